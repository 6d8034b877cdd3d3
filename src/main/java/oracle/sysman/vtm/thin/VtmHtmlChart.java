package oracle.sysman.vtm.thin;

import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * A chart shown in a browser page.
 */
public class VtmHtmlChart
{
	/**
	 * The HTML shown for a chart without a sample yet.
	 */
	public static String getEmptySampleMessage()
	{
		return "<P>" + VtmMessage.getMessage("6901") + "</P>";
	}
}
