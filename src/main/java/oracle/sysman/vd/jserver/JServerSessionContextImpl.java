/*
 * Server-side directory session that opens a login session against a service URL through JNDI and
 * keeps the credentials, root context and database version for later calls. The constructor takes
 * a session number from a static counter. _doConnect then builds an InitialContext, looks up the
 * service part of the URL, creates a subcontext named from the session number, logs in on it, and
 * descends to the URL's path part if there is one. Each naming failure is rethrown as a JServer
 * exception carrying a bundle message and a cause class name. A tie object for remote callers is
 * made on first request.
 */
package oracle.sysman.vd.jserver;

import java.util.Hashtable;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.DirContext;

import oracle.aurora.jndi.sess_iiop.SessionCtx;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSession;

import org.omg.CORBA.INITIALIZE;

public class JServerSessionContextImpl extends JNDIDirContextImpl
  implements JServerSessionContextOperations
{
  private static MessageBundle _msgBundle = new MessageBundle("VdJServer");
  /**
   * Shared by all instances; it is read and incremented only in _incIdCounter, under a lock.
   */
  private static int _idCounter = 0;

  private JServerCredentials _cred = null;
  private DirContext _rootCtx = null;
  private String _initName = "";
  private JServerSessionContext _tieObject = null;
  private String _dbVersion = null;

  /**
   * Cache for userHasSYSDBAPrivilege: -1 means not computed yet, then 0, SYSDBA (1) or SYSOPER
   * (2).
   */
  private int _userHasSYSDBAPrivilege = -1;
  public static final int SYSDBA = 1;
  public static final int SYSOPER = 2;

  JServerSessionContextImpl(JServerCredentials credentials, JServerSessionContextFactoryImpl factory)
    throws JServerNamingSecurityException, JServerCommunicationException, JServerNamingException
  {
    super(factory);
    this._cred = credentials;
    // The session number must be set before _doConnect, which names the login subcontext from it.
    this._sessId = _incIdCounter();
    this._dirCtx = _doConnect(credentials);
  }

  private DirContext _doConnect(JServerCredentials credentials)
    throws JServerNamingSecurityException, JServerCommunicationException, JServerNamingException
  {
    String rootCauseName = null;
    InitialContext initialContext = null;
    try
    {
      Hashtable env = new Hashtable();
      env.put("java.naming.factory.url.pkgs", "oracle.aurora.jndi");
      // USE_SERVICE_NAME is put in the environment only when the credentials ask for it.
      if (credentials.useServiceName)
        env.put("USE_SERVICE_NAME", "true");
      initialContext = new InitialContext(env);
    }
    catch (NoPermissionException e)
    {
      // NoPermissionException and CommunicationException are NamingException subclasses, so they
      // are caught before the general handler. Each handler reports the root cause's class name,
      // or the caught type's name when no root cause is attached.
      rootCauseName = "javax.naming.NoPermissionException";
      if (e.getRootCause() != null)
        rootCauseName = e.getRootCause().getClass().getName();
      throw new JServerNamingSecurityException(_msgBundle.getMessage("1513", true) + (e.getMessage() == null ? "" : e.getMessage()), rootCauseName);
    }
    catch (CommunicationException e)
    {
      rootCauseName = "javax.naming.CommunicationException";
      if (e.getRootCause() != null)
        rootCauseName = e.getRootCause().getClass().getName();
      throw new JServerCommunicationException(_msgBundle.getMessage("1513", true) + (e.getMessage() == null ? "" : e.getMessage()), rootCauseName);
    }
    catch (NamingException e)
    {
      rootCauseName = "javax.naming.NamingException";
      if (e.getRootCause() != null)
        rootCauseName = e.getRootCause().getClass().getName();
      throw new JServerNamingException(_msgBundle.getMessage("1513", true) + (e.getMessage() == null ? "" : e.getMessage()), rootCauseName); } 
    Context serviceContext = null;
    String[] urlParts = _parseServiceURL(credentials.serviceURL);

    try
    {
      serviceContext = (Context)initialContext.lookup(urlParts[0]);
    }
    catch (CommunicationException e)
    {
      rootCauseName = "javax.naming.CommunicationException";
      if (e.getRootCause() != null)
        rootCauseName = e.getRootCause().getClass().getName();
      throw new JServerCommunicationException(_msgBundle.getMessage("1514", true) + (e.getMessage() == null ? "" : e.getMessage()), rootCauseName);
    }
    catch (NamingException e)
    {
      rootCauseName = "javax.naming.NamingException";
      if (e.getRootCause() != null)
        rootCauseName = e.getRootCause().getClass().getName();
      throw new JServerNamingException(_msgBundle.getMessage("1514", true) + (e.getMessage() == null ? "" : e.getMessage()), rootCauseName);
    }

    // The subcontext name carries the session number, so session 7 uses :OEM7.
    String subcontextName = ":OEM" + this._sessId;
    try
    {
      DirContext sessionContext = (DirContext)serviceContext.createSubcontext(subcontextName);
      if (!((SessionCtx)sessionContext).login(credentials.username, credentials.password, null))
      {
        throw new JServerNamingSecurityException(_msgBundle.getMessage("1515", true), "");
      }
      // _rootCtx is always the logged-in session context itself, even when the returned context is
      // a lookup below it.
      this._rootCtx = sessionContext;

      // An empty path leaves _initName empty and returns the session context directly.
      if (!urlParts[1].equals(""))
      {
        sessionContext = (DirContext)sessionContext.lookup(urlParts[1]);
        this._initName = urlParts[1];
      }

      return sessionContext;
    }
    catch (CommunicationException e)
    {
      rootCauseName = "javax.naming.CommunicationException";
      if (e.getRootCause() != null)
        rootCauseName = e.getRootCause().getClass().getName();
      throw new JServerCommunicationException(_msgBundle.getMessage("1516", true) + (e.getMessage() == null ? "" : e.getMessage()), rootCauseName);
    }
    catch (NamingException e)
    {
      rootCauseName = "javax.naming.NamingException";
      if (e.getRootCause() != null)
        rootCauseName = e.getRootCause().getClass().getName();
      throw new JServerNamingException(_msgBundle.getMessage("1516", true) + (e.getMessage() == null ? "" : e.getMessage()), rootCauseName); 
    }
    catch (INITIALIZE e)
    {
      // INITIALIZE is a CORBA runtime exception, not a NamingException; its toString supplies the
      // detail and the cause name is empty.
      String message = _msgBundle.getMessage("1516", true);
      throw new JServerNamingException(message + e.toString(), "");
    }
  }

  private int _incIdCounter()
  {
    int id = -1;
    // The increment is done under the lock of the runtime class, so the first session is numbered
    // 0, the next 1, and so on.
    synchronized (getClass())
    {
      id = _idCounter++;
    }

    return id;
  }

  // Splits a service URL into the part before the first path separator after "://" and the remaining path.
  private String[] _parseServiceURL(String url)
  {
    String[] parts = { url, "" };

    int schemeEnd = url.indexOf("://");
    if (schemeEnd < 0)
    {
      return parts;
    }

    int pathStart = url.indexOf("/", schemeEnd + 3);
    if (pathStart < 0)
    {
      return parts;
    }

    parts[0] = url.substring(0, pathStart);
    parts[1] = url.substring(pathStart + 1);

    return parts;
  }

  public void close()
  {
    closeSession();
  }

  public int compareDbVersionTo(String version)
  {
    if (getDbVersion() == null)
    {
      // Returns -1 until setDbVersion has stored a version; after that VdbSession.compareVersion
      // decides.
      return -1;
    }

    return VdbSession.compareVersion(getDbVersion(), version);
  }

  public synchronized String getDbVersion()
  {
    return this._dbVersion;
  }

  public String getInitName()
  {
    return this._initName;
  }

  public String getPassword()
  {
    return this._cred.password;
  }

  public String getRole()
  {
    return this._cred.role;
  }

  public DirContext getRootCtx()
  {
    return this._rootCtx;
  }

  public String getRootURL(String name)
    throws JServerCommunicationException, JServerNamingException
  {
    // The name is composed onto the same service part of the URL that _doConnect looked up.
    return composeName(name, _parseServiceURL(this._cred.serviceURL)[0]);
  }

  public int getSessionId()
  {
    return this._sessId;
  }

  public JServerSessionContext getTieObject()
  {
    // Created once per instance. On that first call the tie is registered with the factory's ORB,
    // but only when the factory runs under CORBA and that ORB exists.
    if (this._tieObject == null)
    {
      this._tieObject = new _tie_JServerSessionContext(this);

      if ((this._factory._bUsingCORBA) && (JServerSessionContextFactoryImpl.ORB() != null))
      {
        JServerSessionContextFactoryImpl.ORB().register(this._tieObject);
      }
    }

    return this._tieObject;
  }

  public String getURL()
    throws JServerCommunicationException, JServerNamingException
  {
    return this._cred.serviceURL;
  }

  public boolean getUseServiceName()
  {
    return this._cred.useServiceName;
  }

  public String getUsername()
  {
    return this._cred.username;
  }

  public synchronized void setDbVersion(String version)
  {
    this._dbVersion = version;
  }

  public int userHasSYSDBAPrivilege()
  {
    // Computed on the first call from the credentials. The user internal, in any case, counts as
    // SYSDBA; otherwise the role is matched exactly, so a role of sysdba in lower case yields 0.
    if (this._userHasSYSDBAPrivilege == -1) {
      if (getUsername().equalsIgnoreCase("internal"))
        this._userHasSYSDBAPrivilege = 1;
      else if (getRole().equals("SYSDBA"))
        this._userHasSYSDBAPrivilege = 1;
      else if (getRole().equals("SYSOPER"))
        this._userHasSYSDBAPrivilege = 2;
      else {
        this._userHasSYSDBAPrivilege = 0;
      }
      return this._userHasSYSDBAPrivilege;
    }
    return this._userHasSYSDBAPrivilege;
  }
}
