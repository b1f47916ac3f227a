// Stand-in for the installer framework: names a registered software object by uid, version and instance.
package com.installshield.product;

public class SoftwareObjectKey
{
	private String uid;
	private SoftwareVersion version = new SoftwareVersion();
	private int instance;

	public String getUID()
	{
		return uid;
	}

	public void setUID(String uid)
	{
		this.uid = uid;
	}

	public SoftwareVersion getVersion()
	{
		return version;
	}

	public void setVersion(SoftwareVersion version)
	{
		this.version = version;
	}

	public int getInstance()
	{
		return instance;
	}

	public void setInstance(int instance)
	{
		this.instance = instance;
	}
}
