package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;

/**
 * Wizard panel that asks the user whether to create the default partitions.
 */

public class CreateDefaultPartitions extends RadioButtonBasePanel {
	private static final String BEANID = "createdefaultpartitions";
	private String sOption;

	public CreateDefaultPartitions () {
		// Both patterns get the same value in setCreatePartitionsOption, so one Yes/No answer
		// drives both placeholders.
		super.setPattern1 ("$SETUP_CREATE_PARTITIONS");
		super.setPattern2("$ENABLE_PARTITION");
		super.setMainPrompt (LocalizedStringResolver.resolve ("com.portal.install.i18n.Messages",  "CreatePartitions.prompt"));
	}

	/* the bean id is fixed; the passed value is ignored */
	public void setBeanId (String beanid) {
		// Any id passed in is replaced by the constant, so every instance shares one bean id.
		super.setBeanId (BEANID);
	}
	
	public void setCreatePartitionsOption(String sUsedefaultdbPartitions) {
		sOption= sUsedefaultdbPartitions;
		// The option field and both pattern values are set together, so none of them can fall out
		// of step; the argument is stored as given.
		super.setPattern1Value(sUsedefaultdbPartitions);
		super.setPattern2Value(sUsedefaultdbPartitions);
	}

	public String getCreatePartitionsOption(){
		return sOption;
	}
	
	/* sets the main prompt property */
	public void setStModelPrompt(String prompt) {
		this.sMainPrompt = prompt;
	}

	/* return mainPrompt property from superclass */
	public String getStModelPrompt() {
		return this.sMainPrompt;
	}
}
