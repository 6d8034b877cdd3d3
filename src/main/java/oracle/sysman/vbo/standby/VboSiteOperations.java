package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;

/**
 * Operations on a single site in a standby configuration.
 */
public interface VboSiteOperations extends VboStandbyOperations
{
    /**
     * Add a site to its protection configuration
     *
     * @param site information
     * @exception VboInitFailureException
     */
    public void addSite(VboSiteInfo site) throws VboInitFailureException;

    /**
     * Move to a site
     *
     * @param site information
     * @param isFailOver true for a failover, false for a switchover
     * @exception VboInitFailureException
     */
    public void doMove(VboSiteInfo site, boolean isFailOver) throws VboInitFailureException;

    /**
     * Notify access
     *
     * @param failovers true => notify on failover; false => not notify on failover.
     * @param destination notify destination
     * @exception VboInitFailureException
     */
    public VboTableInfo doNotify(boolean failovers, String destination) throws VboInitFailureException;

    /**
     * Get the information of the object's parent configuration.
     *
     * @return parent information.
     * @exception VboInsufficientInitException
     * @exception VboInitFailureException
     */
    public VboConfigInfo getParentInfo() throws VboInsufficientInitException, VboInitFailureException;

    /**
     * Gets the resources list
     *
     * @return the resources of the site
     * @exception VboInsufficientInitException
     * @exception VboInitFailureException
     */
    public VboResourceInfo[] getResources() throws VboInsufficientInitException, VboInitFailureException;

    /**
     * Obtain information about the site.
     *
     * @return the site information.
     * @exception VboInsufficientInitException
     * @exception VboInitFailureException
     */
    public VboSiteInfo getSiteInfo() throws VboInsufficientInitException, VboInitFailureException;

    /**
     * setState
     *
     * @param newState the new intended state
     */
    public boolean setState(String newState) throws VboInsufficientInitException;
}
