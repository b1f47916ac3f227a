/*
 * Bean that holds the database alias and its two prompts in the generic field1, field1Prompt and
 * baseMainPrompt slots of BasePanel. The Swing and console panels read the prompts and the current
 * value, then store the typed alias back through setDBAlias and setField1Value. execute later
 * writes it out again under the alias pattern.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

public class DBAliasPanel extends BasePanel
{
	/**
	 * Both front ends replace any value containing $HOSTNAME with pindb plus the host name, so
	 * this default is never shown to the user as written.
	 */
	private String sDefaultDBAlias = "pindb$HOSTNAME";

	public DBAliasPanel()
	{
		super.setField1Pattern("$MAIN_DB{'alias'}");
		super.setBaseMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "DBAlias.MainPrompt"));
		super.setField1Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "DBAlias.SourcePrompt"));
	}

	public void setDBAliasMainPrompt(String s)
	{
		baseMainPrompt = s;
	}

	public String getDBAliasMainPrompt()
	{
		return baseMainPrompt;
	}

	public void setDBAliasPrompt(String s)
	{
		field1Prompt = s;
	}

	public String getDBAliasPrompt()
	{
		return field1Prompt;
	}

	public void setDBAlias(String s)
	{
		field1 = s;
	}

	public String getDBAlias()
	{
		return field1;
	}

	public String getDefaultDBAlias()
	{
		return sDefaultDBAlias;
	}

	public OptionsTemplateEntry[] getOptionsTemplateEntries(int type)
	{
		String description = "Enter the name of the SQL*Net alias for the Oracle database that you" + " will use for Portal.";
		String example = "For example, -W " + getBeanId() + ".DBAlias=\"pindb\"";
		String option = "-W " + getBeanId() + ".DBAlias=";
		// type 1 is the options file template
		if (type == 1)
		{
			option += getOptionsFileTemplateValueStr();
		}
		else
		{
			// For any type but 1, the current alias is appended, and a null alias becomes the text
			// null through string concatenation.
			option += getDBAlias();
		}
		return new OptionsTemplateEntry[]
		{ new OptionsTemplateEntry(description, example, option) };
	}

	public void execute(WizardBeanEvent event)
	{
		System.out.println("DBAliasPanel\n");
		System.out.println("beanid:" + getBeanId());
		System.out.println("alias:" + getDBAlias());

		// Nothing is copied or written when no alias was ever set. Otherwise the pattern is set
		// again just before setField1Value, so the value goes under the alias pattern.
		if (getDBAlias() != null)
		{
			copyFile();
			super.setField1Pattern("$MAIN_DB{'alias'}");
			setField1Value(getDBAlias());
		}

	}
}
