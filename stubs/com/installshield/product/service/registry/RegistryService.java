// Stand-in for the installer framework: the registry of installed objects, read from a text file with one object a line:
// uid;major.minor.maintenance.update;instance;installLocation;installStatus
package com.installshield.product.service.registry;

import com.installshield.product.SoftwareObject;
import com.installshield.product.SoftwareObjectKey;
import com.installshield.product.SoftwareVersion;
import com.installshield.wizard.service.ServiceException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

public class RegistryService
{
	private final List<SoftwareObject> objects = new ArrayList<>();

	/** file: none or missing gives an empty registry. */
	public RegistryService(String file) throws ServiceException
	{
		if (file == null || !Files.exists(Path.of(file)))
			return;
		try
		{
			for (String line : Files.readAllLines(Path.of(file)))
			{
				String[] fields = line.split(";", -1);
				if (fields.length < 5)
					continue;
				String[] numbers = (fields[1] + "...").split("\\.", -1);
				SoftwareVersion version = new SoftwareVersion();
				version.setMajor(numbers[0]);
				version.setMinor(numbers[1]);
				version.setMaintenance(numbers[2]);
				version.setUpdate(numbers[3]);
				SoftwareObjectKey key = new SoftwareObjectKey();
				key.setUID(fields[0]);
				key.setVersion(version);
				key.setInstance(Integer.parseInt(fields[2].trim()));
				objects.add(new SoftwareObject(key, fields[3], Integer.parseInt(fields[4].trim())));
			}
		}
		catch (IOException | NumberFormatException e)
		{
			throw new ServiceException("can not read the registry " + file + ": " + e);
		}
	}

	public SoftwareObject[] getSoftwareObjects(String uid)
	{
		return objects.stream().filter(o -> o.getKey().getUID().equals(uid)).toArray(SoftwareObject[]::new);
	}

	/** The highest instance of that uid and version, else -1. */
	public int getNewestInstance(SoftwareObjectKey key)
	{
		return sameVersion(key).mapToInt(o -> o.getKey().getInstance()).max().orElse(-1);
	}

	public SoftwareObject getSoftwareObject(SoftwareObjectKey key)
	{
		return sameVersion(key).filter(o -> o.getKey().getInstance() == key.getInstance()).findFirst().orElse(null);
	}

	private Stream<SoftwareObject> sameVersion(SoftwareObjectKey key)
	{
		return Arrays.stream(getSoftwareObjects(key.getUID()))
			.filter(o -> o.getKey().getVersion().toString().equals(key.getVersion().toString()));
	}
}
