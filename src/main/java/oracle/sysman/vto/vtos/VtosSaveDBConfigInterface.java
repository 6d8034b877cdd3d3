package oracle.sysman.vto.vtos;

/**
 * The application that hosts a data browser and keeps its settings: whether the SQL pane is
 * shown.
 */
public interface VtosSaveDBConfigInterface
{
	/**
	 * Whether the SQL pane is shown; the setter hands the state to the host to keep.
	 */
	public boolean getSQLPaneState();

	public void setSQLPaneState(boolean state);
}
