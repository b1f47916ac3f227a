/*
 * Holds the file group names for database tables and indexes, bound to $MAIN_DB{'tables_group'}
 * and $MAIN_DB{'indexes_group'}, with defaults pin00 and pinx00. Its prompts reuse the TS tables
 * and indexes message keys. The FG- and TS-named accessors are other names for BasePanel's main
 * prompt and field slots.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;

public class FileGroups extends BasePanel
{
	private String sDefaultTblGroup = "pin00";
	private String sDefaultIdxGroup = "pinx00";

	public FileGroups()
	{
		super.setField1Pattern("$MAIN_DB{'tables_group'}");
		super.setField2Pattern("$MAIN_DB{'indexes_group'}");
		super.setBaseMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","FG.MainPrompt"));
		super.setField1Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","TS.TablesPrompt"));
		super.setField2Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","TS.IndexesPrompt"));
		
	}

	public void setFGMainPrompt(String sMainPrompt)
	{
		baseMainPrompt = sMainPrompt;
	}
	
	public String getFGMainPrompt()
	{
		return baseMainPrompt;
	}
			
	public void setTSTablesPrompt(String sField1Prompt)
	{
		field1Prompt = sField1Prompt;
	}

	public String getTSTablesPrompt()
	{
		return field1Prompt;
	}

	public void setTSIndexesPrompt(String sField2Prompt)
	{
		field2Prompt = sField2Prompt;
	}

	public String getTSIndexesPrompt()
	{
		return field2Prompt;
	}

	/**
	 * Tables are field1 and indexes are field2, matching the order of the patterns set in the
	 * constructor.
	 */
	public void setTSTables(String sField1)
	{
		field1 = sField1;
	}

	public String getTSTables()
	{
		return field1;
	}

	public void setTSIndexes(String sField2)
	{
		field2 = sField2;
	}

	public String getTSIndexes()
	{
		return field2;
	}
	public String getDefaultTblGroup()
	{
		return sDefaultTblGroup;
	}
	
	public String getDefaultIdxGroup()
	{
		return sDefaultIdxGroup;
	}
	
}
