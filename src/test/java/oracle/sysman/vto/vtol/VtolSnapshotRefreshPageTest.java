package oracle.sysman.vto.vtol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * A snapshot's sheet (VtolOneSnapshotItem, database VTOLMV on the H2 stand-in) over its server
 * object VbolOneSnapshotItemImpl: the refresh page shows how a new snapshot is refreshed, and the
 * refresh chosen there goes into its CREATE statement.
 */
class VtolSnapshotRefreshPageTest
{
	/**
	 * Searches depth first for the LWCheckbox with exactly this label and returns the first match,
	 * or null. A matching subtree is searched once to test for the box and a second time to return
	 * it.
	 */
	private static LWCheckbox box(Container c, String label)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof LWCheckbox && label.equals(((LWCheckbox) child).getLabel()))
				return (LWCheckbox) child;
			if (child instanceof Container && box((Container) child, label) != null)
				return box((Container) child, label);
		}
		return null;
	}

	@Test
	void theRefreshChosenOnTheRefreshPageGoesIntoTheSnapshotsCreateStatement() throws Exception
	{
		// The sheet needs a display. Without one the test is skipped.
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("VTOLMV", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n"
			+ "INSERT INTO v$instance VALUES ('vtolmv', 'localhost', '8.1.7.0.0', 'OPEN');\n"
			+ "INSERT INTO v$version VALUES ('Oracle8i Enterprise Edition Release 8.1.7.0.0 - Production');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name, table_name, master_owner, master, type, updatable, can_use_log) "
			+ "VALUES ('SCOTT', 'EMP_SNAP', 'EMP_SNAP', 'SCOTT', 'EMP', 'FAST', 'NO', 'YES');\n"
			+ "INSERT INTO sys.dba_rollback_segs (segment_name, tablespace_name, status) VALUES ('RBS1', 'RBS', 'ONLINE');\n");
		// A separate object server per test, so no state is shared with the other test.
		VboDBServerFat server = new VboDBServerFat();
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:VTOLMV", null, null)));

		// a new snapshot (the given dictionary query of an existing one joins with (+), which H2 can't run)
		VtolOneSnapshotItem snapshot = new VtolOneSnapshotItem(server);
		// The server object is created for a new item of this class on the session's CORBA
		// session. setCreating(true) makes the sheet generate a CREATE statement instead of an
		// ALTER.
		snapshot.setBackendObj(server.getSessObjectForCreate("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", session.getCORBASession()));
		snapshot.setCreating(true);
		VbolOneSnapshotItem mv = VbolOneSnapshotItemHelper.narrow(snapshot.getBackendObj());
		mv.setSchemaName("SCOTT");
		mv.setObjectName("EMP_SNAP");
		mv.setSubQuery("SELECT * FROM scott.emp@hq");
		VtoPSManager sheets = new VtoPSManager(new BufferedFrame(), null);
		// invokeAndWait returns only after the sheet exists, so find can return it on the next
		// line.
		SwingUtilities.invokeAndWait(() -> sheets.show(snapshot));
		VtoPropertySheet sheet = sheets.find(snapshot);
		try
		{
			VtoPropertyPage page = sheet.getPages()[0];
			assertEquals(VtolOneSnapshotItemRefreshPage.class, page.getClass());
			// Labels are read from the Vtol bundle, so the test finds the boxes by whatever text
			// the bundle currently holds.
			MessageBundle msg = MessageBundle.getMessageBundle("Vtol");
			// a new snapshot is refreshed by force, on demand, with its primary key (a choice of 8.0 and later)
			assertTrue(box(page, msg.getMessage("3979", false)).getState());
			assertTrue(box(page, msg.getMessage("3976", false)).getState());
			// The click runs on the event thread, like a user's click, and its change reaches the
			// statement that getSQLText builds next.
			SwingUtilities.invokeAndWait(() -> box(page, msg.getMessage("3981", false)).doClick());
			String sql = sheet.getSQLText();
			// Each assertion passes the statement as its message, so a failure shows the whole
			// generated SQL.
			assertTrue(sql.startsWith("CREATE MATERIALIZED VIEW \"SCOTT\".\"EMP_SNAP\""), sql);
			assertTrue(sql.contains("REFRESH COMPLETE ON DEMAND WITH PRIMARY KEY"), sql);
			assertTrue(sql.contains("AS\nSELECT * FROM scott.emp@hq"), sql);
		}
		finally
		{
			// Cancelling in finally closes the sheet whether or not the assertions passed.
			SwingUtilities.invokeAndWait(() -> sheet.onCancel());
		}
	}

	@Test
	void anAutomaticRefreshChosenOnTheRefreshPageStartsAtTheEditorsDate() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// the session's date format is not the editor's pattern
		StandInDatabase.write("VTOLMVA", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n"
			+ "INSERT INTO v$instance VALUES ('vtolmva', 'localhost', '8.1.7.0.0', 'OPEN');\n"
			+ "INSERT INTO v$version VALUES ('Oracle8i Enterprise Edition Release 8.1.7.0.0 - Production');\n");
		VboDBServerFat server = new VboDBServerFat();
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:VTOLMVA", null, null)));
		VtolOneSnapshotItem snapshot = new VtolOneSnapshotItem(server);
		snapshot.setBackendObj(server.getSessObjectForCreate("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", session.getCORBASession()));
		snapshot.setCreating(true);
		VbolOneSnapshotItem mv = VbolOneSnapshotItemHelper.narrow(snapshot.getBackendObj());
		mv.setSchemaName("SCOTT");
		mv.setObjectName("EMP_SNAP");
		mv.setSubQuery("SELECT * FROM scott.emp@hq");
		VtoPSManager sheets = new VtoPSManager(new BufferedFrame(), null);
		SwingUtilities.invokeAndWait(() -> sheets.show(snapshot));
		VtoPropertySheet sheet = sheets.find(snapshot);
		try
		{
			VtoPropertyPage page = sheet.getPages()[0];
			MessageBundle msg = MessageBundle.getMessageBundle("Vtol");
			// The expected start date is today's date in the day-month-year pattern. It has to
			// appear inside to_date with the DD-MM-YYYY mask.
			String today = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
			// Clicking this box chooses automatic refresh, which adds a START WITH clause for the
			// date shown in the editor.
			SwingUtilities.invokeAndWait(() -> box(page, msg.getMessage("3985", false)).doClick());
			String sql = sheet.getSQLText();
			assertTrue(sql.contains("START WITH to_date('" + today + "','DD-MM-YYYY')"), sql);
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> sheet.onCancel());
		}
	}
}
