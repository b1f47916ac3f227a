// Stand-in for the installer framework: read-only wrapped text, scrolling when asked.
package com.installshield.wizard.swing;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SwingText extends JPanel
{
	private final JTextArea area;

	public SwingText(String text, int rows, boolean scroll)
	{
		super(new BorderLayout());
		area = new JTextArea(text, rows, 0);
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setOpaque(false);
		add(scroll ? new JScrollPane(area) : area, BorderLayout.CENTER);
	}

	public void setFont(Font font)
	{
		super.setFont(font);
		// area is still null when the JPanel constructor sets the look-and-feel font.
		if (area != null)
			area.setFont(font);
	}
}
