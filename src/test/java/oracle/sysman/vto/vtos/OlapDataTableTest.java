/*
 * Builds a dimension model in memory, shows an OlapDataTable for it in a real Frame, and checks
 * the grid through its data source and its first column's painter. It then edits one cell and
 * reloads with null. Every change to the table runs through invokeAndWait, so the assertions that
 * follow read settled state. The frame is disposed in finally even when an assertion fails.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;

import org.junit.jupiter.api.Test;

/**
 * The OLAP data table showing a dimension (PRODUCTS: levels PRODUCT and CATEGORY, attribute
 * PROD_NAME of PRODUCT, hierarchy PROD_ROLLUP): one row for the dimension, then its levels,
 * attributes and hierarchies, each named with its kind; a display name typed in a row goes into its
 * object.
 */
public class OlapDataTableTest
{
	@Test
	public void theDimensionsPartsAreListedAndTheirDisplayNamesEdited() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The schema and database only give the dimension an owner; none of DB, SH or their nulls
		// are checked below.
		DynamicSMUIDimension dimension = new DynamicSMUIDimension(new VtoBUISchema(new VtoBUIDatabase("DB", null), "SH", null), "PRODUCTS");
		DynamicSMUILevel product = new DynamicSMUILevel("PRODUCT");
		dimension.addLevel(product);
		dimension.addLevel(new DynamicSMUILevel("CATEGORY"));
		// The attribute is bound to the PRODUCT level object, which is kept in product so its
		// display name can be read back after the edit.
		dimension.addDimAttribute(new DynamicSMUIDimAttribute("PROD_NAME", product));
		dimension.addHierarchy(new DynamicSMUIHierarchy("PROD_ROLLUP"));

		// A one-element array lets the lambda on the event thread hand the created table back to
		// this thread, since lambdas may capture only effectively final locals.
		OlapDataTable[] table = new OlapDataTable[1];
		Frame frame = new Frame();
		try
		{
			SwingUtilities.invokeAndWait(() -> {
				table[0] = new OlapDataTable(new VtosSMUIMessageProvider());
				frame.add(table[0]);
				frame.setSize(400, 300);
				frame.setVisible(true);
				// Loading runs in the same event-thread task that builds and shows the table, so
				// the rows are in the data source when invokeAndWait returns.
				table[0].loadDimension(dimension);
			});
			assertEquals("Component", table[0].getColumnHeader().getDataSource().getData(0));
			Grid grid = table[0].getGrid();
			TwoDDataSource rows = grid.getDataSource();
			assertEquals(5, rows.getRowCount());
			Painter painter = grid.getColumnPainter(0);
			// getStringData is found by reflection on the painter's runtime class and made
			// accessible; given a paint context over a row's column-0 data, it returns the shown
			// text, such as Level: PRODUCT.
			Method text = painter.getClass().getDeclaredMethod("getStringData", PaintContext.class);
			text.setAccessible(true);
			String[] expected = { "Dimension: PRODUCTS", "Level: PRODUCT", "Level: CATEGORY", "Attribute: PROD_NAME", "Hierarchy: PROD_ROLLUP" };
			for (int i = 0; i < expected.length; i++)
				assertEquals(expected[i], text.invoke(painter, new LWComponent.ComponentPaintContext(grid, rows.getData(0, i))));

			SwingUtilities.invokeAndWait(() -> {
				// Focus moves to column 1 of row 1, the PRODUCT level, before its edit control is
				// fetched and given text.
				grid.setFocusCell(new Cell(1, 1));
				((LWTextField) grid.getCellInputHandler(1).getEditControl(grid, 1, 1)).setText("Product");
			});
			// Both the level object and the grid's data source must show the typed name.
			assertEquals("Product", product.getDisplayName());
			assertEquals("Product", rows.getData(1, 1));

			// loading no dimension empties the table
			SwingUtilities.invokeAndWait(() -> table[0].loadDimension(null));
			// rows still refers to the data source read earlier, so this check needs
			// loadDimension(null) to empty that same source.
			assertEquals(0, rows.getRowCount());
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> frame.dispose());
		}
	}
}
