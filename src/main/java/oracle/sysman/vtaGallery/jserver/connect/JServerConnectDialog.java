/*
 * Shows a non-modal login dialog that collects a username, password, connect role and a read-only
 * service URL, and uses them to open a JServer session for one target. The constructor builds the
 * widgets and then pre-fills them from optional default credentials. The "..." button opens a URL
 * configuration dialog, which reports back through configCommitted. OK and Cancel events are
 * queued on the VTADbComponent worker. For OK, that worker reads the fields, parses the username
 * string, which may also carry a password and URL, and asks the session factory for a session. On
 * success it registers the session, saves the URL as a preference and disposes the dialog. The
 * fields _username, _password, _URLatoms, _role and _useServiceName are shared state that carry
 * values from the UI read, through parsing, to the connection attempt.
 */
package oracle.sysman.vtaGallery.jserver.connect;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerCredentials;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerNamingSecurityException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vd.jserver.JServerSessionContextFactory;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A dialog to enter database login credentials for a node. Use this dialog to obtain a JServer session.
 */
public class JServerConnectDialog extends BufferedDialog implements ActionListener, ComponentListener
{
  private static MessageBundle _msgBundle = MessageBundle.getMessageBundle("VtaDB");
  private static MessageBundle _msgBundleVtk = MessageBundle.getMessageBundle("Vtk");
  private BufferedFrame _frame = null;
  private ImageLoader _imgLoader = null;
  private ImageBundle _imgBundle = null;
  private ImageCanvas _canvas = null;
  private Image _image1 = null;
  private Image _image2 = null;
  /**
   * Holds the session from the last successful _getConnection; it is reset to null when a
   * connection attempt fails.
   */
  private JServerSessionContext _session = null;
  private JServerSessionContextFactory _jserverEngine = null;
  private JServerSessionManager _sessManager = null;
  private String _username = "";
  private String _password = "";
  /**
   * Service URL split into parts by JServerURLParser.parseURL and joined again by buildURL; it is
   * refreshed from the URL field, from a "@" token in the username, and from configCommitted.
   */
  private String[] _URLatoms = null;
  private String _role = "";
  /**
   * Passed both into the credentials and into the URL configuration dialog; only configCommitted
   * and the default credentials change it.
   */
  private boolean _useServiceName = false;
  private String _target = null;
  private VtaPrefRegistry _prefReg;
  /**
   * Preference key under which the built URL is saved after a successful connection.
   */
  private String _prefName;
  private String _hostname = null;
  // GUI elements
  private EwtContainer _basePanel;
  private VtxGBPanel _displayPanel;

  private LWTextField _usernameTF;
  private LWPasswordField _passwordTF;
  private LWTextField _serviceURL;
  private LWChoice _connectAsChoice;
  private LWCheckbox _addPCChkbox;
  private PushButton _configURLButton;
  private PushButton _okButton;
  private PushButton _cancelButton;

  // Constants
  private final int _DIALOG_WIDTH = 500;
  private final int _DIALOG_HEIGHT = 300;


  public JServerConnectDialog(String target, BufferedFrame frame, ImageLoader loader, JServerSessionContextFactory engine, JServerSessionManager sessManager, JServerCredentials credential, VtaPrefRegistry prefReg, String prefName)
  {
    // The false argument makes the dialog non-modal.
    super(frame, false);
    setTitle(_msgBundle.getMessage("3034", false));
    _target = target;
    _frame = frame;
    _jserverEngine = engine;
    _sessManager = sessManager;
    _imgLoader = loader;
    _prefReg = prefReg;
    _prefName = prefName;
    // Layout must come before the defaults are applied, because _setDefaultCredential writes into
    // the text fields and choice created here.
    _layoutDialog();
    _setDefaultCredential(credential);
  }

  private void _actionPerformed(ActionEvent ae)
  {
    Object source = ae.getSource();
    if (source == _okButton)
    {
      // When validation fails, an alert has already been shown and the dialog stays open so the
      // user can correct the input.
      if (_updateDataFromUI() == false)
      {
        return;
      }

      if (okButton_Clicked())
      {
        // The dialog closes only when the connection succeeded; on failure the error alert is
        // shown and the user can retry.
        dispose();
      }
    }
    else if (source == _cancelButton)
    {
      // cancelButton_Clicked is an empty public hook, so Cancel only disposes the dialog.
      cancelButton_Clicked();
      dispose();
    }
  }

  private ButtonBar _createButtonPanel()
  {
    ButtonBar buttonBar = new ButtonBar();
    String label = _msgBundleVtk.getMessage("3000", false);
    _okButton = new PushButton(label);
    _okButton.setDefault(true);
    _okButton.addActionListener(this);
    label = _msgBundleVtk.getMessage("3001", false);

    _cancelButton = new PushButton(label);
    _cancelButton.addActionListener(this);
    buttonBar.add(_okButton);
    buttonBar.add(_cancelButton);
    return buttonBar;
  }

  private boolean _getConnection()
  {
    boolean result = true;
    // The wait cursor covers the blocking session request; it is reset once the request has either
    // returned or been handled by one of the three catch blocks below.
    VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, this);
    // The URL is rebuilt from _URLatoms, so a URL typed after "@" in the username field takes
    // precedence over the one in the URL field.
    JServerCredentials credential = new JServerCredentials(_username, _password, _role, JServerURLParser.buildURL(_URLatoms), _useServiceName);
    result = true;

    try
    {
      _session = _jserverEngine.getNewJServerSession(credential);
    }
    catch (JServerNamingSecurityException e)
    {
      // Each failure restores the idle image, clears the session and shows the exception to the
      // user, so okButton_Clicked sees false.
      _stopJuggling();
      result = false;
      _session = null;
      ExceptionAlert alert = new ExceptionAlert(_frame, e);
      alert.runAlert();
    }
    catch (JServerCommunicationException e)
    {
      _stopJuggling();
      result = false;
      _session = null;
      ExceptionAlert alert = new ExceptionAlert(_frame, e);
      alert.runAlert();
    }
    catch (JServerNamingException e)
    {
      _stopJuggling();
      result = false;
      _session = null;
      ExceptionAlert alert = new ExceptionAlert(_frame, e);
      alert.runAlert();
    }

    VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, this);

    return result;
  }

  private String _getDbVersion()
  {
    // The version is handed to the URL configuration dialog; the fallback is kept when there is no
    // database session manager, no session for this target, or when the version query throws.
    String databaseVersion = "8.1.5"; // fallback version if no db session is available
    VdbIDLSession dbSess = null;
    VtaDbSessionManager dbSessManager = null;
    dbSessManager = _sessManager.getDbSessManager();
    if (dbSessManager == null)
    {
      return databaseVersion;
    }
    dbSess = dbSessManager.findSessionByTarget(_target);
    if (dbSess == null)
    {
      return databaseVersion;
    }
    try
    {
      databaseVersion = dbSess.getDatabaseProductVersion();
    }
    catch (VdbSQLException exp)
    {
    }
    catch (VdbLostConnectionException e)
    {

    }

    return databaseVersion;
  }

  private ImageBundle _getImgBundle()
  {
    // The bundle is created lazily on first use and reused afterwards.
    if (_imgBundle == null)
    {
      _imgBundle = new ImageBundle(_imgLoader, "Vta");
    }

    return _imgBundle;
  }

  private String[] _getNextToken(String target)
  {
    // Returns {rest, token}: the token is the text before the first space, '@' or '/', and the
    // rest starts at that delimiter. For example "scott/tiger@svc" gives token "scott" and rest
    // "/tiger@svc". With no delimiter the whole string becomes the token and the rest is "".
    String token[] = {"", ""};
    int x = 0;
    for (x = 0;x < target.length();x++)
    {
      if ((target.substring(x, x + 1).compareTo(" ") == 0) || (target.substring(x, x + 1).compareTo("@") == 0) || (target.substring(x, x + 1).compareTo("/") == 0))
      {
        break;
      }
    }

    String trimmedToken = target.substring(0, x);
    String remainder = target.substring(x);

    if (remainder == null)
    {
      token[0] = "";
    }
    else
    {
      token[0] = remainder;
    }
    token[1] = trimmedToken;

    return token;
  }

  /**
   * Returns null for blank input, which ends the parsing loop. Otherwise it returns {rest, first
   * character}, where a leading '/' or '@' is removed from the rest. "/tiger@svc" gives
   * {"tiger@svc", "/"}, while "scott/x" gives {"scott/x", "s"} unchanged.
   */
  private String[] _getTokenStart(String target)
  {
    String[] token = {"", ""};
    // Trim the string
    target = target.trim();

    // string empty
    if (target.length() == 0)
    {
      return null;
    }

    // is it an @token
    String character = target.substring(0, 1);
    if (character.compareTo("/") == 0 || character.compareTo("@") == 0)
    {
      target = target.substring(1);
    }

    // Trim the reduced string
    target = target.trim();

    if (target == null)
    {
      token[0] = "";
    }
    else
    {
      token[0] = target;
    }
    token[1] = character;

    return token;
  }

  private void _layoutDialog()
  {
    GridBagLayout layout = new GridBagLayout();
    addComponentListener(this);
    _basePanel = new EwtContainer(layout);
    this.add(_basePanel);
    // Image canvas shown beside the input fields
    if (_imgLoader != null)
    {
      _image1 = _getImgBundle().getImage("4050");
      if (_image1 != null)
      {
        _canvas = new ImageCanvas(_image1);
        _canvas.setScalingMode(0);
      }

      _image2 = _getImgBundle().getImage("4051");

      setLayout(NamelessCardLayout.getLayoutManager());
    }

    // Dialog elements implemented here
    _displayPanel = new VtxGBPanel(new GridBagLayout());
    FixedBorderPainter painter = new FixedBorderPainter(5, 5, 5, 5);
    _displayPanel.setBorderPainter(painter);

    // The canvas is added only if its image loaded; the input panel is always added.
    if (_canvas != null)
    addComponent(_basePanel, _canvas, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
    addComponent(_basePanel, _displayPanel, GridBagConstraints.SOUTHWEST,
        GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 5), 0, 0, 1, 1);
//Username
    String label = _msgBundleVtk.getMessage("3014", false);
    LWLabel usernameLabel = new LWLabel(label);
    // add username label
    _displayPanel.add(usernameLabel, 0, 2, 1, 1, GridBagConstraints.NONE, 18, 0.0d, 0.0d, 10, 0, 3, 10);
    _usernameTF = new LWTextField();
    AccessibleUtils.setLabeledBy(_usernameTF, usernameLabel);
    // set the focus to the the username
    _usernameTF.requestFocus();
    // add _usernameTF in grid 2
    _displayPanel.add(_usernameTF, 1, 2, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1.0d, 0.0d, 10, 0, 3, 0);
// Password
    label = _msgBundleVtk.getMessage("3100", false);

    LWLabel passwordLabel = new LWLabel(label);
    // add password label
    _displayPanel.add(passwordLabel, 0, 3, 1, 1, GridBagConstraints.NONE, 18, 0.0, 0.0, 5, 0, 3, 10);
    _passwordTF = new LWPasswordField();
    AccessibleUtils.setLabeledBy(_passwordTF, passwordLabel);
    // add password text field
    _displayPanel.add(_passwordTF, 1, 3, 0, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1.0, 0.0, 5, 0, 3, 0);

// Service URL
    label = _msgBundle.getMessage("3031", false);
    LWLabel serviceLbl = new LWLabel(label);
    _displayPanel.add(serviceLbl, 0, 4, 1, 1, GridBagConstraints.NONE, 18, 0.0, 0.0, 5, 0, 3, 10);

    _serviceURL = new LWTextField();
    AccessibleUtils.setLabeledBy(_serviceURL, serviceLbl);

    // Cannot edit the text field
    ((LWTextComponent)_serviceURL).setEditable(false);
    _displayPanel.add(_serviceURL, 1, 4, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 0, 3, 0);
    _configURLButton = new PushButton(" ... ");
    // add the action listener for the button _configURLButton
    _configURLButton.addActionListener(this);
    // set the button enabled
    _configURLButton.setEnabled(true);
    // add the button
    _displayPanel.add(_configURLButton, 2, 4, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 0.0, 0.0, 3, 3, 3, 0);


// Connect AS
    label = _msgBundle.getMessage("3027", false);
    LWLabel asLabel = new LWLabel(label);
    // add a label
    _displayPanel.add(asLabel, 0, 5, 1, 1, GridBagConstraints.NONE, 18, 0.0, 0.0, 5, 0, 3, 10);

    // add a choice for the connect as role
    _connectAsChoice = new LWChoice();
    AccessibleUtils.setLabeledBy(_connectAsChoice, asLabel);
    // _setDefaultCredential selects items by the uppercased role, so these labels must stay
    // exactly as written for roles to match.
    _connectAsChoice.addItem("Normal");
    _connectAsChoice.addItem("SYSOPER");
    _connectAsChoice.addItem("SYSDBA");
    _displayPanel.add(_connectAsChoice, 1, 5, 0, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1.0, 0.0, 5, 0, 3, 0);

    // The privileged checkbox is created but not shown
    String chkLabel = _msgBundle.getMessage("3042", false);
    // The checkbox is never added to any panel.
    _addPCChkbox = new LWCheckbox(chkLabel);

    // Add the button panel
    VtxGBPanel buttonGBPanel = new VtxGBPanel();

    // Add the button panel to
    buttonGBPanel.add(_createButtonPanel(), 0, 0, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 1.0, 0.0, 5, 0, 0, 0);

    // add the button for help
    PushButton helpButton = new HelpButton();
    helpButton.setLeftmost(true);
    helpButton.setRightmost(true);
    String bookName = "master";
    String topicName = "JServerConnectDialog";
    setHelpBook(bookName);
    setHelpTopic(topicName);

    buttonGBPanel.add(helpButton, 2, 0, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 1.0, 0.0, 5, 0, 0, 0);

    _displayPanel.add(buttonGBPanel, 0, 7, 0, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 1.0, 0.0, 20, 0, 0, 0);
    // center() relies on this fixed size, so it must be set before the dialog is centered.
    setSize(_DIALOG_WIDTH, _DIALOG_HEIGHT);
    this.setResizable(false);
  }

  private boolean _parseUserStringAndValidate()
  {
    // Extract username
    // Extract password
    // Extract URL
    String target;
    String character = "";
    String[] result = {"", ""};
    _username.trim();
    _password.trim();
    target = _username;
    // Part 1
    // check the user name field for '/' and password
    // if there is a slash in username, whereas there is something in
    // password field, alert the user
    if (target.indexOf('/') != -1 && _password.length() != 0)
    {
      AppAlert nLoginAlert = new AppAlert(_frame, 0, 4);
      nLoginAlert.setMessage(_msgBundle.getMessage("3003", true));
      nLoginAlert.runAlert();
      return false;
    }


    // Part 2
    // Parsing the username string and updating goes here
    // Acquire the first character
    {
      // The first character is taken before the loop; a leading '/' means the string starts with a
      // password, so any username is cleared.
      character = target.length() > 0 ? target.substring(0, 1) : "";
      result = new String[2];

      // Consumes the username string token by token. "scott/tiger@svc" sets username "scott", then
      // password "tiger", then the URL parts from "svc", after which an empty remainder makes
      // _getTokenStart return null. A later bare word, as in "scott tiger", replaces the username.
      while (result != null)
      {
        result = _getTokenStart(target);
        if (result == null)
        {
          break;
        }
        target = result[0];
        String firstChar = result[1];

        if (firstChar.compareTo("/") == 0)
        {
          if (character.compareTo("/") == 0)
          {
            _username = "";
          }
          // The password ends at the next space, '@' or '/'.
          result = _getNextToken(target);
          target = result[0];
          _password = result[1];
        }
        else if (firstChar.compareTo("@") == 0)
        {
          result = _getNextToken(target);
          target = result[0];
          // A URL typed here replaces the one taken from the URL field in _updateDataFromUI.
          _URLatoms = JServerURLParser.parseURL(result[1]);
        }
        else
        {
          // only username
          result = _getNextToken(target);
          target = result[0];
          _username = result[1];
        }
      }
    }
    return true;
  }

  private void _setDefaultCredential(JServerCredentials credential)
  {
    // With no default credentials all fields stay empty.
    if (credential == null)
    {
      return;
    }

    _username = credential.username;
    _password = credential.password;
    _URLatoms = JServerURLParser.parseURL(credential.serviceURL);
    _role = credential.role;
    _useServiceName = credential.useServiceName;
    // Element 1 of the parsed URL is kept as the host name.
    _hostname = _URLatoms[1];

    // Populate the elements
    _usernameTF.setText(_username);
    _passwordTF.setText(_password);

    // An empty role or "normal" in any case maps to the "Normal" item; any other role is matched
    // in upper case.
    if ("".equals(_role) || _role.equalsIgnoreCase("normal"))
    {
      _connectAsChoice.select("Normal");
    }
    else
    {
      _connectAsChoice.select(_role.toUpperCase());
    }

    _serviceURL.setText(credential.serviceURL);
  }

  private void _startJuggling()
  {
    if (_image2 != null && _canvas != null)
    {
      // The image swap is done with repaints frozen.
      this.freezeRepaints();
      _canvas.setImage(_image2);
      this.unfreezeRepaints();
    }
  }

  private void _stopJuggling()
  {
    if (_image1 != null && _canvas != null)
    {
      this.freezeRepaints();
      _canvas.setImage(_image1);
      this.unfreezeRepaints();
    }
  }

  private boolean _updateDataFromUI()
  {
    // The username field may hold a whole connect string, which _parseUserStringAndValidate then
    // splits into username, password and URL.
    _username = _usernameTF.getText();
    _password = _passwordTF.getText();
    _URLatoms = JServerURLParser.parseURL(_serviceURL.getText());
    _role = _connectAsChoice.getSelectedItem();
    return _parseUserStringAndValidate();
  }

  /**
     * Performs the appropriate action depending on what component was clicked.
     *
     * @param event an action event.
     */
  public void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();
    // The "..." button is handled directly on the calling thread, while OK and Cancel go to the
    // worker below.
    if (source == _configURLButton)
    {
      {
        // The current URL is re-parsed so that the configuration dialog starts from what is shown
        // in the field.
        _URLatoms = JServerURLParser.parseURL(_serviceURL.getText());
      }
      // open the URL configuration dialog
      new JServerURLConfDialog(_frame, this, (_URLatoms == null) ? null : JServerURLParser.buildURL(_URLatoms), _useServiceName, _getDbVersion());
      return;
    }

    try
    {
      VTADbComponent.setResourceConservationPolicy(75);
      // The event is wrapped and queued so that _actionPerformed, which may block on the
      // connection, runs on the worker.
      VTADbComponent.getWorker().setWork(new JServerConnectDialogExecutor(event));
    }
    catch (Exception e)
    {
      // Failures while queueing are only traced, so the click then has no effect.
      VxxtTRACE.out(e);
    }
  }

  private void addComponent(Container container, Component component,
                            int anchor, int fill, int gridheight, int gridwidth,
                            int gridx, int gridy,
                            Insets insets, int ipadx, int ipady, double weightx,
                            double weighty)
  {

    // The container must use a GridBagLayout, or this cast fails. Note that the parameter order is
    // gridheight and gridwidth before gridx and gridy.
    GridBagLayout gridbag = (GridBagLayout)container.getLayout();
    GridBagConstraints c = new GridBagConstraints();

    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;

    gridbag.setConstraints(component, c);

    container.add(component);
  }

  public void cancelButton_Clicked()
  {
  }

  void center()
  {
    // Get the dialog and screen dimensions

    Dimension screenSize = this.getSize();
    Dimension oTarget = this.getToolkit().getScreenSize();

    // Centers the dialog using its current size: on a 1280x1024 screen a 500x300 dialog goes to
    // (390, 362).
    int x = (oTarget.width / 2) - (screenSize.width / 2);
    int y = (oTarget.height / 2) - (screenSize.height / 2);

    // Center the dialog
    this.setLocation(new Point(x, y));
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentResized(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
    // Put the focus on the username.. so that the user
    // get the attention :)
    _usernameTF.requestFocus();
  }

  public void configCancelled()
  {
  }

  /**
   * Callback from the URL configuration dialog. It updates the displayed URL, the parsed parts and
   * the service-name flag together.
   */
  public void configCommitted(String target, boolean useServiceName)
  {

    String url = target;
    url.trim();

    // Strips every trailing slash, so "a//" becomes "a" before parsing.
    while (url.endsWith("/"))
    {
      int offset = url.length() - 1;
      url = url.substring(0, offset);
    }
    _serviceURL.setText(url);
    _URLatoms = JServerURLParser.parseURL(url);
    _useServiceName = useServiceName;
  }

  public synchronized void doLogon()
  {
    // Centering depends on the size set in _layoutDialog.
    center();
    setVisible(true);

  }

  public boolean okButton_Clicked()
  {
    // Shows the busy image before the blocking connection; _getConnection restores the idle image
    // only on failure.
    _startJuggling();
    boolean result = _getConnection();
    if (result)
    {
      // The session is registered under this dialog's target, and the URL that was used is saved
      // so it can be offered again later.
      _sessManager.addSession(_session, _target);
      _prefReg.setPreference(_prefName, JServerURLParser.buildURL(_URLatoms));
      return true;
    }
    return false;
  }

  /**
   * Carries the original action event to the worker thread, where it is passed on to
   * _actionPerformed.
   */
  private class JServerConnectDialogExecutor implements Runnable
  {
    private ActionEvent _event = null;

    public JServerConnectDialogExecutor(ActionEvent ae)
    {
      _event = ae;
    }

    public void run()
    {
      _actionPerformed(_event);
    }
  }

}
