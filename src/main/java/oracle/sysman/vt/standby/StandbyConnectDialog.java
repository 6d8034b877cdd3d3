/*
 * Shows a logon dialog for a standby configuration: it collects a username, password and fixed
 * SYSDBA role, lists the configuration's sites, and opens a database session on the chosen site.
 * The constructors build the layout first. Some of them then load the configuration from the
 * standby repository and fill the site choice from repository sites and targets found by the
 * backend. Button events are handed to a background worker; OK validates the typed text and lets
 * the callback decide whether to dispose. A successful connect records the chosen connect point,
 * may store a preferred credential and adds or replaces the session in the session manager.
 */
package oracle.sysman.vt.standby;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself for action, focus, component and item events, but only buttons, focus gain and
 * componentShown have behavior.
 */
public class StandbyConnectDialog
extends BufferedDialog
implements ActionListener, KeyListener, FocusListener, ComponentListener, ItemListener
{
    /**
     * Set to a DefaultCallback by the base constructor; consulted on both OK and Cancel.
     */
    private StandbyConnectDialogCallback m_callback = null;
  // Connection information
  private BufferedFrame m_frame;
  /**
   * Filled by getConnection or by the disconnected fallback in handleNoSessionException; returned
   * by getSession.
   */
  private VdbIDLSession m_session;

  private VdbIDLSessionFactory m_sqlEngine;
  private StandbySessionManager m_dbSessManager;

  /**
   * Taken from the session manager unless the target-name constructor supplies one; addPC needs it
   * to store a preferred credential.
   */
  private VdvUser m_user = null;
  /**
   * Hold the raw field values after _updateDataFromUI, then the parts split out by
   * ParseUserString.
   */
  private String m_username = "";
  private String m_password = "";
  private String m_service  = "";
  private String m_role     = "";

  /**
   * When null, layoutDialog builds a free-text service field instead of a combo box, and
   * _setDefaultCredential writes straight into the form fields.
   */
  private VxxTargetCredentials[] m_availableCredentials = null;

  /**
   * When set, okButton_Clicked replaces the session for this target instead of adding a new one.
   */
  private String m_oldTargetName = null;


  // Components of the dialog
  private VtxGBPanel basePanel;
  private VtxGBPanel displayPanel;

  private LWTextField m_usernameTF;
  private LWPasswordField m_passwordTF;
  private LWTextField m_serviceField;
  private ComboBox m_serviceComboBox;
  private LWChoice m_siteChoice;
  private LWTextField m_connectAsChoice;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  private LWCheckbox m_addPCCheckBox = null;
  private LWLabel m_copyrightLabel;
  private String m_copyrightMessage = null;

  /**
   * Used to encrypt and store the preferred credential and to build the target service;
   * isDiscovered falls back to the session manager's key when null.
   */
  private VxxOEMKey m_key;


  // Size information
  private static final int extMargin = 10;
  private static final int intMargin = 5;
  private ImageLoader m_imgLoader = null;
  private ImageBundle standbyImgBundle = null;

  /**
   * Applied in layoutDialog together with setResizable(false).
   */
  private final int DIALOG_HEIGHT = 300;
  private final int DIALOG_WIDTH = 500;

  /**
   * Target type stored with a saved preferred credential; setServiceType can change it.
   */
  private String m_serviceType    =
    "oracle_sysman_hotstandby_config";

  /**
   * Cached by getConfigInfo on the first load; later calls return this object whatever service
   * name they pass.
   */
  private ConfigInfo configInfo;

  /**
   * Set when a repository site is primary; a non-null value stops populateDiscoveredSiteList from
   * doing its backend lookup.
   */
  private String primarySite;

  /**
   * Maps each string shown in the site choice to the name or TNS address that getConnection puts
   * into the credentials.
   */
  private Hashtable dbTargets = new Hashtable();

  private Image infoGif;
  /**
   * Grid row for the save-credential checkbox, one below the site choice row.
   */
  private int pcIndex = 7;

  /**
   * Both created on first use, the service in isDiscovered and the repository in getConfigInfo.
   */
  private StandbyTargetService stbyTS;
  private StandbyRepository stbyRep;

  /**
   * Passed unchanged to the session manager when the session is added or replaced.
   */
  private int nodeAction;

  /**
   * Dialog constructor.
   */
  public StandbyConnectDialog(BufferedFrame parent,
    ImageLoader imgLoader, VdbIDLSessionFactory sqlEngine,
                       StandbySessionManager dbSessManager)
  {
    // Initialize dialog
    super(parent, false);
    // Shared by the other two constructors, which chain here before loading any configuration
    // data.
    VxxtTRACE.out("StandbyConnectDialog: constructor 1");

    String oracleDBLogon = VxxUtil.stbyMsgBundle.getMessage("3503", false);

    // Must exist before layoutDialog runs, because layout reads its images from this bundle.
    standbyImgBundle = new ImageBundle(imgLoader, "Standby");

    setTitle(oracleDBLogon);

    this.m_frame = parent;
    this.m_sqlEngine = sqlEngine;
    this.m_dbSessManager = dbSessManager;
    this.m_imgLoader = imgLoader;

    // Do the layout, placing the components in the dialog
    layoutDialog(imgLoader);

    // componentShown moves the keyboard focus to the username field whenever the dialog appears.
    addComponentListener(this);

    m_callback = new DefaultCallback();
    m_user = dbSessManager.getUser();
  }

  public StandbyConnectDialog(BufferedFrame parent,
    ImageLoader imgLoader, VdbIDLSessionFactory sqlEngine,
    StandbySessionManager dbSessManager, VxxOEMKey key,
    VxxTargetCredentials preferredCredential, int nodeAction)
    throws VxxStandbyException
  {
    // The base constructor has already laid out the form, so the fields used below exist.
    this(parent, imgLoader, sqlEngine, dbSessManager);
    VxxtTRACE.out("StandbyConnectDialog: constructor 2");

    this.nodeAction = nodeAction;
    m_key = key;

    // A preferred credential fills the form and loads the configuration and site lists; without
    // one the site choice stays empty.
    if (preferredCredential != null)
      _setDefaultCredential(preferredCredential);

    // Runs after the site list is filled, so select can find the stored connect point among the
    // items.
    showCurrConnect();

    // The checkbox is shown but unchecked for this entry path.
    showPCCheckbox();
    setSavePC(false);
  }


  public StandbyConnectDialog(BufferedFrame parent,
    ImageLoader imgLoader, VdbIDLSessionFactory sqlEngine,
    StandbySessionManager dbSessManager,
    oracle.sysman.vdv.VdvUser user,
    VxxOEMKey key,
    String targetName, int nodeAction)
    throws VxxStandbyException
  {

    this(parent, imgLoader, sqlEngine, dbSessManager);
    VxxtTRACE.out("StandbyConnectDialog: constructor 4");

    this.nodeAction = nodeAction;
    m_user = user;
    m_key = key;

    // Here the checkbox is shown checked by default.
    showPCCheckbox();
    setSavePC(true);

    // Strip off the hostname if present
    String shortService = targetName;
    // For example "cfg@host1" gives shortService "cfg", while m_service keeps "cfg@host1" for the
    // discovery lookup.
    if (targetName.indexOf('@') != -1)
      shortService = targetName.substring(0, targetName.indexOf('@'));

    m_service = targetName;
    VxxtTRACE.out("\tgetting config");

    if (targetName != null && !targetName.equals( "" ))
    {
      m_serviceField.setText(shortService);
      m_serviceField.setEnabled(false);

      // getConfigInfo stores the result in configInfo, so the field read two lines below is the
      // same object as config.
      ConfigInfo config = getConfigInfo(shortService);
      if (config == null)
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3515", false));

      VxxtTRACE.out("\tgot config");
      String derived = configInfo.getDerived();
      // A preferred credential can be saved only when the configuration's derived flag is "D";
      // otherwise the checkbox is cleared and locked.
      if (!derived.equals("D"))
      {
        m_addPCCheckBox.setState(false);
        m_addPCCheckBox.setEnabled(false);
      }

      // Repository sites are listed first so that, when one is primary, the backend TNS lookup is
      // skipped.
      populateRepositorySiteList();
      populateDiscoveredSiteList(m_service);
    }

    showCurrConnect();
  }

  /**
   * Scans to the first space, '@' or '/' and returns {rest starting at that delimiter, text before
   * it}; e.g. "scott/tiger@db" gives {"/tiger@db", "scott"}, and with no delimiter the rest is "".
   */
  String[] GetNextToken(String inputString)
  {
    int index = 0;
    int   maxIndex = inputString.length();
    String sToken[] = new String[2];
    sToken[0] = "";
    sToken[1] = "";

    while (index < maxIndex)
    {
      if (inputString.substring(index, index+1).compareTo(" ") != 0 &&
          inputString.substring(index, index+1).compareTo("@") != 0 &&
          inputString.substring(index, index+1).compareTo("/") != 0)
        index++;
      else
        break;
    }

    String firstPart  = inputString.substring(0, index);
    String secondPart = inputString.substring(index);

    if (secondPart == null)
      sToken[0] = "";
    else
      sToken[0] = secondPart;

    sToken[1] = firstPart;
    return(sToken);
  }

  /**
   * Trims the input, drops one leading '/' or '@', and returns {trimmed remainder, first
   * character}; blank input gives null, which ends the ParseUserString loop. E.g. "/tiger@db"
   * gives {"tiger@db", "/"}.
   */
  String[] GetTokenStart(String inputString)
  {
    String delimitedChar;
    String sToken[]  = new String[2];
    sToken[0] = "";
    sToken[1] = "";

    String newString = inputString.trim();

    int index = 0;
    int   maxIndex  = newString.length();

    if(maxIndex == 0)
      return null;

    delimitedChar = newString.substring(index, index + 1);

    if ((delimitedChar.compareTo("/") == 0) || (delimitedChar.compareTo("@") == 0))
      newString = newString.substring(index+1);

    String afterDelimitedChar  = newString.trim();

    if (afterDelimitedChar == null)
      sToken[0] = "";
    else
      sToken[0] = afterDelimitedChar;

      // Holds the first character even when it is not a delimiter; ParseUserString treats any such
      // character as the start of a username.
      sToken[1] = delimitedChar;

    return(sToken);
  }

  /**
   * Splits a combined "user/password@service" string typed into the username field into the
   * username, password and service fields. Returns false after an alert when the username holds
   * '/' while a password was also typed, or '@' while a service is already known.
   */
  private boolean ParseUserString ()
  {
    VxxtTRACE.out("StandbyConnectDialog::ParseUserString()");
    m_username.trim();
    m_password.trim();
    m_service.trim();

    String tempUsername = m_username;
    if (tempUsername.indexOf('/') != -1 && m_password.length() != 0)
    {
      AppAlert alert = new AppAlert (m_frame, 0, 4 );
      String errorMessage= VxxUtil.stbyMsgBundle.getMessage("3501", true);
      alert.setMessage(errorMessage);
      alert.runAlert();

      return false;
    }
    if (tempUsername.indexOf('@') != -1 && m_service.length() != 0)
    {
      AppAlert alert = new AppAlert (m_frame, 0, 4 );
      String errorMessage=VxxUtil.stbyMsgBundle.getMessage("3502", true);
      alert.setMessage(errorMessage);
      alert.runAlert();

      return false;
    }

    // A leading '/' means no username was given, as in "/pw", so the username is set to empty.
    boolean isUserIDFirst = true;
    if (tempUsername.startsWith("/"))
      isUserIDFirst = false;

    String[] tokenizedString = new String[2];
    String delimitedChar  = "";

    // Trace for "scott/tiger@db": token "s" gives username "scott", then "/" gives password
    // "tiger", then "@" gives service "db", and the empty rest makes GetTokenStart return null,
    // which breaks the loop.
    while (tokenizedString != null)
    {
      String[] tokenizedStringStart = GetTokenStart(tempUsername);
      if (tokenizedStringStart == null)
        break;
      else
      {
        tempUsername    = tokenizedStringStart[0];
        delimitedChar   = tokenizedStringStart[1];
      }

      if (delimitedChar.compareTo("/") == 0)
      {
        if (!isUserIDFirst)  // username may be empty
        {
          m_username = "";  // NULL username
        }
        tokenizedString = GetNextToken(tempUsername);

        tempUsername = tokenizedString[0];
        m_password   = tokenizedString[1];
      }
      else if (delimitedChar.compareTo("@") == 0)
      {
        tokenizedString = GetNextToken(tempUsername);

        tempUsername = tokenizedString[0];
        m_service    = tokenizedString[1];
      }
      else
      {
        tokenizedString = GetNextToken(tempUsername);

        tempUsername = tokenizedString[0];
        m_username = tokenizedString[1];
      }
    }
    return true;
  }

  /**
   * Dispatches the button events that actionPerformed hands to the worker.
   */
  public void _actionPerformed(ActionEvent ae)
  { 
    Object src = ae.getSource();

    // _validateData runs first, so a parse error stops OK before the callback is asked.
    if ((src == m_okButton) && (_validateData() == true))
    {
      // The dialog is disposed and the manager's connecting flag cleared only when the callback
      // reports success.
      if (m_callback.onConnectDialogOk(this))
      {
        dispose();
        if (m_dbSessManager != null)
          m_dbSessManager.setConnectingToDB(false);
      }
    }

    if (src == m_cancelButton)
    {
      // Copies the typed values before the callback sees the dialog.
      _updateDataFromUI();
      if (m_dbSessManager != null)
        m_dbSessManager.cancelConnectingToDB(this.getService());

      m_callback.onConnectDialogCancel(this);
      dispose();
    }
  }

  /**
   * Fills the form from a stored credential, loads the configuration and repository sites, then
   * adds discovered sites. Throws when the configuration is not found.
   */
  private void _setDefaultCredential(VxxTargetCredentials preferredCredential)
    throws VxxStandbyException
  {
    VxxtTRACE.out("StandbyConnectDialog::_setDefaultCredential()");
    if (preferredCredential == null)
      return;

    String shortServiceName;

    // preferredCredential.service is of the form: service@host
    // Strip host so can call stbyRep.getConfig()
    if (preferredCredential.service.indexOf('@') != -1)
      shortServiceName = preferredCredential.service.substring
                     (0, preferredCredential.service.indexOf('@'));
    else
      shortServiceName = preferredCredential.service;

    m_service = preferredCredential.service;

    // With no credential list, the credential's values go directly into the text fields.
    if (m_availableCredentials == null)
    {
      m_usernameTF.setText(preferredCredential.username);
      m_passwordTF.setText(preferredCredential.password);
      m_serviceField.setText(shortServiceName);
      if (preferredCredential.service != null &&
          !preferredCredential.service.equals( "" ))
              m_serviceField.setEnabled(false);

      ConfigInfo config = getConfigInfo(shortServiceName);
      if (config == null)
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3515", false));

      populateRepositorySiteList();
    }
    populateDiscoveredSiteList(m_service);
  }

  /**
   * The service is not read from the form; m_service keeps the value set by a constructor or
   * credential.
   */
  private void _updateDataFromUI()
  {
    m_username = m_usernameTF.getText();
    m_password = m_passwordTF.getText();
    m_role = m_connectAsChoice.getText();
  }

  private boolean _validateData()
  {
    _updateDataFromUI();

    return ParseUserString();
  }

  /**
   * Does no work on the event thread: it sets a resource conservation policy and queues an
   * executor for this event on the shared worker. Scheduling errors are only traced.
   */
  public void actionPerformed(ActionEvent ae)
  {
    try
    {
      VTADbComponent.setResourceConservationPolicy(75);

      VTADbComponent.getWorker().setWork(
        new StandbyConnectDialogExecutor(this, ae)
      );
    }
    catch (Exception exc)
    {
      VxxtTRACE.out(exc);
    }
  }

  /**
   * Builds database credentials from the parsed username, password and role, wraps them as a
   * preferred credential for m_service and m_serviceType, encrypts them with the crypto context
   * for m_key and stores them on m_user. Failures are traced or printed, not shown, and do not
   * undo the connection.
   */
  void addPC()
  {
    VxxtTRACE.out("StandbyConnectDialog::addPC()");
    // Encrypt the cleartext password

      DatabaseCredentials dbCred = null;
      try
      {
        Class cl = Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials");
        dbCred = (DatabaseCredentials) cl.newInstance();
      }
      catch( ClassNotFoundException e ){}
      catch( IllegalAccessException e ){}
      catch( InstantiationException e ){}

      dbCred.setUsername(m_username);
      dbCred.setPassword(m_password);
      dbCred.setRole(m_role);

      VdvPreferredCredential credential = new VdvPreferredCredential(
                    this.m_service, m_serviceType, dbCred.getCredential(), false);

      try
      {
            // Encryption happens before setPreferredCredential, so the user record receives only
            // the encrypted value.
            credential.credential = EMClient.getClientCryptoContext
                                            (m_key).encrypt(credential.credential);
            m_user.setPreferredCredential(m_key, credential);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VxxdCryptoSessionException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VdvNoSuchUserException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VxxInvalidOEMKeyException e)
        {
            VxxtTRACE.out(e);
        }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
    }

  /**
   * Re-enables the service field, which the constructors lock once a service is known.
   */
  public void allowModifyService()
  {
    if (m_serviceField != null)
      m_serviceField.setEnabled(true);
  }

  void cancelButton_Clicked()
  {
    // Clears the manager's flag that a connect is in progress.
    m_dbSessManager.setConnectingToDB(false);
  }

  // Center the dialog in the window.
  void center()
  {
    WindowUtils.centerWindow(this, m_frame);
  }

  public void componentHidden(ComponentEvent ce)   {}

  public void componentMoved(ComponentEvent ce)    {}

  public void componentResized(ComponentEvent ce)  {}

  /**
   * Puts the focus on the username field each time the dialog is shown.
   */
  public void componentShown(ComponentEvent ce)
  {
    m_usernameTF.requestFocus();
  }

  /**
   * Both buttons report to this dialog's actionPerformed; OK is marked as the default button.
   */
  private ButtonBar createButtonPanel()
  {
    ButtonBar buttonPanel = new ButtonBar();

    String ok     = VxxUtil.stbyMsgBundle.getMessage("3509", false);
    m_okButton = new PushButton(ok);
    m_okButton.setDefault( true );
    m_okButton.addActionListener(this);

    String cancel = VxxUtil.stbyMsgBundle.getMessage("3510", false);
    m_cancelButton = new PushButton(cancel);
    m_cancelButton.addActionListener(this);

    buttonPanel.add(m_okButton);
    buttonPanel.add(m_cancelButton);

    return buttonPanel;
  }

  /**
   * center overrides the location set in layoutDialog, placing the dialog over the parent frame.
   */
  public synchronized void doLogon()
  {
    VxxtTRACE.out("StandbyConnectDialog::doLogon()");
    center();
    setVisible(true);

    m_usernameTF.requestFocus();
  }

  /**
   * Selects the whole field text on focus so a retyped value replaces the old one.
   */
  public void focusGained(FocusEvent fe)
  {
    Object src = fe.getComponent();
    if (src == m_usernameTF)
      m_usernameTF.selectAll();
    if (src == m_passwordTF)
      m_passwordTF.selectAll();
    if (src == m_serviceField)
      m_serviceField.selectAll();
  }

  public void focusLost(FocusEvent fe)
  {
  }

  /**
   * Creates the repository on first call and reads the configuration once. A null result leaves
   * the cache empty, so a later call queries again.
   */
  private ConfigInfo getConfigInfo(String service)
  {
    VxxtTRACE.out("StandbyConnectDialog::getConfigInfo()");
    if (configInfo == null)
    {
      VxxtTRACE.out("StandbyConnectDialog::getConfigInfo(): config = null");
      stbyRep = new StandbyRepository(m_dbSessManager, this.m_frame);
      configInfo = stbyRep.getConfig(service);
    }
    return configInfo;
  }

  /**
   * Resolves the selected site through dbTargets and opens a session with the default locale. If
   * the manager requires system privileges and the session lacks them, it shows an alert with a
   * help topic, closes the session and returns false. Connect exceptions go to
   * handleNoSessionException, whose result is returned.
   */
  private boolean getConnection()
  {
    VxxtTRACE.out("StandbyConnectDialog::getConnection()");

    // Set the wait cursor while the connect is attempted.
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

    String dbTargetName = (String)dbTargets.get(m_siteChoice.getSelectedItem());
    VxxtTRACE.out ("** Connecting to db target: " + dbTargetName);

    if (dbTargetName == null)
    {
      VxxtTRACE.out ("StandbyConnectDialog.doConnect(): No database target name");
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3515", false),
                          0);
    }

    VxxTargetCredentials creds = new VxxTargetCredentials(
                        m_username,
                        m_password,
                        dbTargetName,
                        m_role,
                        Locale.getDefault().toString());

    boolean ok = false;
    try
    {
      m_session = new VdbIDLSession(m_sqlEngine.getSession(creds));

      // The session carries the configuration service name, not the site target used to connect.
      m_session.setService(m_service);
      ok = true;

      // Check for the required sys. privileges.
      if (m_dbSessManager.getCheckSysPrivs())
      {
        if (m_session.checkSysPrivs() == false)
        {
          AppAlert alert = new AppAlert(m_frame, 0, 9);

          String errorMessage=VxxUtil.stbyMsgBundle.getMessage("1001", true);
          alert.setMessage(errorMessage);

          // set the information needed for automatic help.
          alert.setHelpBook( "master" );
          alert.setHelpTopic( "VTALoginNoPrivilege" );

          alert.runAlert();

          // Close the session.
          m_session.close();
          ok = false;
        }
      }

      // Stores the chosen site as the connect point so showCurrConnect preselects it next time.
      if (ok && configInfo != null)
      {
        configInfo.setConnectPoint(m_siteChoice.getSelectedItem());
        try
        {
          stbyRep.addConfig(configInfo);
        }
        catch (VxxStandbyException e)
        {
          VxxUtil.displayExceptionBox(m_frame, e);
          return false;
        }
      }
    }
    catch (VdbSQLException e)
    {
      ok = handleNoSessionException(creds, e, e.oracleError);
    }
    catch (VdbLostConnectionException e)
    {
      ok = handleNoSessionException(creds, e, e.oracleError);
    }
    // Restore the mouse pointer.
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);

    return ok;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getRole()
  {
    return m_role;
  }

  /**
   * Returns false until showPCCheckbox has created the checkbox.
   */
  public boolean getSavePC()
  {
    VxxtTRACE.out("StandbyConnectDialog::getSavePC()");

    boolean saveCredential = false;

    if (m_addPCCheckBox != null)
      saveCredential = m_addPCCheckBox.getState();

    return saveCredential;
  }

  public String getService()
  {
    return m_service;
  }

  /**
   * Reads the combo box when one was built, otherwise the text field.
   */
  private String getServiceFromUI()
  {
    if (m_serviceComboBox == null)
      return m_serviceField.getText();
    else
      return m_serviceComboBox.getSelectedItem();
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public String getUsername()
  {
    return m_username;
  }

  /**
   * In the bootstrap application, a privileged login that fails with one of the listed database
   * error codes falls back to a disconnected session and returns true; code 20 also shows the
   * exception first. Any other failure clears m_session, shows the exception and returns false.
   */
  boolean handleNoSessionException(
                    VxxTargetCredentials creds, Exception e, long oracleError)
  {
    // In the bootstrap application, a privileged login to an instance that
    // is not available falls back to a disconnected session.
    if (m_imgLoader instanceof VtaDbBootstrapApp &&
      (oracleError == 1089 ||
       oracleError == 1034 ||
       oracleError == 1033 ||
       oracleError == 1090 ||
       oracleError== 20) &&
       isSYSDBA(creds))

    {
      if( oracleError == 20 )
      {
        AppAlert alert = new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }

      try
      {

        m_session = new VdbIDLSession(m_sqlEngine.getSessionDisconnected(null, creds));
        m_session.setService(m_service);

        return true;
      }
      catch (VdbLostConnectionException ve)
      {
        AppAlert alert = new ExceptionAlert(m_frame, ve);
        alert.runAlert();
      }
      catch (VdbSQLException ve)
      {
        AppAlert alert = new ExceptionAlert(m_frame, ve);
        alert.runAlert();
      }
    }
    else
    {
      m_session = null;
      AppAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
    }

    return false;
  }

  /**
   * Returns the backend-discovered database target for the site, or null when none was found.
   */
  private String isDiscovered(SiteInfo site)
  {
    if (stbyTS == null)
    {
      if (m_key == null)
        m_key = m_dbSessManager.getKey();
      stbyTS = new StandbyTargetService(m_key);
    }

    Object props = null;
    String dbName;
    if ( (dbName = stbyTS.getDiscoveredDBforSite(site)) == null)
    {
      VxxtTRACE.out("StandbyConnectDialog.isDiscovered(): DB for Site " +
                    site.getName() + " NOT DISCOVERED");
      return null;
    }
    else
      return dbName;
  }

  /**
   * True for the username "internal" in any case, or for the role SYSDBA or SYSOPER; the form's
   * locked role field always supplies SYSDBA.
   */
  private boolean isSYSDBA(VxxTargetCredentials creds)
  {
    if ((creds.username.equalsIgnoreCase("internal") ||
         creds.role.equalsIgnoreCase("SYSDBA") ||
         creds.role.equalsIgnoreCase("SYSOPER")))
      return true;

    return false;
  }

  /**
   * Selection changes need no handling, because getConnection reads the site choice when it
   * connects.
   */
  public void itemStateChanged(ItemEvent ie)
  {
  }

  public void keyPressed(KeyEvent ke)
  {
  }

  public void keyReleased(KeyEvent ke)
  {
  }

  public void keyTyped(KeyEvent ke)
  {
  }

  /**
   * Lays out the dialog's components.
   */
  public void layoutDialog(ImageLoader imgLoader)
  {
    VxxtTRACE.out("StandbyConnectDialog::layoutDialog()");
    // Outer grid that holds the form, the info row and the button row.
    basePanel = new VtxGBPanel(new GridBagLayout());
    basePanel.setBorderPainter(new FixedBorderPainter(0, 170, 0, 0));

    add(basePanel);

    // When the side image loads, the dialog switches to a card layout and adds the image canvas
    // next to the base panel.
    if (imgLoader != null)
    {
      Image bmps = 
        standbyImgBundle.getImage("1026");

      if (bmps != null)
      {
        ImageCanvas canvas = new ImageCanvas(bmps);
        canvas.setInteriorAlignmentY(0.50f);
        setLayout(NamelessCardLayout.getLayoutManager());
        add(canvas);
      }
    }

    displayPanel = new VtxGBPanel(new GridBagLayout());
    displayPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    infoGif = standbyImgBundle.getImage("1027");
    ImageCanvas infoPanel = new ImageCanvas(infoGif);

    String infoMessage = VxxUtil.stbyMsgBundle.getMessage("3513", false);

    MultiLineLabel infoMsg =
      new MultiLineLabel(WordWrapper.getTextWrapper(), infoMessage);


    basePanel.add(displayPanel, 0, 1, 0, 1,
                1, 11, 1, .4,
                0, 0, 0, 0);

    basePanel.add(infoPanel, 0, 2, 1, 1,
                1, 13, .2, .6,
                0, 5, 0, 0);

    basePanel.add(infoMsg, 1, 2, 0, 1,
                1, 13, 1, .6,
                0, 0, 0, 5);

    // The second grid argument runs from 2 to 6 down the form: username, password, service,
    // connect-as and site; showPCCheckbox adds row pcIndex.
    String label = VxxUtil.stbyMsgBundle.getMessage("3505", false);
    LWLabel usernameLabel = new LWLabel(label);
    displayPanel.add(usernameLabel, 0, 2, 1, 1,
                0, 18, 0, 0,
                5, 0, 0, 32);

    m_usernameTF = new LWTextField();
    displayPanel.add(m_usernameTF, 1, 2, 0, 1,
                2, 13, 1, 0,
                5, 0, 0, 0);

    label = VxxUtil.stbyMsgBundle.getMessage("3506", false);
    LWLabel passwordLabel = new LWLabel(label);
    displayPanel.add(passwordLabel, 0, 3, 1, 1,
                0, 18, 0, 0,
                5, 0, 0, 32);

    m_passwordTF = new LWPasswordField();
    displayPanel.add(m_passwordTF, 1, 3, 0, 1,
                2, 13, 1, 0,
                5, 0, 0, 0);

    label = VxxUtil.stbyMsgBundle.getMessage("3508", false);
    LWLabel serviceLabel = new LWLabel(label);
    displayPanel.add(serviceLabel, 0, 4, 1, 1,
                0, 18, 0, 0,
                5, 0, 0, 32);

    // m_availableCredentials is still null during construction, so the text field branch is taken
    // here.
    if (m_availableCredentials == null)
    {
      m_serviceField = new LWTextField();
      m_serviceField.addFocusListener(this);

      displayPanel.add(m_serviceField, 1, 4, 0, 1,
                2, 13, 1, 0,
                5, 0, 0, 0);
    }
    else
    {
      m_serviceComboBox = new oracle.ewt.comboBox.ComboBox();
      m_serviceComboBox.addItemListener(this);

      displayPanel.add(m_serviceComboBox, 1, 4, 0, 1,
                2, 13, 1, 0,
                5, 0, 0, 0);
    }

    label = VxxUtil.stbyMsgBundle.getMessage("3500", false);
    LWLabel asLabel = new LWLabel(label);
    displayPanel.add(asLabel, 0, 5, 1, 1,
                0, 18, 0, 0,
                5, 0, 0, 32);

    // The role is fixed to SYSDBA and locked; _updateDataFromUI still reads it into m_role.
    m_connectAsChoice = new LWTextField("SYSDBA");
    m_connectAsChoice.setEnabled(false);
    displayPanel.add(m_connectAsChoice, 1, 5, 0, 1,
                 2, 13, 1, 0,
                 5, 0, 0, 0);

    label = VxxUtil.stbyMsgBundle.getMessage("3511", false);
    LWLabel connectLabel = new LWLabel(label);
    displayPanel.add(connectLabel, 0, 6, 1, 1,
                0, 18, 0, 0,
                5, 0, 0, 32);

    // Filled later by the populate methods; each item string is a key into dbTargets.
    m_siteChoice = new LWChoice();
    m_siteChoice.addItemListener(this);
    displayPanel.add(m_siteChoice, 1, 6, 0, 1,
                2, 13, 1, 0,
                5, 0, 0, 0);

    VtxGBPanel buttonPanel = new VtxGBPanel();

    ButtonBar buttons = createButtonPanel();
    buttonPanel.add(buttons, 0, 0, 1, 1,
                         2, 15, 1, 0,
                         5, 5, 5, 5);

    PushButton helpButton = new HelpButton();
    helpButton.setLeftmost(true);
    helpButton.setRightmost(true);
    // Help book and topic used by the help button.
    setHelpBook("master");
    setHelpTopic( "Connect_Information_Dialog_Box");
    buttonPanel.add(helpButton, 2, 0, 1, 1,
                 2, 15, 1, 0,
                 5, 0, 5, 5);

    basePanel.add(buttonPanel, 0, 3, 0, 1,
                 1, 15, 1, .2,
                 0, 0, 0, 0);

    // Initial position example: a 800x600 parent gives max(400-120,100)=280 and
    // max(300-60,100)=240; doLogon then recenters it.
    setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
    setResizable(false);
    Dimension mySize = m_frame.getSize();
    setLocation(Math.max(mySize.width/2 - 120, 100),
                 Math.max(mySize.height/2 - 60, 100));

  }

  /**
   * On success, saves the credential only when the checkbox exists and is checked and a user is
   * known, then adds or replaces the session. On failure, refocuses the username with its text
   * selected so it can be retyped.
   */
  boolean okButton_Clicked()
  {
    if (getConnection())
    {
      // Add preferred credential
      if (m_addPCCheckBox != null && m_addPCCheckBox.getState() && m_user != null)
        addPC();
      if (m_oldTargetName == null)
        m_dbSessManager.addVdbSession( this.getSession(), this.nodeAction, 0);
      else
        m_dbSessManager.replaceVdbSession(
          this.getSession(), m_oldTargetName, this.nodeAction, 0);
      return true;
    }
    else
    {
      requestFocus();
      m_usernameTF.requestFocus();
      m_usernameTF.selectAll();

      return false;
    }
  }

  /**
   * Adds the backend TNS address of the configuration target only when the repository gave no
   * primary and the list is empty; the address maps to itself. A VD-4505 reason becomes an error
   * naming the service, other backend errors are ignored, and an empty list at the end throws.
   */
  private void populateDiscoveredSiteList(String service) throws VxxStandbyException
  {
    VxxtTRACE.out("StandbyConnectDialog::populateDiscoveredSiteList");

    if( service == null || service.equals( "" ))
        return;

    if (primarySite == null && m_siteChoice.getItemCount() == 0)
    {
      String tns;
      Vdn vdnService = EMClient.getBackendTargetService();
      try
      {
        tns = vdnService.getTNSAddress(
        new VdnTarget(service, "oracle_sysman_hotstandby_config") );
        m_siteChoice.addItem(tns);
        dbTargets.put(tns, tns);
      }
      catch (VdnException vde)
      {
        if (vde.reason.startsWith("VD-4505"))
        {
          Object[] messageParam = new Object[1];
          messageParam[0] = service;
          throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3516", false, messageParam));
        }
      }
    }

    if (m_siteChoice.getItemCount() == 0)
      throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3515", false));
  }

  /**
   * Adds each repository site. A discovered target maps to itself; otherwise it is shown as
   * "instance_host" (e.g. "inst1_h1") and maps to the site's TNS address. The primary site is
   * selected at the end.
   */
  private void populateRepositorySiteList()
  {
    VxxtTRACE.out("StandbyConnectDialog::populateRepositorySiteList");

    Enumeration sites = configInfo.getSiteList();
    while (sites.hasMoreElements())
    {
      SiteInfo site = (SiteInfo)sites.nextElement();

      String siteName = site.getName();
      String dbTarget = isDiscovered(site);
      if (dbTarget != null)
      {
        VxxtTRACE.out ("\t** Discovered db for site " + siteName + ": " +
                     dbTarget);
        dbTargets.put(dbTarget, dbTarget);
      }
      else
      {
        dbTarget = site.getInstanceName() + "_" + site.getHostName();
        VxxtTRACE.out ("\t** Un-discovered db for site " + siteName + 
                       ": " + dbTarget);
        dbTargets.put(dbTarget, site.getTNSAddr());
      }

      m_siteChoice.addItem(dbTarget);

      if (site.isPrimary())
        primarySite = dbTarget;
    }

    if (primarySite != null)
      m_siteChoice.select(primarySite);
  }

  /**
   * Must be called before OK to make the session replace the named target's session.
   */
  public void setOldTargetName(String name)
  {
    m_oldTargetName = name;
  }

  public void setPCLabel(String label)
  {
    VxxtTRACE.out("StandbyConnectDialog::setPCLabel()");

    if (m_addPCCheckBox != null)
      m_addPCCheckBox.setLabel(label);
  }

  /**
   * Has no effect before showPCCheckbox creates the checkbox.
   */
  public void setSavePC(boolean savePC)
  {
    VxxtTRACE.out("StandbyConnectDialog::setSavePC");
    if (m_addPCCheckBox != null)
      m_addPCCheckBox.setState(savePC);
  }

  public void setServiceType(String serviceType)
  {
    VxxtTRACE.out("StandbyConnectDialog::setServiceType()");
    m_serviceType = serviceType;
  }

  /**
   * Selects the connect point stored in the configuration, if any; it must match an item already
   * in the site choice.
   */
  private void showCurrConnect()
  {
    if (configInfo != null)
    {
      String connectPoint = configInfo.getConnectPoint();
      VxxtTRACE.out ("** Current connect point: " + connectPoint);
      if (connectPoint != null)
      {
        m_siteChoice.select(connectPoint);
      }
    }
  }

  /**
   * Creates the save-credential checkbox once; later calls return early, so the label and state
   * set through the other setters are kept.
   */
  public void showPCCheckbox()
  {
    VxxtTRACE.out("StandbyConnectDialog::showPCCheckbox()");
    if (m_addPCCheckBox != null)
      return;

    String label = VxxUtil.stbyMsgBundle.getMessage("3504", false);
    m_addPCCheckBox = new LWCheckbox(label);
    displayPanel.add(m_addPCCheckBox, 0, pcIndex, 0, 1,
              2, 18, 0, 0,
              5, 0, 0, 0);
  }
}
