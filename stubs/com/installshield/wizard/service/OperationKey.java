// Stand-in for the installer framework: names one running install of the product service.
package com.installshield.wizard.service;

public class OperationKey
{
	public volatile boolean ended;
	public volatile boolean canceled;
	public volatile boolean suspended;
}
