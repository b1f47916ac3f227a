/*
 * Console front end for DMInfoOraclePanel: after the framework's own step it calls copyFile and
 * shows the main prompt. It then asks for the database number and port, offering the current or
 * default values, and stores both replies back on the panel.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class DMInfoOraclePanelConsoleImpl extends DefaultConsoleWizardPanelImpl {

	public void consoleInteraction(TTYDisplay ttyDisplay){
		super.consoleInteraction(ttyDisplay);
		String sField1Value,sField2Value;
		String sInput_field1,sInput_field2;

		//For CONSOLE mode - Copy mta file for Oracle

		getDMInfoOraclePanel().copyFile();

		// A null field value means nothing is stored yet, so the panel default is offered instead.
		sField1Value = getDMInfoOraclePanel().getField1Value();
		if (sField1Value == null) {
			sField1Value = getDMInfoOraclePanel().getDefaultDBNumber();
		}

		sField2Value = getDMInfoOraclePanel().getField2Value();
		if (sField2Value == null) {
			sField2Value = getDMInfoOraclePanel().getDefaultDMPort();
		}

		ttyDisplay.setBaseIndent(3);
		ttyDisplay.print(getDMInfoOraclePanel().getBaseMainPrompt());
		ttyDisplay.printLines(2);

		sInput_field1 = ttyDisplay.prompt(getDMInfoOraclePanel().getField1Prompt(),sField1Value);
		sInput_field2 = ttyDisplay.prompt(getDMInfoOraclePanel().getField2Prompt(),sField2Value);

		getDMInfoOraclePanel().setDBNumber(sInput_field1);
		// The typed replies go into the properties and the field values.
		getDMInfoOraclePanel().setField1Value(sInput_field1);
		getDMInfoOraclePanel().setDMPort(sInput_field2);
		getDMInfoOraclePanel().setField2Value(sInput_field2);
		return;
	}

	private DMInfoOraclePanel getDMInfoOraclePanel(){
		// Casts the framework's panel, so this impl must be paired with a DMInfoOraclePanel.
		return (DMInfoOraclePanel)super.getPanel();
	}
}
