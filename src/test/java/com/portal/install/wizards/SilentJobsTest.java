/*
 * Runs each panel with -silent, reading its answers from an options file instead of standard
 * input, followed by PinSetupBackup, and checks the resulting pin_setup.values lines. It also
 * covers the silent UI report and a console run recorded with -options-record that must replay
 * silently to an identical file.
 */
package com.portal.install.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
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

/** Silent runs: each panel's own execute writes what an options file sets. */
class SilentJobsTest extends WizardRuns
{
	/**
	 * Each string is appended after "-W p.", so a second answer starts with "\n-W p." inside the
	 * string. CMPort and DBAlias are quoted in the file, yet the expected line holds the bare
	 * value.
	 */
	static Stream<Arguments> panels()
	{
		return Stream.of(
			Arguments.of("CMInfoPanel", "CMPort=\"12000\"", List.of("$MAIN_CM{'port'}", "12000")),
			Arguments.of("DBAliasPanel", "DBAlias=\"mydb\"", List.of("$MAIN_DB{'alias'}", "mydb")),
			Arguments.of("DBLoginPanel", "DBUser=scott\n-W p.DBPassword=tiger",
				List.of("$MAIN_DB{'user'}", "scott", "$MAIN_DB{'password'}", "tiger")),
			Arguments.of("DBSystemLoginPanel", "DBUserName=sys\n-W p.DBPassword=manager",
				List.of("$MAIN_DB{'system_user'}", "sys", "$MAIN_DB{'system_password'}", "manager")),
			Arguments.of("DBTypeSelect", "DBVendor=oracle\n-W p.DBVersion=10g",
				List.of("$MAIN_DB{'vendor'}", "oracle", "$MAIN_DB{'version'}", "10g")),
			Arguments.of("DMInfoOraclePanel", "DBNumber=0.0.0.2\n-W p.DMPort=13000",
				List.of("$DM_ORACLE{'db_num'}", "0.0.0.2", "$DM_ORACLE{'port'}", "13000")),
			Arguments.of("DMInfoODBCPanel", "DBNumber=0.0.0.3\n-W p.DMPort=13001",
				List.of("$DM_ODBC{'db_num'}", "0.0.0.3", "$DM_ODBC{'port'}", "13001")),
			Arguments.of("UseTableSpaces", "TSTables=ts1\n-W p.TSIndexes=tsx1",
				List.of("$MAIN_DB{'tables_group'}", "ts1", "$MAIN_DB{'indexes_group'}", "tsx1")),
			Arguments.of("StorageModel", "DBStorageModel=Test", List.of("$MAIN_DB{'storage_model'}", "Test")),
			Arguments.of("TableSpaces", "TSOption=Yes", List.of("$CREATE_DATABASE_TABLES", "Yes")),
			Arguments.of("DropTables", "DropTablesOption=Yes", List.of("$SETUP_DROP_ALL_TABLES", "Yes")),
			Arguments.of("PartitionEventTables", "eventOption=Yes", List.of("$SETUP_CREATE_PARTITIONS", "Yes")),
			Arguments.of("PartitionSelectionPanel", "partition=Yes", List.of("$ENABLE_PARTITION", "Yes")));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("panels")
	void optionsFileValuesLandInPinSetupValues(String panel, String options, List<String> expected) throws IOException
	{
		Path optionsFile = dir.resolve("silent.options");
		// The first line is a "#" comment, so the options file must tolerate comment lines.
		Files.writeString(optionsFile, "# answers\n-W p." + options + "\n");
		assertEquals(0, run(wizardFile("p " + panel, "backup PinSetupBackup"), "", "-silent", "-options", optionsFile.toString()));
		for (int i = 0; i < expected.size(); i += 2)
			assertEquals(expected.get(i) + " = \"" + expected.get(i + 1) + "\";", line(expected.get(i)));
	}

	@Test
	void userInterfaceWarnsInSilentMode() throws IOException
	{
		// Silent mode reports SilentUI and prints a "Silent mode installation:" notice on standard
		// output.
		run(wizardFile("ui UserInterface"), "", "-silent");
		assertEquals("SilentUI", ((UserInterface) wizard.getWizardBean("ui")).getInterface());
		assertTrue(out.contains("Silent mode installation:"));
	}

	@Test
	void aRecordedConsoleRunReplaysSilently() throws IOException
	{
		String wizardFile = wizardFile("type DBTypeSelect", "storage StorageModel", "drop DropTables", "ts UseTableSpaces",
			"alias DBAliasPanel", "login DBLoginPanel", "sys DBSystemLoginPanel", "dmOra DMInfoOraclePanel",
			"dmOdbc DMInfoODBCPanel", "backup PinSetupBackup");
		Path record = dir.resolve("rec.options");
		Path template = dir.resolve("template.options");
		// Answers go in bean order: 1 type, 3 storage, 2 drop, then the pairs for tablespaces,
		// alias, login, system login and both DM panels. The assertions expect storage 3 to mean
		// Medium and drop 2 to mean No.
		assertEquals(0, run(wizardFile, "1\n3\n2\nts1\ntsx1\nmydb\nscott\ntiger\nsys\nmanager\n0.0.0.2\n13000\n0.0.0.3\n13001\n", "-console", "-options-record", record.toString(),
			"-options-template", template.toString()));
		// Snapshot of the file written by the console run, compared with the silent replay below.
		String console = Files.readString(values);
		assertTrue(Files.readString(record).contains("\n-W drop.DropTablesOption=No\n"));
		assertTrue(Files.readString(template).contains("\n-W type.DBVendor=\"<value>\"\n"));

		// Restores the base file and clears the shared entry map, as copyBase does before each
		// test, so the replay starts from the same state as the console run.
		Files.copy(Path.of("example/base/setup/pin_setup.values"), values, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		BRMUtils.getPinsetupValuesMap().clear();
		assertEquals(0, run(wizardFile, "", "-silent", "-options", record.toString()));
		// The replay must reproduce the console run's file exactly.
		assertEquals(console, Files.readString(values));
		assertEquals("$MAIN_DB{'storage_model'} = \"Medium\";", line("$MAIN_DB{'storage_model'}"));
	}
}
