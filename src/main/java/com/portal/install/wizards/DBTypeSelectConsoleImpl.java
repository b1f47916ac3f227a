package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleChoice;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

/**
 * A custom class that extends <code>DefaultConsoleWizardPanelImpl</code> and
 * provides a console interface for <code>DBTypeSelect</code> panel.
 * <br>
 */
public class DBTypeSelectConsoleImpl extends DefaultConsoleWizardPanelImpl {

    /**
     * Installs the database type panel.
     * @param display tty
     */
    protected void consoleInteraction(TTYDisplay display) {

	super.consoleInteraction(display);
	display.setBaseIndent(3);
	display.print(getDBTypeSelect().getMainPrompt());
	display.printLines(2);

	// The OS name is lowercased so the substring tests ignore case. Names matching the Windows
	// tests offer every type; all others offer only the Oracle types.
	String os=System.getProperty("os.name").toLowerCase();


	String[] dbTypes = BRMUtils.getDBTypes();
	String[] dbVendors = BRMUtils.getDBVendors();
	String[] dbVersions = BRMUtils.getDBVersions();

	ConsoleChoice consoleChoice;
	if ( (os.indexOf("nt") > -1) || (os.indexOf("windows 20") > -1) || (os.indexOf("windows xp") > -1) ) {
	    consoleChoice = new ConsoleChoice(dbTypes, false);
	} else {
	    consoleChoice = new ConsoleChoice(BRMUtils.getOracleDBTypes(), false);
	}

	// The default index is applied to whichever list is shown.
	consoleChoice.setSelected(BRMUtils.getDBDefaultIndex());
	consoleChoice.consoleInteraction(display);

	// Maps the choice back by a case-insensitive name match against the full type list. The index
	// selects from the parallel vendor and version arrays, and the length checks skip a missing
	// entry instead of throwing. With no match, vendor and version keep their earlier values.
	for (int i=0; i<dbTypes.length; i++) {
	    if (consoleChoice.getSelectedItem().equalsIgnoreCase(dbTypes[i])) {

		if (i < dbVendors.length) {
		    getDBTypeSelect().setDBVendor(dbVendors[i]);
		}

		if (i < dbVersions.length) {
		    getDBTypeSelect().setDBVersion(dbVersions[i]);
		}

		break;
	    }
	}

	// Runs even when nothing matched.
	getDBTypeSelect().updateValues();
    }


    /**
     * Gets the main panel, which is of type <code>{@link DBTypeSelect}
     * </code>.
     * @return database type select panel
     */
    private DBTypeSelect getDBTypeSelect() {
	return (DBTypeSelect)getPanel();
    }

}
