/*
 * Tests the analyze wizard raised as command 10520 in a database tool started once per class, over
 * seeded database ANLZDB. Each test selects a SCOTT object in the tree and raises the command on
 * the event thread. It waits for the "Analyze Wizard" dialog, steps its pages by pressing buttons,
 * and disposes the dialog in finally. Results are read back from the dictionary with SQL. The
 * whole class is skipped on a headless machine, and stop exits the tool only if start created it.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.*;

import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vth.VthDbmgrComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The analyze wizard opened as the database tool's command 10520 on the table SCOTT.EMP
 * (standalone, H2 stand-in ANLZDB): the table is chosen beside the other tables and the index of
 * SCOTT, the operation page refuses a sample out of 1-100, the summary shows the statement and
 * Finish runs it, which writes the table's statistics into the dictionary; a chosen table the
 * database does not have stops Finish with the database's error. A snapshot's statistics are
 * gathered by the snapshot's own statement.
 */
public class AnalyzeWizardCommandTest
{
	private static DatabaseToolFixture s_run;
	private static VthDbmgrComponent s_tool;

	@BeforeAll
	public static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// EMP has three rows and EMP_SNAP two, the num_rows values expected after analysis. GONE
		// appears only in dba_tables, with no table behind it, so analyzing it fails.
		s_run = new DatabaseToolFixture("ANLZDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('anlzdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n"
			+ "CREATE SCHEMA scott;\n"
			+ "CREATE TABLE scott.emp (empno NUMBER);\n"
			+ "INSERT INTO scott.emp VALUES (1), (2), (3);\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'GONE', 'USERS');\n"
			+ "INSERT INTO sys.dba_indexes (owner, index_name, table_owner, table_name) VALUES ('SCOTT', 'EMP_PK', 'SCOTT', 'EMP');\n"
			+ "INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n"
			+ "CREATE TABLE scott.emp_snap (empno NUMBER);\n"
			+ "INSERT INTO scott.emp_snap VALUES (1), (2);\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP_SNAP', 'USERS');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name, table_name, master_owner, master, type, updatable, can_use_log, query, refresh_mode) "
			+ "VALUES ('SCOTT', 'EMP_SNAP', 'EMP_SNAP', 'SCOTT', 'EMP', 'COMPLETE', 'NO', 'NO', 'SELECT * FROM scott.emp', 'DEMAND');\n");
		s_tool = s_run.tool;
	}

	@AfterAll
	public static void stop() throws Exception
	{
		// Null when the headless assumption skipped start.
		if (s_run != null)
			s_run.exit();
	}

	/** Selects SCOTT's object of the folder given, raises the command and returns the wizard's dialog. */
	private static BufferedDialog openWizard(String folder, String name) throws Exception
	{
		// Path in the tree: first root item, then Schema, the folder given, SCOTT and the object
		// name.
		DTreeItem emp = child(child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), folder), "SCOTT"), name);
		s_run.select(emp);
		// Raised later, not waited on, so this thread is free to wait for the dialog the command
		// opens.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 10520)));
		BufferedDialog dialog = waitFor(BufferedDialog.class, "Analyze Wizard");
		assertNotNull(dialog, "no analyze wizard");
		return dialog;
	}

	private static VtosAnalyzeWizardPage page(BufferedDialog dialog)
	{
		return (VtosAnalyzeWizardPage) find(dialog, VtosDynamicDataWizard.class).getSelectedPage().getContent();
	}

	@Test
	@Timeout(180)
	public void theChosenTableIsAnalyzedWithTheSampleGivenAndItsStatisticsChange() throws Exception
	{
		BufferedDialog dialog = openWizard("Table", "EMP");
		try
		{
			VtosAnalyzeWizardPage objects = page(dialog);
			assertEquals("Objects", objects.getTitle());
			// Only the object the command was raised on starts selected; the list holds four
			// entries, with the index EMP_PK at position 3.
			assertArrayEquals(new String[] { "TABLE \"SCOTT\".\"EMP\"" }, objects.m_objectList.getSelectedItems());
			assertEquals(4, objects.m_objectList.getItemCount());
			assertEquals("INDEX \"SCOTT\".\"EMP_PK\"", objects.m_objectList.getItem(3));

			press(dialog, "Next >");
			VtosAnalyzeWizardPage operation = page(dialog);
			SwingUtilities.invokeAndWait(() -> {
				// ESTIMATE with a sample of 0, below the allowed range of 1 to 100.
				operation.m_operations[VtosAnalyzeWizardObject.ESTIMATE].setState(true);
				operation.m_percentField.setText("0");
			});
			// The click is queued rather than waited on because it raises an alert, which
			// answerAlert reads and answers from this thread.
			SwingUtilities.invokeLater(() -> button(dialog, "Next >").doClick());
			assertEquals("The sample is a whole percent from 1 to 100.", answerAlert());
			SwingUtilities.invokeAndWait(() -> operation.m_percentField.setText("50"));
			press(dialog, "Next >");
			// With a sample of 50 the summary holds the single ANALYZE ... ESTIMATE statement.
			assertEquals("ANALYZE TABLE \"SCOTT\".\"EMP\" ESTIMATE STATISTICS SAMPLE 50 PERCENT;\n", page(dialog).m_summaryArea.getText());

			press(dialog, "Finish");
			assertTrue(!dialog.isShowing());
			// Expected dictionary values after Finish: num_rows 3, sample_size 2 and last_analyzed
			// set.
			assertEquals("3,2,Y", s_run.rows("SELECT num_rows, sample_size, NVL2(last_analyzed, 'Y', 'N') FROM sys.dba_tables"
				+ " WHERE owner = 'SCOTT' AND table_name = 'EMP'"));
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
	}

	@Test
	@Timeout(180)
	public void aChosenTableTheDatabaseDoesNotHaveStopsFinishWithItsError() throws Exception
	{
		BufferedDialog dialog = openWizard("Table", "EMP");
		try
		{
			VtosAnalyzeWizardPage objects = page(dialog);
			// Entry 2 is the dictionary-only table GONE.
			SwingUtilities.invokeAndWait(() -> objects.m_objectList.select(2));
			assertEquals("TABLE \"SCOTT\".\"GONE\"", objects.m_objectList.getItem(2));
			press(dialog, "Next >");
			// The second Next keeps the operation page's defaults and reaches the summary.
			press(dialog, "Next >");
			// Queued for the same reason as the refused sample: the failure raises an alert that
			// must be answered from this thread.
			SwingUtilities.invokeLater(() -> button(dialog, "Finish").doClick());
			String failure = answerAlert();
			assertTrue(failure.startsWith("ORA-00942"), failure);
			// After the error the wizard stays open.
			assertTrue(dialog.isShowing());
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
	}

	@Test
	@Timeout(180)
	public void aSnapshotsStatisticsAreGatheredByItsOwnStatement() throws Exception
	{
		BufferedDialog dialog = openWizard("Snapshot", "EMP_SNAP");
		try
		{
			assertArrayEquals(new String[] { "TABLE \"SCOTT\".\"EMP_SNAP\"" }, page(dialog).m_objectList.getSelectedItems());
			press(dialog, "Next >");
			press(dialog, "Next >");
			// For a snapshot the summary is a DBMS_STATS.GATHER_TABLE_STATS block rather than an
			// ANALYZE statement.
			assertEquals("BEGIN\n   DBMS_STATS.GATHER_TABLE_STATS(\n     ownname => 'SCOTT',\n     tabname => 'EMP_SNAP');\nEND;\n",
				page(dialog).m_summaryArea.getText());
			press(dialog, "Finish");
			assertTrue(!dialog.isShowing());
			// num_rows 2 matches the two rows in scott.emp_snap.
			assertEquals("2", s_run.rows("SELECT num_rows FROM sys.dba_tables WHERE owner = 'SCOTT' AND table_name = 'EMP_SNAP'"));
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
	}
}
