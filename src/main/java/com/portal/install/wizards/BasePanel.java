package com.portal.install.wizards;

import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;

/**
 * A custom wizard panel with up to three property fields and a general message
 * prompt. Extends the wizard panel main class.
 */


public class BasePanel extends WizardPanel
{
	/** first property value of the prompt */
	protected String field1;
	/**
	 * second property value of the prompt
	 */
	protected String field2;

	/** third property value of the prompt */
	protected String field3;
	protected String installPath = null;
	private String sPinSetupValues = null;
	/** first property prompt of the panel */
	protected String field1Prompt;
	/**
	 * second property prompt of the panel
	 */
	protected String field2Prompt;

	/** third property prompt of the panel */
	protected String field3Prompt;

	/** main prompt of the panel */
	protected String baseMainPrompt;

	/** first pattern of the panel */
	protected String field1Pattern;
	/**
	 * second and third patterns of the panel
	 */
	protected String field2Pattern;
	protected String field3Pattern;
	/**
	 * For each field, this holds the last pin_setup.values line matching its pattern and the value
	 * parsed from it. getFieldNValue records them, and setFieldNValue uses them to rewrite that
	 * line.
	 */
	private String sFinalLine1 = null;
	private String sFinalLine2 = null;
	private String sFinalLine3 = null;
	private String sValue1 = null;
	private String sValue2 = null;
	private String sValue3 = null;

	/**
	 * Set first property value
	 * @param field1Arg new first property value
	 */
	public void setField1(String field1Arg)
	{
		field1 = field1Arg;
	}

	/**
	 * Get first property value
	 * @return the first property value
	 */
	public String getField1()
	{
		return field1;
	}

	/**
	 * Set second property value
	 * @param field2Arg new second property value
	 */
	public void setField2(String field2Arg)
	{
		field2 = field2Arg;
	}

	/**
	 * Get second property value
	 * @return the second property value
	 */
	public String getField2()
	{
		return field2;
	}

	/**
	 * Set third property value
	 * @param field3Arg new third property value
	 */
	public void setField3(String field3Arg)
	{
		field3 = field3Arg;
	}

	/**
	 * Get third property value
	 * @return the third property value
	 */
	public String getField3()
	{
		return field3;
	}

	/**
	 * Set Install Path value
	 * @param installPathArg new Install Path value
	 */
	public void setinstallPath(String installPathArg)
	{
		installPath = installPathArg;
	}

	/**
	 * Get Install Path value
	 * @return the Install Path value
	 */
	public String getinstallPath()
	{
		return installPath;
	}

	protected void setBaseMainPrompt(String baseMainPromptArg)
	{
		baseMainPrompt = baseMainPromptArg;
	}
	protected String getBaseMainPrompt()
	{
		return baseMainPrompt;
	}

	/**
	 * Set first property prompt of the panel
	 * @param field1PromptArg the first property prompt of the panel
	 */
	protected void setField1Prompt(String field1PromptArg)
	{
		field1Prompt = field1PromptArg;
	}

	/**
	 * Get first property prompt of the panel
	 * @return  the first property prompt of the panel
	 */
	protected String getField1Prompt()
	{
		return field1Prompt;
	}

	/**
	 * Set second property prompt of the panel
	 * @param field2PromptArg the second property prompt of the panel
	 */
	protected void setField2Prompt(String field2PromptArg)
	{
		field2Prompt = field2PromptArg;
	}

	/**
	 * Get second property prompt of the panel
	 * @return  the second property prompt of the panel
	 */
	protected String getField2Prompt()
	{
		return field2Prompt;
	}

	/**
	 * Set third property prompt of the panel
	 * @param field3PromptArg the third property prompt of the panel
	 */
	public void setField3Prompt(String field3PromptArg)
	{
		field3Prompt = field3PromptArg;
	}

	/**
	 * Get third property prompt of the panel
	 * @return  the third property prompt of the panel
	 */
	public String getField3Prompt()
	{
		return field3Prompt;
	}

	/**
	 * Set first pattern
	 * @param field1PatternArg the pattern
	 */
	public void setField1Pattern(String field1PatternArg)
	{
		field1Pattern = field1PatternArg;
	}

	/**
	 * Get first pattern
	 * @return  the pattern
	 */
	public String getField1Pattern()
	{
		return field1Pattern;
	}

	/**
	 * Set second pattern
	 * @param field2PatternArg the pattern
	 */
	public void setField2Pattern(String field2PatternArg)
	{
		field2Pattern = field2PatternArg;
	}

	/**
	 * Get second pattern
	 * @return  the pattern
	 */
	public String getField2Pattern()
	{
		return field2Pattern;
	}

	/**
	 * Set third pattern
	 * @param field3PatternArg the pattern
	 */
	public void setField3Pattern(String field3PatternArg)
	{
		field3Pattern = field3PatternArg;
	}	

	/**
	 * Get third pattern
	 * @return  the pattern
	 */
	public String getField3Pattern()
	{
		return field3Pattern;
	}
	

	/**
	 * Resolves the install location and derives the path of pin_setup.values
	 */
	public void copyFile()
	{
		// The placeholder is stored first and then expanded by resolveString, so installPath holds
		// the real location.
		setinstallPath("$P(absoluteInstallLocation)");
		setinstallPath(resolveString(getinstallPath()));
		
		String separator = System.getProperty("file.separator");
		
		// For example, /opt/portal becomes /opt/portal/setup/pin_setup.values. Call this before
		// any getFieldNValue, because they read this path.
		sPinSetupValues = getinstallPath() + separator + "setup" + separator + "pin_setup.values";
}
	
	protected void setFieldValue(String pattern,String sValue, String sFinalLine, String newValue)
	{
		String sLine = null;
		// For example, 11960 becomes "11960"; which is the quoted form used in pin_setup.values.
		newValue = "\"" +	newValue	+ "\"" + ";";

		// A null line means no matching line was read, so a fresh "pattern = value" line is built.
		if(sFinalLine == null)
		{	
			sLine = pattern + " = " + newValue;
		}
		else
		{
			// replace everything from the opening quote of the old value to the end of the line
			StringBuffer newLine = new StringBuffer(sFinalLine);
			// The quoted old value is looked for after the "=", so an empty value or one whose text
			// stands in the key is found too. For example, $MAIN_CM{'port'} = "12000"; with new
			// value 11960 becomes $MAIN_CM{'port'} = "11960";.
			sLine = newLine.replace(sFinalLine.indexOf("\"" + sValue + "\"", sFinalLine.indexOf("=")), newLine.length(), newValue).toString();
		}

		BRMUtils.addPinsetupValuesEntry(pattern, sLine);

	}


	protected void setField1Value(String field1ValueArg)
	{
		setFieldValue(field1Pattern,sValue1, sFinalLine1, field1ValueArg);
	}

	protected void setField2Value(String field2ValueArg)
	{
		setFieldValue(field2Pattern,sValue2, sFinalLine2, field2ValueArg);
	}

	protected void setField3Value(String field3ValueArg)
	{
		setFieldValue(field3Pattern,sValue3, sFinalLine3, field3ValueArg);
	}
	
	/**
	 * Returns null if the file is absent or no line starts with field1Pattern. When several lines
	 * match, the last one wins.
	 */
	protected String getField1Value()
	{
		String sFieldValue = null;
		String sLine = null;

		if(!(new File(sPinSetupValues).exists()))
			return sFieldValue;
		
		try
		{
			FileInputStream in = new FileInputStream(sPinSetupValues);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			while((sLine = br.readLine()) != null)
			{
				if(sLine.indexOf(field1Pattern) == 0)
				{
					// For example, x = "12000"; gives " \"12000\"" after the first two splits, and
					// then 12000. A line with no "=" or no quote throws, which ends the scan but
					// keeps any line and value already found.
					sFieldValue = sLine.split("=" , 2)[1].split(";" , 2)[0].split("\"" , 3)[1];
					sFinalLine1 = sLine;
				}
			}
			br.close();
		}	
		catch(Exception e)
				{
					e.printStackTrace();
				}

				sValue1 = sFieldValue;
				return sFieldValue;
		}

	/**
	 * Works the same way as getField1Value, for field2Pattern.
	 */
	protected String getField2Value()
	{
		String sFieldValue = null;
		String sLine = null;

		if(!(new File(sPinSetupValues).exists()))
			return sFieldValue;
		
		try
		{
			FileInputStream in = new FileInputStream(sPinSetupValues);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			while((sLine = br.readLine()) != null)
			{
				if(sLine.indexOf(field2Pattern) == 0)
				{
					sFieldValue = sLine.split("=" , 2)[1].split(";" , 2)[0].split("\"" , 3)[1];
					sFinalLine2 = sLine;
				}
			}
			br.close();
		}
				catch(Exception e)
				{
					e.printStackTrace();
				}

				sValue2 = sFieldValue;
				return sFieldValue;
		}
	
	/**
	 * Works the same way as getField1Value, for field3Pattern.
	 */
	protected String getField3Value()
	{
		String sFieldValue = null;
		String sLine = null;

		if(!(new File(sPinSetupValues).exists()))
			return sFieldValue;
		
		try
		{
			FileInputStream in = new FileInputStream(sPinSetupValues);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			while((sLine = br.readLine()) != null)
			{
				if(sLine.indexOf(field3Pattern) == 0)
				{
					sFieldValue = sLine.split("=" , 2)[1].split(";" , 2)[0].split("\"" , 3)[1];
					sFinalLine3 = sLine;
				}
			}
			br.close();
		}
				catch(Exception e)
				{
					e.printStackTrace();
				}

				sValue3 = sFieldValue;
				return sFieldValue;
	}

	/**
	 * Returns null when the local host cannot be resolved.
	 */
	public static String getHostName()
	{
		String hostname = null;
		try
		{
			hostname = InetAddress.getLocalHost().getHostName();
			if (hostname != null)
			{
				return hostname;
			}
		}
		catch (Exception e)
		{
		}
		return hostname;
	}

	public void build(WizardBuilderSupport support)
	{
		super.build(support);
		try
		{
			// Registers BRMUtils with the builder. A failure is logged and the build goes on.
			support.putClass("com.portal.install.wizards.BRMUtils");
		}
		catch (IOException e)
		{
			support.logEvent(this, "ERROR", e);
		}
	}
}
