// Stand-in for the installer framework: the version of a registered software object.
package com.installshield.product;

public class SoftwareVersion
{
	private String major = "";
	private String minor = "";
	private String maintenance = "";
	private String update = "";

	public void setMajor(String major)
	{
		this.major = major;
	}

	public void setMinor(String minor)
	{
		this.minor = minor;
	}

	public void setMaintenance(String maintenance)
	{
		this.maintenance = maintenance;
	}

	public void setUpdate(String update)
	{
		this.update = update;
	}

	public void setFormatted(String formatted)
	{
	}

	/** major.minor.maintenance.update */
	public String toString()
	{
		return major + "." + minor + "." + maintenance + "." + update;
	}
}
