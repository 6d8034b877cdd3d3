/*
 * Tests the export, import and load wizards against seeded database VTONDB and a management
 * server. setUp sets the server's user list, logs a client in, and registers the database as a
 * target with preferred credentials scott/tiger. tearDown restores the user-list property
 * afterwards. Each test builds a non-modal wizard over its own session, edits the file page on the
 * event thread, and presses Finish through onEDT. onEDT answers any alert and returns its text, so
 * an empty string means Finish was accepted. An accepted Finish must add exactly one job, whose
 * name, RunTCL script and parameter file are then checked.
 */
package oracle.sysman.vto.vton;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The export, import and load wizards as the database tool opens them (commands 10510-10512):
 * their file page walked to Finish on the H2 stand-in (database VTONDB), which submits the job to
 * the management-server stand-in; and the file page's refusals.
 */
class VtonDataWizardTest
{
	/**
	 * Expected job names and alert texts are taken from this bundle, so the tests do not depend on
	 * its wording.
	 */
	private static MessageBundle s_msg = MessageBundle.getMessageBundle("Vton");
	private static VboDBServerFat s_server;
	private static EMClient s_client;
	/**
	 * Previous value of the users property, put back by tearDown.
	 */
	private static String s_oldUsers;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer target = new StringBuffer();
		target.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		target.append("INSERT INTO v$instance VALUES ('vtondb', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		target.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		target.append("INSERT INTO v$database VALUES ('VTONDB', 'ARCHIVELOG');\n");
		StandInDatabase.write("VTONDB", target.toString());
		s_server = new VboDBServerFat();
		// Set before the client is created and logs in, because the login below uses the
		// sysman/oem_temp pair given here.
		s_oldUsers = System.getProperty(ManagementServerStandIn.USERS_PROPERTY);
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysman/oem_temp");
		s_client = new EMClient("Database Tool");
		s_client.login("sysman", "oem_temp", "vtonhost");
		Target db = new Target("VTONDB", "oracle_sysman_database");
		// The USERID=scott/tiger line expected in every parameter file matches this preferred
		// credential.
		ManagementServerStandIn.connect("vtonhost").getTargetManager().addTarget(db, "vtonhost", false);
		s_client.getUserManager().getCurrentUser().setPreferredCredential(new PreferredCredential(db, "scott", "tiger", null));
	}

	@AfterAll
	static void tearDown()
	{
		// Clears the property if it was unset before the tests, else restores the old value.
		if (s_oldUsers == null)
			System.clearProperty(ManagementServerStandIn.USERS_PROPERTY);
		else
			System.setProperty(ManagementServerStandIn.USERS_PROPERTY, s_oldUsers);
	}

	/** Runs the work on the event thread; an alert it raises is answered and its text returned. */
	static String onEDT(Runnable work) throws Exception
	{
		// A watcher thread polls every 50 ms for a showing BaseAlert, appends its message and
		// hides it, so a modal alert raised by the work cannot block invokeAndWait forever.
		// Several alerts are concatenated with no separator; none gives "".
		StringBuffer alerts = new StringBuffer();
		boolean[] done = new boolean[1];
		Thread answerer = new Thread(() -> {
			while (!done[0])
			{
				for (Window w : Window.getWindows())
					if (w instanceof BaseAlert && w.isShowing())
					{
						alerts.append(((BaseAlert) w).getMessage());
						w.setVisible(false);
					}
				try
				{
					Thread.sleep(50);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		});
		answerer.start();
		try
		{
			SwingUtilities.invokeAndWait(work);
		}
		finally
		{
			// Set in finally so the watcher stops even if the work throws; join makes sure every
			// alert text is appended before it is returned.
			done[0] = true;
			answerer.join();
		}
		return alerts.toString();
	}

	/**
	 * Depth-first search for the first JButton whose text matches exactly; returns null if there
	 * is none.
	 */
	static JButton button(Container c, String text)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof JButton && text.equals(((JButton) child).getText()))
				return (JButton) child;
			if (child instanceof Container && button((Container) child, text) != null)
				return button((Container) child, text);
		}
		return null;
	}

	/**
	 * A refused Finish leaves this same page selected, which one test checks with assertSame.
	 */
	private static VtonDataFilePage shown(VtoDynamicWizard wiz)
	{
		return (VtonDataFilePage) wiz.getSelectedPage().getContent();
	}

	/** A session of its own for each wizard, as the database tool opens one for each command. */
	private static VdbIDLSession session() throws Exception
	{
		return new VdbIDLSession(s_server.getSession(new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTONDB", null, null)));
	}

	private static VtonDynamicDataWizard exportWizard() throws Exception
	{
		// Made non-modal so that createWizard, run inside invokeAndWait, gives control back to the
		// test.
		VtonDynamicDataWizard wiz = new VtonDynamicDataWizard(null, false, "Export Wizard");
		wiz.setModal(false);
		VtonExportWizardObject obj = new VtonExportWizardObject(wiz, session(), s_server, null, s_client, "USER", "");
		obj.setTargetType("oracle_sysman_database");
		onEDT(() -> wiz.createWizard(obj, new BufferedFrame()));
		return wiz;
	}

	/** The job submitted last, after the count of jobs given. */
	private static Job lastJob(int before) throws Exception
	{
		// Fails unless exactly one job was added since the count was taken; the newest job is the
		// last element.
		Vector jobs = ManagementServerStandIn.connect("vtonhost").getJobs();
		assertEquals(before + 1, jobs.size());
		return (Job) jobs.lastElement();
	}

	private static String inputFile(Job job)
	{
		// The parameter file is the first input file of the job's first task, a RunTCL.
		return new String(((RunTCL) job.getTasks()[0]).getInputFiles()[0].getContents());
	}

	private static void close(VtoDynamicWizard wiz) throws Exception
	{
		// Disposes the dialog only if the wizard got as far as creating one.
		onEDT(() -> { if (wiz.getWizDialog() != null) wiz.getWizDialog().dispose(); });
	}

	@Test
	void exportWizardFinishedSubmitsTheExportOfTheDumpFilesGiven() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		VtonDynamicDataWizard wiz = exportWizard();
		// Job count taken before Finish, for lastJob.
		int before = ManagementServerStandIn.connect("vtonhost").getJobs().size();
		try
		{
			VtonDataFilePage page = shown(wiz);
			// The first file row starts with the default name EXPDAT.DMP.
			assertEquals("EXPDAT.DMP", page.m_fileDataSource.getData(0, 0));
			onEDT(() -> {
				// Two file rows plus size 10 with unit index 1 are expected to give
				// FILE=(/u01/exp1.dmp,/u01/exp2.dmp) and FILESIZE=10M in the parameter file.
				page.m_fileDataSource.setData(0, 0, "/u01/exp1.dmp");
				page.m_fileDataSource.setData(0, 1, "/u01/exp2.dmp");
				page.m_sizeSpinbox.setIntValue(10);
				page.m_sizeUnitChoice.select(1);
			});
			assertEquals("", onEDT(() -> button(wiz, "Finish").doClick()));
			Job job = lastJob(before);
			// Job name is message 3266 with the database name filled in.
			assertEquals(s_msg.getMessage("3266", false, new Object[] { "VTONDB" }), job.getName());
			assertEquals("VTONDB", job.getTargets()[0].name);
			String par = inputFile(job);
			assertTrue(par.contains("USERID=scott/tiger\n"), par);
			assertTrue(par.contains("FILE=(/u01/exp1.dmp,/u01/exp2.dmp)\nFILESIZE=10M\n"), par);
			assertTrue(par.contains("OWNER=(SCOTT)\n"), par);
			assertTrue(((RunTCL) job.getTasks()[0]).getTCLScript().contains("exec $exp parfile=$parfile"));
		}
		finally
		{
			close(wiz);
		}
	}

	@Test
	void theFilePageRefusesANameTheParameterFileCannotHold() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		VtonDynamicDataWizard wiz = exportWizard();
		try
		{
			VtonDataFilePage page = shown(wiz);
			// A name containing a space is refused with message 3262, which quotes the name, and
			// the wizard stays on the file page.
			onEDT(() -> page.m_fileDataSource.setData(0, 0, "my dump.dmp"));
			assertEquals(s_msg.getMessage("3262", false, new Object[] { "my dump.dmp" }),
				onEDT(() -> button(wiz, "Finish").doClick()));
			assertSame(page, shown(wiz));
		}
		finally
		{
			close(wiz);
		}
	}

	@Test
	void theFilePageRefusesSeveralExportFilesWithoutASize() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		VtonDynamicDataWizard wiz = exportWizard();
		try
		{
			VtonDataFilePage page = shown(wiz);
			// Row 0 still holds the default EXPDAT.DMP, so this gives two export files and no
			// size, which message 3264 refuses.
			onEDT(() -> page.m_fileDataSource.setData(0, 1, "exp2.dmp"));
			assertEquals(s_msg.getMessage("3264", false),
				onEDT(() -> button(wiz, "Finish").doClick()));
		}
		finally
		{
			close(wiz);
		}
	}

	@Test
	void importWizardFinishedSubmitsTheImportOfTheDumpFilesGiven() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		VtonImportWizard wiz = new VtonImportWizard(null, false, "Import Wizard");
		wiz.setModal(false);
		VtonImportWizardObject obj = new VtonImportWizardObject(wiz, session(), s_server, null, s_client);
		obj.setTargetType("oracle_sysman_database");
		int before = ManagementServerStandIn.connect("vtonhost").getJobs().size();
		onEDT(() -> wiz.createWizard(obj, new BufferedFrame()));
		try
		{
			VtonDataFilePage page = shown(wiz);
			onEDT(() -> {
				page.m_fileDataSource.setData(0, 0, "exp1.dmp");
				// The import page gets an extra row before the second name is set.
				page.m_fileDataSource.addRows(1, 1);
				page.m_fileDataSource.setData(0, 1, "exp2.dmp");
			});
			assertEquals("", onEDT(() -> button(wiz, "Finish").doClick()));
			Job job = lastJob(before);
			assertEquals(s_msg.getMessage("3267", false, new Object[] { "VTONDB" }), job.getName());
			// The whole parameter file is compared: two files and FULL=Y, with no FILESIZE line.
			assertEquals("USERID=scott/tiger\nFILE=(exp1.dmp,exp2.dmp)\nFULL=Y\n", inputFile(job));
			assertTrue(((RunTCL) job.getTasks()[0]).getTCLScript().contains("bin imp]"));
		}
		finally
		{
			close(wiz);
		}
	}

	@Test
	void loadWizardRefusesNoControlFileAndSubmitsTheLoadOfTheOneGiven() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		VtonDynamicDataWizard wiz = new VtonDynamicDataWizard(null, false, "Load Wizard");
		wiz.setModal(false);
		VtonLoadWizardObject obj = new VtonLoadWizardObject(wiz, session(), s_server, null, s_client);
		obj.setTargetType("oracle_sysman_database");
		int before = ManagementServerStandIn.connect("vtonhost").getJobs().size();
		onEDT(() -> wiz.createWizard(obj, new BufferedFrame()));
		try
		{
			VtonDataFilePage page = shown(wiz);
			// Finish with no control file is refused with message 3261; giving one then lets the
			// same Finish succeed.
			assertEquals(s_msg.getMessage("3261", false), onEDT(() -> button(wiz, "Finish").doClick()));
			onEDT(() -> ((LWTextComponent) page.m_fileField).setText("/u01/emp.ctl"));
			assertEquals("", onEDT(() -> button(wiz, "Finish").doClick()));
			Job job = lastJob(before);
			assertEquals(s_msg.getMessage("3268", false, new Object[] { "VTONDB" }), job.getName());
			// A load's parameter file holds only the user and the control file.
			assertEquals("USERID=scott/tiger\nCONTROL=/u01/emp.ctl\n", inputFile(job));
		}
		finally
		{
			close(wiz);
		}
	}
}
