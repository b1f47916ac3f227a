package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;

/**
 * Create file group table option panel. Extends the radio button base panel.
 */
public class CreateFileGroups extends RadioButtonBasePanel
{
	//	default value
	private String BEANID = "beanCreateFileGroupsOption";
	
	private String sOption;
	
	public CreateFileGroups()
	{
		/**
		 * First pattern of the panel.
		 */
		super.setPattern1("$CREATE_DATABASE_TABLES");
		
		/**
		 * Main prompt of the panel.
		 */
		super.setMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "FG.Prompt"));		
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
	public void setCreateFileGroupsPrompt(String sMainPromptArg) 
	{
		sMainPrompt = sMainPromptArg;
	}
	
	public String getCreateFileGroupsPrompt()
	{
		return sMainPrompt;
	}
	
	/**
	 * The choice is passed on through setPattern1Value at once, not only when the panel exits.
	 */
	public void setFGOption(String arg)
	{
		sOption = arg;
		setPattern1Value(sOption);
	}
	
	public String getFGOption()
	{
		return(sOption);
	}
}
