package oracle.sysman.vtx;

/**
 * Selection of one whole row of a grid; single cells are never selected on their own.
 */
public class VtxSingleRowNoCellSelection extends VtxSingleRowSelection
{
	/**
	 * No row selected yet.
	 */
	public VtxSingleRowNoCellSelection()
	{
	}

	/**
	 * Selecting a cell selects its row.
	 */
	public void setCellSelected(int column, int row, boolean selected)
	{
		// The column is ignored: any cell of a row selects or deselects the whole row.
		setRowSelected(row, selected);
	}
}
