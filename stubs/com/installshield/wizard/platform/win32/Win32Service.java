// Stand-in for the installer framework: short (8.3) path names, worked out from the path's text.
package com.installshield.wizard.platform.win32;

public class Win32Service
{
	/** Each component that is not already 8.3 becomes its first six letters or digits, "~1" and its extension's first three. */
	public String getShortPath(String path)
	{
		String[] parts = path.split("/", -1);
		for (int i = 0; i < parts.length; i++)
		{
			String part = parts[i];
			int dot = part.lastIndexOf('.');
			String name = dot < 0 ? part : part.substring(0, dot);
			String extension = dot < 0 ? "" : part.substring(dot + 1);
			if (name.length() <= 8 && extension.length() <= 3 && part.indexOf(' ') < 0 && part.indexOf('.') == dot)
				continue;
			String letters = name.replaceAll("[^A-Za-z0-9]", "");
			parts[i] = (letters.substring(0, Math.min(6, letters.length())) + "~1"
				+ (extension.isEmpty() ? "" : "." + extension.substring(0, Math.min(3, extension.length())))).toUpperCase();
		}
		return String.join("/", parts);
	}
}
