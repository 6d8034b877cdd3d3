/*
 * Declares six topology calls with the same signatures as VbosQueueTopologyInterface, but without
 * the CORBA object base. The three query methods and initWrapper declare checked exceptions.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of VbosQueueTopologyInterface, implemented by the server-side object that a _tie_VbosQueueTopologyInterface wraps.
 */
public interface VbosQueueTopologyInterfaceOperations
{
	public RepSite[] getSites() throws VboInsufficientInitException;

	public RepDBLink[] getDBLinks() throws VboInsufficientInitException;

	public String getServiceName();

	public String getDatabaseGlobalName() throws VboInsufficientInitException;

	public void initWrapper(int initOpts) throws VboInitFailureException;

	public void cancelRefreshTopology();
}
