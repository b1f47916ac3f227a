/*
 * A wizard action that carries five boolean switches (portal base, portal base CM, DM dialog,
 * previous-install check and service creation) as bean properties for other installer steps to set
 * and read. Its execute does nothing, and build only declares that the wizard needs the service
 * named registryService.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

public class SelectCustomBean extends WizardAction
{
    /**
     * All five flags start false, Java's default for boolean fields, until their setter is called.
     */
    private boolean checkPortalBase;
	private boolean checkPortalBaseCM;
	private boolean showDMDialog;
	private boolean checkPrevInstall;
    private boolean createService; 
	
    public void setPortalBase(boolean check)
    {
        checkPortalBase = check;
    }
	
	public boolean getPortalBase() 
	{
        return checkPortalBase;
	}

    public void setPortalBaseCM(boolean check)
    {
        checkPortalBaseCM = check;
    }
	public boolean getPortalBaseCM() 
	{
        return checkPortalBaseCM;
	}

	public void setDMDialog(boolean check)
	{
		showDMDialog = check;
	}
	public boolean getDMDialog() 
	{
        return showDMDialog;
	}

	public void setPreviousInstallCheck(boolean check)
	{
		checkPrevInstall = check;
	}

	public boolean getPreviousInstallCheck() 
	{
        return checkPrevInstall;
	}

    public void setCreateService(boolean check)
	{
		createService = check;
	}

	public boolean getCreateService() 
	{
        return createService;
	}

    public SelectCustomBean()
    {
    }

    public void build(WizardBuilderSupport builder)
    {
        // Declared during build so the builder records that the wizard requires the service named
        // registryService.
        builder.putRequiredService("registryService");
        return;
    }

    public void execute(WizardBeanEvent evt)
    {

    }


}
