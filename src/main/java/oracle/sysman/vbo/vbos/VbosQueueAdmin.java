/*
 * Declares administration operations over queues: reading and setting the aqTm and job queue
 * process values, reading the job queue interval, schedules and propagation errors, fetching a
 * queue by index and type, and looking up database link and site status. Four bit flags name
 * portions of its state.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;

public interface VbosQueueAdmin extends VbosSchemaObject, VbosQueueTopologyInterface
{
	/**
	 * 0x02 and 0x04 reuse the values of VbosQueue's SUBSCRIBERS_INIT and PROPAGATION_INIT, so a
	 * flag's meaning depends on the interface it comes from.
	 */
	public final static int SCHEDULES_INIT	 			= 0x02;
	public final static int ERROR_INIT	 				= 0x04;
	public final static int DATABASE_CONFIGURATION_INIT	= 0x20;
	public final static int STATISTICS_INIT				= 0x40;

   	public String getAqTmProcesses()					throws VboInsufficientInitException;
	public VbosQPropError[] getErrors()					throws VboInsufficientInitException;
	public int getJobQueueInterval()					throws VboInsufficientInitException;
	public String getJobQueueProcesses() 				throws VboInsufficientInitException;	
	public VbosQSchedule[] getSchedules() 				throws VboInsufficientInitException;
	
	public void setAqTmProcesses(String procCount)		throws VboInsufficientInitException;
	public void setJobQueueProcesses(String jobCount) 	throws VboInsufficientInitException;

	/**
	 * Selects a queue by index together with a queue type code.
	 */
	public VbosQueue getQueueAt(int idx, int queueType) throws VboInitFailureException, VboInsufficientInitException;
	
    /**
     * Both status lookups also declare VbosObjectNotFound.
     */
    public RepDBLink getDBLinkStatus(String srcDB, String dstDB)
    	throws VboInsufficientInitException,VbosObjectNotFound;
    	
    public RepSite getSiteStatus(String siteName) 
    	throws VboInsufficientInitException, VbosObjectNotFound;
    	
    public String getNLSTimestampFormat();
}
