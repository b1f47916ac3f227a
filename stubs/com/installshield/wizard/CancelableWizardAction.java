// Stand-in for the installer framework: an action that the user may suspend, resume or cancel.
package com.installshield.wizard;

import com.installshield.util.OperationRejectedException;
import com.installshield.wizardx.progress.StandardProgressRenderer;

public class CancelableWizardAction extends WizardAction
{
	private final RunnableWizardBeanState state = new RunnableWizardBeanState();
	private boolean cancelable;
	private volatile boolean canceled;

	public void setCancelable(boolean cancelable)
	{
		this.cancelable = cancelable;
	}

	public void setProgressRenderer(StandardProgressRenderer renderer)
	{
	}

	public RunnableWizardBeanState getState()
	{
		return state;
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void suspend() throws OperationRejectedException
	{
		if (!cancelable)
			throw new OperationRejectedException(getBeanId() + " can not be suspended");
		state.setSuspended(true);
	}

	public void resume()
	{
		state.setSuspended(false);
		synchronized (state)
		{
			state.notifyAll();
		}
	}

	/** Also wakes an execute that waits on the suspended state. */
	public void cancel() throws OperationRejectedException
	{
		if (!cancelable)
			throw new OperationRejectedException(getBeanId() + " can not be canceled");
		canceled = true;
		resume();
	}
}
