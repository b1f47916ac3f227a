// Stand-in for the installer framework: where the uninstaller finds its JVM.
package com.installshield.product.actions;

public class UninstallerJVMResolution
{
	private String installLocation = "_jvm";

	public String getInstallLocation()
	{
		return installLocation;
	}

	public void setInstallLocation(String installLocation)
	{
		this.installLocation = installLocation;
	}
}
