package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class PartitionEventTablesConsoleImpl extends DefaultConsoleWizardPanelImpl
{
    /**
     * Returns the properties panel from the wizard bean for this GUI.
     */
    private PartitionEventTables getPartitionEventTables()
    {
        return ( PartitionEventTables )super.getPanel();
    }


    /**
     * Prompt the user whether event tables are to be partitioned.
     */
    protected void consoleInteraction( TTYDisplay ttyDisplay )
    {
        // Call super method.
        super.consoleInteraction( ttyDisplay );

        ttyDisplay.setBaseIndent( 3 );

        // Prompt for the Main Prompt.
        ttyDisplay.print( this.getPartitionEventTables().getMainPrompt() );
        ttyDisplay.printLines( 2 );

        // Prompt for the Field1 value. for event partition.
        // As this is a choice a Yes/No choice is used.
	ConsoleChoice yes = new ConsoleChoice(new String[] { "Yes", "No" }, false);
	// Index 0 is "Yes", so the console defaults to Yes while the Swing panel defaults to No.
	yes.setSelected(0);
	yes.consoleInteraction(ttyDisplay);
        // A selection matching neither label leaves the event option as it was.
        if ( yes.getSelectedItem().equalsIgnoreCase("Yes") == true )
            getPartitionEventTables().setEventOption( "Yes" );
        else if ( yes.getSelectedItem().equalsIgnoreCase("No") == true )
            getPartitionEventTables().setEventOption( "No" );
        
        // update all values..
        getPartitionEventTables().updateValues();



    }
}
