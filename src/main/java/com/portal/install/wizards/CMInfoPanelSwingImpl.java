/*
 * Builds the Swing page for the Connection Manager port. initialize shows the main prompt and a
 * text field filled with the port from pin_setup.values, or the default 11960. exiting checks the
 * typed port before staging it through setField1Value. An entry that is not a number from 1 to
 * 99998 shows a message dialog and runs initialize again.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The panel implementation delivers the user interface for the custom CMInfo panel.
 */

public class CMInfoPanelSwingImpl extends DefaultSwingWizardPanelImpl
{
	JFrame frame;
	private JLabel cmMainPromptLabel = new JLabel();		
	private JLabel cmPortLabel = new JLabel();
	private JTextField cmPortField = new JTextField();
	private SwingText text = null;
	
	/**
	 * Handles the display of relevant service information before the panel becomes visible in the UI.
	 */
	public void initialize(WizardBeanEvent event)
	{
		// This sets the pin_setup.values path that getField1Value reads below, so it has to come
		// before that read.
		getCMInfoPanel().copyFile();
		super.initialize(event);

		getContentPane().setLayout(new BorderLayout(0,10));
		getContentPane().add(text = new SwingText(getCMInfoPanel().getBaseMainPrompt(), 2, false), BorderLayout.NORTH);
		text.getAccessibleContext().setAccessibleName(resolveString(getCMInfoPanel().getBaseMainPrompt()));
		text.setBorder(BorderFactory.createEmptyBorder(20, 10, 0, 0));
		
		Box progressBox = Box.createVerticalBox();
		
		progressBox.setBorder(BorderFactory.createEmptyBorder(10, 170, 10, 10));
		final Font font = new Font("Tahoma", Font.BOLD, 13);
		text.setFont(font);
		JPanel secondPanel = new JPanel();
		// With no layout manager, the label and field are placed only by the setBounds calls
		// below.
		secondPanel.setLayout(null);
		secondPanel.setSize(500,600);
		secondPanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 20));
		// Reading the value also records the matching line, so a later setField1Value rewrites
		// that line rather than building a new one.
		String sDisplay = getCMInfoPanel().getField1Value();
		if(sDisplay == null)
			sDisplay = getCMInfoPanel().getCMPortDefault();
		cmPortLabel.setText(getCMInfoPanel().getField1Prompt());
		cmPortField.setText(""+sDisplay);
		
		secondPanel.add(cmPortLabel);
		secondPanel.add(cmPortField);

		cmPortLabel.setBounds(10,20,100,20);
		cmPortField.setBounds(70,20,200,20);
			
		getContentPane().add(secondPanel);
		secondPanel.validate();
	}

	public void exiting(WizardBeanEvent event)
	{
		String portData = cmPortField.getText();
		getCMInfoPanel().setCMPort(portData);
		try
		{
			// For example, "11960" passes, "100000" fails the range check and "abc" throws
			// NumberFormatException into the catch.
			if ((Integer.parseInt(portData) > 0) && (Integer.parseInt(portData) < 99999))
			{
				getCMInfoPanel().setField1Value(portData);
			}
			else
			{
				JOptionPane.showMessageDialog(frame,"You have made a invalid entry!!");
				initialize(event);
			}
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(frame,"You have made a invalid entry!!!");
			initialize(event);
		}
	}

	public void selectField(String fieldName)
	{
		super.selectField(fieldName);

		// Only the name "cmPort" is handled here. It focuses the port field and selects all of its
		// text, so typing replaces the old value.
		if (fieldName.equals("cmPort"))
		{
			cmPortField.requestFocus();
			cmPortField.setSelectionStart(0);
			cmPortField.setSelectionEnd(cmPortField.getText().length());
		}
	}

	private CMInfoPanel getCMInfoPanel()
	{
		return (CMInfoPanel) getPanel();
	}
}
