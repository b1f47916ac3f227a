package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Extends <code>BasePanel</code> to provide GUI for DM (ODBC) base database
 * info which includes DB number and DM port.
 * <br>
 */
public class DMInfoODBCPanel extends BasePanel {

    /**
     * Fallbacks used when a field value is null. They are also quoted in the options-file
     * examples.
     */
    private String sDefaultDBNumber = "0.0.0.1";
    private String sDefaultDMPort = "12950";


    /**
     * Binds field 1 to the db_num key and field 2 to the port key of DM_ODBC. The superclass
     * setters are called directly, bypassing the overrides in this class.
     */
    public DMInfoODBCPanel() {

	super.setField1Pattern("$DM_ODBC{'db_num'}");
	super.setField2Pattern("$DM_ODBC{'port'}");

	super.setBaseMainPrompt(
            LocalizedStringResolver.resolve("com.portal.install.i18n.Messages",
            "DM.MainPrompt"));
	super.setField1Prompt(
            LocalizedStringResolver.resolve("com.portal.install.i18n.Messages",
            "DM.NumberPrompt"));
	super.setField2Prompt(
            LocalizedStringResolver.resolve("com.portal.install.i18n.Messages",
            "DM.PortPrompt"));
    }


    /**
     * Sets the main prompt message.
     * @param sBaseMainPrompt main prompt message
     */
    public void setBaseMainPrompt(String sBaseMainPrompt) {
	this.baseMainPrompt = sBaseMainPrompt;
    }


    /**
     * Gets main prompt message.
     * @return main prompt message
     */
    public String getBaseMainPrompt() {
	return baseMainPrompt;
    }


    /**
     * Sets the DB number prompt message.
     * @param sDBNumberPrompt DB number prompt message
     */
    public void setDBNumberPrompt(String sDBNumberPrompt) {
	// The DB number is field 1 and the DM port is field 2; these prompt setters write the shared
	// fields directly.
	this.field1Prompt = sDBNumberPrompt;
    }


    /**
     * Gets DB number prompt message.
     * @return DB number prompt message
     */
    public String getDBNumberPrompt() {
	return field1Prompt;
    }


    /**
     * Sets DM port prompt message.
     * @param sDMPortPrompt DM port prompt message
     */
    public void setDMPortPrompt(String sDMPortPrompt) {
	this.field2Prompt = sDMPortPrompt;
    }


    /**
     * Gets DM port prompt message.
     * @return DM port prompt message
     */
    public String getDMPortPrompt() {
	return field2Prompt;
    }


    /**
     * Sets DB number.
     * @param sDBNumber DB number
     */
    public void setDBNumber(String sDBNumber) {
	this.field1 = sDBNumber;
    }


    /**
     * Gets DB number.
     * @return DB number
     */
    public String getDBNumber() {
	return field1;
    }


    /**
     * Sets DM port.
     * @param sDMPort DM port
     */
    public void setDMPort(String sDMPort) {
	this.field2 = sDMPort;
    }


    /**
     * Gets DM port.
     * @return DM port
     */
    public String getDMPort() {
	return field2;
    }


    /**
     * Gets default DB number.
     * @return default DB number
     */
    public String getDefaultDBNumber() {
	return sDefaultDBNumber;
    }


    /**
     * Gets default DM port.
     * @return default DM port
     */
    public String getDefaultDMPort() {
	return sDefaultDMPort;
    }


    /**
     * Gets option template entries.
     * @param source entry source
     * @return template entries
     */
    public OptionsTemplateEntry[] getOptionsTemplateEntries(int source) {

	String sDBNumberGuiPrompt = "Enter the database number for the Portal Base Data Manager(DM) for SQL Server database.";
	String sDBNumberDescription = "For example, -W " + getBeanId() +".DBNumber=\"" + getDefaultDBNumber() +"\"";
	String sDBNumberMethodPrompt = "-W " + getBeanId() +".DBNumber=";

	String sDMPortGuiPrompt = "Enter the port for the Portal Base Data Manager(DM) for SQL Server database.";
	String sDMPortDescription = "For example, -W " + getBeanId() +".DMPort=\"" + getDefaultDMPort() +"\"";
	String sDMPortMethodPrompt = "-W " + getBeanId() +".DMPort=";

	String sDBNumberEntry = "";
	String sDMPortEntry = "";



	// source 1: use the template placeholder instead of the current values
	if (source == 1) {
	    sDBNumberEntry = sDBNumberMethodPrompt + getOptionsFileTemplateValueStr();
	    sDMPortEntry = sDMPortMethodPrompt + getOptionsFileTemplateValueStr();
	} else {
	    sDBNumberEntry = sDBNumberMethodPrompt + getDBNumber();
	    sDMPortEntry = sDMPortMethodPrompt + getDMPort();
	}

	OptionsTemplateEntry[] options =
	{
            new OptionsTemplateEntry(sDBNumberGuiPrompt, sDBNumberDescription, sDBNumberEntry),
            new OptionsTemplateEntry(sDMPortGuiPrompt, sDMPortDescription, sDMPortEntry)
	};

	return options;
    }


    /**
     * Executes (installs) this bean.
     * @param evt wizard bean event
     */
    public void execute(WizardBeanEvent evt) {

	//only update the bean when both port and DB number are set
	if ( (getDMPort() != null) && (getDBNumber() != null) ) {
	    copyFile();

	    // The patterns are set again before the values are pushed.
	    super.setField1Pattern("$DM_ODBC{'db_num'}");
	    super.setField2Pattern("$DM_ODBC{'port'}");

	    setField1Value(getDBNumber());
	    setField2Value(getDMPort());
	}

    }


}
