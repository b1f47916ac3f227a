/*
 * Runs the console dialog for the Connection Manager port. It reads the current port from
 * pin_setup.values, offers it (or 11960) as the default, and stages a valid entry through
 * setField1Value; any invalid entry reruns the whole dialog.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class CMInfoPanelConsoleImpl extends DefaultConsoleWizardPanelImpl
{
	public void consoleInteraction(TTYDisplay tty)
	{
		super.consoleInteraction(tty);
		String input = null;
		// copyFile must run first because it sets the pin_setup.values path that getField1Value
		// reads.
		getCMInfoPanel().copyFile();
		int indentLevel = 3;
		tty.setBaseIndent(indentLevel);               

		tty.print(getCMInfoPanel().getBaseMainPrompt());
		tty.printLines(2);
		String sDisplay = getCMInfoPanel().getField1Value();
		if(sDisplay == null)
			sDisplay = getCMInfoPanel().getCMPortDefault();


		input = tty.prompt(getCMInfoPanel().getField1Prompt(), sDisplay);
		
		getCMInfoPanel().setCMPort(input);
		
		// This value gets written to response.install
		try
		{
			// Only 1 through 99998 is accepted. For example, "0" fails the range check and "abc"
			// throws into the catch, and both lead back into consoleInteraction.
			if ((Integer.parseInt(input) > 0) && (Integer.parseInt(input) < 99999))
			{
				getCMInfoPanel().setField1Value(input);
			}
			else
			{
				System.out.println("You have made a invalid entry!! \n");
				consoleInteraction(tty);

			}
		}
		catch (Exception e)
		{
			System.out.println("You have made a invalid entry!!! \n");
			consoleInteraction(tty);
		}
	}

	private CMInfoPanel getCMInfoPanel()
	{
		return (CMInfoPanel) getPanel();
	}
}
