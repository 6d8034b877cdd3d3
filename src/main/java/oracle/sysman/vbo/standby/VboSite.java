package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;

/**
 * Site object in the standby configuration; its parent is a configuration and its children are
 * resources.
 */
public interface VboSite extends VboStandby
{
	/**
	 * Init level flags are distinct bits (1, 2, 4), so levels can be combined with OR, e.g.
	 * GENERAL_INIT | PROPERTY_INIT is 5.
	 */
	int GENERAL_INIT = 1;
	int RESOURCE_INIT = 2;
	int PROPERTY_INIT = 4;

	/**
	 * adds new site object to the configuration
	 */
	void addSite(VboSiteInfo site)
	throws VboInitFailureException;

	/**
	 * move site object to another location in the configuration.
	 */
	void doMove(VboSiteInfo siteInfo, boolean move_under)
	throws VboInitFailureException;

	/**
	 * set the site's notification properties
	 */
	VboTableInfo doNotify(boolean testing, String dest)
	throws VboInitFailureException;

	/**
	 * get the site's parent
	 */
	VboConfigInfo getParentInfo()
	throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * get all resources that are children of this site
	 */
	VboResourceInfo[] getResources()
	throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * Returns <Site>VboConfigInfo as a VboSiteInfo structure.
	 */
	VboSiteInfo getSiteInfo()
	throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * set the site's state
	 */
	boolean setState(String state)
	throws VboInsufficientInitException;
}
