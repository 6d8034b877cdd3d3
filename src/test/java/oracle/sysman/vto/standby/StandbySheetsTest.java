/*
 * Runs the standby property pages and dialogs against the demo-mode broker replies that
 * StandbyDemo keeps as files, with the server objects in-process. The class setup prepares the
 * demo home once and adds the parameter-table replies. Each test then rewrites the Denver_db reply
 * to the resource state it needs and builds its resource objects afterwards, so that they read
 * that state. The Denver_db and INTENDED_STATE replies are shared files, so each test sets them
 * again rather than relying on an earlier test. Each test is skipped, not failed, when no display
 * is available.
 */
package oracle.sysman.vto.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;

/**
 * The standby property sheets on demo-mode broker replies: a database resource's sheet, its
 * state button's change sent to the server object on apply, and the logical standby skip settings.
 */
class StandbySheetsTest
{
	/**
	 * Runs once before any test. StandbyDemo.setUp has to come first, because reply writes its
	 * files under the demo home that setUp creates and records.
	 */
	@BeforeAll
	static void setUp() throws Exception
	{
		StandbyDemo.setUp();
		// The skip table reply has its five columns and no rows, so the skip table dialogs start
		// out empty.
		StandbyDemo.reply("LsbySkipTable", "<TABLE name=\"LsbySkipTable\"><COLUMN name=\"ERROR\"/><COLUMN name=\"STATEMENT\"/>"
			+ "<COLUMN name=\"SCHEMA\"/><COLUMN name=\"NAME\"/><COLUMN name=\"PROCEDURE\"/></TABLE>");
		// A single property row names LsbySkipTable with value type xml. It is the only
		// configuration property that the parameter page can find in this reply.
		StandbyDemo.reply("XMLCONFIGURATIONPROPERTIES", "<TABLE name=\"XMLCONFIGURATIONPROPERTIES\"><COLUMN name=\"NAME\"/>"
			+ "<COLUMN name=\"VALUE\"/><COLUMN name=\"VALUETYPE\"/><COLUMN name=\"DESCRIPTION\"/>"
			+ "<TR><TD>LsbySkipTable</TD><TD></TD><TD>xml</TD><TD>Tables the logical standby skips</TD></TR></TABLE>");
		// The skip transaction table also starts with no rows, so any row a dialog shows comes
		// from the values it was built with or from the add button.
		StandbyDemo.reply("LsbySkipTxnTable", "<TABLE name=\"LsbySkipTxnTable\"><COLUMN name=\"XIDUSN\"/><COLUMN name=\"XIDSLT\"/>"
			+ "<COLUMN name=\"XIDSQN\"/><COLUMN name=\"STATUS\"/></TABLE>");
	}

	/**
	 * Builds a new DBResource on each call, so it reads whatever Denver_db reply was last written.
	 * It uses the shared session and server that setUp opened.
	 */
	private static DBResource denver() throws Exception
	{
		// Id 21 and parent id 2 match the res_id and site_id in the Denver_db and Denver replies.
		StandbyContext ctx = StandbyDemo.context("Denver_db", "21", "Denver", "2");
		return new DBResource("Denver_db", ctx, StandbyDemo.session(), 0, StandbyDemo.server());
	}

	@Test
	void aDatabaseResourceSheetSendsAChangedStateToItsServerObjectOnApply() throws Exception
	{
		// Frames and pages need a display, so on a headless JVM the test is reported as skipped.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Written before denver() so that the resource info read at construction has intended
		// state READ-ONLY. The general page shows that state as its paused box being checked.
		StandbyDemo.resource("READ-ONLY");
		DBResource res = denver();
		ConfigPropertySheet ps = new ConfigPropertySheet(null);
		ps.createEmbedded(res, new Frame());
		VtoPropertyPage[] pages = ps.getPages();
		// The sheet for a database resource has exactly three pages, in the order general,
		// parameters, dependencies.
		assertEquals(3, pages.length);
		assertTrue(pages[0] instanceof DBResourceGenPage);
		assertTrue(pages[1] instanceof DBResourceParamPage);
		assertTrue(pages[2] instanceof DBResourceDepPage);

		DBResourceGenPage gen = (DBResourceGenPage) pages[0];
		gen.createPage();
		// Building the page fills its controls from the resource without marking the sheet
		// modified.
		assertFalse(ps.isModified());
		assertTrue(gen.m_pausedCheck.getState());
		// the online state button of a physical standby: applying the logs
		gen.m_onlineCheck.doClick();
		// The click writes the new intended state into the server object's resource info at once,
		// before any apply, which is why the backend already reads PHYSICAL-APPLY-ON.
		VboResource vbo = VboResourceHelper.narrow(res.getBackendObj());
		assertEquals("PHYSICAL-APPLY-ON", vbo.getResourceInfo().intended_state);
		assertTrue(ps.isModified());

		// the server object sends the broker's state request on the resource's session between its
		// session events (which the database takes) and reads the resource again
		boolean[] applied = { false };
		// The one-element array lets the lambda pass out onApply's result. A null from withAlerts
		// means that no alert appeared during the apply.
		assertNull(StandbyDemo.withAlerts(() -> applied[0] = ps.onApply()));
		assertTrue(applied[0]);
		// A successful apply clears the modified flag that the button click set.
		assertFalse(ps.isModified());
	}

	@Test
	void skipTablesAreEditableOnlyWhileTheResourceIsPausedAndAddedEntriesGoToTheResource() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// LOGICAL-APPLY-ON is a running state, so the page is expected to treat the resource as
		// not paused and to build its skip table dialog without an add button.
		StandbyDemo.resource("LOGICAL-APPLY-ON");
		DBResource res = denver();
		VboResource vbo = VboResourceHelper.narrow(res.getBackendObj());
		StandbyContext ctx = StandbyDemo.context("Denver_db", "21", "Denver", "2");
		DBResourceParamPage page = new DBResourceParamPage(vbo, "Denver_db", ctx);
		assertNull(StandbyDemo.withAlerts(() -> page.createPage()));
		assertFalse(page.m_isPaused);
		StandbyParamTableDialog running = page.getDialog("LsbySkipTable", false);
		assertTrue(running instanceof LsbySkipTableDialog);
		assertNull(running.m_addButton);

		// The reply is rewritten first, then reinit reads it into the server object, then
		// initializePage refreshes the page from the object. In any other order the page would
		// still see the old state.
		StandbyDemo.resource("LOGICAL-APPLY-READY");
		vbo.reinit();
		page.initializePage();
		assertTrue(page.m_isPaused);
		LsbySkipTableDialog paused = (LsbySkipTableDialog) page.getDialog("LsbySkipTable", false);
		assertNotNull(paused.m_addButton);
		// read only stays read only, paused or not
		assertNull(page.getDialog("LsbySkipTable", true).m_addButton);
		// A table name the page does not handle yields no dialog at all.
		assertNull(page.getDialog("OtherTable", false));

		// The add dialog's fields are filled by reflection through type. OK then adds the entry
		// both to the server object (which becomes modified) and as the last row of the paused
		// dialog's table, with the statement in column 1.
		LsbySkipTableAddDialog add = new LsbySkipTableAddDialog(paused, vbo);
		type(add, "m_statement", "DML");
		type(add, "m_schema", "SCOTT");
		type(add, "m_object", "EMP");
		add.okButton_Clicked();
		assertTrue(((oracle.sysman.vbo.VboObject) vbo).isModified());
		assertEquals("DML", paused.m_table.getValue(paused.m_table.getRowCount() - 1, 1));
	}

	@Test
	void aDisabledGenericResourceKeepsItsStateChoiceLockedWhileItIsIntendedOnline() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// A generic resource that is disabled and intended ONLINE. INTENDED_STATE is rewritten as
		// well, because the last call to resource() left a different value in that shared reply.
		StandbyDemo.reply("App_res", "<RESOURCE name=\"App_res\" res_id=\"22\" intended_state=\"ONLINE\" enabled=\"NO\""
			+ " manager_type=\"external\" manager_schema=\"SYS\" manager_entry=\"PKG\"><VALID_STATES><STATE name=\"OFFLINE\"/>"
			+ "<STATE name=\"ONLINE\"/></VALID_STATES></RESOURCE>");
		StandbyDemo.reply("INTENDED_STATE", "<VALUE property_name=\"INTENDED_STATE\" value=\"ONLINE\"/>");
		StandbyContext ctx = StandbyDemo.context("App_res", "22", "Denver", "2");
		GenResource res = new GenResource("App_res", ctx, StandbyDemo.session(), 0, StandbyDemo.server());
		GenResourceGenPage gen = new GenResourceGenPage(VboResourceHelper.narrow(res.getBackendObj()), "App_res", ctx);
		assertNull(StandbyDemo.withAlerts(() -> gen.createPage()));
		// The state choice shows the display label Online for the ONLINE state, and it stays
		// disabled.
		assertEquals("Online", gen.m_stateChoice.getSelectedItem());
		assertFalse(gen.m_stateChoice.isEnabled());
	}

	@Test
	void theFailedTransactionButtonOfASkipTransactionDialogBuiltWithItsFrameAddsTheRow() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// LOGICAL-APPLY-READY is the paused logical state that the skip dialogs need for editing.
		StandbyDemo.resource("LOGICAL-APPLY-READY");
		VboResource vbo = VboResourceHelper.narrow(denver().getBackendObj());
		StandbyContext ctx = StandbyDemo.context("Denver_db", "21", "Denver", "2");
		DBResourceParamPage page = new DBResourceParamPage(vbo, "Denver_db", ctx);
		assertNull(StandbyDemo.withAlerts(() -> page.createPage()));
		// The last argument is split at ###. Its fields 5, 12, 1034, 1 and started give the failed
		// transaction. The new row is checked for 1034 in column 2, and the frameless test below
		// checks 5 in column 0.
		LsbySkipTxnTableDialog dialog = new LsbySkipTxnTableDialog(new BufferedFrame(), null, page, vbo, ctx, false,
			"5###12###1034###1###started");
		// The count taken before the click is the index the added row must get, so the value check
		// reads row rows.
		int rows = dialog.m_table.getRowCount();
		assertNull(StandbyDemo.withAlerts(() -> addFailedButton(dialog.m_topPanel).doClick()));
		assertEquals(rows + 1, dialog.m_table.getRowCount());
		assertEquals("1034", dialog.m_table.getValue(rows, 2));
	}

	@Test
	void skippingTheFailedTransactionSetsTheSkipOnTheResource() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandbyDemo.resource("LOGICAL-APPLY-READY");
		VboResource vbo = VboResourceHelper.narrow(denver().getBackendObj());
		StandbyContext ctx = StandbyDemo.context("Denver_db", "21", "Denver", "2");
		DBResourceParamPage page = new DBResourceParamPage(vbo, "Denver_db", ctx);
		assertNull(StandbyDemo.withAlerts(() -> page.createPage()));
		// The constructor without a frame. Here the check is that the skip goes to the resource
		// object, not only into the table.
		LsbySkipTxnTableDialog dialog = new LsbySkipTxnTableDialog(page, vbo, ctx, false, "5###12###1034###1###started");
		// Building the page and the dialog must leave the server object unmodified, so that the
		// modification seen after the click comes from the click.
		assertFalse(((oracle.sysman.vbo.VboObject) vbo).isModified());
		assertNull(StandbyDemo.withAlerts(() -> addFailedButton(dialog.m_topPanel).doClick()));
		assertTrue(((oracle.sysman.vbo.VboObject) vbo).isModified());
		assertEquals("5", dialog.m_table.getValue(dialog.m_table.getRowCount() - 1, 0));
	}

	/** The one button of the skip transaction dialog's top panel: the failed transaction's. */
	private static LWButton addFailedButton(Container panel)
	{
		// Searches depth first in component order and returns the first LWButton found. This gives
		// the failed-transaction button only while it is the sole button under the panel.
		for (Component c : panel.getComponents())
		{
			if (c instanceof LWButton)
				return (LWButton) c;
			if (c instanceof Container)
			{
				LWButton b = addFailedButton((Container) c);
				if (b != null)
					return b;
			}
		}
		// Returns null when no button exists, in which case the caller's doClick throws.
		return null;
	}

	private static void type(Object dialog, String field, String text) throws Exception
	{
		// getDeclaredField sees only fields declared on the dialog's own runtime class, not fields
		// it inherits.
		Field f = dialog.getClass().getDeclaredField(field);
		f.setAccessible(true);
		((LWTextField) f.get(dialog)).setText(text);
	}
}
