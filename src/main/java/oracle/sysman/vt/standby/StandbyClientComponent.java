/*
 * Connects a standby management GUI to the management server and to its database sessions. The
 * constructors store the frame, image loader, context and SYSDBA-check flag, and the object server
 * and session manager are created on first use and then reused. The session manager registers this
 * component as its session listener, although the three session callbacks here do nothing. launch
 * turns a secure-communication failure into an alert, and logout cleans up database sessions
 * before the superclass logs out. omsClientConnectionChanged shows at most one alert per
 * connection event, and choosing the exit button ends the application.
 */
package oracle.sysman.vt.standby;

import java.applet.Applet;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionEvent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionListener;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyClientComponent extends ClientComponent implements ClientConnectionListener, VtaDbSessionListener
{

  /**
   * Stays null until the first getObjectServer call, which creates it; later calls reuse the same
   * instance.
   */
  private VboDBServer m_vboServer = null;

  /**
   * Built lazily by getDbSessionManager, so logout cleans it up only if it was ever created.
   */
  private StandbySessionManager m_dbSessManager;
  private String m_username;
  private String m_password;
  private String m_service;
  private Object m_context;
  private BufferedFrame m_frame;
  private ImageLoader m_imageLoader;

  /**
   * The <code>m_CheckSysPrivs</code> variable indicates if the user has to
   * have SYSDBA privileges in order to work with the application.
   */
  private boolean m_CheckSysPrivs = false;

  /**
   * The <code>VdbIDLSession m_session</code> variable references a
   * <code>VdbIDLSession</code> object.
   */
  private VdbIDLSession m_session = null;

  /**
   * The <code>VxxTargetCredentials m_cred</code> variable references a
   * <code>VxxTargetCredentials</code> object.
   */
  private VxxTargetCredentials m_cred = null;


  /**
   * Delegates with applet set to true; the seven-argument constructor does not store that flag.
   */
  public StandbyClientComponent(
    BufferedFrame frame,
    ImageLoader imageLoader,
    Object context,
    ApplicationName name,
    boolean CheckSysPrivs,
    Applet theApplet)
  {
    this(frame, imageLoader, context, name, CheckSysPrivs, theApplet, true);
  }


  public StandbyClientComponent(
    BufferedFrame frame,
    ImageLoader imageLoader,
    Object context,
    ApplicationName name,
    boolean CheckSysPrivs,
    Applet theApplet,
    boolean applet)
  {
    super(frame, imageLoader, context, name, theApplet);

    m_frame = frame;
    m_imageLoader = imageLoader;
    m_CheckSysPrivs = CheckSysPrivs;
    m_context = context;
  }

  public void addVdbSession(VtaDbSessionEvent event)
  {}

  protected StandbySessionManager createDbSessionManager()
  {
    // Passing getObjectServer() creates the shared object server here if nothing has asked for it
    // yet.
    StandbySessionManager sm = new StandbySessionManager(getObjectServer(), null, null, m_frame, m_imageLoader);
    sm.setSQLLoggingOn(true);
    return sm;
  }

  public VxxTargetCredentials getCredentials()
  {
        return m_cred;
  }


  public StandbySessionManager getDbSessionManager()
  {
    // The listener is added only when the manager is first built, so repeated calls never register
    // this component twice.
    if (m_dbSessManager == null)
    {
      m_dbSessManager = createDbSessionManager();
      m_dbSessManager.addVtaDbSessionListener(this);
    }

    return m_dbSessManager;
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  public synchronized VxxOEMKey getOEMKey()
  {
    VxxOEMKey retval = null;
    // Returns null after an alternate login; otherwise returns the superclass session key.
    if (!wasAlternateLogin())
    {
      retval = super.getSessionKey();
    }
    return retval;
  }

  public VboDBServer getObjectServer()
  {
    if(m_vboServer == null)
      m_vboServer = new VboDBServerFat();

    return m_vboServer;
  }

  private boolean isSYSDBA(VxxTargetCredentials theCredentials)
  {
    // The checks are case-insensitive and stop at the first match, with username tested before
    // role. A null username or role throws NullPointerException when its check is reached.
    return (theCredentials.username.equalsIgnoreCase("internal") == true ||
            theCredentials.role.equalsIgnoreCase("SYSDBA") == true ||
            theCredentials.role.equalsIgnoreCase("SYSOPER") == true);
  }

  public void launch()
    throws BadParameterException, InitException
  {
    // Only SecureCommException is caught; it is reported with EmSDK message 1100, and launch then
    // returns normally. BadParameterException and InitException still propagate to the caller.
    try
    {
      super.launch();
    }
    catch (SecureCommException e)
    {
      String s = MessageBundle.getMessageBundle("EmSDK").getMessage("1100", true);
      new AppAlert(m_frame, s, 0, 1).runAlert();
    }
  }

  public void logout()
  {

     // Clean up the database sessions before logging out
    if (m_dbSessManager != null)
    {
      // Cleanup runs before super.logout(), and the null check skips it when no session manager
      // was ever created.
      m_dbSessManager.doCleanup();
    }

    super.logout();
  }

  public void omsClientConnectionChanged(ClientConnectionEvent clientconnectionevent)
  {
    MessageBundle messagebundle = MessageBundle.getMessageBundle("EmSDK");
    String message1 = null;
    String message2 = messagebundle.getMessage("2056", false);

    // 2: CORBA error
    if (clientconnectionevent.getID() == 2)
    {

      message1 = messagebundle.getMessage("2055", false);

      VxxtTRACE.out("StandbyClientComponent: CORBA Error!");


      // The event carries an alert-shown flag that is checked here and set afterwards, so each
      // event raises at most one alert even if several listeners receive it.
      if (!clientconnectionevent.isAlertShown())
      {
        ExceptionAlert b =
        new ExceptionAlert(m_frame, clientconnectionevent.getCorbaException(), message1, 0, 1);
        b.runAlert();
        ((BufferedDialog)b).dispose();
        clientconnectionevent.setAlertShown(true);
      }
      // A CORBA error returns here, so it never also gets the generic disconnect alert below.
      return;
    }

    // IDs 0 and 1 only choose the trace text; every ID except 2, including unknown ones, falls
    // through to the alert.
    if (clientconnectionevent.getID() == 0)
    {
      VxxtTRACE.out("StandbyClientComponent: client has disconnected from the OMS");
    }
    else if (clientconnectionevent.getID() == 1)
    {
      VxxtTRACE.out("StandbyClientComponent: OMS not available!");
    }


    if (!clientconnectionevent.isAlertShown())
    {
      AppAlert appalert = new AppAlert(m_frame, message2, 0, 2);
      ((Alert)appalert).setButtonLabel(2,
                              VxxUtil.stbyMsgBundle.getMessage("4051"));
      // A result of 2 means the button relabelled with message 4051 was pressed. The exit then
      // goes through the application registered in StandbyUtil, cast to StandbyBaseComponent.
      if (appalert.runAlert() == 2)
      {
        VxxtTRACE.out("StandbyClientComponent: Exit pressed");

        ( (StandbyBaseComponent)StandbyUtil.getApp()).doAppExit();
      }
      appalert.dispose();
      appalert = null;
      clientconnectionevent.setAlertShown(true);
    }
  }

  public void removeVdbSession(VtaDbSessionEvent event)
  {}

  public void replaceVdbSession(VtaDbSessionEvent event, String className)
  {}


}
