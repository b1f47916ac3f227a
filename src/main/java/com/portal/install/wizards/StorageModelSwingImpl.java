/*
 * A graphical chooser for the storage model. initialize shows the bold main prompt at the top and
 * four grouped radio buttons on the left, with Small preselected. exiting stores the name of the
 * selected button on the StorageModel panel. The ButtonGroup kept in dbGroup links the two calls,
 * so initialize must run before exiting.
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

public class StorageModelSwingImpl extends  DefaultSwingWizardPanelImpl
{
    private ButtonGroup dbGroup;
    private SwingText text = null;
    
    public StorageModelSwingImpl ()
    {
        super();
    }//end constructor

    public void initialize(WizardBeanEvent evt)
    {
        super.initialize(evt);
        getContentPane().setLayout(new BorderLayout(0,10));
        getContentPane().add(text = new SwingText(getStorageModel().getMainPrompt(), 2, false),"North");
        text.getAccessibleContext().setAccessibleName(resolveString(getStorageModel().getMainPrompt()));
        text.setBorder(BorderFactory.createEmptyBorder(20,10,0,0));
        Box yGroup = Box.createVerticalBox();
		yGroup.setBorder(BorderFactory.createEmptyBorder(10,170,10,10));
        text.setFont(new Font("Tahoma", Font.BOLD, 13));

        JRadioButton testButton = new JRadioButton("Test");
        // Small starts selected, so leaving the page untouched stores Small.
        JRadioButton smallButton = new JRadioButton("Small", true);
        JRadioButton mediumButton = new JRadioButton("Medium");
        JRadioButton largeButton = new JRadioButton("Large");
        // The group makes the four buttons mutually exclusive, so exiting finds at most one of
        // them selected.
        dbGroup  = new ButtonGroup();
                    
        dbGroup.add(testButton);
        dbGroup.add(smallButton);
        dbGroup.add(mediumButton);
        dbGroup.add(largeButton);

        yGroup.add(testButton);
		yGroup.add(smallButton);
		yGroup.add(mediumButton);
		yGroup.add(largeButton);

        this.getContentPane().add(yGroup,"West");
    }

    public void exiting(WizardBeanEvent evt)
    {
        // With Medium selected, the loop visits Test, Small, Medium and Large in the order they
        // were added. Only Medium passes isSelected and sets "Medium", while updateValues is
        // called on each of the four passes.
        Enumeration e = dbGroup.getElements();
        JRadioButton button;
		
        while(e.hasMoreElements())
	    {
            button = (JRadioButton)e.nextElement();
			if( button.isSelected() )
			{
			   if( button.getText().equalsIgnoreCase("Test") )
			      getStorageModel().setDBStorageModel("Test");
			   else if( button.getText().equalsIgnoreCase("Small") )
			      getStorageModel().setDBStorageModel("Small");
			   else if( button.getText().equalsIgnoreCase("Medium") )
			      getStorageModel().setDBStorageModel("Medium");
			   else if( button.getText().equalsIgnoreCase("Large") )
			      getStorageModel().setDBStorageModel("Large");
			}
		    getStorageModel().updateValues();
		}
    }

    private StorageModel getStorageModel()
    {
        return (StorageModel)this.getPanel();
    }

}
