// Stand-in for the installer framework: an action refused to suspend or cancel.
package com.installshield.util;

public class OperationRejectedException extends Exception
{
	public OperationRejectedException(String message)
	{
		super(message);
	}
}
