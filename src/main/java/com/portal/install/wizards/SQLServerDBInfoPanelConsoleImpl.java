/*
 * Runs the text-mode version of the SQL Server database panel: it prints the main prompt, then
 * asks for the user, password and data source in that order and stores the answers on the panel.
 * Each question is pre-filled with the panel's current value, or with the panel's default when
 * that value is null.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class SQLServerDBInfoPanelConsoleImpl  extends  DefaultConsoleWizardPanelImpl
{
    public SQLServerDBInfoPanelConsoleImpl()
    {
        super();
    }

    public void consoleInteraction(TTYDisplay tty)
    {
        super.consoleInteraction(tty);

        String user = null;
        String pass;
        String source;

        // Copy the file
        getSQLServerDBInfoPanel().copyFile();

        // Get current values with default value
        user = getSQLServerDBInfoPanel().getField1Value();
        // A null value means nothing has been stored yet, so the panel's default is offered in the
        // prompt instead.
        if (user == null)
          user = getSQLServerDBInfoPanel().getDefaultDBUser();

        pass = getSQLServerDBInfoPanel().getField2Value();
        if (pass == null)
          pass = getSQLServerDBInfoPanel().getDefaultDBPass();

        source = getSQLServerDBInfoPanel().getField3Value();
        if (source == null)
          source = getSQLServerDBInfoPanel().getDefaultDataSource();

        tty.setBaseIndent(3);
        tty.print(getSQLServerDBInfoPanel().getBaseMainPrompt());
        tty.printLines(2);

        // prompt the user for changes
        user = tty.prompt(getSQLServerDBInfoPanel().getField1Prompt(),user);
        pass = tty.prompt(getSQLServerDBInfoPanel().getField2Prompt(),pass);
        source = tty.prompt(getSQLServerDBInfoPanel().getField3Prompt(),source);

        // Set the user's changes back to the panel.
        getSQLServerDBInfoPanel().setDBUser(user);
		    // Each answer is written twice, through setDB* and through setFieldNValue, so both
		    // stores on the panel hold the same value after this runs.
		    getSQLServerDBInfoPanel().setField1Value(user);
        getSQLServerDBInfoPanel().setDBPassword(pass);
		    getSQLServerDBInfoPanel().setField2Value(pass);
        getSQLServerDBInfoPanel().setDBDataSource(source);
		    getSQLServerDBInfoPanel().setField3Value(source);

    }

    /**
     * The cast assumes this implementation is attached to a SQLServerDBInfoPanel; any other panel
     * type throws ClassCastException here.
     */
    private SQLServerDBInfoPanel getSQLServerDBInfoPanel()
    {
        return (SQLServerDBInfoPanel)super.getPanel();
    }

}
