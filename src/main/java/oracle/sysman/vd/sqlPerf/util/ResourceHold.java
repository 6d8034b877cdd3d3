/*
 * Keeps one process-wide set of database session factories and a list of root scopes for
 * dependents that register and unregister themselves, and frees them on a background janitor
 * thread once use has stopped. Callers get sessions through getAutoCommitSession or
 * getTransactionSession, which choose a factory by hashing the credentials. They return sessions
 * through releaseSession, which hashes the session's credentials the same way so the session goes
 * back to the pool it came from. addDependent and removeDependent keep a dependent count and a hit
 * count under the instance lock. When the count drops to zero the janitor is notified, waits out a
 * preserve window, and calls cleanup only if no new hits arrived during that window.
 */
package oracle.sysman.vd.sqlPerf.util;

import java.util.Vector;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;

public final class ResourceHold implements Runnable
{
    /**
     * Number of factory slots when multi-user mode is set; the single-user count below is used
     * otherwise, and the choice is made once, when the array is first built.
     */
    private static final int DEFAULT_MULTIUSER_SESSION_POOL_COUNT = 7;
    private static final int DEFAULT_SINGLEUSER_SESSION_POOL_COUNT = 3;
    /**
     * Pool depth given to each new factory created in getSessionFactory.
     */
    private static final int DEFAULT_SESSION_POOL_DEPTH = 7;

    /**
     * Preserve windows in seconds that the janitor waits after the last dependent leaves; run
     * multiplies by 1000 for wait, so 600 becomes 600000 ms.
     */
    private static final int DEFAULT_MULTIUSER_PRESERVE_WINDOW = 600;
    private static final int DEFAULT_SINGLEUSER_PRESERVE_WINDOW = 300;

    /**
     * Built during class initialization, and the constructor starts the janitor thread, so loading
     * the class launches it.
     */
    private static final ResourceHold s_hold =  new ResourceHold();

    /**
     * Read by getSessionFactory and by run each time; to change the pool count it must be set
     * before the first session is requested.
     */
    private static boolean s_multiUser = false;

    /**
     * Null until the first session request; after that each slot gets a factory the first time its
     * index is chosen.
     */
    private VdbSessionFactory[] m_sessionFactories = null;
    private Vector m_rootScopes = new Vector(16, 32);
    private VboDBServerFat m_objServer = new VboDBServerFat();

    private int m_dependents = 0;
    /**
     * Raised by every addDependent and reset by cleanup; the janitor compares it before and after
     * its timed wait to detect activity.
     */
    private long m_hits = 0;

    /**
     * Each call is meant to be paired with a removeDependent. Both the live count and the activity
     * count rise, so a dependent arriving during the preserve window prevents the pending cleanup.
     */
    public synchronized void addDependent()
    {
        m_dependents ++;
        m_hits ++;
        if (TraceUtility.ON)
        {
            TraceUtility.debug("dependents count is now " + m_dependents);
        }
    }

    /**
     * Called only from the janitor while it holds the instance lock, and does nothing if a
     * dependent has registered since the wait ended. Only shutdown is called on each factory; the
     * array and its entries are kept as they are.
     */
    private synchronized void cleanup()
    {
        if (m_dependents == 0)
        {
            m_rootScopes.removeAllElements();
            if (m_sessionFactories != null)
            {
                for (int i = 0; i < m_sessionFactories.length; i ++)
                {
                    if (m_sessionFactories[i] != null)
                    {
                        m_sessionFactories[i].shutdown();
                    }
                }
            }
            m_hits = 0;

            if (TraceUtility.ON)
            {
                TraceUtility.info("shared resources released.");
            }
        }
    }

    private int computeCredentialsKey(VxxTargetCredentials credentials)
    {
        int result = 0;
        if (credentials != null)
        {
            StringBuffer buffer = new StringBuffer(credentials.username);
            buffer.append('/');
            buffer.append('*');
            buffer.append('@');
            buffer.append(credentials.service);
            buffer.append(" as ");
            buffer.append(credentials.role);

            result = Math.abs(buffer.toString().hashCode());
        }
        return result;
    }

    /**
     * Only logs a warning; nothing is released here.
     */
    public void finalize() throws Throwable
    {
        if (TraceUtility.ON)
        {
            TraceUtility.warning("finalizing the resource hold!");
        }
    }

    /**
     * The trace message reads fields of credentials, so they must be non-null when tracing is on.
     * The session may come back null, and a session obtained here goes back to its pool through
     * releaseSession.
     */
    public VdbAutoCommitSession getAutoCommitSession(VxxTargetCredentials credentials)
        throws VdbLostConnectionException, VdbSQLException
    {
        if (TraceUtility.ON)
        {
            TraceUtility.debug("acquiring (ac) session for " + credentials.username +
                               " against " + credentials.service + "...");
        }
        VdbAutoCommitSession session = getSessionFactory(credentials).
                getAutoCommitSession(credentials);
        if (TraceUtility.ON && session != null)
        {
            TraceUtility.debug("acquired (ac) session " + session.getSessionId());
        }
        return session;
    }

    /**
     * Borrows an auto-commit session only for the lookup. Any failure to get one, or a null
     * session, is reported as VboInitFailureException, and the finally block returns the session
     * to its pool whether or not the lookup throws.
     */
    public VboDBObject getExistingObject(String sqlStatement,
                                         VxxTargetCredentials credentials,
                                         String bindString, int id)
        throws VxxClassNotFoundException, VxxInstantiationException,
               VxxIllegalAccessException, VboInitFailureException
    {
        VboDBObject obj = null;
        VdbAutoCommitSession session = null;

        try
        {
            session = getAutoCommitSession(credentials);
        }
        catch (Exception exc)
        {
            throw new VboInitFailureException();
        }

        if (session == null)
        {
            throw new VboInitFailureException();
        }

        try
        {
            obj = m_objServer.getExistingSessObject(sqlStatement, session.getTieObject(),
                                                    bindString, id);
        }
        finally
        {
            releaseSession(session);
        }

        return obj;
    }

    public static ResourceHold getInstance()
    {
        return s_hold;
    }

    /**
     * Returns the live vector itself, so callers add and remove scopes on it directly; cleanup
     * empties it once the last dependent has gone.
     */
    public Vector getRootScopes()
    {
        return m_rootScopes;
    }

    /**
     * Maps credentials to a slot by taking the key modulo the slot count; a key of 20 picks slot 6
     * with 7 slots, or slot 2 with 3 slots. The first request for a slot creates its factory with
     * depth 7.
     */
    private VdbSessionFactory getSessionFactory(VxxTargetCredentials credentials)
    {
        if (m_sessionFactories == null)
        {
            int poolCount = s_multiUser ?
                            DEFAULT_MULTIUSER_SESSION_POOL_COUNT :
                            DEFAULT_SINGLEUSER_SESSION_POOL_COUNT;
            m_sessionFactories = new VdbSessionFactory[poolCount];
            if (TraceUtility.ON)
            {
                TraceUtility.info("created " + m_sessionFactories.length +
                                  " session factories");
            }
        }

        int hashKey = computeCredentialsKey(credentials);
        int index = 0, factoryCount = m_sessionFactories.length;

        VdbSessionFactory result = null;
        // Locking the array makes the per-slot check-and-create one step, so two threads whose
        // keys land in the same slot share a single factory.
        synchronized (m_sessionFactories)
        {
            index = hashKey % factoryCount;
            result = m_sessionFactories[index];
            if (result == null)
            {
                result = m_sessionFactories[index] = new VdbSessionFactory();
                result.setSessionPoolDepth(DEFAULT_SESSION_POOL_DEPTH);
            }
        }

        return result;
    }

    /**
     * Uses the same slot routing as getAutoCommitSession, but asks the chosen factory for a
     * transaction session.
     */
    public VdbTransactionSession getTransactionSession(VxxTargetCredentials credentials)
        throws VdbLostConnectionException, VdbSQLException
    {
        if (TraceUtility.ON)
        {
            TraceUtility.debug("acquiring (txn) session for " + credentials.username +
                               " against " + credentials.service + "...");
        }
        VdbTransactionSession session = getSessionFactory(credentials).
                getTransactionSession(credentials);

        if (TraceUtility.ON && session != null)
        {
            TraceUtility.info("acquired (txn) session " + session.getSessionId());
        }
        return session;
    }

    /**
     * Recomputes the slot from the session's own credentials, which matches the slot chosen when
     * it was acquired as long as the slot count has not changed. If that slot has no factory, or
     * there are no factories at all, the session is not handed to any pool and only a warning is
     * traced.
     */
    public void releaseSession(VdbSession session)
    {
        if (m_sessionFactories != null)
        {
            int hashKey = computeCredentialsKey(session.getCredentials());
            int factoryIndex = hashKey % m_sessionFactories.length;

            VdbSessionFactory theFactory = m_sessionFactories[factoryIndex];

            if (theFactory != null)
            {
                if (TraceUtility.ON)
                {
                    TraceUtility.debug("releasing session " + session.getSessionId());
                }
                theFactory.releaseToPool(session);
            }
            else if (TraceUtility.ON)
            {
                TraceUtility.warning("releasing session from a different factory");
            }
        }
        else if (TraceUtility.ON)
        {
            TraceUtility.warning("releasing session from a different factory");
        }
    }

    /**
     * Notifies the janitor only when the count reaches exactly zero. An extra call is traced as
     * unmatched but still decrements the count below zero.
     */
    public synchronized void removeDependent()
    {
        if (m_dependents == 0 && TraceUtility.ON)
        {
            TraceUtility.warning("unmatched removeDependent call");
        }

        m_dependents --;
        if (TraceUtility.ON)
        {
            TraceUtility.debug("dependents count is now " + m_dependents);
        }

        if (m_dependents == 0)
        {
            notify();
        }
    }

    /**
     * Janitor loop that never returns. Holding the instance lock, it waits for the notify from
     * removeDependent and then waits out the preserve window, and each wait releases the lock so
     * dependents can come and go. Single-user example with a 300 s window: if one addDependent and
     * its removeDependent happen during the window, the notify ends the wait early, the hits
     * differ and the count is zero, so a new 300 s window begins. If the hits are unchanged,
     * cleanup runs; if they changed while dependents remain, the loop goes back to waiting for the
     * next notify.
     */
    public void run()
    {
        ResourceHold hold = getInstance();
        synchronized (hold)
        {
            do
            {
                try
                {
                    //
                    // this returns when all components have departed
                    //
                    if (TraceUtility.ON)
                    {
                        TraceUtility.info("waiting for all dependents to leave...");
                    }
                    // Can also return on a spurious wakeup or an interrupt; an interrupt is caught
                    // below and the outer loop resumes waiting.
                    hold.wait();

                    int preserveWinSecs = s_multiUser ?
                                          DEFAULT_MULTIUSER_PRESERVE_WINDOW :
                                          DEFAULT_SINGLEUSER_PRESERVE_WINDOW;

                    //
                    // now, wait for the preservation window to expire to see if
                    // this activity continues.  if, during the pw, we see that
                    // there has been additional activity, then wait until this
                    // process has returned to a state of equilibrium again.
                    long hitCount1, hitCount2;
                    do
                    {
                        if (TraceUtility.ON)
                        {
                            TraceUtility.info("waiting for " + preserveWinSecs + " seconds for new activity");
                        }
                        hitCount1 = m_hits;
                        hold.wait(1000 * preserveWinSecs);
                        hitCount2 = m_hits;

                        if (hitCount1 == hitCount2)
                        {
                            //
                            // cleanup the shared resources
                            //
                            hold.cleanup();
                        }

                        // if the dependent count is still 0, the code is going to
                        // fall back out to the top and wait for all dependents to
                        // leave which they obviously will do; however, they might
                        // incur additional activity while we are in this wait.  if
                        // so, then the hit count will differ.  if that is the case
                        // and no dependents remain, then we'll exit this wait loop
                        // and wait for them again.  if there are still dependents,
                        // then either the hit and dependent counts have been upped
                        // in which case we drop through and continue waiting.
                    }
                    while (m_dependents == 0 && hitCount1 != hitCount2);
                }
                catch (InterruptedException exc)
                {
                    if (TraceUtility.ON)
                    {
                        TraceUtility.warning("the janitor thread has been " +
                                             "interrupted.  continuing...");
                    }
                }
            }
            while (true);
        }
    }

    /**
     * Affects the pool count only until the factory array is first built; the preserve window is
     * read again on every janitor cycle.
     */
    public static void setMultiUser(boolean value)
    {
        s_multiUser = value;
    }

    /**
     * Runs once, from the static field initializer, and starts the janitor thread on this
     * instance.
     */
    private ResourceHold()
    {
    //
    // spawn the janitor thread
    //
    if (TraceUtility.ON)
    {
        TraceUtility.info("spawning janitor thread");
    }

    Thread janitorThread = new Thread(this, "janitor");
    janitorThread.start();
    }
}
