package oracle.sysman.vto.standby;

import oracle.ewt.grid.GridToolTipClient;

/**
 * Tool tip of a standby table's grid: the text of the cell under the pointer.
 */
public class DBParamGridToolTipClient extends GridToolTipClient
{
	/**
	 * No state or overrides of its own; all behaviour is GridToolTipClient's.
	 */
	public DBParamGridToolTipClient()
	{
	}
}
