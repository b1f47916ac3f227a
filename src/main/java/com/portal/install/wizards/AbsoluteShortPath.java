/*
 * Resolves the wizard's absolute install location into a native path, then asks the Win32 service
 * for the short form of that path, and stores both in bean properties. build must declare the
 * service so that getService can find it when execute runs.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32Service;

public class AbsoluteShortPath extends WizardAction
{
	// properties
	public String TPInstallPath;
    public String TPShortPath;
    public String ShortPath;

	// construction
	public AbsoluteShortPath()
	{
	}

	// accessors
	public void setTPInstallPath( String TPInstallPath )
	{
		this.TPInstallPath = TPInstallPath;
	}

	public String getTPInstallPath()
	{
		return TPInstallPath;
	}
	
	public void setTPShortPath( String TPShortPath )
	{
		this.TPShortPath = TPShortPath;
	}

	public String getTPShortPath()
	{
		return TPShortPath;
	}

	// overrides
	public void build( WizardBuilderSupport support )
	{
		support.putRequiredService( "win32Service" );
	}

	// execute the action
	public void execute( WizardBeanEvent evt )
	{
		setTPInstallPath(resolveString("$N($P(absoluteInstallLocation),/)"));
		try {
			// If the service lookup or the conversion throws, the stack trace is printed and
			// TPShortPath keeps its previous value, which is null if it was never set.
			setTPShortPath(((Win32Service) getService("win32Service")).getShortPath(TPInstallPath));
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}


}
