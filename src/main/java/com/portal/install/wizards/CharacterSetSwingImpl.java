/*
 * Draws the character set page as a group of radio buttons, one per label, with the default index
 * preselected. On leaving, it reads the selected button back into a character set value. A
 * ButtonGroup allows only one selected button at a time, so setDBCharSet is called at most once
 * before updateValues.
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

/**
 * The panel implementation delivers the user interface for the Character Set panel.
 */
public class CharacterSetSwingImpl extends DefaultSwingWizardPanelImpl
{
	/* Character set option radio buttons */
	private ButtonGroup dbGroup;
	private SwingText text = null;
		
	/**
	 * Handles the display of relevant service information before the panel becomes visible in the UI.
	 */
	public void initialize(WizardBeanEvent event)
	{
		super.initialize(event);

		getContentPane().setLayout(new BorderLayout(0,10));
		getContentPane().add(text = new SwingText(getCharacterSet().getMainPrompt(), 2, false), BorderLayout.NORTH);
		text.getAccessibleContext().setAccessibleName(resolveString(getCharacterSet().getMainPrompt()));
		text.setBorder(BorderFactory.createEmptyBorder(20, 10, 0, 0));
		
		Box oracleCharSetBox = Box.createVerticalBox();
		// The 170-pixel left inset keeps the buttons well in from the left edge of the page.
		oracleCharSetBox.setBorder(BorderFactory.createEmptyBorder(10, 170, 10, 10));
		final Font font = new Font("Tahoma", Font.BOLD, 13);
		text.setFont(font);

		/* Creates a radio button with each character set as a valid option. */
		dbGroup = new ButtonGroup();
		String[] validSetDesc = getCharacterSet().getValidSetDesc();
		int defIdx = getCharacterSet().getValidSetDefaultIdx();
		JRadioButton rb = null;
		
		// Each button's text is the label itself, and exiting matches against that text to find
		// the index.
		for (int i=0; i<validSetDesc.length; i++)
		{
			if (i == defIdx)
				rb = new JRadioButton(validSetDesc[i], true);
			else
				rb = new JRadioButton(validSetDesc[i]);
				
			dbGroup.add(rb);
			oracleCharSetBox.add(rb);
		}

		getContentPane().add(oracleCharSetBox, BorderLayout.WEST);
	}

	public void exiting(WizardBeanEvent event)
	{
		String[] validSetDesc = getCharacterSet().getValidSetDesc();
		String[] validSet = getCharacterSet().getValidSet();
		
		for(Enumeration e=dbGroup.getElements(); e.hasMoreElements(); )
		{
			JRadioButton button = (JRadioButton)e.nextElement();
			
			if (button.isSelected())
			{
				for (int i=0; i<validSetDesc.length; i++)
				{
					// For example, with the AL32UTF8 button selected the match is at index 0, so
					// VALID_SET[0] is stored. The index check covers a label list that is longer
					// than the value list.
					if (button.getText().equalsIgnoreCase(validSetDesc[i])) {
						if (i < validSet.length) {
							getCharacterSet().setDBCharSet(validSet[i]);
						}
						break;
					}
				}
			}
		}
		// This is called after the loop whether or not a value was set.
		getCharacterSet().updateValues();
	}

	private CharacterSet getCharacterSet()
	{
		return (CharacterSet) getPanel();
	}
}
