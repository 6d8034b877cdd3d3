package oracle.sysman.vtm.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;

import org.junit.jupiter.api.Test;

/**
 * A tree table: a click on a column header sorts the rows of each level by that column, every
 * row keeping its subtree below it (numbers by value, other texts as texts); a click on a cell
 * goes to the table's mouse click handler.
 */
public class VtmTreeTableTest
{
	/**
	 * "name/value" of an expanded row; column 0 holds a tree node wrapping the name, column 1 the
	 * plain value.
	 */
	private static String label(VtmTreeDataSource rows, int row)
	{
		return ((HDataObject)rows.getExpandedData(0, row)).getData() + "/" + rows.getExpandedData(1, row);
	}

	@Test
	void aHeaderClickSortsEachLevelWithItsSubtrees() throws Exception
	{
		// Two columns and two top-level rows, ORCL and TEST.
		VtmTreeDataSource rows = new VtmTreeDataSource(2, 2);
		rows.setExpandedData(0, 0, "ORCL");
		rows.setExpandedData(1, 0, "9");
		rows.setExpandedData(0, 1, "TEST");
		rows.setExpandedData(1, 1, "10");
		// Two children go in under ORCL as rows 1 and 2, moving TEST to row 3; the next writes
		// fill the children.
		rows.addChildrenRows(0, 2);
		rows.setExpandedData(0, 1, "users");
		rows.setExpandedData(1, 1, "b");
		rows.setExpandedData(0, 2, "system");
		rows.setExpandedData(1, 2, "a");
		// With ORCL expanded its children count as rows, four in all.
		rows.expandExpandedRow(0);
		final VtmTreeTable[] table = new VtmTreeTable[1];
		SwingUtilities.invokeAndWait(() -> table[0] = new VtmTreeTable(rows, new String[] { "Name", "Value" }));
		Header header = table[0].getColumnHeader();
		HeaderItemInputHandler sorter = header.getItemInputHandler();

		// by value, descending after the second click: TEST (10) before ORCL (9), whose children follow it
		SwingUtilities.invokeAndWait(() ->
		{
			// Compared as texts "9" would come after "10"; only a comparison by value puts TEST
			// before ORCL in descending order.
			sorter.mousePressed(null, header, 1);
			sorter.mouseReleased(null, header, 1);
			sorter.mousePressed(null, header, 1);
			sorter.mouseReleased(null, header, 1);
		});
		assertEquals("TEST/10", label(rows, 0));
		assertEquals("ORCL/9", label(rows, 1));
		assertEquals("users/b", label(rows, 2));
		assertEquals("system/a", label(rows, 3));
		// ORCL, now row 1, is still expanded after the sort.
		assertTrue(((HDataObject)rows.getExpandedData(0, 1)).isExpanded());
		assertEquals(4, rows.getRowCount());

		// by name, ascending: the children are sorted below their parent too
		SwingUtilities.invokeAndWait(() ->
		{
			sorter.mousePressed(null, header, 0);
			sorter.mouseReleased(null, header, 0);
		});
		// Ascending by name: ORCL before TEST, and system before users under ORCL.
		assertEquals("ORCL/9", label(rows, 0));
		assertEquals("system/a", label(rows, 1));
		assertEquals("users/b", label(rows, 2));
		assertEquals("TEST/10", label(rows, 3));
		// Row 2 is a child, one level below the top.
		assertEquals(1, ((HDataObject)rows.getExpandedData(0, 2)).getDepth());

		// a new source keeps the sort column
		VtmTreeDataSource other = new VtmTreeDataSource(2, 2);
		other.setExpandedData(0, 0, "b");
		other.setExpandedData(0, 1, "a");
		SwingUtilities.invokeAndWait(() ->
		{
			table[0].setDataSources(other, new ArrayOneDDataSource(new String[] { "Name", "Value" }), null);
			// sort() applies the kept column and order, name ascending, so "a" comes first.
			table[0].sort();
		});
		assertEquals("a", ((HDataObject)other.getData(0, 0)).getData());

		// a click on a cell goes to the handler with its column and row
		final int[] clicked = { -1, -1 };
		SwingUtilities.invokeAndWait(() ->
		{
			table[0].setMouseClickHandler((MouseEvent e, Grid grid, int column, int row) ->
			{
				clicked[0] = column;
				clicked[1] = row;
			});
			// Without a size and layout getCellRect has no real coordinates to click at.
			table[0].setSize(300, 200);
			table[0].doLayout();
			java.awt.Rectangle cell = table[0].getGrid().getTable().getCellRect(1, 1, false);
			javax.swing.JTable t = table[0].getGrid().getTable();
			// A click 2 pixels inside cell (1, 1), given straight to the table's listeners, since
			// the table is never shown.
			MouseEvent e = new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 1, false);
			for (java.awt.event.MouseListener l : t.getMouseListeners())
				l.mouseClicked(e);
		});
		assertEquals(1, clicked[0]);
		assertEquals(1, clicked[1]);
	}
}
