// Stand-in for the installer framework: a service call failed.
package com.installshield.wizard.service;

public class ServiceException extends Exception
{
	public ServiceException(String message)
	{
		super(message);
	}

	public String getData()
	{
		return getMessage();
	}
}
