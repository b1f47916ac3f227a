/*
 * Runs a product install through the product service and keeps the wizard thread waiting until it
 * ends, polling every 100 ms. execute stores the operation key that cancel, suspend and resume
 * later forward to the service; each of those first updates the base action state and calls the
 * service only once a key exists. build registers the service and the progress renderer so that
 * both are present at run time.
 */
package com.portal.install.wizards;

import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.OperationRejectedException;
import com.installshield.wizard.CancelableWizardAction;
import com.installshield.wizard.RunnableWizardBeanState;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.service.OperationKey;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizardx.progress.StandardProgressRenderer;

import java.io.IOException;

public class PatchInstallAction extends CancelableWizardAction
{
  private String productURL = "/product.xml";
  /**
   * Null until installProduct returns, and never cleared afterwards.
   */
  private OperationKey key = null;
  private WizardUI ui = null;

  public PatchInstallAction()
  {
    setCancelable(true);
    setProgressRenderer(new StandardProgressRenderer());
  }

  public void build(WizardBuilderSupport builderSupport)
  {
    super.build(builderSupport);
    builderSupport.putRequiredService("productService");

    try
    {
      builderSupport.putClass(StandardProgressRenderer.class.getName());
      // Lets the renderer add its own resources; an IOException is logged and the build goes on.
      new StandardProgressRenderer().build(builderSupport);
    }
    catch (IOException e)
    {
      builderSupport.logEvent(this, "err", e);
    }

  }

  public void cancel() throws OperationRejectedException
  {
    super.cancel();

    if (key != null)
    {
      try
      {
        ProductService productService = (ProductService) getService("productService");

        productService.cancelOperation(key);
      }
      catch (ServiceException e)
      {
        logEvent(this, "err", e);
      }
    }
  }

  public void execute(WizardBeanEvent evt)
  {
    ui = evt.getUserInterface();
    try
    {

      ProductService productService = (ProductService) getService("productService");

      key = productService.installProduct(productURL);

      while (!productService.isOperationEnded(key))
      {
        // While suspended, the loop posts a status message and blocks on the state object's
        // monitor until another thread notifies it; an interrupt is ignored and the loop checks
        // again.
        if (getState().isSuspended())
        {
          getState().setStatusDescription(
            LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources",
                "UninstallAction.operationSuspended"));
          RunnableWizardBeanState state = getState();

          synchronized (state)
          {
            try
            {
              state.wait();
            }
            catch (InterruptedException e)
            {
            }
          }
        }

        synchronized (this)
        {
          try
          {
            // Serves as a 100 ms pause; an interrupt raises an Error, which the catch of Exception
            // below does not trap.
            wait(100L);
          }
          catch (InterruptedException x)
          {
            throw new Error();
          }
        }
      }

    }
    catch (Exception e)
    {
      // Service failures, including a failed install start, are logged and execute returns
      // normally.
      logEvent(this, "err", e);
    }
  }

  public void resume()
  {
    super.resume();

    if (key != null)
    {
      try
      {
        ProductService productService = (ProductService) getService("productService");

        productService.resumeOperation(key);
      }
      catch (ServiceException e)
      {
        logEvent(this, "err", e);
      }
    }
  }

  public void suspend() throws OperationRejectedException
  {
    super.suspend();

    if (key != null)
    {
      try
      {
        ProductService productService = (ProductService) getService("productService");

        productService.suspendOperation(key);
      }
      catch (ServiceException e)
      {
        logEvent(this, "err", e);
      }
    }
  }
}
