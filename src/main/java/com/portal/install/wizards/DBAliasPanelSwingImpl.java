/*
 * Swing page for the database alias. initialize first calls copyFile on the bean, then shows the
 * bold main prompt and a text field filled with the stored alias or a host-based default. exiting
 * copies the field text back onto the bean, and selectField lets the wizard send the user to the
 * field by the name dbAlias.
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
import javax.swing.JTextField;

public class DBAliasPanelSwingImpl extends DefaultSwingWizardPanelImpl
{

	private JLabel dbMainPromptLabel = new JLabel();

	private JLabel dbAliasLabel = new JLabel();

	private JTextField dbAliasField = new JTextField();

	private com.installshield.wizard.swing.SwingText text = null;

	public DBAliasPanelSwingImpl()
	{
	}

	public void initialize(WizardBeanEvent event)
	{
		getDBAliasPanel().copyFile();

		super.initialize(event);
		getContentPane().setLayout(new BorderLayout(0, 10));
		getContentPane().add(
			text = new com.installshield.wizard.swing.SwingText(getDBAliasPanel().getBaseMainPrompt(), 2, false),
			"North");
		text.getAccessibleContext().setAccessibleName(resolveString(getDBAliasPanel().getBaseMainPrompt()));
		text.setBorder(BorderFactory.createEmptyBorder(20, 10, 0, 0));
		Box box = Box.createVerticalBox();
		box.setBorder(BorderFactory.createEmptyBorder(10, 170, 10, 10));
		text.setFont(new Font("Tahoma", Font.BOLD, 13));

		JPanel dbPanel = new JPanel();
		// With a null layout nothing is placed automatically, so each label and field below needs
		// its own setBounds call to appear.
		dbPanel.setLayout(null);
		dbPanel.setSize(500, 600);
		dbPanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 20));
		String alias = getDBAliasPanel().getField1Value();
		String hostname = null;
		if (alias == null)
			alias = getDBAliasPanel().getDefaultDBAlias();

		// Same rule as the console panel: an alias containing $HOSTNAME is dropped and rebuilt as
		// pindb followed by getHostName().
		if (alias.indexOf("$HOSTNAME") > -1)
		{
			hostname = getDBAliasPanel().getHostName();
			alias = "pindb" + hostname;
		}
		dbAliasLabel.setText(getDBAliasPanel().getField1Prompt());
		dbAliasField.setText("" + alias);
		dbPanel.add(dbMainPromptLabel);
		dbPanel.add(dbAliasLabel);
		dbPanel.add(dbAliasField);
		dbAliasLabel.setBounds(10, 20, 100, 20);
		dbAliasField.setBounds(80, 20, 200, 20);
		getContentPane().add(dbPanel);
		dbPanel.validate();
	}

	public void exiting(WizardBeanEvent event)
	{
		// The alias property and the field1 value get the same text, so execute and later prompts
		// read one value.
		String alias = dbAliasField.getText();
		getDBAliasPanel().setDBAlias(alias);
		getDBAliasPanel().setField1Value(alias);
	}

	public void selectField(String name)
	{
		super.selectField(name);
		if (name.equals("dbAlias"))
		{
			dbAliasField.requestFocus();
			dbAliasField.setSelectionStart(0);
			// Selecting the whole text lets the user type over the old alias at once.
			dbAliasField.setSelectionEnd(dbAliasField.getText().length());
		}
	}

	private DBAliasPanel getDBAliasPanel()
	{
		return (DBAliasPanel) getPanel();
	}
}
