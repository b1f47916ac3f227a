package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

/**
 * A custom wizard panel that prompts for the Connection Manager port number and name.
 * Extends the wizard panel main class.
 *
 */
public class CMInfoPanel extends BasePanel
{
	/**
	 * Used as the shown port when pin_setup.values has no port entry.
	 */
	private String sDefaultCMPort = "11960";

	/**
	 * The patterns are the line prefixes looked up in pin_setup.values. Field 1 is the port and
	 * field 2 is the hostname.
	 */
	public CMInfoPanel()
	{
		super.setField1Pattern("$MAIN_CM{'port'}");
		super.setField2Pattern("$MAIN_CM{'hostname'}");
		super.setBaseMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "CM.MainPrompt"));
		super.setField1Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "CM.PortPrompt"));
		super.setField2Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages", "CM.NamePrompt"));
	}

	/**
	* Set the main prompt of the panel
	* @param baseMainPromptArg the main prompt
	*/

	public void setCMMainPrompt(String baseMainPromptArg)
	{
		baseMainPrompt = baseMainPromptArg;
	}

	/**
	* Get the main prompt of the panel
	* @return the main prompt
	*/
	public String getCMMainPrompt()
	{
		return baseMainPrompt;
	}

	/**
	* Set the prompt for CM port
	* @param CMPortPromptArg the prompt for CM port
	*/
	public void setCMPortPrompt(String CMPortPromptArg)
	{
		field1Prompt = CMPortPromptArg;

	}

	/**
	* Get the prompt for CM port
	* @return the prompt for CM port
	*/

	public String getCMPortPrompt()
	{
		return field1Prompt;
	}
	/**
	* Set the Connection Manager (CM) port number
	* @param CMPortArg the Connection Manager (CM) port number
	*/

	public void setCMPort(String CMPortArg)
	{
		field1 = CMPortArg;
	}

	/**
	* Get the Connection Manager (CM) port number
	* @return the Connection Manager (CM) port number
	*/

	public String getCMPort()
	{
		return field1;
	}

	/**
	* Set the Connection Manager (CM) port name
	* @param CMNameArg the Connection Manager (CM) port name
	*/

	public void setCMName(String CMNameArg)
	{
		field2 = CMNameArg;
	}

	/**
	* Get the Connection Manager (CM) port name
	* @return the Connection Manager (CM) port name
	*/

	public String getCMName()
	{
		return field2;
	}

	public String getCMPortDefault()
	{
		return sDefaultCMPort;
	}

	/**
	 * Only the port is exposed as an option. Format 1 emits the template placeholder, and any
	 * other format emits the current port.
	 */
	public OptionsTemplateEntry[] getOptionsTemplateEntries(int formatArg)
	{
		String helpMessage = "Enter the port number of the Portal Base Connection Manager(CM).";
		String tabExamplePrompt = "For example, -W " + getBeanId() + ".CMPort=\"11960\"";
		String examplePrompt = "-W " + getBeanId() + ".CMPort=";
		String flattenedProp = null;

		if (formatArg == 1)
		{
			flattenedProp = examplePrompt + getOptionsFileTemplateValueStr();
		}
		else
		{
			flattenedProp = examplePrompt + getCMPort();
		}

		OptionsTemplateEntry opsentry =
			new OptionsTemplateEntry(helpMessage, tabExamplePrompt, flattenedProp);

		return new OptionsTemplateEntry[]{opsentry};
	}

	public void execute(WizardBeanEvent evtArg)
	{
		System.out.println("CMInfoPanel");
		System.out.println("CMPort " + getCMPort());
		// Nothing is written when no port was set.
		if (getCMPort() != null)
		{
			copyFile();
			// The port pattern is set again so the entry is keyed by the port line. If
			// getField1Value has not run on this panel, a new line is built instead of a rewrite.
			super.setField1Pattern("$MAIN_CM{'port'}");
			setField1Value(getCMPort());
		}
	}
}
