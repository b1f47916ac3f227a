/*
 * A text-mode chooser for the storage model. It prints the panel's main prompt, offers Test,
 * Small, Medium and Large as a single-choice list, then stores the picked name on the StorageModel
 * panel and calls updateValues.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class StorageModelConsoleImpl extends  DefaultConsoleWizardPanelImpl
{
    protected void consoleInteraction(TTYDisplay tty)
    {
        ConsoleChoice choice;
        String[] options = 
        {
            "Test",
            "Small",
            "Medium",
            "Large"
        };
        choice = new ConsoleChoice(options, false);
        super.consoleInteraction(tty);

        tty.setBaseIndent(3);
        tty.print(getStorageModel().getMainPrompt());
        tty.printLines(2);
        choice.setSelected(1);
        choice.consoleInteraction(tty);
        // The match ignores case, and each branch stores the canonical spelling. A selection that
        // is none of the four names leaves the previous model in place, but updateValues still
        // runs.
        if (choice.getSelectedItem().equalsIgnoreCase("Test"))
            getStorageModel().setDBStorageModel("Test");
        else if (choice.getSelectedItem().equalsIgnoreCase("Small"))
            getStorageModel().setDBStorageModel("Small");
        else if (choice.getSelectedItem().equalsIgnoreCase("Medium"))
            getStorageModel().setDBStorageModel("Medium");
        else if (choice.getSelectedItem().equalsIgnoreCase("Large"))
            getStorageModel().setDBStorageModel("Large");
        getStorageModel().updateValues();
    }

    /**
     * The cast assumes the attached panel is a StorageModel.
     */
    private StorageModel getStorageModel()
    {
        return (StorageModel)getPanel();
    }
}
