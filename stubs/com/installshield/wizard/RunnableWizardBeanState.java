// Stand-in for the installer framework: the run state of a cancelable action.
package com.installshield.wizard;

public class RunnableWizardBeanState
{
	private volatile boolean suspended;
	private volatile String statusDescription = "";

	public boolean isSuspended()
	{
		return suspended;
	}

	void setSuspended(boolean suspended)
	{
		this.suspended = suspended;
	}

	public void setStatusDescription(String statusDescription)
	{
		this.statusDescription = statusDescription;
	}

	public String getStatusDescription()
	{
		return statusDescription;
	}
}
