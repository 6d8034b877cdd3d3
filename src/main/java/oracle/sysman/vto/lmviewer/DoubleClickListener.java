package oracle.sysman.vto.lmviewer;

/**
 * Hears double clicks on the cells of a grid.
 */
public interface DoubleClickListener
{
    /**
     * A cell of the given column and row was double-clicked.
     */
    public void onDoubleClick(int col, int row);
}
