package oracle.sysman.vis;

import java.awt.Image;

/**
 * One entry the application-server palette shows: its internal name, its label and the resource
 * path of its icon; the icon is loaded on first use and kept here.
 */
class VisDisplayInfo
{
	String strInternalName;
	/**
	 * Holds the label itself as passed, not a key to look one up.
	 */
	String strDisplayNameKey;
	String strDisplayIconKey;
	/**
	 * Null until the icon is first loaded; kept for later calls after that.
	 */
	Image m_image = null;

	/**
	 * @param internalName the entry's internal name
	 * @param displayName its label
	 * @param iconKey resource path of its icon
	 */
	VisDisplayInfo(String internalName, String displayName, String iconKey)
	{
		strInternalName = internalName;
		strDisplayNameKey = displayName;
		strDisplayIconKey = iconKey;
	}
}
