/*
 * Bean for the database user name and password, which stores them and their prompts in the field1,
 * field2, field1Prompt, field2Prompt and baseMainPrompt slots of BasePanel under the user and
 * password patterns. The Swing and console panels fill it in, and getOptionsTemplateEntries
 * describes the two -W options that set it. execute writes the values out again once both are
 * known.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

public class DBLoginPanel extends BasePanel
{
	/**
	 * Both front ends use these defaults only when the bean has no stored field value.
	 */
	private String sDefaultDBUser = "pin";
	private String sDefaultDBPass = "pin";

	public DBLoginPanel()
	{
		super.setField1Pattern("$MAIN_DB{'user'}");
		super.setField2Pattern("$MAIN_DB{'password'}");
		super.setBaseMainPrompt(
			LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "DB.MainPrompt"));
		super.setField1Prompt(
			LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "DB.UserPrompt"));
		super.setField2Prompt(
			LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "DB.PasswordPrompt"));
	}

	public void setDBMainPrompt(String s)
	{
		baseMainPrompt = s;
	}

	public String getDBMainPrompt()
	{
		return baseMainPrompt;
	}

	public void setDBUserPrompt(String s)
	{
		field1Prompt = s;
	}

	public String getDBUserPrompt()
	{
		return field1Prompt;
	}

	public void setDBPasswordPrompt(String s)
	{
		field2Prompt = s;
	}

	public String getDBPasswordPrompt()
	{
		return field2Prompt;
	}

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

	public String getDefaultDBUser()
	{
		return sDefaultDBUser;
	}

	public String getDefaultDBPass()
	{
		return sDefaultDBPass;
	}
	
	/**
	 * Builds one entry per property, DBUser and then DBPassword; the option names match the
	 * setDBUser and setDBPassword setters.
	 */
	public OptionsTemplateEntry[] getOptionsTemplateEntries(int type)
	{

		String description = "Enter the Database Username.";
		String example = "For example, -W " + getBeanId() + ".DBUser=\"pin\"";
		String option = "-W " + getBeanId() + ".DBUser=";
		// type 1 is the options file template
		if (type == 1)
		{
			option += getOptionsFileTemplateValueStr();
		}
		else
		{
			// For any type but 1, the live value is appended, so a null user name prints as null.
			option += getDBUser();
		}
		OptionsTemplateEntry ote1 =
			new OptionsTemplateEntry(description, example, option);

		description = "Enter the Database Password.";
		example = "For example, -W " + getBeanId() + ".DBPassword=\"pin\"";
		option = "-W " + getBeanId() + ".DBPassword=";
		if (type == 1)
		{
			option += getOptionsFileTemplateValueStr();
		}
		else
		{
			option += getDBPassword();
		}
		OptionsTemplateEntry ote2 =
			new OptionsTemplateEntry(description, example, option);

		return new OptionsTemplateEntry[] { ote1, ote2 };
	}

	public void execute(WizardBeanEvent event)
	{
		System.out.println("DBLoginPanel\n");
		System.out.println("\nbeanid:" + getBeanId());
		System.out.println("\nuser:" + getDBUser());

		// If either value is null, neither copyFile nor any field write happens, not even for the
		// user name.
		if (getDBUser() != null && getDBPassword() != null)
		{
			copyFile();
			// Both patterns are set again just before the values are written, so each value goes
			// under its own pattern.
			super.setField1Pattern("$MAIN_DB{'user'}");
			super.setField2Pattern("$MAIN_DB{'password'}");
			setField1Value(getDBUser());
			setField2Value(getDBPassword());
		}
	}

}
