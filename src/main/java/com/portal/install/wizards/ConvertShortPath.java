/*
 * Resolves the install location held by the TPCheck bean and asks the Win32 service for its short
 * form. The result is stored in TPShortPath and exposed through getTPShortPath.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.platform.win32.Win32Service;

public class ConvertShortPath extends WizardAction
{
	
	public String TPInstallPath;
	public String TPShortPath;
	public String ShortPath;
	public void setTPInstallPath(String TPPathArg)
	{
		TPInstallPath = TPPathArg;
	}

	public String getTPInstallPath()
	{
		return TPInstallPath;
	}
	
	public void setTPShortPath(String TPShortPathArg)
	{
		TPShortPath = TPShortPathArg;
	}

	public String getTPShortPath()
	{
		return TPShortPath;
	}

	public void execute(WizardBeanEvent evtArg)
	{
		setTPInstallPath("$N($W(TPCheck.installLocation),/)");
		setTPInstallPath(resolveString(getTPInstallPath()));
		Win32Service service = null;
		
		try
		{
			// If the service lookup or the conversion throws, the stack trace is printed and
			// TPShortPath keeps its earlier value.
			service = (Win32Service)getService("win32Service");
			setTPShortPath(service.getShortPath(getTPInstallPath()));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
