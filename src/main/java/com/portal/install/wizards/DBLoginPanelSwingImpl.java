/*
 * Swing page for the database user name and password. initialize runs copyFile on the DBLoginPanel
 * bean, then lays out the bold prompt and two absolutely positioned fields filled from the stored
 * values or the bean defaults. exiting writes both fields back to the bean, and selectField
 * focuses a field by the name dbUser or dbPassword.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class DBLoginPanelSwingImpl extends DefaultSwingWizardPanelImpl
{

	private JLabel dbMainPromptLabel = new JLabel();

	private JLabel dbUserLabel = new JLabel();

	private JTextField dbUserField = new JTextField();

	private JLabel dbPasswordLabel = new JLabel();

	private JPasswordField dbPasswordField = new JPasswordField();

	private com.installshield.wizard.swing.SwingText text = null;

	public DBLoginPanelSwingImpl()
	{
	}

	public void initialize(WizardBeanEvent event)
	{
		getDBLoginPanel().copyFile();

		super.initialize(event);
		getContentPane().setLayout(new BorderLayout(0, 10));
		getContentPane().add(
			text = new com.installshield.wizard.swing.SwingText(getDBLoginPanel().getBaseMainPrompt(), 2, false),
			"North");
		text.getAccessibleContext().setAccessibleName(resolveString(getDBLoginPanel().getBaseMainPrompt()));
		text.setBorder(BorderFactory.createEmptyBorder(20, 10, 0, 0));
		Box box = Box.createVerticalBox();
		box.setBorder(BorderFactory.createEmptyBorder(10, 170, 10, 10));
		text.setFont(new Font("Tahoma", Font.BOLD, 13));

		JPanel dbPanel = new JPanel();
		// With a null layout, positions come only from the setBounds calls below, which put the
		// password row 50 pixels under the user row (y 20 and y 70).
		dbPanel.setLayout(null);
		dbPanel.setSize(500, 600);
		dbPanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 20));

		String user = getDBLoginPanel().getField1Value();

		if (user == null)
			user = getDBLoginPanel().getDefaultDBUser();
		String pass = getDBLoginPanel().getField2Value();
		if (pass == null)
			pass = getDBLoginPanel().getDefaultDBPass();

		dbUserLabel.setText(getDBLoginPanel().getField1Prompt());
		dbUserField.setText("" + user);
		dbPasswordLabel.setText(getDBLoginPanel().getField2Prompt());
		dbPasswordField.setText("" + pass);
		dbPanel.add(dbUserLabel);
		dbPanel.add(dbUserField);
		dbPanel.add(dbPasswordLabel);
		dbPanel.add(dbPasswordField);
		dbUserLabel.setBounds(10, 20, 100, 20);
		dbUserField.setBounds(100, 20, 200, 20);
		dbPasswordLabel.setBounds(10, 70, 100, 20);
		dbPasswordField.setBounds(100, 70, 200, 20);
		// Added with no constraint, so BorderLayout puts the field panel in the center, under the
		// prompt in North.
		getContentPane().add(dbPanel);
		dbPanel.validate();

	}

	public void exiting(WizardBeanEvent event)
	{
		String user = dbUserField.getText();
		getDBLoginPanel().setDBUser(user);
		getDBLoginPanel().setField1Value(user);
		// getPassword returns a char array, which is turned into a String here because the bean
		// stores plain strings.
		String pass = new String(dbPasswordField.getPassword());
		getDBLoginPanel().setDBPassword(pass);
		getDBLoginPanel().setField2Value(pass);
	}

	public void selectField(String name)
	{
		super.selectField(name);
		if (name.equals("dbUser"))
		{
			dbUserField.requestFocus();
			dbUserField.setSelectionStart(0);
			dbUserField.setSelectionEnd(dbUserField.getText().length());
		}
		// These are two separate ifs, and at most one can match because a name can equal only one
		// of the two strings.
		if (name.equals("dbPassword"))
		{
			dbPasswordField.requestFocus();
			dbPasswordField.setSelectionStart(0);
			dbPasswordField.setSelectionEnd(dbPasswordField.getText().length());
		}
	}

	private DBLoginPanel getDBLoginPanel()
	{
		return (DBLoginPanel) getPanel();
	}
}
