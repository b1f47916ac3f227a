/*
 * Shows a Swing wizard page that collects a database system user name and password through the
 * DBSystemLoginPanel bean returned by getPanel. initialize fills two absolutely placed fields from
 * the bean's field values, falling back to the bean's defaults. exiting writes the edited text
 * back to the bean. selectField lets the wizard move focus to either field by name, selecting its
 * whole text.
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

/**
 * A custom class that extends <code>DefaultSwingWizardPanelImpl</code> and
 * provides a Swing GUI to the <code>DBSystemLoginPanel</code>.
 */
public class DBSystemLoginPanelSwingImpl extends DefaultSwingWizardPanelImpl
{



	// db system login components

	private JLabel        dbMainPromptLabel = new JLabel();

	private JLabel        dbUserNameLabel = new JLabel();
	private JTextField    dbUserNameField = new JTextField();

	private JLabel        dbPasswordLabel = new JLabel();
	private JPasswordField dbPasswordField = new JPasswordField();


	/**
	 * Prompt text component, created in initialize and null until then.
	 */
	private SwingText text = null;


	public void initialize(WizardBeanEvent evt)
	{
		// copyFile runs on the bean first, before the base class initializes the panel and before
		// the field values below are read.
		getDBSystemLoginPanel().copyFile();
		super.initialize(evt);

		getContentPane().setLayout(new BorderLayout(0,10));



		getContentPane().add(text = new SwingText(getDBSystemLoginPanel().getBaseMainPrompt(), 2, false), BorderLayout.NORTH);
		text.getAccessibleContext().setAccessibleName(resolveString(getDBSystemLoginPanel().getBaseMainPrompt()));
		text.setBorder(BorderFactory.createEmptyBorder( 20, 10, 0, 0));
		Box labelBox = Box.createVerticalBox();
		labelBox.setBorder( BorderFactory.createEmptyBorder( 10, 170, 10, 10 ));
		text.setFont(new Font("Tahoma", Font.BOLD, 13));


		JPanel editPanel = new JPanel();
		// With a null layout, children appear only where the setBounds calls below place them;
		// without those calls they would have zero size.
		editPanel.setLayout(null);
		editPanel.setSize(500,600);
		editPanel.setBorder( BorderFactory.createEmptyBorder( 0, 20, 0, 20 ));



		// A null field value falls back to the bean's default. If that default is also null, the
		// later string concatenation puts the text "null" in the field.
		String userNameValue = getDBSystemLoginPanel().getField1Value();

                // field value should not be null here, but if it is, we'll
		// set it to the default user name
		if (userNameValue == null) {
		    userNameValue = getDBSystemLoginPanel().getDefaultDBUserName();
		}

		String passwordValue = getDBSystemLoginPanel().getField2Value();

                // field value should not be null here, but if it is, we'll
		// set it to the default password
		if (passwordValue == null) {
		    passwordValue = getDBSystemLoginPanel().getDefaultDBPassword();
		}



		dbUserNameLabel.setText(getDBSystemLoginPanel().getField1Prompt());
		dbUserNameField.setText(""+userNameValue);
		dbPasswordLabel.setText(getDBSystemLoginPanel().getField2Prompt());
		dbPasswordField.setText(""+passwordValue);


		editPanel.add(dbUserNameLabel);
		editPanel.add(dbUserNameField);
		editPanel.add(dbPasswordLabel);
		editPanel.add(dbPasswordField);


		//set bounds
		dbUserNameLabel.setBounds(10,20,100,20);
		dbUserNameField.setBounds(100,20,200,20);
		dbPasswordLabel.setBounds(10,70,100,20);
		dbPasswordField.setBounds(100,70,200,20);


		getContentPane().add(editPanel);
		editPanel.validate();


	}

	/**
	 * Each value is stored twice on the bean, through the DB-specific setter and as the generic
	 * field value, so both stay equal.
	 */
	public void exiting(WizardBeanEvent evt)
	{

		String dbUserNameData  = dbUserNameField.getText();

		getDBSystemLoginPanel().setDBUserName(dbUserNameData);
		getDBSystemLoginPanel().setField1Value(dbUserNameData);


		// getPassword returns a char array, so it is turned into a String before being stored.
		String dbPasswordData  = new String(dbPasswordField.getPassword());

		getDBSystemLoginPanel().setDBPassword(dbPasswordData);
		getDBSystemLoginPanel().setField2Value(dbPasswordData);


	}

	public void selectField( String name ) {

		super.selectField(name);

		// Any name other than "dbUserName" or "dbPassword" gets only the base class handling; a
		// null name throws at equals.
		if ( name.equals("dbUserName") ) {
			dbUserNameField.requestFocus();
			dbUserNameField.setSelectionStart(0);
      dbUserNameField.setSelectionEnd( dbUserNameField.getText().length() );
		}

		if ( name.equals("dbPassword") ) {
			dbPasswordField.requestFocus();
			dbPasswordField.setSelectionStart(0);
			dbPasswordField.setSelectionEnd( dbPasswordField.getText().length() );
		}

	}

        /**
         * Gets the main panel, which is of type <code>DBSystemLoginPanel</code>.
         *
	 * @return a <code>DBSystemLoginPanel</code> instance
         */
	private DBSystemLoginPanel getDBSystemLoginPanel()
	{
		// The cast assumes the wizard attached a DBSystemLoginPanel; any other panel type throws
		// ClassCastException.
		return (DBSystemLoginPanel)getPanel();
	}
}
