package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vth.VthDbmgrApp;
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
	private static final String SERVICE = "localhost:1521:SUMADV";

	private static VthDbmgrApp s_app;
	private static VthDbmgrComponent s_tool;

	@BeforeAll
	public static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("SUMADV", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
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
		File home = Files.createTempDirectory("sumadv").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/dbastudio/admin/dbastudio-" + System.getProperty("user.name") + ".crd");
		store.addDBCredential(SERVICE, new DatabaseCredentials("system", "manager", null));
		store.save();
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		s_app = new VthDbmgrApp();
		SwingUtilities.invokeAndWait(() -> s_app.launch());
		SwingUtilities.invokeAndWait(() -> { });
		s_tool = (VthDbmgrComponent) s_app.getDisplayableComponent();
	}

	@AfterAll
	public static void stop() throws Exception
	{
		if (s_app != null)
			SwingUtilities.invokeAndWait(() -> s_app.exit());
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		System.clearProperty("oem.loginMode");
		System.clearProperty("ORACLE_HOME");
	}

	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		DTreeItem[] found = new DTreeItem[1];
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
				if (label.equals(parent.getItem(i).getLabel()))
					found[0] = parent.getItem(i);
		});
		assertNotNull(found[0], "no " + label + " under " + parent.getLabel());
		return found[0];
	}

	private static <T extends Window> T waitFor(Class<T> type, String title) throws Exception
	{
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing() && (title == null || title.equals(((Dialog) w).getTitle())))
					return type.cast(w);
			Thread.sleep(100);
		}
		return null;
	}

	private static <T extends Component> T find(Container c, Class<T> type)
	{
		for (Component x : c.getComponents())
		{
			if (type.isInstance(x) && x.isShowing())
				return type.cast(x);
			if (x instanceof Container)
			{
				T inner = find((Container) x, type);
				if (inner != null)
					return inner;
			}
		}
		return null;
	}

	private static AbstractButton button(Container c, String text)
	{
		for (Component x : c.getComponents())
		{
			if (x instanceof AbstractButton && ((AbstractButton) x).getText() != null && ((AbstractButton) x).getText().contains(text))
				return (AbstractButton) x;
			if (x instanceof Container)
			{
				AbstractButton inner = button((Container) x, text);
				if (inner != null)
					return inner;
			}
		}
		return null;
	}

	/** Waits for the alert shown (not the statistics alert), takes its message and answers OK. */
	private static String answerAlert() throws Exception
	{
		BaseAlert alert = waitFor(AppAlert.class, null);
		assertNotNull(alert, "no alert");
		String message = alert.getMessage();
		SwingUtilities.invokeAndWait(() -> alert.getButton(BaseAlert.BUTTON_OK).doClick());
		return message;
	}

	@Test
	@Timeout(180)
	public void theAdvisorListsTheFactTablesAndRunsOnTheChosenOnes() throws Exception
	{
		DTreeItem sales = child(child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT"), "SALES");
		SwingUtilities.invokeAndWait(() -> {
			s_tool.getTree().getSelection().deselectAll();
			s_tool.getTree().getSelection().selectItem(sales);
		});
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 10521)));
		Dialog wizard = waitFor(Dialog.class, "Summary Advisor");
		assertNotNull(wizard, "no summary advisor");
		try
		{
			LWList tables = find(wizard, LWList.class);
			assertEquals(1, tables.getItemCount());
			assertEquals("SCOTT.SALES", tables.getItem(0));

			// no table chosen: the page refuses to go on
			SwingUtilities.invokeAndWait(() -> tables.deselect(0));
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
			SwingUtilities.invokeAndWait(() -> wizard.dispose());
		}
	}
}
