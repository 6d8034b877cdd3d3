/*
 * Creates one backup job object through VboDBServerFat on a scripted VTOJ database before all
 * tests and shares it in s_job, so each test first sets the job fields it reads. The database page
 * lists the job's database targets with its current targets selected; update writes the selection
 * back, or throws VtoException when nothing is picked and leaves the targets as they were. The
 * schedule page, started on an empty token, writes a non-empty token on update.
 */
package oracle.sysman.vto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.List;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The database-selection and schedule pages of the job wizards over the first commit's backup job
 * object, made by the object server in standalone mode on the H2 stand-in (database VTOJ).
 */
class VtoJobWizardPagesTest
{
	/**
	 * Shared by both tests, which can run in any order, so neither relies on what the other left
	 * in it.
	 */
	private static VborBackupObject s_job;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vtoj', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		StandInDatabase.write("VTOJ", script.toString());
		VboDBServerFat server = new VboDBServerFat();
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTOJ", null, null);
		// The object is created by class name and narrowed, and init(1) runs before any test reads
		// or writes it.
		s_job = VborBackupObjectHelper.narrow(server.getObjectForCreate("oracle.sysman.vbo.vbor.VborBackupObject", scott));
		s_job.init(1);
	}

	/**
	 * Depth-first search of the component tree for the first AWT List; returns null when there is
	 * none.
	 */
	static List list(Container c)
	{
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++)
		{
			if (children[i] instanceof List)
				return (List) children[i];
			if (children[i] instanceof Container && list((Container) children[i]) != null)
				return list((Container) children[i]);
		}
		return null;
	}

	@Test
	void databasePageShowsTheJobsDatabasesAndRefusesAnEmptyPick() throws Exception
	{
		s_job.setAllTargetsOfTypeDatabase(new String[] { "DB1", "DB2" });
		s_job.setTargets(new String[] { "DB2" });
		VtoDBWizardDBSelPage page = new VtoDBWizardDBSelPage("Databases", s_job);
		page.createPage();
		List databases = list(page);
		// Both databases are listed, but only the job's current target DB2 is selected.
		assertEquals(2, databases.getItemCount());
		assertArrayEquals(new String[] { "DB2" }, databases.getSelectedItems());

		// Index 1 is DB2, so after this nothing is selected and update must refuse.
		databases.deselect(1);
		VtoException refused = assertThrows(VtoException.class, () -> page.update());
		assertEquals("Select at least one database.", refused.getMessage());
		assertArrayEquals(new String[] { "DB2" }, s_job.getTargets());

		// DB2 stays deselected, so selecting index 0 leaves DB1 as the only pick.
		databases.select(0);
		page.update();
		assertArrayEquals(new String[] { "DB1" }, s_job.getTargets());
	}

	@Test
	void schedulePageWritesTheChosenScheduleToTheJob() throws Exception
	{
		// Starting from an empty token means a non-empty one afterwards can only come from the
		// page's update.
		s_job.setScheduleToken("");
		VtoDBWizardSchedulePage page = new VtoDBWizardSchedulePage("Schedule", s_job, true);
		page.createPage();
		page.update();
		String token = s_job.getScheduleToken();
		assertFalse(token == null);
		// The token itself is the failure message, so a failure shows what was written.
		assertTrue(token.length() > 0, token);
	}
}
