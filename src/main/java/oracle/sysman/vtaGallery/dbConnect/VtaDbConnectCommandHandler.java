package oracle.sysman.vtaGallery.dbConnect;

import java.awt.Cursor;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Connects and disconnects the database selected in a tree (commands 11010 and 11011). A
 * connect asks for user, password, service and role in a VtaDbConnectDialog and opens the
 * session through the object server; the session manager caches it. A database that is down
 * or a bad logon is reported, and the dialog stays for another try; only a SYSDBA or SYSOPER
 * logon inside an application that can start the database gets a session to the down database.
 */
public class VtaDbConnectCommandHandler implements CommandListener
{
  /** command id: connect the selected database */
  public static final int CONNECT    = 11010;
  /** command id: disconnect the selected database */
  public static final int DISCONNECT = 11011;

  private BufferedFrame        m_frame            = null;
  private ImageLoader          m_imgLoader        = null;
  private EMSelectionManager   m_selectionManager = null;
  private VdvUser              m_vdvUser          = null;
  private VxxOEMKeySource      m_oemKeySource     = null;
  private VdbIDLSessionFactory m_sessFactory      = null;
  private VtaDbSessionManager  m_sessManager      = null;

  public VtaDbConnectCommandHandler(BufferedFrame frame, ImageLoader imgLoader,
                                    EMSelectionManager selectionManager, VdvUser vdvUser,
                                    VxxOEMKeySource oemKeySource, VdbIDLSessionFactory sessFactory,
                                    VtaDbSessionManager sessManager)
  {
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_selectionManager = selectionManager;
    m_vdvUser = vdvUser;
    m_oemKeySource = oemKeySource;
    m_sessFactory = sessFactory;
    m_sessManager = sessManager;
  }

  public void commandIssued(CommandEvent event)
  {
    // With nothing selected, both CONNECT and DISCONNECT are ignored.
    String target = getSelectedTarget();
    if (target == null)
    {
      return;
    }
    switch (event.getCommandId())
    {
    case CONNECT:
      // doConnect blocks on the modal dialog, so the wait cursor stays up until the dialog closes.
      _setCursor(Cursor.WAIT_CURSOR);
      VdbIDLSession session = doConnect(target, m_vdvUser,
                                        (m_oemKeySource != null) ? m_oemKeySource.getOEMKey() : null,
                                        m_frame, m_imgLoader, m_sessFactory, m_sessManager, true);
      if (session != null)
      {
        m_sessManager.addVdbSession(session);
      }
      _setCursor(Cursor.DEFAULT_CURSOR);
      break;
    case DISCONNECT:
      // Removal goes by the same target name that getSelectedTarget derives, so it must match the
      // name the session was added under.
      m_sessManager.removeVdbSession(target);
      break;
    default:
      break;
    }
  }

  /**
   * Opens a session with the given logon through factory; with a key the managed session of the
   * key's user.
   *
   * @exception VdbSQLException          the database refused the logon (e.g. ORA-01017) or is
   *                                     not open
   * @exception VdbLostConnectionException the database can't be reached
   */
  public static VdbIDLSession connect(VxxTargetCredentials credentials, VxxOEMKey key,
                                      VdbIDLSessionFactory factory)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The password is left out of the trace; only user and service are written.
    VxxtTRACE.out("VtaDbConnectCommandHandler.connect " + credentials.username + "@" + credentials.service);
    VdbIDLSession session;
    // With a key, the password is encrypted from its UTF-8 bytes and turned into an ASCII string.
    // Any failure becomes a VdbSQLException with oracle error 0, and isDatabaseDown never treats 0
    // as down.
    if (key != null)
    {
      // the password goes encrypted with the key's session, as the object server decrypts it
      String password;
      try
      {
        password = VxxxString.byteArrayToAsciiString(
          EMClient.getClientCryptoContext(key).encrypt(credentials.password.getBytes("UTF8")));
      }
      catch (Exception e)
      {
        throw new VdbSQLException(e.toString(), 0, Vdb.DatabaseConnectionError, "");
      }
      // A new credentials object carries the encrypted password, so the caller's credentials keep
      // the plain one.
      session = new VdbIDLSession(factory.getManagedSession(key, new VxxTargetCredentials(credentials.username,
        password, credentials.service, credentials.role, credentials.strLocale)));
    }
    else
    {
      session = new VdbIDLSession(factory.getSession(credentials));
    }
    return session;
  }

  /**
   * Connects target: shows the connect dialog (when there is a frame) whose OK opens the session
   * and caches it in manager. Returns null: the session made from the dialog reaches the caller
   * through the manager's listeners.
   */
  public static VdbIDLSession doConnect(String target, VdvUser user, VxxOEMKey key,
                                        BufferedFrame frame, ImageLoader loader,
                                        VdbIDLSessionFactory factory, VtaDbSessionManager manager,
                                        boolean promptOnFailure)
  {
    // No dialog can be shown without a frame or a target. The connecting flag is cleared here
    // because no callback will clear it.
    if (target == null || frame == null)
    {
      if (manager != null)
      {
        manager.setConnectingToDB(false);
      }
      return null;
    }
    ConnectCallback callback = new ConnectCallback(frame, loader, factory, manager, key);
    VtaDbConnectDialog dialog = new VtaDbConnectDialog(frame, loader, callback, null, target);
    // The key is set before doLogon, which blocks until the modal dialog closes.
    dialog.setOEMKey(key);
    dialog.doLogon();
    return null;
  }

  public static VdbIDLSession handleNoSessionException(VxxOEMKey key, String target, Exception exception,
                                                       BufferedFrame frame, VdbIDLSessionFactory factory,
                                                       ImageLoader loader, long oracleError)
  {
    // These overloads default showAlert to true.
    return handleNoSessionException(key, target, exception, frame, factory, loader, oracleError, true);
  }

  /**
   * handleNoSessionException for the service of target.
   */
  public static VdbIDLSession handleNoSessionException(VxxOEMKey key, VxxTargetCredentials target, Exception exception,
                                                       BufferedFrame frame, VdbIDLSessionFactory factory,
                                                       ImageLoader loader, long oracleError)
  {
    return handleNoSessionException(key, target, exception, frame, factory, loader, oracleError, true);
  }

  /**
   * handleNoSessionException for the service of target.
   */
  public static VdbIDLSession handleNoSessionException(VxxOEMKey key, VxxTargetCredentials target, Exception exception,
                                                       BufferedFrame frame, VdbIDLSessionFactory factory,
                                                       ImageLoader loader, long oracleError, boolean showAlert)
  {
    // Only a SYSDBA or SYSOPER logon passes its service on. Any other role passes null, which
    // skips the down-database session and leaves only the alert.
    return handleNoSessionException(key, (target != null && isSysLogon(target.role)) ? target.service : null,
                                    exception, frame, factory, loader, oracleError, showAlert);
  }

  /**
   * Handles a failed logon. A database that is down (ORA-01033, -01034, -01089, -01090) gets a
   * disconnected session when the application can start it; otherwise the error is shown (when
   * showAlert) and null is returned.
   */
  public static VdbIDLSession handleNoSessionException(VxxOEMKey key, String target, Exception exception,
                                                       BufferedFrame frame, VdbIDLSessionFactory factory,
                                                       ImageLoader loader, long oracleError,
                                                       boolean showAlert)
  {
    VxxtTRACE.out("VtaDbConnectCommandHandler: no session for " + target + ": ORA-" + oracleError);
    // All three must hold: the image loader must also be the bootstrap application, the error must
    // be in the down list, and the target must be a service from a SYS logon.
    if ((loader instanceof VtaDbBootstrapApp) && isDatabaseDown(oracleError) && target != null)
    {
      try
      {
        // The disconnected session always asks for SYSDBA with an empty user and password, even
        // when SYSOPER was entered.
        VxxTargetCredentials credentials = new VxxTargetCredentials("", "", target, "SYSDBA",
                                                                    Locale.getDefault().toString());
        return new VdbIDLSession(factory.getSessionDisconnected(key, credentials));
      }
      catch (VdbLostConnectionException e)
      {
        // A failure here replaces the logon error, so the alert shows this later exception.
        exception = e;
      }
      catch (VdbSQLException e)
      {
        exception = e;
      }
    }
    // Without a frame nothing is shown; the caller only gets null.
    if (showAlert && frame != null)
    {
      ExceptionAlert alert = new ExceptionAlert(frame, exception);
      alert.runAlert();
    }
    return null;
  }

  /**
   * Whether oracleError says the database is not open (down, starting or shutting down).
   */
  public static boolean isDatabaseDown(long oracleError)
  {
    // Error 0, from a failure without an ORA number, never counts as down.
    return oracleError == 1033 || oracleError == 1034 || oracleError == 1089 || oracleError == 1090;
  }

  private static boolean isSysLogon(String role)
  {
    // Case is ignored; a null role is not a SYS logon.
    return role != null && (role.equalsIgnoreCase("SYSDBA") || role.equalsIgnoreCase("SYSOPER"));
  }

  public void setAdapter(ApplicationAdapter adapter)
  {
    adapter.addCommandListener(this, CONNECT);
    adapter.addCommandListener(this, DISCONNECT);
  }

  private void _setCursor(int cursor)
  {
    if (m_frame != null)
    {
      m_frame.setCursor(Cursor.getPredefinedCursor(cursor));
    }
  }

  /**
   * The target of the first selection: its target name, else the service of its session, else
   * its id.
   */
  private String getSelectedTarget()
  {
    // Fallback chain, with an empty string treated like null: a selection with name "" and session
    // service "orcl" gives "orcl"; with neither, its ID is used.
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if (selections == null || selections.length == 0)
    {
      return null;
    }
    String target = selections[0].getTargetName();
    if ((target == null || target.equals("")) && selections[0].getTargetSession() != null)
    {
      target = selections[0].getTargetSession().getService();
    }
    return (target == null || target.equals("")) ? selections[0].getID() : target;
  }

  /**
   * Carries out the logon of a connect dialog: opens the session and caches it in the session
   * manager, or reports why it could not.
   */
  public static class ConnectCallback implements VtaDbConnectDialogCallback
  {
    private BufferedFrame        m_frame;
    private ImageLoader          m_loader;
    private VdbIDLSessionFactory m_factory;
    private VtaDbSessionManager  m_manager;
    private VxxOEMKey            m_key;
    /**
     * Reset on every OK, so it only ever holds the error of the latest try.
     */
    private Exception            m_lastError = null;

    public ConnectCallback(BufferedFrame frame, ImageLoader loader, VdbIDLSessionFactory factory,
                           VtaDbSessionManager manager, VxxOEMKey key)
    {
      m_frame = frame;
      m_loader = loader;
      m_factory = factory;
      m_manager = manager;
      m_key = key;
    }

    /**
     * The error of the last failed logon, or null.
     */
    public Exception getLastError()
    {
      return m_lastError;
    }

    public void onConnectDialogCancel(VtaDbConnectDialog dialog)
    {
      if (m_manager != null)
      {
        // The service is read from the dialog at cancel time, so an edited service is what gets
        // cancelled.
        m_manager.setConnectingToDB(false);
        m_manager.cancelConnectingToDB(dialog.getService());
      }
    }

    /**
     * Opens the session; true when it is cached in the manager, false (the dialog stays) when
     * the logon failed.
     */
    public boolean onConnectDialogOk(VtaDbConnectDialog dialog)
    {
      VxxTargetCredentials credentials =
        new VxxTargetCredentials(dialog.getUsername(), dialog.getPassword(), dialog.getService(),
                                 dialog.getRole(), Locale.getDefault().toString());
      VdbIDLSession session = null;
      // Stays 0 when the exception carries no ORA number; handleNoSessionException then only
      // alerts.
      long oracleError = 0;
      m_lastError = null;
      try
      {
        session = connect(credentials, m_key, m_factory);
      }
      catch (VdbSQLException e)
      {
        m_lastError = e;
        oracleError = e.oracleError;
      }
      catch (VdbLostConnectionException e)
      {
        m_lastError = e;
        oracleError = e.oracleError;
      }
      // Only after a failed logon. A disconnected session to a down database comes back from here
      // and is then cached like a connected one.
      if (session == null)
      {
        session = handleNoSessionException(m_key, credentials, m_lastError, m_frame,
                                           m_factory, m_loader, oracleError);
      }
      // False keeps the dialog open; doOK then clears the password field for another try.
      if (session == null)
      {
        return false;
      }
      if (m_manager != null)
      {
        // The connecting flag is cleared before the session is added to the manager.
        m_manager.setConnectingToDB(false);
        m_manager.addVdbSession(session);
      }
      return true;
    }
  }
}
