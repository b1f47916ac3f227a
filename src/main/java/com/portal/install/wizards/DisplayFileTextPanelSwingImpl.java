/*
 * Swing view of DisplayFileTextPanel: initialize reads the selected file once and shows its text
 * in a SwingText component that fills the content pane. readFile repeats the console reader's
 * logic: it resolves the path, joins the lines with '\n' and falls back to a fixed message on
 * IOException.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class DisplayFileTextPanelSwingImpl extends DefaultSwingWizardPanelImpl {
	private SwingText textdisp;

	// access the DisplayFileTextPanel
	private DisplayFileTextPanel getDisplayFileTextPanel() {
		return ((DisplayFileTextPanel) getPanel());
	}

	// perform panel initialization
	public void initialize(WizardBeanEvent evt) {
		super.initialize(evt);

		// The contents are captured here, so this component does not show edits to the file or to
		// the selection made after initialize.
		textdisp = new SwingText(readFile(), 2, true);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(textdisp, BorderLayout.CENTER);
		
	}

	//this will read the named file and return the contents + line breaks
	public String readFile() {
		try {
			File myFile = new File(resolveString(getDisplayFileTextPanel().getSelectedFile()));
			BufferedReader br1 = new BufferedReader(new FileReader(myFile));
			String fileContents = "";
			String line;

			while ((line = br1.readLine()) != null) {
				fileContents = fileContents + line + '\n';
			}

			br1.close();

			return fileContents;

		} catch (IOException ioe) {
			System.out.println(ioe);
			return "Can not find file...";

		}
	}
}
