package oracle.sysman.vt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Vector;

import oracle.ewt.alert.BaseAlert;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.VxxUtil;

import org.junit.jupiter.api.Test;

/**
 * Job 2: a connection to a configuration's database is kept only for a user with SYSDBA; any other
 * user is refused with message 1005 and the connect is cancelled; a disconnect drops the session.
 */
public class StandbyConnectTest
{
  /**
   * Builds an auto-commit session logged on as the given user at the descriptor both tests use,
   * wrapped through its tie object as a VdbIDLSession; the schema must already be written, so the
   * tests seed SALES2 first.
   */
  private static VdbIDLSession session(String user, String password) throws Exception
  {
    return new VdbIDLSession(new VdbSessionFactory(true, true).getAutoCommitSession(
      new VxxTargetCredentials(user, password, "denver:1521:SALES2", null, null)).getTieObject());
  }

  @Test
  public void onlySysdbaConnectionsAreKept() throws Exception
  {
    // The refused connect raises an alert window, so the test is skipped where there is no
    // display.
    assumeFalse(GraphicsEnvironment.isHeadless());
    StandInDatabase.write("SALES2", "CREATE USER sys PASSWORD 'manager' ADMIN;\n"
      + "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
      + "INSERT INTO v$pwfile_users VALUES ('SYS', 'TRUE', 'TRUE');\n");
    StandbySessionManager manager = new StandbySessionManager(new VboDBServerFat(), null, null, null, null);
    // These vectors keep every add and remove event the manager fires, so the counts can be
    // checked after each connect.
    final Vector added = new Vector();
    final Vector removed = new Vector();
    manager.addVtaDbSessionListener(new VtaDbSessionListener()
    {
      public void addVdbSession(VtaDbSessionEvent e) { added.addElement(e); }
      public void removeVdbSession(VtaDbSessionEvent e) { removed.addElement(e); }
      public void replaceVdbSession(VtaDbSessionEvent e, String name) { }
    });

    // A one-element array lets the lambda hand the alert's message back; null means no alert has
    // been seen yet and keeps the poller looping.
    final String[] shown = new String[1];
    Thread closer = new Thread(() -> {
      while (shown[0] == null)
      {
        for (Window w : Window.getWindows())
          if (w instanceof BaseAlert && w.isShowing())
          {
            try
            {
              // If reading the message throws, the window is left showing and is tried again on
              // the next 50 ms pass.
              shown[0] = ((BaseAlert) w).getMessage();
            }
            catch (RuntimeException e)
            {
              continue;
            }
            // Hiding the alert dismisses it without a user.
            w.setVisible(false);
          }
        try
        {
          Thread.sleep(50);
        }
        catch (InterruptedException e)
        {
          // An interrupt ends the poller quietly; a missing message then shows up as a failure of
          // the assertion on shown[0].
          return;
        }
      }
    });
    // Daemon, so a poller that never sees an alert cannot keep the JVM running after the test.
    closer.setDaemon(true);
    closer.start();
    VdbIDLSession scott = session("scott", "tiger");
    scott.setService("sales2");
    manager.addVdbSession(scott, 0, 0);
    // Waits at most 10 seconds for the alert; if none came, shown[0] stays null and the next
    // assertion fails.
    closer.join(10000);
    assertEquals(VxxUtil.stbyMsgBundle.getMessage("1005", false), shown[0]);
    // The refused connect must leave no session behind, fire exactly one remove event and fire no
    // add event.
    assertFalse(manager.isExistingSession("sales2"));
    assertEquals(1, removed.size());
    assertEquals(0, added.size());

    VdbIDLSession sys = session("sys", "manager");
    sys.setService("sales2");
    manager.addVdbSession(sys, 0, 0);
    // The service was set as sales2 but is looked up as SALES2, so the test expects the lookup to
    // ignore case.
    assertTrue(manager.isExistingSession("SALES2"));
    assertEquals(1, added.size());
    // Removing by service name must make the lookup false again.
    manager.removeVdbSession("sales2");
    assertFalse(manager.isExistingSession("sales2"));
  }

  @Test
  public void aSessionAddedInSelectModeWithoutTheDialogSelectsItsNode() throws Exception
  {
    // Skipped where there is no display, as in the first test.
    assumeFalse(GraphicsEnvironment.isHeadless());
    StandInDatabase.write("SALES2", "CREATE USER sys PASSWORD 'manager' ADMIN;\n"
      + "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
      + "INSERT INTO v$pwfile_users VALUES ('SYS', 'TRUE', 'TRUE');\n");
    StandbySessionManager manager = new StandbySessionManager(new VboDBServerFat(), null, null, null, null);
    final Vector added = new Vector();
    manager.addVtaDbSessionListener(new VtaDbSessionListener()
    {
      public void addVdbSession(VtaDbSessionEvent e) { added.addElement(e); }
      public void removeVdbSession(VtaDbSessionEvent e) { }
      public void replaceVdbSession(VtaDbSessionEvent e, String name) { }
    });

    // as a connect with the preferred credentials adds it, for the node's connect button
    VdbIDLSession sys = session("sys", "manager");
    sys.setService("sales2");
    // The event the listener receives for this add must ask for selection of the node but not for
    // its expansion.
    manager.addVdbSession(sys, StandbySessionEvent.SELECT, StandbySessionEvent.CONNECT_NO_DIALOG);
    assertEquals(1, added.size());
    StandbySessionEvent event = (StandbySessionEvent) added.elementAt(0);
    assertTrue(event.doSelection());
    assertFalse(event.doExpand());
    manager.removeVdbSession("sales2");
  }
}
