/*
 * Keeps at most one open database session per service name and tells registered
 * VtaDbSessionListener objects when sessions are added, replaced or removed. getTargetSession
 * returns a stored session or, when none exists and no connect is under way, calls
 * VtaDbConnectCommandHandler.doConnect and registers the result through addVdbSession.
 * addVdbSession also applies SQL logging and the OEM user name, closes any session it displaces,
 * and schedules a SaveConfigTask on the bootstrap app. A separate repository session comes from
 * the engine only when it is a VboDBServer, and is dropped when the OEM key's per-session
 * timestamp changes. doCleanup closes every stored session and releases the repository session.
 */
package oracle.sysman.vtaGallery.dbConnect;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.thread.TaskScheduler;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * will own all sessions and be responsible for returning the
 * session if it already exists.
 */

public class VtaDbSessionManager
{
  /**
   * Entry count handed to setSQLLoggingOn for every session added or swapped in while logging is
   * on.
   */
  private static final short SQL_LOG_SIZE = 100;

  /**
   * Maps the upper-cased service name of each session to its VdbIDLSession, so lookups ignore
   * case: "orcl" and "ORCL" reach the same entry.
   */
  private Hashtable            m_sessionTable = new Hashtable();

  // Listener manager.
  //
  private ListenerManager      listenerManager = new ListenerManager();

  protected VdbIDLSessionFactory       m_sqlEngine;
  private   VdvUser            m_vdvUser;

  private   VxxOEMKeySource    m_oemKeySource;
  protected BufferedFrame      m_frame;
  protected ImageLoader        m_imgLoader;

  private boolean              m_checkSysPrivs = false;

  /**
   * Kept apart from m_sessionTable and never passed to listeners; it is released back to the
   * VboDBServer in doCleanup or when the OEM key timestamp changes.
   */
  private VdbIDLSession m_repositorySession = null;

  /**
   * Shared by getOEMKey and getRepositorySession; getRepositorySession compares its per-session
   * timestamp with a freshly fetched key to detect a new key.
   */
  private VxxOEMKey cachedOEMKey = null;

  // Whether we're already connecting to a target.
  //
  protected boolean            m_connectingToDB = false;

  // is SQL logging on.
  //
  protected boolean            m_SQLLoggingOn = false;

  /**
   * Any argument may be null: with a null engine getTargetSession never connects, and with a null
   * key source getRepositorySession returns null.
   */
  public VtaDbSessionManager (
    VdbIDLSessionFactory sqlEngine,
    VdvUser                vdvUser,
    VxxOEMKeySource        oemKeySource,
    BufferedFrame          frame,
    ImageLoader            imgLoader)
  {
    m_sqlEngine   = sqlEngine;
    m_vdvUser     = vdvUser;
    m_oemKeySource   = oemKeySource;
    m_frame       = frame;
    m_imgLoader   = imgLoader;
  }

  public void addVdbSession(VdbIDLSession vsession)
  {
    if (vsession != null)
    {
      // Logging is applied when a session enters the table, so calling setSQLLoggingOn later does
      // not change sessions already held.
      if (m_SQLLoggingOn == true)
      {
        vsession.setSQLLoggingOn (SQL_LOG_SIZE);
      }

      if ((vsession != null) && (m_vdvUser != null))
        vsession.setOemUserName(m_vdvUser.getUserName());
      
      // The key comes from the session's own service name, not from the target a caller asked for,
      // so later lookups find it only when that target matches getService ignoring case.
      String target = vsession.getService();
      Object oldSession = m_sessionTable.put (target.toUpperCase (), vsession);
      // A session already stored under the same name is displaced and closed; a close failure is
      // only traced, so the new session stays registered.
      if ((oldSession != null) && (oldSession instanceof VdbIDLSession))
      {
        try
        {
          ((VdbIDLSession)oldSession).close();
        }
        catch (Exception e)
        {
          VxxtTRACE.out(e);
        }
      }

      // Notify the session listeners.
      //
      VtaDbSessionEvent evt = new VtaDbSessionEvent(this, target, vsession);

      Object unusedObject = null;
      // Listeners run after the table update, so a listener calling findSessionByTarget already
      // sees the new session.
      Enumeration enumObj = listenerManager.getListeners();
      if (enumObj != null)
      {
        while (enumObj.hasMoreElements())
        {
          unusedObject = enumObj.nextElement();
          ((VtaDbSessionListener)unusedObject).addVdbSession(evt);
        }
      }

      // The bootstrap app is the image loader when it is one, else the DB_BOOTSTRAP_APP runtime
      // resource; if neither exists no configuration save is scheduled.
      VtaDbBootstrapApp bsApp = null;
      if (m_imgLoader instanceof VtaDbBootstrapApp)
      {
        bsApp = (VtaDbBootstrapApp) m_imgLoader;
      }
      else
      {
        Object res = ClientRuntime.getDefault()
                          .getResource("DB_BOOTSTRAP_APP");
        if (res != null)
        {
          bsApp = (VtaDbBootstrapApp) res;
        }
      }

      if (bsApp != null)
      {
        // The save is queued on the default TaskScheduler instead of running on the caller's
        // thread.
        TaskScheduler.getDefaultTaskScheduler().schedule(
           new SaveConfigTask(bsApp, vsession), 50);
      }
    }
  }

  public void addVtaDbSessionListener(VtaDbSessionListener l)
  {
    listenerManager.addListener(l);
  }

  /**
   * target is being cancelled, so make good.
   */
  public void cancelConnectingToDB(String target)
  {
    // if we've already got a valid session, don't send the msg.
    //
    VdbIDLSession vmfSession = findSessionByTarget(target);

    // Listeners get a remove event only when no session was stored for the target, so a connection
    // that already succeeded is not reported as removed.
    if (vmfSession == null)
    {
      sendMessageRemoveVdbSession(target);
    }
  }


  /**
   * do the necessary to close everything down orderly.
   */
  public void doCleanup()
  {
    VdbIDLSession vmfSession = null;
    
    // Each close failure is caught and traced inside the loop, so one failing session does not
    // stop the rest from being closed.
    Enumeration enumObj =  m_sessionTable.elements();
    while (enumObj.hasMoreElements())
    {
      try
      {
        vmfSession = (VdbIDLSession)enumObj.nextElement();
        vmfSession.close();
      }
      catch (Exception ex)
      {
        VxxtTRACE.out(ex);
      }
    }

    m_sessionTable.clear();

    try 
    {
      // The repository session is released only for a VboDBServer engine; release failures are
      // swallowed and leave m_repositorySession set.
      if ((m_sqlEngine instanceof VboDBServer) && (m_repositorySession != null))  
      {
        ((VboDBServer) m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
        m_repositorySession = null;
      }
    }
    catch (VdbSQLException e)
    {
    }
    catch (VdbLostConnectionException e)
    {
    }
  }

  /**
   * Determine whether there's a session for the given target.
   *
   * @param target
   * @return 
   */
  public VdbIDLSession findSessionByTarget(String target)
  {
    // target must be non-null because it is upper-cased before the lookup; an unknown target
    // yields null.
    VdbIDLSession session = (VdbIDLSession)m_sessionTable.get(target.toUpperCase());

    if (session != null)
    {
      return session;
    }
    else
    {
      return null;
    }
  }

  public boolean getCheckSysPrivs()
  {
    return m_checkSysPrivs; 
  }

  // Get the VtaDbSessionManager associated with this client runtime.
  //
  public static final VtaDbSessionManager getInstance(ClientRuntime cm)
  {
    VtaDbSessionManager instance = null;
    
    if(cm != null)
    {
      // Returns null when cm is null; otherwise whatever object is registered under
      // DB_SESSION_MGR_RSC, cast to this class.
      instance = (VtaDbSessionManager)cm.getResource("DB_SESSION_MGR_RSC");
    }

    return instance;
  }

  protected VxxOEMKey getOEMKey()
  {
    // The first key obtained is cached and reused; getRepositorySession clears the cache when it
    // sees a newer key.
    if (cachedOEMKey != null)
      return cachedOEMKey;
    if (m_oemKeySource == null)
      return null;

    cachedOEMKey = m_oemKeySource.getOEMKey();
    return cachedOEMKey;
  }
  
  public synchronized VdbIDLSession getRepositorySession()
  {
    // Drop the cached repository session when the OEM key has changed.
    if ((m_sqlEngine instanceof VboDBServer)   && 
    (m_oemKeySource != null))
    {
      
      // A key is stale when its per-session timestamp differs from the key the source returns now;
      // the old repository session is then released, with errors ignored, and both caches are
      // reset so a new session is fetched below.
      if ((cachedOEMKey != null) &&
          (cachedOEMKey.perSessionToken.timeStamp != m_oemKeySource.getOEMKey().perSessionToken.timeStamp))
      {
        if (m_repositorySession != null)  
        {
          try 
          {
            ((VboDBServer) m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
          }
          catch (VdbSQLException e)
          {
          }
          catch (VdbLostConnectionException e)
          {
          }
        }
        m_repositorySession = null;
        cachedOEMKey = null;
      }
    }
      
  

    if (m_oemKeySource != null)
    {
      if (m_sqlEngine instanceof VboDBServer)           
      {
        // A new session is requested with the current key only when none is cached; an invalid key
        // is traced and yields null, leaving nothing cached.
        if (m_repositorySession != null)
          return m_repositorySession;

        try
        {
          VdbCORBASession session  = ((VboDBServer) 
            m_sqlEngine).getRepositorySession(m_oemKeySource.getOEMKey());
          if (session != null)
            m_repositorySession = new VdbIDLSession(session);
        }
        catch (VxxInvalidOEMKeyException e)
        {
          VxxtTRACE.out("VxxInvalidOEMKeyException: " + e);
          return null;
        }

        // The key is recorded even when the engine returned no session, so the next call with the
        // same key tries the fetch again.
        cachedOEMKey = m_oemKeySource.getOEMKey();
        
        return m_repositorySession;
      }
    }
    return null;
  }
  
  public synchronized VdbIDLSession getTargetSession(String target)
  {
    return(this.getTargetSession(target, false));
  }

  /**
   * first determine if the VdbIDLSession is already open.
   * If not then open the VdbIDLSession and send a broadcast
   * message to registered listeners
   *
   * @param target  the name of the session target.
   * @param promptOnFailure Should a connect dialog be displayed on failure?
   * 
   * @return A session.
   */
  public synchronized VdbIDLSession getTargetSession(String target, boolean promptOnFailure)
  {
    // A stored session is returned without reconnecting, using the same upper-cased lookup as the
    // table.
    VdbIDLSession vsession = findSessionByTarget(target);

    if (vsession != null)
    {
      return vsession;
    }
    
    // No connect starts with a null engine or while another connect is flagged; in both cases the
    // null from the failed lookup is returned.
    if ((m_sqlEngine != null) && (m_connectingToDB == false))
    {
      // The flag is raised before doConnect and is never lowered in this class;
      // setConnectingToDB(false) must be called, or later calls for unknown targets keep returning
      // null.
      m_connectingToDB = true;
      VxxOEMKey oemKey = null;
      if (m_oemKeySource != null)
      {
        oemKey = m_oemKeySource.getOEMKey();
      }
      vsession = VtaDbConnectCommandHandler.doConnect(target,
                                                      m_vdvUser,
                                                      oemKey,
                                                      m_frame,
                                                      m_imgLoader,
                                                      m_sqlEngine,
                                                      this,
                                                      promptOnFailure);
      if (vsession != null)
      {
        // Successful connections go through addVdbSession, so they get logging, the user name,
        // listener events and the config save.
        addVdbSession(vsession);
      }
    }
    
    return vsession;
  }

  /**
   * determine whether an Existing session exists
   * 
   * @param target
   * @return
   */
  public boolean isExistingSession(String target)
  {
    // Same case-insensitive lookup as findSessionByTarget, so target must be non-null.
    VdbIDLSession vmfSession = findSessionByTarget(target);

    if (vmfSession != null)
    {
      return true;
    }
    else
    {
      return false;
    }

  }

  /**
   * Remove a session from the list of sessions and notify the listeners.
   *
   * @param target
   */
  public void removeVdbSession(String target)
  {
    VdbIDLSession vmfSession = findSessionByTarget(target);
    
    if (vmfSession != null)
    { 
      // Listeners are told before the session is closed and removed, so during the event the
      // session is still open and findable.
      sendMessageRemoveVdbSession(target);

      try
      {
        vmfSession.close();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e);
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e);
      }

      // Only a found session is removed; an unknown target does nothing and sends no event.
      m_sessionTable.remove(target.toUpperCase());
    }
  }

  /**
   * does the work of removing a listener.
   *
   * @param l 
   *
   */
  public void removeVtaDbSessionListener(VtaDbSessionListener l)
  {
    listenerManager.removeListener(l);
  }

  /**
   * Replace a given connection for a target with another connection
   *
   * @param newSession
   * @param target
   */
  public void replaceVdbSession(VdbIDLSession newSession, String target)
  {
    Object  unusedObject = null;
    // The old session is removed under the given target while the new one is stored under its own
    // service name, so the two keys may differ; listeners get the old target along with the event.
    Object  oldSession = m_sessionTable.remove(target.toUpperCase());

    if (oldSession != null)
    {
      if (oldSession instanceof VdbIDLSession)
      {
        try
        {
          ((VdbIDLSession)oldSession).close();
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out(e);
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out(e);
        }
      }
      else
      {
        // A non-session value under the key is only traced; the new session is still stored.
        VxxtTRACE.out(new Throwable("VtaDbSessionManager. Trying to remove invalid VdbIDLSession."));
      }
    }
    
    // newSession must be non-null, since its logging and service name are read without a guard.
    if (m_SQLLoggingOn == true)
    {
      newSession.setSQLLoggingOn(SQL_LOG_SIZE);
    }

    if ((newSession != null) && (m_vdvUser != null))
      newSession.setOemUserName(m_vdvUser.getUserName());

    String newTarget = newSession.getService();
    m_sessionTable.put(newTarget.toUpperCase(), newSession);

    // Notify the session listeners.
    //
    VtaDbSessionEvent evt = new VtaDbSessionEvent(this, newTarget, newSession);

    Enumeration enumObj = listenerManager.getListeners();
    if (enumObj != null)
    {
      while (enumObj.hasMoreElements())
      {
        unusedObject = enumObj.nextElement();
        ((VtaDbSessionListener)unusedObject).replaceVdbSession(evt, target);
      }
    }
  }

  /**
   * send a message notifying the listeners
   *
   * @param target
   */
  private void sendMessageRemoveVdbSession(String target)
  {
    Object  unusedObject = null;
    // The remove event carries the target and a null session.
    VtaDbSessionEvent evt = new VtaDbSessionEvent (this, target, null);

    Enumeration enumObj = listenerManager.getListeners();
    if (enumObj != null)
    {
      while (enumObj.hasMoreElements())
      {
        unusedObject = enumObj.nextElement();
        ((VtaDbSessionListener)unusedObject).removeVdbSession(evt);
      }
    }
  }

  /**
   * The flag is only stored and returned in this class.
   */
  public void setCheckSysPrivs(boolean b)
  {
    m_checkSysPrivs = b;
  }

  public void setConnectingToDB(boolean b)
  {
    m_connectingToDB = b;
  }

  public void setSQLLoggingOn(boolean b)
  {
    m_SQLLoggingOn = b;
  }
}
