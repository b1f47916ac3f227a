package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

/**
 * Provides console GUI for <code>DMInfoODBCPanel</code>.
 * <br>
 */
public class DMInfoODBCPanelConsoleImpl extends DefaultConsoleWizardPanelImpl {

    /**
     * Prompts for the DB number and the DM port on the console.
     * @param display tty
     */
    public void consoleInteraction(TTYDisplay display) {

	super.consoleInteraction(display);

	// copyFile runs before the field values are read, as in the Swing impl.
	getDMInfoODBCPanel().copyFile();


	String db_number,sTempDBNumber;

	db_number = getDMInfoODBCPanel().getField1Value();

        // field value should not be null here, but if it is, we'll
        // set it to the default DB number
	if (db_number == null) {
	    db_number  = getDMInfoODBCPanel().getDefaultDBNumber();
	}

	String dm_port,sTempDMPort;

	dm_port  = getDMInfoODBCPanel().getField2Value();

	// field value should not be null here, but if it is, we'll
	// set it to the default DM port
	if (dm_port == null) {
	    dm_port  = getDMInfoODBCPanel().getDefaultDMPort();
	}

	// perform console interaction
	display.setBaseIndent(3);
	display.print(getDMInfoODBCPanel().getBaseMainPrompt());
	display.printLines(2);


	// Each prompt is given the value read above, which falls back to the defaults.
	sTempDBNumber = display.prompt(getDMInfoODBCPanel().getField1Prompt(),db_number);

	sTempDMPort = display.prompt(getDMInfoODBCPanel().getField2Prompt(),dm_port);


        // save this value
	getDMInfoODBCPanel().setDBNumber(sTempDBNumber);
	// The typed input is stored as the field value, which both impls read back on the next visit.
	getDMInfoODBCPanel().setField1Value(sTempDBNumber);

	getDMInfoODBCPanel().setDMPort(sTempDMPort);
	getDMInfoODBCPanel().setField2Value(sTempDMPort);

    }

    /**
     * The cast holds only while this impl is attached to a DMInfoODBCPanel.
     */
    private DMInfoODBCPanel getDMInfoODBCPanel()
    {
	return (DMInfoODBCPanel)super.getPanel();
    }
}
