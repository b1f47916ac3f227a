// Stand-in for the installer framework: console output and answers read from standard input.
package com.installshield.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TTYDisplay
{
	private final BufferedReader in;
	private String indent = "";

	public TTYDisplay(InputStream in)
	{
		this.in = new BufferedReader(new InputStreamReader(in));
	}

	public void setBaseIndent(int n)
	{
		indent = " ".repeat(n);
	}

	public void print(String text)
	{
		for (String line : String.valueOf(text).split("\n", -1))
			System.out.println(indent + line);
	}

	public void printLines(int n)
	{
		for (int i = 0; i < n; i++)
			System.out.println();
	}

	/** Shows "label [default]"; an empty line or the end of input gives the default. */
	public String prompt(String label, String defaultValue)
	{
		System.out.print(indent + label + " [" + defaultValue + "] ");
		System.out.flush();
		String line;
		try
		{
			line = in.readLine();
		}
		catch (IOException e)
		{
			line = null;
		}
		System.out.println();
		return line == null || line.isEmpty() ? defaultValue : line;
	}

	public void printPage(String text)
	{
		System.out.println(text);
	}
}
