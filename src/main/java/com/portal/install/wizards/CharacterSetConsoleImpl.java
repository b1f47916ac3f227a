/*
 * Shows the character set labels as a console choice with the default index preselected. It then
 * stores the value that matches the chosen label and calls updateValues.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class CharacterSetConsoleImpl extends DefaultConsoleWizardPanelImpl
{
	protected void consoleInteraction(TTYDisplay tty)
	{
		super.consoleInteraction(tty);
		
		int indentLevel = 3;
		tty.setBaseIndent(indentLevel);
		
		tty.print(getCharacterSet().getMainPrompt());
		tty.printLines(2);
		
		String[] validSetDesc = getCharacterSet().getValidSetDesc();
		String[] validSet = getCharacterSet().getValidSet();
    	ConsoleChoice choice = new ConsoleChoice(validSetDesc, false);
    	choice.setSelected(getCharacterSet().getValidSetDefaultIdx());
    	choice.consoleInteraction(tty);
		
		for (int i=0; i < validSetDesc.length; i++)
		{
			// Labels are compared ignoring case. The index check skips the store when a label has
			// no value at its position, which leaves dbCharSet unchanged.
			if (choice.getSelectedItem().equalsIgnoreCase(validSetDesc[i])) {
				if (i < validSet.length) {
					getCharacterSet().setDBCharSet(validSet[i]);
				}
				break;
			}
		}
		
		getCharacterSet().updateValues();
	}
	
	private CharacterSet getCharacterSet()
	{
		return (CharacterSet) getPanel();
	}
}
