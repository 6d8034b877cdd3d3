package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;

/**
 * Data Guard Resource Integration interface class
 *
 */

public interface VboResource extends VboStandby
{

   /**
     * <code>GENERAL_INIT</code> indicates that general resource parameters
     * should be initialized.
     */
   public final static int GENERAL_INIT    = 1;

   /**
     * <code>DEPENDENCY_INIT</code> indicates that resource dependencies
     * should be initialized.
     */
   public final static int DEPENDENCY_INIT = 2;

   /**
     * Adds a new resource to the DB Config. Associates this resource with the
     * given parent Site.
     *
     * @param resourceInfo    The new resource that should be added.
     * @param parentID        The ID of the parent site.
     * @throws VboInitFailureException
     */

   public abstract void addDBRes(VboResourceInfo resourceInfo,
                                 String parentID)
        throws VboInitFailureException;


   /**
     * Retrieves the properties of the a resource based on a given table name.
     * The property information is plit off into a table.
     *
     * @param tableName       Name of the table to return the data from.
     *
     * @return table containing property setings of current resource.
     */

   public abstract VboTableInfo getParameters(String tableName)
        throws VboInsufficientInitException, VboInitFailureException;


   /**
     * Gets the parent site of this resource.
     *
     * @return site information of the parent.
    */

   public abstract VboSiteInfo getParentInfo()
        throws VboInsufficientInitException, VboInitFailureException;


   /**
     * Gets the name of the parent (physical) or dependency (logical) resource.
     *
     * @return parent name.
     */

   public abstract String getParentName()
        throws VboInsufficientInitException, VboInitFailureException;


   /**
     * Returns the resource information of the initialized resource.
     *
     * @return Resource information object.
     */

   public abstract VboResourceInfo getResourceInfo()
        throws VboInsufficientInitException, VboInitFailureException;


   /**
     * Gets the role in which the resource was found: the primary role
     * is searched first, then the standby role.
     *
     * @return role
     */

   public abstract String getRole()
        throws VboInsufficientInitException, VboInitFailureException;


   /**
     * Returns a string list of all available modes for this particular resource.
     *
     * @return String list of available resource modes.
     */
   public abstract String[] getStates()
        throws VboInsufficientInitException, VboInitFailureException;


   /**
     * Sets a property of the given resource and, where needed, updates the
     * destination document of the parent.
     *
     * @param parentName - name of the resource's parent object
     * @param parentID - id of the resource's parent object
     * @param propertyInfo - property of resource to set
     * @param resourceInfo - resource that property belongs to
     * @throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
     */
   public void setInitProperty(String parentName, String parentID, VboPropertyInfo propertyInfo,
                               VboResourceInfo resourceInfo)
       throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

   /**
     * For the initialized resource retrieved by the above get method,
     * sets the property that is passed in.
     *
     * @param propertyObj Property information.
     */

   public abstract boolean setProperty(VboPropertyInfo propertyObj)
        throws VboInsufficientInitException, VboDataSourceUpdateException;

   /**
     * Sets the state that is passed in for this resource. This state is
     * the intended_state attribute.
     *
     * @param state      State that this object is to be set to.
     *
     * @return isModified
     */
   public abstract boolean setState(String state)
        throws VboInsufficientInitException;
}
