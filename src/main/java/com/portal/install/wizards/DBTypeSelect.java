package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Custom class that extends <code>RadioButtonBasePanel</code> to provide
 * a GUI to select the database type.
 * <br>
 */
public class DBTypeSelect extends RadioButtonBasePanel {

    /**
     * This is the default bean id. setBeanId overwrites it and forwards the value to the
     * superclass, and getBeanId returns the superclass value.
     */
    private String BEANID = "dbTypeInfo";

    public String dbVendor;
    public String dbVersion;


    /**
     * Binds pattern 1 to the vendor key and pattern 2 to the version key of MAIN_DB, and loads the
     * localized prompt.
     */
    public DBTypeSelect() {
	setPattern1("$MAIN_DB{'vendor'}");
	setPattern2("$MAIN_DB{'version'}");


	setMainPrompt(LocalizedStringResolver.resolve(
          "com.portal.install.i18n.Messages", "DatabaseType.prompt"));


    }


    /**
     * Sets the bean id.
     * @param beanId bean id
     */
    public void setBeanId(String beanId) {
	BEANID = beanId;
	super.setBeanId(BEANID);
    }


    /**
     * Gets the bean id.
     * @return bean id
     */
    public String getBeanId() {
	return super.getBeanId();
    }


    /**
     * Sets the main prompt.
     * @param sMainPrompt main prompt
     */
    public void setDBTypePrompt(String sMainPrompt) {
	this.sMainPrompt = sMainPrompt;
    }


    /**
     * Gets the main prompt.
     * @return main prompt
     */
    public String getDBTypePrompt() {
	return sMainPrompt;
    }


    /**
     * Sets the database vendor.
     * @param vendor vendor
     */
    public void setDBVendor(String vendor) {
	this.dbVendor = vendor;
	// Keeps the local field and the pattern 1 value in step. execute reads the field.
	setPattern1Value(vendor);
    }


    /**
     * Gets the database vendor.
     * @return database vendor
     */
    public String getDBVendor() {
	return dbVendor;
    }


    /**
     * Sets the database version.
     * @param version version
     */
    public void setDBVersion(String version) {
	this.dbVersion = version;
	// Same pairing for the version and pattern 2.
	setPattern2Value(version);
    }


    /**
     * Gets the database version.
     * @return database version
     */
    public String getDBVersion() {
	return dbVersion;
    }


    /**
     * Gets options template entries for this bean.
     * @param source source of data
     * @return options template entries
     */
    public OptionsTemplateEntry[] getOptionsTemplateEntries(int source) {

	String sDBTypeGuiPrompt = "Enter the type of database you will use.";
	String sDBTypeDescription =
          "For example, -W " + getBeanId() +".DBVendor=\"oracle\", \n the options are oracle- for oracle database \n odbc- for SQL Server database";
	String sDBTypeMethodPrompt = "-W " + getBeanId() +".DBVendor=";

	String sDBVersionGuiPrompt = "Enter the version of database you will use.";
	String sDBVersionDescription =
	    "For example, -W " + getBeanId() +".DBVersion=\"" + BRMUtils.getDBDefaultVersion() + "\", \n the options are "
	    + BRMUtils.getOracleDBVersionsAsString();
	String sDBVersionMethodPrompt = "-W " + getBeanId() +".DBVersion=";


	String sDBTypeEntry = "";
	String sDBVersionEntry = "";


	// source 1: use the template placeholder instead of the current values
	if (source == 1) {
	    sDBTypeEntry = sDBTypeMethodPrompt + getOptionsFileTemplateValueStr();
	    sDBVersionEntry = sDBVersionMethodPrompt + getOptionsFileTemplateValueStr();
	} else {
	    sDBTypeEntry = sDBTypeMethodPrompt + getDBVendor();
	    sDBVersionEntry = sDBVersionMethodPrompt + getDBVersion();
	}


	OptionsTemplateEntry[] options =
	{
            new OptionsTemplateEntry(sDBTypeGuiPrompt, sDBTypeDescription, sDBTypeEntry),
            new OptionsTemplateEntry(sDBVersionGuiPrompt, sDBVersionDescription, sDBVersionEntry)
	};

	return options;
    }


    /**
     * Executes (installs) this bean.
     * @param evt wizard bean event
     */
    public void execute(WizardBeanEvent evt) {

	// Prints the bean id, vendor and version to standard output on every run.
	System.out.println("DBTypeSelect\n");
	System.out.println("beanid:" + getBeanId());
	System.out.println("vendor:" + getDBVendor());
	System.out.println("version:" + getDBVersion());

	//only update the bean when both vendor and version are set
	if ( (getDBVendor() != null) && (getDBVersion() != null) ) {

	    // Pattern and value are set again, and written by a separate updateValues call, first for
	    // the vendor and then for the version.
	    setPattern1("$MAIN_DB{'vendor'}");
	    setPattern1Value(getDBVendor());
	    updateValues();

	    setPattern2("$MAIN_DB{'version'}");
	    setPattern2Value(getDBVersion());
	    updateValues();
	}
    }


}
