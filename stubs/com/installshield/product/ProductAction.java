// Stand-in for the installer framework: a bean of the product tree that installs and uninstalls.
package com.installshield.product;

import com.installshield.wizard.WizardBean;

public class ProductAction extends WizardBean
{
	public void install(ProductActionSupport support) throws ProductException
	{
	}

	public void uninstall(ProductActionSupport support) throws ProductException
	{
	}

	public void build(ProductBuilderSupport support)
	{
	}

	public ProductComponent getParentComponent()
	{
		return new ProductComponent(resolveString("$P(absoluteInstallLocation)"));
	}
}
