// Stand-in for the installer framework: what a bean registers at the build step.
package com.installshield.wizard;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public class WizardBuilderSupport
{
	private final Set<String> classes = new LinkedHashSet<>();
	private final Set<String> requiredServices = new LinkedHashSet<>();

	public void putClass(String name) throws IOException
	{
		try
		{
			Class.forName(name);
		}
		catch (ClassNotFoundException | LinkageError e)
		{
			throw new IOException("cannot load class " + name, e);
		}
		classes.add(name);
	}

	public void putRequiredService(String name)
	{
		requiredServices.add(name);
	}

	public void logEvent(Object source, String type, Object message)
	{
		Wizard.logEvent(source, type, message);
	}

	public Set<String> getClasses()
	{
		return classes;
	}

	public Set<String> getRequiredServices()
	{
		return requiredServices;
	}
}
