/*
 * Schedules periodic pinging of nodes. A manager loop, handed to a pool thread by start, wakes
 * each ping cycle and reloads the node list from VdgNodeStore. It splits that list into up nodes,
 * signalled to VdgMasTask through its monitor, and a queue of nodes not already being pinged. It
 * then wakes the VdgPingTask workers, which take nodes one at a time through getNode. The queue
 * and the suspend flag are guarded by this object's monitor, and the up list by the VdgMasTask
 * monitor. VdgThreadPool.init must precede init, because the constructor reserves pool threads.
 */
package oracle.sysman.vdg;

import java.util.Vector;

import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vxx.VxxHost;

/**
 * Manages the ping tasks.
 */
public class VdgPingManager implements Runnable
{
	//Nodes whose ping status is up.
    public Vector upNodeNames_ = null;
    /**
     * Set once by init; instance returns null until then.
     */
    private static VdgPingManager instance_ = null;
    /**
     * Assigned in start; getNodes and resetUpNodes lock and notify it, so neither may run before
     * start.
     */
    private VdgMasTask masTask_;
    /**
     * Half the configured ping interval in whole minutes, then converted to milliseconds; because
     * the interval is at least 2 minutes, this is never below 60000.
     */
    private long pingCycleInterval_; //milliseconds
    /**
     * Last list read from the store; it is kept when a reload fails, so the next cycle reuses it.
     */
    private VdgNodeRowInfo[] nodeNames_ = null; //all nodes
    /**
     * FIFO queue drained by getNode and rebuilt from scratch by getNodes each cycle.
     */
    private Vector pingNodeNames_ = null; //pending nodes
    /**
     * Holds every ping task created by createWorkers.
     */
    private Vector workerTasks_ = null;
    /**
     * Worker count fixed at construction, between 1 and MAX_PING_WORKERS.
     */
    private int noOfPingWorkers_;
    /**
     * When true, run waits without a timeout and getNode blocks; written by start, suspend and
     * resume.
     */
    private boolean bSuspended_;

    /**
     * Also the floor for oms.vdg.ping_time; lower values are raised to it.
     */
    private static final int DEFAULT_PING_TIME = 3000; //in milliseconds

    /**
     * Also the minimum; smaller values of oms.vdp.ping_interval are raised to 2.
     */
    private static final int DEFAULT_PING_INTERVAL = 2; //ping interval in minutes

    /**
     * Share of one ping cycle that pinging all nodes may take; used when the property is below 1.
     */
    private static final int DEFAULT_PING_PERCENTAGE = 30;

    private static final int MAX_PING_WORKERS = 15;

    private VdgPingManager ()
    {
        pingNodeNames_ = new Vector ();
        workerTasks_ = new Vector ();
        upNodeNames_ = new Vector ();
        nodeNames_ = new VdgNodeRowInfo[0];

        // Must run before incrFixedWorkers, which reads the worker count computed here.
        calculatePingWorkers ();
        //increment critical work by number of ping workers
        VdgThreadPool.instance ().incrFixedWorkers (noOfPingWorkers_);
    }

    private void calculatePingWorkers ()
    {
        // Integer.getInteger returns the default when the system property is absent or not a
        // number.
        int worstPingTime = Integer.getInteger ("oms.vdg.ping_time", 
                                     DEFAULT_PING_TIME).intValue ();
        worstPingTime = Math.max (worstPingTime, DEFAULT_PING_TIME);
        VdgDebug.trace ("VdgPingManager::calculatePingWorkers()" +
                     " ping time = " + worstPingTime +
                     " milliseconds");

        int maxHosts = Integer.getInteger ("oms.vdg.max_no_nodes", 64).intValue ();
        // A value below 1 is reset to 64 so the worker estimate stays positive.
        if (maxHosts < 1)
            maxHosts = 64;
        VdgDebug.trace ("VdgPingManager::calculatePingWorkers()" +
                     " max no of nodes#= " + maxHosts);

        pingCycleInterval_ = Integer.getInteger("oms.vdp.ping_interval",
                                            DEFAULT_PING_INTERVAL).intValue ();
        // Raising the interval to 2 first keeps the halved cycle at one minute or more; for
        // example, 5 becomes floor(2.5) = 2 minutes and 3 becomes 1.
        pingCycleInterval_ = Math.max (pingCycleInterval_, DEFAULT_PING_INTERVAL);

        //the ping cycle runs at half the configured ping interval (whole minutes)
        pingCycleInterval_ = (long) Math.floor(pingCycleInterval_ / 2.0);
        VdgDebug.trace ("VdgPingManager::calculatePingWorkers()" +
                             " ping cycle interval = " + pingCycleInterval_ +
                             " minutes");
        pingCycleInterval_ *= 60000; //in milliseconds

        int pingPercentage = Math.min (Integer.getInteger ("oms.vdp.ping_percentage",
                                                DEFAULT_PING_PERCENTAGE).intValue (),
                                                  100);
        // The percentage is capped at 100 above and reset below 1, so the divisor below is always
        // positive.
        if (pingPercentage < 1)
            pingPercentage = DEFAULT_PING_PERCENTAGE;
        VdgDebug.trace ("VdgPingManager::calculatePingWorkers()" +
                     " ping percentage = " + pingPercentage
                     + "%");
        // Workers needed so that pinging maxHosts nodes at worstPingTime each fits into
        // pingPercentage of one cycle; with the defaults, ceil(3000*64 / (60000*30/100)) =
        // ceil(192000/18000) = 11.
        noOfPingWorkers_ = (int) Math.ceil ((double) worstPingTime*maxHosts /
                                    (pingCycleInterval_ * pingPercentage / 100.0));
        noOfPingWorkers_ = Math.min (noOfPingWorkers_, MAX_PING_WORKERS);
        noOfPingWorkers_ = Math.max (noOfPingWorkers_, 1);

        VdgDebug.trace ("VdgPingManager::calculatePingWorkers()" +
                    " ping workers#= " + noOfPingWorkers_);
    }

    /**
     * Create ping task and execute it on a thread
     */
    private boolean createWorkers ()
    {
        VdgThreadPool threadPool = VdgThreadPool.instance ();
        VdgPingTask pInit = null;
        // Each task is recorded in workerTasks_ before the pool gets it; if the pool throws,
        // creation stops and false is returned, while tasks already handed over keep running.
        for (int i = 0; i < noOfPingWorkers_; i++)
        {
            pInit = new VdgPingTask ();
            workerTasks_.addElement (pInit);
            try
            {
                threadPool.executeWork ("VdgPingTask:"+i, pInit);
            }
            catch (Exception e)
            {
                VdgDebug.error (
                    "VdgPingManager::createWorkers "+e);
                e.printStackTrace ();
                return (false);
            }
        }
        return (true);
    }

    /**
     * Fetch next node to be pinged
     */
    synchronized public VdgNodeRowInfo getNode ()
    {
        VdgNodeRowInfo node = null;
        // Both conditions are rechecked after every wakeup because notifyAll wakes all workers at
        // once, and another worker may take the only queued node.
        while (pingNodeNames_.isEmpty () || bSuspended_)
        {
            try
            {
                // Released by getNodes once nodes are queued, or by resume.
                wait ();
            }
            catch (InterruptedException e) {};
        }

        node = (VdgNodeRowInfo) pingNodeNames_.firstElement ();
        // The node leaves the queue before the store is updated, so if marking fails it is dropped
        // for this cycle and null is returned; callers must expect null.
        pingNodeNames_.removeElementAt (0);
        // record this host as processing the node and mark the ping as started
        node.processing = VxxHost.GetLocalIPAddress ();
        try
        {
            if (!VdgNodeStore.instance ().markStartPing (node.nodeName))
            {
                VdgDebug.warn ("VdgPingManager.getNode() : " +
                            "Error updating ping status of node " +
                            node.nodeName);
                node = null;
            }
        }
        catch (Exception e)
        {
            node = null;
            VdgDebug.error ("VdgPingManager::getNode() - : " +
                            e.getMessage ());
            e.printStackTrace ();
        }

        return (node);
    }

    /**
     * Updating ping cycle
     */
    private boolean getNodes ()
    {
        // Holding the VdgMasTask monitor keeps the up list from being read while half built, and
        // is required for masTask_.notify below.
        synchronized (masTask_)
        {
            //clear both upNodeNames_ and pingNodeNames_
            upNodeNames_.removeAllElements ();
            int noOfPendingJobs = pingNodeNames_.size ();
            if (noOfPendingJobs > 0)
            {
                VdgDebug.traceCode (
                            "VdgPingManager::getNodes() unfinished ping work#=" +
                            noOfPendingJobs);
            }
            // Nodes queued last cycle but never taken are discarded here; they are only counted in
            // the trace above.
            pingNodeNames_.removeAllElements ();

            try
            {
                nodeNames_ = VdgNodeStore.instance ().getPingNodes (
                                    VdgAgentGatewayImpl.getAppServer ().getServerName (),
                                    pingCycleInterval_);
            }
            catch (Exception e)
            {
                VdgDebug.error ("VdgPingManager::getNodes() - : " +
                                    e.getMessage ());
                e.printStackTrace ();
                // Note: continue with prev. values of nodeNames_
            }

            VdgNodeRowInfo node = null;
            if (nodeNames_ != null && nodeNames_.length > 0)
            {
                for (int i = 0; i < nodeNames_.length; i++)
                {
                    node = nodeNames_[i];
                    if (node.isPingStatusUp ())
                    {
                        upNodeNames_.addElement (node);
                    }
                    // Nodes already being pinged are skipped, so none is queued twice; an up node
                    // can sit both in upNodeNames_ and in the queue.
                    if (!node.isBeingPinged ())
                    {
                        pingNodeNames_.addElement (node);
                    }
                }

                //Updates the in-memory agent cache
                VdgAgentStateManager.instance ().
                    updateAgentList (nodeNames_);
            }

            //notify VdgMasTask of the up nodes
            if (upNodeNames_.size () > 0)
            {
                try
                {
                    // Wakes one thread waiting on the VdgMasTask monitor, and only when at least
                    // one node is up.
                    masTask_.notify ();
                }
                catch (IllegalMonitorStateException ex)
                {
                    VdgDebug.error ("VdgPingManager.getNodes()" +
                        "error notifying masTask: " + ex);
                }
            }
        }
        //notify pingTasks of the nodes
        if (!pingNodeNames_.isEmpty ()) //notifyall if there are nodes to ping
        {
            try
            {
                // Legal because getNodes is called from run, which holds this object's monitor;
                // this wakes every worker blocked in getNode.
                notifyAll ();
            }
            catch (IllegalMonitorStateException ex)
            {
                VdgDebug.error ("VdgPingManager.getNodes()" +
                            "error notifying pingTasks: " + ex);
            }
        }

        // After a failed reload, this tests the kept previous list; run ignores the return value.
        if (nodeNames_ == null || nodeNames_.length < 1)
        {
            VdgDebug.traceCode ("VdgPingManager.getNodes() " + 
                                ":  nothing to ping");
            return (false);
        }

        return (true);
    }

    public static synchronized void init ()
    {
        // Repeated calls keep the first instance.
        if (instance_ == null)
            instance_ = new VdgPingManager ();
    }

    /**
     *@return singleton instance of VdgPingManager
     */
    public static VdgPingManager instance ()
    {
        return (instance_);
    }

    public void resetUpNodes ()
    {
        //Block the getting of upnodes while they are being 
        //part of this reset process.
        synchronized (masTask_)
        {
            VdgDebug.traceCode ("VdgPingManager <resetUpNodes>");
            // Only the up list is cleared; the ping queue and node list stay as they are.
            upNodeNames_.removeAllElements ();
        }
    }

    public synchronized void resume ()
    {
        bSuspended_ = false;
        // Wakes both the run loop and every worker blocked in getNode.
        notifyAll ();
    }

    public synchronized void run ()
    {
        VdgDebug.traceCode ("VdgPingManage::run");
        // The loop never ends; exceptions from getNodes are logged and the next cycle proceeds.
        while (true)
        {
            if (bSuspended_)
            {
                try
                {
                    // After resume, control falls straight through to getNodes, so resuming forces
                    // an immediate reload; an interrupt does the same even while still suspended.
                    wait ();
                }
                catch (InterruptedException ie)
                {
                    VdgDebug.error (
                          "Caught InterruptedException while waiting for resume call");
                }
            }
            else
                try
                {
                    // Waiting releases this monitor so workers can take nodes between cycles;
                    // resume also ends the wait early. getNodes then runs with the monitor held,
                    // so workers block until the reload finishes.
                    wait (pingCycleInterval_); //pingCycleInterval_ is in ms
                }
                catch (InterruptedException ie)
                {
                    VdgDebug.error ("Caught InterruptedException " +
                                        "while waiting for pingCycleInterval");
                }

            try
            {
                getNodes ();
            }
            catch (Exception e)
            {
                e.printStackTrace ();
                VdgDebug.error ("Caught " + e.getMessage () + 
                                    " while trying to getNodes()");
            }
        }
    }

    public boolean start (boolean bSuspend)
    {
        // Set before the workers start, so with bSuspend true they block in getNode until resume.
        bSuspended_ = bSuspend;

        // Workers may start before masTask_ is set, because they only block in getNode until the
        // first getNodes runs.
        if (!createWorkers ())
        {
            return (false);
        }

        // Must be assigned before the manager loop reaches the pool, since the loop's first
        // getNodes locks this object.
        masTask_ = VdgMasTask.instance ();
    
        try {
             //Make this thread work in a thread pool rather than inline
             VdgThreadPool.instance ().executeWork("VdgPingManager", this);
        } 
        catch (Exception e)
        {
            VdgDebug.error (
                "VdgPingManager:startPinging : " +
                "Cannot start VdgPingManager() thread "
                + e);
            e.printStackTrace ();
            return (false);
        }
    
        VdgDebug.trace ("VdgPingManager::startPinging() successfull");
    
        return (true);
    }

    /**
     * Suspend pinging thread
     */
    public void suspend ()
    {
        // Not synchronized and notifies nobody; the run loop sees the flag after its current wait,
        // and workers see it the next time they enter getNode.
        bSuspended_ = true;
    }
}
