/*
 * Repeats the queue administration methods of VbosQueueAdmin with identical signatures and
 * exceptions, but extends VbosSchemaObjectOperations and VbosQueueTopologyInterfaceOperations
 * instead and declares none of the init flags.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;

public interface VbosQueueAdminOperations extends VbosSchemaObjectOperations, VbosQueueTopologyInterfaceOperations
{
   	public String getAqTmProcesses()					throws VboInsufficientInitException;
	public VbosQPropError[] getErrors()					throws VboInsufficientInitException;
	public int getJobQueueInterval()					throws VboInsufficientInitException;
	public String getJobQueueProcesses() 				throws VboInsufficientInitException;	
	public VbosQSchedule[] getSchedules() 				throws VboInsufficientInitException;
	
	public void setAqTmProcesses(String procCount)		throws VboInsufficientInitException;
	public void setJobQueueProcesses(String jobCount) 	throws VboInsufficientInitException;

	/**
	 * Selects a queue by index and queue type code, and may fail with either init exception.
	 */
	public VbosQueue getQueueAt(int idx, int queueType) throws VboInitFailureException, VboInsufficientInitException;
	
    /**
     * Both status lookups declare VbosObjectNotFound beside VboInsufficientInitException, while
     * getNLSTimestampFormat declares no checked exception.
     */
    public RepDBLink getDBLinkStatus(String srcDB, String dstDB)
    	throws VboInsufficientInitException,VbosObjectNotFound;
    	
    public RepSite getSiteStatus(String siteName) 
    	throws VboInsufficientInitException, VbosObjectNotFound;
    	
    public String getNLSTimestampFormat();
}
