// Stand-in for the installer framework: the console UI, one TTYDisplay for the whole run.
package com.installshield.wizard.console;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.WizardUI;

public class ConsoleWizardUI implements WizardUI
{
	private final TTYDisplay tty;

	public ConsoleWizardUI(TTYDisplay tty)
	{
		this.tty = tty;
	}

	public boolean display(WizardBean bean, WizardBeanEvent event) throws Exception
	{
		if (bean instanceof WizardPanel)
			((DefaultConsoleWizardPanelImpl) ((WizardPanel) bean).createImpl("Console")).consoleInteraction(tty);
		else
			bean.execute(event);
		// Always true: this console stub gives no way to cancel a run.
		return true;
	}
}
