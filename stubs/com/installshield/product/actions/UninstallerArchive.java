// Stand-in for the installer framework: where the install puts its uninstaller.
package com.installshield.product.actions;

public class UninstallerArchive
{
	private String installLocation = "_uninst";

	public String getInstallLocation()
	{
		return installLocation;
	}

	public void setInstallLocation(String installLocation)
	{
		this.installLocation = installLocation;
	}
}
