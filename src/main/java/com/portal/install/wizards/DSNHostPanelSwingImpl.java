/*
 * Swing front end for DSNHostPanel. initialize calls copyFile and places a bold prompt above two
 * absolutely positioned labelled fields seeded from the panel. exiting writes the field text back,
 * and selectField focuses a field by name.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DSNHostPanelSwingImpl extends DefaultSwingWizardPanelImpl {
	private JLabel dbMainPromptLabel = new JLabel();
	private JLabel dbSourceLabel = new JLabel();
	private JTextField dbSourceField = new JTextField();
	private JLabel dbHostnameLabel = new JLabel();
	private JTextField dbHostnameField = new JTextField();

	private SwingText text = null;

	public void initialize(WizardBeanEvent evt){
		getDSNHostPanel().copyFile();
		super.initialize(evt);
		String sSourceValue,sHostnameValue;
		// Vertical gap of 10 between the prompt in NORTH and the content panel, which lands in
		// CENTER because it is added without a constraint.
		getContentPane().setLayout(new BorderLayout(0,10));
		getContentPane().add(text=new SwingText(getDSNHostPanel().getBaseMainPrompt(),2,false),BorderLayout.NORTH );
		text.getAccessibleContext().setAccessibleName(resolveString(getDSNHostPanel().getBaseMainPrompt()));
		text.setBorder(BorderFactory.createEmptyBorder(20 ,10, 0 ,0));
		Box box = Box.createVerticalBox();
		box.setBorder(BorderFactory.createEmptyBorder(10, 170, 10, 10));
		text.setFont(new java.awt.Font("Tahoma", Font.BOLD, 13));
		JPanel content = new JPanel();
		// There is no layout manager, so each component shows only where the setBounds calls below
		// put it.
		content.setLayout(null);
		content.setSize(500,600);
		content.setBorder(BorderFactory.createEmptyBorder(0,20,0,20));

		// A stored value wins over the default; either way a value holding $HOSTNAME is then
		// replaced whole, so pindb$HOSTNAME on host alpha becomes pindbalpha.
		sSourceValue = getDSNHostPanel().getField1Value();
		if (sSourceValue == null) {
			sSourceValue = getDSNHostPanel().getDefaultDSNSource();
		}

		if (sSourceValue.indexOf("$HOSTNAME")>-1) {
			sSourceValue = "pindb" + DSNHostPanel.getHostName();
		}

		sHostnameValue = getDSNHostPanel().getField2Value();
		if (sHostnameValue == null) {
			sHostnameValue = getDSNHostPanel().getDefaultDSNHost();
		}

		// The host value becomes the bare host name whenever it contains the marker.
		if (sHostnameValue.indexOf("$HOSTNAME")>-1) {
			sHostnameValue = DSNHostPanel.getHostName();
		}

		dbSourceLabel.setText(getDSNHostPanel().getField1Prompt());
		dbSourceField.setText(""+sSourceValue);
		dbHostnameLabel.setText(getDSNHostPanel().getField2Prompt());
		dbHostnameField.setText(""+sHostnameValue);
		content.add(dbSourceLabel);
		content.add(dbSourceField);
		content.add(dbHostnameLabel);
		content.add(dbHostnameField);

		dbSourceLabel.setBounds(10,20,120,20);
		dbSourceField.setBounds(120,20,200,20);
		dbHostnameLabel.setBounds(10,70,120,20);
		dbHostnameField.setBounds(120,70,200,20);

		this.getContentPane().add(content);
		content.validate();
		return;
	}


	public void exiting(WizardBeanEvent evt){
		// The text is taken as typed, an empty string included, and it overwrites both the
		// property and the field value that initialize reads the next time.
		String new_dsn_source = dbSourceField.getText();
		getDSNHostPanel().setDSNSource(new_dsn_source);
		getDSNHostPanel().setField1Value(new_dsn_source);
		String new_dsn_hostname = dbHostnameField.getText();
		getDSNHostPanel().setDSNHostname(new_dsn_hostname);
		getDSNHostPanel().setField2Value(new_dsn_hostname);
		return;
	}

	public void selectField(String sFieldName) {
		super.selectField(sFieldName);
		// The names dbSource and dbHostname are matched exactly; the matching field gets focus
		// with all its text selected.
		if (sFieldName.equals("dbSource"))  {
			dbSourceField.requestFocus();
			dbSourceField.setSelectionStart(0);
			dbSourceField.setSelectionEnd(dbSourceField.getText().length());
		}
		if (sFieldName.equals("dbHostname")) {
			dbHostnameField.requestFocus();
			dbHostnameField.setSelectionStart(0);
			dbHostnameField.setSelectionEnd(dbHostnameField.getText().length());
		}
		return;
	}

	private DSNHostPanel getDSNHostPanel(){
		return (DSNHostPanel)getPanel();
	}
}
