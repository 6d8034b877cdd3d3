/*
 * Keeps a table of live sessions, keyed by session id, and creates new ones from credentials. When
 * constructed with CORBA enabled, it shares one ORB across all instances and, if asked, registers
 * a tie wrapping itself under the name JNDIEngine. getNewJServerSession adds each new session, and
 * getExistingJServerSession and release look a session up or remove it by id. shutdown releases
 * every stored session and empties the table.
 */
package oracle.sysman.vd.jserver;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;

public class JServerSessionContextFactoryImpl implements JServerSessionContextFactoryOperations {
  /**
   * This field is static, so the first instance built with CORBA enabled creates it and later
   * instances reuse it. It stays null if no such instance was built.
   */
  private static VxxoEMORB			_orb				= null;
  private JServerSessionContextFactory		_tieObject			= null;
  /**
   * Maps Integer session ids to JServerSessionContextImpl objects; a second session with an
   * existing id replaces the first.
   */
  private Hashtable _sessionList = new Hashtable();
  private java.lang.Object			_sessionPoolLock		= new java.lang.Object();
  boolean						_bUsingCORBA			= false;
  private boolean				_bCORBAexposed			= false;
  private VxxoName				_vxxoName				= null;


/******************************************/
/********** constructors ******************/
/******************************************/
  public JServerSessionContextFactoryImpl() {
    this(false, false);
  }
  public JServerSessionContextFactoryImpl(boolean bUsingCORBA, boolean bCORBAexpose) {
    if(bUsingCORBA) {
      _bUsingCORBA = true;
      try {
        // If creating the ORB or registering fails, the stack trace is printed and construction
        // still completes.
        if(_orb == null) _orb = new VxxoEMORB(false, "OEM");
        if(bCORBAexpose) {
          _tieObject = new _tie_JServerSessionContextFactory(this);
	  _vxxoName = _orb.register("JNDIEngine", _tieObject);
        }
      }
      catch(Exception e) {
        e.printStackTrace();
      }
    }
  }
  static public VxxoEMORB ORB() { return _orb; }

  public void dumpSessionList() {
    System.out.println("**************JSERVER ENGINE SESSION LIST DUMP************");
    Enumeration e = _sessionList.keys();
    while(e.hasMoreElements()) {
      Integer sessionId = (Integer)e.nextElement();
      JServerSessionContextImpl sc = (JServerSessionContextImpl)_sessionList.get(sessionId);
      try {
        System.out.println("Session id: " + sessionId);
        System.out.println("Session URL: " + sc.getURL());
        System.out.println("Session username: " + sc.getUsername());
        // the password itself is never printed
        System.out.println("Session password: " + (sc.getPassword() != null ? "********" : null));
      }
      catch(JServerCommunicationException cexcp) {
      }
      catch(JServerNamingException nexcp) {
      }
    } //end of while loop
  }
  public JServerSessionContextImpl getExistingJServerSession(int sessionId) {
    return (JServerSessionContextImpl)_sessionList.get(new Integer(sessionId));
  }
  public JServerSessionContext getNewJServerSession(JServerCredentials credentials)
	throws JServerNamingSecurityException, JServerCommunicationException, JServerNamingException {
    JServerSessionContextImpl sessionContext = null;
    Integer sessionId = null;
    // A failing session constructor throws before anything is stored, so the table only holds
    // sessions that were built.
    sessionContext = new JServerSessionContextImpl(credentials, this);
    sessionId = new Integer(sessionContext.getSessionId());
    synchronized(_sessionPoolLock) {
      _sessionList.put(sessionId, sessionContext);
    }
    // Callers receive the session's tie object, while the table keeps the implementation.
    return sessionContext.getTieObject();
  }
  public void release(int sessionId) {
    _sessionList.remove(new Integer(sessionId));
  }
  public void shutdown() {
    synchronized(_sessionPoolLock) {
      Enumeration e = _sessionList.elements();
      JServerSessionContextImpl sessionContext = null;
      while(e.hasMoreElements()) {
        sessionContext = (JServerSessionContextImpl)e.nextElement();
        if(sessionContext != null) release(sessionContext.getSessionId());
      }
      _sessionList.clear();
    }
  }
}
