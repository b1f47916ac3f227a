/*
 * Console version of the ODBC character set question. It prints the bean's prompt and offers two
 * labels with the first preselected. It maps the chosen label to a value for setDBCharSet, which
 * also sets the bean's pattern value, then calls updateValues.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class ODBCCharacterSetConsoleImpl extends DefaultConsoleWizardPanelImpl {

  protected void consoleInteraction(TTYDisplay tty) {
  	super.consoleInteraction(tty);
  	tty.setBaseIndent(3);
  	
    tty.print(getODBCCharacterSet().getMainPrompt());
    tty.printLines(2);
    String   character_set[] = { "US 7bit ASCII", "Unicode" };

    ConsoleChoice choice = new ConsoleChoice(character_set, false);
    choice.setSelected(0);

    choice.consoleInteraction(tty);
    // The label "US 7bit ASCII" is stored as "US7ASCII", while "Unicode" is stored unchanged.
    if (choice.getSelectedItem().equalsIgnoreCase("US 7bit ASCII"))
   	 getODBCCharacterSet().setDBCharSet("US7ASCII");
    else if(choice.getSelectedItem().equalsIgnoreCase("Unicode"))
   	 getODBCCharacterSet().setDBCharSet("Unicode");		  	
    getODBCCharacterSet().updateValues();

  }

	/**
	 * Gets the cast version of the wizard bean.
	 */
	private ODBCCharacterSet getODBCCharacterSet() {
		return (ODBCCharacterSet) getPanel();
	}
}
