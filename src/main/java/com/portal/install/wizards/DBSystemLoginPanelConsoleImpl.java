/*
 * Console page for the system account. After copyFile, it offers the stored user name and password
 * as prompt defaults, or the bean defaults when none is stored, and saves the answers into both
 * the bean properties and the field values.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class DBSystemLoginPanelConsoleImpl extends DefaultConsoleWizardPanelImpl {
    public DBSystemLoginPanelConsoleImpl() {
    }

    public void consoleInteraction(TTYDisplay tty) {
        // super.consoleInteraction runs before copyFile and before the stored values are read, the
        // same order as the other console pages.
        super.consoleInteraction(tty);
        getDBSystemLoginPanel().copyFile();
        String userName = getDBSystemLoginPanel().getField1Value();
        if(userName == null)
            userName = getDBSystemLoginPanel().getDefaultDBUserName();
        String password = getDBSystemLoginPanel().getField2Value();
        if(password == null)
            password = getDBSystemLoginPanel().getDefaultDBPassword();
        tty.setBaseIndent(3);
        tty.print(getDBSystemLoginPanel().getBaseMainPrompt());
        // userName is reused: after this line it holds the typed user name, and that is what goes
        // to field1Value.
        userName = tty.prompt(getDBSystemLoginPanel().getField1Prompt(),userName);
        
        password = tty.prompt(getDBSystemLoginPanel().getField2Prompt(),password);
        
		// The answers are saved as property and field value pairs, matching what execute later
		// checks and writes.
		getDBSystemLoginPanel().setDBUserName(userName);
		getDBSystemLoginPanel().setField1Value(userName);
		getDBSystemLoginPanel().setDBPassword(password);
		getDBSystemLoginPanel().setField2Value(password);
		
    }

    private DBSystemLoginPanel getDBSystemLoginPanel() {
        return (DBSystemLoginPanel)super.getPanel();
    }
}
