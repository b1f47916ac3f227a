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

/**
 * Provides a Swing GUI for the <code>DMInfoODBCPanel</code> class.
 * <br>
 */
public class DMInfoODBCPanelSwingImpl extends DefaultSwingWizardPanelImpl {

    // db info components
    private JLabel        dbMainPromptLabel = new JLabel();

    private JLabel        dbNumberLabel = new JLabel();
    private JTextField    dbNumberField = new JTextField();

    private JLabel        dbPortLabel = new JLabel();
    private JTextField    dbPortField = new JTextField();

    private SwingText text = null;




    /**
     * Installs a panel for the DM (ODBC) info which includes the entries
     * for the DB number and the DB port prompts.
     * @param evt wizard bean event
     */
    public void initialize(WizardBeanEvent evt) {

	// copyFile runs before the base initialization and before the field values are read below.
	getDMInfoODBCPanel().copyFile();

	super.initialize(evt);

	getContentPane().setLayout(new BorderLayout(0,10));


	getContentPane().add(text = new SwingText(getDMInfoODBCPanel().getBaseMainPrompt(), 2, false), BorderLayout.NORTH);
	text.getAccessibleContext().setAccessibleName(resolveString(getDMInfoODBCPanel().getBaseMainPrompt()));
	text.setBorder(BorderFactory.createEmptyBorder( 20, 10, 0, 0));
	Box labelBox = Box.createVerticalBox();
	labelBox.setBorder( BorderFactory.createEmptyBorder( 10, 170, 10, 10 ));
	text.setFont(new Font("Tahoma", Font.BOLD, 13));


	JPanel editPanel = new JPanel();
	// With a null layout only the setBounds calls below place the children. A component without
	// bounds stays at size zero.
	editPanel.setLayout(null);
	editPanel.setSize(500,600);
	editPanel.setBorder( BorderFactory.createEmptyBorder( 0, 20, 0, 20 ));



	String dbNumberValue = getDMInfoODBCPanel().getField1Value();

        // field value should not be null here, but if it is, we'll
	// set it to the default DB number
	if (dbNumberValue == null) {
	    dbNumberValue = getDMInfoODBCPanel().getDefaultDBNumber();
	}

	String dbPortValue = getDMInfoODBCPanel().getField2Value();

        // field value should not be null here, but if it is, we'll
	// set it to the default DM port
	if (dbPortValue == null) {
	    dbPortValue = getDMInfoODBCPanel().getDefaultDMPort();
	}



	dbNumberLabel.setText(getDMInfoODBCPanel().getField1Prompt());
	// Prefixing "" turns a null into the text "null" rather than throwing.
	dbNumberField.setText(""+dbNumberValue);
	dbPortLabel.setText(getDMInfoODBCPanel().getField2Prompt());
	dbPortField.setText(""+dbPortValue);


	editPanel.add(dbNumberLabel);
	editPanel.add(dbNumberField);
	editPanel.add(dbPortLabel);
	editPanel.add(dbPortField);


	//set bounds
	dbNumberLabel.setBounds(10,20,120,20);
	// Labels here are 120 wide, so fields start at x=120. Rows are 50 pixels apart (y=20 and
	// y=70).
	dbNumberField.setBounds(120,20,200,20);
	dbPortLabel.setBounds(10,70,120,20);
	dbPortField.setBounds(120,70,200,20);


	getContentPane().add(editPanel);
	editPanel.validate();




    }

    /**
     * Processes the input (database number and port) entries in the panel.
     * @param evt wizard bean event
     */
    public void exiting(WizardBeanEvent evt) {

	String dbNumberData  = dbNumberField.getText();

	getDMInfoODBCPanel().setDBNumber(dbNumberData);
	getDMInfoODBCPanel().setField1Value(dbNumberData);


	String dbPortData  = dbPortField.getText();

	getDMInfoODBCPanel().setDMPort(dbPortData);
	getDMInfoODBCPanel().setField2Value(dbPortData);


    }

    /**
     * name must not be null, because equals is called on it. Only "dbNumber" and "dbPort" move
     * focus, and the whole text is selected so typing replaces it.
     */
    public void selectField( String name ) {

	super.selectField(name);

	if ( name.equals("dbNumber") ) {
	    dbNumberField.requestFocus();
	    dbNumberField.setSelectionStart(0);
	    dbNumberField.setSelectionEnd( dbNumberField.getText().length() );
	}

	if ( name.equals("dbPort") ) {
	    dbPortField.requestFocus();
	    dbPortField.setSelectionStart(0);
	    dbPortField.setSelectionEnd( dbPortField.getText().length() );
	}

    }


    /**
     * Gets the main panel, which is of type <code>DMInfoODBCPanel</code>.
     * @return DM info ODBC panel
     */
    private DMInfoODBCPanel getDMInfoODBCPanel() {
	// A panel of any other type throws ClassCastException here.
	return (DMInfoODBCPanel)getPanel();
    }
}
