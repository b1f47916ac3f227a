// Stand-in for the installer framework: the base of a panel's console view.
package com.installshield.wizard.console;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.WizardPanelImpl;

public class DefaultConsoleWizardPanelImpl extends WizardPanelImpl
{
	protected void consoleInteraction(TTYDisplay tty)
	{
	}
}
