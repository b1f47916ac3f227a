/*
 * Runs single panels in console mode, each followed by PinSetupBackup, with the typed answers
 * piped on standard input, then reads back the pin_setup.values line that starts with each key.
 * The parameterized cases pair a panel with its input and a flat list of alternating keys and
 * values. panelAnswersLandInPinSetupValues checks that list two entries at a time. Other tests
 * cover defaults taken from the file, port validation, the vendor menu's dependence on os.name,
 * file display, the pinrev record, and the bundled example installer.
 */
package com.portal.install.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** Each panel in console mode, then PinSetupBackup, and the lines that land in pin_setup.values. */
class ConsoleJobsTest extends WizardRuns
{
	/**
	 * Each case holds the panel class, the answers each ended by a newline, and alternating key
	 * and expected value. A bare newline accepts the default; a digit picks a menu entry, so
	 * StorageModel answer 4 is expected to give Large.
	 */
	static Stream<Arguments> panels()
	{
		return Stream.of(
			Arguments.of("DBLoginPanel", "scott\ntiger\n", List.of("$MAIN_DB{'user'}", "scott", "$MAIN_DB{'password'}", "tiger")),
			// the base's system_password is empty: its line is rewritten all the same
			Arguments.of("DBSystemLoginPanel", "sys\nmanager\n",
				List.of("$MAIN_DB{'system_user'}", "sys", "$MAIN_DB{'system_password'}", "manager")),
			Arguments.of("DMInfoOraclePanel", "0.0.0.2\n13000\n", List.of("$DM_ORACLE{'db_num'}", "0.0.0.2", "$DM_ORACLE{'port'}", "13000")),
			Arguments.of("DMInfoODBCPanel", "0.0.0.3\n13001\n", List.of("$DM_ODBC{'db_num'}", "0.0.0.3", "$DM_ODBC{'port'}", "13001")),
			Arguments.of("DSNHostPanel", "dsn1\nhost1\n", List.of("$MAIN_DB{'alias'}", "dsn1", "$MAIN_DB{'Host'}", "host1")),
			Arguments.of("SQLServerDBInfoPanel", "sa\nsecret\nsales\n",
				List.of("$MAIN_DB{'user'}", "sa", "$MAIN_DB{'password'}", "secret", "$MAIN_DB{'Database'}", "sales")),
			Arguments.of("FileGroups", "fg1\nfgx1\n", List.of("$MAIN_DB{'tables_group'}", "fg1", "$MAIN_DB{'indexes_group'}", "fgx1")),
			Arguments.of("UseTableSpaces", "ts1\ntsx1\n", List.of("$MAIN_DB{'tables_group'}", "ts1", "$MAIN_DB{'indexes_group'}", "tsx1")),
			Arguments.of("StorageModel", "4\n", List.of("$MAIN_DB{'storage_model'}", "Large")),
			Arguments.of("TableSpaces", "1\n", List.of("$CREATE_DATABASE_TABLES", "Yes")),
			Arguments.of("CreateFileGroups", "\n", List.of("$CREATE_DATABASE_TABLES", "Yes")),
			Arguments.of("DropTables", "1\n", List.of("$SETUP_DROP_ALL_TABLES", "Yes")),
			Arguments.of("PartitionEventTables", "\n", List.of("$SETUP_CREATE_PARTITIONS", "Yes")),
			Arguments.of("PartitionSelectionPanel", "\n", List.of("$ENABLE_PARTITION", "Yes")),
			Arguments.of("CreateDefaultPartitions", "\n", List.of("$SETUP_CREATE_PARTITIONS", "Yes", "$ENABLE_PARTITION", "Yes")),
			Arguments.of("CharacterSet", "2\n", List.of("$DM_ORACLE{'sm_charset'}", "UTF8")),
			Arguments.of("ODBCCharacterSet", "2\n", List.of("$DM_ODBC{'sm_charset'}", "Unicode")));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("panels")
	void panelAnswersLandInPinSetupValues(String panel, String input, List<String> expected) throws IOException
	{
		// "p" is the bean id; both short lines expand to beans of this package. The exit status
		// must be 0 before the file is inspected.
		assertEquals(0, run(wizardFile("p " + panel, "backup PinSetupBackup"), input, "-console"));
		// Key at i, value at i+1; the expected line has the form key = "value"; so the whole line
		// must match, not just the value.
		for (int i = 0; i < expected.size(); i += 2)
			assertEquals(expected.get(i) + " = \"" + expected.get(i + 1) + "\";", line(expected.get(i)));
	}

	@Test
	void cmPortIsAskedAgainUntilItIsANumberFrom1To99998() throws IOException
	{
		// "abc" is not a number, while 0 and 99999 are out of range, so only the fourth answer,
		// 12000, is accepted.
		assertEquals(0, run(wizardFile("cm CMInfoPanel", "backup PinSetupBackup"), "abc\n0\n99999\n12000\n", "-console"));
		assertEquals("$MAIN_CM{'port'} = \"12000\";", line("$MAIN_CM{'port'}"));
		// Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
		// match, even one at the very end; four prompts means three re-asks.
		assertEquals(4, out.split("Port: \\[11960\\]", -1).length - 1);
		assertEquals(3, out.split("invalid entry", -1).length - 1);
	}

	@Test
	void cmPortDefaultsToTheFileThen11960() throws IOException
	{
		String wizardFile = wizardFile("cm CMInfoPanel");
		// No PinSetupBackup runs here, so the file written by the test is what each run reads; the
		// prompt default follows the file's 12001.
		Files.writeString(values, "$MAIN_CM{'port'} = \"12001\";\n");
		run(wizardFile, "", "-console");
		assertTrue(out.contains("Port: [12001]"));
		// With an empty file the port has no line to read, and the default falls back to 11960.
		Files.writeString(values, "");
		run(wizardFile, "", "-console");
		assertTrue(out.contains("Port: [11960]"));
	}

	@Test
	void dropTablesDefaultsToNo() throws IOException
	{
		// The file says Yes, but an empty answer still writes No, so the default does not come
		// from the file.
		Files.writeString(values, "$SETUP_DROP_ALL_TABLES = \"Yes\";\n");
		run(wizardFile("drop DropTables", "backup PinSetupBackup"), "\n", "-console");
		assertEquals("$SETUP_DROP_ALL_TABLES = \"No\";", line("$SETUP_DROP_ALL_TABLES"));
	}

	@Test
	void dbAliasDefaultsToPindbAndTheHostName() throws IOException
	{
		run(wizardFile("alias DBAliasPanel", "backup PinSetupBackup"), "\n", "-console");
		// The expected alias is "pindb" followed by the value of the same BasePanel.getHostName
		// the panel uses.
		assertEquals("$MAIN_DB{'alias'} = \"pindb" + BasePanel.getHostName() + "\";", line("$MAIN_DB{'alias'}"));
	}

	@Test
	void sqlServerIsOfferedOnWindowsOnly() throws IOException
	{
		// The first run relies on a host whose os.name is not Windows: there, answer 1 gives
		// oracle 10g and the menu has no SQL Server entry.
		String wizardFile = wizardFile("type DBTypeSelect", "backup PinSetupBackup");
		run(wizardFile, "1\n", "-console");
		assertFalse(out.contains("SQL Server"));
		assertEquals("$MAIN_DB{'vendor'} = \"oracle\";", line("$MAIN_DB{'vendor'}"));
		assertEquals("$MAIN_DB{'version'} = \"10g\";", line("$MAIN_DB{'version'}"));
		String os = System.getProperty("os.name");
		// A Windows os.name makes the menu offer SQL Server; answer 3 is then expected to give
		// vendor odbc with an empty version.
		System.setProperty("os.name", "Windows XP");
		try
		{
			run(wizardFile, "3\n", "-console");
		}
		finally
		{
			// Restored in finally so a failing run cannot leave the Windows name visible to later
			// tests in the same JVM.
			System.setProperty("os.name", os);
		}
		assertEquals("$MAIN_DB{'vendor'} = \"odbc\";", line("$MAIN_DB{'vendor'}"));
		assertEquals("$MAIN_DB{'version'} = \"\";", line("$MAIN_DB{'version'}"));
	}

	@Test
	void displayFileTextShowsTheFileOrSaysItIsMissing() throws IOException
	{
		String wizardFile = wizardFile("show DisplayFileTextPanel", "-W show.selectedFile=$P(absoluteInstallLocation)/setup/pin_setup.values");
		run(wizardFile, "", "-console");
		// Two adjacent lines of the base file must appear verbatim, newline included.
		assertTrue(out.contains("$MAIN_DB{'storage_model'} = \"Small\";\n$DM_ORACLE{'db_num'}"));
		// With the file gone, the same panel prints its missing-file message instead.
		Files.delete(values);
		run(wizardFile, "", "-console");
		assertTrue(out.contains("Can not find file..."));
	}

	@Test
	void pinSetupBackupWritesNothingWithoutTheFile() throws IOException
	{
		// With no pin_setup.values, PinSetupBackup must create nothing at all: no new file and no
		// backup, so the setup directory stays empty.
		Files.delete(values);
		assertEquals(0, run(wizardFile("cm CMInfoPanel", "backup PinSetupBackup"), "12000\n", "-console"));
		assertFalse(Files.exists(values));
		try (Stream<Path> left = Files.list(values.getParent()))
		{
			assertEquals(0, left.count());
		}
	}

	@Test
	void pinSetupBackupReplacesOnlyTheLineOfTheEntrysName() throws IOException
	{
		// $DB_PORT also starts with "$DB". Adding the entry straight into the BRMUtils map shows
		// that only the line of the exact name is replaced, and the trailing newline is kept.
		Files.writeString(values, "$DB=\"old\";\n$DB_PORT=\"1\";\n");
		BRMUtils.addPinsetupValuesEntry("$DB", "$DB=\"new\";");
		run(wizardFile("backup PinSetupBackup"), "", "-console");
		assertEquals("$DB=\"new\";\n$DB_PORT=\"1\";\n", Files.readString(values));
	}

	@Test
	void updatePinrevAppendsARecordAndCreatesTheFile() throws IOException
	{
		// Run twice: each run appends one record, so the PRODUCT_NAME line is counted twice. The
		// file ends with "=\n", and the .temp file is gone afterwards.
		String wizardFile = wizardFile("pinrev updatePinrev", "-W pinrev.fileName=pinrev.dat",
			"-W pinrev.fileLocation=$P(absoluteInstallLocation)");
		run(wizardFile, "", "-console");
		run(wizardFile, "", "-console");
		String record = Files.readString(base.resolve("pinrev.dat"));
		assertEquals(2, record.split("PRODUCT_NAME=__PRODUCT_NAME__\n", -1).length - 1);
		assertTrue(record.endsWith("=\n"));
		assertFalse(Files.exists(base.resolve("pinrev.dat.temp")));
	}

	@Test
	void userInterfaceTellsTheConsole() throws IOException
	{
		run(wizardFile("ui UserInterface"), "", "-console");
		// A console run is expected to report ConsoleWizardUI.
		assertEquals("ConsoleWizardUI", ((UserInterface) wizard.getWizardBean("ui")).getInterface());
	}

	@Test
	void exampleInstallerRunsEveryBeanAndFillsTheRecord() throws IOException
	{
		// The example wizard path is relative to the working directory; err is passed as the
		// failure message.
		assertEquals(0, run("example/install.wizard", "", "-console"), err);
		String record = Files.readString(base.resolve("pinrev.dat"));
		// The COMPONENTS line lists the selected features and the third-party location together
		// with its short form.
		assertTrue(record.contains("COMPONENTS= \"Base\",\"Connection Manager\",\"Data Manager\", third party in "
			+ "/opt/third party/home (/opt/THIRDP~1/home) \n"), record);
		// The whole record is also printed to standard output.
		assertTrue(out.contains(record));
		assertTrue(Files.exists(base.resolve("setup/pin_setup.values.orig")));
		assertTrue(Files.exists(base.resolve("uninstall/uninstaller.txt")));
	}
}
