package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.*;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vth.VthDbmgrComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The summary advisor opened as the database tool's command 10521 on a selected table (standalone,
 * H2 stand-in SUMADV): its first page lists the fact table SCOTT.SALES (it refers to the dimension
 * table PRODUCTS), an empty choice is refused, and Next checks the columns' statistics (all there)
 * and runs the advisor, whose OLAP package only the real database has: the run's error is shown.
 */
public class SummaryAdvisorCommandTest
{
	private static DatabaseToolFixture s_run;
	private static VthDbmgrComponent s_tool;

	@BeforeAll
	public static void start() throws Exception
	{
		// Without a display the class is skipped rather than failed; stop() then finds s_run null.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// SALES_FK on SALES refers to PRODUCTS_PK of PRODUCTS, the detail object of a level of
		// PRODUCTS_DIM. With statistics on both SALES columns, Next gets past the statistics check
		// to the advisor's run.
		s_run = new DatabaseToolFixture("SUMADV", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('sumadv', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'SALES', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'SALES', 'USERS');\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'SALES', 'PROD_ID', 'NUMBER', 1);\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'SALES', 'AMOUNT', 'NUMBER', 2);\n"
			+ "INSERT INTO sys.dba_tab_col_statistics VALUES ('SCOTT', 'SALES', 'PROD_ID', 10, 0, DATE '2002-01-01');\n"
			+ "INSERT INTO sys.dba_tab_col_statistics VALUES ('SCOTT', 'SALES', 'AMOUNT', 500, 3, DATE '2002-01-01');\n"
			+ "INSERT INTO dba_constraints VALUES ('SCOTT', 'SALES_FK', 'R', 'SALES');\n"
			+ "INSERT INTO dba_constraint_details (owner, constraint_name, r_owner, r_constraint_name) VALUES ('SCOTT', 'SALES_FK', 'SCOTT', 'PRODUCTS_PK');\n"
			+ "INSERT INTO sys.dba_cons_columns VALUES ('SCOTT', 'PRODUCTS_PK', 'PRODUCTS', 'PROD_ID', 1);\n"
			+ "INSERT INTO sys.dba_dim_levels (owner, dimension_name, level_name, detailobj_owner, detailobj_name) VALUES ('SCOTT', 'PRODUCTS_DIM', 'PRODUCT', 'SCOTT', 'PRODUCTS');\n");
		s_tool = s_run.tool;
	}

	@AfterAll
	public static void stop() throws Exception
	{
		if (s_run != null)
			s_run.exit();
	}

	@Test
	@Timeout(180)
	public void theAdvisorListsTheFactTablesAndRunsOnTheChosenOnes() throws Exception
	{
		DTreeItem sales = child(child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT"), "SALES");
		SwingUtilities.invokeAndWait(() -> {
			// The selection is cleared first, so SALES is the only table selected when 10521 is
			// issued.
			s_tool.getTree().getSelection().deselectAll();
			s_tool.getTree().getSelection().selectItem(sales);
		});
		// invokeLater so this thread can wait for the wizard by its title.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 10521)));
		Dialog wizard = waitFor(Dialog.class, "Summary Advisor");
		assertNotNull(wizard, "no summary advisor");
		try
		{
			LWList tables = find(wizard, LWList.class);
			// Only SALES is listed; PRODUCTS is not.
			assertEquals(1, tables.getItemCount());
			assertEquals("SCOTT.SALES", tables.getItem(0));

			// no table chosen: the page refuses to go on
			SwingUtilities.invokeAndWait(() -> tables.deselect(0));
			// invokeLater because the press leads to an alert answered from this thread.
			SwingUtilities.invokeLater(() -> button(wizard, "Next").doClick());
			assertEquals("Choose at least one fact table.", answerAlert());

			// the statistics of SALES' columns are there; the advisor's run needs the OLAP package
			SwingUtilities.invokeAndWait(() -> tables.select(0));
			SwingUtilities.invokeLater(() -> button(wizard, "Next").doClick());
			String failure = answerAlert();
			assertTrue(failure.startsWith("The advisor could not make its recommendations:"), failure);
			assertTrue(failure.toUpperCase().contains("DBMS_OLAP"), failure);
		}
		finally
		{
			// Disposed even on failure, so no wizard stays open.
			SwingUtilities.invokeAndWait(() -> wizard.dispose());
		}
	}
}
