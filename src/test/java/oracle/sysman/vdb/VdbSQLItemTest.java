/*
 * Checks how VdbSQLItem.doSubs fills each %s of a named SQL text from a VdbParamList, in order,
 * doubling single quotes only in items added with the quote flag set.
 */
package oracle.sysman.vdb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Named SQL texts filled from parameter lists, as the *SQLList classes across the tree use them.
 */
class VdbSQLItemTest
{
	@Test
	void substitutesInOrderAndDoublesQuotesOnlyWhenAsked()
	{
		VdbSQLList list = new VdbSQLList();
		list.addElement(new VdbSQLItem("Get", "SELECT %s FROM %s.emp WHERE ename = '%s'"));
		VdbParamList params = new VdbParamList();
		params.addItem("empno");
		params.addItem("SCOTT");
		params.addItem("O'Brien", true);
		assertEquals("SELECT empno FROM SCOTT.emp WHERE ename = 'O''Brien'", list.getSQLItem("Get").doSubs(params));
		// After clearParameters one item is left for two markers: it fills the first %s, and the
		// second stays in the text as it was.
		params.clearParameters();
		params.addItem("a IN ('x', 'y')", false);
		assertEquals("select * from t where a IN ('x', 'y') and %s",
			new VdbSQLItem("q", "select * from t where %s and %s").doSubs(params));
	}
}
