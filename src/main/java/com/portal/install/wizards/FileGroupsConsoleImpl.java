package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class FileGroupsConsoleImpl extends DefaultConsoleWizardPanelImpl
{
    /**
     * Returns the properties panel from the wizard bean for this GUI.
     */
    private FileGroups getFileGroups()
    {
        return (FileGroups)super.getPanel();
    }

    /**
     * Prompt the user for custom file group information.
     */
    public void consoleInteraction( TTYDisplay ttyDisplay )
    {
        String tblgroup;
        String idxgroup;
        String currentTblGroup;
        String currentIdxGroup;

        // Call super method.
        super.consoleInteraction( ttyDisplay );

        // Called before the field values are read, in the same order as the Swing panel's
        // initialize.
        getFileGroups().copyFile();
        currentTblGroup = getFileGroups().getField1Value();

		// A null field value falls back to the bean default, which the prompt then offers as its
		// default answer.
		if ( currentTblGroup == null )
			currentTblGroup = getFileGroups().getDefaultTblGroup();

        currentIdxGroup = getFileGroups().getField2Value();

		if ( currentIdxGroup == null )
			currentIdxGroup = getFileGroups().getDefaultIdxGroup();

        ttyDisplay.setBaseIndent( 3 );

		// Prompt for the file groups.
		ttyDisplay.print( getFileGroups().getBaseMainPrompt() );
		ttyDisplay.printLines( 2 );

		tblgroup = ttyDisplay.prompt( getFileGroups().getField1Prompt(),
                                      currentTblGroup );
		idxgroup = ttyDisplay.prompt( getFileGroups().getField2Prompt(),
                                          currentIdxGroup );
		// Stores the typed text, as the Swing panel does.
		getFileGroups().setTSTables( tblgroup );
		getFileGroups().setField1Value( tblgroup );
		getFileGroups().setTSIndexes( idxgroup );
		getFileGroups().setField2Value( idxgroup );
    }
}
