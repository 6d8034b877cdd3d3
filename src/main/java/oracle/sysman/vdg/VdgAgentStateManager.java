package oracle.sysman.vdg;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdg.vdgConn.VdgConnection;
import oracle.sysman.vdg.vdgConn.VdgConnectionManager;
import oracle.sysman.vdg.vdgStore.VdgEventStore;
import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vni.VniAgentException;

public class VdgAgentStateManager implements Runnable
{
	//**********************************************************************************
	// Public Members										    						   
	//**********************************************************************************	
	/**
	  * Queues the cancellation of an orphan job on the owning agent
	  *
	  */	 
	public void cancelOrphanJob(String agentName, int id) 
	{	 	
		addOperation_(new OperationObject(agentName, id, ORPHAN_JOB_CANCEL_OPN_));	 		 	
	}
	
	/**
	  * Creates the single state manager instance if not yet created
	  *
	  */	 
	static synchronized void init() throws VniAgentException
	{
		// Called under the class lock, so only one instance is created. instance() returns null
		// until this has run.
		if (instance_ != null)
			return ;
		
		instance_ = new VdgAgentStateManager();				
	}

	/**
	  * Static getter for self
	  *
	  * @return the object
	  */	 
	public static VdgAgentStateManager instance()
	{
		return instance_;
	}

	/**
	  * Determines if an agent has a BAD state
	  *
	  * @param agentName agent for which the state is to be checked
	  * @return true if the agent is known and its state is BAD
	  */
	public boolean isAgentStateBad(String agentName) throws VniAgentException
	{
		VdgNodeRowInfo ni = VdgNodeStore.instance().getNodeInfo(agentName);

		return ni != null && ni.isAgentStateBad();
	}
	
	/**
	  * Determines if an agent has a GOOD state
	  *
	  * @param agentName agent for which the state is to be checked
	  * @return true if the agent is known and its state is GOOD
	  */
	public boolean isAgentStateGood(String agentName) throws VniAgentException
	{
		VdgNodeRowInfo ni = VdgNodeStore.instance().getNodeInfo(agentName);
		
		return ni != null && ni.isAgentStateGood();
	}
	
	/**
	  * Main run module that executes the queued operations
	  *
	  */
	public void run()
	{
		//Make sure that we don't go longer than this duration without flushing
		//the cache of orphan operation memory block
		long cacheTimeoutMillis = (Integer.getInteger("oms.vdg.operation_cache_timeout", 
			15)
			.intValue() * 60 * 1000);
		long lastCacheFlushMillis = System.currentTimeMillis();
		long currentTimeMillis = 0;
		
		VdgDebug.trace("VdgAgentStateManager.run()");
		
		while(true)
		{
			OperationObject oo = null;
			
			synchronized (operationQueueLock_)
			{
				if(!isAnyOperationPending_())
				{
					try
					{
						// The wait is bounded by the cache timeout. A timeout with nothing queued
						// yields a null operation below, which triggers a flush.
						operationQueueLock_.wait(cacheTimeoutMillis);
					}
					catch (InterruptedException ie)
					{
						VdgDebug.error("VdgAgentStateManager.run() -- Thread interrupted while waiting");
						ie.printStackTrace();
					}
				}
				
				// Shutdown is checked while the lock is held, so a notify from shutdown() cannot
				// be missed between the check and the wait.
				if (shutdown_)
					break;
				
				oo = getPendingOperation_(); 
			}
			
			if (oo == null)
			{
				//Nothing queued after the wait
				//Time to flush the cache
				flushOrphanCache_();				
				lastCacheFlushMillis = System.currentTimeMillis();
				
				continue;
			}
			
			VdgDebug.trace("VdgAgentStateManager.run() Processing : " + oo);	
			oo.process();
				
			//Did we have enough time
			currentTimeMillis = System.currentTimeMillis();
			// Under a steady stream of work the queue never goes empty, so the flush is also
			// forced here after cacheTimeoutMillis.
			if ((currentTimeMillis - lastCacheFlushMillis) >= cacheTimeoutMillis)
			{
				flushOrphanCache_();
				lastCacheFlushMillis = currentTimeMillis;
			}
		}
	}
	
	/**
	  * Marks the agent state as unknown and queues a state check
	  * for the agent.
	  *
	  */
	void markStateToUnknown(String agentName)
	{
		try
		{
			VdgNodeStore.instance().setAgentState(agentName, "UNK");				  
			VdgDebug.trace("VdgAgentStateManager::markAsNotSynced(): Marked state of the agent <" + agentName + "> as not synced");
			
			// An id of -1 means no id. toString omits ids below 0.
			addOperation_(new OperationObject(agentName, -1, CHECK_AGENT_STATE_OPN_));
		}
		catch(Exception e)
		{
			VdgDebug.error("VdgAgentStateManager::markAsNotSynced() : " + e);
			e.printStackTrace();
		}
	}
	
	/**
	  * Starts the management thread
	  *
	  */
	public boolean start()
	{
		try
		{
			VdgThreadPool.instance().executeWork("VdgAgentStateManager", this);
		}
		catch(Exception e)
		{
			VdgDebug.error("VdgAgentStateManager::start() : " + e.getMessage());
			e.printStackTrace();
			
			return false;
		}
		
		VdgDebug.trace("VdgAgentStateManager::start() : success");
		return true;
	}
	
	/**
	  * Sync agent's event state w.r.t to gateway
	  *
	  */
	void syncAgentEventState(VdgConnection conn) throws VniAgentException
	{
		String agentName = conn.getAgentName();
		
		VdgDebug.trace("VdgAgentStateManager::syncAgentEventState() for " +  agentName);
			
		String versionInfo[] = null;
		try
		{
			versionInfo = VdgV1DiscoveryAdapter.Instance().getAgentVersionInfo(conn);
			VdgDebug.trace("VdgAgentGatewayImpl::syncAgentEventState() agentRPCVer = " + 
				versionInfo[0]);
		}
		catch (VdgException vdge)
		{
			VdgDebug.trace("VdgAgentStateManager::syncAgentEventState() : " + vdge.getMessage());
			VdgAgentGatewayImpl.throwVniAgentException(vdge.intValue, vdge.message);
		}
		
		int[] registeredIds = null;
		try
		{
			//The event state can only be retrieved from post 8.1.5 agents
			if (!VdgConnection.isAgentPost815(versionInfo[0]))
			{
				VdgDebug.trace("VdgAgentStateManager::syncAgentEventState() : " +
					"The event state of agent <" + agentName + "> of RPC version <" +
					versionInfo[0] + "> can't be correctly retrieved, Sync not done");
			
				return;
			}
			registeredIds = conn.getEventRegnIds();
		}
		catch (VdgException vdge)
		{
			VdgDebug.trace("VdgAgentStateManager::syncAgentEventState() : " + vdge.getMessage());
			VdgAgentGatewayImpl.throwVniAgentException(vdge.intValue, vdge.message);
		}
		
		//Event ids the gateway has stored for the agent
		int[] agentRegn = VdgEventStore.instance().getAgentIds(agentName);
		//Special case when the agent has 0 events while 
		//the gw has some
		if (registeredIds.length == 0 && agentRegn.length > 0)
		{
			StringBuffer sb = new StringBuffer("VdgAgentStateManager::syncAgentEventState() GW-Agent:{ ");
			for (int i = 0; i < agentRegn.length; i++)
				sb.append(agentRegn[i]).append(" ");
			sb.append("}");
			VdgDebug.error(sb.toString());
			setAgentStateBadException_(agentName);
		}
		
		Vector notOnAgent = new Vector();
		Vector notOnGW = new Vector();
		
		// The gateway ids are passed as the first argument, so notOnAgent holds ids the agent
		// reports that the gateway lacks, and notOnGW holds ids the gateway has that the agent
		// lacks.
		diff_(agentRegn, registeredIds, notOnAgent, notOnGW);


		if (notOnAgent.size() == 0 && notOnGW.size() == 0)
		{
			VdgDebug.trace("VdgAgentStateManager::syncAgentEventState() Already in sync with agent " + agentName);
		}
		
		boolean done = false;
		
		// The agent's extra registrations are removed from the agent. A failure here is only
		// traced and does not change the agent state.
		if (notOnAgent.size() > 0)
		{							
			VdgDebug.trace("VdgAgentStateManager::syncEventState_() Agent-GW: " + notOnAgent);
			
			done = unRegisterEvents_(conn, notOnAgent);
			if (done)
			{
				VdgDebug.trace("VdgAgentStateManager::syncAgentEventState() success for " + agentName);
			}
			else
			{
				VdgDebug.trace("VdgAgentStateManager::syncAgentEventState() failed for " + agentName);
			};
		}
		
		// Ids the gateway holds that the agent lost cannot be restored here, so the agent is
		// marked BAD and a 4040 exception is thrown.
		if (notOnGW.size() > 0)
		{
			StringBuffer sb = new StringBuffer("VdgAgentStateManager::syncEventState_() GW-Agent:{ ");
			for (int i = 0; i < notOnGW.size(); i++)
				sb.append(((Integer)notOnGW.elementAt(i)).intValue()).append(" ");
			sb.append("}");
			
			VdgDebug.error(sb.toString());		
				
			setAgentStateBadException_(agentName);
		}
	}

	/**
	  * Sync agent's state w.r.t to gateway
	  *
	  */
	void syncAgentState(VdgConnection conn) throws VniAgentException
	{
		String agentName = conn.getAgentName();
			
		// Event state is synced before registerUser. Any exception from either step leaves the
		// state unchanged, so GOOD is written only when both succeed.
		syncAgentEventState(conn);
		
		try
		{
			conn.registerUser();
		}
		catch (VdgException vdge)
		{
			VdgDebug.trace("VdgAgentStateManager::syncAgentState :" + vdge);
			VdgAgentGatewayImpl.throwVniAgentException(vdge.intValue, vdge.message);
		}
		
		VdgNodeStore.instance().setAgentState(agentName, 
				"GOOD");
	}
	
	/**
	  * Queues the unregistration of an orphan event on the owning agent
	  *
	  */	 
	public void unRegisterOrphanEvent(String agentName, int id)
	{	 	
		addOperation_(new OperationObject(agentName, id, ORPHAN_EVENT_UNREG_OPN_));
	 }

	/**
	  * Checks the state of the agent and syncs it if unknown
	  *
	  */
	void checkAgentState(VdgConnection conn, VdgNodeRowInfo ni) 
		throws VniAgentException
	{
		String agentName = conn.getAgentName();
		if (ni.isAgentStateGood())
		{
			VdgDebug.trace("VdgAgentStateManager::checkAgentState() : The state of agent <" + 
				agentName + "> is already synced");
			return ;
		}
		
		//BAD state can be reached only if an exception is hit during sync
		if (ni.isAgentStateBad())
			VdgAgentGatewayImpl.throwVniAgentException(
				"4040", agentName);
		
		VdgDebug.trace("VdgAgentStateManager::checkAgentState() : The state of agent <" + 
			agentName + "> is unknown. Attempting to sync...");
			
		syncAgentState(conn);
	}	 		 	
	
	/**
	  * Looks up the node info of the connection's agent and checks its state
	  *
	  */
	void checkAgentState_(VdgConnection conn) throws VniAgentException
	{
		String agentName = conn.getAgentName();

		VdgNodeRowInfo ni = VdgNodeStore.instance().getNodeInfo(agentName);
		
		checkAgentState(conn, ni);
	}
	
	/**
	  * Shutdown method for the thread. Sets the shutdown flag
	  * and wakes up the thread
	  *
	  */
	public void shutdown()
	{
		synchronized (operationQueueLock_)
		{
			 shutdown_ = true;
			 operationQueueLock_.notify();
		}
	}
	
	/**
	  * Schedules a state check for every agent that was not
	  * in the previous sync list
	  */
	void updateAgentList(VdgNodeRowInfo[] agents)
	{
		if (agents == null || agents.length == 0)
		{
			return ;
		}
		
		//If no new agents have come in - can't be sure here that
		//no agents are down / up unless number filter works
		if (agents.length == syncList_.size())
		{
			return ;
		}

		Hashtable newSyncList = new Hashtable();
		String nodeName = null, oString = null;
		
		for (int i = 0; i < agents.length; i++)
		{
			nodeName = agents[i].nodeName;
			
			 //Prod with the updated list
			newSyncList.put(nodeName, nodeName);
			oString = (String)syncList_.get(nodeName);

			// Only nodes absent from the previous list get a state check. The list is then
			// replaced wholesale, so nodes that dropped out are forgotten.
			if (oString == null)
			{
				addOperation_(new OperationObject(nodeName , -1, CHECK_AGENT_STATE_OPN_));
			}
		}//for each node
		
		syncList_.clear();
		syncList_ = newSyncList;
	}
	//**********************************************************************************
	// Private Members												    						   
	//**********************************************************************************
	private class OperationObject
	{
		OperationObject(String agentName, int id, int operationType)
		{
			agentName_ = agentName;
			id_ = id;
			operationType_ = operationType;
		}
		
		//Used when some command has to be fired on the agent
		public int Id() { return id_; }

		String agentName() { return agentName_; }
		
		/**
		 * Equality by agent, type and id lets addOperation_ drop duplicates through indexOf. The
		 * cast assumes only OperationObjects are compared.
		 */
		public boolean equals(Object obj)
		{
			OperationObject oo = (OperationObject)obj;
			
			if (!oo.agentName().equals(agentName_))
				return false;
				
			if (oo.operationType() != operationType_)
				return false;
			
			if (oo.Id() != id_)
				return false;
			
			return true;
		}
		
		int operationType() { return operationType_; }
		
		void process()
		{
			VdgConnection conn = null;
			try
			{
				if (operationType_ == ORPHAN_JOB_CANCEL_OPN_)
				{
					VdgDebug.traceCode("OperationObject::process() cancelling job : id#= " + id_);
						
					conn = VdgConnectionManager.instance().getRPCOutConnection(agentName_);
					VdgJobCancel.cancelJobFromAgent(conn, true, id_);
				}
				else if (operationType_ == ORPHAN_EVENT_UNREG_OPN_)
				{												
					VdgDebug.traceCode("OperationObject::process() cancelling event : id#= " + id_);
					
					conn = VdgConnectionManager.instance().getRPCOutConnection(agentName_);
					VdgEventUnReg.UnregisterEventFromAgent(conn, new int[]{id_});
				}
				else if (operationType_ == CHECK_AGENT_STATE_OPN_)
				{
					// The per-agent lock is held across the whole check and sync and is released
					// in the finally below, on every path.
					VdgAgentLockManager.instance().lock(agentName_);
					
					try
					{
						conn = VdgConnectionManager.instance().getRPCOutConnection(agentName_);
						checkAgentState_(conn);
					}	   
					catch (VniAgentException vae)
					{
						// 4040 and 4009 from the state check are swallowed so they are not traced
						// as processing errors. The lock is still released in finally.
						if (vae.type != Integer.parseInt("4040") &&
							vae.type != Integer.parseInt("4009"))
							throw vae;
					}
					finally
					{
						VdgAgentLockManager.instance().unlock(agentName_);
					}
				}
				// Reached only when no exception escaped, so toString shows "Processed" only for
				// operations that completed.
				processed_ = true;
			}
			catch (Exception e)
			{
				//Just catch all this error to prevent the thread from dying
				e.printStackTrace();
				VdgDebug.traceCode("OperationObject::process() Error while processing : " + e);
			}
			finally
			{
				// Each connection taken from the manager is given back here, whichever branch or
				// exception ran.
				if (conn != null)
					VdgConnectionManager.instance().releaseRPCOutConnection(conn);
			}
		}
		
		public String toString()
		{
			StringBuffer sb = new StringBuffer();
			
			if (operationType_ == ORPHAN_JOB_CANCEL_OPN_)
				sb.append("Job Orphan");
			else if (operationType_ == ORPHAN_EVENT_UNREG_OPN_)
				sb.append("Event Orphan");
			else if (operationType_ == CHECK_AGENT_STATE_OPN_)
				sb.append("Agent Sync");
			
			sb.append(" (agent=").append(agentName_);
			if (id_ >= 0)
				sb.append(", id#=").append(id_);
			sb.append(") -- ");
			
			if (processed_)
				sb.append("Processed");
			else
				sb.append("Pending");	
			
			return sb.toString();
		}
		
		private String agentName_ = null;
		private int operationType_ = 0;
		private int id_ = -1;
		private boolean processed_ = false;
	}
	
	private VdgAgentStateManager()
	{
		operationQueueLock_ = new Object();
		operationQueue_ = new Vector();
		orphanCache_ = new Vector();
	}
	
	/**
	  * Queues an operation unless an equal one is already queued
	  *
	  */	 
	private void addOperation_(OperationObject oo)
	{
		synchronized(operationQueueLock_)
		{
			// An equal operation that is still queued is not added again. One that was already
			// dequeued for processing no longer counts as a duplicate.
			int index = operationQueue_.indexOf(oo);
			if (index < 0)
			{
				operationQueue_.addElement(oo);
				VdgDebug.trace("VdgAgentStateManager.addOperation_() - Added to queue : " + oo);
				
				// This wakes the run thread if it is blocked in wait.
				operationQueueLock_.notify();
			}
			else
			{
				OperationObject toBeProcessed = (OperationObject)operationQueue_.elementAt(index);
				VdgDebug.trace("VdgAgentStateManager.addOperation_() - already being processed : " + 
					toBeProcessed);
			}
		}
	}

	/**
	  * Clears the cache of processed orphan operations
	  *
	  */	 
	private void flushOrphanCache_()
	{
		synchronized(operationQueueLock_)
		{
			if (orphanCache_.size() != 0)
			{
				VdgDebug.trace("VdgAgentStateManager.flushOrphanCache_() - The following orphans will be flushed " + orphanCache_);
				orphanCache_.removeAllElements();
			}
			else
			{
				VdgDebug.trace("VdgAgentStateManager.flushOrphanCache_() - Nothing to flush");
			}
		}
	}
	
	/**
	  * Removes and returns the head of the queue
	  *
	  * @return the operation, or null if the queue is empty
	  */	 
	private OperationObject getPendingOperation_()
	{
		OperationObject oo = null;
		
		synchronized(operationQueueLock_)
		{
			if (operationQueue_.size() > 0)
			{
				oo = (OperationObject)operationQueue_.elementAt(0);
				operationQueue_.removeElementAt(0);
				
				// Dequeued orphan operations are kept in orphanCache_ until the next flush.
				// Nothing in this class reads the cache, only the flush clears it.
				if (oo.operationType() == ORPHAN_JOB_CANCEL_OPN_ ||
					oo.operationType() == ORPHAN_EVENT_UNREG_OPN_)
				{
					//Remember the orphan until the next cache flush
					orphanCache_.addElement(oo);
				}
			}
		 }
		
		return oo;
	}

	/**
	  * Computes the difference between two sorted id lists
	  *
	  */
	private void diff_(int[] agentJobs, int[] gwJobs, Vector notInAgent, Vector notInDS)
	{
		// Merge walk over two ascending id lists. An id only in gwJobs goes to notInAgent and an
		// id only in agentJobs goes to notInDS. For example, agentJobs {1,3,5} and gwJobs {3,4}
		// give notInAgent {4} and notInDS {1,5}. Unsorted input gives wrong results.
		int i = 0;
		int j = 0;
		int m = agentJobs.length;
		int n = gwJobs.length;

		while(i<m && j<n)
		{
			if(agentJobs[i] == gwJobs[j])
			{
				i++;
				j++;
			}
			else if(agentJobs[i] < gwJobs[j])
				notInDS.addElement(new Integer(agentJobs[i++]));
			else
				notInAgent.addElement(new Integer(gwJobs[j++]));
		}
		
		while(i<m)
			notInDS.addElement(new Integer(agentJobs[i++]));
		while(j<n)
			notInAgent.addElement(new Integer(gwJobs[j++]));
	}
	
	/**
	  * Determines if there are any operations pending
	  *
	  */	 
	private boolean isAnyOperationPending_()
	{
		boolean anyPending = false;
		
		synchronized(operationQueueLock_)
		{
			anyPending = (operationQueue_.size() > 0);
		}
		
		return anyPending;
	}

	/**
	  * UnReg the events that are stale on the agent
	  *
	  */
	private boolean unRegisterEvents_(VdgConnection conn, Vector notInDS)
	{
		boolean success = false;
		
		int[] events = new int[notInDS.size()];
		for (int i = 0; i < events.length; i++)
			events[i] = ((Integer)notInDS.elementAt(i)).intValue();
		
		try
		{	
			VdgEventUnReg.UnregisterEventFromAgent(conn, events);
			success = true;
		}
		catch (Exception e)
		{
			VdgDebug.warn("VdgAgentStateManager::unRegisterEvents_() Failed for " +
				"events#=" + notInDS + " from " + conn.getAgentName());
		}

		return success;
	}
	
	/**
	  * Sets the agent state as bad in the node store and 
	  * throws an exception
	  *
	  */
	private void setAgentStateBadException_(String agentName) throws VniAgentException
	{
		VdgDebug.warn("VdgAgentStateManager::setAgentStateBadException_ : " + agentName);
		VdgNodeStore.instance().setAgentState(agentName, 
			"BAD");
		VdgAgentGatewayImpl.throwVniAgentException(
			"4040", agentName);
	}
	//**********************************************************************************
	//Private Data Members
	//**********************************************************************************
	private static VdgAgentStateManager instance_ = null;
	//Lock guarding the operation queue and the orphan cache
	private Object operationQueueLock_  = null;
	//Stores all the operations pending for agents
	private Vector operationQueue_ = null; 
	private Vector orphanCache_ = null;
	/**
	 * These values are not final, but they serve as the operation type codes compared in process
	 * and getPendingOperation_.
	 */
	private static int ORPHAN_JOB_CANCEL_OPN_ = 1; 
	private static int ORPHAN_EVENT_UNREG_OPN_ = 2; 
	private static int CHECK_AGENT_STATE_OPN_ = 3; 
	
	private boolean shutdown_ = false;		
	Hashtable syncList_ = new Hashtable(); //Nodes to prod
}
