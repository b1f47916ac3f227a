package com.portal.install.wizards;

import com.installshield.wizard.Wizard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs wizard files through the runner over a copy of example/base, with answers piped on
 * standard input, and reads back what landed in setup/pin_setup.values.
 */
abstract class WizardRuns
{
	@TempDir
	Path dir;
	Path base;
	Path values;
	Wizard wizard;
	String out;
	String err;

	@BeforeEach
	void copyBase() throws IOException
	{
		BRMUtils.getPinsetupValuesMap().clear();
		base = dir.resolve("base");
		values = base.resolve("setup/pin_setup.values");
		Files.createDirectories(values.getParent());
		Files.copy(Path.of("example/base/setup/pin_setup.values"), values);
	}

	/** Each line "id Class" names a bean of this package; other lines are taken as they are. */
	String wizardFile(String... lines) throws IOException
	{
		StringBuilder text = new StringBuilder();
		for (String line : lines)
			text.append(line.matches("\\w+ \\w+") ? "bean " + line.replace(" ", " com.portal.install.wizards.") : line)
				.append('\n');
		Path file = Files.createTempFile(dir, "test", ".wizard");
		Files.writeString(file, text);
		return file.toString();
	}

	int run(String wizardFile, String input, String... args)
	{
		List<String> all = new ArrayList<>(List.of(wizardFile, "-P", "absoluteInstallLocation=" + base));
		all.addAll(Arrays.asList(args));
		InputStream stdin = System.in;
		PrintStream stdout = System.out;
		PrintStream stderr = System.err;
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(outBytes, true));
		System.setErr(new PrintStream(errBytes, true));
		try
		{
			wizard = new Wizard();
			return wizard.run(all.toArray(new String[0]));
		}
		finally
		{
			System.setIn(stdin);
			System.setOut(stdout);
			System.setErr(stderr);
			out = outBytes.toString();
			err = errBytes.toString();
		}
	}

	/** The line of pin_setup.values that starts with key, or null. */
	String line(String key) throws IOException
	{
		try (Stream<String> lines = Files.lines(values))
		{
			return lines.filter(l -> l.startsWith(key)).findFirst().orElse(null);
		}
	}
}
