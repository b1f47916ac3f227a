// Stand-in for the installer framework: the base of a panel's Swing view.
package com.installshield.wizard.swing;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanelImpl;

import javax.swing.JPanel;

public class DefaultSwingWizardPanelImpl extends WizardPanelImpl
{
	private final JPanel contentPane = new JPanel();
	private int initializations;

	public JPanel getContentPane()
	{
		return contentPane;
	}

	/** Clears the content pane. */
	public void initialize(WizardBeanEvent event)
	{
		contentPane.removeAll();
		initializations++;
	}

	public void exiting(WizardBeanEvent event)
	{
	}

	public void selectField(String fieldName)
	{
	}

	/** How often initialize ran: a view that initializes itself again while exiting stays shown. */
	public int getInitializations()
	{
		return initializations;
	}
}
