/*
 * Drives database logon through the connect dialog against the test database that NavTestDatabase
 * sets up. The dialog is built on a ConnectCallback that shares the object server and the session
 * manager with the test, so the outcome of doOK can be read back from both. Logons that fail
 * because the database is down go through the static handleNoSessionException instead. Listener
 * and Bootstrap are minimal implementations: one counts the sessions the manager announces, the
 * other satisfies the handler's bootstrap argument.
 */
package oracle.sysman.vtaGallery.dbConnect;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Image;
import java.net.URL;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.NavTestDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * Connecting a database through the connect dialog and the object server: a wrong password is
 * refused with ORA-01017 and the dialog stays for another try; the right one caches the session
 * in the session manager, whose listeners are told.
 */
public class VtaDbConnectCommandHandlerTest
{
  /**
   * Records the target name of each session-added event, so the test can count announced sessions;
   * removal and replacement events are ignored.
   */
  static class Listener implements VtaDbSessionListener
  {
    final Vector added = new Vector();

    public void addVdbSession(VtaDbSessionEvent e)
    {
      added.addElement(e.getTargetName());
    }

    public void removeVdbSession(VtaDbSessionEvent e)
    {
    }

    public void replaceVdbSession(VtaDbSessionEvent e, String connectTarget)
    {
    }
  }

  @Test
  public void wrongPasswordIsRefusedThenRightOneIsCached() throws Exception
  {
    NavTestDatabase.setUp();
    VboDBServerFat server = new VboDBServerFat();
    VtaDbSessionManager manager = new VtaDbSessionManager(server, null, null, null, null);
    Listener listener = new Listener();
    manager.addVtaDbSessionListener(listener);
    String service = "localhost:1521:NAVDB";

    // The callback gets the same server and manager as the test, so a successful OK lands the
    // session in the manager the listener watches.
    VtaDbConnectCommandHandler.ConnectCallback callback =
      new VtaDbConnectCommandHandler.ConnectCallback(null, null, server, manager, null);
    VtaDbConnectDialog dialog = new VtaDbConnectDialog(null, null, callback, null, service);
    dialog.setUsername("scott");
    dialog.setPassword("wrong");

    // A failed logon makes doOK return false, and the error is kept on the callback for inspection
    // rather than thrown.
    assertFalse(dialog.doOK(), "a bad logon keeps the dialog");
    assertTrue(callback.getLastError() instanceof VdbSQLException);
    // 1017 is the Oracle error number for an invalid username or password.
    assertEquals(1017, ((VdbSQLException)callback.getLastError()).oracleError);
    assertEquals("", dialog.getPassword(), "the password is cleared for another try");
    assertFalse(manager.isExistingSession(service));
    assertTrue(listener.added.isEmpty());

    dialog.setPassword("tiger");
    // No role was set on the dialog, so this is the default it reports.
    assertEquals("NORMAL", dialog.getRole());
    assertTrue(dialog.doOK());
    assertNull(callback.getLastError());
    assertTrue(manager.isExistingSession(service));
    // The name is lower-cased first, so the check holds whatever case the session reports.
    assertEquals("scott", manager.findSessionByTarget(service).getUsername().toLowerCase());
    assertEquals(1, listener.added.size());
    manager.doCleanup();
  }

  /**
   * Stub for the handler's bootstrap argument: it loads no images and saves no session
   * configuration.
   */
  static class Bootstrap implements ImageLoader, VtaDbBootstrapApp
  {
    public Image getImage(URL url)
    {
      return null;
    }

    public void saveSessionDefaultConfig(VdbIDLSession session)
    {
    }
  }

  @Test
  public void aDatabaseThatIsDownIsOpenedForASysdbaLogonOnly() throws Exception
  {
    VboDBServerFat server = new VboDBServerFat();
    String service = "localhost:1521:NAVDB";
    String locale = Locale.getDefault().toString();
    // ORA-01034 is Oracle's "not available" error; its number 1034 is also passed as the last
    // argument below.
    Exception down = new Exception("ORA-01034");
    // The same down database gives null for a NORMAL logon and a non-null result for a SYSDBA one.
    assertNull(VtaDbConnectCommandHandler.handleNoSessionException(null,
      new VxxTargetCredentials("scott", "tiger", service, "NORMAL", locale), down, null, server, new Bootstrap(), 1034));
    assertNotNull(VtaDbConnectCommandHandler.handleNoSessionException(null,
      new VxxTargetCredentials("sys", "pw", service, "SYSDBA", locale), down, null, server, new Bootstrap(), 1034));
  }
}
