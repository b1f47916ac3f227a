/*
 * Console version of the create-partitions question. It prints the bean's prompt, offers Yes and
 * No with Yes preselected, and passes the chosen label to the bean, which sets both of its pattern
 * values. It then calls updateValues.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class CreateDefaultPartitionsConsoleImpl extends DefaultConsoleWizardPanelImpl {

  protected void consoleInteraction(TTYDisplay tty) {
  	super.consoleInteraction(tty);
  	tty.setBaseIndent(3);
  	
  	tty.print(getCreateDefaultPartitions().getMainPrompt());
    tty.printLines(2);
    String dbPartitions[] = { "Yes", "No" };

    ConsoleChoice choice = new ConsoleChoice(dbPartitions, false);
    choice.setSelected(0);

    choice.consoleInteraction(tty);
    // The label is stored unchanged as "Yes" or "No". If neither matches, the bean keeps its
    // earlier option.
    if (choice.getSelectedItem().equalsIgnoreCase("Yes"))
   	 getCreateDefaultPartitions().setCreatePartitionsOption("Yes");
    else if(choice.getSelectedItem().equalsIgnoreCase("No"))
   	 getCreateDefaultPartitions().setCreatePartitionsOption("No");		  	
    getCreateDefaultPartitions().updateValues();
  }


	/**
	 * Gets the cast version of the wizard bean.
	 */
	private CreateDefaultPartitions getCreateDefaultPartitions() {
		// The cast throws ClassCastException if the panel is not a CreateDefaultPartitions bean.
		return (CreateDefaultPartitions) getPanel();
	}
}
