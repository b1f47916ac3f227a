// Stand-in for the installer framework: the component a product action belongs to.
package com.installshield.product;

public class ProductComponent
{
	private final String absoluteInstallLocation;

	public ProductComponent(String absoluteInstallLocation)
	{
		this.absoluteInstallLocation = absoluteInstallLocation;
	}

	public String getAbsoluteInstallLocation()
	{
		return absoluteInstallLocation;
	}
}
