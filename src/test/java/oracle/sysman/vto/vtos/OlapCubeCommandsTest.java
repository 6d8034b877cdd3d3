/*
 * Exercises the OLAP folder of the tool on the OLAPCMD script, one tool and database shared by all
 * three tests. A selection's menu is read straight from the tool's menu factory, sheets and
 * wizards are opened by command or system events posted with invokeLater and awaited through
 * sheet, and each alert is answered before the rows the tool wrote or dropped are read back with
 * the fixture's rows query. The cube test drops SALES.REVENUE, the folder test writes UNITS_FOLDER
 * and drops OLD_FOLDER, and the wizard test writes PROFIT, so these changes stay in the shared
 * database for the tests that run after.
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.olap.CubeGeneralPage;
import oracle.sysman.vto.olap.CubeWizardPage;
import oracle.sysman.vto.olap.MeasureFolderPage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The OLAP node of the database tool (standalone, H2 stand-in OLAPCMD with the OLAP option and a
 * cube SALES.REVENUE of two dimensions and a measure): the cube's menu is the OLAP menu factory's
 * (no Create or Create Like for a cube, no Create Like for a measure folder: nothing carries them out),
 * Edit on the cube shows its sheet, Remove drops it from the catalog; the measure folder command
 * (10529) opens a new folder's sheet, which refuses an empty name and writes the folder with the
 * measure chosen; Edit shows a folder and Remove drops it; the cube wizard command (10528) refuses a
 * cube without dimensions and writes the cube chosen.
 */
public class OlapCubeCommandsTest
{
	private static DatabaseToolFixture s_run;
	private static VthDbmgrComponent s_tool;

	@BeforeAll
	public static void start() throws Exception
	{
		// On a headless system all tests are skipped and s_run stays null, which stop checks.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The script enters cube SALES.REVENUE with dimensions TIME and PRODUCT and measure AMOUNT
		// mapped to SALES_FACT.AMOUNT_SOLD, a measure UNITS_SOLD, the folder OLD_FOLDER, and
		// SALES_FACT's column QUANTITY, which the wizard turns into a measure.
		s_run = new DatabaseToolFixture("OLAPCMD", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('olapcmd', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n"
			+ "INSERT INTO v$option VALUES ('OLAP', 'TRUE');\n"
			+ "INSERT INTO sys.all_olap_cubes VALUES ('SALES', 'REVENUE');\n"
			+ "INSERT INTO dba_olap_cubes VALUES ('SALES', 'REVENUE', 'Revenue', 'N', 'Revenue by month');\n"
			+ "INSERT INTO dba_olap_cube_dim_uses VALUES ('SALES', 'REVENUE', 1, 'SALES', 'TIME', 'TIME', NULL, NULL);\n"
			+ "INSERT INTO dba_olap_cube_dim_uses VALUES ('SALES', 'REVENUE', 2, 'SALES', 'PRODUCT', 'PRODUCT', NULL, NULL);\n"
			+ "INSERT INTO dba_olap_fact_level_uses VALUES ('SALES', 'REVENUE', 'SALES', 'TIME', 'TIME', 'MONTH', 'SALES', 'SALES_FACT', NULL);\n"
			+ "INSERT INTO dba_olap_cube_measures VALUES ('SALES', 'REVENUE', 'AMOUNT', 'Amount', NULL);\n"
			+ "INSERT INTO dba_olap_cube_measure_maps VALUES ('SALES', 'REVENUE', 'AMOUNT', 'SALES', 'SALES_FACT', 'AMOUNT_SOLD');\n"
			+ "INSERT INTO dba_olap_columns VALUES ('SALES', 'SALES_FACT', 'AMOUNT_SOLD', 'NUMBER');\n"
			+ "INSERT INTO dba_olap_cube_measures VALUES ('SALES', 'UNITS', 'UNITS_SOLD', NULL, NULL);\n"
			+ "INSERT INTO sys.all_olap_measure_folders VALUES ('OLD_FOLDER', NULL);\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SALES', 'USERS', 'TEMP');\n"
			+ "INSERT INTO dba_olap_tables VALUES ('SALES', 'SALES_FACT', 'TABLE');\n"
			+ "INSERT INTO dba_olap_columns VALUES ('SALES', 'SALES_FACT', 'QUANTITY', 'NUMBER');\n"
			+ "INSERT INTO dba_olap_dimensions VALUES ('SALES', 'TIME');\n"
			+ "INSERT INTO dba_olap_dimensions VALUES ('SALES', 'PRODUCT');\n");
		s_tool = s_run.tool;
	}

	@AfterAll
	public static void stop() throws Exception
	{
		if (s_run != null)
			s_run.exit();
	}

	private static DTreeItem olap(String folder, String name) throws Exception
	{
		// Walks from the database row through OLAP and the folder to the name, expanding each
		// level on the way.
		return child(child(child(s_tool.getTree().getRoot().getItem(0), "OLAP"), folder), name);
	}

	/** Waits for the sheet (a dialog) that holds a page of the class given. */
	private static Window sheet(Class<? extends Component> page) throws Exception
	{
		// Polls every 100 ms, up to 200 rounds, and returns the first showing BufferedDialog
		// holding a component of the class, or null after about 20 s.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (w instanceof BufferedDialog && w.isShowing() && find(w, page) != null)
					return w;
			Thread.sleep(100);
		}
		return null;
	}

	/**
	 * Collects, depth first, each text field's text and each list's items, without searching
	 * inside either; the same list is returned so a call can be chained.
	 */
	private static List<String> texts(Container c, List<String> out)
	{
		for (Component x : c.getComponents())
		{
			if (x instanceof LWTextField)
				out.add(((LWTextField) x).getText());
			else if (x instanceof LWList)
				for (int i = 0; i < ((LWList) x).getItemCount(); i++)
					out.add(((LWList) x).getItem(i));
			else if (x instanceof Container)
				texts((Container) x, out);
		}
		return out;
	}

	/** The labels of the selection's menu ("-" a separator). */
	private static String menu()
	{
		List<String> items = new ArrayList<String>();
		// The factory builds the items for all current selections; a java.awt.MenuItem gives its
		// label and anything else gives "-", and toString joins them as "[a, b]".
		for (Object item : s_tool.getMenuFactory().getMenuCommandItems(EMSelectionManager.getInstance(ClientRuntime.getDefault()).getAllSelections()))
			items.add((item instanceof java.awt.MenuItem) ? ((java.awt.MenuItem) item).getLabel() : "-");
		return items.toString();
	}

	@Test
	@Timeout(90)
	public void theCubeSheetShowsTheCubeReadAndRemoveDropsIt() throws Exception
	{
		DTreeItem cube = olap("Cubes", "SALES.REVENUE");
		s_run.select(cube);
		// its menu, from the OLAP menu factory: no Create or Create Like, which nothing carries out for a cube
		assertEquals("[Create Using Wizard..., Edit..., Remove, -, Summary Advisor..., -, Show Object Report, "
			+ "Show List Report]", menu());
		// Posted later because the sheet opens from it; the sheet is then recognised by the
		// CubeGeneralPage it holds.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new SystemEvent(s_tool, 910)));
		Window shown = sheet(CubeGeneralPage.class);
		assertNotNull(shown, "no cube sheet");
		try
		{
			// The values follow the component order: cube, fact table, status (the script's flag
			// 'N' shown as Valid), description, then dimension and measure lists, PRODUCT before
			// TIME though the script enters TIME first.
			assertEquals("[SALES.REVENUE, SALES.SALES_FACT, Valid, Revenue by month, PRODUCT: SALES.PRODUCT, TIME: SALES.TIME, AMOUNT: AMOUNT_SOLD]",
				texts(shown, new ArrayList<String>()).toString());
		}
		finally
		{
			// Runs even when an assertion fails, so the sheet is never left open.
			SwingUtilities.invokeAndWait(() -> shown.dispose());
		}

		// The cube is selected again once the sheet is gone, before event 911 is posted.
		s_run.select(cube);
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new SystemEvent(s_tool, 911)));
		// The alert is answered without checking its message, and the empty task lets work queued
		// by the answer finish before the rows are read.
		answerAlert();
		SwingUtilities.invokeAndWait(() -> { });
		// Each query must find no row, so the cube, its measures and its all_olap_cubes entry are
		// all gone.
		assertEquals("", s_run.rows("SELECT cube_name FROM dba_olap_cubes WHERE cube_name = 'REVENUE'"));
		assertEquals("", s_run.rows("SELECT measure_name FROM dba_olap_cube_measures WHERE cube_name = 'REVENUE'"));
		assertEquals("", s_run.rows("SELECT cube_name FROM sys.all_olap_cubes WHERE cube_name = 'REVENUE'"));
	}

	@Test
	@Timeout(90)
	public void theMeasureFolderCommandWritesANamedFolderWithTheMeasuresChosen() throws Exception
	{
		// The Measure Folders node is selected so command 10529 is issued on it.
		s_run.select(child(child(s_tool.getTree().getRoot().getItem(0), "OLAP"), "Measure Folders"));
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 10529)));
		Window shown = sheet(MeasureFolderPage.class);
		assertNotNull(shown, "no measure folder sheet");
		try
		{
			// no name: refused, the sheet stays
			SwingUtilities.invokeLater(() -> button(shown, "OK").doClick());
			assertEquals("The measure folder needs a name.", answerAlert());
			assertTrue(shown.isShowing());

			SwingUtilities.invokeAndWait(() -> {
				List<LWTextField> fields = new ArrayList<LWTextField>();
				// Only direct children of the page are searched; the first text field is taken as
				// the name and the second as the description.
				for (Component c : ((Container) find(shown, MeasureFolderPage.class)).getComponents())
					if (c instanceof LWTextField)
						fields.add((LWTextField) c);
				fields.get(0).setText("UNITS_FOLDER");
				fields.get(1).setText("Units measures");
				LWList measures = find(shown, LWList.class);
				// The measure is picked by its owner.cube.measure label, here the script's UNITS
				// row.
				for (int i = 0; i < measures.getItemCount(); i++)
					if (measures.getItem(i).equals("SALES.UNITS.UNITS_SOLD"))
						measures.select(i);
			});
			SwingUtilities.invokeLater(() -> button(shown, "OK").doClick());
			assertEquals("The new Measure Folder was created. Its folder in the navigator has been refreshed.", answerAlert());
			// OLD_FOLDER is excluded so only the folder just written is read; a row's values come
			// joined by ",".
			assertEquals("UNITS_FOLDER,Units measures", s_run.rows("SELECT measure_folder_name, description FROM sys.all_olap_measure_folders WHERE measure_folder_name <> 'OLD_FOLDER'"));
			// The contents row ties the folder to owner SALES, cube UNITS and measure UNITS_SOLD.
			assertEquals("UNITS_FOLDER,SALES,UNITS,UNITS_SOLD", s_run.rows("SELECT * FROM sys.all_olap_measure_folder_contents"));
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> shown.dispose());
		}

		// an existing folder's sheet shows it; Remove drops it
		DTreeItem old = olap("Measure Folders", "OLD_FOLDER");
		s_run.select(old);
		// no Create Like, which nothing carries out for a measure folder
		assertEquals("[Create..., Edit..., Remove]", menu());
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new SystemEvent(s_tool, 910)));
		Window edited = sheet(MeasureFolderPage.class);
		assertNotNull(edited, "no sheet of the folder");
		// The first text gathered is the name field.
		assertEquals("OLD_FOLDER", texts(edited, new ArrayList<String>()).get(0));
		SwingUtilities.invokeAndWait(() -> edited.dispose());
		// Selected again after its sheet is disposed, before event 911 is posted on it.
		s_run.select(old);
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new SystemEvent(s_tool, 911)));
		answerAlert();
		SwingUtilities.invokeAndWait(() -> { });
		// Only UNITS_FOLDER, written earlier in this test, may remain, so this check rests on the
		// first half having passed.
		assertEquals("UNITS_FOLDER", s_run.rows("SELECT measure_folder_name FROM sys.all_olap_measure_folders"));
	}

	@Test
	@Timeout(90)
	public void theCubeWizardWritesTheCubeOfTheDimensionsAndMeasuresChosen() throws Exception
	{
		// The Cubes node is selected so command 10528 is issued on it.
		s_run.select(child(child(s_tool.getTree().getRoot().getItem(0), "OLAP"), "Cubes"));
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 10528)));
		Window dialog = sheet(CubeWizardPage.class);
		assertNotNull(dialog, "no cube wizard");
		VtoWizard wizard = find(dialog, VtoWizard.class);
		try
		{
			assertEquals("Name and Fact Table", wizard.getSelectedPage().getTitle());
			// The first text field is the cube name; typed in lower case, it is read back as
			// PROFIT below.
			SwingUtilities.invokeAndWait(() -> find(dialog, LWTextField.class).setText("profit"));
			// Component 5 of the page is read as the fact table choice, which must come up on
			// SALES_FACT, the script's only OLAP table.
			assertEquals("SALES_FACT", ((LWChoice) ((Container) find(dialog, CubeWizardPage.class)).getComponent(5)).getSelectedItem());
			SwingUtilities.invokeAndWait(() -> button(wizard, "Next >").doClick());
			assertEquals("Dimensions", wizard.getSelectedPage().getTitle());

			// no dimension chosen: refused, the wizard stays
			SwingUtilities.invokeLater(() -> button(wizard, "Finish").doClick());
			// With no dimension chosen Finish is refused and the wizard stays on its page.
			assertEquals("The cube needs at least one dimension and one measure.", answerAlert());
			SwingUtilities.invokeAndWait(() -> {
				LWList dimensions = find(dialog, LWList.class);
				// Item 1 must be SALES.TIME, and only it is selected, so the cube gets one
				// dimension.
				assertEquals("SALES.TIME", dimensions.getItem(1));
				dimensions.select(1);
				button(wizard, "Next >").doClick();
			});
			assertEquals("Measures", wizard.getSelectedPage().getTitle());
			SwingUtilities.invokeAndWait(() -> {
				LWList columns = find(dialog, LWList.class);
				// Item 1 of the column list must be QUANTITY, which becomes both the measure name
				// and its column below.
				assertEquals("QUANTITY", columns.getItem(1));
				columns.select(1);
			});
			SwingUtilities.invokeLater(() -> button(wizard, "Finish").doClick());
			String created = answerAlert();
			assertTrue(created.contains("created"), created);
			// The display name comes out equal to the cube name and the invalid flag is N.
			assertEquals("SALES,PROFIT,PROFIT,N", s_run.rows("SELECT owner, cube_name, display_name, invalid FROM dba_olap_cubes WHERE cube_name = 'PROFIT'"));
			// One fact level use is written, for the TIME dimension chosen, with SALES_FACT as
			// fact table.
			assertEquals("SALES,TIME,SALES,SALES_FACT", s_run.rows("SELECT dimension_owner, dimension_name, fact_table_owner, fact_table_name FROM dba_olap_fact_level_uses WHERE cube_name = 'PROFIT'"));
			assertEquals("QUANTITY,QUANTITY", s_run.rows("SELECT measure_name, column_name FROM dba_olap_cube_measure_maps WHERE cube_name = 'PROFIT'"));
		}
		finally
		{
			// Runs even when an assertion fails, so the wizard never stays open.
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
	}
}
