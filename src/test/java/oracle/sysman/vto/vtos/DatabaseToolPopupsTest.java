/*
 * Checks the popup menus the tool's tree builds for a session, an archived log, a table and a
 * queue, on one fixture started for the class on the POPDB script. popup selects an item through
 * the fixture, asks the tree for that item's popup at 0,0, records every label and can fire one of
 * them, then takes the popup off the tree again. The comma-framed label string lets each assertion
 * match whole labels only.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.*;

import java.awt.GraphicsEnvironment;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The popups of the database tool's tree (standalone, H2 stand-in POPDB): a session's and an
 * archived log's offer no Create or Create Like, which would make nothing, a table's do; a queue's
 * offers what its handlers carry out, and its Edit opens the queue's sheet.
 */
public class DatabaseToolPopupsTest
{
	private static DatabaseToolFixture s_run;
	private static DTreeItem s_db;

	@BeforeAll
	public static void start() throws Exception
	{
		// On a headless system both tests are skipped and s_run stays null, which stop checks.
		assumeFalse(GraphicsEnvironment.isHeadless());
		s_run = new DatabaseToolFixture("POPDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('popdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$option VALUES ('Database queuing', 'TRUE');\n"
			+ "INSERT INTO v$session (sid, serial#, status, username, type) VALUES (9, 90, 'INACTIVE', 'SCOTT', 'USER');\n"
			+ "INSERT INTO v$archived_log (name, thread#, sequence#) VALUES ('/arch/1_42.arc', 1, 42);\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n"
			+ "INSERT INTO sys.dba_queues VALUES ('SCOTT', 'EMPQ', 'EMPQ_TAB', 1, 'NORMAL_QUEUE', 5, 60, '  YES  ', '  YES  ', '0', NULL);\n"
			+ "INSERT INTO sys.dba_queue_tables (owner, queue_table, type, recipients, compatible) VALUES ('SCOTT', 'EMPQ_TAB', 'RAW', 'SINGLE', '8.1.3');\n");
		// The database row, from which every path the tests walk starts.
		s_db = s_run.tool.getTree().getRoot().getItem(0);
	}

	@AfterAll
	public static void stop() throws Exception
	{
		if (s_run != null)
			s_run.exit();
	}

	/** Selects the item, shows its popup and returns the labels, each followed by ","; chooses the item labelled choose. */
	private static String popup(DTreeItem item, String choose) throws Exception
	{
		s_run.select(item);
		StringBuffer labels = new StringBuffer(",");
		SwingUtilities.invokeAndWait(() -> {
			// A null popup is allowed: labels then stays "," and nothing is chosen.
			PopupMenu menu = s_run.tool.getTree().showPopupMenu((TreeItem) item, 0, 0);
			for (int i = 0; menu != null && i < menu.getItemCount(); i++)
			{
				labels.append(menu.getItem(i).getLabel()).append(',');
				// With choose null no label matches, so the popup is only read; on a match
				// ACTION_PERFORMED is dispatched straight to the item, running its listeners
				// without showing the menu.
				if (menu.getItem(i).getLabel().equals(choose))
					menu.getItem(i).dispatchEvent(new ActionEvent(menu.getItem(i), ActionEvent.ACTION_PERFORMED, ""));
			}
			if (menu != null)
				s_run.tool.getTree().remove(menu);
		});
		return labels.toString();
	}

	@Test
	@Timeout(120)
	public void createAndCreateLikeOnlyWhereTheProgramCreatesTheType() throws Exception
	{
		// The script enters a single session, so the first item under Sessions is that session;
		// only its popup is needed, not its label.
		DTreeItem sessions = child(child(s_db, "Instance"), "Sessions");
		for (String items : new String[] { popup(sessions.getItem(0), null), popup(child(child(child(s_db, "Storage"), "Archived Logs"), "/arch/1_42.arc"), null) })
			assertFalse(items.contains(",Create...,") || items.contains(",Create Like...,"), items);
		String table = popup(child(child(child(child(s_db, "Schema"), "Table"), "SCOTT"), "EMP"), null);
		// For the table the two items must be adjacent and in that order.
		assertTrue(table.contains(",Create...,Create Like...,"), table);
	}

	@Test
	@Timeout(120)
	public void queuesPopupHoldsWhatItsHandlersDoAndEditOpensItsSheet() throws Exception
	{
		// The queue sits under its queue table EMPQ_TAB in SCOTT's folder, as the script's
		// dba_queues and dba_queue_tables rows place it.
		DTreeItem queue = child(child(child(child(child(s_db, "Schema"), "Queue Table"), "Queue Tables"), "SCOTT"), "EMPQ_TAB");
		// The exact string also proves no other item is offered; Edit... is chosen from the same
		// popup.
		assertEquals(",Edit...,Remove,", popup(child(queue, "EMPQ"), "Edit..."));
		BufferedDialog sheet = waitFor(BufferedDialog.class, "Queue");
		assertNotNull(sheet, "no queue sheet");
		// Disposing the sheet keeps it from being found by a later waitFor.
		SwingUtilities.invokeAndWait(() -> sheet.dispose());
	}
}
