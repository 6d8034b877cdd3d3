/*
 * Runs the repository manager's create wizard without clicks. Database REPWIZ is seeded with a
 * DBA, the repository owner and its default tablespace. A one-statement-pair create.sql is placed
 * in the script directory of a temporary ORACLE_HOME. Both pages' text fields are then filled in
 * order and onFinished is called. Success is checked twice: by the object's flag, and by reading
 * the row the script inserted over a separate JDBC connection as the owner oem.
 */
package oracle.sysman.vto.vtoe.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vto.VtoWizardApplication;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The GUI mode: the wizard walks its two pages (DBA login, repository user) and finishing runs
 * the create through RepositoryMgrObject on the H2 stand-in (runs under Xvfb).
 */
class RepositoryMgrWizardTest
{
	/**
	 * Collects LWTextFields depth-first in component order, which is the order type() fills them
	 * in.
	 */
	private static void fill(Component c, List fields)
	{
		if (c instanceof LWTextField)
			fields.add(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				fill(child, fields);
	}

	private static void type(RepositoryMgrWizard wizard, int page, String[] values)
	{
		RepositoryMgrPage content = (RepositoryMgrPage) wizard.getPageAt(page).getContent();
		// The page is built before its fields are collected, since an unbuilt page has no fields
		// to find.
		content.createPage();
		List fields = new ArrayList();
		fill(content, fields);
		// Values go to fields by position, so a page with fewer fields than values throws
		// IndexOutOfBoundsException.
		for (int i = 0; i < values.length; i++)
			((LWTextField) fields.get(i)).setText(values[i]);
	}

	@Test
	@Timeout(120)
	void finishingTheWizardCreatesTheRepository() throws Exception
	{
		StandInDatabase.write("REPWIZ", ("CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "CREATE USER oem PASSWORD 'oem' ADMIN;\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('OEM', 'OEM_REPOSITORY', 'TEMP');\n"
			+ "INSERT INTO dba_tablespaces VALUES ('OEM_REPOSITORY', 'ONLINE', 'PERMANENT');\n"));
		File home = Files.createTempDirectory("repwizhome").toFile();
		File scripts = new File(home, RepositoryManagerImpl.SCRIPT_DIR);
		scripts.mkdirs();
		Files.write(new File(scripts, "create.sql").toPath(),
			"CREATE TABLE smp_wiz_check (n NUMBER);\nINSERT INTO smp_wiz_check VALUES (7);\n".getBytes("UTF-8"));
		// Kept so that finally can restore the home, or clear it when none was set.
		String oldHome = System.getProperty("ORACLE_HOME");
		System.setProperty("ORACLE_HOME", home.getPath());
		VtoWizardApplication app = new VtoWizardApplication();
		try
		{
			RepositoryMgrWizard wizard = new RepositoryMgrWizard(app);
			RepositoryMgrObject obj = new RepositoryMgrObject(null, new Arguments(new String[0]));
			wizard.createWizard(obj, app);
			assertEquals(2, wizard.getPageCount());
			type(wizard, 0, new String[] { "system", "manager", "localhost:1521:REPWIZ" });
			type(wizard, 1, new String[] { "oem", "oem" });
			// The flag is checked before finishing, so the later true can only come from
			// onFinished.
			assertFalse(obj.isSuccessful());
			assertTrue(wizard.onFinished());
			assertTrue(obj.isSuccessful());
		}
		finally
		{
			app.dispose();
			if (oldHome == null)
				System.clearProperty("ORACLE_HOME");
			else
				System.setProperty("ORACLE_HOME", oldHome);
		}
		// Checked after dispose, over a fresh connection as oem, so the table and row are read
		// back from the database itself.
		Class.forName("oracle.jdbc.driver.OracleDriver");
		try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:oem/oem@localhost:1521:REPWIZ");
			ResultSet rs = c.createStatement().executeQuery("SELECT n FROM smp_wiz_check"))
		{
			assertTrue(rs.next());
			assertEquals(7, rs.getInt(1));
		}
	}
}
