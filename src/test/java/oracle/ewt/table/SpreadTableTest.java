package oracle.ewt.table;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A spread table edits the cells its data source holds and tells its edit and row select
 * listeners.
 */
class SpreadTableTest
{
	private static ArrayTwoDDataSource _cells()
	{
		ArrayTwoDDataSource ds = new ArrayTwoDDataSource(2, 3);
		for (int r = 0; r < 3; r++)
		{
			ds.setData(0, r, "name" + r);
			ds.setData(1, r, "value" + r);
		}
		return ds;
	}

	@Test
	void editStoresTheValueAndTellsTheEditListeners()
	{
		ArrayTwoDDataSource ds = _cells();
		SpreadTable table = new SpreadTable(ds, new ArrayOneDDataSource(new String[] { "Name", "Value" }), null);
		Grid grid = table.getGrid();
		grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
		List<String> events = new ArrayList<>();
		table.addEditListener(new TableEditListener()
		{
			public void cellEditing(TableEvent e)
			{
				events.add("editing " + e.getColumn() + "," + e.getRow() + " " + ds.getData(e.getColumn(), e.getRow()));
			}

			public void cellEdited(TableEvent e)
			{
				assertEquals(table, e.getSource());
				events.add("edited " + e.getColumn() + "," + e.getRow() + " " + ds.getData(e.getColumn(), e.getRow()));
			}
		});

		assertFalse(grid.startCellEdit(0, 1), "the read-only column");
		assertTrue(grid.startCellEdit(1, 1));
		LWTextField field = (LWTextField) grid.getTable().getEditorComponent();
		assertEquals("value1", field.getText());
		field.setText("changed");
		assertTrue(grid.commitCellEdit());

		assertEquals("changed", ds.getData(1, 1));
		assertEquals(List.of("editing 1,1 value1", "edited 1,1 changed"), events);
	}

	@Test
	void rowSelectionTellsGridAndTableListenersAndFollowsRemovedRows()
	{
		ArrayTwoDDataSource ds = _cells();
		SpreadTable table = new SpreadTable(ds, new ArrayOneDDataSource(new String[] { "Name", "Value" }), null);
		Grid grid = table.getGrid();
		grid.setGridSelection(new SingleRowSelection());
		List<String> gridEvents = new ArrayList<>();
		List<String> tableEvents = new ArrayList<>();
		grid.addRowSelectListener(new GridRowSelectListener()
		{
			public void rowSelecting(GridEvent e)
			{
				gridEvents.add("selecting " + e.getRow());
			}

			public void rowSelected(GridEvent e)
			{
				gridEvents.add("selected " + e.getRow());
			}

			public void rowDeselecting(GridEvent e)
			{
				gridEvents.add("deselecting " + e.getRow());
			}

			public void rowDeselected(GridEvent e)
			{
				gridEvents.add("deselected " + e.getRow());
			}
		});
		table.addRowSelectListener(new TableRowSelectAdapter()
		{
			public void rowSelected(TableEvent e)
			{
				tableEvents.add(e.getSource() == table ? "selected " + e.getRow() : "wrong source");
			}
		});

		grid.getGridSelection().setRowSelected(2, true);
		grid.getGridSelection().setRowSelected(0, true);

		assertEquals(List.of("selecting 2", "selected 2", "deselecting 2", "deselected 2",
			"selecting 0", "selected 0"), gridEvents);
		assertEquals(List.of("selected 2", "selected 0"), tableEvents);
		assertArrayEquals(new int[] { 0 }, grid.getGridSelection().getSelectedRows());

		grid.getGridSelection().setRowSelected(2, true);
		ds.removeRows(0, 1);
		assertArrayEquals(new int[] { 1 }, grid.getGridSelection().getSelectedRows(),
			"the selected row moved up with its data");
		ds.removeRows(1, 1);
		assertFalse(grid.getGridSelection().isSomethingSelected());
	}
}
