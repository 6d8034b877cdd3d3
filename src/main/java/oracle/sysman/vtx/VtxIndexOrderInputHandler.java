package oracle.sysman.vtx;

import oracle.ewt.grid.CellInputHandler;

/**
 * Edits the order (ASC or DESC) of an index column in a grid.
 */
public class VtxIndexOrderInputHandler extends VtxChoiceInputHandler
{
	/**
	 * One editor is shared by every grid and made on the first request.
	 */
	private static VtxIndexOrderInputHandler s_handler = null;

	/**
	 * An ASC/DESC cell editor.
	 */
	public VtxIndexOrderInputHandler()
	{
		// The fixed choices, ASC first.
		setItems(new String[] { "ASC", "DESC" });
	}

	/**
	 * Returns the shared editor.
	 */
	public static synchronized CellInputHandler getCellInputHandler()
	{
		if (s_handler == null)
			s_handler = new VtxIndexOrderInputHandler();
		return s_handler;
	}
}
