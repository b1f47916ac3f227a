package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class CreateFileGroupsConsoleImpl extends DefaultConsoleWizardPanelImpl
{
	protected void consoleInteraction(TTYDisplay timeDisplay)
	{
		super.consoleInteraction(timeDisplay);
		
		int indentLevel = 3;
		timeDisplay.setBaseIndent(indentLevel);
		
		timeDisplay.print(getCreateFileGroups().getMainPrompt());
		timeDisplay.printLines(2);
		
    	// "Yes" is preselected. Matching is case-insensitive, and any other selection leaves the
    	// option unchanged.
    	ConsoleChoice choice = new ConsoleChoice(new String[] { "Yes", "No" }, false);
    	choice.setSelected(0);
    	choice.consoleInteraction(timeDisplay);
		
		if (choice.getSelectedItem().equalsIgnoreCase("Yes"))
		{
			getCreateFileGroups().setFGOption("Yes");
		}
		else if (choice.getSelectedItem().equalsIgnoreCase("No"))
		{
			getCreateFileGroups().setFGOption("No");
		}
		
		// Runs whichever choice was made.
		getCreateFileGroups().updateValues();
	}
	
	private CreateFileGroups getCreateFileGroups()
	{
		return (CreateFileGroups) getPanel();
	}
}
