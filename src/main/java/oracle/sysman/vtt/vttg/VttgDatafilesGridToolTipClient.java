package oracle.sysman.vtt.vttg;

import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;

/**
 * Tool tip of the datafiles grid: the cell's text. Whether the grid lists the datafiles of all
 * tablespaces (so the tablespace column is there) is kept for the grid's callers.
 */
public class VttgDatafilesGridToolTipClient extends GridToolTipClient
{
	/**
	 * One shared instance serves every datafiles grid, so setIncludingTS changes it for all of
	 * them.
	 */
	private static final VttgDatafilesGridToolTipClient s_client = new VttgDatafilesGridToolTipClient();
	/**
	 * Starts true until setIncludingTS is called.
	 */
	private boolean m_includingTS = true;

	public static ToolTipClient getToolTipClient()
	{
		return s_client;
	}

	public void setIncludingTS(boolean includingTS)
	{
		m_includingTS = includingTS;
	}
}
