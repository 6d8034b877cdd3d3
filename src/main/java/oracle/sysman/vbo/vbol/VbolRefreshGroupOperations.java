/*
 * Declares what a refresh group can read and change; in VbolRefreshGroupImpl each call throws
 * VboInsufficientInitException until the group's general information is loaded.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;

/**
 * Operations of VbolRefreshGroup, implemented by the server object that a _tie_VbolRefreshGroup wraps.
 */
public interface VbolRefreshGroupOperations
	extends oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations
{
	public String getInterval() throws oracle.sysman.vbo.VboInsufficientInitException;

	public String getNextDate() throws oracle.sysman.vbo.VboInsufficientInitException;

	public VbolSnapshot[] getSnapshots() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Only replaces the list in memory; the adds and drops run when the group is updated.
	 */
	public void setSnapshots(VbolSnapshot[] snapshots) throws oracle.sysman.vbo.VboInsufficientInitException;
}
