/*
 * Checks VtdTool.generateToolList, which rewrites the given vector in place. A tool with no class
 * name is replaced by a VtdCallback that keeps its label and resource ids and has one parameter
 * definition. A tool whose class cannot be loaded is removed from the vector.
 */
package oracle.sysman.vtd;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;

import org.junit.jupiter.api.Test;

class VtdToolListTest
{
	private static VtdService service()
	{
		return new VtdService(null, "db1", new VtdServiceType("oracle_sysman_database", "d", "Database"));
	}

	@Test
	void toolWithoutClassBecomesCallbackWithItsResources() throws Exception
	{
		VtdTool tool = new VtdTool();
		tool.setLabel("Show SQL");
		tool.addResourceId(7);
		tool.setAddParameterToken("SQL_TEXT");
		Vector tools = new Vector();
		tools.addElement(tool);

		VtdTool.generateToolList(tools, service(), "noCartridge", 1, 2, 3);

		assertEquals(1, tools.size());
		VtdTool cb = (VtdTool)tools.elementAt(0);
		assertTrue(cb instanceof VtdCallback);
		assertEquals("Show SQL", cb.getLabel());
		assertEquals(7, ((Integer)cb.getResIdList().elementAt(0)).intValue());
		// One definition, matching the single SQL_TEXT token set on the tool.
		assertEquals(1, cb.getParameterDefs().size());
	}

	@Test
	void toolWhoseClassCannotLoadIsDropped() throws Exception
	{
		VtdTool tool = new VtdTool();
		// No class of this name exists, so the tool is removed from the vector rather than the
		// call throwing.
		tool.setToolClassName("no.such.ToolClass");
		Vector tools = new Vector();
		tools.addElement(tool);

		VtdTool.generateToolList(tools, service(), "noCartridge", 1, 2, 3);

		assertEquals(0, tools.size());
	}
}
