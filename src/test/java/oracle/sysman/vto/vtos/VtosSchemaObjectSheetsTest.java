/*
 * Fills a database VTOS with dictionary rows for SCOTT's table, view, synonym, function, trigger,
 * queue, queue table, types and an index partition, and opens one session as scott that every test
 * shares. Each test builds an object on that session and gets its sheet, either from
 * getPropertySheet or by setting the object on the nested Sheet. It then reads the pages through
 * find and texts, changes fields with type, pick or press as a user would, and checks the SQL the
 * sheet builds or what onApply does. Refusals from the database land in Sheet.m_errors so they can
 * be asserted, and each test ends with doCleanUp on its objects.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The schema object sheets as quick edit opens them (the proxy class on a session, its sheet from
 * getPropertySheet), through the object server in standalone mode on the H2 stand-in (VTOS).
 */
class VtosSchemaObjectSheetsTest
{
	/**
	 * Made once in setUp and shared by every test, along with the single scott session.
	 */
	private static VboDBServerFat s_server;
	private static VdbIDLSession s_session;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10));\n");
		script.append("CREATE VIEW scott.empnov AS SELECT empno FROM scott.emp;\n");
		// dba_views holds the view's query text next to the CREATE VIEW, so the view sheet can
		// read the query from the dictionary.
		script.append("INSERT INTO sys.dba_views (owner, view_name, text) VALUES ('SCOTT', 'EMPNOV', 'SELECT empno FROM scott.emp');\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vtos', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n");
		script.append("INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SYSTEM', 'SYSTEM', 'TEMP');\n");
		script.append("INSERT INTO sys.dba_synonyms VALUES ('SCOTT', 'EMPSYN', 'SCOTT', 'EMP', NULL);\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'EMP', 'TABLE', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'BONUS', 'FUNCTION', 'INVALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO dba_source VALUES ('SCOTT', 'BONUS', 'FUNCTION', 1, 'FUNCTION bonus RETURN NUMBER IS\n');\n");
		script.append("INSERT INTO dba_source VALUES ('SCOTT', 'BONUS', 'FUNCTION', 2, 'BEGIN RETURN salary * 0.1; END;');\n");
		script.append("INSERT INTO dba_errors VALUES ('SCOTT', 'BONUS', 'FUNCTION', 1, 2, 14, 'PLS-00201: identifier SALARY must be declared');\n");
		// The 5 is the retry count that the queue test finds by its text and changes to 7; the 60
		// comes back unchanged as retry_delay in the generated call.
		script.append("INSERT INTO sys.dba_queues VALUES ('SCOTT', 'EMPQ', 'EMPQ_TAB', 1, 'NORMAL_QUEUE', 5, 60, '  YES  ', '  YES  ', '0', 'new hires');\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'EMP_AUDIT', 'TRIGGER', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO dba_source VALUES ('SCOTT', 'EMP_AUDIT', 'TRIGGER', 1, 'TRIGGER emp_audit BEFORE INSERT ON emp FOR EACH ROW\n');\n");
		script.append("INSERT INTO dba_source VALUES ('SCOTT', 'EMP_AUDIT', 'TRIGGER', 2, 'BEGIN NULL; END;');\n");
		script.append("INSERT INTO sys.dba_types VALUES ('SCOTT', 'NUMLIST', 'COLLECTION', 0, 0, 'NO');\n");
		script.append("INSERT INTO sys.dba_types VALUES ('SCOTT', 'ADDRLIST', 'COLLECTION', 0, 0, 'NO');\n");
		// ADDRESS_T has 2 attributes and 1 method here, matching its two dba_type_attrs rows and
		// the "Methods:1" that the type test expects.
		script.append("INSERT INTO sys.dba_types VALUES ('SCOTT', 'ADDRESS_T', 'OBJECT', 2, 1, 'NO');\n");
		script.append("INSERT INTO sys.dba_coll_types VALUES ('SCOTT', 'NUMLIST', 'VARYING ARRAY', 10, NULL, 'NUMBER');\n");
		script.append("INSERT INTO sys.dba_coll_types VALUES ('SCOTT', 'ADDRLIST', 'TABLE', NULL, 'SCOTT', 'ADDRESS_T');\n");
		script.append("INSERT INTO sys.dba_type_attrs (owner, type_name, attr_name, attr_type_name, length) VALUES ('SCOTT', 'ADDRESS_T', 'STREET', 'VARCHAR2', 40);\n");
		script.append("INSERT INTO sys.dba_type_attrs (owner, type_name, attr_name, attr_type_name, precision) VALUES ('SCOTT', 'ADDRESS_T', 'ZIP', 'NUMBER', 5);\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'NUMLIST', 'TYPE', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'ADDRLIST', 'TYPE', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'ADDRESS_T', 'TYPE', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO sys.dba_queue_tables (owner, queue_table, type, sort_order, recipients, message_grouping, compatible, user_comment) "
			+ "VALUES ('SCOTT', 'EMPQ_TAB', 'RAW', 'ENQUEUE_TIME', 'SINGLE', 'NONE', '8.1.3', 'staff moves');\n");
		script.append("INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMPQ_TAB', 'USERS');\n");
		// The partition's pct_free of 15 is the field the partition test edits, and its initial
		// extent of 65536 is what the test expects to see shown.
		script.append("INSERT INTO sys.dba_ind_partitions (index_owner, index_name, partition_name, partition_position, pct_free, ini_trans, initial_extent) "
			+ "VALUES ('SCOTT', 'EMP_IDX', 'EMP_IDX_P1', 1, 15, 2, 65536);\n");
		StandInDatabase.write("VTOS", script.toString());
		s_server = new VboDBServerFat();
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTOS", null, null);
		s_session = new VdbIDLSession(s_server.getSession(scott));
	}

	/**
	 * Searches depth first, adding every component of the type, each parent before its children. A
	 * ScrollBox with content is replaced by that content, so the box itself is neither matched nor
	 * entered. It returns the Vector passed in, which is why callers pass a new one each time.
	 */
	static Vector find(Container c, Class type, Vector found)
	{
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++)
		{
			Component child = children[i];
			if (child instanceof ScrollBox && ((ScrollBox) child).getContent() != null)
				child = ((ScrollBox) child).getContent();
			if (type.isInstance(child))
				found.addElement(child);
			if (child instanceof Container)
				find((Container) child, type, found);
		}
		return found;
	}

	/**
	 * Collects displayed strings in a fixed order: EWT text components, the selected item of each
	 * choice, kodiak editors, then labels. The result is Vector.toString, such as "[BONUS, SCOTT,
	 * ...]", so tests check it with contains.
	 */
	static String texts(Container c)
	{
		Vector out = new Vector();
		Vector fields = find(c, LWTextComponent.class, new Vector());
		for (int i = 0; i < fields.size(); i++)
			out.addElement(((LWTextComponent) fields.elementAt(i)).getText());
		Vector choices = find(c, LWChoice.class, new Vector());
		for (int i = 0; i < choices.size(); i++)
			out.addElement(((LWChoice) choices.elementAt(i)).getSelectedItem());
		Vector editors = find(c, oracle.bali.kodiak.LWTextComponent.class, new Vector());
		for (int i = 0; i < editors.size(); i++)
			out.addElement(((oracle.bali.kodiak.LWTextComponent) editors.elementAt(i)).getText());
		Vector labels = find(c, LWLabel.class, new Vector());
		for (int i = 0; i < labels.size(); i++)
			out.addElement(((LWLabel) labels.elementAt(i)).getText());
		return out.toString();
	}

	/**
	 * Clicks the first button, in find's order, whose label matches exactly; if none does, it
	 * throws, listing the buttons found.
	 */
	static void press(Container c, String label)
	{
		Vector buttons = find(c, LWButton.class, new Vector());
		for (int i = 0; i < buttons.size(); i++)
		{
			LWButton b = (LWButton) buttons.elementAt(i);
			if (label.equals(b.getLabel()))
			{
				b.doClick();
				return;
			}
		}
		throw new AssertionError("no button " + label + " in " + buttons);
	}

	@Test
	void functionSheetShowsSourceStatusAndTheCompileErrors() throws Exception
	{
		VtosFunction function = new VtosFunction("SCOTT.BONUS", s_session, 0, s_server);
		assertEquals("oracle_sysman_function", function.getType());
		VtoPropertySheet sheet = function.getPropertySheet(null);
		assertNotNull(sheet);
		assertEquals(1, sheet.getPages().length);
		Container page = sheet.getPages()[0];
		String shown = texts(page);
		assertTrue(shown.contains("BONUS"), shown);
		assertTrue(shown.contains("SCOTT"), shown);
		assertTrue(shown.contains("BEGIN RETURN salary * 0.1; END;"), shown);
		// The status shows as Invalid for the INVALID row that setUp gives BONUS in dba_objects.
		assertTrue(shown.contains("Invalid"), shown);

		press(page, "Show Errors");
		shown = texts(page);
		assertTrue(shown.contains("Line 2, column 14: PLS-00201: identifier SALARY must be declared"), shown);
		assertFalse(sheet.isModified());
		function.doCleanUp();
	}

	@Test
	void triggerSheetShowsItsSourceAndWritesAChangeBackAsCreateOrReplaceTrigger() throws Exception
	{
		// the class that the trigger folders name (type 15), on the PL/SQL unit's server object
		VtosTrigger trigger = new VtosTrigger("SCOTT.EMP_AUDIT", s_session, 0, s_server);
		Sheet sheet = new Sheet();
		sheet.setObject(trigger);
		Container page = sheet.getPages()[0];
		String shown = texts(page);
		assertTrue(shown.contains("Trigger EMP_AUDIT") && shown.contains("BEFORE INSERT ON emp FOR EACH ROW"), shown);
		assertTrue(shown.contains("Valid"), shown);

		Component source = (Component) find(page, oracle.bali.kodiak.LWTextComponent.class, new Vector()).elementAt(0);
		// The new text goes into the first kodiak editor. After type's focus loss the sheet is
		// modified, and the text follows the quoted trigger name in CREATE OR REPLACE.
		type(source, "AFTER INSERT ON emp FOR EACH ROW BEGIN NULL; END;");
		assertTrue(sheet.isModified());
		String sql = sheet.getSQLText();
		assertTrue(sql.startsWith("CREATE OR REPLACE TRIGGER \"SCOTT\".\"EMP_AUDIT\" AFTER INSERT ON emp"), sql);
		trigger.doCleanUp();
	}

	@Test
	void queueSheetShowsTheQueueAndGivesItsChangedRetriesToTheQueueAdministration() throws Exception
	{
		// the class that the queue folders name (type 27), on its server object
		VtosQueue queue = new VtosQueue("SCOTT.EMPQ", s_session, 0, s_server);
		Sheet sheet = new Sheet();
		sheet.setObject(queue);
		Container page = sheet.getPages()[0];
		String shown = texts(page);
		assertTrue(shown.contains("EMPQ_TAB") && shown.contains("new hires") && shown.contains("60"), shown);
		assertFalse(sheet.isModified());

		Vector fields = find(page, LWTextComponent.class, new Vector());
		Component retries = null;
		// Stops at the first field that shows "5", the retry count from the dba_queues row.
		for (int i = 0; i < fields.size() && retries == null; i++)
			if ("5".equals(((LWTextComponent) fields.elementAt(i)).getText()))
				retries = (Component) fields.elementAt(i);
		type(retries, "7");
		assertTrue(sheet.isModified());
		String sql = sheet.getSQLText();
		// Only the retries changed, yet alter_queue is given both max_retries 7 and the old
		// retry_delay 60, each quoted.
		assertTrue(sql.contains("dbms_aqadm.alter_queue(queue_name=> 'SCOTT.EMPQ', max_retries=> '7', retry_delay=> '60'"), sql);
		queue.doCleanUp();
	}

	@Test
	void typeSheetsShowWhatTheDictionaryHoldsOfTheArrayTableAndObjectType() throws Exception
	{
		// the classes that the type folders name (types 28, 29, 30), on the type's server object
		VtoObject[] types = { new VtosArrayType("SCOTT.NUMLIST", s_session, 0, s_server),
				new VtosTableType("SCOTT.ADDRLIST", s_session, 0, s_server), new VtosObjectType("SCOTT.ADDRESS_T", s_session, 0, s_server) };
		// Limit:10 and Element Type come from dba_coll_types, Methods:1 from dba_types, and each
		// attribute reads as its name and then its type with length or precision, such as STREET
		// and VARCHAR2(40).
		String[] expected = { "Name:NUMLIST Schema:SCOTT Status:Valid Type Code:COLLECTION Collection:VARYING ARRAY Element Type:NUMBER Limit:10",
				"Name:ADDRLIST Schema:SCOTT Status:Valid Type Code:COLLECTION Collection:TABLE Element Type:SCOTT.ADDRESS_T",
				"Name:ADDRESS_T Schema:SCOTT Status:Valid Type Code:OBJECT Incomplete:NO Methods:1 Attributes: STREETVARCHAR2(40) ZIPNUMBER(5)" };
		for (int i = 0; i < types.length; i++)
		{
			Sheet sheet = new Sheet();
			sheet.setObject(types[i]);
			Vector labels = find(sheet.getPages()[0], LWLabel.class, new Vector());
			StringBuffer rows = new StringBuffer();
			// Labels come in pairs, caption then value, joined without a space, with rows joined
			// by one space: "Name:" and "NUMLIST" give "Name:NUMLIST". An odd label count makes
			// elementAt(j + 1) throw.
			for (int j = 0; j < labels.size(); j += 2)
				rows.append(j > 0 ? " " : "").append(((LWLabel) labels.elementAt(j)).getText()).append(((LWLabel) labels.elementAt(j + 1)).getText());
			assertEquals(expected[i], rows.toString());
			types[i].doCleanUp();
		}
	}

	@Test
	void newObjectTypeIsSentAsCreateTypeAsWrittenAndTheRefusalKeepsTheSheetOpen() throws Exception
	{
		// The constructor without a name makes a type that is not yet created; the name, schema
		// and body are filled in below.
		VtosObjectType type = new VtosObjectType(s_session, s_server);
		Sheet sheet = new Sheet();
		sheet.setObject(type);
		Container page = sheet.getPages()[0];
		type((Component) find(page, LWTextComponent.class, new Vector()).elementAt(0), "POINT_T");
		pick(page, (oracle.ewt.lwAWT.LWDataSourceChoice) find(page, oracle.ewt.lwAWT.LWDataSourceChoice.class, new Vector()).elementAt(0), "SCOTT");
		((oracle.ewt.lwAWT.lwText.LWTextArea) find(page, oracle.ewt.lwAWT.lwText.LWTextArea.class, new Vector()).elementAt(0))
				.setText("AS OBJECT (x NUMBER, y NUMBER)");
		// The statement is CREATE TYPE with the owner and name quoted, followed by the body
		// exactly as set in the text area.
		assertEquals("CREATE TYPE \"SCOTT\".\"POINT_T\" AS OBJECT (x NUMBER, y NUMBER)", sheet.getSQLText().trim());
		// H2 runs no CREATE TYPE: the database's refusal is shown and the new type stays in the sheet
		assertFalse(sheet.onApply());
		// The newest message must hold the statement that was refused, and the type must still be
		// in its creating state.
		assertTrue(sheet.m_errors.lastElement().toString().contains("CREATE TYPE"), sheet.m_errors.toString());
		assertTrue(type.isCreating());
		type.doCleanUp();
	}

	/** The text field of the page that shows the text given. */
	static Component field(Container page, String text)
	{
		// Returns the first text field whose text equals the one given; if none does, it throws.
		Vector fields = find(page, LWTextComponent.class, new Vector());
		for (int i = 0; i < fields.size(); i++)
			if (text.equals(((LWTextComponent) fields.elementAt(i)).getText()))
				return (Component) fields.elementAt(i);
		throw new AssertionError("no field showing " + text);
	}

	@Test
	void queueTableSheetShowsTheQueueTableAndGivesItsChangedCommentToTheQueueAdministration() throws Exception
	{
		// the class that the queue table folders name (type 26), on its server object
		VtosQueueTable table = new VtosQueueTable("SCOTT.EMPQ_TAB", s_session, 0, s_server);
		Sheet sheet = new Sheet();
		sheet.setObject(table);
		Container page = sheet.getPages()[0];
		String shown = texts(page);
		assertTrue(shown.contains("ENQUEUE_TIME") && shown.contains("USERS") && shown.contains("RAW"), shown);

		// Changing "staff moves" to "staff and moves" yields an alter_queue_table call that
		// carries only the comment.
		type(field(page, "staff moves"), "staff and moves");
		String sql = sheet.getSQLText();
		assertTrue(sql.contains("dbms_aqadm.alter_queue_table(queue_table=> 'SCOTT.EMPQ_TAB', comment=> 'staff and moves')"), sql);
		table.doCleanUp();
	}

	@Test
	void indexPartitionSheetShowsItsStorageAndModifiesThePartition() throws Exception
	{
		// named as the index's partition folder names it
		VtosOneIndexPartition partition = new VtosOneIndexPartition("SCOTT.EMP_IDX.EMP_IDX_P1", s_session, 0, s_server);
		Sheet sheet = new Sheet();
		sheet.setObject(partition);
		Container page = sheet.getPages()[0];
		assertTrue(texts(page).contains("65536"), texts(page));

		// The 15 is the partition's pct_free; changing it to 25 gives a statement with only
		// PCTFREE 25, the index unquoted and the partition quoted.
		type(field(page, "15"), "25");
		String sql = sheet.getSQLText();
		assertEquals("ALTER INDEX SCOTT.EMP_IDX MODIFY PARTITION \"EMP_IDX_P1\" PCTFREE 25", sql.trim());
		partition.doCleanUp();
	}

	/** A sheet as the console makes it, which keeps the errors it would show in alerts. */
	static class Sheet extends VtoPropertySheet
	{
		/**
		 * The messages given to showError, oldest first; tests read lastElement for the newest.
		 */
		Vector m_errors = new Vector();

		Sheet()
		{
			super(null);
		}

		/**
		 * Keeps the message instead of showing it, so a failed onApply can be checked without a
		 * window.
		 */
		protected void showError(String message)
		{
			m_errors.addElement(message);
		}
	}

	static void type(Component field, String text)
	{
		// An EWT text component gets its text directly, and anything else is cast to kodiak's text
		// component, so another kind of Component fails with ClassCastException.
		if (field instanceof LWTextComponent)
			((LWTextComponent) field).setText(text);
		else
			((oracle.bali.kodiak.LWTextComponent) field).setText(text);
		// The user leaves the field: its focus listeners are told.
		java.awt.event.FocusListener[] ls = field.getFocusListeners();
		for (int i = 0; i < ls.length; i++)
			ls[i].focusLost(new java.awt.event.FocusEvent(field, java.awt.event.FocusEvent.FOCUS_LOST));
	}

	/** The user picks the item: the choice tells the page listening to it. */
	static void pick(Container page, oracle.ewt.lwAWT.LWDataSourceChoice choice, String item)
	{
		// After selecting, the event is delivered straight to the page, which must be an
		// ItemListener or the cast fails.
		choice.select(item);
		((java.awt.event.ItemListener) page).itemStateChanged(new java.awt.event.ItemEvent(choice,
				java.awt.event.ItemEvent.ITEM_STATE_CHANGED, item, java.awt.event.ItemEvent.SELECTED));
	}

	@Test
	void newFunctionRefusesAnEmptyNameThenShowsItsSQLAndKeepsTheSheetOpenWhenTheDatabaseRefuses() throws Exception
	{
		// The nameless constructor gives a function in its creating state, with no name or schema
		// set yet.
		VtosFunction function = new VtosFunction(s_session, s_server);
		assertTrue(function.isCreating());
		Sheet sheet = new Sheet();
		sheet.setObject(function);
		Container page = sheet.getPages()[0];
		Component name = (Component) find(page, LWTextComponent.class, new Vector()).elementAt(0);
		Component source = (Component) find(page, oracle.bali.kodiak.LWTextComponent.class, new Vector()).elementAt(0);

		type(source, "FUNCTION f2 RETURN NUMBER IS BEGIN RETURN 1; END;");
		assertTrue(sheet.isModified());
		// The source is set but the name is still empty, so onApply fails and reports VBO-1506.
		assertFalse(sheet.onApply());
		assertEquals("VBO-1506: The object name is not a valid identifier.", sheet.m_errors.lastElement());

		type(name, "F2");
		// The first LWChoice on the page is the schema; SCOTT is picked and the page is told.
		pick(page, (LWChoice) find(page, LWChoice.class, new Vector()).elementAt(0), "SCOTT");
		String sql = sheet.getSQLText();
		// The quoted owner and name follow CREATE FUNCTION, and then the typed source as written,
		// which here begins with FUNCTION f2 itself.
		assertTrue(sql.startsWith("CREATE FUNCTION \"SCOTT\".\"F2\" FUNCTION f2 RETURN NUMBER IS BEGIN RETURN 1; END;"), sql);

		// The stand-in has no PL/SQL: the database refuses, the sheet shows why and keeps the edits.
		int errors = sheet.m_errors.size();
		assertFalse(sheet.onApply());
		// A failed apply adds exactly one message and keeps both the edits and the creating state.
		assertEquals(errors + 1, sheet.m_errors.size());
		assertTrue(sheet.isModified());
		assertTrue(function.isCreating());
		function.doCleanUp();
	}

	@Test
	void newViewRefusesAnEmptyQueryThenIsCreatedInTheDatabase() throws Exception
	{
		VtosView view = new VtosView(s_session, s_server);
		assertEquals("oracle_sysman_view", view.getType());
		Sheet sheet = new Sheet();
		sheet.setObject(view);
		assertEquals(2, sheet.getPages().length);
		Container page = sheet.getPages()[0];
		((oracle.ewt.lwAWT.lwText.LWTextField) find(page, oracle.ewt.lwAWT.lwText.LWTextField.class, new Vector()).elementAt(0)).setText("EMPV");
		pick(page, (oracle.ewt.lwAWT.LWDataSourceChoice) find(page, oracle.ewt.lwAWT.LWDataSourceChoice.class, new Vector()).elementAt(0), "SCOTT");
		assertTrue(sheet.isModified());
		// With a name and schema but no query, onApply fails with the view's own message.
		assertFalse(sheet.onApply());
		assertEquals("The view needs a query.", sheet.m_errors.lastElement());

		((oracle.ewt.lwAWT.lwText.LWTextArea) find(page, oracle.ewt.lwAWT.lwText.LWTextArea.class, new Vector()).elementAt(0)).setText("SELECT empno, ename FROM scott.emp");
		assertEquals("CREATE VIEW \"SCOTT\".\"EMPV\" AS SELECT empno, ename FROM scott.emp", sheet.getSQLText().trim());
		// The database runs CREATE VIEW, so the apply succeeds and the object leaves its creating
		// state; the query then counts the view as "1", at row 0, column 0 of the result.
		assertTrue(sheet.onApply(), sheet.m_errors.toString());
		assertFalse(view.isCreating());
		assertEquals("1", view.getDBBackendObj().executeQueryWithBinds(
				"SELECT COUNT(*) FROM information_schema.views WHERE table_schema = 'SCOTT' AND table_name = ?",
				new String[] { "EMPV" })[0][0]);
		view.doCleanUp();
	}

	@Test
	void viewQueryChangedOnTheGeneralPageAloneIsWrittenOnApply() throws Exception
	{
		// EMPNOV exists with one column, empno, from setUp.
		VtosView view = new VtosView("SCOTT.EMPNOV", s_session, 0, s_server);
		Sheet sheet = new Sheet();
		sheet.setObject(view);
		Container page = sheet.getPages()[0];
		((oracle.ewt.lwAWT.lwText.LWTextArea) find(page, oracle.ewt.lwAWT.lwText.LWTextArea.class, new Vector()).elementAt(0)).setText("SELECT empno, ename FROM scott.emp");
		assertTrue(sheet.onApply(), sheet.m_errors.toString());
		// Two columns after the apply show that the view was rewritten with the new query,
		// although only the general page changed.
		assertEquals("2", view.getDBBackendObj().executeQueryWithBinds(
				"SELECT COUNT(*) FROM information_schema.columns WHERE table_schema = 'SCOTT' AND table_name = ?",
				new String[] { "EMPNOV" })[0][0]);
		view.doCleanUp();
	}

	@Test
	void compileThatTheDatabaseRefusesShowsItsErrorAndKeepsTheStatus() throws Exception
	{
		VtosFunction function = new VtosFunction("SCOTT.BONUS", s_session, 0, s_server);
		VtoPropertySheet sheet = function.getPropertySheet(null);
		Container page = sheet.getPages()[0];
		// press runs on its own thread so that this thread can find the alert the refused compile
		// raises; it polls Window.getWindows up to 100 times, 100 ms apart, for a showing
		// BaseAlert.
		Thread compiling = new Thread(() -> press(page, "Compile"));
		compiling.start();
		oracle.ewt.alert.BaseAlert alert = null;
		for (int i = 0; i < 100 && alert == null; i++)
		{
			java.awt.Window[] windows = java.awt.Window.getWindows();
			for (int j = 0; j < windows.length; j++)
				if (windows[j] instanceof oracle.ewt.alert.BaseAlert && windows[j].isShowing())
					alert = (oracle.ewt.alert.BaseAlert) windows[j];
			Thread.sleep(100);
		}
		assertNotNull(alert);
		String message = alert.getMessage();
		// Hiding the alert lets press return on the other thread; join waits up to 10 s, and the
		// thread must be done by then.
		alert.setVisible(false);
		compiling.join(10000);
		assertFalse(compiling.isAlive());
		// The stand-in has no ALTER FUNCTION ... COMPILE: the database's refusal is shown.
		assertTrue(message.contains("ALTER FUNCTION \"SCOTT\".\"BONUS\" COMPILE"), message);
		// The refused compile leaves the page's status at Invalid.
		assertTrue(texts(page).contains("Invalid"));
		function.doCleanUp();
	}

	@Test
	void synonymPageListsTheObjectTypesOfTheDatabase() throws Exception
	{
		VtosSynonym synonym = new VtosSynonym("SCOTT.EMPSYN", s_session, 0, s_server);
		VtoPropertySheet sheet = synonym.getPropertySheet(null);
		Container page = sheet.getPages()[0];
		// the page's own query (SELECT UNIQUE(object_type) ...) names the types the database holds
		Vector choices = find(page, LWChoice.class, new Vector());
		Vector types = null;
		// Takes the first choice that lists TABLE as the object type list and stops looking.
		for (int i = 0; i < choices.size() && types == null; i++)
		{
			LWChoice choice = (LWChoice) choices.elementAt(i);
			Vector items = new Vector();
			for (int j = 0; j < choice.getItemCount(); j++)
				items.addElement(choice.getItem(j));
			if (items.contains("TABLE"))
				types = items;
		}
		assertNotNull(types, texts(page));
		// the types of setUp's objects that a synonym can name, each once (the other tests' objects left aside)
		for (String type : new String[] { "TABLE", "FUNCTION" })
			assertEquals(1, java.util.Collections.frequency(types, type), types.toString());
		String shown = texts(page);
		assertTrue(shown.contains("EMPSYN"), shown);
		assertTrue(shown.contains("EMP"), shown);
		synonym.doCleanUp();
	}
}
