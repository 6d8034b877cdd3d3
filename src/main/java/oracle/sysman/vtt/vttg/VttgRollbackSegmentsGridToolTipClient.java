package oracle.sysman.vtt.vttg;

import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;

/**
 * Tool tip of the rollback segments grid: the cell's text.
 */
public class VttgRollbackSegmentsGridToolTipClient extends GridToolTipClient
{
	/**
	 * A single shared instance serves every rollback segments grid.
	 */
	private static final VttgRollbackSegmentsGridToolTipClient s_client = new VttgRollbackSegmentsGridToolTipClient();

	public static ToolTipClient getToolTipClient()
	{
		return s_client;
	}
}
