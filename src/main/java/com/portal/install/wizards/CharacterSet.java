/*
 * Describes the database character set choice as a fixed list of values, a parallel list of labels
 * shown to the user, and the index of the default. The console and Swing pages find the chosen
 * label's index in the label list and pass the value at that index to setDBCharSet.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;

/**
 * Oracle Character set panel. Extends the radio button base panel.
 */
public class CharacterSet extends RadioButtonBasePanel
{
	//	default value
	private String BEANID = "beanCharacterSet";
	
	private String dbCharSet;
	
	/**
	 * Each label in VALID_SET_DESC belongs to the value at the same index here, so the two arrays
	 * must be kept in step.
	 */
	private final static String[] VALID_SET = { "AL32UTF8", "UTF8" };
	private final static String[] VALID_SET_DESC = { "AL32UTF8", "UTF8" };
	private final static int VALID_SET_DEFAULT_IDX = 0;
	
	public CharacterSet()
	{
		/**
		 * First pattern of the panel.
		 */
		super.setPattern1("$DM_ORACLE{'sm_charset'}");
		
		/**
		 * Main prompt of the panel.
		 */
		super.setMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "DBCharacterSet.prompt"));		
	}
	public void setBeanId(String id)
	{
		BEANID = id;
		super.setBeanId(BEANID);
	}		
	public String getBeanId()
	{
		return super.getBeanId();
	}		
	public void setDBCharacterSetPrompt(String sMainPromptArg) 
	{
		sMainPrompt = sMainPromptArg;
	}
	
	public String getDBCharacterSetPrompt()
	{
		return sMainPrompt;
	}
	
	public void setDBCharSet(String arg)
	{
		dbCharSet = arg;
		setPattern1Value(dbCharSet);
	}
	
	public String getDBCharSet()
	{
		return(dbCharSet);
	}
	public String[] getValidSet()
	{
		return VALID_SET;
	}
	public String[] getValidSetDesc()
	{
		return VALID_SET_DESC;
	}
	public int getValidSetDefaultIdx()
	{
		return VALID_SET_DEFAULT_IDX;
	}
}
