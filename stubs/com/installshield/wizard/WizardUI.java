// Stand-in for the installer framework: the console or Swing user interface of a run.
package com.installshield.wizard;

public interface WizardUI
{
	/** Shows a panel or runs an action; false when the user cancelled the run. */
	boolean display(WizardBean bean, WizardBeanEvent event) throws Exception;
}
