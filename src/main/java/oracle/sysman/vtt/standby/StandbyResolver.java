package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Gives the standby manager's pages their images: the large object icons and the status icons.
 */
public class StandbyResolver
{
	/**
	 * Images come from the same StandbyVto bundle the progress dialogs use.
	 */
	private ImageBundle m_imgBundle = new ImageBundle("StandbyVto");

	public StandbyResolver()
	{
	}

	public Image getLargeDBResourceIcon()
	{
		return m_imgBundle.getImage("2031");
	}

	public Image getLargeGenResourceIcon()
	{
		return m_imgBundle.getImage("2032");
	}

	public Image getLargePrimarySiteIcon()
	{
		return m_imgBundle.getImage("2033");
	}

	public Image getLargeStandbySiteIcon()
	{
		return m_imgBundle.getImage("2034");
	}

	/**
	 * The icon of a status: success, warning, failure, else unknown.
	 */
	public Image getStatusIcon(String status)
	{
		// Matched ignoring case, so "success" and "SUCCESS" give the same icon. A null or
		// unmatched status falls through to the unknown icon.
		if (StandbyInfo.SUCCESS.equalsIgnoreCase(status))
			return m_imgBundle.getImage("2040");
		if (StandbyInfo.WARNING.equalsIgnoreCase(status))
			return m_imgBundle.getImage("2041");
		if (StandbyInfo.ERROR.equalsIgnoreCase(status))
			return m_imgBundle.getImage("2042");
		return m_imgBundle.getImage("2043");
	}
}
