/*
 * Console version of the alias panel: it prints the main prompt, asks for the alias with a
 * computed default, and stores the answer on the DBAliasPanel bean as both its alias property and
 * its field1 value.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class DBAliasPanelConsoleImpl extends DefaultConsoleWizardPanelImpl
{

	public DBAliasPanelConsoleImpl()
	{
	}

	public void consoleInteraction(TTYDisplay tty)
	{
		String alias = null, hostname;

		super.consoleInteraction(tty);

		getDBAliasPanel().copyFile();

		tty.setBaseIndent(3);

		tty.print(getDBAliasPanel().getBaseMainPrompt());
		tty.printLines(2);

		String currentAlias = getDBAliasPanel().getField1Value();

		if (currentAlias == null)
		{
			currentAlias = getDBAliasPanel().getDefaultDBAlias();
		}

		// Any value containing $HOSTNAME is replaced whole, so the default pindb$HOSTNAME on host
		// db01 is offered as pindbdb01.
		if (currentAlias.indexOf("$HOSTNAME") > -1)
		{
			hostname = getDBAliasPanel().getHostName();
			currentAlias = "pindb" + hostname;
		}
		alias = tty.prompt(getDBAliasPanel().getField1Prompt(), currentAlias);
		
		getDBAliasPanel().setDBAlias(alias);
		getDBAliasPanel().setField1Value(alias);
	}

	private DBAliasPanel getDBAliasPanel()
	{
		return (DBAliasPanel) super.getPanel();
	}
}
