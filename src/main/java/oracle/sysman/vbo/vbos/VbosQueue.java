/*
 * Declares the operations on one queue: its queue table, type, retention and comment, enqueue and
 * dequeue switches, subscribers, and propagation schedules over database links with their
 * statistics. Subscriber edits are keyed by short ordinals, and getNextSubscriberOrdinal hands out
 * the next one. Two init flags name the subscriber and propagation portions of the state. Most
 * methods declare VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;

public interface VbosQueue extends VbosSchemaObject, VbosQueueTopologyInterface
{
	/**
	 * Bits 0x02 and 0x04 are distinct, so both portions can be requested in one int with bitwise
	 * OR.
	 */
	public final static int SUBSCRIBERS_INIT	 		= 0x02;
	public final static int PROPAGATION_INIT			= 0x04;
	/**
	 * Queue type, retention and comment are exchanged as strings, both when read and when set.
	 */
	public String getQueueType() 						throws VboInsufficientInitException;
	public String getRetention() 						throws VboInsufficientInitException;
	public String getUserComment() 						throws VboInsufficientInitException;
	
     	    	     	  
	public void setQueueType(String str)				throws VboInsufficientInitException;
    public void setRetention(String str) 				throws VboInsufficientInitException;
    /**
     * The only setter here that also declares VboInitFailureException.
     */
    public void setUserComment(String str) 				throws VboInsufficientInitException, VboInitFailureException;
    						
    public boolean isEnqueueEnabled() 					throws VboInsufficientInitException;						
    						
	public boolean isDequeueEnabled() 					throws VboInsufficientInitException;					
	
	public VbosQSubscriber[] getSubscribers() 			throws VboInsufficientInitException;
	
	public void setEnqueueEnabled(boolean flag) 		throws VboInsufficientInitException;
	public void setDequeueEnabled(boolean flag) 		throws VboInsufficientInitException;

	
	public void removeSubscriber(short sid)				throws VboInsufficientInitException;
	public void addSubscriber(VbosQSubscriber qSub)		throws VboInsufficientInitException;
	/**
	 * Takes an int selector and, unlike the methods around it, declares no checked exception.
	 */
	public void saveSelectiveState(int iAttr);

	public boolean isQueueTable81Compatible()           throws VboInsufficientInitException;
	
	public boolean isNPQueue()							throws VboInsufficientInitException;
	
	/**
	 * Propagation start time, latency, duration, next time, retries and retry delay are all
	 * exchanged as strings.
	 */
	public boolean isPropagationEnabled() 				throws VboInsufficientInitException;
	public String getPropagationStartTime()				throws VboInsufficientInitException;
	public String getPropagationLatency()				throws VboInsufficientInitException;
	public String getPropagationDuration()				throws VboInsufficientInitException;
	public String getCurrentDBLinkName()				throws VboInsufficientInitException;	
	
	public void setCurrentDBLink(String dbLinkName)	 	throws VboInsufficientInitException;
	public void setPropagationEnabled(boolean b)		throws VboInsufficientInitException;
	public void setPropagationLatency(String latency)	throws VboInsufficientInitException;
	public void setPropagationNextTime(String nextTime)	throws VboInsufficientInitException;
	public void setPropagationDuration(String duration)	throws VboInsufficientInitException;
	public void setPropagationStartTime(String startTime)	throws VboInsufficientInitException;
	
	public String getQueueTable()						throws VboInsufficientInitException;	
	public String getPropagationNextTime()				throws VboInsufficientInitException;	
	/**
	 * Takes a database link name, so scheduling is checked per link.
	 */
	public boolean getIsScheduled(String dblink)		throws VboInsufficientInitException;
	public String getMaxRetries()						throws VboInsufficientInitException;
	public String getRetryDelay()						throws VboInsufficientInitException;
	/**
	 * getPropStats and getStatistics declare VboInitFailureException rather than
	 * VboInsufficientInitException and return string arrays.
	 */
	public String[] getPropStats(String schedLinkName)	throws VboInitFailureException;
   	public void setQueueTable(String str)				throws VboInsufficientInitException;
    public void setMaxRetries(String maxRetries)		throws VboInsufficientInitException;
    public void setRetryDelay(String retryDelay)		throws VboInsufficientInitException;
    public void addSchedule(String name)				throws VboInsufficientInitException;	
    public boolean isInScheduleList(String scName)		throws VboInsufficientInitException;	
    public String[] getStatistics() 				throws VboInitFailureException;
    public String[] getScheduleLinkNames()			throws VboInsufficientInitException;
    public VbosQSchedule getCurrentScheduleInformation()		throws VboInsufficientInitException;
    /**
     * Returns a short, matching the short ordinals the subscriber setters below take.
     */
    public short getNextSubscriberOrdinal()  		throws VboInsufficientInitException;

    
    public boolean getSupportsMultiSubscribers()		throws VboInsufficientInitException;
    /**
     * These four setters choose the subscriber by ordinal, not by list position.
     */
    public void setSubscriberName(short ordinal, String name) throws VboInsufficientInitException;
    public void setSubscriberAddress(short ordinal, String name) throws VboInsufficientInitException;
    public void setSubscriberDBLink(short ordinal, String name) throws VboInsufficientInitException;
	public void setSubscriberRule(short ordinal, String name) throws VboInsufficientInitException;
	
    public void setPropagationSchedule(boolean flag)  			throws VboInsufficientInitException;
}
