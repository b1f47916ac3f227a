/*
 * Holds the database number and port for the Oracle data manager and binds them to the
 * $DM_ORACLE{'db_num'} and $DM_ORACLE{'port'} patterns. The console and Swing front ends fill the
 * two properties and the field values. getOptionsTemplateEntries turns the properties into
 * options-file lines, and execute pushes them back into the pattern values once both are set.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

public class DMInfoOraclePanel extends BasePanel
{
	/**
	 * Fallbacks the console and Swing front ends show when the panel has no field value yet; no
	 * setter here changes them.
	 */
	private String sDefaultDBNumber = "0.0.0.1";
	private String sDefaultDMPort = "12950";

	public DMInfoOraclePanel()
	{
		super.setField1Pattern("$DM_ORACLE{'db_num'}");
		super.setField2Pattern("$DM_ORACLE{'port'}");
		super.setBaseMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","DM.MainPrompt"));
		super.setField1Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","DM.NumberPrompt"));
		super.setField2Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","DM.PortPrompt"));
	}


	/**
	 * The named accessors below read and write the generic prompt and field slots of BasePanel, so
	 * DBNumber is field1 and DMPort is field2 under another name.
	 */
	public void setBaseMainPrompt(String sMainPrompt)
	{
		baseMainPrompt = sMainPrompt;
		return;
	}

	public String getBaseMainPrompt()
	{
		return baseMainPrompt;
	}

	public void setDBNumberPrompt(String sField1Prompt)
	{
		field1Prompt = sField1Prompt;
		return;
	}

	
	public String getDBNumberPrompt()
	{
		return field1Prompt;
	}

	public void setDMPortPrompt(String sField2Prompt)
	{
		field2Prompt = sField2Prompt;
		return;
	}

	public String getDMPortPrompt()
	{
		return field2Prompt;
	}

	public void setDBNumber(String sField1)
	{
		field1 = sField1;
		return;
	}

	public String getDBNumber()
	{
		return field1;
	}

	public void setDMPort(String sField2)
	{
		field2 = sField2;
		return;
	}

	public String getDMPort()
	{
		return field2;
	}

	public String getDefaultDBNumber()
	{
		return sDefaultDBNumber;
	}

	public String getDefaultDMPort()
	{
		return sDefaultDMPort;
	}
	public OptionsTemplateEntry[] getOptionsTemplateEntries(int iTemplateType)
	{
		String sDBNumberDescriptionValue = "Enter the database number for the Portal Base Data Manager(DM).";
		String sDBNumberExampleValue = "For example, -W "+getBeanId()+".DBNumber=\"0.0.0.1\"";
		String sDBNumberValuePartOne = "-W "+getBeanId()+".DBNumber=";
		String sDMPortDescriptionValue = "Enter the port for the Portal Base Data Manager(DM).";
		String sDMPortExampleValue = "For example, -W "+getBeanId()+".DMPort=\"12950\"";
	    String sDMPortValuePartOne = "-W "+getBeanId()+".DMPort=";
		String sDBNumberValuePartTwo;
		String sDMPortValuePartTwo;

		// template type 1: write placeholders instead of the current values
		if (iTemplateType == 1) {
			sDBNumberValuePartTwo =
				sDBNumberValuePartOne+getOptionsFileTemplateValueStr();
				sDMPortValuePartTwo =
				sDMPortValuePartOne+getOptionsFileTemplateValueStr();
		} else {
			// This is plain string concatenation, so an unset property gives the text null after
			// the equals sign.
			sDBNumberValuePartTwo =
			sDBNumberValuePartOne+getDBNumber();
			sDMPortValuePartTwo =
				sDMPortValuePartOne+getDMPort();
		}

		return new OptionsTemplateEntry[]{
			new OptionsTemplateEntry(sDBNumberDescriptionValue,sDBNumberExampleValue,sDBNumberValuePartTwo),
			new OptionsTemplateEntry(sDMPortDescriptionValue,sDMPortExampleValue,sDMPortValuePartTwo)
		};
	}

	public void execute(WizardBeanEvent evt)
	{
		System.out.println("DMInfoOraclePanel\n");
		System.out.println("beanid:"+getBeanId());
		System.out.println("number:"+getDBNumber());
		System.out.println("port:"+getDMPort());
		// Both properties must be set, or nothing is copied or applied; the patterns are set again
		// before the two values are applied.
		if (getDMPort() != null && getDBNumber() != null) {
			copyFile();
			super.setField1Pattern("$DM_ORACLE{'db_num'}");
			super.setField2Pattern("$DM_ORACLE{'port'}");
			setField1Value(getDBNumber());
			setField2Value(getDMPort());
		}
		return;
	}
}
