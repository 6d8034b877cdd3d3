/*
 * Reads the schema and tablespace a table's sheet shows, for a table the dictionary gives a
 * tablespace and one it gives none. sheetOf selects the table under Schema, Table, SCOTT, looks
 * through the showing windows for one holding a VtosTableGenPage and gathers that page's LWChoice
 * components in a vector; the first is read as the schema and the second as the tablespace, joined
 * by "/".
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.*;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.emSDK.common.nls.MessageBundle;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The database tool (standalone, H2 stand-in TABDB, tablespaces APPDATA and USERS): a selected
 * table's sheet shows the table's schema and the tablespace the dictionary names; a table the
 * dictionary names no tablespace for shows the page's entry for none, not the list's first.
 */
public class DatabaseToolTableSheetTest
{
	private static DatabaseToolFixture s_run;

	@BeforeAll
	public static void start() throws Exception
	{
		// On a headless system the test is skipped and s_run stays null, which stop checks.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// EMP is given USERS in sys.dba_tables and DEPT NULL, while APPDATA and USERS are both
		// listed as tablespaces, so the tablespace list has entries a sheet could fall back on for
		// DEPT.
		s_run = new DatabaseToolFixture("TABDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('tabdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n"
			+ "CREATE SCHEMA scott;\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n"
			+ "CREATE TABLE scott.emp (empno NUMBER);\n"
			+ "CREATE TABLE scott.dept (deptno NUMBER);\n"
			+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents) VALUES ('APPDATA', 'ONLINE', 'PERMANENT');\n"
			+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents) VALUES ('USERS', 'ONLINE', 'PERMANENT');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'DEPT', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'DEPT', NULL);\n");
	}

	@AfterAll
	public static void stop() throws Exception
	{
		if (s_run != null)
			s_run.exit();
	}

	/** Selects the table of SCOTT in the tree and returns its sheet's schema and tablespace shown, joined by "/". */
	private static String sheetOf(String table) throws Exception
	{
		DTreeItem schema = child(s_run.tool.getTree().getRoot().getItem(0), "Schema");
		s_run.select(child(child(child(schema, "Table"), "SCOTT"), table));
		Vector choices = new Vector();
		SwingUtilities.invokeAndWait(() -> {
			// Window contents are read on the event thread; once the vector holds any choice,
			// later windows with a table page add nothing.
			for (Window w : Window.getWindows())
			{
				VtosTableGenPage page = w.isShowing() ? find(w, VtosTableGenPage.class) : null;
				if (page != null && choices.isEmpty())
					VtosSchemaObjectSheetsTest.find(page, LWChoice.class, choices);
			}
		});
		// Fails with "no table sheet" when no showing window held a table page with a choice.
		assertNotNull(choices.isEmpty() ? null : choices, "no table sheet");
		// For EMP this gives "SCOTT/USERS".
		return ((LWChoice) choices.elementAt(0)).getSelectedItem() + "/" + ((LWChoice) choices.elementAt(1)).getSelectedItem();
	}

	@Test
	@Timeout(120)
	public void tablesSheetShowsItsSchemaAndTablespace() throws Exception
	{
		assertEquals("SCOTT/USERS", sheetOf("EMP"));
		// The expected entry for no tablespace is read from the Vtos message bundle, so the check
		// follows the bundle's wording.
		assertEquals("SCOTT/" + new MessageBundle("Vtos").getMessage("3139", false), sheetOf("DEPT"));
	}
}
