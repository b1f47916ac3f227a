package com.portal.install.wizards;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.util.Enumeration;

import javax.swing.BorderFactory;

/**
 * Swing implementation of the ODBC character set panel.
 */

public class ODBCCharacterSetSwingImpl extends DefaultSwingWizardPanelImpl
{
	private SwingText text = null;
	private javax.swing.ButtonGroup dbGroup;


	/**
	 * Initializes the implementation.
	 */
	public void initialize(WizardBeanEvent evt)
	{
		super.initialize(evt);

    	getContentPane().setLayout(new java.awt.BorderLayout(0, 10));

        //create and add a couple components to GUI
		text = new SwingText(getODBCCharacterSet().getMainPrompt(), 2, false);
        getContentPane().add(text, java.awt.BorderLayout.NORTH);
    	// Screen readers get the resolved prompt text, not the raw prompt string.
    	text.getAccessibleContext().setAccessibleName(resolveString(getODBCCharacterSet().getMainPrompt()));
		text.setBorder ( BorderFactory.createEmptyBorder ( 20, 10, 0, 0 ) );
       
        javax.swing.Box charsetBox = javax.swing.Box.createVerticalBox(); 
		// The 170-pixel left inset moves the radio buttons to the right of the prompt's left edge.
		charsetBox.setBorder(BorderFactory.createEmptyBorder(10,170,10, 10));

        text.setFont( new java.awt.Font("Tahoma", java.awt.Font.BOLD, 13) );
        // "US 7bit ASCII" starts selected. Both labels must match the strings compared in
        // exiting().
        javax.swing.JRadioButton asciiButton = new javax.swing.JRadioButton("US 7bit ASCII", true);
    	javax.swing.JRadioButton unicodeButton = new javax.swing.JRadioButton("Unicode");
    	
		// The group keeps the buttons mutually exclusive, so exiting() finds at most one selected
		// button.
		dbGroup = new javax.swing.ButtonGroup();
		dbGroup.add(asciiButton);
		dbGroup.add(unicodeButton);

		charsetBox.add(asciiButton);
		charsetBox.add(unicodeButton);
		getContentPane().add(charsetBox, java.awt.BorderLayout.WEST);    	
	}
	/**
	 * Stores the selected character set in the bean when the panel is left.
	 */
	public void exiting(com.installshield.wizard.WizardBeanEvent evt) {
    	Enumeration options=dbGroup.getElements();
    	while (options.hasMoreElements()) {
    	javax.swing.JRadioButton rbo=(javax.swing.JRadioButton)options.nextElement();
    		// The label "US 7bit ASCII" is stored as the code "US7ASCII"; "Unicode" is stored as
    		// it is.
    		if (rbo.isSelected()) {
    		// Check the String and enter it in the respective Parameter Variable
    			if (rbo.getText().equalsIgnoreCase("US 7bit ASCII"))
      		 	 getODBCCharacterSet().setDBCharSet("US7ASCII");         		 	
      		 	else if(rbo.getText().equalsIgnoreCase("Unicode"))
      		 	    getODBCCharacterSet().setDBCharSet("Unicode");		  	
    		}
    	getODBCCharacterSet().updateValues();
	}
}

	/**
	 * Gets the cast version of the wizard bean.
	 */
	private ODBCCharacterSet getODBCCharacterSet()
	{
		// Fails with ClassCastException if the panel is not an ODBCCharacterSet.
		return (ODBCCharacterSet) getPanel();
	}
}
