/*
 * Radio-button panel asking whether to drop the existing tables, bound to $SETUP_DROP_ALL_TABLES.
 * The front ends call setDropTablesOption with Yes or No, which stores the answer and sets the
 * pattern value. execute reapplies the answer and calls updateValues, and
 * getOptionsTemplateEntries writes it as an options-file line.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

public class DropTables extends RadioButtonBasePanel
{
	private String BEANID ="beanDropTablesOption";
	public String sOption;
	
	public DropTables()
	{
		super.setPattern1("$SETUP_DROP_ALL_TABLES");
		super.setMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","DropTables.prompt"));
	}
	
	/**
	 * The id is kept locally and also passed to the superclass, and getBeanId reads it back from
	 * the superclass.
	 */
	public void setBeanId(String sBeanId)
	{
		BEANID = sBeanId;
		super.setBeanId(BEANID);
	}
	public void setDropTblPrompt(String sMainPrompt)
	{
		this.sMainPrompt = sMainPrompt;
	}
	
	public String getDropTblPrompt()
	{
		return sMainPrompt;
	}
	
	public String getBeanId()
	{
		return super.getBeanId();
	}
	
	/**
	 * The answer goes into sOption and into the pattern value in one call, so the two match after
	 * each set.
	 */
	public void setDropTablesOption(String sDropTablesOption)
	{
		sOption = sDropTablesOption;
		setPattern1Value(sOption);
	}
	
	public String getDropTablesOption()
	{
		return sOption;
	}
	
	/**
	 * The options key is DropTablesOption. With bean id "beanDropTablesOption" and answer No, the
	 * line reads -W beanDropTablesOption.DropTablesOption=No.
	 */
	public OptionsTemplateEntry[] getOptionsTemplateEntries(int iTemplateType)
	{
		String sDescriptionValue = "Enter whether you want to drop the tables currently in your database (if present)";
		String sExampleValue = "For example, -W "+getBeanId()+".DropTablesOption=\"No\", \n the options are Yes and No";
		String sValuePartOne = "-W "+getBeanId()+".DropTablesOption=";
		String sValuePartTwo;

		// template type 1: write a placeholder instead of the current value
		if (iTemplateType == 1) {
			sValuePartTwo = sValuePartOne+getOptionsFileTemplateValueStr();
		} else {
			// This is concatenation, so an unset option yields the text null.
			sValuePartTwo = sValuePartOne+getDropTablesOption();
		}

		return new OptionsTemplateEntry[]{new OptionsTemplateEntry(sDescriptionValue,sExampleValue,sValuePartTwo)};
	}
	
	public void execute(WizardBeanEvent evt)
	{
		// A null option skips the update entirely.
		if (getDropTablesOption() != null)
		{
			super.setPattern1("$SETUP_DROP_ALL_TABLES");
			setPattern1Value(getDropTablesOption());
			updateValues();
		}
	}
	
}
