/*
 * Console front end for DSNHostPanel: it calls copyFile and offers the current or default source
 * and host, with any $HOSTNAME marker resolved. It then stores the typed replies on the panel.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class DSNHostPanelConsoleImpl extends DefaultConsoleWizardPanelImpl {
	public void consoleInteraction(TTYDisplay ttyDisplay) {
		super.consoleInteraction(ttyDisplay);
		String sField1Value,sField2Value;
		String sInput_field1,sInput_field2;

		//for CONSOLE mode - Copy mta file
		getDSNHostPanel().copyFile();

    sField1Value = getDSNHostPanel().getField1Value();
		if (sField1Value == null) {
			sField1Value = getDSNHostPanel().getDefaultDSNSource();
		}

		// A value containing the marker is replaced whole, not substituted. The default
		// pindb$HOSTNAME on host alpha becomes pindbalpha, and a value such as x$HOSTNAME would
		// also become pindbalpha.
		if (sField1Value.indexOf("$HOSTNAME")>-1) {
			sField1Value = "pindb" + DSNHostPanel.getHostName();
		}

		sField2Value = getDSNHostPanel().getField2Value();
		if (sField2Value == null) {
			sField2Value = getDSNHostPanel().getDefaultDSNHost();
		}

		// The host value likewise becomes just the host name, so $HOSTNAME on host alpha gives
		// alpha.
		if (sField2Value.indexOf("$HOSTNAME")>-1) {
			sField2Value = DSNHostPanel.getHostName();
		}

		ttyDisplay.setBaseIndent(3);
		ttyDisplay.print(getDSNHostPanel().getBaseMainPrompt());
		ttyDisplay.printLines(2);

		sInput_field1 = ttyDisplay.prompt(getDSNHostPanel().getField1Prompt(),sField1Value);
		sInput_field2 = ttyDisplay.prompt(getDSNHostPanel().getField2Prompt(),sField2Value);

		// The typed replies go into the properties and the field values.
		getDSNHostPanel().setDSNSource(sInput_field1);
		getDSNHostPanel().setField1Value(sInput_field1);
		getDSNHostPanel().setDSNHostname(sInput_field2);
		getDSNHostPanel().setField2Value(sInput_field2);
		return;
	}

	private DSNHostPanel getDSNHostPanel(){
		return (DSNHostPanel)super.getPanel();
	}
}
