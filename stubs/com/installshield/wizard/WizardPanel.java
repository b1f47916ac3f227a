// Stand-in for the installer framework: a bean that the UI shows through its <Panel>ConsoleImpl or <Panel>SwingImpl.
package com.installshield.wizard;

public class WizardPanel extends WizardBean
{
	/** kind is "Console" or "Swing": the impl class is this panel's class name + kind + "Impl". */
	public WizardPanelImpl createImpl(String kind) throws ReflectiveOperationException
	{
		WizardPanelImpl impl = (WizardPanelImpl) Class.forName(getClass().getName() + kind + "Impl")
			.getDeclaredConstructor().newInstance();
		impl.setPanel(this);
		return impl;
	}
}
