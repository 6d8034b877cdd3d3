/*
 * Tests the session property sheet over a database seeded once per class. The seed holds two
 * v$session rows: SCOTT's full row (12,34) and HR's bare row (14,56), plus two v$sqltext pieces of
 * one statement. Each test builds its own VtoiSession from a "sid,serial#" key over the shared
 * server and IDL session, and ends with doCleanUp. The find and labels helpers walk AWT containers
 * recursively, so assertions reach labels, buttons, checkboxes and text areas without knowing the
 * layout. The kill-dialog test replaces the real kill with a recorder, runs the prompt on a second
 * thread, and answers the dialog from the test thread.
 */
package oracle.sysman.vto.vtoi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.TextArea;
import java.util.Vector;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The session sheet as the sessions folder opens it (VtoiSession by "sid,serial#" on a session, its
 * sheet by the class it names), on the H2 stand-in (database VTOI).
 */
class VtoiSessionSheetTest
{
	/**
	 * Server and IDL session are created once in setUp and shared by every test.
	 */
	private static VboDBServerFat s_server;
	private static VdbIDLSession s_session;

	@BeforeAll
	static void setUp() throws Exception
	{
		// Row 12,34 carries sql_address B2 and sql_hash_value 77, which tie it to the two
		// v$sqltext pieces inserted below.
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vtoi', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO v$session (sid, serial#, status, username, schemaname, osuser, terminal, machine, program, logon_time, type, last_call_et, saddr, sql_address, sql_hash_value, command, resource_consumer_group) VALUES (12, 34, 'ACTIVE', 'SCOTT', 'SCOTT', 'scott', 'pts/1', 'dbhost', 'sqlplus', DATE '2001-02-03', 'USER', 5, 'A1', 'B2', 77, 3, 'DEFAULT_CONSUMER_GROUP');\n");
		script.append("INSERT INTO v$session (sid, serial#, status, username) VALUES (14, 56, 'INACTIVE', 'HR');\n");
		// Pieces 0 and 1 of one statement; the trailing space in piece 0 is what makes the joined
		// text read "SELECT ename FROM emp" in the SQL page test.
		script.append("INSERT INTO v$sqltext VALUES ('B2', 77, 0, 'SELECT ename FROM ');\n");
		script.append("INSERT INTO v$sqltext VALUES ('B2', 77, 1, 'emp');\n");
		// The credentials below name the same database, VTOI, at the end of their connect string.
		StandInDatabase.write("VTOI", script.toString());
		s_server = new VboDBServerFat();
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTOI", null, null);
		s_session = new VdbIDLSession(s_server.getSession(scott));
	}

	/**
	 * Walks depth-first and appends every match to the vector passed in, which it also returns, so
	 * callers pass a fresh Vector. A matching component that is itself a Container is still
	 * searched, so nested matches are kept too.
	 */
	static Vector find(Container c, Class type, Vector found)
	{
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++)
		{
			if (type.isInstance(children[i]))
				found.addElement(children[i]);
			if (children[i] instanceof Container)
				find((Container) children[i], type, found);
		}
		return found;
	}

	/**
	 * Returns the Vector's toString of all label texts in tree order, for example "[SCOTT, dbhost,
	 * ...]", so tests check it with contains rather than equality.
	 */
	static String labels(Container c)
	{
		Vector out = new Vector();
		Vector labels = find(c, LWLabel.class, new Vector());
		for (int i = 0; i < labels.size(); i++)
			out.addElement(((LWLabel) labels.elementAt(i)).getText());
		return out.toString();
	}

	@Test
	void sessionSheetShowsTheSessionAndOffersTheKill() throws Exception
	{
		// "12,34" selects SCOTT's row: sid 12, serial# 34.
		VtoiSession session = new VtoiSession("12,34", s_session, 1, s_server);
		VtoPropertySheet sheet = session.getPropertySheet(null);
		assertTrue(sheet instanceof VtoiSessionPropertySheet);
		VtoiSessionPropertySheet sessionSheet = (VtoiSessionPropertySheet) sheet;
		// As the console's detail view shows it.
		sheet.createEmbedded(session, new java.awt.Panel());
		// Page 0 is expected to hold the general fields whose labels are checked next.
		assertEquals(2, sheet.getPages().length);
		String shown = labels(sheet.getPages()[0]);
		assertTrue(shown.contains("SCOTT"), shown);
		assertTrue(shown.contains("dbhost"), shown);
		assertTrue(shown.contains("DEFAULT_CONSUMER_GROUP"), shown);
		// 9.2 is past 8.0: a kill after the transaction may be asked for.
		assertTrue(sessionSheet.isKillPostTxEnabled());
		// The kill button is a plain AWT Button in the sheet's button panel. The loop ORs the
		// matches, so any one button labelled "Kill Session" is enough.
		Vector buttons = find(sheet.getButtonPanel(), Button.class, new Vector());
		boolean kill = false;
		for (int i = 0; i < buttons.size(); i++)
			kill |= "Kill Session".equals(((Button) buttons.elementAt(i)).getLabel());
		assertTrue(kill);
		// Opening and embedding the sheet alone must leave it unmodified.
		assertFalse(sheet.isModified());
		session.doCleanUp();
	}

	@Test
	void advancedSheetAddsTheSessionsStatement() throws Exception
	{
		VtoiSession session = new VtoiSession("12,34", s_session, 1, s_server);
		VtoiSessionSQLPage page = (VtoiSessionSQLPage) session.getPageAt(2);
		page.createPage();
		Vector areas = find(page, TextArea.class, new Vector());
		assertEquals("SELECT ename FROM emp", ((TextArea) areas.elementAt(0)).getText());
		session.doCleanUp();
	}

	@Test
	void killThatTheDatabaseRefusesLeavesTheSessionUnchanged() throws Exception
	{
		// Session 14,56 is HR's row, which has only status and username set.
		VtoiSession session = new VtoiSession("14,56", s_session, 1, s_server);
		VtoiSessionPropertySheet sheet = (VtoiSessionPropertySheet) session.getPropertySheet(null);
		// All three listener methods append to the same vector, so the count below covers events
		// of any kind.
		VtoAdminObjectEventAdapter adapter = new VtoAdminObjectEventAdapter();
		Vector events = new Vector();
		adapter.addVtoAdminObjectListener(new VtoAdminObjectListener()
		{
			public void objectCreated(VtoAdminObjectEvent e)
			{
				events.addElement(e);
			}

			public void objectModified(VtoAdminObjectEvent e)
			{
				events.addElement(e);
			}

			public void objectRemoved(VtoAdminObjectEvent e)
			{
				events.addElement(e);
			}
		});
		session.addVtoAdminObjectListener(adapter);
		// Session 14 is disconnected (one event); a second kill finds it gone, the database refuses
		// it (ORA-00030) and no event is sent.
		sheet.killSession(session, true);
		sheet.killSession(session, true);
		assertEquals(1, events.size());
		session.doCleanUp();
	}

	/** The session sheet, recording the kill it would run. */
	static class RecordingSheet extends VtoiSessionPropertySheet
	{
		/**
		 * Holds one entry per kill request, "immediate" or "post transactional", instead of
		 * running the kill.
		 */
		Vector m_kills = new Vector();

		RecordingSheet()
		{
			// The test attaches the session afterwards through setObject.
			super(null);
		}

		/**
		 * Replaces the real kill, so the test sees which mode the dialog passed on without
		 * touching the database.
		 */
		protected void killSession(VtoiSession session, boolean immediate)
		{
			m_kills.addElement(immediate ? "immediate" : "post transactional");
		}
	}

	@Test
	void killDialogsAfterTransactionChoiceReachesTheSession() throws Exception
	{
		VtoiSession session = new VtoiSession("12,34", s_session, 1, s_server);
		RecordingSheet sheet = new RecordingSheet();
		sheet.setObject(session);
		// onKillSession waits for the dialog's answer, so it runs on its own thread while the test
		// thread finds and answers the dialog.
		Thread asking = new Thread(() -> sheet.onKillSession());
		asking.start();
		VtoiSessionKillDialog dialog = null;
		// Polls up to 100 times at 100 ms, about ten seconds, for a showing kill dialog.
		for (int i = 0; i < 100 && dialog == null; i++)
		{
			java.awt.Window[] windows = java.awt.Window.getWindows();
			for (int j = 0; j < windows.length; j++)
				if (windows[j] instanceof VtoiSessionKillDialog && windows[j].isShowing())
					dialog = (VtoiSessionKillDialog) windows[j];
			Thread.sleep(100);
		}
		assertTrue(dialog != null);
		Vector boxes = find(dialog, oracle.ewt.lwAWT.LWCheckbox.class, new Vector());
		for (int i = 0; i < boxes.size(); i++)
		{
			oracle.ewt.lwAWT.LWCheckbox box = (oracle.ewt.lwAWT.LWCheckbox) boxes.elementAt(i);
			// Turns each checkbox on only if its label is "Post Transactional" and every other one
			// off, so exactly that choice is made.
			box.setState("Post Transactional".equals(box.getLabel()));
		}
		Vector buttons = find(dialog, oracle.ewt.lwAWT.LWButton.class, new Vector());
		for (int i = 0; i < buttons.size(); i++)
			if ("OK".equals(((oracle.ewt.lwAWT.LWButton) buttons.elementAt(i)).getLabel()))
				((oracle.ewt.lwAWT.LWButton) buttons.elementAt(i)).doClick();
		// Waits up to ten seconds; the isAlive check then tells a returned prompt from a timeout.
		asking.join(10000);
		assertFalse(asking.isAlive());
		// Exactly one kill was requested, in post-transactional mode.
		assertEquals("[post transactional]", sheet.m_kills.toString());
		session.doCleanUp();
	}
}
