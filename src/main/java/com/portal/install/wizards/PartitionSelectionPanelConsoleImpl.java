package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class PartitionSelectionPanelConsoleImpl extends DefaultConsoleWizardPanelImpl
{
    /**
     * Returns the properties panel from the wizard bean for this GUI.
     */
    private PartitionSelectionPanel getPartitionSelectionPanel()
    {
        return ( PartitionSelectionPanel )super.getPanel();
    }


    /**
     * Prompt the user whether partitioning is to be enabled.
     */
    protected void consoleInteraction( TTYDisplay ttyDisplay )
    {
        // Call super method.
        super.consoleInteraction( ttyDisplay );

        ttyDisplay.setBaseIndent( 3 );

        // Prompt for the Main Prompt.
        ttyDisplay.print( this.getPartitionSelectionPanel().getMainPrompt() );
        ttyDisplay.printLines( 2 );

        // Prompt for the Field1 value. for partitioning.
        // As this is a choice a Yes/No choice is used.
	ConsoleChoice yes = new ConsoleChoice(new String[] { "Yes", "No" }, false);
	// Index 0 is "Yes", the same default as the Swing panel.
	yes.setSelected(0);
	yes.consoleInteraction(ttyDisplay);
        // A selection matching neither label leaves the partition value as it was.
        if ( yes.getSelectedItem().equalsIgnoreCase("Yes") == true )
            getPartitionSelectionPanel().setPartition( "Yes" );
        else if ( yes.getSelectedItem().equalsIgnoreCase("No") == true )
            getPartitionSelectionPanel().setPartition( "No" );

        // update all values..
        getPartitionSelectionPanel().updateValues();
    }
}
