package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;

/**
 * Wizard panel will ask the user for ODBC Character set.
 */

public class ODBCCharacterSet extends RadioButtonBasePanel {
	/**
	 * This field is not final because setBeanId overwrites it with the caller's id.
	 */
	private String BEANID = "odbcbeanCharacterSet";
	private String dbCharSet;

	public ODBCCharacterSet () {
		// Only the first pattern is used. setDBCharSet puts the chosen character-set code into it.
		super.setPattern1 ("$DM_ODBC{'sm_charset'}");
		super.setMainPrompt (LocalizedStringResolver.resolve ("com.portal.install.i18n.Messages",  "ODBCCharacterSet.prompt"));
	}

	public void setBeanId (String beanId) {
		BEANID = beanId;
		super.setBeanId (BEANID);
	}

	public String getBeanId () {
		return super.getBeanId();
	}	

	/* sets the main prompt property */
	public void setODBCCharacterSetPrompt(String prompt) {
		this.sMainPrompt = prompt;
	}

	/* return mainPrompt property from superclass */
	public String getODBCCharacterSetPrompt() {
		return this.sMainPrompt;
	}
	
	public void setDBCharSet(String DBCharSet) {
		this.dbCharSet = DBCharSet;
		// Callers pass a code, not a display label. For example, "US 7bit ASCII" arrives here as
		// "US7ASCII".
		super.setPattern1Value(DBCharSet);
	}
	
	public String getDBCharSet() {
		return this.dbCharSet;
	}
}
