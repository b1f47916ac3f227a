/*
 * Exercises each panel's Swing view without running the wizard. show loads a wizard file of the
 * panel plus PinSetupBackup, creates the panel's Swing implementation and initializes it.
 * components then walks the content pane for widgets of a given class. The tests set text or
 * select radio buttons, call exiting so the view hands back its values, and execute the backup
 * bean directly before reading pin_setup.values. Because no call goes through run, show assigns
 * the wizard field itself.
 */
package com.portal.install.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

/** Each panel's Swing view, headless: initialize, an edit, exiting, then PinSetupBackup. */
class SwingJobsTest extends WizardRuns
{
	/**
	 * Each case lists the panel, the edits in field order (or the label of the radio button to
	 * select), and alternating keys and expected values.
	 */
	static Stream<Arguments> panels()
	{
		return Stream.of(
			Arguments.of("CMInfoPanel", List.of("12000"), List.of("$MAIN_CM{'port'}", "12000")),
			Arguments.of("DBAliasPanel", List.of("mydb"), List.of("$MAIN_DB{'alias'}", "mydb")),
			Arguments.of("DBLoginPanel", List.of("scott", "tiger"), List.of("$MAIN_DB{'user'}", "scott", "$MAIN_DB{'password'}", "tiger")),
			Arguments.of("DBSystemLoginPanel", List.of("sys", "manager"),
				List.of("$MAIN_DB{'system_user'}", "sys", "$MAIN_DB{'system_password'}", "manager")),
			Arguments.of("DBTypeSelect", List.of("Oracle 10g"), List.of("$MAIN_DB{'vendor'}", "oracle", "$MAIN_DB{'version'}", "10g")),
			Arguments.of("DMInfoOraclePanel", List.of("0.0.0.2", "13000"), List.of("$DM_ORACLE{'db_num'}", "0.0.0.2", "$DM_ORACLE{'port'}", "13000")),
			Arguments.of("DMInfoODBCPanel", List.of("0.0.0.3", "13001"), List.of("$DM_ODBC{'db_num'}", "0.0.0.3", "$DM_ODBC{'port'}", "13001")),
			Arguments.of("DSNHostPanel", List.of("dsn1", "host1"), List.of("$MAIN_DB{'alias'}", "dsn1", "$MAIN_DB{'Host'}", "host1")),
			Arguments.of("SQLServerDBInfoPanel", List.of("sa", "secret", "sales"),
				List.of("$MAIN_DB{'user'}", "sa", "$MAIN_DB{'password'}", "secret", "$MAIN_DB{'Database'}", "sales")),
			Arguments.of("FileGroups", List.of("fg1", "fgx1"), List.of("$MAIN_DB{'tables_group'}", "fg1", "$MAIN_DB{'indexes_group'}", "fgx1")),
			Arguments.of("UseTableSpaces", List.of("ts1", "tsx1"), List.of("$MAIN_DB{'tables_group'}", "ts1", "$MAIN_DB{'indexes_group'}", "tsx1")),
			Arguments.of("StorageModel", List.of("Medium"), List.of("$MAIN_DB{'storage_model'}", "Medium")),
			Arguments.of("TableSpaces", List.of("Yes"), List.of("$CREATE_DATABASE_TABLES", "Yes")),
			Arguments.of("CreateFileGroups", List.of("Yes"), List.of("$CREATE_DATABASE_TABLES", "Yes")),
			Arguments.of("DropTables", List.of("Yes"), List.of("$SETUP_DROP_ALL_TABLES", "Yes")),
			Arguments.of("PartitionEventTables", List.of("Yes"), List.of("$SETUP_CREATE_PARTITIONS", "Yes")),
			Arguments.of("PartitionSelectionPanel", List.of("Yes"), List.of("$ENABLE_PARTITION", "Yes")),
			Arguments.of("CreateDefaultPartitions", List.of("Yes"), List.of("$SETUP_CREATE_PARTITIONS", "Yes", "$ENABLE_PARTITION", "Yes")),
			Arguments.of("CharacterSet", List.of("UTF8"), List.of("$DM_ORACLE{'sm_charset'}", "UTF8")),
			Arguments.of("ODBCCharacterSet", List.of("Unicode"), List.of("$DM_ODBC{'sm_charset'}", "Unicode")));
	}

	/** Text fields take the edits in order; otherwise the radio button labelled with the edit is selected. */
	@ParameterizedTest(name = "{0}")
	@MethodSource("panels")
	void editedFieldsLandInPinSetupValues(String panel, List<String> edits, List<String> expected) throws Exception
	{
		DefaultSwingWizardPanelImpl view = show(panel);
		List<JTextField> fields = components(view.getContentPane(), JTextField.class);
		// JPasswordField extends JTextField, so password fields are filled in their layout
		// position. edits needs at least one entry per text field, or get throws.
		for (int i = 0; i < fields.size(); i++)
			fields.get(i).setText(edits.get(i));
		// Every button is matched only against the first edit, so radio panels take a single edit.
		for (JRadioButton button : components(view.getContentPane(), JRadioButton.class))
			if (button.getText().equals(edits.get(0)))
				button.setSelected(true);
		// exiting must come before the backup so the edited values are handed over before
		// PinSetupBackup writes.
		view.exiting(new WizardBeanEvent(wizard));
		// The backup bean is executed directly by its id from show's wizard file.
		wizard.getWizardBean("backup").execute(new WizardBeanEvent(wizard));
		for (int i = 0; i < expected.size(); i += 2)
			assertEquals(expected.get(i) + " = \"" + expected.get(i + 1) + "\";", line(expected.get(i)));
	}

	@ParameterizedTest
	@ValueSource(strings = {"DBLoginPanel", "DBSystemLoginPanel", "SQLServerDBInfoPanel"})
	void passwordsAreMasked(String panel) throws Exception
	{
		// Each of these panels is expected to have exactly one masked field, SQLServerDBInfoPanel
		// included, despite its three inputs.
		assertEquals(1, components(show(panel).getContentPane(), JPasswordField.class).size());
	}

	@Test
	void fieldsStartWithTheValuesOfTheFile() throws Exception
	{
		List<JTextField> fields = components(show("DMInfoOraclePanel").getContentPane(), JTextField.class);
		// The initial values come from the copied base pin_setup.values, read during initialize.
		assertEquals("0.0.0.1", fields.get(0).getText());
		assertEquals("12950", fields.get(1).getText());
	}

	@Test
	void displayFileTextShowsTheFileOrSaysItIsMissing() throws Exception
	{
		// Passed to show as an extra wizard-file line, so $P resolves against the base given at
		// load.
		String setting = "-W p.selectedFile=$P(absoluteInstallLocation)/setup/pin_setup.values";
		String text = components(show("DisplayFileTextPanel", setting).getContentPane(), JTextArea.class).get(0).getText();
		assertTrue(text.contains("$MAIN_DB{'storage_model'} = \"Small\";\n"));
		// The second show builds a new wizard and view, so the text area is filled again after the
		// file is deleted.
		Files.delete(values);
		text = components(show("DisplayFileTextPanel", setting).getContentPane(), JTextArea.class).get(0).getText();
		assertEquals("Can not find file...", text);
	}

	private DefaultSwingWizardPanelImpl show(String panel, String... settings) throws Exception
	{
		wizard = new com.installshield.wizard.Wizard();
		// The settings are joined into the wizard file; with none, an empty line is added. The
		// load arguments give the install location as run would.
		wizard.load(wizardFile("p " + panel, "backup PinSetupBackup", String.join("\n", settings)), "-P", "absoluteInstallLocation=" + base);
		// The panel is listed first, so it is bean 0; "Swing" selects its Swing implementation,
		// cast to the default panel impl.
		DefaultSwingWizardPanelImpl view = (DefaultSwingWizardPanelImpl) ((WizardPanel) wizard.getBeans().get(0)).createImpl("Swing");
		view.initialize(new WizardBeanEvent(wizard));
		return view;
	}

	/**
	 * Searches depth first in component order, so results follow layout order. A matching
	 * component is not searched further; any other Container is descended into.
	 */
	private static <T> List<T> components(Container container, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents())
		{
			if (type.isInstance(component))
				found.add(type.cast(component));
			else if (component instanceof Container)
				found.addAll(components((Container) component, type));
		}
		return found;
	}
}
