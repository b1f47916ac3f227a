/*
 * Console version of the login page. After copyFile, it offers the stored user and password as
 * prompt defaults, or the bean defaults when none is stored, and then saves the answers to both
 * the bean properties and the field values.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class DBLoginPanelConsoleImpl extends DefaultConsoleWizardPanelImpl
{

	public DBLoginPanelConsoleImpl()
	{
	}

	public void consoleInteraction(TTYDisplay tty)
	{
		String user = null, pass = null;

		super.consoleInteraction(tty);

		getDBLoginPanel().copyFile();

		String currentUser = getDBLoginPanel().getField1Value();
        if (currentUser == null)
        {
            currentUser = getDBLoginPanel().getDefaultDBUser();
        }
        String currentPass = getDBLoginPanel().getField2Value();
        if (currentPass == null)
        {
            currentPass = getDBLoginPanel().getDefaultDBPass();
        }
        tty.setBaseIndent(3);
        tty.print(getDBLoginPanel().getBaseMainPrompt());
        tty.printLines(2);
        user = tty.prompt(getDBLoginPanel().getField1Prompt(),currentUser);
        pass = tty.prompt(getDBLoginPanel().getField2Prompt(),currentPass);

		
		// Each answer is set as a property and field value pair, so execute and a later visit to
		// this page see the same data.
		getDBLoginPanel().setDBUser(user);
		getDBLoginPanel().setField1Value(user);
		getDBLoginPanel().setDBPassword(pass);
		getDBLoginPanel().setField2Value(pass);
		
	}

	private DBLoginPanel getDBLoginPanel()
	{
		return (DBLoginPanel) super.getPanel();
	}
}
