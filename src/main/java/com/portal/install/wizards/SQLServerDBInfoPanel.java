/*
 * Holds the SQL Server connection details that an installer panel collects: a user name, a
 * password and an ODBC data source. They sit in the inherited field1, field2 and field3 slots,
 * each with a matching prompt in field1Prompt to field3Prompt. The constructor binds each slot to
 * a $MAIN_DB pattern and loads the four prompt texts from the com.portal.install.i18n.Messages
 * bundle. The console and Swing implementations read these prompts and values, use the getDefault*
 * values when a field value is null, and write the answers back through the setDB* setters.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;

public class SQLServerDBInfoPanel extends  BasePanel
{
    /**
     * Fallback user name returned by getDefaultDBUser when the panel has no field1 value yet; the
     * two fields below do the same for the password and the data source.
     */
    private String sDefaultDBUser = "pin";

    private String sDefaultDBPass = "pin";

    private String sDefaultDataSource = "pindb";

    public SQLServerDBInfoPanel()
    {
        super();
        // The pattern order fixes the slot numbering: slot 1 is the user, 2 the password and 3 the
        // data source, and the setDB* and getDB* accessors below follow it.
        setField1Pattern("$MAIN_DB{'user'}");
        setField2Pattern("$MAIN_DB{'password'}");
		setField3Pattern("$MAIN_DB{'Database'}");
		
       	setBaseMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","SQLServerDB.MainPrompt"));
	    setField1Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","SQLServerDB.UsernamePrompt"));
		setField2Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","SQLServerDB.PasswordPrompt"));
	    setField3Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","SQLServerDB.OdbcDataSourcePrompt"));
    }//end constructor

    /*****************************/
    /* setDBMainPrompt           */
    /*****************************/
    public void setDBMainPrompt(String keyString)
    {
        // Replaces the localized prompt text the constructor loaded, rather than adding to it.
        baseMainPrompt = keyString;
    }

    /*****************************/
    /* getDBMainPrompt           */
    /*****************************/
    public String getDBMainPrompt()
    {
        return baseMainPrompt;
    }

    /*****************************/
    /* setDBUserPrompt           */
    /*****************************/
    public void setDBUserPrompt(String keyString)
    {
        field1Prompt = keyString;
    }

    /*****************************/
    /* getDBUserPrompt           */
    /*****************************/
    public String getDBUserPrompt()
    {
        return field1Prompt;
    }

    /*****************************/
    /* setDBPasswordPrompt       */
    /*****************************/
    public void setDBPasswordPrompt(String keyString)
    {
        field2Prompt = keyString;
    }

    /*****************************/
    /* getDBPasswordPrompt       */
    /*****************************/
    public String getDBPasswordPrompt()
    {
        return field2Prompt;
    }
        
    /*****************************/
    /* setDBDataSourcePrompt     */
    /*****************************/
    public void setDBDataSourcePrompt(String keyString)
    {
        field3Prompt = keyString;
    }
	
    /*****************************/
    /* getDBDataSourcePrompt     */
    /*****************************/
    public String getDBDataSourcePrompt()
    {
        return field3Prompt;
    }
	
    /**
     * Stores the value into the inherited field1 slot without checks, so null and empty strings
     * are kept as given.
     */
    public void setDBUser(String s)
    {
        field1 = s;
    }
	

    public String getDBUser()
    {
        return field1;
    }

    
    public void setDBPassword(String s)
    {
        field2 = s;
    }
	
    public String getDBPassword()
    {
        return field2;
    }


    public void setDBDataSource(String s)
    {
        field3 = s;
    }
	
    public String getDBDataSource()
    {
        return field3;
    }

    public String getDefaultDBUser()
    {
        return sDefaultDBUser;
    }

    public String getDefaultDBPass()
    {
        return sDefaultDBPass;
    }


    public String getDefaultDataSource()
    {
        return sDefaultDataSource;
    }


}
