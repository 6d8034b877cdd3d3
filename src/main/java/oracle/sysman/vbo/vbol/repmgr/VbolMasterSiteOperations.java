/*
 * Declares the seven master site queries. _VbolMasterSiteImplBase dispatches them as method ids 0
 * to 6 of its own interface, in the order listed here. Each declares VboInsufficientInitException,
 * which the skeleton sends back as a user exception in place of a reply.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;

/**
 * Operations of VbolMasterSite, implemented by the server object that a _tie_VbolMasterSite wraps.
 */
public interface VbolMasterSiteOperations
	extends oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations
{
	public int getMasterGroupNum() throws oracle.sysman.vbo.VboInsufficientInitException;

	public int getRegSnapGroupNum() throws oracle.sysman.vbo.VboInsufficientInitException;

	public int getRegSnapshotNum() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * The skeleton writes this result with VbolRegisteredSnapshotGroupSeqHelper, which reads the
	 * array length and each element's fields. Neither the array nor any element may be null.
	 */
	public VbolRegisteredSnapshotGroup[] getRegisteredSnapshotGroups() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * The result is written through VbolRegisteredSnapshotSeqHelper, so the array and every
	 * element must be non-null.
	 */
	public VbolRegisteredSnapshot[] getRegisteredSnapshots() throws oracle.sysman.vbo.VboInsufficientInitException;

	public int getSnapshotLogNum() throws oracle.sysman.vbo.VboInsufficientInitException;

	public int getTemplateNum() throws oracle.sysman.vbo.VboInsufficientInitException;
}
