/*
 * Bean for the database system account name and password, built like DBLoginPanel but bound to the
 * system_user and system_password patterns and with its own default user name. Front ends read the
 * prompts and stored values and save answers through the setters and field values.
 * getOptionsTemplateEntries lists the -W options DBUserName and DBPassword, and execute writes
 * both values back when both are set.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

public class DBSystemLoginPanel extends BasePanel {
    /**
     * Defaults, set in the constructor, that the console panel offers when no field value is
     * stored yet.
     */
    private String sDefaultDBUserName;
    private String sDefaultDBPassword;
 
    public DBSystemLoginPanel() {
    	
    	sDefaultDBUserName = "system";
        sDefaultDBPassword = "";
        
        // Patterns and localized prompts are set through the superclass here, so they are in place
        // before any front end reads them.
        super.setField1Pattern("$MAIN_DB{'system_user'}");
        super.setField2Pattern("$MAIN_DB{'system_password'}");
        super.setBaseMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "DB.SystemMainPrompt"));
        super.setField1Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "DB.UserPrompt"));
        super.setField2Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "DB.PasswordPrompt"));
    }

    /**
     * Writes baseMainPrompt directly; the constructor calls super.setBaseMainPrompt instead, so
     * this override plays no part in setting the default prompt.
     */
    public void setBaseMainPrompt(String s) {
        baseMainPrompt = s;
    }

    public String getBaseMainPrompt() {
        return baseMainPrompt;
    }

    public void setDBUserNamePrompt(String s) {
        field1Prompt = s;
    }

    public String getDBUserNamePrompt() {
        return field1Prompt;
    }

    public void setDBPasswordPrompt(String s) {
        field2Prompt = s;
    }

    public String getDBPasswordPrompt() {
        return field2Prompt;
    }

    public void setDBUserName(String s) {
        field1 = s;
    }

    public String getDBUserName() {
        return field1;
    }

    public void setDBPassword(String s) {
        field2 = s;
    }

    public String getDBPassword() {
        return field2;
    }
    
    public String getDefaultDBUserName() {
        return sDefaultDBUserName;
    }


    public String getDefaultDBPassword() {
        return sDefaultDBPassword;
    }

    public OptionsTemplateEntry[] getOptionsTemplateEntries(int type) {
        String description = "Enter the Database Username.";
        String example = "For example, -W " + getBeanId() + ".DBUserName=\"pin\"";
        String option = "-W " + getBeanId() + ".DBUserName=";
        // type 1 is the options file template
        if(type == 1)
            option = option + getOptionsFileTemplateValueStr();
        else
            option = option + getDBUserName();
        // Type 1 takes the template placeholder and other types take the current user name, where
        // a null name prints as null.
        OptionsTemplateEntry userEntry = new OptionsTemplateEntry(description, example, option);
        description = "Enter the Database Password.";
        example = "For example, -W " + getBeanId() + ".DBPassword=\"pin\"";
        option = "-W " + getBeanId() + ".DBPassword=";
        if(type == 1)
            option = option + getOptionsFileTemplateValueStr();
        else
            option = option + getDBPassword();
        OptionsTemplateEntry passwordEntry = new OptionsTemplateEntry(description, example, option);
        return (new OptionsTemplateEntry[] {
            userEntry, passwordEntry
        });
    }
    
    public void execute(WizardBeanEvent event)
    {
		System.out.println("DBSystemLoginPanel\n");
		System.out.println("beanid:" + getBeanId());
		System.out.println("user:" + getDBUserName());

		// Both values must be non-null, or nothing is copied or written. The patterns are set
		// again first so each value goes under its system pattern.
		if (getDBUserName() != null && getDBPassword() != null)
		{
			copyFile();
			super.setField1Pattern("$MAIN_DB{'system_user'}");
			super.setField2Pattern("$MAIN_DB{'system_password'}");
			setField1Value(getDBUserName());
			setField2Value(getDBPassword());
		}
    }
}
