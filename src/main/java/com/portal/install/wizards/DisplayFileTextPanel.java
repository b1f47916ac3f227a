/*
 * Panel bean that holds the prompt and the path of a file whose text its console and Swing
 * implementations read and show; the values live in fields inherited from BasePanel.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;

public class DisplayFileTextPanel extends BasePanel {
	
	private String sDefaultSelectedFile = "";

	//constructor
	public DisplayFileTextPanel() {
		super();
		super.setBaseMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","GetListHost.MainPrompt"));
	}

	/**
	 * Sets the main prompt
	 */
	public void setMainPrompt(String prompt) {
		baseMainPrompt = prompt;
	}

	/**
	 * Retrieve the main prompt
	 */
	public String getMainPrompt() {
		return baseMainPrompt;
	}
	public void setSelectedFilePrompt(String prompt) {
		field1Prompt = prompt;
	}
	public String getSelectedFilePrompt() {
		return field1Prompt;
	}

	public void setSelectedFile(String file) {
		// The path is stored unresolved, and each implementation resolves it before opening the
		// file.
		field1 = file;
	}
	public String getSelectedFile() {
		return field1;
	}
	
	public String getDefaultSelectedFile() {
		return sDefaultSelectedFile;
	}
	
	
}
