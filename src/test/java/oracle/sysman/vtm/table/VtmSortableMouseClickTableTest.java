package oracle.sysman.vtm.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.header.Header;

import org.junit.jupiter.api.Test;

/**
 * A click on a column header of a sortable table sorts its rows by that column (a second click
 * turns the order round) and keeps the selected row selected where it moved to.
 */
public class VtmSortableMouseClickTableTest
{
	@Test
	void aHeaderClickSortsAndTheSelectedRowFollows()
	{
		// Two columns and three rows; setData takes the column first, then the row.
		SortableTwoDDataSource rows = new SortableTwoDDataSource(2, 3);
		String[][] data = { { "a", "30" }, { "b", "10" }, { "c", "20" } };
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 2; c++)
				rows.setData(c, r, data[r][c]);
		VtmSortableMouseClickTable table = new VtmSortableMouseClickTable(rows, new String[] { "Name", "Value" });
		Header header = table.getVtmColumnHeader();
		// Row 1 ("b", 10) is selected; it moves to row 0 on the ascending sort and to row 2 on the
		// descending one.
		table.getGrid().getGridSelection().setRowSelected(1, true);
		table.getGrid().getGridSelection().setCellSelected(1, 1, true);

		// A press and a release on the same header item make the click that sorts.
		table.mousePressed(null, header, 1);
		table.mouseReleased(null, header, 1);
		assertEquals("b", rows.getData(0, 0));
		assertEquals("a", rows.getData(0, 2));
		assertTrue(table.isSortedAscending(1));
		assertTrue(table.selectionKept());
		assertEquals(0, table.getSelectedRow());

		table.mousePressed(null, header, 1);
		table.mouseReleased(null, header, 1);
		assertEquals("a", rows.getData(0, 0));
		assertEquals(2, table.getSelectedRow());

		// released over another header item than pressed: no sort
		table.mousePressed(null, header, 0);
		// Leaving the item after the press means the release over item 1 does not sort either
		// column.
		table.mouseExited(null, header, 0);
		table.mouseReleased(null, header, 1);
		assertEquals("a", rows.getData(0, 0));
	}
}
