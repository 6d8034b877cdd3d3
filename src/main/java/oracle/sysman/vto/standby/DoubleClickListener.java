package oracle.sysman.vto.standby;

/**
 * Told of a double click on a table cell.
 */
public interface DoubleClickListener
{
	/**
	 * A cell was double clicked at the position given.
	 */
	public void onDoubleClick(int xPos, int yPos);
}
