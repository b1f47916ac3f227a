// Stand-in for the installer framework: a bean that runs its execute in every mode.
package com.installshield.wizard;

public class WizardAction extends WizardBean
{
}
