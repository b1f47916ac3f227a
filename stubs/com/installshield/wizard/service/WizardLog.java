// Stand-in for the installer framework: the run's log settings.
package com.installshield.wizard.service;

public class WizardLog
{
	public boolean isLogOutputEnabled()
	{
		return true;
	}

	public boolean getLogExceptionStackTraces()
	{
		return false;
	}
}
