// Stand-in for the installer framework: path helpers.
package com.installshield.util;

import java.io.File;

public class FileUtils
{
	public static boolean isAbsolute(String path)
	{
		return new File(path).isAbsolute();
	}

	public static String appendSeparator(String path)
	{
		return path.endsWith(File.separator) ? path : path + File.separator;
	}
}
