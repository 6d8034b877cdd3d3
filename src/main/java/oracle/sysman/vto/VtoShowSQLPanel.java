package oracle.sysman.vto;

import oracle.ewt.EwtComponent;

/**
 * The panel a page shows SQL text or compilation errors in (below its source, in a splitter).
 */
public class VtoShowSQLPanel extends EwtComponent
{
	/**
	 * An empty panel.
	 */
	public VtoShowSQLPanel()
	{
	}
}
