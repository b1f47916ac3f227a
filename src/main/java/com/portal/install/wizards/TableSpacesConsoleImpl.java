/*
 * A text-mode Yes/No question for tablespace creation. It prints the TableSpaces main prompt, lets
 * the user pick Yes or No, stores the canonical answer with setTSOption and then calls
 * updateValues.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class TableSpacesConsoleImpl extends  DefaultConsoleWizardPanelImpl
{
    protected void consoleInteraction(TTYDisplay tty)
    {
        ConsoleChoice choice;
        String[] options = 
        {
            "Yes",
            "No"
        };
        choice = new ConsoleChoice(options, false);
        super.consoleInteraction(tty);

        tty.setBaseIndent(3);
        tty.print(getTableSpaces().getMainPrompt());
        tty.printLines(2);
        choice.setSelected(1);
        choice.consoleInteraction(tty);
        // The match ignores case. Any other selection keeps the earlier answer, though
        // updateValues still runs.
        if (choice.getSelectedItem().equalsIgnoreCase("Yes"))
            getTableSpaces().setTSOption("Yes");
        else if (choice.getSelectedItem().equalsIgnoreCase("No"))
            getTableSpaces().setTSOption("No");
        getTableSpaces().updateValues();
    }

    private TableSpaces getTableSpaces()
    {
        return (TableSpaces)getPanel();
    }
}
