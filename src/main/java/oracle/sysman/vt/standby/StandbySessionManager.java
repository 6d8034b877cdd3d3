/*
 * Keeps one open database session per target service and tells registered listeners when sessions
 * are added, replaced or removed. Sessions are stored under the upper-cased service name, so every
 * lookup ignores case. getTargetSession returns a stored session, or connects through
 * StandbyConnectCommandHandler.doConnect and registers the result with addVdbSession, which first
 * checks for SYSDBA privilege. A separate repository session is cached and reopened when the OEM
 * key's per-session timestamp changes, and doCleanup closes everything.
 */
package oracle.sysman.vt.standby;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbySessionManager
{

    public StandbySessionManager(VdbIDLSessionFactory vdbidlsessionfactory, VdvUser vdvuser, VxxOEMKeySource vxxoemkeysource, BufferedFrame bufferedframe, ImageLoader imageloader)
    {
        m_sessionTable = new Hashtable();
        listenerManager = new ListenerManager();
        m_checkSysPrivs = false;
        m_repositorySession = null;
        cachedOEMKey = null;
        m_connectingToDB = false;
        m_SQLLoggingOn = false;
        m_sqlEngine = vdbidlsessionfactory;
        m_vdvUser = vdvuser;
        m_oemKeySource = vxxoemkeysource;
        m_frame = bufferedframe;
        m_imgLoader = imageloader;
    }

    /**
     * Tells listeners to drop the target with a PASSIVE event and no session, so they neither
     * expand nor select it.
     */
    private void abortConnection(String s)
    {
        sendMessageRemoveVdbSession(s, new StandbySessionEvent(this, s, null, StandbySessionEvent.PASSIVE, 1));
    }

    /**
     * A session whose privilege value is not 1 or 2 is refused. The error is reported, the stored
     * preferred credential for that service is removed (failures are ignored), and listeners get a
     * removal event instead of an add. Otherwise the session is stored, any earlier session under
     * the same key is closed, and listeners receive an event with mode i and connect kind j.
     */
    public void addVdbSession(VdbIDLSession vdbidlsession, int i, int j)
    {
        int sysdbaPrivilege = vdbidlsession.userHasSYSDBAPrivilege();
        boolean hasSysdba = sysdbaPrivilege == 1 || sysdbaPrivilege == 2;
        if(!hasSysdba)
        {
            String s = VxxUtil.stbyMsgBundle.getMessage("1005", false);
            VxxUtil.reportError(m_frame, s, 0);
            try
            {
                m_vdvUser.removePreferredCredential(m_oemKeySource.getOEMKey(), vdbidlsession.getService(), "oracle_sysman_hotstandby_config");
            }
            catch(Exception exception) { }
            abortConnection(vdbidlsession.getService());
            return;
        }
        if(vdbidlsession != null)
        {
            if(m_SQLLoggingOn)
                vdbidlsession.setSQLLoggingOn(SQL_LOG_SIZE);
            String service = vdbidlsession.getService();
            // put returns the session stored earlier under this key, and closing it keeps one open
            // session per service. Example: with "PROD" stored, a new session for "prod" maps to
            // the same key "PROD", so the old one is closed.
            Object oldSession = m_sessionTable.put(service.toUpperCase(), vdbidlsession);
            if(oldSession != null && (oldSession instanceof VdbIDLSession))
                try
                {
                    ((VdbIDLSession)oldSession).close();
                }
                catch(Exception exception1)
                {
                    VxxtTRACE.out(exception1);
                }
            StandbySessionEvent standbysessionevent = new StandbySessionEvent(this, service, vdbidlsession, i, j);
            Enumeration enumeration = listenerManager.getListeners();
            if(enumeration != null)
                do
                {
                    if(!enumeration.hasMoreElements())
                        break;
                    VtaDbSessionListener vtadbsessionlistener = (VtaDbSessionListener)enumeration.nextElement();
                    vtadbsessionlistener.addVdbSession(standbysessionevent);
                } while(true);
        }
        VxxtTRACE.out("######### StandbySessionManager.addVdbSession() done ##########");
    }

    public void addVtaDbSessionListener(VtaDbSessionListener vtadbsessionlistener)
    {
        listenerManager.addListener(vtadbsessionlistener);
    }

    /**
     * Removal is sent only when no session exists for the target, so a connect that already
     * succeeded is not undone on the listener side.
     */
    public void cancelConnectingToDB(String s)
    {
        StandbySessionEvent standbysessionevent = new StandbySessionEvent(this, s, null, StandbySessionEvent.PASSIVE, 1);
        if(findSessionByTarget(s) == null)
            sendMessageRemoveVdbSession(s, standbysessionevent);
    }

    /**
     * Every stored session is closed, with failures traced, and the table is emptied. The
     * repository session is then released when the engine is a VboDBServer. A failed release
     * leaves m_repositorySession set, because the field is cleared only after the call returns.
     */
    public void doCleanup()
    {
        for(Enumeration enumeration = m_sessionTable.elements(); enumeration.hasMoreElements();)
            try
            {
                ((VdbIDLSession)enumeration.nextElement()).close();
            }
            catch(Exception exception)
            {
                VxxtTRACE.out(exception);
            }

        m_sessionTable.clear();
        try
        {
            if((m_sqlEngine instanceof VboDBServer) && m_repositorySession != null)
            {
                ((VboDBServer)m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
                m_repositorySession = null;
            }
        }
        catch(VdbSQLException _ex) { }
        catch(VdbLostConnectionException _ex) { }
    }

    /**
     * Keys are upper-cased both when stored and when looked up, so "prod" and "PROD" find the same
     * session.
     */
    public VdbIDLSession findSessionByTarget(String s)
    {
        return (VdbIDLSession)m_sessionTable.get(s.toUpperCase());
    }

    public boolean getCheckSysPrivs()
    {
        return m_checkSysPrivs;
    }

    VxxOEMKey getKey()
    {
        return m_oemKeySource != null ? m_oemKeySource.getOEMKey() : null;
    }

    /**
     * Returns null without a key source or when the engine is not a VboDBServer. The cached
     * session is reused while the current key has the same per-session timestamp as the key it was
     * opened with. A changed timestamp releases it and opens a new one. An invalid key returns
     * null and caches nothing.
     */
    public synchronized VdbIDLSession getRepositorySession()
    {
        if((m_oemKeySource == null) || !(m_sqlEngine instanceof VboDBServer))
            return null;
        if(cachedOEMKey != null && cachedOEMKey.perSessionToken.timeStamp != m_oemKeySource.getOEMKey().perSessionToken.timeStamp)
        {
            if(m_repositorySession != null)
                try
                {
                    ((VboDBServer)m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
                }
                catch(VdbSQLException _ex) { }
                catch(VdbLostConnectionException _ex) { }
            m_repositorySession = null;
            cachedOEMKey = null;
        }
        if(m_repositorySession != null)
            return m_repositorySession;
        try
        {
            m_repositorySession = new VdbIDLSession(((VboDBServer)m_sqlEngine).getRepositorySession(m_oemKeySource.getOEMKey()));
            cachedOEMKey = m_oemKeySource.getOEMKey();
        }
        catch(VxxInvalidOEMKeyException vxxinvalidoemkeyexception)
        {
            VxxtTRACE.out((new StringBuffer("VxxInvalidOEMKeyException: ")).append(vxxinvalidoemkeyexception).toString());
            return null;
        }
        return m_repositorySession;
    }

    /**
     * Connects without forcing the dialog.
     */
    public synchronized VdbIDLSession getTargetSession(String s, int i)
    {
        return getTargetSession(s, false, i);
    }

    /**
     * A stored session is returned at once. Otherwise a connect is made only when an engine exists
     * and no connect is in progress. m_connectingToDB is set here and not cleared by this method,
     * so while it stays set every call for an unknown target returns null. A new session is
     * registered with connect kind 1 and mode i.
     */
    public synchronized VdbIDLSession getTargetSession(String s, boolean forceDialog, int i)
    {
        VdbIDLSession vdbidlsession = findSessionByTarget(s);
        if(vdbidlsession != null)
            return vdbidlsession;
        if(m_sqlEngine != null && !m_connectingToDB)
        {
            m_connectingToDB = true;
            VxxOEMKey vxxoemkey = null;
            if(m_oemKeySource != null)
                vxxoemkey = m_oemKeySource.getOEMKey();
            vdbidlsession = StandbyConnectCommandHandler.doConnect(s, m_vdvUser, vxxoemkey, m_frame, m_imgLoader, m_sqlEngine, this, forceDialog, i);
            if(vdbidlsession != null)
                addVdbSession(vdbidlsession, i, 1);
        }
        return vdbidlsession;
    }

    VdvUser getUser()
    {
        return m_vdvUser;
    }

    public boolean isExistingSession(String s)
    {
        return findSessionByTarget(s) != null;
    }

    /**
     * Listeners are told first, with a mode-1 event and no session. Then the session is closed and
     * its key dropped; close failures are traced and the key is still removed.
     */
    public void removeVdbSession(String s)
    {
        VdbIDLSession vdbidlsession = findSessionByTarget(s);
        if(vdbidlsession != null)
        {
            StandbySessionEvent standbysessionevent = new StandbySessionEvent(this, s, null, 1, 0);
            sendMessageRemoveVdbSession(s, standbysessionevent);
            try
            {
                vdbidlsession.close();
            }
            catch(VdbSQLException vdbsqlexception)
            {
                VxxtTRACE.out(vdbsqlexception);
            }
            catch(VdbLostConnectionException vdblostconnectionexception)
            {
                VxxtTRACE.out(vdblostconnectionexception);
            }
            m_sessionTable.remove(s.toUpperCase());
        }
    }

    public void removeVtaDbSessionListener(VtaDbSessionListener vtadbsessionlistener)
    {
        listenerManager.removeListener(vtadbsessionlistener);
    }

    /**
     * The old entry is removed under the upper-cased name s and closed. The new session is stored
     * under its own service name, which may differ from s. Listeners receive the new event
     * together with the old name s so they can find the entry to swap.
     */
    public void replaceVdbSession(VdbIDLSession vdbidlsession, String s, int i, int j)
    {
        Object oldSession = m_sessionTable.remove(s.toUpperCase());
        if(oldSession != null)
            if(oldSession instanceof VdbIDLSession)
            {
                try
                {
                    ((VdbIDLSession)oldSession).close();
                }
                catch(VdbSQLException vdbsqlexception)
                {
                    VxxtTRACE.out(vdbsqlexception);
                }
                catch(VdbLostConnectionException vdblostconnectionexception)
                {
                    VxxtTRACE.out(vdblostconnectionexception);
                }
            } else
            {
                VxxtTRACE.out(new Throwable("VtaDbSessionManager. Trying to remove invalid VdbIDLSession."));
            }
        // SQL logging is applied to a session only when it is stored, here or in addVdbSession.
        // Turning it on later leaves sessions already stored unchanged.
        if(m_SQLLoggingOn)
            vdbidlsession.setSQLLoggingOn(SQL_LOG_SIZE);
        String service = vdbidlsession.getService();
        m_sessionTable.put(service.toUpperCase(), vdbidlsession);
        StandbySessionEvent standbysessionevent = new StandbySessionEvent(this, service, vdbidlsession, i, j);
        Enumeration enumeration = listenerManager.getListeners();
        if(enumeration != null)
            do
            {
                if(!enumeration.hasMoreElements())
                    break;
                VtaDbSessionListener vtadbsessionlistener = (VtaDbSessionListener)enumeration.nextElement();
                vtadbsessionlistener.replaceVdbSession(standbysessionevent, s);
            } while(true);
    }

    private void sendMessageRemoveVdbSession(String s, StandbySessionEvent standbysessionevent)
    {
        Enumeration enumeration = listenerManager.getListeners();
        if(enumeration != null)
            do
            {
                if(!enumeration.hasMoreElements())
                    break;
                VtaDbSessionListener vtadbsessionlistener = (VtaDbSessionListener)enumeration.nextElement();
                vtadbsessionlistener.removeVdbSession(standbysessionevent);
            } while(true);
    }

    public void setCheckSysPrivs(boolean flag)
    {
        m_checkSysPrivs = flag;
    }

    public void setConnectingToDB(boolean flag)
    {
        m_connectingToDB = flag;
    }

    public void setSQLLoggingOn(boolean flag)
    {
        m_SQLLoggingOn = flag;
    }

    /**
     * Size passed to setSQLLoggingOn on each session stored while SQL logging is on.
     */
    private static final short SQL_LOG_SIZE = 100;
    /**
     * Maps an upper-cased service name to its open VdbIDLSession.
     */
    private Hashtable m_sessionTable;
    private ListenerManager listenerManager;
    protected VdbIDLSessionFactory m_sqlEngine;
    private VdvUser m_vdvUser;
    private VxxOEMKeySource m_oemKeySource;
    protected BufferedFrame m_frame;
    protected ImageLoader m_imgLoader;
    private boolean m_checkSysPrivs;
    private VdbIDLSession m_repositorySession;
    /**
     * Key the repository session was opened with. getRepositorySession compares its per-session
     * timestamp with the current key's to decide when to reopen.
     */
    private VxxOEMKey cachedOEMKey;
    /**
     * Set while getTargetSession is connecting; while set, it blocks any further connect.
     */
    protected boolean m_connectingToDB;
    protected boolean m_SQLLoggingOn;

}
