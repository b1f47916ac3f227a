/*
 * Swing front end for DropTables: initialize shows the bold prompt above a Yes/No radio pair on
 * the west side. exiting finds the selected button and passes its text to setDropTablesOption.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class DropTablesSwingImpl extends DefaultSwingWizardPanelImpl
{
	/**
	 * Kept as a field so that exiting can walk the same buttons initialize created.
	 */
	private ButtonGroup dbGroup;
	private SwingText text = null;

	public void initialize(WizardBeanEvent evt)
	{
		super.initialize(evt);
		getContentPane().setLayout(new BorderLayout(0,10));

		getContentPane().add(text=new SwingText(getDropTables().getMainPrompt(),2,false),BorderLayout.NORTH );
		text.getAccessibleContext().setAccessibleName(resolveString(getDropTables().getMainPrompt()));
		text.setBorder(BorderFactory.createEmptyBorder(20 ,10, 0 ,20));
		// vertical box holding the Yes/No radio buttons
		Box box = Box.createVerticalBox();
		box.setBorder(BorderFactory.createEmptyBorder(10, 170, 10, 10));
		text.setFont(new java.awt.Font("Tahoma", Font.BOLD, 13));

		JRadioButton jrYes = new JRadioButton("Yes");
		// exiting matches on this text, so a renamed button would no longer set any option.
		JRadioButton jrNo = new JRadioButton("No",true);

		// The group allows only one of the two buttons to be selected at a time.
		dbGroup = new ButtonGroup();
		dbGroup.add(jrYes);
		dbGroup.add(jrNo);
		box.add(jrYes);
		box.add(jrNo);
		getContentPane().add(box,BorderLayout.WEST);
	}

	public void exiting(WizardBeanEvent evt)
	{
		Enumeration e= dbGroup.getElements();
			while (e.hasMoreElements())	 {
				JRadioButton jb = (JRadioButton)e.nextElement();
				// Only the selected button sets the option, and its text is compared without
				// regard to case.
				if (jb.isSelected()) {
					if (jb.getText().equalsIgnoreCase("Yes")) {
						getDropTables().setDropTablesOption("Yes");
					} else if (jb.getText().equalsIgnoreCase("No")) {
						getDropTables().setDropTablesOption("No");
					}
				}
				getDropTables().updateValues();
			}

	}

	private DropTables getDropTables()
	{
		return (DropTables)getPanel();
	}
}
