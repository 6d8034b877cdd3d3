/*
 * Watchdog that runs on a pool thread and, every poll interval, checks whether the listen thread
 * and the VdgMasTask heartbeat thread are alive, restarting either one that is not. If the listen
 * thread cannot be restarted, it forces a stack trace and exits the application server. A failed
 * heartbeat restart is only logged and retried on the next poll. Call init, then start; shutdown
 * ends the loop through this object's shared monitor.
 */
package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgConn.VdgListenThread;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxx.vxxx.VxxxStackTrace;

public class VdgServiceMonitor implements Runnable
{
    /**
     * Set once by init; instance returns null until then.
     */
    private static VdgServiceMonitor instance_ = null;
    /**
     * Pool worker running run; stored by start and not read again in this class.
     */
    private Worker serviceMonitorThread_ = null;
    /**
     * Written by shutdown and read by run, both under this object's monitor.
     */
    private boolean shutdown_ = false;
    /**
     * Milliseconds between checks.
     */
    private long servicePollInterval_;

    private static final int DEFAULT_SERVICE_POLL_INTERVAL_ = 1;

    private VdgServiceMonitor()
    {
        // The property is in minutes, so the default 1 gives 60000 ms; a value of 0 makes wait(0)
        // block until shutdown notifies.
        servicePollInterval_ = Integer.getInteger("oms.vdg.service_poll_interval",
                                    DEFAULT_SERVICE_POLL_INTERVAL_).intValue() * 1000 * 60;
    }

    /**
     * Instantiates the VdgServiceMonitor singleton.
     */
    public static synchronized void init()
    {
        if (instance_ == null)
        {
            instance_ = new VdgServiceMonitor();
        }
    }

    public static VdgServiceMonitor instance()
    {
        return (instance_);
    }

    public synchronized void run()
    {
        // The whole loop holds this monitor; each wait releases it so shutdown can enter and
        // notify.
        while(!shutdown_)
        {
            try
            {
                if (!VdgListenThread.instance().isAlive())
                {
                    VdgDebug.error(
                            "VdgServiceMonitor::run()" +
                            " CRITICAL : VdgListenThread" +
                            " IS NOT ALIVE");
                    VdgDebug.traceCode(
                            "VdgServiceMonitor::run() VdgListenThread" +
                            " is not alive -- Restarting it");
                    if (!VdgListenThread.instance().restart())
                    {
                        try
                        {
                            VdgDebug.error(
                              "VdgServiceMonitor::run()" +
                              " CRITICAL : VdgListenThread" +
                              " Restarting failed");
                            VdgDebug.error(
                              "VdgServiceMonitor::run()" +
                              " : About to force Stack Trace" +
                              " and exit");
                            // UnsatisfiedLinkError is swallowed so the exit below still happens
                            // when the native stack trace cannot be produced.
                            VxxxStackTrace.force();
                        }
                        catch (UnsatisfiedLinkError error)
                        {}

                        // Reached only when the listen thread could not be restarted.
                        VdgAgentGatewayImpl.getAppServer().exit();
                    }
                }
                else
                    VdgDebug.traceCode(
                            "VdgServiceMonitor::run()" +
                            " VdgListenThread is alive");

                if (!VdgMasTask.instance().isHeartBeatThreadAlive())
                {
                    VdgDebug.error(
                       "VdgServiceMonitor::run()" +
                    " CRITICAL : VDG Heartbeat thread" +
                    " IS NOT ALIVE. Attempting restart");

                    // A failed restart is only logged; the next poll checks again and retries.
                    if (!VdgMasTask.instance().restart())
                    {
                        VdgDebug.error("VdgServiceMonitor::run()" +
                                       " CRITICAL : Error restarting" +
                                       " VDG heartbeat thread");
                    }
                    else
                    {
                        VdgDebug.error("VdgServiceMonitor::run()" +
                               " CRITICAL : VDG Heartbeat thread" +
                               " restart successfull");
                    }

                }
                else
                {
                    VdgDebug.traceCode("VdgServiceMonitor::run()" +
                       " VDG hearbeat thread is alive");
                }

                try
                {
                    // shutdown's notify ends this wait early, and the loop condition then stops
                    // the thread.
                    wait(servicePollInterval_);
                }
                catch (InterruptedException ie)
                {
                        VdgDebug.trace("VdgServiceMonitor::run()" +
                                       " : Thread interrupted while waiting");
                        ie.printStackTrace();
                }
            }
            catch (Throwable t)
            {
                VdgDebug.error("VdgServiceMonitor::run() : " + t);
                t.printStackTrace();
                try
                {
                    // Any error from the checks still leads to a full-interval wait, so a
                    // repeating failure does not spin.
                    wait(servicePollInterval_);
                }
                catch (InterruptedException ie)
                {}
            }
        }
        VdgDebug.traceCode("VdgServiceMonitor::run() : Thread" +
                   " exited normally");
    }

    public synchronized void shutdown()
    {
        VdgDebug.traceCode("VdgServiceMonitor::shutdown()");
        shutdown_ = true;
        // If run is mid-check, this call blocks until run reaches its wait, because both hold the
        // same monitor.
        notify();
    }

    public boolean start()
    {
        try
        {
            // The loop runs on a pool thread; if none is available, false is returned and nothing
            // is monitored.
            serviceMonitorThread_ = VdgThreadPool.instance().
                    executeWork("VdgServiceMonitor", this);
        }
        catch (Exception e)
        {
            VdgDebug.error("VdgServiceMonitor::start() :" +
                    " Could not create service monitor thread" + 
                    e.getMessage());
            e.printStackTrace();
            return (false);
        }
        VdgDebug.traceCode("VdgServiceMonitor::start() success");
        return (true);
    }
}
