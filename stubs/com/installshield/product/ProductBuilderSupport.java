// Stand-in for the installer framework: the build step of the product tree; a canceled build runs nothing.
package com.installshield.product;

import com.installshield.wizard.WizardBuilderSupport;

public class ProductBuilderSupport extends WizardBuilderSupport
{
	private boolean buildCanceled;

	public void setBuildCanceled(boolean buildCanceled)
	{
		this.buildCanceled = buildCanceled;
	}

	public boolean isBuildCanceled()
	{
		return buildCanceled;
	}
}
