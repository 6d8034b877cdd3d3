/*
 * Walks the dimension wizard page by page and opens an existing dimension's sheet, on the DIMWIZ
 * tool shared by the class. The wizard test selects table TIMES, issues command 10522, then moves
 * through the pages with their buttons, reading each refusal with answerAlert and checking the
 * page title and the wizard's dimension model after every step. Clicks that raise an alert or open
 * a window are posted with invokeLater so this thread is free to wait for and answer it. Both
 * tests dispose their window in finally, so a later window search does not meet it.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vtx.VtxQuotedTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The dimension wizard opened as the database tool's command 10522 on a table of SCOTT (standalone,
 * H2 stand-in DIMWIZ, whose OLAP option is installed): the schema chosen is SCOTT, a name SCOTT's
 * dimensions have is refused, the time type is chosen, levels are given (not none, no name twice),
 * the summary shows the SQL, and Finish sends it through the dimension server object to the
 * stand-in, which has no dimensions and refuses it: the wizard stays open with the error. A
 * dimension of the schema folder opens its sheet, the dimension editor.
 */
public class DimensionWizardCommandTest
{
	private static DatabaseToolFixture s_run;
	private static VthDbmgrComponent s_tool;

	@BeforeAll
	public static void start() throws Exception
	{
		// On a headless system both tests are skipped and s_run stays null, which stop checks.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// SCOTT gets one dimension, PRODUCTS_DIM with level MONTH keyed on TIMES.MONTH_ID, used by
		// the name refusal and the editor test, and table TIMES whose two columns serve as level
		// keys.
		s_run = new DatabaseToolFixture("DIMWIZ", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('dimwiz', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n"
			+ "INSERT INTO v$option VALUES ('OLAP', 'TRUE');\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SYSTEM', 'SYSTEM', 'TEMP');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'TIMES', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'TIMES', 'USERS');\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'TIMES', 'MONTH_ID', 'NUMBER', 1);\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'TIMES', 'QUARTER_ID', 'NUMBER', 2);\n"
			+ "INSERT INTO sys.dba_dimensions VALUES ('SCOTT', 'PRODUCTS_DIM', 'N', 1);\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'PRODUCTS_DIM', 'DIMENSION');\n"
			+ "INSERT INTO sys.dba_dim_levels VALUES ('SCOTT', 'PRODUCTS_DIM', 'MONTH', 1, 'SCOTT', 'TIMES', 'N');\n"
			+ "INSERT INTO sys.dba_dim_level_key VALUES ('SCOTT', 'PRODUCTS_DIM', 'MONTH', 1, 'MONTH_ID');\n");
		s_tool = s_run.tool;
	}

	@AfterAll
	public static void stop() throws Exception
	{
		if (s_run != null)
			s_run.exit();
	}

	/** Presses the wizard's button and lets the pages shown be told. */
	private static void press(Container wizard, String text) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> button(wizard, text).doClick());
		// The empty task runs only after anything the click queued ahead of it, so the page change
		// has been handled when press returns.
		SwingUtilities.invokeAndWait(() -> { });
	}

	@Test
	@Timeout(180)
	public void theWizardBuildsTheDimensionAndFinishSendsItsSQL() throws Exception
	{
		DTreeItem times = child(child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT"), "TIMES");
		// TIMES is made the only selection, the object command 10522 is issued on.
		SwingUtilities.invokeAndWait(() -> {
			s_tool.getTree().getSelection().deselectAll();
			s_tool.getTree().getSelection().selectItem(times);
		});
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 10522)));
		// waitFor with no title takes the first showing WizardDialog, polling up to about 20 s.
		WizardDialog dialog = waitFor(WizardDialog.class, null);
		assertNotNull(dialog, "no dimension wizard");
		DimensionWizard wizard = (DimensionWizard) dialog.getWizard();
		try
		{
			// the welcome page, then the name and schema: SCOTT, the schema of the table chosen
			assertEquals("Welcome", wizard.getSelectedPage().getTitle());
			press(wizard, "Next >");
			assertEquals("Name and Schema", wizard.getSelectedPage().getTitle());
			assertEquals("SCOTT", find(dialog, LWChoice.class).getSelectedItem());

			// SCOTT has a dimension of that name
			VtxQuotedTextField name = find(dialog, VtxQuotedTextField.class);
			// The name is typed in lower case and is still refused against PRODUCTS_DIM; the page
			// stays Name and Schema after the alert is answered.
			SwingUtilities.invokeAndWait(() -> name.setText("products_dim"));
			SwingUtilities.invokeLater(() -> button(wizard, "Next >").doClick());
			assertEquals("The schema already has a dimension of this name.", answerAlert());
			assertEquals("Name and Schema", wizard.getSelectedPage().getTitle());

			SwingUtilities.invokeAndWait(() -> name.setText("time_dim"));
			press(wizard, "Next >");
			assertEquals("Dimension Type", wizard.getSelectedPage().getTitle());
			LWCheckbox time = null;
			// Each child of the page's content that holds a checkbox is taken, and its component 1
			// is used as the time box; with several such children the last wins.
			for (Component c : ((Container) wizard.getSelectedPage().getContent()).getComponents())
				if (c instanceof Container && find((Container) c, LWCheckbox.class) != null)
					time = (LWCheckbox) ((Container) c).getComponent(1);
			LWCheckbox timeBox = time;
			SwingUtilities.invokeAndWait(() -> timeBox.doClick());
			// Clicking the box sets the dimension model's type at once, before Next is pressed.
			assertEquals(SMUIDimension.TYPE_TIME, wizard.getDimension().getType());

			// the levels: none is refused, then MONTH and QUARTER of TIMES (a name given twice is refused)
			press(wizard, "Next >");
			assertEquals("Levels", wizard.getSelectedPage().getTitle());
			// With no level added yet, Next raises the alert and the wizard stays on Levels.
			SwingUtilities.invokeLater(() -> button(wizard, "Next >").doClick());
			assertEquals("The dimension needs at least one level.", answerAlert());
			Container levels = (Container) wizard.getSelectedPage().getContent();
			VtxQuotedTextField level = find(levels, VtxQuotedTextField.class);
			// MONTH is added first; "month" is then typed for a second add, posted later because
			// it raises the duplicate alert.
			SwingUtilities.invokeAndWait(() -> {
				level.setText("MONTH");
				button(levels, "Add Level").doClick();
				level.setText("month");
			});
			SwingUtilities.invokeLater(() -> button(levels, "Add Level").doClick());
			assertEquals("The dimension already has a level of this name.", answerAlert());
			SwingUtilities.invokeAndWait(() -> {
				level.setText("QUARTER");
				LWChoice column = null;
				// The column choice is taken as the last LWChoice among the siblings of the first
				// LWChoice found on the page.
				for (Component c : find(levels, LWChoice.class).getParent().getComponents())
					if (c instanceof LWChoice)
						column = (LWChoice) c;
				column.select("QUARTER_ID");
				button(levels, "Add Level").doClick();
			});
			// The refused duplicate added nothing, so the count is MONTH and QUARTER only.
			assertEquals(2, wizard.getDimension().getLevelCount());

			press(wizard, "Next >");
			assertEquals("Summary", wizard.getSelectedPage().getTitle());
			// Lets the summary page fill its text area before the SQL is read.
			SwingUtilities.invokeAndWait(() -> { });
			String sql = find(dialog, LWTextArea.class).getText();
			// Names are upper-cased and quoted, levels follow the order they were added, and the
			// hierarchy is named from the dimension: TIME_DIM gives TIME_DIM_HIER with MONTH as
			// child of QUARTER.
			assertEquals("CREATE DIMENSION \"SCOTT\".\"TIME_DIM\"\n"
				+ "\tLEVEL \"MONTH\" IS (\"SCOTT\".\"TIMES\".\"MONTH_ID\")\n"
				+ "\tLEVEL \"QUARTER\" IS (\"SCOTT\".\"TIMES\".\"QUARTER_ID\")\n"
				+ "\tHIERARCHY \"TIME_DIM_HIER\" (\"MONTH\" CHILD OF \"QUARTER\")", sql);
			// The plural name is the upper-cased name plus S: TIME_DIM gives TIME_DIMS.
			assertEquals("TIME_DIMS", wizard.getDimension().getPluralName());

			// the stand-in database has no dimensions: it refuses the statement, the wizard stays open
			SwingUtilities.invokeLater(() -> button(wizard, "Finish").doClick());
			// The alert carries the database's error text; answering it leaves the wizard showing,
			// which the next check requires.
			String failure = answerAlert();
			assertTrue(failure.startsWith("ORA-00900: invalid SQL statement"), failure);
			assertTrue(dialog.isShowing());
		}
		finally
		{
			// Runs even when an assertion fails, so the wizard never stays open for the next test.
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
	}

	@Test
	@Timeout(180)
	public void aDimensionOfTheSchemaFolderOpensTheDimensionEditor() throws Exception
	{
		DTreeItem dimension = child(child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Dimension"), "SCOTT"), "PRODUCTS_DIM");
		SwingUtilities.invokeAndWait(() -> {
			s_tool.getTree().getSelection().deselectAll();
			s_tool.getTree().getSelection().selectItem(dimension);
		});
		// Posted later because the sheet opens from it; the loop below then polls for it.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new SystemEvent(s_tool, 910)));
		DimensionTree tree = null;
		Window sheet = null;
		// Polls every 100 ms, up to 200 rounds, for a showing BufferedDialog that holds a
		// DimensionTree, keeping the window so it can be disposed.
		for (int i = 0; i < 200 && tree == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof BufferedDialog && w.isShowing() && find(w, DimensionTree.class) != null)
				{
					sheet = w;
					tree = find(w, DimensionTree.class);
				}
		}
		assertNotNull(tree, "no dimension sheet");
		// An effectively final copy is needed for the lambda in finally.
		Window shown = sheet;
		try
		{
			// The root is labelled owner.name, and its first item's first child is the level MONTH
			// the script enters in sys.dba_dim_levels.
			assertEquals("SCOTT.PRODUCTS_DIM", tree.getRoot().getLabel());
			assertEquals("MONTH", tree.getRoot().getItem(0).getItem(0).getLabel());
			assertEquals("SCOTT", find(shown, LWChoice.class).getSelectedItem());
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> shown.dispose());
		}
	}
}
