/*
 * Swing front end for DMInfoOraclePanel. initialize calls copyFile, then builds a bold prompt
 * above two labelled text fields seeded from the panel's field values or its defaults. exiting
 * copies the text back into the panel properties and field values, and selectField focuses a field
 * by name.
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

public class DMInfoOraclePanelSwingImpl extends DefaultSwingWizardPanelImpl {

	private JLabel dbMainPromptLabel = new JLabel();
	private JLabel dbNumberLabel = new JLabel();
	private JTextField dbNumberField = new JTextField();
	private JLabel dbPortLabel = new JLabel();
	private JTextField dbPortField = new JTextField();
	private SwingText text = null;

	public void initialize(WizardBeanEvent evt){
		getDMInfoOraclePanel().copyFile();
		super.initialize(evt);
		String sNumberValue,sPortValue;
		// The 10 is the vertical gap between the prompt in NORTH and the content panel, which is
		// added without a constraint and so takes the CENTER area.
		getContentPane().setLayout(new BorderLayout(0,10));

		getContentPane().add(text=new SwingText(getDMInfoOraclePanel().getBaseMainPrompt(),2,false),BorderLayout.NORTH );
		text.getAccessibleContext().setAccessibleName(resolveString(getDMInfoOraclePanel().getBaseMainPrompt()));
		text.setBorder(BorderFactory.createEmptyBorder(20 ,10, 0 ,0));
		Box box = Box.createVerticalBox();
		box.setBorder(BorderFactory.createEmptyBorder(10, 170, 10, 10));
		text.setFont(new java.awt.Font("Tahoma", Font.BOLD, 13));
		JPanel content = new JPanel();
		// With no layout manager the four components appear only where the setBounds calls below
		// place them; without those calls they would keep zero size.
		content.setLayout(null);
		content.setSize(500,600);
		content.setBorder(BorderFactory.createEmptyBorder(0,20,0,20));

		sNumberValue = getDMInfoOraclePanel().getField1Value();
		if (sNumberValue == null) {
			sNumberValue = getDMInfoOraclePanel().getDefaultDBNumber();
		}

		sPortValue = getDMInfoOraclePanel().getField2Value();
		if (sPortValue == null) {
			sPortValue = getDMInfoOraclePanel().getDefaultDMPort();
		}

		dbNumberLabel.setText(getDMInfoOraclePanel().getField1Prompt());
		// The fallbacks above are non-null constants, so both fields always start with text.
		dbNumberField.setText(""+sNumberValue);
		dbPortLabel.setText(getDMInfoOraclePanel().getField2Prompt());
		dbPortField.setText(""+sPortValue);

		content.add(dbNumberLabel);
		content.add(dbNumberField);
		content.add(dbPortLabel);
		content.add(dbPortField);

		// Labels sit at x 10 and fields at x 120, with the second row 50 pixels below the first.
		dbNumberLabel.setBounds(10,20,120,20);
		dbNumberField.setBounds(120,20,200,20);
		dbPortLabel.setBounds(10,70,120,20);
		dbPortField.setBounds(120,70,200,20);

		this.getContentPane().add(content);

		content.validate();
		return;
	}


	public void exiting(WizardBeanEvent evt){
		// getText returns whatever the user left, an empty string included, and that text replaces
		// both the property and the field value.
		String new_dm_number = dbNumberField.getText();
		getDMInfoOraclePanel().setDBNumber(new_dm_number);
		getDMInfoOraclePanel().setField1Value(new_dm_number);
		String new_dm_port = dbPortField.getText();
		getDMInfoOraclePanel().setDMPort(new_dm_port);
		getDMInfoOraclePanel().setField2Value(new_dm_port);
		return;
	}

	/**
	 * The names dbNumber and dbPort are matched exactly; the field gets focus with its whole text
	 * selected, so typing replaces it.
	 */
	public void selectField(String sFieldName) {
		super.selectField(sFieldName);
		if (sFieldName.equals("dbNumber")){
			dbNumberField.requestFocus();
			dbNumberField.setSelectionStart(0);
			dbNumberField.setSelectionEnd(dbNumberField.getText().length());
		}
		if (sFieldName.equals("dbPort")){
			dbPortField.requestFocus();
			dbPortField.setSelectionStart(0);
			dbPortField.setSelectionEnd(dbPortField.getText().length());
		}
		return;
	}

	private DMInfoOraclePanel getDMInfoOraclePanel(){
		return (DMInfoOraclePanel)getPanel();
	}

}
