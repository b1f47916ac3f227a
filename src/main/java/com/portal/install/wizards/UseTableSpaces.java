/*
 * A wizard panel that collects two names, a tables group and an indexes group, and builds its
 * prompts from a localized message bundle. The console and Swing views read the prompts and
 * current field values, then write the entered names back twice: once through
 * setTSTables/setTSIndexes and once through setField1Value/setField2Value. When both names are
 * non-null, execute calls copyFile, reapplies the two patterns and pushes the values.
 * getOptionsTemplateEntries turns the same two properties into -W options-file lines.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

public class UseTableSpaces extends BasePanel {

  /**
   * Fallback names used by the views when getField1Value or getField2Value returns null; this
   * class itself never applies them.
   */
  private String sDefaultTblGroup = "pin00";
  private String sDefaultIdxGroup = "pinx00";
  public UseTableSpaces() {
          // Set given defaults.
          super.setField1Pattern("$MAIN_DB{'tables_group'}");
          super.setField2Pattern("$MAIN_DB{'indexes_group'}");

          // Set language-specific default prompts
          super.setBaseMainPrompt(
                  LocalizedStringResolver.resolve("com.portal.install.i18n.Messages",
                   "TS.MainPrompt") );
          super.setField1Prompt(
                  LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","TS.TablesPrompt") );
          super.setField2Prompt(
                  LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","TS.IndexesPrompt") );
  }

  /**
   * The TS* accessors read and write the inherited prompt fields directly, so a prompt set here
   * replaces the one resolved in the constructor.
   */
  public void setTSMainPrompt( String value) {   this.baseMainPrompt = value;   }
  public String getTSMainPrompt()            { return baseMainPrompt;   }
  public void setTSTablesPrompt( String value) {   this.field1Prompt = value;   }
  public String getTSTablesPrompt()            { return field1Prompt;   }
  public void setTSIndexesPrompt( String value) {   this.field2Prompt = value;   }
  public String getTSIndexesPrompt()            { return field2Prompt;   }

  /**
   * TSTables and TSIndexes are the property names used in the -W commands below; they store into
   * the inherited field1 and field2.
   */
  public void setTSTables( String value) {   this.field1 = value;   }
  public String getTSTables()            { return field1;  }
  public void setTSIndexes( String value) {   this.field2 = value;   }
  public String getTSIndexes()            { return field2;  }

  public String getDefaultTblGroup() {
	  return sDefaultTblGroup;
  }
  public String getDefaultIdxGroup() {
	  return sDefaultIdxGroup;
	  
  }
  
  /**
   * This method initializes the template information that will
   * be used when or if the options file needs to be regenerated.
   */public OptionsTemplateEntry[] getOptionsTemplateEntries(int modeOfExecution) {

    // Get properties from panel.
    String prompt =
" Enter the names of the tables you want to use for Portal data. " +
"If you want to use multiple tablespaces, skip this screen. You can configure " +     "multiple tablespaces after finishing the setup program.";
    // With a bean id of "ts" this gives: For example, -W ts.TSTables="pin00".
    String example = "For example, -W " + getBeanId() + ".TSTables=\"pin00\"";
    String wizardCommand = "-W " + getBeanId() + ".TSTables=";

    String prompt2 =
" Enter the names of the indexes you want to use for Portal data. " +
"If you want to use multiple tablespaces, skip this screen. You can configure " +     "multiple tablespaces after finishing the setup program..";
    String example2 = "For example, -W " + getBeanId() + ".TSIndexes=\"pinx00\"";
    String wizardCommand2 = "-W " + getBeanId() + ".TSIndexes=";

    // Mode 1 builds the options file template
    if ( modeOfExecution == 1 ) {
            // Mode 1 appends the template placeholder instead of a real value, so the options file
            // holds a fill-in slot.
            wizardCommand += getOptionsFileTemplateValueStr();
            wizardCommand2 += getOptionsFileTemplateValueStr();
    } else {
            // Other modes record the current value, e.g. "-W ts.TSTables=pin00"; a null value is
            // appended as the text "null".
            wizardCommand += getTSTables();
            wizardCommand2 += getTSIndexes();
    }
             
    // Two entries are always returned, tables first, then indexes.
    return new OptionsTemplateEntry[] {
            new OptionsTemplateEntry( prompt, example, wizardCommand ),
            new OptionsTemplateEntry( prompt2, example2, wizardCommand2 )
    };
}
  
  /**
   * Both values must be non-null; if either is null, only the diagnostic lines are printed and
   * nothing else happens.
   */
  public void execute(WizardBeanEvent evt) {
          System.out.println("UseTableSpaces\n");
          System.out.println("beanid:" + getBeanId());
          System.out.println("tstables:" + getTSTables());
          System.out.println(("tsindexes:" + getTSIndexes()));
          if ((getTSTables() != null) &&  (getTSIndexes() != null)) {              
              copyFile();
              super.setField1Pattern("$MAIN_DB{'tables_group'}");
              super.setField2Pattern("$MAIN_DB{'indexes_group'}");
             
              this.setField1Value(getTSTables());
              this.setField2Value(getTSIndexes());
          }
  }
}
