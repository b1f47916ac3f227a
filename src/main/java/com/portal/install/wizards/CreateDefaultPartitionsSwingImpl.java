package com.portal.install.wizards;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.util.Enumeration;

import javax.swing.BorderFactory;

/**
 * Swing implementation of the create default partitions panel.
 */

public class CreateDefaultPartitionsSwingImpl extends DefaultSwingWizardPanelImpl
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
		text = new SwingText(getCreateDefaultPartitions().getMainPrompt(), 2, false);
        getContentPane().add(text, java.awt.BorderLayout.NORTH);
    	// Screen readers get the resolved prompt text, not the raw prompt string.
    	text.getAccessibleContext().setAccessibleName(resolveString(getCreateDefaultPartitions().getMainPrompt()));
		text.setBorder ( BorderFactory.createEmptyBorder ( 20, 10, 0, 0 ) );
       
        javax.swing.Box box = javax.swing.Box.createVerticalBox(); 
		// The 170-pixel left inset moves the radio buttons to the right of the prompt's left edge.
		box.setBorder(BorderFactory.createEmptyBorder(10,170,10, 10));

        text.setFont( new java.awt.Font("Tahoma", java.awt.Font.BOLD, 13) );
        // exiting() compares the button labels against "Yes" and "No", so the labels also act as
        // the stored values. "No" starts selected.
        javax.swing.JRadioButton yesButton = new javax.swing.JRadioButton("Yes");
    	javax.swing.JRadioButton noButton = new javax.swing.JRadioButton("No", true);
    	
		// The group keeps the buttons mutually exclusive, so exiting() finds at most one selected
		// button.
		dbGroup = new javax.swing.ButtonGroup();
		dbGroup.add(yesButton);
		dbGroup.add(noButton);

		box.add(yesButton);
		box.add(noButton);
		getContentPane().add(box, java.awt.BorderLayout.WEST);    	
	}
	/**
	 * Stores the selected option in the bean when the panel is left.
	 */
	public void exiting(com.installshield.wizard.WizardBeanEvent evt) {
    	// The selected button's label decides the stored option, not its position in the group.
    	Enumeration options=dbGroup.getElements();
    	while (options.hasMoreElements()) {
    	javax.swing.JRadioButton rbo=(javax.swing.JRadioButton)options.nextElement();
    		if (rbo.isSelected()) {
    		// Check the String and enter it in the respective Parameter Variable
    			if (rbo.getText().equalsIgnoreCase("Yes"))
      		 	 getCreateDefaultPartitions().setCreatePartitionsOption("Yes");      		 	
      		 	else if(rbo.getText().equalsIgnoreCase("No"))
      		 	    getCreateDefaultPartitions().setCreatePartitionsOption("No");		  	
    		}
    	getCreateDefaultPartitions().updateValues();
	}
}

	/**
	 * Gets the cast version of the wizard bean.
	 */
	private CreateDefaultPartitions getCreateDefaultPartitions()
	{
		// Fails with ClassCastException if the panel is not a CreateDefaultPartitions.
		return (CreateDefaultPartitions) getPanel();
	}
}
