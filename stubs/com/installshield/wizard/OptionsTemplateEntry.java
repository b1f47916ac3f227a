// Stand-in for the installer framework: one option of a response file, with its description and example.
package com.installshield.wizard;

public class OptionsTemplateEntry
{
	private final String description;
	private final String example;
	private final String option;

	public OptionsTemplateEntry(String description, String example, String option)
	{
		this.description = description;
		this.example = example;
		this.option = option;
	}

	/** The entry as a response file holds it: each comment line starts with "# ". */
	public String toString()
	{
		return "# " + (description + "\n" + example).replace("\n", "\n# ") + "\n" + option + "\n";
	}
}
