/*
 * A graphical Yes/No question for tablespace creation. initialize shows the bold main prompt and
 * two grouped radio buttons, with No preselected. exiting stores the text of the selected button
 * on the TableSpaces panel. dbGroup, filled in initialize, is what exiting reads, so initialize
 * must come first.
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

public class TableSpacesSwingImpl extends  DefaultSwingWizardPanelImpl
{
    private ButtonGroup dbGroup;
    private SwingText text = null;


    public TableSpacesSwingImpl ()
    {
        super();
    }//end constructor

    public void initialize(WizardBeanEvent evt)
    {
        super.initialize(evt);
        getContentPane().setLayout(new BorderLayout(0,10));
        getContentPane().add(text = new SwingText(getTableSpaces().getMainPrompt(), 2, false),"North");
        text.getAccessibleContext().setAccessibleName(resolveString(getTableSpaces().getMainPrompt()));
        text.setBorder(BorderFactory.createEmptyBorder(20,10,0,0));
        Box yGroup = Box.createVerticalBox();
		yGroup.setBorder(BorderFactory.createEmptyBorder(10,170,10,10));
        text.setFont(new Font("Tahoma", Font.BOLD, 13));

        JRadioButton yesButton = new JRadioButton("Yes");
        // No starts selected, so a page left untouched stores No.
        JRadioButton noButton = new JRadioButton("No", true);
        dbGroup  = new ButtonGroup();

        dbGroup.add(yesButton);
        dbGroup.add(noButton);

        yGroup.add(yesButton);
        yGroup.add(noButton);

        this.getContentPane().add(yGroup,"West");
    }

    public void exiting(WizardBeanEvent evt)
    {
        Enumeration e = dbGroup.getElements();
        JRadioButton button;
        // With Yes selected, the first pass sets "Yes" and calls updateValues. The second pass
        // skips the unselected No and calls updateValues again.
        while(e.hasMoreElements())
        {
            button = (JRadioButton)e.nextElement();
           	if( button.isSelected() )
            {
                if( button.getText().equalsIgnoreCase("Yes") )
                    getTableSpaces().setTSOption("Yes");
                else if( button.getText().equalsIgnoreCase("No") )
                    getTableSpaces().setTSOption("No");
            }
            getTableSpaces().updateValues();
        }
    }

    /**
     * The cast assumes the attached panel is a TableSpaces.
     */
    private TableSpaces getTableSpaces()
    {
        return (TableSpaces)this.getPanel();
    }

}
