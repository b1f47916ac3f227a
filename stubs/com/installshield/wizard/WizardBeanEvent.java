// Stand-in for the installer framework: the event handed to a bean that runs or is shown.
package com.installshield.wizard;

public class WizardBeanEvent
{
	private final Wizard wizard;

	public WizardBeanEvent(Wizard wizard)
	{
		this.wizard = wizard;
	}

	public WizardUI getUserInterface()
	{
		return wizard.getUI();
	}
}
