/*
 * Tests the dimension sheet and the dimension server object against a database written by
 * StandInDatabase. That database holds one dimension, SCOTT.TIME_DIM, with two levels on TIMES,
 * one hierarchy CAL and one attribute. setUp writes the catalog rows and opens one server and one
 * session shared by all tests. The first and third tests build a VtosDimension over that dimension
 * and show or read its first page. The second builds a new dimension object, checks its validation
 * and reads back its CREATE DIMENSION text. Helpers from other test classes of the package find
 * pages, texts and components.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The dimension's sheet (VtosDimension with the dimension editor's general page) and the dimension
 * server object, through the object server in standalone mode on the H2 stand-in.
 */
class VtosDimensionTest
{
	/**
	 * Shared by every test and built once in setUp.
	 */
	private static VboDBServerFat s_server;
	private static VdbIDLSession s_session;
	private static VxxTargetCredentials s_scott;

	@BeforeAll
	static void setUp() throws Exception
	{
		// Each row goes into a data dictionary view the dimension is read from; in the
		// dba_dim_child_of row, MONTH is the child level and QUARTER the parent of hierarchy CAL.
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("INSERT INTO v$instance VALUES ('vdim', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n");
		script.append("INSERT INTO sys.dba_dimensions VALUES ('SCOTT', 'TIME_DIM', 'Y', 2);\n");
		script.append("INSERT INTO sys.dba_dim_levels VALUES ('SCOTT', 'TIME_DIM', 'MONTH', 1, 'SCOTT', 'TIMES', 'N');\n");
		script.append("INSERT INTO sys.dba_dim_levels VALUES ('SCOTT', 'TIME_DIM', 'QUARTER', 1, 'SCOTT', 'TIMES', 'N');\n");
		script.append("INSERT INTO sys.dba_dim_level_key VALUES ('SCOTT', 'TIME_DIM', 'MONTH', 1, 'MONTH_ID');\n");
		script.append("INSERT INTO sys.dba_dim_level_key VALUES ('SCOTT', 'TIME_DIM', 'QUARTER', 1, 'QUARTER_ID');\n");
		script.append("INSERT INTO sys.dba_dim_hierarchies VALUES ('SCOTT', 'TIME_DIM', 'CAL');\n");
		script.append("INSERT INTO sys.dba_dim_child_of VALUES ('SCOTT', 'TIME_DIM', 'CAL', 1, 'MONTH', NULL, 'QUARTER');\n");
		script.append("INSERT INTO sys.dba_dim_attributes VALUES ('SCOTT', 'TIME_DIM', 'MONTH_NAME', 'MONTH', 'MONTH_DESC', 'N');\n");
		StandInDatabase.write("VDIM", script.toString());
		s_server = new VboDBServerFat();
		s_scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VDIM", null, null);
		// Wraps the server's session for the scott credentials; VtosDimension reads through it.
		s_session = new VdbIDLSession(s_server.getSession(s_scott));
	}

	/**
	 * Renders the tree as label(child child ...), recursing into each item; a leaf is just its
	 * label. For example, level MONTH with the single child TIMES.MONTH_ID gives
	 * MONTH(TIMES.MONTH_ID).
	 */
	private static String labels(DTreeItem item)
	{
		StringBuffer out = new StringBuffer(item.getLabel());
		if (item.getItemCount() > 0)
		{
			out.append('(');
			for (int i = 0; i < item.getItemCount(); i++)
				out.append(i == 0 ? "" : " ").append(labels(item.getItem(i)));
			out.append(')');
		}
		return out.toString();
	}

	@Test
	void editorShowsTheDimensionReadAndDroppingItsHierarchyAltersIt() throws Exception
	{
		VtosDimension dimension = new VtosDimension("SCOTT.TIME_DIM", s_session, 0, s_server);
		// setObject loads the dimension into the sheet, and page 0 is its general page.
		VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(dimension);
		java.awt.Container general = VtosTableSheetTest.page(sheet, 0);
		String shown = VtosSchemaObjectSheetsTest.texts(general);
		// Name, status and owner come first among the page's texts; the 'Y' in the dimension's
		// invalid column is shown as Invalid.
		assertTrue(shown.startsWith("[TIME_DIM, Invalid, SCOTT"), shown);
		DimensionTree tree = (DimensionTree) VtosSchemaObjectSheetsTest.find(general, DimensionTree.class, new Vector()).elementAt(0);
		// Lists both levels with their key columns, CAL from child MONTH to parent QUARTER, and
		// MONTH_NAME with its level and the column it determines.
		assertEquals("SCOTT.TIME_DIM(Levels(MONTH(TIMES.MONTH_ID) QUARTER(TIMES.QUARTER_ID)) Hierarchies(CAL(MONTH QUARTER)) "
			+ "Attributes(MONTH_NAME (MONTH)(TIMES.MONTH_DESC)))", labels(tree.getRoot()));
		// Only reading the dimension must leave the sheet unmodified; the sheet's collected errors
		// are printed on failure.
		assertFalse(sheet.isModified(), sheet.m_errors.toString());

		DimensionEditor editor = (DimensionEditor) general;
		((VtosSMUIDimension) editor.getDimension()).removeAllHierarchies();
		// The SQL text is refreshed after the hierarchy removal and before the sheet is asked
		// whether it changed.
		editor.updateSQLText();
		assertTrue(sheet.isModified());
		assertEquals("ALTER DIMENSION \"SCOTT\".\"TIME_DIM\" DROP HIERARCHY \"CAL\"", sheet.getSQLText());
		// Releases the dimension's resources, as the third test also does.
		dimension.doCleanUp();
	}

	@Test
	void newDimensionIsWrittenAsCreateDimensionAndItsLevelsAreChecked() throws Exception
	{
		// narrow turns the generic object the server creates for the class name into the
		// VbosDimension interface.
		VbosDimension dimension = VbosDimensionHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosDimension", s_scott));
		((VbosSchemaObject) dimension).setSchemaName("SCOTT");
		((VbosSchemaObject) dimension).setObjectName("CAL_DIM");
		// The last argument differs: MONTH gets true and its level in the expected SQL gains SKIP
		// WHEN NULL, while DAY gets false and has none.
		dimension.addLevel(new VbosDimLevel("DAY", "Day", "", "SCOTT", "TIMES", new String[] { "DAY_ID" }, false));
		dimension.addLevel(new VbosDimLevel("MONTH", "Month", "", "SCOTT", "TIMES", new String[] { "MONTH_ID" }, true));
		// YEAR is not a level of this dimension, so the hierarchy has only one known level and
		// validation refuses it.
		dimension.addHierarchy(new VbosDimHierarchy("CAL", "Calendar", "", new String[] { "DAY", "YEAR" }));
		dimension.addDimAttribute(new VbosDimAttribute("DAY_NAME", "Day Name", "", "DAY", new String[] { "DAY_DESC", "DAY_ABBR" }));
		// An attribute with no level and no columns; it does not appear in the expected SQL below.
		dimension.addDimAttribute(new VbosDimAttribute("LONG_DESCRIPTION", "Long Description", "", "", new String[0]));

		// the hierarchy names a level the dimension does not have
		VboValidateException refused = assertThrows(VboValidateException.class, () -> dimension.doValidate());
		assertEquals("VBO-1562: The hierarchy CAL needs two or more levels of the dimension.", refused.reason);

		// Replaces the refused hierarchy so that DAY becomes the child of MONTH.
		dimension.removeAllHierarchies();
		dimension.addHierarchy(new VbosDimHierarchy("CAL", "Calendar", "", new String[] { "DAY", "MONTH" }));
		// One LEVEL line per level with schema-qualified key columns, the hierarchy written child
		// first, and DAY_NAME with both its columns; lines are joined by a newline and a tab.
		String sql = "CREATE DIMENSION \"SCOTT\".\"CAL_DIM\"\n"
			+ "\tLEVEL \"DAY\" IS (\"SCOTT\".\"TIMES\".\"DAY_ID\")\n"
			+ "\tLEVEL \"MONTH\" IS (\"SCOTT\".\"TIMES\".\"MONTH_ID\") SKIP WHEN NULL\n"
			+ "\tHIERARCHY \"CAL\" (\"DAY\" CHILD OF \"MONTH\")\n"
			+ "\tATTRIBUTE \"DAY_NAME\" LEVEL \"DAY\" DETERMINES (\"DAY_DESC\", \"DAY_ABBR\")";
		assertEquals(sql, dimension.getSQLText());
	}

	@Test
	void aLocaleUpdateBeforeTheGeneralPageIsBuiltIsTakenWithoutError() throws Exception
	{
		VtosDimension dimension = new VtosDimension("SCOTT.TIME_DIM", s_session, 0, s_server);
		// The page is built over page 0 and updateLocale is called at once with a null second
		// argument; passing means no exception is thrown.
		VtosDimGenPage page = new VtosDimGenPage((DimensionEditor) dimension.getPageAt(0));
		page.updateLocale(java.util.Locale.getDefault(), null);
		dimension.doCleanUp();
	}
}
