// Stand-in for the installer framework: replaces text in a file, as "old=new" pairs split by ";".
package com.installshield.wizardx.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class AsciiFileUpdateWizardAction extends WizardAction
{
	private String asciiFile;
	private String updates = "";

	public String getAsciiFile()
	{
		return asciiFile;
	}

	public void setAsciiFile(String asciiFile)
	{
		this.asciiFile = asciiFile;
	}

	public String getUpdates()
	{
		return updates;
	}

	public void setUpdates(String updates)
	{
		this.updates = updates;
	}

	/** Replaces every old text by its new one, resolved now, in the file resolveString(asciiFile). */
	public void execute(WizardBeanEvent event)
	{
		Path file = Path.of(resolveString(asciiFile));
		try
		{
			String text = Files.readString(file);
			for (String update : updates.split(";"))
			{
				int eq = update.indexOf('=');
				if (eq > 0)
					text = text.replace(update.substring(0, eq), resolveString(update.substring(eq + 1)));
			}
			Files.writeString(file, text);
		}
		catch (IOException e)
		{
			logEvent(this, "err", e);
		}
	}
}
