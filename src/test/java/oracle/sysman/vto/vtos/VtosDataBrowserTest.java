/*
 * Opens VtosDataBrowser on SCOTT.EMP over a session logged on as scott. It drives the browser's
 * data source, grid, free SQL mode, graphical query mode and file extract, then reads the table
 * back through the same session. The rows are written once in setUp and shared by all tests. Some
 * tests undo their own row changes at the end with executeDML, and every window is disposed after
 * each test. The data source is read as getData(column, row).
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.bali.dbUI.constraint.DataConstraintImpl;
import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The data browser on SCOTT.EMP of the H2 stand-in (VTDB), opened as View Contents opens it, and
 * on the repository's SQL log.
 */
class VtosDataBrowserTest
{
	/**
	 * Opened once in setUp and shared by the browser and by the reads that check what it saved.
	 */
	private static VdbIDLSession s_session;
	/**
	 * A new browser for each test, made by open().
	 */
	private VtosDataBrowser m_browser;

	/** EMP as its sheet object gives it to the browser. */
	static class Emp implements VtosBrowsableObject
	{
		public boolean isTable()
		{
			return true;
		}

		public String[] getColumnNames()
		{
			// Same order as the table, so column 0 in the data source is EMPNO and column 1 is
			// ENAME.
			return new String[] { "EMPNO", "ENAME" };
		}

		public String[] getColumnDatatypes()
		{
			return new String[] { "NUMBER", "VARCHAR2" };
		}

		public String[] getDisplayNames()
		{
			return null;
		}
	}

	@BeforeAll
	static void setUp() throws Exception
	{
		// Besides EMP, the script makes the repository's SQL log table with two rows from
		// different users, and the session's date format.
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.emp (empno NUMBER(4), ename VARCHAR2(10));\n");
		script.append("INSERT INTO scott.emp (empno, ename) VALUES (7369, 'SMITH'), (7499, 'ALLEN'), (7521, 'WARD');\n");
		script.append("CREATE TABLE scott.smp_log_sql (oemusername VARCHAR2(30), service VARCHAR2(64), dbusername VARCHAR2(30), timestamp DATE, sql VARCHAR2(2000));\n");
		script.append("INSERT INTO scott.smp_log_sql VALUES ('ADAMS', 'vtdb', 'SCOTT', DATE '2001-02-03', 'DROP TABLE t1'), ('BLAKE', 'vtdb', 'SCOTT', DATE '2001-02-04', 'DROP TABLE t2');\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vtdb', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		StandInDatabase.write("VTDB", script.toString());
		VboDBServerFat server = new VboDBServerFat();
		// The last part of the service string, VTDB, names the database the script was just
		// written to.
		s_session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTDB", null, null)));
	}

	@AfterEach
	void close() throws Exception
	{
		// Disposes the console frame and any browser windows on the event thread.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	private void open() throws Exception
	{
		// The browser is made and initialised on the event thread, and init loads the rows into
		// ds.
		SwingUtilities.invokeAndWait(() -> {
			BufferedFrame console = new BufferedFrame("console");
			m_browser = new VtosDataBrowser(new Emp(), s_session, "SCOTT.EMP", null, console);
			m_browser.init();
		});
	}

	/**
	 * Returns the result as rows of strings, used to read the table back after a save.
	 */
	private static String[][] rows(String sql) throws Exception
	{
		return s_session.executeQuery(sql);
	}

	@Test
	void showsTheRowsThenSavesAnEditAndADelete() throws Exception
	{
		open();
		assertNotNull(m_browser.ds);
		// Three rows and the blank one for a new row.
		assertEquals(4, m_browser.ds.getRowCount());
		// Column 1 of row 0 is the first employee's name and column 1 of row 2 is the third's, so
		// rows come in insert order here.
		assertEquals("SMITH", m_browser.ds.getData(1, 0));
		assertEquals("WARD", m_browser.ds.getData(1, 2));

		SwingUtilities.invokeAndWait(() -> {
			// As typing in the grid leaves it: the table edited, no free SQL to run.
			m_browser.ds.setData(1, 1, "ALLAN");
			// The flags are set by hand as the grid would leave them, so commitTable saves the
			// table's edits instead of running free SQL.
			m_browser.m_bDataTableEdited = true;
			m_browser.m_bFreeSQL = false;
			// Row 2 is the third employee. The expected result shows the edit and the deletion
			// saved by one commit.
			m_browser.ds.removeDataAt(new int[] { 2 });
			assertTrue(m_browser.commitTable());
		});
		assertArrayEquals(new String[][] { { "7369", "SMITH" }, { "7499", "ALLAN" } },
			rows("SELECT empno, ename FROM scott.emp ORDER BY empno"));
	}

	@Test
	void aRowEditedBackBeforeASaveLeavesTheNextSaveToTheRowEditedThen() throws Exception
	{
		open();
		SwingUtilities.invokeAndWait(() -> {
			// Row 0 is changed and changed back before the first save. The second save must then
			// write only row 1's new name, leaving row 0 as it was.
			m_browser.ds.setData(1, 0, "SMYTH");
			m_browser.ds.setData(1, 0, "SMITH");
			m_browser.m_bDataTableEdited = true;
			m_browser.m_bFreeSQL = false;
			assertTrue(m_browser.commitTable());
			m_browser.ds.setData(1, 1, "TURNER");
			assertTrue(m_browser.commitTable());
		});
		assertArrayEquals(new String[][] { { "7369", "SMITH" }, { "7499", "TURNER" } },
			rows("SELECT empno, ename FROM scott.emp WHERE empno < 7500 ORDER BY empno"));
		// Puts row 7499's name back for the tests that run after this one.
		s_session.executeDML("UPDATE scott.emp SET ename = 'ALLEN' WHERE empno = 7499");
	}

	@Test
	void typingOnASelectedCellOfTheNewRowSavesWhatWasTyped() throws Exception
	{
		open();
		final JTable table = m_browser.getDataTable().getGrid().getTable();
		SwingUtilities.invokeAndWait(() -> {
			// The blank row for a new row, its first cell reached as the arrow keys reach it.
			m_browser.getDataTable().getGrid().setFocusCell(new Cell(0, m_browser.ds.getRowCount() - 1));
			table.requestFocus();
		});
		// Waits up to five seconds for the table to hold the focus.
		for (int i = 0; i < 50 && !table.isFocusOwner(); i++)
			Thread.sleep(100);
		for (final char c : "7900".toCharArray())
		{
			SwingUtilities.invokeAndWait(() -> {
				Component to = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
				// Each character is sent as a key press and then a key typed event to whatever has
				// the focus, as a keyboard sends them. The pause that follows gives the grid time
				// to open its editor.
				to.dispatchEvent(new KeyEvent(to, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c));
				to.dispatchEvent(new KeyEvent(to, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
			});
			Thread.sleep(200);
		}
		SwingUtilities.invokeAndWait(() -> {
			// The cell edit is committed first so the typed value reaches the data source before
			// the table is saved.
			assertTrue(m_browser.getDataTable().getGrid().commitCellEdit());
			assertTrue(m_browser.commitTable());
		});
		assertArrayEquals(new String[][] { { "7900" } }, rows("SELECT empno FROM scott.emp WHERE empno > 7600"));
		// Removes the new row so that other tests see only the original employees.
		s_session.executeDML("DELETE FROM scott.emp WHERE empno > 7600");
	}

	@Test
	void runsFreeSQLAndKeepsItInTheHistory() throws Exception
	{
		open();
		final String sql = "select \"SCOTT\".\"EMP\".\"ENAME\" from \"SCOTT\".\"EMP\" where empno < 7400";
		SwingUtilities.invokeAndWait(() -> {
			// Switches the browser to free SQL mode, so onApply runs the text area's query.
			m_browser.onCommandFreeSQLMode();
			m_browser._sqlTextArea.setText(sql);
			// The key that ends the typing.
			m_browser.keyReleased(new KeyEvent((Component) m_browser._sqlTextArea, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0'));
			assertTrue(m_browser.onApply());
		});
		// Only empno 7369 is below 7400, and the query has a single column, so its name sits at
		// column 0 of row 0.
		assertEquals("SMITH", m_browser.ds.getData(0, 0));
		// The history holds exactly the statement that was applied.
		assertEquals(1, m_browser.m_freeSQLHistory.size());
		assertEquals(sql, m_browser.m_freeSQLHistory.elementAt(0));
	}

	@Test
	void buildsTheWhereClauseOfAGraphicalQuery() throws Exception
	{
		open();
		final String[] shown = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			// Switches to the graphical query mode, whose constraint builder feeds the generated
			// WHERE clause.
			m_browser.onCommandTaipanMode();
			// Sets the constraint EMPNO = 7369 on the first of the browser's columns.
			m_browser._queryConstraintBuilder.setDataConstraint(DataConstraintImpl.createLeaf(m_browser._columns[0], "=", "7369"));
			m_browser.updateSQL();
			// The SQL is captured after updateSQL so the new constraint is part of it.
			shown[0] = m_browser.getSelectSQLStatement();
			assertTrue(m_browser.onApply());
		});
		assertTrue(shown[0].contains("WHERE"), shown[0]);
		// Only the row for 7369 comes back: column 1 of row 0 holds its name, and row 1 is the
		// blank new row with an empty name.
		assertEquals("SMITH", m_browser.ds.getData(1, 0));
		assertEquals("", m_browser.ds.getData(1, 1));
	}

	@Test
	void theSQLLogShowsAUserHisOwnStatements() throws Exception
	{
		final SQLLogVtosDataBrowser[] log = new SQLLogVtosDataBrowser[1];
		SwingUtilities.invokeAndWait(() -> {
			log[0] = new SQLLogVtosDataBrowser(new SQLLogBrowsableObject(), s_session, "SCOTT.SMP_LOG_SQL", null, new BufferedFrame("console"));
			// For a user who is not a super user, only log rows whose user matches setOmsUserName
			// are shown, which is one of the two.
			log[0].setIsSuperUser(false);
			log[0].setOmsUserName("BLAKE");
			log[0].init();
		});
		assertEquals(1, log[0].ds.getRowCount());
		// Column 4 is the sql column, the fifth column of the log table.
		assertEquals("DROP TABLE t2", log[0].ds.getData(4, 0));
	}

	@Test
	void extractsTheRowsToAFile() throws Exception
	{
		open();
		File file = File.createTempFile("emp", ".txt");
		file.deleteOnExit();
		// Writes the grid's rows to a temp file that is deleted at exit. The text must hold both a
		// name and an employee number from EMP.
		m_browser.getDataTable().extractToFile(file);
		String text = new String(Files.readAllBytes(file.toPath()));
		assertTrue(text.contains("SMITH") && text.contains("7499"), text);
	}
}
