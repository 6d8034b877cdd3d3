package oracle.sysman.vtaGallery.jserver.connect;

import java.awt.Cursor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vd.jserver.JNDIDirContext;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerCredentials;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerNamingSecurityException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vd.jserver.JServerSessionContextFactory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Keeps the shared target sessions keyed by upper-cased target string, plus a separate list of
 * private sessions that are handed out but never shared by target.
 */
public class JServerSessionManager
{
    private JServerSessionContextFactory _jserverEngine;
    private BufferedFrame _frame;
    private ImageLoader _imgLoader;
    private ClientRuntime _cltRT = null;
    /**
     * Keys are always stored upper-cased, so lookups must upper-case too; "db1" and "DB1" name the
     * same session.
     */
    private Hashtable _sessionList = new Hashtable();
    private ListenerManager _listenerManager = new ListenerManager();
    private VtaDbSessionManager _dbSessManager;
    /**
     * Private sessions live only here until released or cleaned up; they never appear in
     * _sessionList and fire no listener events.
     */
    private Vector _privateSessList = new Vector();

    /**
     *
     * @param jserverEngine
     * @param dbSessManager
     * @param frame
     * @param imgLoader
     * @param cltRT
     */
    public JServerSessionManager(final JServerSessionContextFactory jserverEngine,
                                 final VtaDbSessionManager dbSessManager, final BufferedFrame frame,
                                 final ImageLoader imgLoader,
                                 final ClientRuntime cltRT)
    {
        _jserverEngine = jserverEngine;
        _dbSessManager = dbSessManager;
        _frame = frame;
        _imgLoader = imgLoader;
        _cltRT = cltRT;
    }

    /**
     * Leaves _cltRT null, which is then passed on to doConnect and returned by getClientRuntime.
     */
    public JServerSessionManager(final JServerSessionContextFactory jserverEngine,
                                 final VtaDbSessionManager dbSessManager, final BufferedFrame frame,
                                 final ImageLoader imgLoader)
    {
        _jserverEngine = jserverEngine;
        _dbSessManager = dbSessManager;
        _frame = frame;
        _imgLoader = imgLoader;
    }

    /**
     * Debug method (first tier)
     *
     */
    private void _dumpPrivateSessionList()
    {
        System.out.println("*************1ST TIER PRIVATE SESSION LIST DUMP**************");

        Enumeration urlList = _privateSessList.elements();
        while (urlList.hasMoreElements())
        {
            JServerSessionContext ctx = (JServerSessionContext)urlList.nextElement();

            // Each failure is swallowed so one bad session does not stop the rest of the dump; the
            // password is always masked.
            try
            {
                System.out.println("Session URL: " + ((JNDIDirContext)ctx).getURL());
                System.out.println("Session username: " + ctx.getUsername());
                System.out.println("Session password: ********");
            }
            catch (JServerCommunicationException e)
            {
            }
            catch (JServerNamingException e)
            {
            }
        }
    }

    /**
     * Debug method (first tier)
     *
     */
    private void _dumpSessionList()
    {
        JServerSessionContext ctx = null;

        System.out.println("*************1ST TIER SESSION LIST DUMP**************");

        Enumeration urlList = _sessionList.keys();

        while (urlList.hasMoreElements())
        {
            String url = (String)urlList.nextElement();

            ctx = (JServerSessionContext)_sessionList.get(url);

            try
            {
                System.out.println("Session target: " + url);
                System.out.println("Session URL: " + ((JNDIDirContext)ctx).getURL());
                System.out.println("Session username: " + ctx.getUsername());
                System.out.println("Session password: ********");
            }
            catch (JServerCommunicationException e)
            {
            }
            catch (JServerNamingException e)
            {
            }
        }
    }

    /**
     * Adds a JServerSession listener.
     *
     * @param listener
     *            JServerSessionListener.
     */
    public void addJServerSessionListener(JServerSessionListener listener)
    {
        _listenerManager.addListener(listener);
    }

    /**
     * Adds JServer session.
     *
     * @param session
     *            JServer session.
     * @param path
     *            A string representing the session.
     */
    public void addSession(JServerSessionContext session, String path)
    {
        Object oldSession;
        JServerSessionEvent event;
        Enumeration enumeration;

        // A null session, a null path or an empty path is ignored silently, with no event fired.
        if (session != null && path != null && path.equals("") == false)
        {
            // Add an entry into hash list.
            oldSession = _sessionList.put(path.toUpperCase(), session);

            // If the session already exists, replace the session,
            // the one in the hash list with the given session
            // must be closed.
            if (oldSession != null)
            {
                // Hashtable.put returns the value it displaced, so closing it here keeps one open
                // context per target; with no listeners a replaced session is still closed.
                if (oldSession instanceof JServerSessionContext)
                {
                    JServerSessionContext tmpSess = (JServerSessionContext)oldSession;
                    tmpSess.close();
                }

                // Construct the event.
                event = new JServerSessionEvent(this, path, session);

                // The listener manager may return null when nothing is registered, so the null
                // check guards the loop.
                if ((enumeration = _listenerManager.getListeners()) != null)
                {
                    while (enumeration.hasMoreElements() == true)
                    {
                        ((JServerSessionListener)enumeration.nextElement()).replaceSession(event);
                    }
                }
            }
            else
            {
                // Construct the event.
                event = new JServerSessionEvent(this, path, session);

                if ((enumeration = _listenerManager.getListeners()) != null)
                {
                    while (enumeration.hasMoreElements() == true)
                    {
                        ((JServerSessionListener)enumeration.nextElement()).addSession(event);
                    }
                }
            }
        }
    }

    /**
     * Closes and forgets all sessions, target and private ones.
     */
    public void doCleanup()
    {
        // Target sessions are closed before the table is cleared, and private ones before the
        // vector is emptied; clearing first would lose the references needed to close them.
        Enumeration enumeration = _sessionList.elements();

        /*
                 * Close all the sessions.
                 */
        while (enumeration.hasMoreElements() == true)
        {
            ((JServerSessionContext)enumeration.nextElement()).close();
        }

        _sessionList.clear();

        /*
                 *  release the private sessions.
                 */
        enumeration = _privateSessList.elements();

        while (enumeration.hasMoreElements())
        {
            ((JServerSessionContext)enumeration.nextElement()).close();
        }

        _privateSessList.removeAllElements();
    }

    /**
     * Find a JServer session.
     *
     * @param target
     *            A string representing the jserver session.
     *
     * @return JServerSessionContext, that corresponds to the target that was passed in, if
     *         there was no session associated with target, <b>null</b> is returned.
     */
    public JServerSessionContext findSessionByTarget(String target)
    {
        // A null target throws NullPointerException here; the key is upper-cased to match
        // addSession.
        return (JServerSessionContext)_sessionList.get(target.toUpperCase());
    }

    ClientRuntime getClientRuntime()
    {
        return _cltRT;
    }

    public VtaDbSessionManager getDbSessManager()
    {
        return _dbSessManager;
    }

    /**
     * @param dbSess
     * @return the new private session, or <b>null</b> if dbSess is null or empty.
     */
    public JServerSessionContext getPrivateSession(final String dbSess)
    {
        JServerSessionContext ret = null;

        // Null or empty input returns null without trying to build credentials.
        if (dbSess != null && dbSess.equals("") == false)
        {
            ret = getPrivateSession(JServerConnectCommandHandler.getDefaultCredFromDbSess(dbSess,
                                                                                          this));
        }

        return ret;
    }

    /**
     * @param creds
     * @return the new private session, or <b>null</b> if it could not be created.
     */
    public JServerSessionContext getPrivateSession(final JServerCredentials creds)
    {
        JServerSessionContext ret = null;

        try
        {
            // Null credentials yield null with no alert shown.
            if (creds != null)
            {
                ret = _jserverEngine.getNewJServerSession(creds);
            }
        }
        catch (JServerNamingSecurityException e)
        {
            // Each naming, security or communication failure shows a modal alert on _frame and
            // returns null, so callers only need to test for null.
            ret = null;
            ((AppAlert)(new ExceptionAlert(_frame, e))).runAlert();
        }
        catch (JServerCommunicationException e)
        {
            ret = null;
            ((AppAlert)(new ExceptionAlert(_frame, e))).runAlert();
        }
        catch (JServerNamingException e)
        {
            ret = null;
            ((AppAlert)(new ExceptionAlert(_frame, e))).runAlert();
        }

        // Only sessions that were really created are tracked, so releasePrivateSession and
        // doCleanup never see a null entry.
        if (ret != null)
        {
            _privateSessList.addElement(ret);
        }

        return ret;
    }

    /**
     * Get JServer session. this method must be used in a locked mode.
     *
     * @return JServerSessionContext, if session doesn't exist with the given path return <b>null</b>.
     */
    public synchronized JServerSessionContext getTargetSession(final String target)
    {
        JServerSessionContext ret = null;

        // A cached session is returned at once. Otherwise doConnect is started and null is still
        // returned, so callers must look again after the connect finishes, for instance through a
        // listener's addSession.
        ret = findSessionByTarget(target);
        if (ret != null)
        {
            return ret;
        }
        else
        {
            if (_jserverEngine != null)
            {
                // The wait cursor is reset only on a normal return; an unchecked exception from
                // doConnect would leave it showing.
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, _frame);

                JServerConnectCommandHandler.doConnect(target,
                                                       _frame,
                                                       _imgLoader,
                                                       _jserverEngine,
                                                       this,
                                                       _cltRT);

                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, _frame);
            }
            return null;
        }
    }

    /**
     * Method used to release a private session.
     *
     */
    public synchronized void releasePrivateSession(final JServerSessionContext sess)
    {
        // Sessions this manager did not hand out are ignored, so calling this twice, or with a
        // target session, closes nothing.
        if (sess != null && _privateSessList.contains(sess) == true)
        {
            ((JNDIDirContext)sess).close();

            _privateSessList.removeElement(sess);
        }
    }

    /**
     * Removes a JServerSession listener.
     *
     * @param listener
     *            Listener to removed.
     */
    public void removeJServerSessionListener(JServerSessionListener listener)
    {
        _listenerManager.removeListener(listener);
    }

    /**
     * Removes a JServer session.
     *
     * @param path
     *            A string representing the session.
     */
    public void removeSession(String path)
    {
        JNDIDirContext tmpSess = null;
        JServerSessionEvent event;
        Enumeration enumeration;

        // Get rid of this connection.
        if ((tmpSess = (JNDIDirContext)findSessionByTarget(path)) != null)
        {
            // Construct the event.
            event = new JServerSessionEvent(this, path, null);

            // Listeners are told while the session is still open and still in the table, so they
            // can use it one last time; the event carries a null session.
            if ((enumeration = _listenerManager.getListeners()) != null)
            {
                while (enumeration.hasMoreElements() == true)
                {
                    ((JServerSessionListener)enumeration.nextElement()).removeSession(event);
                }
            }

            // Close the connection.
            tmpSess.close();

            // Remove this connection from the table.
            _sessionList.remove(path.toUpperCase());
        }
    }
}
