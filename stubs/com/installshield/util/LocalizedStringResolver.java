// Stand-in for the installer framework: looks a key up in a resource bundle.
package com.installshield.util;

import java.util.ResourceBundle;

public class LocalizedStringResolver
{
	public static String resolve(String bundle, String key)
	{
		return ResourceBundle.getBundle(bundle).getString(key);
	}
}
