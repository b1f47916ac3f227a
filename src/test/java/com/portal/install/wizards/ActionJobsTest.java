/*
 * Drives installer product actions and the product tree through the runner of WizardRuns, building
 * each wizard file from bean and product lines and then checking results three ways: $W references
 * resolved on the wizard, files under the copied install base, and the captured out and err text.
 * Most tests are a single run. The cancel test instead runs the wizard on a second thread and
 * steers it through BlockingAction's two static latches, which must be set before that run starts.
 */
package com.portal.install.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** The actions and the product tree, run through the runner; results read through $W as later beans read them. */
class ActionJobsTest extends WizardRuns
{
	/**
	 * The leading space lets each name be appended directly after "bean id" or "product id"; the
	 * resulting three-part line does not match the "\w+ \w+" shape that wizardFile expands into
	 * this package, so it is kept as written.
	 */
	static final String OBJECT_ALREADY_INSTALLED = " com.installshield.extras.product.condition.ObjectAlreadyInstalled";
	static final String FILE_SYSTEM_MANIPULATION = " com.installshield.extras.product.FileSystemManipulation";
	static final String FEATURE = " com.installshield.product.ProductFeature";

	/** A product action that waits in install until the test lets it go. */
	public static class BlockingAction extends ProductAction
	{
		/**
		 * started is counted down once install is entered; release holds install until the test
		 * counts it down. Both are static and replaced by the test before each run, so a run that
		 * reaches install without them set would fail on null.
		 */
		static CountDownLatch started;
		static CountDownLatch release;

		public void install(ProductActionSupport support)
		{
			started.countDown();
			try
			{
				// The await result is ignored, so install returns after 10 seconds even if never
				// released; an interrupt likewise just ends the wait.
				release.await(10, TimeUnit.SECONDS);
			}
			catch (InterruptedException e)
			{
			}
		}
	}

	@Test
	void absoluteShortPathShortensTheInstallLocation() throws IOException
	{
		// The location has spaces, so the short form is expected to drop them and cut the name to
		// six letters plus "~1": "My Install Dir" becomes "MYINST~1".
		run(wizardFile("short AbsoluteShortPath"), "", "-console", "-P", "absoluteInstallLocation=" + dir.resolve("My Install Dir"));
		String shortPath = wizard.resolveString("$W(short.TPShortPath)");
		assertTrue(shortPath.endsWith("/MYINST~1"), shortPath);
		assertFalse(shortPath.contains(" "));
	}

	@Test
	void convertShortPathShortensTheFoundProductsLocation() throws IOException
	{
		Path registry = dir.resolve("registry.txt");
		// A semicolon-separated record whose fourth field is the found location; with "Third
		// Party.home" the expected short form cuts both parts, giving "THIRDP~1.HOM".
		Files.writeString(registry, "tp.uid;7.5.0.0;0;" + dir.resolve("Third Party.home") + ";1\n");
		run(wizardFile("bean TPCheck" + OBJECT_ALREADY_INSTALLED, "-W TPCheck.key=tp.uid", "short ConvertShortPath"), "",
			"-console", "-P", "registryFile=" + registry);
		assertTrue(wizard.resolveString("$W(short.TPShortPath)").endsWith("/THIRDP~1.HOM"));
	}

	@Test
	void objectAlreadyInstalledLooksUpTheRegistry() throws IOException
	{
		Path registry = dir.resolve("registry.txt");
		// Three records share the key tp.uid, so which record each bean reports shows how it picks
		// among them.
		Files.writeString(registry, "tp.uid;7.5.0.0;0;/opt/a;1\ntp.uid;7.5.0.0;2;/opt/b;2\ntp.uid;8.0.0.0;5;/opt/c;3\n");
		run(wizardFile("bean any" + OBJECT_ALREADY_INSTALLED, "-W any.key=tp.uid",
			"bean exact" + OBJECT_ALREADY_INSTALLED, "-W exact.key=tp.uid", "-W exact.ignoreVersions=false",
			"-W exact.major=7", "-W exact.minor=5", "-W exact.maintenance=0", "-W exact.update=0",
			"bean none" + OBJECT_ALREADY_INSTALLED, "-W none.key=other.uid"), "", "-console", "-P", "registryFile=" + registry);
		// With only a key set, the first record for that key is expected: location /opt/a, status
		// 1.
		assertEquals("true /opt/a 1", wizard.resolveString("$W(any.installed) $W(any.installLocation) $W(any.installStatus)"));
		// With ignoreVersions false and the version fields set, the second record is expected
		// rather than the first.
		assertEquals("true /opt/b 2", wizard.resolveString("$W(exact.installed) $W(exact.installLocation) $W(exact.installStatus)"));
		// No record has other.uid, so installed is false and installLocation resolves to empty,
		// leaving only the separating space.
		assertEquals("false ", wizard.resolveString("$W(none.installed) $W(none.installLocation)"));
	}

	@Test
	void getSelectedFeaturesListsTheActiveFeatures() throws IOException
	{
		run(wizardFile("features GetSelectedFeatures", "product a" + FEATURE, "-W a.description=A", "product b" + FEATURE,
			"-W b.description=B", "product c" + FEATURE, "-W c.description=C", "-W c.active=false"), "", "-console");
		// Feature c is inactive, so only A and B appear; each description is quoted and followed
		// by a comma, the last one included.
		assertEquals("\"A\",\"B\",", wizard.resolveString("$W(features.activeFeatures)"));
	}

	@Test
	void patchInstallCanceledWhileSuspendedStartsNoLaterAction() throws Exception
	{
		// a.txt is the source of the copy action, so a.copy existing afterwards would show that
		// the later action ran.
		Files.writeString(base.resolve("a.txt"), "a");
		BlockingAction.started = new CountDownLatch(1);
		BlockingAction.release = new CountDownLatch(1);
		// The block action is listed before copy in the product tree, so copy can only start after
		// BlockingAction.install returns.
		String wizardFile = wizardFile("install PatchInstallAction", "product block " + BlockingAction.class.getName(),
			"product copy" + FILE_SYSTEM_MANIPULATION, "-W copy.source=a.txt", "-W copy.target=a.copy");
		// A one-element array lets the lambda store the exit status; -1 stays there if the run
		// never returns.
		int[] status = {-1};
		// The run happens on its own thread because install blocks inside BlockingAction until the
		// test releases it.
		Thread runner = new Thread(() -> status[0] = run(wizardFile, "", "-console"));
		runner.start();
		// Waits until install is inside BlockingAction, so the PatchInstallAction bean is
		// mid-install when fetched.
		assertTrue(BlockingAction.started.await(10, TimeUnit.SECONDS));
		Thread.sleep(200);
		PatchInstallAction install = (PatchInstallAction) wizard.getWizardBean("install");
		install.suspend();
		// Polls at most 100 times at 50 ms, about 5 seconds, for the suspended status text; the
		// test cancels even if that text never appears.
		for (int i = 0; i < 100 && !install.getState().getStatusDescription().equals("The operation is suspended."); i++)
			Thread.sleep(50);
		// Cancel while suspended, then release the blocked action; the assertions expect exit 0
		// and no a.copy, so no action after the block was started.
		install.cancel();
		BlockingAction.release.countDown();
		// The join is bounded by 10 seconds, so a hung runner leaves status at -1 and fails the
		// assertion instead of hanging the test.
		runner.join(10000);
		assertEquals(0, status[0]);
		assertFalse(Files.exists(base.resolve("a.copy")));
	}

	@Test
	void fileSystemManipulationRunsAtInstallAndIsUndoneAtUninstall() throws IOException
	{
		// Each source file holds its own name, so the content of a copied or moved file shows
		// which source it came from.
		for (String name : new String[] {"a.txt", "b.txt", "c.txt"})
			Files.writeString(base.resolve(name), name);
		// Copy uses the default action, move sets action 1, and delete sets action 2 with runtime
		// 1. The assertions show that the delete did not run at install but did at uninstall.
		String wizardFile = wizardFile("install PatchInstallAction",
			"product copy" + FILE_SYSTEM_MANIPULATION, "-W copy.source=a.txt", "-W copy.target=a.copy",
			"product move" + FILE_SYSTEM_MANIPULATION, "-W move.source=b.txt", "-W move.target=moved/b.txt", "-W move.action=1",
			"product delete" + FILE_SYSTEM_MANIPULATION, "-W delete.source=c.txt", "-W delete.action=2", "-W delete.runtime=1");
		assertEquals(0, run(wizardFile, "", "-console"));
		assertEquals("a.txt", Files.readString(base.resolve("a.copy")));
		assertEquals("b.txt", Files.readString(base.resolve("moved/b.txt")));
		assertFalse(Files.exists(base.resolve("b.txt")));
		assertTrue(Files.exists(base.resolve("c.txt")));
		// The same wizard file run with -uninstall is expected to remove the copy and the moved
		// file, delete c.txt, and leave the copy's source in place.
		assertEquals(0, run(wizardFile, "", "-uninstall"));
		assertFalse(Files.exists(base.resolve("a.copy")));
		assertFalse(Files.exists(base.resolve("moved/b.txt")));
		assertFalse(Files.exists(base.resolve("c.txt")));
		assertTrue(Files.exists(base.resolve("a.txt")));
	}

	@Test
	void fileSystemManipulationErrors() throws IOException
	{
		// A missing source is expected to report code 601 and the missing path on err, and no
		// uninstaller.txt is written under _uninst.
		run(wizardFile("install PatchInstallAction", "product copy" + FILE_SYSTEM_MANIPULATION, "-W copy.source=missing.txt",
			"-W copy.target=a.copy"), "", "-console");
		assertTrue(err.contains("err: FileSystemManipulation: ") && err.contains("601") && err.contains("missing.txt does not exist"), err);
		assertFalse(Files.exists(base.resolve("_uninst/uninstaller.txt")));

		// A copy product with neither source nor target fails the silent run with status 1. The CM
		// port line keeps the base file's 11960 instead of 12000, so PinSetupBackup never wrote.
		assertEquals(1, run(wizardFile("cm CMInfoPanel", "-W cm.CMPort=12000", "backup PinSetupBackup",
			"product copy" + FILE_SYSTEM_MANIPULATION), "", "-silent"));
		assertTrue(err.contains("Source field can not be empty") && err.contains("Target field can not be empty"), err);
		assertEquals("$MAIN_CM{'port'} = \"11960\";", line("$MAIN_CM{'port'}"));
	}

	@Test
	void modifyUninstallerArchiveMovesTheUninstaller() throws IOException
	{
		// The uninstaller location is set under the install base; jvmInstallLocation "jre" is
		// expected to be resolved against the base in uninstaller.txt, and the default _uninst
		// directory is not created.
		run(wizardFile("bean archive com.installshield.extras.product.ModifyUninstallerArchive", "-W archive.installLocation=$P(absoluteInstallLocation)/uninstaller",
			"-W archive.jvmInstallLocation=jre", "install PatchInstallAction"), "", "-console");
		assertEquals("JVM location: " + base.resolve("jre") + "\n", Files.readString(base.resolve("uninstaller/uninstaller.txt")));
		assertFalse(Files.exists(base.resolve("_uninst")));
		assertTrue(out.contains("The jvm resolution install dir: jre\n"));
	}

	@Test
	void updateMultipleFilesUpdatesEveryFileWithTheExtension() throws IOException
	{
		// z.txt carries the same placeholder but another extension. The expected results show that
		// subdirectories are searched and that only .cfg files change.
		Files.createDirectories(base.resolve("conf/sub"));
		for (String name : new String[] {"conf/x.cfg", "conf/sub/y.cfg", "conf/sub/z.txt"})
			Files.writeString(base.resolve(name), "host=__HOST__\n");
		// updates maps the placeholder to $P(host), and host comes from the -P argument, so
		// __HOST__ becomes db1.
		run(wizardFile("bean update com.installshield.extras.product.UpdateMultipleFiles", "-W update.asciiFile=$P(absoluteInstallLocation)/conf",
			"-W update.extension=.cfg", "-W update.updates=__HOST__=$P(host)"), "", "-console", "-P", "host=db1");
		assertEquals("host=db1\n", Files.readString(base.resolve("conf/x.cfg")));
		assertEquals("host=db1\n", Files.readString(base.resolve("conf/sub/y.cfg")));
		assertEquals("host=__HOST__\n", Files.readString(base.resolve("conf/sub/z.txt")));
	}

	@Test
	void buildRegistersClassesAndServices() throws IOException
	{
		Files.writeString(base.resolve("a.txt"), "a");
		// One silent run over several beans, after which the builder support is expected to have
		// gathered their classes and services.
		assertEquals(0, run(wizardFile("cm CMInfoPanel", "install PatchInstallAction", "short AbsoluteShortPath",
			"custom SelectCustomBean", "bean archive com.installshield.extras.product.ModifyUninstallerArchive", "product copy" + FILE_SYSTEM_MANIPULATION,
			"-W copy.source=a.txt", "-W copy.target=a.copy"), "", "-silent"));
		// containsAll lets the builder list more classes or services than the ones checked.
		assertTrue(wizard.getBuilderSupport().getClasses().containsAll(java.util.List.of(BRMUtils.class.getName(),
			"com.installshield.wizardx.progress.StandardProgressRenderer")));
		assertTrue(wizard.getBuilderSupport().getRequiredServices().containsAll(java.util.List.of("productService",
			"win32Service", "registryService", "fileService")));
	}

	@Test
	void selectCustomBeanFlagsAreReadThroughW() throws IOException
	{
		// Three flags are set; portalBaseCM and previousInstallCheck are left unset and are
		// expected to read as false.
		run(wizardFile("custom SelectCustomBean", "-W custom.portalBase=true", "-W custom.DMDialog=true", "-W custom.createService=true"),
			"", "-console");
		assertEquals("true,false,true,false,true", wizard.resolveString(
			"$W(custom.portalBase),$W(custom.portalBaseCM),$W(custom.DMDialog),$W(custom.previousInstallCheck),$W(custom.createService)"));
	}
}
