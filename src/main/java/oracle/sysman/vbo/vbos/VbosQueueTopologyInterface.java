package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Propagation topology of a queue: the sites and database links its messages travel through.
 */
public interface VbosQueueTopologyInterface
	extends com.inprise.vbroker.CORBA.Object
{
	/**
	 * getSites, getDBLinks and getDatabaseGlobalName may throw VboInsufficientInitException;
	 * getServiceName and cancelRefreshTopology declare no checked exception.
	 */
	public RepSite[] getSites() throws VboInsufficientInitException;

	public RepDBLink[] getDBLinks() throws VboInsufficientInitException;

	public String getServiceName();

	public String getDatabaseGlobalName() throws VboInsufficientInitException;

	public void initWrapper(int initOpts) throws VboInitFailureException;

	public void cancelRefreshTopology();
}
