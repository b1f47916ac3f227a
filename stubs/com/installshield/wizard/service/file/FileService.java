// Stand-in for the installer framework: the file service, over java.nio.
package com.installshield.wizard.service.file;

import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FileService
{
	public boolean fileExists(String name)
	{
		return new File(name).exists();
	}

	public boolean isDirectory(String name)
	{
		return new File(name).isDirectory();
	}

	public void copyFile(String source, String target, boolean overwrite) throws ServiceException
	{
		try
		{
			Path to = Path.of(target).toAbsolutePath();
			Files.createDirectories(to.getParent());
			if (overwrite)
				Files.copy(Path.of(source), to, StandardCopyOption.REPLACE_EXISTING);
			else
				Files.copy(Path.of(source), to);
		}
		catch (IOException e)
		{
			throw new ServiceException(e.toString());
		}
	}

	/** Copies the whole tree. */
	public void copyDirectory(String source, String target, boolean b1, boolean b2) throws ServiceException
	{
		// b1 and b2 are ignored here; subdirectories are always copied and existing files
		// replaced.
		Path from = Path.of(source);
		for (Path path : tree(source))
		{
			Path to = Path.of(target).resolve(from.relativize(path));
			if (Files.isDirectory(path))
				mkdirs(to);
			else
				copyFile(path.toString(), to.toString(), true);
		}
	}

	public void deleteFile(String name) throws ServiceException
	{
		try
		{
			Files.delete(Path.of(name));
		}
		catch (IOException e)
		{
			throw new ServiceException(e.toString());
		}
	}

	/** Deletes the directory with its contents. */
	public void deleteDirectory(String directory, boolean b1, boolean b2) throws ServiceException
	{
		List<Path> paths = tree(directory);
		// b1 and b2 are ignored; reverse order puts each entry after its directory's name, so
		// contents go first.
		paths.sort(Comparator.reverseOrder());
		for (Path path : paths)
			deleteFile(path.toString());
	}

	/** Names in the directory: mode 0 files, mode 1 directories. */
	public String[] getDirectoryList(String directory, int mode) throws ServiceException
	{
		File[] files = new File(directory).listFiles();
		if (files == null)
			throw new ServiceException("can not list " + directory);
		return Arrays.stream(files).filter(f -> mode == 1 ? f.isDirectory() : f.isFile())
			.map(File::getName).sorted().toArray(String[]::new);
	}

	public String getSeparator()
	{
		return File.separator;
	}

	private static List<Path> tree(String root) throws ServiceException
	{
		try (Stream<Path> paths = Files.walk(Path.of(root)))
		{
			return paths.collect(Collectors.toList());
		}
		catch (IOException e)
		{
			throw new ServiceException(e.toString());
		}
	}

	private static void mkdirs(Path directory) throws ServiceException
	{
		try
		{
			Files.createDirectories(directory);
		}
		catch (IOException e)
		{
			throw new ServiceException(e.toString());
		}
	}
}
