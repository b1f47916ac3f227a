/*
 * Console front end for DropTables: it prints the prompt and offers a Yes/No choice. It then
 * stores the pick through setDropTablesOption and calls updateValues.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class DropTablesConsoleImpl extends DefaultConsoleWizardPanelImpl
{
	protected void consoleInteraction(TTYDisplay ttyDisplay)
	{
		super.consoleInteraction(ttyDisplay);
		ttyDisplay.setBaseIndent(3);
		ttyDisplay.print(getDropTables().getMainPrompt());
		ttyDisplay.printLines(2);
		// Index 1 is "No", so the console choice starts on No, as the Swing panel does.
		ConsoleChoice choice = new ConsoleChoice(new String[]{"Yes", "No"}, false);
		choice.setSelected(1);
		choice.consoleInteraction(ttyDisplay);

		// Case is ignored; an item matching neither word leaves the option unchanged.
		if (choice.getSelectedItem().equalsIgnoreCase("Yes"))
		{
			getDropTables().setDropTablesOption("Yes");
		}
		else if (choice.getSelectedItem().equalsIgnoreCase("No"))
		{
			getDropTables().setDropTablesOption("No");
		}
		// updateValues runs whether or not an option was set.
		getDropTables().updateValues();
		return;
	}
	
	private DropTables getDropTables(){
		return (DropTables)super.getPanel();
	}
	
}
