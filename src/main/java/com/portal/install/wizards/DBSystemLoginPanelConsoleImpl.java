package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

/**
 * Console view for the system account. With nothing stored, the user defaults to "system" and the
 * password to an empty string.
 */
public class DBSystemLoginPanelConsoleImpl extends DefaultConsoleWizardPanelImpl {
    public DBSystemLoginPanelConsoleImpl() {
    }

    public void consoleInteraction(TTYDisplay ttydisplay) {
        super.consoleInteraction(ttydisplay);
        // Runs before the stored field values are read below.
        getDBSystemLoginPanel().copyFile();
        String s = getDBSystemLoginPanel().getField1Value();
        if(s == null)
            s = getDBSystemLoginPanel().getDefaultDBUserName();
        String s1 = getDBSystemLoginPanel().getField2Value();
        if(s1 == null)
            s1 = getDBSystemLoginPanel().getDefaultDBPassword();
        String defaultUserValue = "null";
        String defaultPassValue = "null";
        ttydisplay.setBaseIndent(3);
        ttydisplay.print(getDBSystemLoginPanel().getBaseMainPrompt());
        // s is reused: after this line it holds the typed user name, and that is what goes to
        // field1Value.
        s = ttydisplay.prompt(getDBSystemLoginPanel().getField1Prompt(),s);
        
        s1 = ttydisplay.prompt(getDBSystemLoginPanel().getField2Prompt(),s1);
        
		getDBSystemLoginPanel().setDBUserName(s);
		getDBSystemLoginPanel().setField1Value(s);
		getDBSystemLoginPanel().setDBPassword(s1);
		getDBSystemLoginPanel().setField2Value(s1);
		
    }

    private DBSystemLoginPanel getDBSystemLoginPanel() {
        return (DBSystemLoginPanel)super.getPanel();
    }
}
