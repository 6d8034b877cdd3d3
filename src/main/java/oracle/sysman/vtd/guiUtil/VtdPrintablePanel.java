package oracle.sysman.vtd.guiUtil;

import oracle.ewt.EwtComponent;

/**
 * A panel of the performance tools' windows, as the toolkit's component (border painter,
 * canvas); its content is what a window prints.
 */
public class VtdPrintablePanel extends EwtComponent
{
	/**
	 * Adds no behaviour of its own to EwtComponent.
	 */
	public VtdPrintablePanel()
	{
	}
}
