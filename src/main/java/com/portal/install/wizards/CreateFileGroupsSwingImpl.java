/*
 * Shows a yes/no choice under a bold prompt taken from the CreateFileGroups bean, and records that
 * choice on the bean when the panel is left. initialize builds the prompt and a two-button group,
 * and exiting reads the group back. Both reach the bean through getCreateFileGroups, so the panel
 * this implementation is attached to must be a CreateFileGroups.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class CreateFileGroupsSwingImpl extends DefaultSwingWizardPanelImpl
{
	/**
	 * Holds the Yes and No buttons; exiting walks this group to find the selected one.
	 */
	private ButtonGroup dbGroup;

	private SwingText text = null;

	public CreateFileGroupsSwingImpl()
	{
	}

	public void initialize(WizardBeanEvent event)
	{
		super.initialize(event);
		getContentPane().setLayout(new BorderLayout(0, 10));
		getContentPane().add(
			text = new SwingText(getCreateFileGroups().getMainPrompt(), 2, false),
			"North");
		text.getAccessibleContext().setAccessibleName(resolveString(getCreateFileGroups().getMainPrompt()));
		text.setBorder(BorderFactory.createEmptyBorder(20, 10, 0, 0));
		Box box = Box.createVerticalBox();
		box.setBorder(BorderFactory.createEmptyBorder(10, 170, 10, 10));
		text.setFont(new Font("Tahoma", Font.BOLD, 13));
		// Yes starts selected, and a ButtonGroup only lets the user move the selection, so exactly
		// one button is selected when exiting runs.
		JRadioButton button = new JRadioButton("Yes", true);
		JRadioButton button1 = new JRadioButton("No");
		dbGroup = new ButtonGroup();
		dbGroup.add(button);
		dbGroup.add(button1);
		box.add(button);
		box.add(button1);
		getContentPane().add(box, "West");
	}

	public void exiting(WizardBeanEvent event)
	{
		for (Enumeration<AbstractButton> e = dbGroup.getElements(); e.hasMoreElements();)
		{
			JRadioButton button = (JRadioButton) e.nextElement();
			if (button.isSelected())
			{
				// The option value comes from the button label, so renaming a label to anything
				// but Yes or No means setFGOption is never called for that button.
				if (button.getText().equalsIgnoreCase("Yes"))
				{
					getCreateFileGroups().setFGOption("Yes");
				}
				else if (button.getText().equalsIgnoreCase("No"))
				{
					getCreateFileGroups().setFGOption("No");
				}
			}
			getCreateFileGroups().updateValues();
		}

	}

	private CreateFileGroups getCreateFileGroups()
	{
		return (CreateFileGroups) getPanel();
	}

}
