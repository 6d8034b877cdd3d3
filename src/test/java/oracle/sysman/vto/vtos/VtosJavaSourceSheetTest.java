/*
 * Builds a database named VTOSJ that holds SCOTT's Java source Hello, opens a session on it as
 * scott, and drives the source's property sheet as a user would. setUp runs once, before the test,
 * and fills the static server and session that the test then uses. The test reads the resolver
 * page, adds a row through the grid's edit controls and listeners, and checks that the sheet's SQL
 * carries the added resolver.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.util.Vector;

import oracle.ewt.table.SpreadTable;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Java source sheet (general and resolver pages) opened by name on a session, as quick edit
 * opens it, through the object server on the H2 stand-in (VTOSJ).
 */
public class VtosJavaSourceSheetTest
{
	/**
	 * Made once in setUp and shared by the test, together with the scott session opened on it.
	 */
	private static VboDBServerFat s_server;
	private static VdbIDLSession s_session;

	/** The database's DBMS_JAVA.RESOLVER: the resolver spec this database keeps for the source. */
	public static String resolver(String name, String owner, String type)
	{
		// Returns the same spec for any name, owner and type, so the sheet always reads the two
		// resolvers (* SCOTT) and (* PUBLIC).
		return "((* SCOTT)(* PUBLIC))";
	}

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE SCHEMA dbms_java;\n");
		// The alias binds the SQL function dbms_java.resolver to the static resolver method above,
		// found through this class's name, so a DBMS_JAVA.RESOLVER call from the sheet's query
		// runs that Java method.
		script.append("CREATE ALIAS dbms_java.resolver FOR \"" + VtosJavaSourceSheetTest.class.getName() + ".resolver\";\n");
		script.append("INSERT INTO v$instance VALUES ('vtosj', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'Hello', 'JAVA SOURCE', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO dba_source VALUES ('SCOTT', 'Hello', 'JAVA SOURCE', 1, 'public class Hello {\n');\n");
		script.append("INSERT INTO dba_source VALUES ('SCOTT', 'Hello', 'JAVA SOURCE', 2, '  public static String hi() { return \"hi\"; } }');\n");
		StandInDatabase.write("VTOSJ", script.toString());
		s_server = new VboDBServerFat();
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTOSJ", null, null);
		s_session = new VdbIDLSession(s_server.getSession(scott));
	}

	@Test
	void javaSourceSheetShowsTheSourceAndItsResolversAndAnAddedResolverGoesIntoTheSQL() throws Exception
	{
		// Opened by "OWNER.NAME" with 0 for the int argument, the same constructor shape that the
		// schema folder test's reflective edit calls.
		VtosJavaSource source = new VtosJavaSource("SCOTT.Hello", s_session, 0, s_server);
		assertEquals("oracle_sysman_java_source", source.getType());
		VtoPropertySheet sheet = source.getPropertySheet(null);
		// The general page is at index 0 and the resolver page at index 1.
		assertEquals(2, sheet.getPages().length);
		String shown = VtosSchemaObjectSheetsTest.texts(sheet.getPages()[0]);
		assertTrue(shown.contains("Hello"), shown);
		assertTrue(shown.contains("public static String hi()"), shown);
		Container resolverPage = sheet.getPages()[1];
		sheet.getTabPanel().setSelectedIndex(1);
		SpreadTable table = (SpreadTable) VtosSchemaObjectSheetsTest.find(resolverPage, SpreadTable.class, new Vector()).elementAt(0);
		// the database's two resolvers and the empty row for a new one
		oracle.ewt.grid.Grid grid = table.getGrid();
		assertEquals(3, grid.getDataSource().getRowCount());
		// getData takes the column and then the row: column 0 is the match name and column 1 the
		// schema, so row 1 is the second resolver, (* PUBLIC).
		assertEquals("*", grid.getDataSource().getData(0, 1));
		assertEquals("PUBLIC", grid.getDataSource().getData(1, 1));
		assertFalse(sheet.isModified());

		// the user types a match name in the empty row, then picks its schema
		grid.setFocusCell(new oracle.ewt.grid.Cell(0, 2));
		// Cell(0, 2) is column 0 of row 2, the empty row; that column's input handler supplies the
		// text field that edits it.
		oracle.ewt.lwAWT.lwText.LWTextField match = (oracle.ewt.lwAWT.lwText.LWTextField) grid.getColumnCellInputHandler(0).getEditControl(grid, 0, 2);
		match.setText("com.acme.*");
		// setText alone fires no key event, so each key listener is handed a typed '*' to make the
		// change look typed; the focus loss after it ends the edit.
		java.awt.event.KeyListener[] keys = match.getKeyListeners();
		for (int i = 0; i < keys.length; i++)
			keys[i].keyTyped(new java.awt.event.KeyEvent(match, java.awt.event.KeyEvent.KEY_TYPED, 0, 0, java.awt.event.KeyEvent.VK_UNDEFINED, '*'));
		java.awt.event.FocusListener[] focus = match.getFocusListeners();
		for (int i = 0; i < focus.length; i++)
			focus[i].focusLost(new java.awt.event.FocusEvent(match, java.awt.event.FocusEvent.FOCUS_LOST));
		grid.setFocusCell(new oracle.ewt.grid.Cell(1, 2));
		// The schema column edits through a choice; selecting PUBLIC and delivering the event to
		// the resolver page, which is an ItemListener, completes the new row.
		oracle.ewt.lwAWT.LWChoice schema = (oracle.ewt.lwAWT.LWChoice) grid.getColumnCellInputHandler(1).getEditControl(grid, 1, 2);
		schema.select("PUBLIC");
		((java.awt.event.ItemListener) resolverPage).itemStateChanged(new java.awt.event.ItemEvent(schema, java.awt.event.ItemEvent.ITEM_STATE_CHANGED, "PUBLIC", java.awt.event.ItemEvent.SELECTED));

		assertTrue(sheet.isModified());
		// A fourth row appears: the three rows before, with a fresh empty row below the one just
		// filled.
		assertEquals(4, grid.getDataSource().getRowCount());
		String sql = sheet.getSQLText();
		assertTrue(sql.contains("ALTER JAVA SOURCE \"SCOTT\".\"Hello\""), sql);
		// The new pair is appended after the two existing ones, giving the full spec ((* SCOTT)(*
		// PUBLIC)(com.acme.* PUBLIC)), followed by RESOLVE.
		assertTrue(sql.contains("RESOLVER ((* SCOTT)(* PUBLIC)(com.acme.* PUBLIC)) RESOLVE"), sql);
		source.doCleanUp();
	}
}
