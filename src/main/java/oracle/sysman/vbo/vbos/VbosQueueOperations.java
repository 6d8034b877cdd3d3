/*
 * Declares the operations a queue object offers: plain get/set pairs for queue settings,
 * subscriber management keyed by a short ordinal, and propagation schedule control per database
 * link. Most numeric settings and all propagation times cross the interface as strings, so parsing
 * and checking are the implementation's job. Nearly every method can throw
 * VboInsufficientInitException. The exceptions are the two statistics methods, which throw only
 * VboInitFailureException, and saveSelectiveState, which declares no checked exception.
 * setUserComment is the one setter that can also raise VboInitFailureException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;

public interface VbosQueueOperations extends VbosSchemaObjectOperations, VbosQueueTopologyInterfaceOperations
{
    /**
     * Unlike the other setters, this one also declares VboInitFailureException.
     */
    abstract void		setUserComment(String userComment)              throws VboInsufficientInitException,VboInitFailureException;
    abstract String		getUserComment()                               throws VboInsufficientInitException;
    abstract boolean	isQueueTable81Compatible()                     throws VboInsufficientInitException;
    abstract boolean	getSupportsMultiSubscribers()                  throws VboInsufficientInitException;
    abstract void		setQueueTable(String sQueueTableName)          throws VboInsufficientInitException;
    abstract String		getQueueTable()                                throws VboInsufficientInitException;
    abstract void		setQueueType(String sQueueType)                throws VboInsufficientInitException;
    abstract String		getQueueType()                                 throws VboInsufficientInitException;
    /**
     * Retry counts, delays and retention are passed as text, so a caller must supply strings the
     * implementation can read as numbers.
     */
    abstract void		setMaxRetries(String maxRetries)               throws VboInsufficientInitException;
    abstract String		getMaxRetries()                                throws VboInsufficientInitException;
    abstract void		setRetryDelay(String delay)                    throws VboInsufficientInitException;
    abstract String		getRetryDelay()                                throws VboInsufficientInitException;
    abstract void		setRetention(String retention)                 throws VboInsufficientInitException;
    abstract String		getRetention()                                 throws VboInsufficientInitException;

    abstract void		setEnqueueEnabled(boolean enqueueState)        throws VboInsufficientInitException;
    abstract boolean	isEnqueueEnabled()                             throws VboInsufficientInitException;
    abstract void		setDequeueEnabled(boolean dequeueState)        throws VboInsufficientInitException;
    abstract boolean	isDequeueEnabled()                             throws VboInsufficientInitException;
    
    abstract boolean	isPropagationEnabled()                         throws VboInsufficientInitException;
    abstract void		setPropagationEnabled(boolean propagationState)throws VboInsufficientInitException;
    
    /**
     * Returns an array of subscriber objects; the ordinal methods below are the way to change
     * individual entries.
     */
    abstract VbosQSubscriber []getSubscribers()                        throws VboInsufficientInitException;
    abstract void		addSubscriber(VbosQSubscriber subscriber)      throws VboInsufficientInitException;
    /**
     * Subscribers are addressed by a short ordinal rather than by name, so callers need the
     * ordinal that was assigned when the subscriber was added.
     */
    abstract void		removeSubscriber(short ordinal)                throws VboInsufficientInitException;
    /**
     * This supplies the ordinal value to use for the next subscriber.
     */
    abstract short		getNextSubscriberOrdinal()                     throws VboInsufficientInitException;
    /**
     * Each of these four setters changes one field of the subscriber chosen by its ordinal.
     */
    abstract void		setSubscriberRule(short ordinal,String rule)   throws VboInsufficientInitException;
    abstract void		setSubscriberName(short ordinal,String name)   throws VboInsufficientInitException;
    abstract void		setSubscriberDBLink(short ordinal,String name) throws VboInsufficientInitException;
    abstract void		setSubscriberAddress(short ordinal,String addr)throws VboInsufficientInitException;
    /**
     * The DB link name is stored as current state and read back with getCurrentDBLinkName.
     */
    abstract void		setCurrentDBLink(String linkName)              throws VboInsufficientInitException;
    abstract String		getCurrentDBLinkName()                         throws VboInsufficientInitException;
    /**
     * Propagation times, duration and latency are all exchanged as strings.
     */
    abstract void		setPropagationNextTime(String propNextTime)    throws VboInsufficientInitException;
    abstract String		getPropagationNextTime()                       throws VboInsufficientInitException;
    abstract void		setPropagationStartTime(String propStartTime)  throws VboInsufficientInitException;
    abstract String		getPropagationStartTime()                      throws VboInsufficientInitException;
    abstract void		setPropagationDuration(String propDuration)    throws VboInsufficientInitException;
    abstract String		getPropagationDuration()                       throws VboInsufficientInitException;
    abstract void		setPropagationLatency(String propLatency)      throws VboInsufficientInitException;
    abstract String		getPropagationLatency()                        throws VboInsufficientInitException;
    abstract boolean	isNPQueue()                                    throws VboInsufficientInitException;
    /**
     * Returns the link names as a string array, while getIsScheduled and isInScheduleList take one
     * link name and answer a boolean.
     */
    abstract String []	getScheduleLinkNames()                         throws VboInsufficientInitException;
    abstract void		setPropagationSchedule(boolean scheduled)      throws VboInsufficientInitException;
    abstract boolean	getIsScheduled(String linkName)                throws VboInsufficientInitException;
    abstract void		addSchedule(String linkName)                   throws VboInsufficientInitException;
    abstract boolean	isInScheduleList(String linkName)              throws VboInsufficientInitException;
    abstract VbosQSchedule getCurrentScheduleInformation()             throws VboInsufficientInitException;
    /**
     * These two throw VboInitFailureException instead of VboInsufficientInitException.
     */
    abstract String []	getStatistics()                                throws VboInitFailureException;
    abstract String[]	getPropStats(String LinkName)                  throws VboInitFailureException;

	/**
	 * Takes an int selection and declares no checked exception.
	 */
	abstract void		saveSelectiveState(int selection);
}
