/*
 * Console view of the UseTableSpaces panel: it calls copyFile, prompts for both names with the
 * panel's values or the pin00/pinx00 fallbacks as defaults, then stores the answers back.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class UseTableSpacesConsoleImpl extends DefaultConsoleWizardPanelImpl {

		  public void consoleInteraction(TTYDisplay tty) {
		    super.consoleInteraction(tty);

        getUseTableSpaces().copyFile();

        String defTables  = getUseTableSpaces().getField1Value();
        // A null field value means none has been set yet, so the default group is offered.
        if (defTables == null)
          defTables = getUseTableSpaces().getDefaultTblGroup();
        String defIndexes = getUseTableSpaces().getField2Value();
        if (defIndexes == null)
          defIndexes = getUseTableSpaces().getDefaultIdxGroup();
      	
        tty.setBaseIndent( 3 );
        tty.print( getUseTableSpaces().getBaseMainPrompt() );
        tty.printLines( 2 );
        String tables  = tty.prompt( getUseTableSpaces().getField1Prompt() , defTables );
        String indexes = tty.prompt( getUseTableSpaces().getField2Prompt() , defIndexes );
		    
        // Stores each answer under both the TS property and the field value, so execute sees
        // non-null names.
        getUseTableSpaces().setTSTables( tables );
        getUseTableSpaces().setField1Value( tables );
        getUseTableSpaces().setTSIndexes( indexes );
        getUseTableSpaces().setField2Value( indexes );
		  }

		  private UseTableSpaces getUseTableSpaces() {
		      return( (UseTableSpaces)super.getPanel() );
		  }
}
