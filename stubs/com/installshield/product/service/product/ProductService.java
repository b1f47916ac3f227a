// Stand-in for the installer framework: the product service over the wizard file's product beans.
package com.installshield.product.service.product;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.ProductFeature;
import com.installshield.product.actions.UninstallerArchive;
import com.installshield.product.actions.UninstallerJVMResolution;
import com.installshield.util.FileUtils;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.service.OperationKey;
import com.installshield.wizard.service.ServiceException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ProductService
{
	private final Wizard wizard;
	private final Map<String, Object> treeProperties = new HashMap<>();

	public ProductService(Wizard wizard)
	{
		this.wizard = wizard;
		treeProperties.put("uninstallerArchive", new UninstallerArchive());
		treeProperties.put("uninstallerJVMResolution", new UninstallerJVMResolution());
	}

	/** The asked properties of each product bean that is a filter.class and, with filter.active=True, active. */
	public Properties[] getProductBeanChildren(String url, String parent, String[] names, Properties predicate)
		throws ServiceException
	{
		List<Properties> children = new ArrayList<>();
		try
		{
			Class<?> type = Class.forName(predicate.getProperty("filter.class", WizardBean.class.getName()));
			for (WizardBean bean : wizard.getProductBeans())
			{
				if (!type.isInstance(bean) || ("True".equalsIgnoreCase(predicate.getProperty("filter.active"))
					&& bean instanceof ProductFeature && !((ProductFeature) bean).isActive()))
					continue;
				Properties properties = new Properties();
				for (String name : names)
				{
					Method getter = bean.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
					Object value = getter.invoke(bean);
					if (value != null)
						properties.setProperty(name, value.toString());
				}
				children.add(properties);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new ServiceException(e.toString());
		}
		return children.toArray(new Properties[0]);
	}

	public Object getProductTreeProperty(String url, String name) throws ServiceException
	{
		if (!treeProperties.containsKey(name))
			throw new ServiceException("no product tree property " + name);
		return treeProperties.get(name);
	}

	public void setRetainedProductTreeProperty(String url, String name, Object value) throws ServiceException
	{
		getProductTreeProperty(url, name);
		treeProperties.put(name, value);
	}

	/** Runs each product action's install on its own thread, then writes uninstaller.txt. */
	public OperationKey installProduct(String url)
	{
		OperationKey key = new OperationKey();
		new Thread(() -> {
			try
			{
				for (WizardBean bean : wizard.getProductBeans())
				{
					synchronized (key)
					{
						while (key.suspended && !key.canceled)
							key.wait();
					}
					if (key.canceled)
						return;
					try
					{
						if (bean instanceof ProductAction)
							((ProductAction) bean).install(new ProductActionSupport());
					}
					catch (ProductException e)
					{
						Wizard.logEvent(bean, "err", e);
						return;
					}
				}
				writeUninstaller();
			}
			catch (IOException e)
			{
				Wizard.logEvent(this, "err", e);
			}
			catch (InterruptedException e)
			{
			}
			finally
			{
				key.ended = true;
			}
		}).start();
		return key;
	}

	private void writeUninstaller() throws IOException
	{
		String archive = location(((UninstallerArchive) treeProperties.get("uninstallerArchive")).getInstallLocation());
		String jvm = location(((UninstallerJVMResolution) treeProperties.get("uninstallerJVMResolution")).getInstallLocation());
		Files.createDirectories(Path.of(archive));
		Files.writeString(Path.of(archive, "uninstaller.txt"), "JVM location: " + jvm + "\n");
	}

	private String location(String path)
	{
		return FileUtils.isAbsolute(path) ? path
			: FileUtils.appendSeparator(wizard.resolveString("$P(absoluteInstallLocation)")) + path;
	}

	public boolean isOperationEnded(OperationKey key)
	{
		return key.ended;
	}

	/** No further action starts. */
	public void cancelOperation(OperationKey key)
	{
		key.canceled = true;
		resumeOperation(key);
	}

	/** The next action waits until the operation resumes. */
	public void suspendOperation(OperationKey key)
	{
		key.suspended = true;
	}

	public void resumeOperation(OperationKey key)
	{
		synchronized (key)
		{
			key.suspended = false;
			key.notifyAll();
		}
	}
}
