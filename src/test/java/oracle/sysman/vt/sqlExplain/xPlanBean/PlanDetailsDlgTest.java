/*
 * Builds database XPLANDTL from a script holding a user, a table, a plan table and one dictionary
 * row for EMP. Once for the class, it connects as scott and explains one query into the plan
 * table. Each test makes a fresh ClientDataMgr, loads a statement and reads steps by id from its
 * data store. The dialog tests build a PlanDetailsDlg on the event thread, populate it with one
 * step and collect its label texts in component order. A value is then read as the label right
 * after its caption, so the assertions depend on captions and values being adjacent labels.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionPruneData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionedObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Explain-plan step details: a statement is explained into the plan table of database XPLANDTL,
 * the viewer's data manager reads the plan, and the details dialog of a step shows what the plan
 * and the dictionary say about it.
 */
class PlanDetailsDlgTest
{
	private static VdbIDLSession s_session;
	private static Frame s_frame;

	@BeforeAll
	static void setUp() throws Exception
	{
		// The all_tables row gives EMP the row count 14 and average row length 37, with no analyze
		// date; these are the values the first test expects in the dialog.
		StandInDatabase.write("XPLANDTL", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "CREATE TABLE emp (empno NUMBER PRIMARY KEY, ename VARCHAR2(10));\n"
			+ "CREATE TABLE plan_table (statement_id VARCHAR2(30), timestamp DATE, operation VARCHAR2(30), options VARCHAR2(255),"
			+ " object_node VARCHAR2(128), object_owner VARCHAR2(30), object_name VARCHAR2(30), object_type VARCHAR2(30),"
			+ " optimizer VARCHAR2(255), id NUMBER, parent_id NUMBER, position NUMBER, cost NUMBER, cardinality NUMBER,"
			+ " bytes NUMBER, other_tag VARCHAR2(255));\n"
			+ "INSERT INTO all_tables VALUES ('PUBLIC', 'EMP', NULL, 14, 37);\n");
		// The database name in the connect string selects the script written above.
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:XPLANDTL", null, null);
		s_session = new VdbIDLSession(new VboDBServerFat().getSession(scott));
		s_session.executeDDL("EXPLAIN PLAN SET STATEMENT_ID = 'S1' INTO plan_table FOR SELECT ename FROM emp");
		// One frame for the whole class owns every details dialog and is disposed in tearDown.
		s_frame = new Frame();
	}

	@AfterAll
	static void tearDown()
	{
		s_frame.dispose();
	}

	/**
	 * Collects LWLabel texts depth first. A label's own children are not searched; any other
	 * container is entered in order.
	 */
	private static List<String> labels(Container c)
	{
		List<String> texts = new ArrayList<String>();
		for (Component child : c.getComponents())
		{
			if (child instanceof LWLabel)
				texts.add(((LWLabel) child).getText());
			else if (child instanceof Container)
				texts.addAll(labels((Container) child));
		}
		return texts;
	}

	@Test
	void tableStepShowsTheTableAndItsStatistics() throws Exception
	{
		ClientDataMgr mgr = new ClientDataMgr(s_session);
		mgr.loadPlan("plan_table", "S1");
		ClientDataStore store = mgr.getClientDataStore();
		// Step ids come from the plan's id column: 0 is the statement and 1 is the table access on
		// EMP.
		RowSourceData step = store.getStepById(1);
		assertTrue(step instanceof ObjectAccessData);
		assertTrue(store.getStepById(0) instanceof DMLStatementData);

		List<String> texts = new ArrayList<String>();
		String[] title = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			PlanDetailsDlg dlg = new PlanDetailsDlg(s_frame, mgr);
			dlg.populate(step);
			texts.addAll(labels(dlg));
			title[0] = dlg.getTitle();
			// populate is expected to leave this dialog in the step's extension data.
			assertSame(dlg, ((ClientExtData) step.getExtensionData()).getDetailDlg());
			dlg.dispose();
		});
		// The title numbers steps from one, so id 1 is shown as Step 2.
		assertEquals("Details of Step 2", title[0]);
		int table = texts.indexOf("Table:");
		assertEquals("EMP", texts.get(table + 1));
		assertEquals("14", texts.get(texts.indexOf("Number of rows:") + 1));
		assertEquals("37", texts.get(texts.indexOf("Average row length:") + 1));
		// No statistics date: the analyze date is shown as not analyzed.
		assertEquals("Not analyzed", texts.get(texts.indexOf("Last analyzed:") + 1));
	}

	@Test
	void objectUnknownToTheDictionaryHasNoDetails() throws Exception
	{
		ClientDataMgr mgr = new ClientDataMgr(s_session);
		mgr.loadPlan("plan_table", "S1");
		// Emptying the dictionary makes the table step unknown. The finally block puts the row
		// back because the session and the database are shared with the other tests, which may run
		// in any order.
		s_session.executeDML("DELETE FROM all_tables");
		try
		{
			assertNull(mgr.fetchTooltipData(mgr.getClientDataStore().getStepById(1)));
			// The statement step reads no object.
			assertNull(mgr.fetchTooltipData(mgr.getClientDataStore().getStepById(0)));
		}
		finally
		{
			s_session.executeDML("INSERT INTO all_tables VALUES ('PUBLIC', 'EMP', NULL, 14, 37)");
		}
	}

	@Test
	void stepWithNothingToShowGetsThePlaceholder() throws Exception
	{
		ClientDataMgr mgr = new ClientDataMgr(s_session);
		mgr.loadPlan("plan_table", "S1");
		RowSourceData statement = mgr.getClientDataStore().getStepById(0);
		List<String> texts = new ArrayList<String>();
		SwingUtilities.invokeAndWait(() -> {
			PlanDetailsDlg dlg = new PlanDetailsDlg(s_frame, mgr);
			dlg.populate(statement);
			texts.addAll(labels(dlg));
			dlg.dispose();
		});
		// The statement step yields only the placeholder label, with no caption and value pairs.
		assertEquals(List.of("No details are available for this step."), texts);
	}

	@Test
	void partitionStepsAreLinkedToTheStepThatComputedTheirPartitions() throws Exception
	{
		// A second, smaller plan table with partition columns. loadPlan takes the table name, so
		// this test reads its own rows without touching plan_table.
		s_session.executeDDL("CREATE TABLE part_plan (statement_id VARCHAR2(30), id NUMBER, operation VARCHAR2(30), object_name VARCHAR2(30),"
			+ " partition_start VARCHAR2(255), partition_stop VARCHAR2(255), partition_id NUMBER)");
		// Step 1 prunes between KEY bounds and step 2 reads SALES partitions 2 to 3. Both carry
		// partition_id 1, which the assertions expect to link each of them to step 1.
		s_session.executeDML("INSERT INTO part_plan VALUES ('P', 0, 'SELECT STATEMENT', NULL, NULL, NULL, NULL),"
			+ " ('P', 1, 'PARTITION RANGE', NULL, 'KEY', 'KEY', 1), ('P', 2, 'TABLE ACCESS', 'SALES', '2', '3', 1)");
		ClientDataMgr mgr = new ClientDataMgr(s_session);
		mgr.loadPlan("part_plan", "P");
		ClientDataStore store = mgr.getClientDataStore();
		PartitionPruneData prune = (PartitionPruneData) store.getStepById(1);
		PartitionedObjectAccessData access = (PartitionedObjectAccessData) store.getStepById(2);
		// The prune step links to itself, and the access step links to the prune step. The
		// statement, with a null partition_id, links to nothing.
		assertSame(prune, prune.getPartitionStep());
		assertSame(prune, access.getPartitionStep());
		assertEquals("3", access.getPartitionStop());
		assertNull(store.getStepById(0).getPartitionStep());

		// The partition step is numbered as the title numbers it: "Details of Step 2".
		List<String> texts = new ArrayList<String>();
		SwingUtilities.invokeAndWait(() -> {
			PlanDetailsDlg dlg = new PlanDetailsDlg(s_frame, mgr);
			dlg.populate(access);
			texts.addAll(labels(dlg));
			dlg.dispose();
		});
		assertEquals("2", texts.get(texts.indexOf("Partition step:") + 1));
	}
}
