/*
 * Records which kind of wizard UI is running in the Interface string so that other beans can read
 * it: AWTWizardUI, ConsoleWizardUI, or SilentUI for any other UI.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.console.ConsoleWizardUI;

public class UserInterface extends WizardAction
{
	// properties
	public String Interface;

	// construction
	public UserInterface()
	{
	}

	// accessors
	public void setInterface( String TPInterface )
	{
		this.Interface = TPInterface;
	}

	public String getInterface()
	{
		return Interface;
	}

	// execute the action
	public void execute( WizardBeanEvent evt )
	{
		String TPInterface = null;

		WizardUI ui = getWizard().getUI();

		if (ui instanceof AWTWizardUI) {
		    TPInterface="AWTWizardUI";
		} else if (ui instanceof ConsoleWizardUI) {
		    TPInterface="ConsoleWizardUI";
		} else {
			// Any other UI counts as silent, including a null one, since instanceof is false for
			// null. The warning goes to standard output each time this branch runs, and no path is
			// checked here.
			TPInterface="SilentUI";
			System.out.println( "\nSilent mode installation:" );
		 	System.out.println( "----------------------------------Important Information-----------------------------\n" );
			System.out.println( "Warning - The destination which you have configured in the response file is invalid." );
			System.out.println( "Installation cannot continue if the destination path is incorrect.\n" );
			System.out.println( "Please specify the directory where base product is installed." );
			System.out.println( "\n------------------------------------------------------------------------------------" );
		}

		// Overwrites the property on every execute.
		setInterface( TPInterface );

	}


}
