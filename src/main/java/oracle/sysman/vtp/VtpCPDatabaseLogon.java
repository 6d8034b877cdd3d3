/*
 * Shows a logon dialog that collects database credentials and tries to open a VtdCPSession with
 * them. The dialog offers the repository's stored credentials or a username, password and service
 * typed by the user; the panel that offers this choice is used unless the invoker is "Vtm", which
 * gets only the text fields. Pressing OK runs doEndDialog, which calls connect; its return value
 * and whether a session came back decide if the dialog closes or stays open for another try.
 * Callers use getCPSession to get the session, then isOK, getNonCPDB and the username, password
 * and service getters to see how the attempt ended.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This just displays a dialog and attempts to retrieve a connected cpsession.
 */

public class VtpCPDatabaseLogon extends    VtdOKDialog
                                implements VtdOKDialogListener,
                                           ItemListener 
{

  /**
   * The CP session
   */

  VtdCPSession m_cpSession = null;
  
  /**
   * Is connected to a CP database
   */

  private boolean m_cpconnect    = false;

  /**
   * Boolean, true if the connections should not be retried
   */

  private boolean m_notRetry  = false;


  /**
   * Message texts are read once, when the class loads, and used as the labels in the credentials
   * panel.
   */
  private static final String PASSWORD_TXT    = VtdMsgStr.getMessage("5407");
  private static final String SERVICE_TXT     = VtdMsgStr.getMessage("5408");
  private static final String USERNAME_TXT    = VtdMsgStr.getMessage("5406");
  private static final String CONNECT_TO_REPOSITORY 
                                              = VtpStr.getMessage("6331");
  private static final String CONNECT_TO_ALTERNATE
                                              = VtpStr.getMessage("6332");

  /**
   * AppContext Session
   */
  
  private VtdSession          m_session;

  /**
   * Last valid username entered by the user
   */

  private String              m_username  = null;

  /**
   * Last valid password entered by the user
   */

  private String              m_password  = null;

  /**
   * Last valid service entered by the user
   */

  private String              m_service   = null;


  /**
   * Declared as LWTextField, but the password field may hold an LWPasswordField or a plain field
   * with a '*' echo filter, depending on which layout built it.
   */
  private LWTextField         m_usernameText    = null;
  private LWTextField         m_passwordText    = null;
  private LWTextField         m_serviceText     = null;


  /**
   * Set only by the "Vtm" layout in initControls; the other layout leaves it null.
   */
  private LWContainer         m_usernamePanel   = null;

  /**
   * boolean retry - always set to true by the constructor.
   */


  private boolean             retry;


  /**
   * The <b>VtdLoadInformation</b> for the current test, if there is one.
   */

  private VtdLoadInformation m_loadInfo         = null;
  
  /**
   * Sticky username entered by the user
   */
  private String              m_stickyUsername = null;
  
  /**
   * Sticky password entered by the user
   */
  private String              m_stickyPasswd   = null;
  
  /**
   * Sticky service entered by the user
   */
  private String              m_stickyService  = null;

  /**
   * A null invoker makes a failed version check rethrow into the generic error path in connect;
   * the value "Vtm" picks the text-field-only layout.
   */
  private String              m_invoker        = null;
  
  /**
   * Reset to false on each connection attempt and set to true when validateDatabaseVersion throws
   * a VtdException.
   */
  private boolean             m_nonCPDB;

  /**
   * Both checkboxes share one LWCheckboxGroup in createCredentialsPanel, so they act as radio
   * buttons; they stay null in the "Vtm" layout.
   */
  private LWCheckbox          connectToRepository;

  private LWCheckbox          connectToAlternate;

  private LWLabel             usernameLabel;

  private LWLabel             passwordLabel;

  private LWLabel             serviceLabel;
     
 /**
  * Uses the session's application frame as the owner and passes null for the load information, the
  * sticky values and the invoker, so the repository choice layout is built with empty fields.
  */
 public 
  VtpCPDatabaseLogon(VtdSession session)
  {
    this(session, 
         (BufferedFrame)session.getApp().getFrame(), 
         (VtdLoadInformation)null,
         (String)null,
         (String)null,
         (String)null,
         (String)null);
  }

  /**
   * @param loadInfo    Load information for the test.
   */

  public
  VtpCPDatabaseLogon(VtdSession           session,
                     BufferedFrame        frame,
                     VtdLoadInformation   loadInfo, 
                     String               stickyUsername,
                     String               stickyPasswd, 
                     String               stickyService, 
                     String               invoker )
  {
    // The load information, sticky values and invoker must be stored before initControls, because
    // the panel builders read them to prefill the fields and to choose the layout.
    super(frame);

    initialize();

    m_session          = session;
    m_loadInfo         = loadInfo;

    m_stickyUsername   = stickyUsername;
    m_stickyPasswd     = stickyPasswd;
    m_stickyService    = stickyService;
    m_invoker          = invoker;

    initControls();

    // When the username came prefilled but the password did not, focus starts on the password so
    // the user can type it at once.
    if (m_usernameText.getText().trim().length() > 0 && 
        m_passwordText.getText().trim().length() == 0) 
    {
      setFocusComponent(m_passwordText);
    } 
    else 
    {
      setFocusComponent(m_usernameText);
    } 

    setTitle(VtpStr.getMessage("6330"));

    // Registers this object as its own OK dialog listener; the matching okDialogDone callback does
    // nothing.
    setListener(this);

    retry = true;
  }


  protected void
  configureSize()
  {
    pack();
    Dimension dimSize = getPreferredSize();
    // Widens the packed width by 30 percent while keeping the height; for example, a preferred
    // width of 300 becomes 390.
    dimSize.width     = (int)((double)dimSize.width * 1.3);
    setSize(dimSize);
  }


  /**
   * Connects to the database
   */

  private boolean
  connect(String userid, String password, String service)
  {
    // Returns true when the dialog should stay open for another try, and false when the attempt is
    // finished, whether a session was made, the connect call failed, the non-CP notice was shown,
    // or the user declined to retry.
    Vtd.TRACE("VtpCPDatabaseLogon.connect");

    // Clearing the last valid values first means the getters return null unless this attempt
    // reaches its end.
    m_username  = null;
    m_password  = null;
    m_service   = null;
    m_notRetry  = false;

    VxxTargetCredentials creds = new VxxTargetCredentials(userid, password, service, null, null);

    // From here on only the username, password and service returned by tokenizeCredentials are
    // checked and used.
    creds = VtdConsole.tokenizeCredentials(creds);

    String user = creds.username;
    String pass = creds.password;
    String servc = creds.service;

    // An empty username or password shows an error and returns true, so the dialog stays open
    // without trying to connect.
    if (user == null || user.length() == 0 || pass == null || pass.length() == 0)
    {
      VtdUtil.displayErrorBox(VtdMsgStr.getMessage("5409"));

      return true;
    }
    
    try
    {
      // Rebuilt with an empty string and the default locale name, for example "en_US", for the two
      // fields that were null before.
      creds = new VxxTargetCredentials(user, pass, servc, "", Locale.getDefault().toString());

      m_cpSession = new VtdCPSession(m_session, creds);

      m_nonCPDB = false;

      try
      {
        m_cpSession.validateDatabaseVersion();

        // A false result from connect drops the session, yet the method still falls through and
        // stores the credentials.
        if (m_cpSession.connect() == false)
        {
          m_cpSession = null;
        }
      }
      catch (VtdException e2)
      {
        // With an invoker, a failed version check shows a message, drops the session and falls
        // through to return false; without one, the exception is rethrown and handled by the outer
        // catch.
        m_nonCPDB = true;

        if (m_invoker != null)
        {
          Object[] oeArgs = { e2.toString() };

          m_session.getAppContext().MessageBox(getFrame(), 
                                               VtpStr.formatMessage("0061", oeArgs) +
                                               "\n" +
                                               VtpStr.getMessage("0145"), 
                                               2056);

          if (m_cpSession != null)
          {
            m_cpSession.disconnect();
            m_cpSession = null;
          }
        }
        else
        {
          throw e2;
        }
      }
    }
    catch (Throwable T)
    {
      // Any failure, including the rethrown VtdException, disconnects a partly made session before
      // the user is asked whether to try again.
      T.printStackTrace();

      if (m_cpSession != null)
      {
        m_cpSession.disconnect();

        m_cpSession = null;
      }

      Object[]  oeArgs = { T.toString() };

      int result = m_session.getAppContext().MessageBox(getFrame(), 
                                                        VtpStr.formatMessage("0061", oeArgs), 
                                                        1058);

      // 6 is the answer that asks for another attempt
      if (result == 6)
      {
        return true;
      }
      else
      {
        // Declining another try makes isOK return false even though the dialog itself ended
        // normally.
        m_notRetry = true;

        return false;
      }
    }

    // Reached after a session was made, after connect returned false, or after the non-CP message,
    // so these values can be set while m_cpSession is null.
    m_username  = user;
    m_password  = pass;
    m_service   = servc;

    return false;
  }


  private EwtComponent
  createCredentialsPanel()
  {
    EwtComponent result = null;

    // Three rows: the repository option, the alternate option, and the grid of labels and text
    // fields.
    VtdGridPanel inner = new VtdGridPanel(3, 1);

    inner.setBorderPainter(new FixedBorderPainter(15,15,10,10));

    LWCheckboxGroup group = new LWCheckboxGroup();

    connectToRepository = new LWCheckbox(CONNECT_TO_REPOSITORY, group, false);

    inner.addComp(connectToRepository);

    connectToAlternate = new LWCheckbox(CONNECT_TO_ALTERNATE, group, false);

    inner.addComp(connectToAlternate);

    VtdGridPanel fields = new VtdGridPanel(3, 2);

    fields.setBorderPainter(new FixedBorderPainter(0, 20, 0, 0));

    inner.addComp(fields, 2);

    usernameLabel = new LWLabel(USERNAME_TXT);

    fields.addComp(usernameLabel);

    m_usernameText = new LWTextField(15);

    // Each field is prefilled from the load information when it holds a non-blank value, otherwise
    // from the sticky value, otherwise left empty.
    if (m_loadInfo != null &&
        m_loadInfo.Username() != null &&
        m_loadInfo.Username().trim().length() != 0)
    {
      m_usernameText.setText(m_loadInfo.Username());
    }
    else if (m_stickyUsername != null)
    {
      m_usernameText.setText(m_stickyUsername);
    }

    fields.addComp(m_usernameText, 2);

    passwordLabel = new LWLabel(PASSWORD_TXT);

    fields.addComp(passwordLabel);

    // Keeps the typed password masked with '*' characters.
    m_passwordText = new LWPasswordField(15);
    m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));

    if (m_loadInfo != null &&
        m_loadInfo.Password() != null &&
        m_loadInfo.Password().trim().length() != 0)
    {
      m_passwordText.setText(m_loadInfo.Password());
    }
    else if (m_stickyPasswd != null)
    {
      m_passwordText.setText(m_stickyPasswd);
    }

    fields.addComp(m_passwordText, 2);

    serviceLabel = new LWLabel(SERVICE_TXT);

    fields.addComp(serviceLabel);

    m_serviceText = new LWTextField(15);

    if (m_loadInfo != null &&
        m_loadInfo.Service() != null &&
        m_loadInfo.Service().trim().length() != 0)
    {
      m_serviceText.setText(m_loadInfo.Service());
    }
    else if (m_stickyService != null)
    {
      m_serviceText.setText(m_stickyService);
    }

    fields.addComp(m_serviceText, 2);

    // Listeners are attached before the default is chosen, and setConnectRadio is also called
    // directly, so the fields start disabled with the repository option selected.
    connectToRepository.addItemListener(this);
    connectToAlternate.addItemListener(this);

    connectToRepository.setState(true);

    setConnectRadio(true);

    result = inner;

    return result;
  }


  private
  LWContainer
  createUsernamePanel()
  {
    // These locals shadow the label fields of the same names, so this layout leaves those fields
    // null.
    LWContainer         result            = null;
    GridBagLayout       layout            = null;
    GridBagConstraints  constraints       = null;
    LWLabel             usernameLabel     = null;
    LWLabel             passwordLabel     = null;
    LWLabel             serviceLabel      = null;

    result = new LWContainer();

    layout = new GridBagLayout();
    result.setLayout(layout);

    constraints = new GridBagConstraints();

    // Labels go in column 1 and text fields in column 2, with one row each for username, password
    // and service.
    constraints.gridwidth   = 1;
    constraints.gridheight  = 1;
    constraints.weightx     = 0;
    constraints.weighty     = 0;
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.insets      = new Insets(0, 0, 2, 5);
    constraints.fill        = GridBagConstraints.NONE;

    usernameLabel = new LWLabel(VtdMsgStr.getMessage("5406"));
    passwordLabel = new LWLabel(VtdMsgStr.getMessage("5407"));
    serviceLabel  = new LWLabel(VtdMsgStr.getMessage("5408"));

    constraints.gridx = 1;
    constraints.gridy = 1;
    layout.setConstraints(usernameLabel, constraints);
    result.add(usernameLabel);

    constraints.gridy = 2;
      
    // A 5-pixel top inset spaces the password and service rows; it is still in effect when the
    // service label is placed.
    constraints.insets= new Insets(5, 0, 2, 5);

    layout.setConstraints(passwordLabel, constraints);
    result.add(passwordLabel);

    constraints.gridx = 1;
    constraints.gridy = 3;

    layout.setConstraints(serviceLabel, constraints);
    result.add(serviceLabel);

    // The username field goes back to no top inset, and the password and service fields use 5
    // pixels, so each field lines up with its label.
    constraints.insets  = new Insets(0, 0, 2, 5);

    constraints.fill    = GridBagConstraints.HORIZONTAL;

    m_usernameText = new LWTextField(15);

    constraints.gridx = 2;
    constraints.gridy = 1;

    //the text field column should take up the slack.

    constraints.weightx = 90;
    constraints.weighty = 0;

    layout.setConstraints(m_usernameText, constraints);

    // Same prefill order as the credentials panel: non-blank load information first, then the
    // sticky value.
    if (m_loadInfo != null &&
        m_loadInfo.Username() != null &&
        m_loadInfo.Username().trim().length() != 0)
    {
      m_usernameText.setText(m_loadInfo.Username());
    }
    else if (m_stickyUsername != null) 
    {
      m_usernameText.setText(m_stickyUsername);
    }

    result.add(m_usernameText);

    constraints.insets= new Insets(5, 0, 2, 5);

    m_passwordText = new LWTextField(15);
    m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));

    constraints.gridx = 2;
    constraints.gridy = 2;

    layout.setConstraints(m_passwordText, constraints);

    if (m_loadInfo != null &&
        m_loadInfo.Password() != null &&
        m_loadInfo.Password().trim().length() != 0)
    {
      m_passwordText.setText(m_loadInfo.Password());
    }
    else if (m_stickyPasswd != null) 
    {
      m_passwordText.setText(m_stickyPasswd);
    }

    result.add(m_passwordText);



    m_serviceText = new LWTextField(15);

    constraints.gridx = 2;
    constraints.gridy = 3;

    layout.setConstraints(m_serviceText, constraints);

    if (m_loadInfo != null &&
        m_loadInfo.Service() != null &&
        m_loadInfo.Service().trim().length() != 0)
    {
      m_serviceText.setText(m_loadInfo.Service());
    }
    else if (m_stickyService != null) 
    {
      m_serviceText.setText(m_stickyService);
    }


    result.add(m_serviceText);

    return result;
  }


  /**
   * Called when the dialog ends; positive is true if the user pressed OK.
   */

  protected void
  doEndDialog(boolean positive)
  {
    // Starts as true so that a cancel, which skips connect, still closes the dialog through the
    // !positive test below.
    boolean result = true;

    Cursor cookie = null;

    try
    {
      if (positive)
      {
        cookie = Vtd.setBusy(this);

        // The null check is needed because the "Vtm" layout never creates the checkbox; in that
        // layout the typed fields are always used.
        if (connectToRepository != null &&
            connectToRepository.getState() == true)
        {
          result = connect(m_session.getAppContext().getRepositoryUsername(), 
                           m_session.getAppContext().getRepositoryPassword(), 
                           m_session.getAppContext().getRepositoryService());
        }
        else
        {
          result = connect(m_usernameText.getText(), m_passwordText.getText(), m_serviceText.getText());
        }

        Vtd.setBusy(this, false);
      }
    }
    finally
    {
      // Runs even if connect throws, so the busy cursor saved in the cookie is always restored.
      Vtd.resetBusy(this, cookie);
    }

    // The dialog closes on cancel, when connect reports that the attempt is finished, or when a
    // session exists; it stays open only when connect asks for another try.
    if (!positive || !result || m_cpSession != null)
    {
      setVisible(false);
      dispose();
    }

  }


  /**
   * OK ends the dialog only when doEndDialog closed it; it stays open for another attempt.
   */
  public
  boolean
  isDialogComplete()
  {
    // Because doEndDialog hides the dialog only when the attempt is finished, a visible dialog
    // means OK did not complete the logon.
    return !isVisible();
  }


  public 
  VtdCPSession 
  getCPSession()
  {
    // When the load information names the repository service, a silent connect with the repository
    // credentials is tried before any dialog is shown.
    boolean result = true;

    if (m_loadInfo != null &&
        m_loadInfo.isServiceRepository())
    {
      result = getRepositorySession();
    }

    // The dialog is shown when no session exists and either no repository attempt was made or that
    // attempt asked to retry; when the repository is unavailable, getRepositorySession gives false
    // and null is returned without a dialog.
    if (result && m_cpSession == null)
    {
      setVisible(true);
    }

    return m_cpSession;
  }

  public
  boolean
  getNonCPDB()
  {
    return m_nonCPDB;
  }


  public
  String
  getPassword()
  {
    return m_password;
  }


  public
  boolean
  getRepositorySession()
  {
    // Returns connect's result, where true means retry, or false when VtdRepositorySession reports
    // that no repository is available.
    boolean result = true;

    if (VtdRepositorySession.isAvailable() == true)
    {
      // The application is marked busy around the connect call and cleared afterwards, unless
      // connect throws.
      m_session.getAppContext().busy(true);

      result = connect(m_session.getAppContext().getRepositoryUsername(), 
                       m_session.getAppContext().getRepositoryPassword(), 
                       m_session.getAppContext().getRepositoryService());

      m_session.getAppContext().busy(false);
    }
    else
    {
      result = false;
    }

    return result;
  }


  public
  String
  getService()
  {
    return m_service;
  }


  public
  String
  getUsername()
  {
    return (m_username);
  }


  private
  void
  initControls()
  {
    // compareTo returns 0 only for an exact, case-sensitive match with "Vtm".
    if (m_invoker != null &&
        m_invoker.compareTo("Vtm") == 0)
    {
      EwtComponent section = new EwtComponent();

      section.setBorderPainter(new FixedBorderPainter(15,15,10,10));

      m_usernamePanel = createUsernamePanel();

      GridBagLayout       layout      = new GridBagLayout();
      GridBagConstraints  constraints = null;

      section.setLayout(layout);

      constraints = new GridBagConstraints();

      constraints.gridy   = 0;
      constraints.gridx   = 0;
      constraints.anchor  = GridBagConstraints.WEST;
      constraints.fill    = GridBagConstraints.HORIZONTAL;
      constraints.insets  = new Insets(0, 0, 0, 5);
      constraints.weightx = 1;
      constraints.weighty = 1;

      //RELATIVE (-1) makes this the next-to-last row
      // in GridBagLayout.

      constraints.gridheight = GridBagConstraints.RELATIVE;

      layout.setConstraints(m_usernamePanel, constraints);

      section.add(m_usernamePanel);

      m_centerPanel.setLayout(new BorderLayout());

      m_centerPanel.add(BorderLayout.CENTER, section);
    }
    else
    {
      m_centerPanel.setLayout(new BorderLayout());

      m_centerPanel.add(BorderLayout.CENTER, createCredentialsPanel());
    }

  }


  /**
   * Reads the repository checkbox, which exists only when the credentials panel was built.
   */
  public boolean
  isConnectToRepository()
  {
    return connectToRepository.getState();
  }

  /**
   * True if a session exists; false if retrying was declined.
   */

  public 
  boolean 
  isOK()
  {
     // An existing session counts as OK before any other check, so a session made during a retry
     // is reported even after earlier failures.
     boolean result = true;

     if (m_cpSession != null) 
     {
       return true;
     }
     else 
     {
       if (m_notRetry)
         result = false;
       else
         result = super.isOK();
     }

     return result;
  }


  public 
  void 
  itemStateChanged(ItemEvent e)
  {
    // Either radio button firing resyncs the fields from the repository checkbox's state, which
    // covers both selecting and deselecting.
    if (e.getSource() == connectToRepository ||
        e.getSource() == connectToAlternate)
    {
      setConnectRadio(connectToRepository.getState());
    }
  }


  /**
   * Left empty; completion is handled in doEndDialog and isDialogComplete.
   */
  public
  void
  okDialogDone(boolean positive, VtdOKDialog instance)
  {
  }


  private
  void
  setConnectRadio(boolean onRepository)
  {
    // Choosing the repository disables every manual credential field and its label; choosing the
    // alternate enables them and moves focus to the username.
    usernameLabel.setEnabled(!onRepository);
    m_usernameText.setEnabled(!onRepository);
    passwordLabel.setEnabled(!onRepository);
    m_passwordText.setEnabled(!onRepository);
    serviceLabel.setEnabled(!onRepository);
    m_serviceText.setEnabled(!onRepository);

    if (!onRepository)
    {
      m_usernameText.requestFocus();
    }
  }

}
