/*
 * Asks a Yes or No question on the console with Yes preselected. It stores the answer through
 * setFGOption and then calls updateValues.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class CreateFileGroupsConsoleImpl extends DefaultConsoleWizardPanelImpl
{
	protected void consoleInteraction(TTYDisplay tty)
	{
		super.consoleInteraction(tty);
		
		int indentLevel = 3;
		tty.setBaseIndent(indentLevel);
		
		tty.print(getCreateFileGroups().getMainPrompt());
		tty.printLines(2);
		
    	ConsoleChoice choice = new ConsoleChoice(new String[] { "Yes", "No" }, false);
    	choice.setSelected(0);
    	choice.consoleInteraction(tty);
		
		// The stored option is always the literal "Yes" or "No", whatever case the comparison
		// accepted.
		if (choice.getSelectedItem().equalsIgnoreCase("Yes"))
		{
			getCreateFileGroups().setFGOption("Yes");
		}
		else if (choice.getSelectedItem().equalsIgnoreCase("No"))
		{
			getCreateFileGroups().setFGOption("No");
		}
		
		getCreateFileGroups().updateValues();
	}
	
	private CreateFileGroups getCreateFileGroups()
	{
		return (CreateFileGroups) getPanel();
	}
}
