package oracle.sysman.vtaGallery.dbConnect;

import oracle.sysman.vxx.VxxTargetCredentials;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Asks for the logon to a database: user name, password, service and the role to connect as
 * (Normal, SYSOPER or SYSDBA), optionally whether to keep them as preferred credentials. OK hands
 * the entries to the callback, which connects; the dialog closes only when the callback says so,
 * so a bad password can be entered again.
 */
public class VtaDbConnectDialog extends BufferedDialog implements ActionListener
{
  /** the roles offered, as the session expects them */
  public static final String[] ROLES = { "NORMAL", "SYSOPER", "SYSDBA" };

  /**
   * Fixed size; layoutDialog also turns resizing off, so rows must fit within 380 x 240.
   */
  private static final int DIALOG_WIDTH  = 380;
  private static final int DIALOG_HEIGHT = 240;

  /**
   * One bundle shared by every dialog, loaded with the class.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  private BufferedFrame              m_frame     = null;
  private ImageLoader                m_imgLoader = null;
  private VtaDbConnectDialogCallback m_callback  = null;
  private VxxOEMKey                  m_oemKey    = null;

  private LWTextField     m_usernameTF   = null;
  private LWPasswordField m_passwordTF   = null;
  private LWTextField     m_serviceTF    = null;
  private LWChoice        m_roleChoice   = null;
  private LWCheckbox      m_savePCCheck  = null;
  private PushButton      m_okButton     = null;
  private PushButton      m_cancelButton = null;
  private EwtComponent    m_panel        = null;

  /**
   * @param frame       owner of the dialog
   * @param imgLoader   loader of the images
   * @param callback    carries out the logon
   * @param credentials entries to start with, may be null
   * @param target      the database service to start with, may be null
   */
  public VtaDbConnectDialog(BufferedFrame frame, ImageLoader imgLoader,
                            VtaDbConnectDialogCallback callback,
                            DatabaseCredentials credentials, String target)
  {
    // Modal, so setVisible(true) in doLogon returns only once the dialog is closed.
    super(frame, true);
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_callback = callback;
    setTitle(m_msgBundle.getMessage("3044", false));
    // Creates the fields, so it must run before any of them is filled below.
    layoutDialog();
    // The credentials set user, password and role. The service comes only from target.
    if (credentials != null)
    {
      m_usernameTF.setText(credentials.getUsername());
      m_passwordTF.setText(credentials.getPassword());
      setRole(credentials.getRole());
    }
    if (target != null)
    {
      m_serviceTF.setText(target);
    }
  }

  /**
   * The dialog filled with target's user, password, role and service.
   */
  public VtaDbConnectDialog(BufferedFrame frame, ImageLoader imgLoader,
                            VtaDbConnectDialogCallback callback,
                            DatabaseCredentials credentials, VxxTargetCredentials target)
  {
    this(frame, imgLoader, callback, credentials, (target != null) ? target.service : null);
    // Given credentials win over target's user, password and role. The service is taken from
    // target in either case.
    if (credentials == null && target != null)
    {
      m_usernameTF.setText(target.username);
      m_passwordTF.setText(target.password);
      setRole(target.role);
    }
  }

  /**
   * OK hands the entries to the callback and closes when it connected; Cancel tells the callback
   * and closes.
   */
  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == m_okButton)
    {
      doOK();
    }
    else if (ae.getSource() == m_cancelButton)
    {
      doCancel();
    }
  }

  /**
   * Cancels the logon.
   */
  public void doCancel()
  {
    if (m_callback != null)
    {
      m_callback.onConnectDialogCancel(this);
    }
    setVisible(false);
    dispose();
  }

  /**
   * Shows the dialog and waits until it is closed.
   */
  public synchronized void doLogon()
  {
    VxxtTRACE.out("VtaDbConnectDialog::doLogon() " + getService());
    setVisible(true);
  }

  /**
   * Hands the entries to the callback; returns whether it connected, in which case the dialog is
   * closed.
   */
  public boolean doOK()
  {
    // With no callback, OK always closes.
    boolean done = (m_callback == null) || m_callback.onConnectDialogOk(this);
    if (done)
    {
      setVisible(false);
      dispose();
    }
    else
    {
      // User, service and role stay for the next try; only the password has to be entered again.
      m_passwordTF.setText("");
    }
    return done;
  }

  public ImageLoader getImageLoader()
  {
    return m_imgLoader;
  }

  public VxxOEMKey getOEMKey()
  {
    return m_oemKey;
  }

  public String getPassword()
  {
    return m_passwordTF.getText();
  }

  /**
   * The role chosen, "NORMAL" for a plain logon.
   */
  public String getRole()
  {
    int i = m_roleChoice.getSelectedIndex();
    // A selected index of -1 or out of range gives NORMAL. The role is looked up by index in
    // ROLES, never taken from the shown label.
    return ROLES[(i >= 0 && i < ROLES.length) ? i : 0];
  }

  /**
   * Whether the entries are to be kept as preferred credentials.
   */
  public boolean getSavePC()
  {
    // False when showPCCheckbox was never called.
    return (m_savePCCheck != null) && m_savePCCheck.getState();
  }

  public String getService()
  {
    return m_serviceTF.getText();
  }

  public String getUsername()
  {
    return m_usernameTF.getText();
  }

  public void setOEMKey(VxxOEMKey key)
  {
    m_oemKey = key;
  }

  public void setPassword(String password)
  {
    m_passwordTF.setText(password);
  }

  /**
   * Sets the text of the preferred credentials check box.
   */
  public void setPCLabel(String label)
  {
    if (m_savePCCheck != null)
    {
      m_savePCCheck.setLabel(label);
    }
  }

  /**
   * Chooses role (case ignored); an unknown role chooses Normal.
   */
  public void setRole(String role)
  {
    // Without a match, or with a null role, index 0 (Normal) is chosen; "sysdba" chooses 2.
    int index = 0;
    for (int i = 0; role != null && i < ROLES.length; i++)
    {
      if (ROLES[i].equalsIgnoreCase(role))
      {
        index = i;
      }
    }
    m_roleChoice.select(index);
  }

  public void setSavePC(boolean savePC)
  {
    if (m_savePCCheck != null)
    {
      m_savePCCheck.setState(savePC);
    }
  }

  public void setService(String service)
  {
    m_serviceTF.setText(service);
  }

  public void setUsername(String username)
  {
    m_usernameTF.setText(username);
  }

  /**
   * Adds the check box that keeps the entries as preferred credentials.
   */
  public void showPCCheckbox()
  {
    if (m_savePCCheck == null)
    {
      // Added only once, in row 4, which is kept free between the role row 3 and the buttons in
      // row 5. validate lays it out in the dialog that is already built.
      m_savePCCheck = new LWCheckbox(m_msgBundle.getMessage("3042", false));
      _add(m_savePCCheck, 0, 4, 2, 0, 5);
      validate();
    }
  }

  private void layoutDialog()
  {
    m_panel = new EwtComponent();
    m_panel.setLayout(new GridBagLayout());
    m_panel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    add(m_panel);

    m_usernameTF = new LWTextField();
    m_passwordTF = new LWPasswordField();
    m_serviceTF = new LWTextField();
    m_roleChoice = new LWChoice();
    // The order must match ROLES (Normal, SYSOPER, SYSDBA), since getRole and setRole go by index.
    // Only the first label is localized.
    m_roleChoice.addItem(m_msgBundle.getMessage("3046", false));
    m_roleChoice.addItem("SYSOPER");
    m_roleChoice.addItem("SYSDBA");

    _addRow(0, m_msgBundle.getMessage("3047", false), m_usernameTF);
    _addRow(1, m_msgBundle.getMessage("3048", false), m_passwordTF);
    _addRow(2, m_msgBundle.getMessage("3045", false), m_serviceTF);
    _addRow(3, m_msgBundle.getMessage("3027", false), m_roleChoice);

    ButtonBar buttons = new ButtonBar();
    m_okButton = new PushButton(m_msgBundle.getMessage("3049", false));
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(m_msgBundle.getMessage("3050", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    // The buttons span both columns, in row 5 with a 10 pixel gap above.
    _add(buttons, 0, 5, 2, 1, 10);

    setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
    setResizable(false);
  }

  private void _addRow(int row, String label, Component field)
  {
    // The label column has weight 0 and the field column weight 1, so the fields take all extra
    // width.
    _add(new LWLabel(label), 0, row, 1, 0, 5);
    _add(field, 1, row, 1, 1, 5);
  }

  /**
   * Adds c at column x, row y over width columns; weightx 1 stretches it across the dialog.
   */
  private void _add(Component c, int x, int y, int width, double weightx, int top)
  {
    GridBagConstraints gc = new GridBagConstraints();
    gc.gridx = x;
    gc.gridy = y;
    gc.gridwidth = width;
    gc.weightx = weightx;
    // Only a weighted cell stretches; a label or check box keeps its preferred width.
    gc.fill = (weightx > 0) ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
    gc.anchor = GridBagConstraints.WEST;
    // The top gap comes from the caller; the 10 pixels on the right keep cells off the border.
    gc.insets = new Insets(top, 0, 0, 10);
    m_panel.add(c, gc);
  }
}
