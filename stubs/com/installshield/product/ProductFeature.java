// Stand-in for the installer framework: a feature of the product tree.
package com.installshield.product;

import com.installshield.wizard.WizardBean;

public class ProductFeature extends WizardBean
{
	private String description;
	private boolean active = true;

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}
}
