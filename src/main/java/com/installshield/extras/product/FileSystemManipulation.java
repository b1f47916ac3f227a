/*
 * Performs one configured file operation (copy, move or delete) on a source path and, for copy and
 * move, a target path, during either install or uninstall of the parent component. install and
 * uninstall each run the operation only when runtime matches. doAction resolves both paths, checks
 * the source through the file service, then hands off to copy and delete, which use the service
 * that doAction stored in fs. When the operation runs at install time and is not a delete,
 * uninstall removes its target. build rejects empty required paths and declares the file service.
 */
package com.installshield.extras.product;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.util.FileUtils;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

public class FileSystemManipulation extends ProductAction {

  public static final int COPY = 0;
  public static final int MOVE = 1;
  public static final int DELETE = 2;

  public static final int INSTALL = 0;
  public static final int UNINSTALL = 1;

  private String target = "";
  private String source = "";
  /**
   * Holds COPY, MOVE or DELETE; any other value makes doAction throw after the source check.
   */
  private int action = COPY;
  /**
   * Holds INSTALL or UNINSTALL; any value other than UNINSTALL sends uninstall into its cleanup
   * branch.
   */
  private int runtime = INSTALL;

  /**
   * Assigned by doAction or uninstall before copy and delete are called; those helpers read it
   * without fetching the service themselves.
   */
  private FileService fs;

  public void install(ProductActionSupport support) throws ProductException 
  {
    if (runtime == INSTALL)
      doAction(source, target, action);
  }  
  
  

  private void doAction(String source, String target, int action)
    throws ProductException
  {
    // The parameters shadow the fields, so the resolved absolute paths last only for this call and
    // the stored properties keep their unresolved form.
    target = resolveString(target);
    source = resolveString(source);
    // Relative paths are anchored at the parent component's install location, e.g. source
    // lib/a.jar with location /opt/app becomes /opt/app/lib/a.jar.
    if (!FileUtils.isAbsolute(source))
      source = FileUtils.appendSeparator(getParentComponent().getAbsoluteInstallLocation()) + source;
    // An empty target, which build allows for DELETE, stays empty instead of becoming the install
    // directory.
    if (!target.equals(""))
    {
      if (!FileUtils.isAbsolute(target))
        target = FileUtils.appendSeparator(getParentComponent().getAbsoluteInstallLocation()) + target;
    }

    try 
    {	
      fs = (FileService)getService("fileService");
      // A missing source fails copy and move, but for delete it only logs a warning and returns.
      if (!fs.fileExists(source) && action != DELETE)
        throw new ProductException(601, "err", source + " does not exist on filesystem");
      else if (!fs.fileExists(source) && action == DELETE)
      {
        logEvent(this, "wrn", "File " + source + " can not be deleted since it does not exist on filesystem");
        return;
      }
    }
    catch (ServiceException se)
    {
      throw new ProductException(601, "err", "Can not instantiate FileService");
    }

    if (action == COPY)
    {
      logEvent(this, "dbg", "Copying " + source + " to " + target);
      copy(source, target);
    }
    else if (action == DELETE)
    {
      logEvent(this, "dbg", "Deleting " + source);
      delete(source);
    }
    else if (action == MOVE)
    {
      logEvent(this, "dbg", "Moving " + source + " to " + target);
      // Move is a copy followed by a delete of the source, so if the copy throws, the source stays
      // in place.
      copy(source, target);
      delete(source);
    }
    else throw new ProductException(601, "err", "Unkown FileSystemManipulation Action Specified");
   
  }

  private void copy(String source, String target) throws ProductException
  {
    try
    {
      if (fs.isDirectory(source))
        fs.copyDirectory(source, target, true, true);
      else fs.copyFile(source, target, true);
    }
    catch(ServiceException se)
    {
      throw new ProductException(601, "err", "Unable to copy " + source + " to " + target);
    }
  }

  private void delete(String source) throws ProductException
  {
    try
    {
      if (fs.isDirectory(source))
        fs.deleteDirectory(source, false, true);
      else fs.deleteFile(source);
    }
    catch(ServiceException se)
    {
      throw new ProductException(601, "err", "Unable to delete " + source);
    }
  }

 public void uninstall(ProductActionSupport support) throws ProductException
  {
    if (runtime == UNINSTALL)
    {
      doAction(source, target, action);
    }
    else 
    { 
        // Reverses the install-time copy or move by deleting what it put at the target; a delete
        // leaves nothing to reverse.
        if (action != DELETE)
        {
            // Unlike doAction, this writes the resolved absolute path back into the target field.
            target = resolveString(target);
            if (!FileUtils.isAbsolute(target))
              target = FileUtils.appendSeparator(getParentComponent().getAbsoluteInstallLocation()) + target;
            try
            {
              fs = (FileService)getService("fileService");
              if (fs.fileExists(target))
                delete(target);
            }
            catch(ServiceException se)
            {
              throw new ProductException(601, "err", "Can not delete " + target);
            }
        }
    }
  }
  

  public void build(ProductBuilderSupport support)
  {
    if (source.equals(""))
    {
      support.logEvent(this, "err", "Source field can not be empty");
      support.setBuildCanceled(true);
    }
    // Both checks always run, so both errors can be logged in one build; only DELETE may leave
    // target empty.
    if (target.equals("") && (action == MOVE || action == COPY))
    {
      support.logEvent(this, "err", "Target field can not be empty with selected Action");
      support.setBuildCanceled(true);
    }
    support.putRequiredService("fileService");
  }

  public String getTarget()
  {
    return target;
  }

  public void setTarget(String str)
  {
    target = str;
  }

  public String getSource()
  {
    return source;
  }

  public void setSource(String str)
  {
    source = str;
  }

  public void setAction(int i)
  {
    action = i;
  }

  public int getAction()
  {
    return action;
  }

  public int getRuntime()
  {
    return runtime;
  }

  public void setRuntime(int i)
  {
    runtime = i;
  }

}
