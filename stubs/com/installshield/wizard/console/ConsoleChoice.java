// Stand-in for the installer framework: a numbered single choice on the console.
package com.installshield.wizard.console;

import com.installshield.util.TTYDisplay;

public class ConsoleChoice
{
	private final String[] items;
	private int selected;

	public ConsoleChoice(String[] items, boolean multiple)
	{
		this.items = items;
	}

	public void setSelected(int index)
	{
		selected = index;
	}

	public String getSelectedItem()
	{
		return items[selected];
	}

	/** Lists the items and reads a number; an empty line or the end of input keeps the selection. */
	public void consoleInteraction(TTYDisplay tty)
	{
		for (;;)
		{
			for (int i = 0; i < items.length; i++)
				tty.print((i == selected ? "[X] " : "[ ] ") + (i + 1) + " - " + items[i]);
			String answer = tty.prompt("Enter the number of your choice", String.valueOf(selected + 1));
			try
			{
				int number = Integer.parseInt(answer.trim());
				if (number >= 1 && number <= items.length)
				{
					selected = number - 1;
					return;
				}
			}
			catch (NumberFormatException e)
			{
			}
			tty.print(answer + " is not a number from 1 to " + items.length + ".");
		}
	}
}
