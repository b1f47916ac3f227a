/*
 * Builds the graphical form for the SQL Server database panel and moves its values in and out.
 * initialize copies the file, puts a bold main prompt at the top and adds three label and field
 * pairs. Each field is pre-filled from the panel's current value, or from its default when that
 * value is null. exiting reads the three fields back and stores each one on the panel twice,
 * through setDB* and setFieldNValue, and selectField moves focus to one named field.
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

public class SQLServerDBInfoPanelSwingImpl  extends  DefaultSwingWizardPanelImpl
{
    /**
     * The labels and fields are created once with the object, so initialize only sets their text
     * and position.
     */
    private JLabel dbMainPromptLabel = new JLabel();
    private JLabel dbUserLabel = new JLabel();
    private JTextField dbUserField = new JTextField();
	   
    private JLabel dbPasswordLabel = new JLabel();
    private JPasswordField dbPasswordField = new JPasswordField();

    private JLabel dbSourceLabel = new JLabel();
    private JTextField dbSourceField = new JTextField();
    private SwingText text = null;

    public SQLServerDBInfoPanelSwingImpl()
    {
        super();
    }//end constructor

    public void initialize(WizardBeanEvent evt)
    {
        // Retrieve the bean's value from the field
        String user;
        String pass;
        String source;

        // copy the file
        getSQLServerDBInfoPanel().copyFile();

        // Always invoke the superclass's initialization method
        super.initialize(evt);

        // Construct the main prompt
        getContentPane().setLayout(new BorderLayout(0,10));
        // The accessible name is set from resolveString of the same prompt, so assistive tools get
        // the resolved text.
        getContentPane().add(text = new SwingText(getSQLServerDBInfoPanel().getBaseMainPrompt(), 2, false),"North");
        text.getAccessibleContext().setAccessibleName(resolveString(getSQLServerDBInfoPanel().getBaseMainPrompt()));
        text.setBorder(BorderFactory.createEmptyBorder(20,10,0,0));
        Box yGroup = Box.createVerticalBox();
		    yGroup.setBorder(BorderFactory.createEmptyBorder(10,170,10,10));
        text.setFont(new Font("Tahoma", Font.BOLD, 13));

        JPanel mainPanel = new JPanel();
        // A null layout means absolute positioning: every child added below needs setBounds, or it
        // is shown with zero size.
        mainPanel.setLayout(null);
		    mainPanel.setSize(500,600);
		    mainPanel.setBorder(BorderFactory.createEmptyBorder(0,20,0,20));

        // Database user name
        user = getSQLServerDBInfoPanel().getField1Value();
        if (user == null)
          user = getSQLServerDBInfoPanel().getDefaultDBUser();

        // Database user password
        pass = getSQLServerDBInfoPanel().getField2Value();
        if (pass == null)
          pass = getSQLServerDBInfoPanel().getDefaultDBPass();

        // Database source
        source = getSQLServerDBInfoPanel().getField3Value();
        if (source == null)
          source = getSQLServerDBInfoPanel().getDefaultDataSource();

        dbUserLabel.setText(getSQLServerDBInfoPanel().getField1Prompt());
        // user is never null here because the defaults are non-null literals; the empty-string
        // append only yields a String copy.
        dbUserField.setText(user+"");
        dbPasswordLabel.setText(getSQLServerDBInfoPanel().getField2Prompt());
        dbPasswordField.setText(pass+"");
        dbSourceLabel.setText(getSQLServerDBInfoPanel().getField3Prompt());
        dbSourceField.setText(source+"");

		mainPanel.add(dbUserLabel); mainPanel.add(dbUserField);
		mainPanel.add(dbPasswordLabel); mainPanel.add(dbPasswordField);
		mainPanel.add(dbSourceLabel); mainPanel.add(dbSourceField);
		
		// Rows sit 50 pixels apart at y = 20, 70 and 120. Each label spans x 10 to 130 (width
		// 120), and its field starts at x 130 with width 200, ending at x 330.
		dbUserLabel.setBounds(10,20,120,20); dbUserField.setBounds(130,20,200,20);
		dbPasswordLabel.setBounds(10,70,120,20); dbPasswordField.setBounds(130,70,200,20);
		dbSourceLabel.setBounds(10,120,120,20); dbSourceField.setBounds(130,120,200,20);

        // Added with no constraint, so BorderLayout places mainPanel in the center region below
        // the North prompt.
        getContentPane().add(mainPanel);
        mainPanel.validate();
    }  

    public void exiting(WizardBeanEvent evt)
    {
        String user;
        String pass;
        String source;

		user = dbUserField.getText();
        getSQLServerDBInfoPanel().setDBUser(user);
		getSQLServerDBInfoPanel().setField1Value(user);
        // getPassword returns a char array; it is turned into a String so the panel stores the
        // password as text like the other two fields.
        pass = new String(dbPasswordField.getPassword());
        getSQLServerDBInfoPanel().setDBPassword(pass);
		getSQLServerDBInfoPanel().setField2Value(pass);
        source = dbSourceField.getText();
        getSQLServerDBInfoPanel().setDBDataSource(source);
		getSQLServerDBInfoPanel().setField3Value(source);
    }

    /**
     * name must be non-null. Names other than dbUser, dbPassword and dbDataSource only reach the
     * superclass. The whole text is selected so that typing replaces it.
     */
    public void selectField(String name)
    {
        super.selectField(name);
        // The three names are distinct, so at most one branch runs. For example,
        // selectField("dbPassword") focuses the password box and selects from 0 to its text
        // length.
        if(name.equals("dbUser"))
        {
            dbUserField.requestFocus();
            dbUserField.setSelectionStart(0);
            dbUserField.setSelectionEnd(dbUserField.getText().length());
        }
        if(name.equals("dbPassword"))
        {
            dbPasswordField.requestFocus();
            dbPasswordField.setSelectionStart(0);
            dbPasswordField.setSelectionEnd(dbPasswordField.getText().length());
        }
        if(name.equals("dbDataSource"))
        {
            dbSourceField.requestFocus();
            dbSourceField.setSelectionStart(0);
            dbSourceField.setSelectionEnd(dbSourceField.getText().length());
        }

    }

    /**
     * The cast assumes the attached panel is a SQLServerDBInfoPanel; any other type throws
     * ClassCastException.
     */
    private SQLServerDBInfoPanel getSQLServerDBInfoPanel()
    {
        return (SQLServerDBInfoPanel)this.getPanel();
    }

}
