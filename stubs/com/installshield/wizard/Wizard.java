// Stand-in for the installer framework: the runner that loads a wizard file, builds its beans and runs them.
package com.installshield.wizard;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.product.service.product.ProductService;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.util.TTYDisplay;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.console.ConsoleWizardUI;
import com.installshield.wizard.platform.win32.Win32Service;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardLog;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * java -jar the.jar wizard-file [-console | -silent] [-options F] [-options-record F]
 * [-options-template F] [-uninstall] [-P name=value]... [-W id.property=value]...
 */
public class Wizard
{
	private final List<WizardBean> beans = new ArrayList<>();
	private final List<WizardBean> productBeans = new ArrayList<>();
	private final Map<String, WizardBean> beansById = new HashMap<>();
	private final Map<String, String> properties = new HashMap<>();
	private final Map<String, Object> services = new HashMap<>();
	private final ProductBuilderSupport builderSupport = new ProductBuilderSupport();
	private final WizardLog wizardLog = new WizardLog();
	private String mode = "swing";
	private String recordFile;
	private String templateFile;
	private boolean uninstall;
	private WizardUI ui;

	public static void main(String[] args)
	{
		System.exit(new Wizard().run(args));
	}

	/** Runs a whole wizard and gives the exit status. */
	public int run(String... args)
	{
		try
		{
			load(args);
			for (WizardBean bean : beans)
				bean.build(builderSupport);
			for (WizardBean bean : productBeans)
				if (bean instanceof ProductAction)
					((ProductAction) bean).build(builderSupport);
			if (builderSupport.isBuildCanceled())
			{
				System.err.println("The build was canceled.");
				return 1;
			}
			if (uninstall)
				return uninstallProduct();
			ui = mode.equals("console") ? new ConsoleWizardUI(new TTYDisplay(System.in))
				: mode.equals("silent") ? null : new AWTWizardUI(this);
			try
			{
				for (WizardBean bean : beans)
				{
					WizardBeanEvent event = new WizardBeanEvent(this);
					if (ui == null)
						bean.execute(event);
					else if (!ui.display(bean, event))
						return 1;
				}
			}
			finally
			{
				if (ui instanceof AWTWizardUI)
					((AWTWizardUI) ui).dispose();
			}
			writeOptions(recordFile, 2);
			writeOptions(templateFile, 1);
			return 0;
		}
		catch (Exception e)
		{
			System.err.println("error: " + e);
			return 1;
		}
	}

	/** Reads the wizard file, the options file and the command line; builds and runs nothing. */
	public void load(String... args) throws Exception
	{
		List<String> settings = new ArrayList<>();
		for (String line : Files.readAllLines(Path.of(args[0])))
		{
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty() || words[0].startsWith("#"))
				continue;
			if (words[0].equals("-W") || words[0].equals("-P"))
				settings.add(line.trim());
			else if (words.length == 3 && (words[0].equals("bean") || words[0].equals("product")))
				addBean(words[0].equals("bean") ? beans : productBeans, words[1], words[2]);
			else
				throw new IllegalArgumentException("bad line in " + args[0] + ": " + line);
		}
		List<String> commandLine = new ArrayList<>();
		for (int i = 1; i < args.length; i++)
		{
			switch (args[i])
			{
				case "-console": case "-silent": mode = args[i].substring(1); break;
				case "-uninstall": uninstall = true; break;
				case "-options":
					for (String line : Files.readAllLines(Path.of(args[++i])))
						if (line.startsWith("-W ") || line.startsWith("-P "))
							settings.add(line.trim());
					break;
				case "-options-record": recordFile = args[++i]; break;
				case "-options-template": templateFile = args[++i]; break;
				case "-W": case "-P": commandLine.add(args[i] + " " + args[++i]); break;
				default: throw new IllegalArgumentException("unknown option " + args[i]);
			}
		}
		settings.addAll(commandLine);
		for (String setting : settings)
			apply(setting);
	}

	private void addBean(List<WizardBean> list, String id, String className) throws ReflectiveOperationException
	{
		WizardBean bean = (WizardBean) Class.forName(className).getDeclaredConstructor().newInstance();
		bean.setWizard(this);
		bean.setBeanId(id);
		list.add(bean);
		beansById.put(bean.getBeanId(), bean);
	}

	/** "-P name=value" or "-W id.property=value"; surrounding double quotes of the value are dropped. */
	private void apply(String setting) throws ReflectiveOperationException
	{
		String rest = setting.substring(2).trim();
		int eq = rest.indexOf('=');
		String name = rest.substring(0, eq).trim();
		String value = rest.substring(eq + 1).trim();
		if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
			value = value.substring(1, value.length() - 1);
		if (setting.startsWith("-P"))
		{
			properties.put(name, value);
			return;
		}
		int dot = name.indexOf('.');
		WizardBean bean = beansById.get(name.substring(0, dot));
		if (bean == null)
			throw new IllegalArgumentException("no bean " + name.substring(0, dot));
		String setter = "set" + capitalize(name.substring(dot + 1));
		for (Method m : bean.getClass().getMethods())
		{
			if (!m.getName().equals(setter) || m.getParameterCount() != 1)
				continue;
			Class<?> type = m.getParameterTypes()[0];
			if (type == String.class)
			{
				// a recorded unset value reads back as unset
				m.invoke(bean, value.equals("null") ? null : value);
				return;
			}
			if (type == boolean.class)
			{
				m.invoke(bean, Boolean.parseBoolean(value));
				return;
			}
			if (type == int.class)
			{
				m.invoke(bean, Integer.parseInt(value));
				return;
			}
		}
		throw new NoSuchMethodException(bean.getClass().getName() + "." + setter);
	}

	private int uninstallProduct()
	{
		int status = 0;
		for (int i = productBeans.size() - 1; i >= 0; i--)
		{
			if (!(productBeans.get(i) instanceof ProductAction))
				continue;
			try
			{
				((ProductAction) productBeans.get(i)).uninstall(new ProductActionSupport());
			}
			catch (ProductException e)
			{
				logEvent(productBeans.get(i), "err", e);
				status = 1;
			}
		}
		return status;
	}

	private void writeOptions(String file, int format) throws IOException
	{
		if (file == null)
			return;
		StringBuilder text = new StringBuilder();
		for (WizardBean bean : beans)
			for (OptionsTemplateEntry entry : bean.getOptionsTemplateEntries(format))
				text.append(entry).append('\n');
		Files.writeString(Path.of(file), text);
	}

	/** Expands $P(name), $W(id.property) and $N(path[,separator]), innermost first. */
	public String resolveString(String s)
	{
		if (s == null)
			return null;
		int start = s.length();
		while ((start = Math.max(s.lastIndexOf("$P(", start - 1),
			Math.max(s.lastIndexOf("$W(", start - 1), s.lastIndexOf("$N(", start - 1)))) >= 0)
		{
			int end = s.indexOf(')', start);
			if (end < 0)
				break;
			s = s.substring(0, start) + expand(s.charAt(start + 1), s.substring(start + 3, end)) + s.substring(end + 1);
		}
		return s;
	}

	private String expand(char kind, String argument)
	{
		if (kind == 'P')
			return properties.getOrDefault(argument, "");
		if (kind == 'N')
		{
			int comma = argument.lastIndexOf(',');
			String separator = comma < 0 ? File.separator : argument.substring(comma + 1);
			String path = comma < 0 ? argument : argument.substring(0, comma);
			return path.replace("/", separator).replace("\\", separator);
		}
		int dot = argument.indexOf('.');
		WizardBean bean = beansById.get(argument.substring(0, Math.max(dot, 0)));
		if (bean == null)
			return "";
		for (String prefix : new String[] {"get", "is"})
		{
			try
			{
				Object value = bean.getClass().getMethod(prefix + capitalize(argument.substring(dot + 1))).invoke(bean);
				return value == null ? "" : value.toString();
			}
			catch (ReflectiveOperationException e)
			{
			}
		}
		return "";
	}

	private static String capitalize(String s)
	{
		return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}

	public synchronized Object getService(String name) throws ServiceException
	{
		Object service = services.get(name);
		if (service == null)
		{
			switch (name)
			{
				case "fileService": service = new FileService(); break;
				case "productService": service = new ProductService(this); break;
				case "registryService": service = new RegistryService(properties.get("registryFile")); break;
				case "win32Service": service = new Win32Service(); break;
				default: throw new ServiceException("no service " + name);
			}
			services.put(name, service);
		}
		return service;
	}

	/** One line on stderr: "type: SourceClass: message". */
	public static void logEvent(Object source, String type, Object message)
	{
		System.err.println(type + ": " + source.getClass().getSimpleName() + ": " + message);
	}

	public WizardUI getUI()
	{
		return ui;
	}

	public WizardLog getWizardLog()
	{
		return wizardLog;
	}

	public WizardBean getWizardBean(String id)
	{
		return beansById.get(id);
	}

	public List<WizardBean> getBeans()
	{
		return beans;
	}

	public List<WizardBean> getProductBeans()
	{
		return productBeans;
	}

	public ProductBuilderSupport getBuilderSupport()
	{
		return builderSupport;
	}
}
