package oracle.sysman.vtd.vtdc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSvrInterface;

/**
 * This manager maintains the threads actually gathering data from the
 * chart.
 */
class VtdcDataGathererThreadManager extends Thread
{
    // This is member variable that signifies how often the thread checker
    // needs to run. Currently, it's 30 seconds.
    private int m_interval = 30;
    // This is the hashtable in which remembers the threads
    private Hashtable m_threads;
    // This is the hashtable that remembers the number of times
    // the data gatherer thread was waited
    private Hashtable m_timesWaited;
    // This is the next thread id
    private int m_nextThreadId = 0;

    VtdcDataGathererThreadManager()
    {
        m_timesWaited = new Hashtable();
        m_threads = new Hashtable();
    }

    /**
     * Spawns a thread and stores the thread object into
     * an internal hashtable (m_threads).
     *
     *
     * @return thread object
     */
    public VtdcDataGathererThread addThread(VtdSvrInterface svrInterface,
                                            VtdcDataGatherer gatherer,
                                            String chartClass)
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdcDataGathererThreadManager.addThread");
        VtdcDataGathererThread threadObject = null;
        synchronized(m_threads)
        {
            // Ids start at 1 and are never reused while this manager lives; the counter only
            // grows, under the m_threads lock.
            m_nextThreadId ++;
            threadObject = new VtdcDataGathererThread(m_nextThreadId,
                                                      gatherer,
                                                      svrInterface,
                                                      chartClass);
            m_threads.put(new Integer(m_nextThreadId),
                          threadObject);
            // The thread is started before its wait count is recorded. Both maps are written under
            // the same lock, so the checker never sees a thread without a count.
            threadObject.start();
            m_timesWaited.put(threadObject,
                              new Integer(0));
        } // sync
        return threadObject;
    }

    /**
     * Gets the data gathering thread from the internal hashtable, considering
     * the unique number assigned to the thread when it was spawned.
     *
     *
     * @return data gathering thread object
     */
    public VtdcDataGathererThread getThread(int id)
    {
        VtdcDataGathererThread threadObject;
        synchronized(m_threads)
        {
            threadObject = (VtdcDataGathererThread) m_threads.get(new Integer(id));
        } // sync

        return threadObject;
    }

    /**
     * Receives the thread notification and removes it from the
     * internal hashtable (m_threads)
     *
     *
     * @param thread to remove
     */

    public void removeThread(VtdcDataGathererThread thread)
    {
       // Both maps are cleared under the m_threads lock, which keeps them matched for the checker
       // loop in run().
       synchronized(m_threads)
       {
           m_threads.remove(new Integer(thread.getId_2()));
           m_timesWaited.remove(thread);
       }
    }

    public void run()
    {
        try
        {
            synchronized(this)
            {
                // The check waits once, about 30 seconds (m_interval * 1000 ms), then makes one
                // pass over the threads. After that pass run() returns, so there is no repeated
                // check.
                wait((long) m_interval * 1000);
            }
            synchronized(m_threads)
            {
                VtdcDataGathererThread theThread;
                // Entries are removed from m_threads during this enumeration. Hashtable
                // enumerations do not fail fast, but an element can be skipped after a removal.
                Enumeration threads = m_threads.elements();
                
                while(threads.hasMoreElements())
                {
                    theThread = (VtdcDataGathererThread) threads.nextElement();
                    // Check to see if the thread still exists.
                    boolean stillExists;
                    stillExists = theThread.isAlive();
                    
                    if (stillExists)
                    {
                        // This assumes every thread in m_threads has an entry in m_timesWaited. If
                        // one were missing, the unboxing would throw and the catch below would end
                        // the pass silently.
                        int timesWaited = ((Integer) m_timesWaited.get(theThread)).intValue();
                                
                        // A live thread is counted on each pass. At a count of 2 it is stopped, so
                        // it is stopped on the third pass that still finds it alive.
                        if (timesWaited < 2)
                        {
                            m_timesWaited.put(theThread, new Integer(timesWaited + 1));
                        } // if
                        else
                        {
                            // Gotta kill this thread!
                            stillExists = false;
                            theThread.stop();
                        } // stop!
                    } // stillexists

                    if (!stillExists)
                    {
                        // Dead or stopped threads are dropped from both maps, so lookups by id and
                        // wait counts never refer to them.
                        m_threads.remove(new Integer(theThread.getId_2()));
                        m_timesWaited.remove(theThread);
                    } // !stillexists
                } // while
            } // sync
        } // try
        catch (Exception ex)
        {
            // ignore
        } // catch
        
    } // run
    
} // class
