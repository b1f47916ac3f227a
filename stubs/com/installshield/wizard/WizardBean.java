// Stand-in for the installer framework: the base of every bean that a wizard file names.
package com.installshield.wizard;

import com.installshield.wizard.service.ServiceException;

public class WizardBean
{
	private String beanId;
	private Wizard wizard;

	public void setBeanId(String beanId)
	{
		this.beanId = beanId;
	}

	public String getBeanId()
	{
		return beanId;
	}

	void setWizard(Wizard wizard)
	{
		this.wizard = wizard;
	}

	public Wizard getWizard()
	{
		return wizard;
	}

	public String resolveString(String s)
	{
		return wizard.resolveString(s);
	}

	public Object getService(String name) throws ServiceException
	{
		return wizard.getService(name);
	}

	public void logEvent(Object source, String type, Object message)
	{
		Wizard.logEvent(source, type, message);
	}

	public boolean isEventLogged(String type)
	{
		return true;
	}

	public void build(WizardBuilderSupport support)
	{
	}

	public void execute(WizardBeanEvent event)
	{
	}

	public OptionsTemplateEntry[] getOptionsTemplateEntries(int format)
	{
		return new OptionsTemplateEntry[0];
	}

	public String getOptionsFileTemplateValueStr()
	{
		return "\"<value>\"";
	}
}
