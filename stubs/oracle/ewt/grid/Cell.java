/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.Cell (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

/**
 * The position of one cell of a grid.
 */
public class Cell
{
	/** The column of the cell. */
	public int column;
	/** The row of the cell. */
	public int row;

	/**
	 * Creates the position of a cell.
	 */
	public Cell(int column, int row)
	{
		this.column = column;
		this.row = row;
	}

	/** Two cells are equal when column and row are. */
	public boolean equals(Object o)
	{
		return (o instanceof Cell) && ((Cell) o).column == column && ((Cell) o).row == row;
	}

	/** Hashes column and row. */
	public int hashCode()
	{
		return column * 31 + row;
	}

	/** Shows column and row. */
	public String toString()
	{
		return "Cell[" + column + "," + row + "]";
	}
}
