/*
 * Drives the create-table wizard through its real dialog, against a database built once from a SQL
 * script by DatabaseToolFixture and shared by both tests. Each test selects SCOTT.EMP in the
 * tool's tree and issues command 10523 from a later event. It waits for the "Create Table" dialog,
 * then steps through the pages by pressing buttons and filling fields found by type in the page
 * now shown. Clicks that raise an alert are queued with invokeLater, which keeps the test thread
 * free to answer it with answerAlert. The dialog is disposed in finally, so a failed step leaves
 * no window behind for the next test.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vto.VtoWizard;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The create-table wizard opened as the database tool's command 10523 on a table of SCOTT
 * (standalone, H2 stand-in TABWIZ): name, columns, primary key, the null and unique choices of a
 * column, the summary's SQL, and Finish creates the table; the pages refuse an empty name, a
 * column given twice and a size below 0.
 */
public class TableWizardCommandTest
{
	/**
	 * Set only by start(); it stays null when the class is skipped on a headless machine, which is
	 * why stop() checks it.
	 */
	private static DatabaseToolFixture s_run;
	private static VthDbmgrComponent s_tool;

	@BeforeAll
	public static void start() throws Exception
	{
		// The wizard needs a real screen, so on a headless machine the whole class is skipped
		// rather than failed.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Gives SCOTT one table, EMP, plus the dictionary rows the tool reads to list it under the
		// tree's folders, with USERS as SCOTT's default tablespace.
		s_run = new DatabaseToolFixture("TABWIZ", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "CREATE SCHEMA scott AUTHORIZATION system;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "CREATE TABLE scott.emp (empno NUMBER(4));\n"
			+ "INSERT INTO v$instance VALUES ('tabwiz', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SYSTEM', 'SYSTEM', 'TEMP');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n");
		s_tool = s_run.tool;
	}

	@AfterAll
	public static void stop() throws Exception
	{
		if (s_run != null)
			s_run.exit();
	}

	/** Issues Create using wizard on SCOTT.EMP and waits for the wizard. */
	private static BufferedDialog openWizard() throws Exception
	{
		// Walks from the first database under the root through the Schema, Table and SCOTT folders
		// down to EMP, so the command runs with a table of SCOTT selected.
		DTreeItem emp = child(child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT"), "EMP");
		s_run.select(emp);
		// The command runs in a later event so that this thread is free to look for the dialog by
		// its title.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 10523)));
		BufferedDialog dialog = waitFor(BufferedDialog.class, "Create Table");
		assertNotNull(dialog, "no table wizard");
		return dialog;
	}

	/** The components of the type shown in the container, in their order. */
	private static <T extends Component> List<T> all(Container c, Class<T> type, List<T> found)
	{
		// Walks the component tree depth first and adds a match before descending into it, so the
		// list keeps on-screen container order. Hidden components are skipped, so fields of pages
		// not shown cannot shift the indexes callers use.
		for (Component x : c.getComponents())
		{
			if (type.isInstance(x) && x.isShowing())
				found.add(type.cast(x));
			if (x instanceof Container)
				all((Container) x, type, found);
		}
		return found;
	}

	/** The user gives a column on the columns page and adds it. */
	static void addColumn(Container page, String name, String datatype, String size) throws Exception
	{
		// All edits happen on the event thread. The name goes into the first shown text field and
		// the size into the second, so this relies on the columns page keeping that field order.
		SwingUtilities.invokeAndWait(() -> {
			List<LWTextField> fields = all(page, LWTextField.class, new ArrayList<>());
			fields.get(0).setText(name);
			find(page, LWChoice.class).select(datatype);
			fields.get(1).setText(size);
		});
		press(page, "Add");
	}

	static Container shown(VtoWizard wizard)
	{
		// Gives the content of the page shown now. Callers fetch it again after each Next or Back,
		// because the page object changes.
		return (Container) wizard.getSelectedPage().getContent();
	}

	@Test
	@Timeout(120)
	public void theWizardCreatesTheTableWithItsNotNullAndUniqueColumn() throws Exception
	{
		BufferedDialog dialog = openWizard();
		try
		{
			VtoWizard wizard = find(dialog, VtoWizard.class);
			// The schema choice starts on the owner of the table that was selected in the tree.
			assertEquals("SCOTT", find(shown(wizard), LWChoice.class).getSelectedItem());
			SwingUtilities.invokeAndWait(() -> find(shown(wizard), LWTextField.class).setText("dept"));
			press(wizard, "Next >");
			addColumn(shown(wizard), "deptno", "NUMBER", "2");
			addColumn(shown(wizard), "dname", "VARCHAR2", "14");
			press(wizard, "Next >");
			// The key column is chosen by its upper-case name even though "deptno" was typed, so
			// the wizard has upper-cased the column names by this page.
			SwingUtilities.invokeAndWait(() -> find(shown(wizard), LWChoice.class).select("DEPTNO"));
			press(wizard, "Next >");

			// the null and unique page: DNAME, the second column, takes no nulls and is unique
			assertEquals("Null and Unique Constraints", wizard.getSelectedPage().getTitle());
			Container page = shown(wizard);
			// The page starts on the first of the two columns added, which is DEPTNO.
			assertTrue(all(page, oracle.ewt.lwAWT.LWLabel.class, new ArrayList<>()).stream().anyMatch(l -> "Column 1 of 2".equals(l.getText())));
			// Moves to DNAME. The second and third shown checkboxes are then clicked, and the
			// expected SQL below shows these to be NOT NULL and UNIQUE.
			press(page, "Next Column");
			SwingUtilities.invokeAndWait(() -> {
				List<LWCheckbox> boxes = all(page, LWCheckbox.class, new ArrayList<>());
				boxes.get(1).doClick();
				boxes.get(2).doClick();
			});
			// Back and on again keeps the choices
			press(wizard, "< Back");
			// The first Next returns to the null and unique page and the second reaches the
			// summary, whose text area holds the SQL.
			press(wizard, "Next >");
			press(wizard, "Next >");
			String sql = find(shown(wizard), LWTextArea.class).getText();
			// Names come out quoted and upper-cased. The primary key chosen earlier and DNAME's
			// NOT NULL and UNIQUE all survive the Back and Next.
			assertEquals("CREATE TABLE \"SCOTT\".\"DEPT\" (\"DEPTNO\" NUMBER(2), \"DNAME\" VARCHAR2(14) NOT NULL, "
				+ "PRIMARY KEY (\"DEPTNO\"), UNIQUE (\"DNAME\"))", sql);

			// back goes to the null and unique page, and on again to the summary
			press(wizard, "< Back");
			assertEquals("Null and Unique Constraints", wizard.getSelectedPage().getTitle());
			press(wizard, "< Back");
			assertEquals("Primary Key", wizard.getSelectedPage().getTitle());
			press(wizard, "Next >");
			press(wizard, "Next >");
			// Finish is queued so that the test thread can answer the alert it raises.
			SwingUtilities.invokeLater(() -> button(wizard, "Finish").doClick());
			// the tool tells of the new table
			assertEquals("The new Table was created. Its folder in the navigator has been refreshed.", answerAlert());
			// An empty task run after the alert lets events queued before it finish, so the
			// dialog's closing is seen before isShowing is checked.
			SwingUtilities.invokeAndWait(() -> { });
			assertFalse(dialog.isShowing());
		}
		finally
		{
			// Runs even when an assertion fails, so no wizard stays open for the other test.
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
		// Reads the built table back: DNAME must not be nullable, and DEPT must carry exactly one
		// UNIQUE constraint, giving the row "NO,1".
		assertEquals("NO,1", s_run.rows("SELECT c.is_nullable, "
			+ "(SELECT COUNT(*) FROM information_schema.table_constraints t WHERE t.table_schema = 'SCOTT' "
			+ "AND t.table_name = 'DEPT' AND t.constraint_type = 'UNIQUE') FROM information_schema.columns c "
			+ "WHERE c.table_schema = 'SCOTT' AND c.table_name = 'DEPT' AND c.column_name = 'DNAME'"));
	}

	@Test
	@Timeout(120)
	public void thePagesRefuseAnEmptyNameAndAColumnGivenTwice() throws Exception
	{
		BufferedDialog dialog = openWizard();
		try
		{
			VtoWizard wizard = find(dialog, VtoWizard.class);
			// Next with an empty name raises an alert, and the wizard stays on the Name and Schema
			// page.
			SwingUtilities.invokeLater(() -> button(wizard, "Next >").doClick());
			assertEquals("The table needs a name.", answerAlert());
			assertEquals("Name and Schema", wizard.getSelectedPage().getTitle());

			SwingUtilities.invokeAndWait(() -> find(shown(wizard), LWTextField.class).setText("proj"));
			press(wizard, "Next >");
			// Next on the columns page with no column added raises its own alert.
			SwingUtilities.invokeLater(() -> button(wizard, "Next >").doClick());
			assertEquals("The table needs at least one column.", answerAlert());
			addColumn(shown(wizard), "id", "NUMBER", "4");
			Container page = shown(wizard);
			// Upper-case ID clashes with the "id" added just before, so the duplicate check
			// ignores case.
			SwingUtilities.invokeAndWait(() -> all(page, LWTextField.class, new ArrayList<>()).get(0).setText("ID"));
			SwingUtilities.invokeLater(() -> button(page, "Add").doClick());
			assertEquals("The table already has a column named ID.", answerAlert());
			SwingUtilities.invokeAndWait(() -> {
				all(page, LWTextField.class, new ArrayList<>()).get(0).setText("name");
				// Gives a fresh name, so only the negative size of -5 can be refused.
				all(page, LWTextField.class, new ArrayList<>()).get(1).setText("-5");
			});
			SwingUtilities.invokeLater(() -> button(page, "Add").doClick());
			assertEquals("The size must be a whole number, 0 or more.", answerAlert());
			// Cancel closes the wizard without creating PROJ.
			press(wizard, "Cancel");
			assertFalse(dialog.isShowing());
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
	}
}
