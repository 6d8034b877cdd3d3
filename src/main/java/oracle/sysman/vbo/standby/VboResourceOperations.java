package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;

/**
 * This interface contains the main methods of the Resource Configuration
 * section of Virtual Tableau.
 */
public interface VboResourceOperations extends VboStandbyOperations
{
	/**
	 * adds Resource to DG configuration.
	 */
	void addDBRes(
			VboResourceInfo info,
			String dgName)
	throws VboInitFailureException;

	/**
	 * Returns arrays of ResourceParameter information as a VboTableInfo
	 * structure.
	 */
	VboTableInfo getParameters(String group)
	throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * Returns information about the parent site of this resource
	 */
	VboSiteInfo getParentInfo()
	throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * Returns name of parent object
	 */
	String getParentName()
	throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * Returns the descriptive structure for this resource, as opposed to getParentInfo, which
	 * describes the site that owns it.
	 */
	VboResourceInfo getResourceInfo()
	throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * Returns the role of this resource
	 */
	String getRole()
	throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * Returns array of supported states
	 */
	String[] getStates()
	throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * This method set the init property for Resource/Property
	 */
	void setInitProperty(
			String title,
			String newValue,
			VboPropertyInfo propInfo,
			VboResourceInfo resInfo)
	throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

	/**
	 * This method allows the changing one init property string
	 */
	boolean setProperty(VboPropertyInfo prop)
	throws VboInsufficientInitException, VboDataSourceUpdateException;

	/**
	 * This method allows changing state properties
	 */
	boolean setState(String newState)
	throws VboInsufficientInitException;
}
