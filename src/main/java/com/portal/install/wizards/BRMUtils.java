package com.portal.install.wizards;

import java.util.HashMap;

/**
 * Contains functions and attributes common across the Installer's custom
 * classes
 */
public class BRMUtils
{
	/**
	 * Prints a trace line to standard output on every construction.
	 */
	public BRMUtils()
	{
		System.out.println("inside BRMUtils constructor");
	}
	
	/**
	 * pin_setup.values entries, keyed by pattern
	 */
	private static HashMap pinsetupValuesMap = new HashMap();

	/**
	 * Adds {key, value} entry to the pin_setup.values entries.
	 *
	 * @see #getPinsetupValuesMap()
	 */
	public static void addPinsetupValuesEntry(String keyArg, String valueArg)
	{
		// Null keys are ignored, so no entry is stored for a panel whose pattern was never set.
		if (keyArg != null)
		{
			pinsetupValuesMap.put(new String(keyArg), new String(valueArg));
		}
	}

	/**
	 * Gets the pin_setup.values entries.
	 *
	 * @see #addPinsetupValuesEntry(String, String)
	 */
	public static HashMap getPinsetupValuesMap()
	{
		// Returns the live shared map rather than a copy, so changes made by callers affect every
		// panel.
		return pinsetupValuesMap;
	}

	/**
	 * Vendor name that identifies Oracle databases
	 */
	private final static String DB_VENDOR_ORACLE = "oracle";

	/**
	 * Specifies databases that the user can choose from
	 */
	private final static String[] DB_TYPES = {"Oracle 10g", "Oracle 11g", "SQL Server"};

	/**
	 * Specifies Oracle databases that the user can choose from
	 */
	private final static String[] DB_TYPES_ORACLE = {DB_TYPES[0], DB_TYPES[1]};

	/**
	 * Specifies vendors of the databases which the user can specify.
	*/
	private final static String[] DB_VENDORS = {"oracle", "oracle", "odbc"};

	/**
	 * The versions of the database that the user can choose during setup.
	 * Oracle database versions are listed followed by the only supported
	 * Microsoft SQL Server version.
	 */
	private final static String[] DB_VERSIONS = {"10g", "11g", ""};

	/**
	 * Specifies the index of the default database version from the strings
	 * contained in DB_VERSIONS
	 */
	private final static int DB_DEFAULT_INDEX = 1;

	/**
	 * Determines whether the database located at <code>index</code> is from
	 * Oracle.
	 *
	 * @param index the database location
	 * @return whether the database located at <code>index</code> is from
	 * 		   Oracle.
	 */
	public static boolean isOracle(int index)
	{
		// Indexes outside the vendor array return false instead of throwing.
		if (((index >= 0) && (index < DB_VENDORS.length)) && (DB_VENDOR_ORACLE.equals(DB_VENDORS[index])))
		{
			return true;
		}
		return false;
	}

	/**
	 * Gets the list of databases supported by the Installer.
	 *
	 * @return the list of databases supported by the Installer.
	*/
	public static String[] getDBTypes()
	{
		return DB_TYPES;
	}

	/**
	 * Gets the list of Oracle databases supported by the Installer.
	 *
	 * @return the list of Oracle databases supported by the Installer.
	*/
	public static String[] getOracleDBTypes()
	{
		return DB_TYPES_ORACLE;
	}

	/**
	 * Gets a list of versions of the supported databases .
	 *
	 * @return a list of versions of the supported databases .
	*/
	public static String[] getDBVersions()
	{
		return DB_VERSIONS;
	}

	/**
	 * Gets vendors supported by the Installer.
	 *
	 * @return vendors supported by the Installer.
	*/
	public static String[] getDBVendors()
	{
		return DB_VENDORS;
	}

	/**
	 * Gets the database default index.
	 *
	 * @return the database default index.
	*/
	public static int getDBDefaultIndex()
	{
		return DB_DEFAULT_INDEX;
	}

	/**
	 * @return the default version of the database.
	 */
	public static String getDBDefaultVersion()
	{
		// With DB_DEFAULT_INDEX 1 this returns "11g". Index 0 is the fallback if the array shrinks
		// below the default index.
		if (DB_VERSIONS.length > DB_DEFAULT_INDEX)
		{
			return DB_VERSIONS[DB_DEFAULT_INDEX];
		}
		return DB_VERSIONS[0];
	}
	
	/**
	 * @return string containing supported Oracle DB versions.
	 */
	public static String getOracleDBVersionsAsString()
	{
		StringBuffer sFormattedBuf = new StringBuffer();
		// With the current arrays the result is "10g, 11g". The SQL Server entry at index 2 is
		// skipped because its vendor is "odbc". A separator is written before every Oracle entry
		// except index 0.
		for (int nIndex = 0; nIndex < DB_VERSIONS.length; nIndex++)
		{
			if (isOracle(nIndex))
			{
				if (nIndex > 0)
				{
					sFormattedBuf.append(", ");
				}
				sFormattedBuf.append(DB_VERSIONS[nIndex]);
			}
		}
		return sFormattedBuf.toString();
	}
}
