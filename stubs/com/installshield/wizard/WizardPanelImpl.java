// Stand-in for the installer framework: what the console and Swing views of a panel share.
package com.installshield.wizard;

public class WizardPanelImpl
{
	private WizardPanel panel;

	void setPanel(WizardPanel panel)
	{
		this.panel = panel;
	}

	public WizardPanel getPanel()
	{
		return panel;
	}

	public String resolveString(String s)
	{
		return panel.resolveString(s);
	}
}
