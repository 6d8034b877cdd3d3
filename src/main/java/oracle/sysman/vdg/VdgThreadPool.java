package oracle.sysman.vdg;

import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;

public class VdgThreadPool
{
    private static VdgThreadPool instance_ = null;
    private ThreadPoolManager threadPoolManager_;
    private int minThreads_ = 4;
    /**
     * Always kept 2 above minThreads_, since both change by the same amount in the fixed methods.
     */
    private int maxThreads_ = minThreads_ + 2;

    private VdgThreadPool ()
    {
        threadPoolManager_ = new ThreadPoolManager (minThreads_, maxThreads_);

        //resource conservation policy of 75 %
        threadPoolManager_.setResourceConservationPolicy (75);
    }

    /**
     * Decrements the (min,max) thread counts of the threadPoolManager by value.
     *
     *@param value the amount to be decremented
     */
    public void decrFixedWorkers (int value)
    {
        // Adjusts both bounds together; the reverse of incrFixedWorkers.
        minThreads_ -= value;
        maxThreads_ -= value;
        threadPoolManager_.setMinCount (minThreads_);
        threadPoolManager_.setMaxCount (maxThreads_);
    }
    /**
     * Decrements the maxThreads of the threadPoolManager by value.
     *
     *@param value the amount to be decremented
     */
    public void decrVariableWorkers (int value)
    {
         // Changes only the upper bound, so the gap between min and max shrinks.
         maxThreads_ -= value;
         threadPoolManager_.setMaxCount (maxThreads_);
    }
    /**
     * Finds a free thread in the pool, initializes it with task
     *
     * @param threadName Name assigned to thread
     * @param task implementing the Runnable interface
     */
    public Worker executeWork (String threadName, Runnable task)
        throws NoAvailabilityException, WorkerBusyException
    {
        VdgDebug.trace ("VdgThreadPool::executeWork()" +
                    " workers : total#= " +
                    threadPoolManager_.getTotalWorkerCount () +
                    " available#= " +
                    threadPoolManager_.getAvailableWorkerCount ());
        // Pool exceptions propagate unchanged to the caller, before any name or task is set.
        Worker worker = threadPoolManager_.getWorker ();
        worker.setThreadName (threadName);
        worker.setWork (task);
        return (worker);
    }
    /**
     * @return max no of threads in the thread pool
     */
    public int getMaxCount ()
    {
        return (threadPoolManager_.getMaxCount ());
    }
    /**
     * @return min no of threads in the thread pool
     */
    public int getMinCount ()
    {
        return (threadPoolManager_.getMinCount ());
    }
    /**
     * @return available worker thread
     */
    public Worker getWorker ()
        throws NoAvailabilityException
    {
        return (threadPoolManager_.getWorker ());
    }
    /**
     * Increments the (min,max) thread counts of the threadPoolManager by value.
     *
     * @param value the amount to be incremented
     */
    public void incrFixedWorkers (int value)
    {
        // Raises both bounds so workers that never return are added on top of the shared capacity.
        minThreads_ += value;
        maxThreads_ += value;
        threadPoolManager_.setMinCount (minThreads_);
        threadPoolManager_.setMaxCount (maxThreads_);
    }
    /**
     * Increments the maxThreads of the threadPoolManager by value.
     *
     * @param value the amount to be incremented
     */
    public void incrVariableWorkers (int value)
    {
        maxThreads_ += value;
        threadPoolManager_.setMaxCount (maxThreads_);
    }
    /**
     * Instantiates the VdgThreadPool singleton.
     */
    public static synchronized void init ()
    {
        if (instance_ == null)
            instance_ = new VdgThreadPool ();
    }
    /**
     *@return singleton instance of VdgThreadPool
     */
    public static VdgThreadPool instance ()
    {
        return (instance_);
    }
    /**
     * Returns a thread back to the pool
     *
     * @param worker worker being returned
     */
    public void returnWorker (Worker worker)
    {
        threadPoolManager_.returnWorker (worker);
    }
}
