/*
 * Shows the Swing page that asks whether partitioning is to be enabled, and keeps the answer in
 * the PartitionSelectionPanel bean. initialize adds the prompt and a Yes/No radio pair in a
 * ButtonGroup. exiting scans that group and passes the chosen label to setPartition, which also
 * sets the pattern value that updateValues copies into the bean's first field.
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

public class PartitionSelectionPanelSwingImpl extends DefaultSwingWizardPanelImpl
{
    /**
     * Set in initialize and read in exiting, so exiting depends on initialize having run first.
     */
    private ButtonGroup dbGroup;


    private SwingText text = null;

    /**
     * Returns the properties panel from the wizard bean for this GUI.
     */
    private PartitionSelectionPanel getPartitionSelectionPanel()
    {
        return (PartitionSelectionPanel)super.getPanel();
    }

    /**
     * Initialize the panel with the prompt and the Yes/No choice.
     */
    public void initialize( WizardBeanEvent evt )
    {
        super.initialize( evt );

        getContentPane().setLayout( new BorderLayout( 0,10 ) );

	text = new SwingText( getPartitionSelectionPanel().getMainPrompt(), 2, false);

	getContentPane().add( text, BorderLayout.NORTH);
	text.getAccessibleContext().setAccessibleName( resolveString(getPartitionSelectionPanel().getMainPrompt()));
	text.setBorder( BorderFactory.createEmptyBorder(20,10, 0,0));

	
        Box vBox = Box.createVerticalBox();
        vBox.setBorder( BorderFactory.createEmptyBorder( 10,170,10,10 ) );
        text.setFont( new Font( "Tahoma", Font.BOLD,13 ) );

        // Yes starts selected, the same as the console panel's first choice, and the bean's
        // current value is not read, so each initialize shows Yes.
        JRadioButton yRadioB = new JRadioButton("Yes", true);
	JRadioButton nRadioB = new JRadioButton("No");

	dbGroup = new ButtonGroup();
	dbGroup.add(yRadioB);
	dbGroup.add(nRadioB);

	vBox.add(yRadioB);
	vBox.add(nRadioB);
        getContentPane().add( vBox, BorderLayout.WEST );


    }

    /**
     * capture the selected option, store the selected value to bean property
     */
    public void exiting( WizardBeanEvent evt )
    {
        // A ButtonGroup keeps at most one button selected, so setPartition is called at most once.
        // updateValues runs once for each of the two buttons and copies the same pattern values
        // both times.
        Enumeration elements = dbGroup.getElements();

        while (elements.hasMoreElements()) {

		JRadioButton rbutton = (JRadioButton) elements.nextElement();

		if (rbutton.isSelected()) {
			if (rbutton.getText().equalsIgnoreCase( "Yes" ) == true )
				getPartitionSelectionPanel().setPartition("Yes");
			else if (rbutton.getText().equalsIgnoreCase( "No" ) == true )
				getPartitionSelectionPanel().setPartition("No");
		}

                // Update all values based on combination.
                getPartitionSelectionPanel().updateValues();
	}

    }

}
