// Stand-in for the installer framework: the progress renderer of a cancelable action; it needs nothing at build.
package com.installshield.wizardx.progress;

import com.installshield.wizard.WizardBuilderSupport;

public class StandardProgressRenderer
{
	public void build(WizardBuilderSupport support)
	{
	}
}
