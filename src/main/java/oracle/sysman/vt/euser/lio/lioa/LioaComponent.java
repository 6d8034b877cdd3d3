/*
 * Shows a login window that either opens a local wallet with a typed password or logs in to a
 * directory, downloads a wallet and stores it locally together with an SSO wallet. initClient must
 * run first: it creates m_clientObj, which almost every other method and panel builder reads. The
 * component listens to its own checkboxes, buttons, text fields and keys. Text changes push
 * credentials into the client and enable the confirm button, confirm runs LioLogin, and cancel or
 * Escape run LioExit. m_loginType (local or directory) and m_islogged are shared between these
 * handlers, and showBannerPanel rebuilds the whole window from them after each outcome.
 */
package oracle.sysman.vt.euser.lio.lioa;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Properties;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vt.euser.lio.lioo.LiooClient;
import oracle.sysman.vt.euser.lio.lioo.LiooJNDIClient;
import oracle.sysman.vt.euser.lio.lioo.LiooNNFLClient;
import oracle.sysman.vt.euser.lio.liot.LiotChangePassDialog;
import oracle.sysman.vt.euser.lio.liot.LiotDirLoginDialog;
import oracle.sysman.vt.euser.lio.liot.LiotLoggedInDialog;
import oracle.sysman.vt.euser.lio.liot.LiotPasswordDialog;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The class registers itself as the listener for its own widgets, so each handler tells events
 * apart by comparing the source, or the checkbox item, against its own fields.
 */
public class LioaComponent extends BaseAppComponent
  implements ItemListener, ActionListener, TextListener, KeyListener
{
  /**
   * One static bundle serves every instance, and each constructor call sets its resource package
   * again before any message is read.
   */
  protected static MessageBundle lioMsgBundle = new MessageBundle("Lio");
  private AdminImage m_imgBundle;
  private BufferedFrame m_frame;
  private WebApplication m_container;
  /**
   * Stays null until initClient runs, and initClient creates it only when it is still null, so one
   * client serves the component's whole lifetime.
   */
  private LiooClient m_clientObj = null;
  private MultiLineLabel infoLabel;
  private LWCheckboxGroup walletGroup;
  private LWCheckbox localCheck;
  private LWCheckbox directoryCheck;
  private PushButton confirmButton;
  private PushButton cancelButton;
  private PushButton helpButton;
  private PushButton changeButton;
  private LWLabel m_passLabel;
  private LWPasswordField m_passField;
  private LWLabel directoryUserName;
  private LWTextField directoryUserNameField;
  private LWLabel directoryUserPassword;
  private LWPasswordField directoryUserPasswordField;
  /**
   * Written only through setLoggedIn; initClient seeds it from whether an SSO wallet exists, and
   * successful stores set it true.
   */
  protected boolean m_islogged = false;
  /**
   * False selects the local wallet login and true the directory login, as the branch in LioLogin
   * shows; the checkboxes and text fields flip it as the user types or selects.
   */
  private boolean m_loginType = false;
  protected ButtonBar buttonPanel;
  protected String m_nslString;
  /**
   * m_isCanceled and m_isOked are set by onCancel and onConfirm and are read only through
   * isCanceled and isOked.
   */
  private boolean m_isCanceled;
  private boolean m_isOked;
  /**
   * Built from the client's user name and URL, or taken from the bundle, and exposed through
   * getLoggedMessage; showBannerPanel sets it just before creating the logged-in dialog, which is
   * handed this component.
   */
  private String m_loggedMessage;
  private LWLabel m_replaceLabel;
  private LWLabel m_urlLabel;
  private String m_username;
  /**
   * Chooses the client class in initClient and decides whether login errors show the exception's
   * own text or a fixed bundle message; the constructor sets it to false.
   */
  private boolean m_jndi;
  private Image m_image;

  /**
   * The container's frame is cast to BufferedFrame, so a container with any other frame type makes
   * construction throw. The client is not created here, so panels cannot be built before
   * initClient.
   */
  public LioaComponent(WebApplication webApplication)
  {
    super(webApplication);
    this.m_container = webApplication;
    this.m_frame = ((BufferedFrame)this.m_container.getFrame());
    lioMsgBundle.setPackage("oracle.sysman.vt.euser.resources");
    this.m_imgBundle = new AdminImage("Lio");
    this.m_jndi = false;
  }

  /**
   * Asks for confirmation; only a runAlert result of 1 exits the container, and any other answer
   * returns with the window unchanged.
   */
  private void LioExit()
  {
    Alert exitAlert = new Alert(this.m_frame, lioMsgBundle.getMessage("1033", false), 1, 3);

    exitAlert.setTitle(lioMsgBundle.getMessage("1017", false));

    int result = exitAlert.runAlert();

    if (result == 1)
      this.m_container.exit();
  }

  /**
   * LioLogin<br>
   * - Determines what login type the user wants to use<br>
   * - if it is a local wallet, opens the wallet with the typed password
   *   and stores the SSO wallet.<br>
   * - if it is a directory login, logs in to the directory (asking for the
   *   directory credentials again on failure) and downloads the wallet.<br>
   *     - the downloaded wallet is opened with the directory password,
   *       otherwise the user is prompted for the wallet password.<br>
   *     - finally we store the wallet locally.<br>
   *     - if the download fails, the login form is shown again.<br>
   */
  private void LioLogin()
  {
    // getLoginType false means the local wallet radio choice is active, so only the wallet
    // password field matters here.
    if (!getLoginType())
    {
      debug("We are opening local wallet..");

      // getPassword trims the field, so a password with leading or trailing spaces is passed
      // without them.
      if (this.m_clientObj.loadWallet(getPassword()))
      {
        // A failed SSO store only shows an alert; m_islogged stays as it was and the form stays on
        // screen.
        if (!this.m_clientObj.storeSSOWallet())
        {
          Alert storeAlert = new Alert(this.m_frame, lioMsgBundle.getMessage("1024", false), 0, 1);

          storeAlert.setTitle(lioMsgBundle.getMessage("1008", false));

          storeAlert.runAlert();
        }
        else
        {
          debug("We stored the wallet ok...");

          setLoggedIn(true);

          showBannerPanel(this.m_islogged);
        }
      }
      else
      {
        // Whatever the user answers, the method ends and the form stays up for another attempt.
        Alert loadAlert = new Alert(this.m_frame, lioMsgBundle.getMessage("1023", false), 1, 9);

        loadAlert.setTitle(lioMsgBundle.getMessage("1008", false));

        if (loadAlert.runAlert() == 1)
          return;
      }
    }
    else
    {
      try
      {
        // initLogin uses the user name and password that textValueChanged pushed into the client
        // as the user typed.
        this.m_clientObj.initLogin();
        debug("After initLogin, trying downLoad..");
        try
        {
          this.m_clientObj.downLoadWallet();
        }
        catch (ClientException downloadException)
        {
          String message = lioMsgBundle.getMessage("1098", false);

          Alert downloadAlert = new Alert(this.m_frame, message, 0, 1);

          downloadAlert.setTitle(lioMsgBundle.getMessage("1008", false));

          downloadAlert.runAlert();

          // Going back to the logged-out view rebuilds every panel through createCredentialsPanel,
          // so the fields the user typed into are replaced by new, empty ones.
          setLoggedIn(false);

          showBannerPanel(this.m_islogged);

          return;
        }
        try
        {
          // The wallet is first tried with the directory password; storeWallets runs only when
          // this call does not throw.
          this.m_clientObj.openDownloadedWallet(this.m_clientObj.getUserPassword());

          storeWallets();
        }
        catch (ClientException openException)
        {
          // Reached only when the directory password cannot open the downloaded wallet, so the
          // user is asked for a separate wallet password.
          LiotPasswordDialog passwordDialog = new LiotPasswordDialog(this.m_frame, lioMsgBundle.getMessage("1091", false));

          passwordDialog.show();

          // This loop reopens the password dialog until the wallet opens, the user cancels the
          // dialog, or the user declines a retry. In this loop, a false result from
          // openDownloadedWallet, or a thrown ClientException, counts as a wrong password.
          while (!(passwordDialog.isCanceled()))
          {
            String password = passwordDialog.getPassword();

            boolean opened = false;
            try
            {
              opened = this.m_clientObj.openDownloadedWallet(password);
            }
            catch (ClientException passwordException)
            {
              opened = false;
            }

            if (opened)
            {
              debug("got true from openDownloadedWallet..");

              storeWallets();

              return;
            }

            if (!showRetryMessage(lioMsgBundle.getMessage("1048", false)))
            {
              return;
            }

            passwordDialog.setVisible(true);
          }

          return;
        }
      }
      catch (ClientException loginException)
      {
        // The first directory login failed; the dialog is filled with the client's current user
        // name, password, host and port so the user can correct them before the loop below
        // retries.
        debug("Caught ClientException from first initLogin..");
        String errorMessage;
        if (!this.m_jndi)
        {
          errorMessage = loginException.getErrorMessage();
        }
        else
        {
          errorMessage = lioMsgBundle.getMessage("1048", false);
        }
        LiotDirLoginDialog loginDialog = new LiotDirLoginDialog(this.m_clientObj, this.m_frame, lioMsgBundle.getMessage("1067", false), errorMessage);

        loginDialog.setFieldValues(this.m_clientObj.getUserName(), this.m_clientObj.getUserPassword(), this.m_clientObj.getHostfromJNDI(), this.m_clientObj.getPortfromJNDI());

        loginDialog.show();

        // Each pass retries the whole sequence of login, download and open with whatever state the
        // client holds after the dialog closes; the loop ends on cancel, on any completed or
        // failed download, or when the user declines a retry.
        while ((!loginDialog.isCanceled()))
        {
          try
          {
            this.m_clientObj.initLogin();

            try
            {
              this.m_clientObj.downLoadWallet();
            }
            catch (ClientException downloadException)
            {
              // Same handling as the first download failure: alert, mark logged out and rebuild
              // the form.
              String message = lioMsgBundle.getMessage("1098", false);

              Alert downloadAlert = new Alert(this.m_frame, message, 0, 1);

              downloadAlert.setTitle(lioMsgBundle.getMessage("1008", false));

              downloadAlert.runAlert();

              setLoggedIn(false);

              showBannerPanel(this.m_islogged);

              return;
            }

            try
            {
              this.m_clientObj.openDownloadedWallet(this.m_clientObj.getUserPassword());

              storeWallets();

              return;
            }
            catch (ClientException openException)
            {
              // The directory password did not open the wallet, so the user is prompted for the
              // wallet password until it works, they cancel, or they decline a retry.
              LiotPasswordDialog passwordDialog = new LiotPasswordDialog(this.m_frame, lioMsgBundle.getMessage("1091", false));

              passwordDialog.show();

              while (!(passwordDialog.isCanceled()))
              {
                String password = passwordDialog.getPassword();

                // This inner loop relies on openDownloadedWallet throwing to signal a wrong
                // password, while the loop above also tests its boolean result.
                try
                {
                  this.m_clientObj.openDownloadedWallet(password);

                  debug("true:openDownloadedWallet..");

                  storeWallets();

                  debug("After store wallets..");

                  return;
                }
                catch (ClientException passwordException)
                {
                  if (!showRetryMessage(lioMsgBundle.getMessage("1099", false)))
                  {
                    return;
                  }

                  passwordDialog.setVisible(true);
                }
              }

              return;
            }
          }
          catch (ClientException retryException)
          {
            // Accepting the retry reshows the login dialog with a new label; declining clears both
            // directory fields on the main form and ends the login.
            if (showRetryMessage(lioMsgBundle.getMessage("1048", false)))
            {
              String retryMessage;
              if (!this.m_jndi)
              {
                retryMessage = retryException.getErrorMessage();
              }
              else
              {
                retryMessage = lioMsgBundle.getMessage("1048", false);
              }

              loginDialog.setLabelText(retryMessage);

              loginDialog.setVisible(true);
            }
            else
            {
              this.directoryUserNameField.setText("");

              this.directoryUserPasswordField.setText("");

              return;
            }
          }
        }
      }
    }
  }

  /**
   * Two paths end in logOff and exit. If no SSO wallet exists, it alerts and exits at once.
   * Otherwise it asks first, and a runAlert result of 2 cancels.
   */
  public void LioLogout()
  {
    if (!this.m_clientObj.isSsoWalletExists())
    {
      Alert noWalletAlert = new Alert(this.m_frame, lioMsgBundle.getMessage("1025", false), 0, 1);

      noWalletAlert.setTitle(lioMsgBundle.getMessage("1008", false));

      noWalletAlert.runAlert();

      setLoggedIn(false);

      this.m_clientObj.logOff();

      this.m_container.exit();

      return;
    }
    Alert confirmAlert = new Alert(this.m_frame, lioMsgBundle.getMessage("1026", false), 1, 3);

    confirmAlert.setTitle(lioMsgBundle.getMessage("1008", false));

    if (confirmAlert.runAlert() == 2)
    {
      return;
    }
    // If deleting the SSO wallet fails, the method returns before logOff, so the client session
    // and m_islogged are left untouched.
    if (!this.m_clientObj.delSsoWlt())
    {
      Alert deleteAlert = new Alert(this.m_frame, lioMsgBundle.getMessage("1027", false), 0, 1);

      deleteAlert.setTitle(lioMsgBundle.getMessage("1008", false));

      deleteAlert.runAlert();

      return;
    }

    setLoggedIn(false);

    this.m_clientObj.logOff();

    this.m_container.exit();
  }

  /**
   * Sources are compared by identity against the button fields, so these fields must be the ones
   * built by the latest createButtonPanel and createChangePasswordPanel calls.
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == this.confirmButton)
    {
      onConfirm();
    }
    else if (event.getSource() == this.cancelButton)
    {
      onCancel();
    }
    else if (event.getSource() == this.changeButton)
    {
      changePassword();
    }
  }

  /**
   * changePassword<br>-
   *
   * Brings up the LiotChangePassDialog which will allow the user to
   * enter values for wallet and directory passwords .<br>-
   *
   * If the wallet is selected and the old password is valid, we change
   * the password of the wallet to the typed new one.<br>-
   *
   * Otherwise we log in to the directory and set the new password for
   * the directory, the database or both.<br>-
   *
   */
  public void changePassword()
  {
    String oldPasswd = null;
    String newPasswd = null;
    String confNewPasswd = null;
    String passwdReminder = null;

    LiotChangePassDialog changePassDialog = new LiotChangePassDialog(this.m_frame, lioMsgBundle.getMessage("1068", false));

    // The wallet choice in the dialog is enabled only when a wallet file exists, so without one
    // only directory or database targets can be picked.
    changePassDialog.enableWalletSelect(this.m_clientObj.isWalletExists());

    changePassDialog.show();

    while (!(changePassDialog.isCanceled()))
    {
      oldPasswd = changePassDialog.getOldPasswd();

      newPasswd = changePassDialog.getNewPasswd();

      confNewPasswd = changePassDialog.getConfNewPasswd();

      // The passwords are checked untrimmed, so a new password of only spaces passes this test; an
      // empty or null value reopens the dialog after a retry prompt.
      if ((newPasswd == null) || (confNewPasswd == null) || (newPasswd.length() <= 0) || (confNewPasswd.length() <= 0))
      {
        if (!showRetryMessage(lioMsgBundle.getMessage("1030", false)))
        {
          return;
        }

        changePassDialog.setVisible(true);

        continue;
      }
      else if (!(newPasswd.equals(confNewPasswd)))
      {
        if (!showRetryMessage(lioMsgBundle.getMessage("1031", false)))
        {
          return;
        }

        changePassDialog.setVisible(true);

        continue;
      }

      // With neither database nor directory chosen, only the wallet path is left; if the wallet is
      // not chosen either, the dialog reopens with no message.
      if ((!changePassDialog.isOracleDBSelected()) && (!changePassDialog.isDirectorySelected()))
      {
        if (!changePassDialog.isWalletSelected())
        {
          changePassDialog.setVisible(true);

          continue;
        }

        // A wrong old password offers a retry; declining falls through to the return below, so the
        // method ends without changing anything.
        if (!this.m_clientObj.isValidPassword(oldPasswd))
        {
          if (showRetryMessage(lioMsgBundle.getMessage("1029", false)))
          {
            changePassDialog.setVisible(true);

            continue;
          }
        }
        else
        {
          this.m_clientObj.changePassword(oldPasswd, newPasswd);

          showNoteMessage(lioMsgBundle.getMessage("1032", false));
        }

        return;
      }
      else
      {
        debug("Entered directory selection..");
        // The dialog's user name and old password replace whatever the main form had pushed into
        // the client, so later logins from this component use them too.
        String userName = changePassDialog.getUserName();

        this.m_username = userName;

        passwdReminder = changePassDialog.getPasswdReminder();

        this.m_clientObj.setUserName(userName);

        this.m_clientObj.setUserPassword(oldPasswd);

        boolean loggedIn = false;
        try
        {
          this.m_clientObj.initLogin();

          loggedIn = true;
        }
        catch (ClientException loginException)
        {
          String errorMessage;
          if (!this.m_jndi)
          {
            errorMessage = loginException.getErrorMessage();
          }
          else
          {
            errorMessage = lioMsgBundle.getMessage("1048", false);
          }

          LiotDirLoginDialog loginDialog = new LiotDirLoginDialog(this.m_clientObj, this.m_frame, lioMsgBundle.getMessage("1067", false), errorMessage);

          loginDialog.setFieldValues(this.m_clientObj.getUserName(), this.m_clientObj.getUserPassword(), this.m_clientObj.getHostfromJNDI(), this.m_clientObj.getPortfromJNDI());

          loginDialog.show();

          // Repeats initLogin each time the user confirms the login dialog; a decline of the retry
          // prompt ends changePassword entirely.
          while (!(loginDialog.isCanceled()))
          {
            try
            {
              debug(" Login Dialog.. initlogin");
              this.m_clientObj.initLogin();

              loggedIn = true;

              break;
            }
            catch (ClientException retryException)
            {
              if (!showRetryMessage(lioMsgBundle.getMessage("1048", false)))
              {
                return;
              }
              String retryMessage;
              if (!this.m_jndi)
              {
                retryMessage = retryException.getErrorMessage();
              }
              else
              {
                retryMessage = lioMsgBundle.getMessage("1048", false);
              }

              debug("Puttin up error message in LoginDlg");

              loginDialog.setLabelText(retryMessage);

              loginDialog.setVisible(true);
            }

          }

        }

        // If the login dialog was cancelled, loggedIn is still false and the change dialog
        // reopens, so the outer loop runs again with the user's earlier entries.
        if (!loggedIn)
          changePassDialog.setVisible(true);
        else
        {
          // 0 = directory only, 1 = database only, 2 = both
          int target;
          // Example: directory checked and database unchecked gives 0, both checked gives 2; the
          // case with neither checked never gets here because the wallet branch above returned or
          // looped.
          if ((changePassDialog.isDirectorySelected()) && (!(changePassDialog.isOracleDBSelected())))
          {
            target = 0;
          }
          else if ((changePassDialog.isOracleDBSelected()) && (!(changePassDialog.isDirectorySelected())))
          {
            target = 1;
          }
          else
          {
            target = 2;
          }
          try
          {
            this.m_clientObj.setEnterpriseUserDirPassword(newPasswd, passwdReminder, target);

            showNoteMessage(lioMsgBundle.getMessage("1032", false));
          }
          catch (ClientException setPasswordException)
          {
            // A failed update shows a note with a different message, and the method then returns
            // just as it does on success.
            showNoteMessage(lioMsgBundle.getMessage("1014", false));
          }

          return;
        }
      }
    }
  }

  /**
   * createButtonPanel<br>-<br>
   *
   * Creates the button panel. To this panel we add a ButtonBar with a
   * HelpButton and a ButtonBar for the Confirm button and the Cancel button.<br>
   *
   * The button panel will be added to the LioaComponent object.<br>
     *
     *@return EwtContainer
   */
  protected EwtContainer createButtonPanel()
  {
    // Two bars share one row: the help bar on the left takes the spare width and the confirm and
    // cancel bar sits at the right end.
    GridBagLayout panelLayout = new GridBagLayout();
    EwtContainer panel = new EwtContainer();
    GridBagConstraints panelConstraints = new GridBagConstraints();

    panel.setLayout(panelLayout);

    panel.setBorderPainter(new SeparatorBorderPainter(2, true, 0));

    ButtonBar helpBar = new ButtonBar();

    helpBar.add(new HelpButton());

    GridBagLayout buttonLayout = new GridBagLayout();
    GridBagConstraints buttonConstraints = new GridBagConstraints();

    ButtonBar buttonBar = new ButtonBar();

    buttonBar.setLayout(buttonLayout);

    // m_nslString is reused as scratch space for each button label, so after this method it holds
    // the last label read.
    this.m_nslString = lioMsgBundle.getMessage("1012", false);

    this.confirmButton = new PushButton(this.m_nslString);

    this.confirmButton.setRightmost(true);

    this.confirmButton.setDefault(true);

    // Confirm starts disabled; textValueChanged enables it only once a password field holds
    // non-blank text.
    this.confirmButton.setEnabled(false);

    this.confirmButton.addActionListener(this);

    buttonConstraints.insets = new Insets(1, 1, 1, 1);

    // Anchor 13 is GridBagConstraints.EAST, keeping each button at the right of its bar.
    buttonConstraints.anchor = 13;

    buttonLayout.setConstraints(this.confirmButton, buttonConstraints);

    buttonBar.add(this.confirmButton);

    this.m_nslString = lioMsgBundle.getMessage("1002", false);

    this.cancelButton = new PushButton(this.m_nslString);

    this.cancelButton.setRightmost(true);

    this.cancelButton.addActionListener(this);

    buttonConstraints.anchor = 13;

    buttonLayout.setConstraints(this.cancelButton, buttonConstraints);

    buttonBar.add(this.cancelButton);

    // Anchor 16 is SOUTHWEST; with weightx 1.0 the help bar absorbs the extra width and pushes the
    // other bar right.
    panelConstraints.anchor = 16;

    panelConstraints.weightx = 1.0D;

    panelConstraints.insets = new Insets(3, 0, 0, 0);

    panelLayout.setConstraints(helpBar, panelConstraints);

    panel.add(helpBar);

    // Anchor 14 is SOUTHEAST and gridwidth 0 is REMAINDER, so the button bar closes the row at its
    // right edge.
    panelConstraints.anchor = 14;

    panelConstraints.gridwidth = 0;

    panelLayout.setConstraints(buttonBar, panelConstraints);

    panel.add(buttonBar);

    return panel;
  }

  /**
   * createCBoxPanel<br>-<br>
   *
   * Creates the panel with the login choices, titled by a GroupBoxPainter
   * with the text from the nls file.<br>-
   *
   * The first LWCheckbox, localCheck, selects the local wallet login and is
   * checked and enabled when a wallet exists. Below it we add the panel with
   * the wallet password LWLabel and field.<br>-<br>
   *
   * The second LWCheckbox selects the directory login. Next to it we add the
   * URL and replace labels, and below it the panel returned by
   * getUserPasswordParametersPanel with the directory user name and
   * password fields.<br>-
   *@return EwtContainer
   */
  protected EwtContainer createCBoxPanel()
  {
    EwtContainer panel = new EwtContainer();

    GridBagLayout layout = new GridBagLayout();

    // Whether a wallet exists decides the starting state: with one, the local choice is checked
    // and enabled; without one, the directory choice is checked and the local choice is disabled.
    boolean walletExists = isWallet();

    panel.setLayout(layout);

    this.walletGroup = new LWCheckboxGroup();

    String localLabel = lioMsgBundle.getMessage("1037", false);

    this.localCheck = new LWCheckbox(localLabel, walletExists, this.walletGroup);

    this.localCheck.addItemListener(this);

    this.localCheck.addKeyListener(this);

    this.localCheck.setEnabled(walletExists);

    String directoryLabel = lioMsgBundle.getMessage("1038", false);

    // Both checkboxes share walletGroup, so selecting one deselects the other and itemStateChanged
    // gets the change.
    this.directoryCheck = new LWCheckbox(directoryLabel, !(walletExists), this.walletGroup);

    this.directoryCheck.addItemListener(this);

    this.directoryCheck.addKeyListener(this);

    GridBagConstraints constraints = new GridBagConstraints();

    // Anchor 18 is NORTHWEST, fill 2 is HORIZONTAL and gridwidth 0 is REMAINDER, so each element
    // added with these settings takes its own full-width row.
    constraints.anchor = 18;

    constraints.gridwidth = 0;

    constraints.fill = 2;

    constraints.insets = new Insets(2, 2, 2, 2);

    ((GridBagLayout)panel.getLayout()).setConstraints(this.localCheck, constraints);

    panel.add(this.localCheck);

    // createPasswordPanel assigns m_passLabel and m_passField, so it must run before the enable
    // calls below.
    EwtContainer passwordPanel = createPasswordPanel();

    constraints.fill = 2;

    constraints.weightx = 1.0D;

    constraints.gridwidth = 0;

    ((GridBagLayout)panel.getLayout()).setConstraints(passwordPanel, constraints);

    panel.add(passwordPanel);

    this.m_passLabel.setEnabled(walletExists);

    this.m_passField.setEnabled(walletExists);

    this.m_passField.setFocusable(walletExists);

    constraints.weightx = 0.0D;

    constraints.gridwidth = 1;

    constraints.fill = 0;

    constraints.insets = new Insets(15, 2, 2, 2);

    ((GridBagLayout)panel.getLayout()).setConstraints(this.directoryCheck, constraints);

    panel.add(this.directoryCheck);

    // Reads from the client, so this panel cannot be built before initClient has created it.
    String url = this.m_clientObj.getURL();

    this.m_urlLabel = new LWLabel(url);

    this.m_replaceLabel = new LWLabel(lioMsgBundle.getMessage("1047", false));

    constraints.anchor = 12;

    constraints.insets = new Insets(15, 5, 2, 2);

    // Gridwidth -1 is RELATIVE: the URL label takes the next-to-last cell and the replace label,
    // with REMAINDER, ends the row.
    constraints.gridwidth = -1;

    ((GridBagLayout)panel.getLayout()).setConstraints(this.m_urlLabel, constraints);

    constraints.gridwidth = 0;

    ((GridBagLayout)panel.getLayout()).setConstraints(this.m_replaceLabel, constraints);

    // Without a wallet the replace label's text becomes blanks, so the label keeps a cell in the
    // row but shows nothing.
    if (!walletExists)
      this.m_replaceLabel.setText("         ");

    panel.add(this.m_urlLabel);

    panel.add(this.m_replaceLabel);

    // getUserPasswordParametersPanel assigns the directory fields, so it must run before the
    // editable calls below.
    EwtContainer userPasswordPanel = getUserPasswordParametersPanel();

    constraints.anchor = 18;

    constraints.weightx = 1.0D;

    constraints.gridwidth = 0;

    constraints.fill = 2;

    constraints.insets = new Insets(2, 2, 5, 2);

    ((GridBagLayout)panel.getLayout()).setConstraints(userPasswordPanel, constraints);

    panel.add(userPasswordPanel);

    // The directory fields start editable only when no wallet exists; itemStateChanged changes
    // this later when the user switches choices.
    this.directoryUserNameField.setEditable(!(walletExists));

    this.directoryUserPasswordField.setEditable(!(walletExists));

    panel.setBorderPainter(UIManager.createGroupBoxPainter(lioMsgBundle.getMessage("1041", false)));

    return panel;
  }

  /**
   * Builds a single change-password button at the west edge; its clicks reach actionPerformed,
   * which opens the change dialog.
   */
  protected EwtContainer createChangePasswordPanel()
  {
    EwtContainer panel = new EwtContainer();

    panel.setLayout(new BorderLayout());

    Container buttonBar = new ButtonBar();

    this.m_nslString = lioMsgBundle.getMessage("1028", false);

    this.changeButton = new PushButton(this.m_nslString);

    this.changeButton.addActionListener(this);

    this.changeButton.setLeftmost(true);

    this.changeButton.setRightmost(true);

    buttonBar.add(this.changeButton);

    panel.add(buttonBar, "West");

    return panel;
  }

  /**
   * The layout passed in is the one showBannerPanel also sets on this component; GridBagLayout
   * keeps constraints per child, so both containers can register children in it.
   */
  protected EwtContainer createCredentialsPanel(GridBagLayout layout)
  {
    EwtContainer panel = new EwtContainer();

    panel.setLayout(layout);

    EwtContainer infoPanel = createInfoPanel();

    GridBagConstraints infoConstraints = new GridBagConstraints();

    infoConstraints.anchor = 18;

    // Fill 1 is BOTH; the info panel and checkbox panel below stretch in both directions across
    // full-width rows.
    infoConstraints.fill = 1;

    infoConstraints.gridwidth = 0;

    infoConstraints.weightx = 1.0D;

    infoConstraints.weighty = 0.8D;

    infoConstraints.insets = new Insets(0, 3, 1, 3);

    layout.setConstraints(infoPanel, infoConstraints);

    panel.add(infoPanel);

    // Building this panel reads the wallet state and the client URL, and it creates the password
    // and directory fields that the listeners compare against.
    EwtContainer checkBoxPanel = createCBoxPanel();

    GridBagConstraints checkBoxConstraints = new GridBagConstraints();

    checkBoxConstraints.anchor = 18;

    checkBoxConstraints.fill = 1;

    checkBoxConstraints.gridwidth = 0;

    checkBoxConstraints.weightx = 1.0D;

    checkBoxConstraints.insets = new Insets(3, 3, 3, 5);

    layout.setConstraints(checkBoxPanel, checkBoxConstraints);

    panel.add(checkBoxPanel);

    EwtContainer spacerPanel = new EwtContainer();

    GridBagConstraints spacerConstraints = new GridBagConstraints();

    spacerConstraints.anchor = 18;

    spacerConstraints.fill = 1;

    spacerConstraints.gridwidth = 0;

    spacerConstraints.weightx = 1.0D;

    spacerConstraints.weighty = 1.0D;

    layout.setConstraints(spacerPanel, spacerConstraints);

    EwtContainer changePasswordPanel = createChangePasswordPanel();

    GridBagConstraints changeConstraints = new GridBagConstraints();

    changeConstraints.anchor = 18;

    changeConstraints.gridwidth = 0;

    changeConstraints.fill = 2;

    changeConstraints.weightx = 1.0D;

    changeConstraints.insets = new Insets(5, 5, 1, 0);

    layout.setConstraints(changePasswordPanel, changeConstraints);

    panel.add(changePasswordPanel);

    // A plain 10-point note anchored SOUTH (15) closes the panel at the bottom.
    String message = lioMsgBundle.getMessage("1009", false);

    MultiLineLabel noteLabel = new MultiLineLabel(message);

    noteLabel.setAlignment(3);

    noteLabel.setFont(new Font("SansSerif", 0, 10));

    GridBagConstraints noteConstraints = new GridBagConstraints();

    noteConstraints.gridwidth = 0;

    noteConstraints.fill = 2;

    noteConstraints.weighty = 0.8D;

    noteConstraints.anchor = 15;

    noteConstraints.insets = new Insets(0, 5, 0, 5);

    layout.setConstraints(noteLabel, noteConstraints);

    panel.add(noteLabel);

    return panel;
  }

  /**
   * If the bundle has no image, the panel is returned empty and only a trace line is written.
   */
  protected EwtContainer createImagePanel()
  {
    EwtContainer panel = new EwtContainer();

    GridBagConstraints constraints = new GridBagConstraints();

    GridBagLayout layout = new GridBagLayout();

    panel.setLayout(layout);

    this.m_image = this.m_imgBundle.getImage("1005");

    if (this.m_image != null)
    {
      ImageCanvas imageCanvas = new ImageCanvas(this.m_image);

      constraints.insets = new Insets(0, 0, 0, 0);

      constraints.anchor = 18;

      layout.setConstraints(imageCanvas, constraints);

      panel.add(imageCanvas);
    }
    else
    {
      debug("We got an empty Image...");
    }

    return panel;
  }

  protected EwtContainer createInfoPanel()
  {
    EwtContainer panel = new EwtContainer();

    GridBagLayout layout = new GridBagLayout();

    panel.setLayout(layout);

    EwtContainer imagePanel = createImagePanel();

    GridBagConstraints imageConstraints = new GridBagConstraints();

    imageConstraints.weightx = 1.0D;

    imageConstraints.anchor = 18;

    // Fill 3 is VERTICAL, so the image column stretches in height but not in width.
    imageConstraints.fill = 3;

    imageConstraints.insets = new Insets(10, 10, 3, 3);

    layout.setConstraints(imagePanel, imageConstraints);

    panel.add(imagePanel);

    String message;
    // The info text depends on whether a wallet exists, matching the default checkbox chosen in
    // createCBoxPanel.
    if (isWallet())
    {
      message = lioMsgBundle.getMessage("1040", false);

      this.infoLabel = new MultiLineLabel(message);
    }
    else
    {
      message = lioMsgBundle.getMessage("1039", false);

      this.infoLabel = new MultiLineLabel(message);
    }

    GridBagConstraints labelConstraints = new GridBagConstraints();

    labelConstraints.anchor = 18;

    labelConstraints.fill = 2;

    labelConstraints.weightx = 1.0D;

    labelConstraints.gridwidth = 0;

    labelConstraints.insets = new Insets(10, 5, 3, 10);

    layout.setConstraints(this.infoLabel, labelConstraints);

    panel.add(this.infoLabel);

    return panel;
  }

  /**
   * Assigns m_passLabel and m_passField each time it runs; the field reports keys for Escape
   * handling and text changes for enabling confirm.
   */
  protected EwtContainer createPasswordPanel()
  {
    GridBagLayout layout = new GridBagLayout();
    EwtContainer panel = new EwtContainer();

    panel.setLayout(layout);

    String message = lioMsgBundle.getMessage("1007", false);

    this.m_passLabel = new LWLabel(message);
    GridBagConstraints labelConstraints = new GridBagConstraints();

    labelConstraints.anchor = 18;

    labelConstraints.fill = 0;

    labelConstraints.insets = new Insets(5, 5, 0, 14);

    ((GridBagLayout)panel.getLayout()).setConstraints(this.m_passLabel, labelConstraints);

    panel.add(this.m_passLabel);

    this.m_passField = new LWPasswordField();

    this.m_passField.addKeyListener(this);

    this.m_passField.addTextListener(this);

    GridBagConstraints fieldConstraints = new GridBagConstraints();

    fieldConstraints.gridwidth = 0;

    fieldConstraints.weightx = 1.0D;

    fieldConstraints.fill = 2;

    fieldConstraints.insets = new Insets(5, 5, 0, 15);

    ((GridBagLayout)panel.getLayout()).setConstraints(this.m_passField, fieldConstraints);

    panel.add(this.m_passField);

    return panel;
  }

  public void debug(String message)
  {
    AdminTRACE.out("LioaComponent: " + message);
  }

  public LiooClient getClientObject()
  {
    return this.m_clientObj;
  }

  public String getLoggedMessage()
  {
    return this.m_loggedMessage;
  }

  private boolean getLoginType()
  {
    return this.m_loginType;
  }

  public MessageBundle getMessageBundle()
  {
    return lioMsgBundle;
  }

  /**
   * Example: a field holding " abc " returns "abc".
   */
  public String getPassword()
  {
    return ((LWTextField)this.m_passField).getText().trim();
  }

  /**
   * Builds two rows, each a label and a stretching field, and stores the directory fields that
   * textValueChanged, itemStateChanged and LioLogin use.
   */
  private EwtContainer getUserPasswordParametersPanel()
  {
    GridBagLayout layout = new GridBagLayout();
    EwtContainer panel = new EwtContainer();

    panel.setLayout(layout);

    String userNameText = lioMsgBundle.getMessage("1063", false);

    this.directoryUserName = new LWLabel(userNameText, 1);
    GridBagConstraints userNameLabelConstraints = new GridBagConstraints();

    userNameLabelConstraints.anchor = 12;

    userNameLabelConstraints.fill = 2;

    userNameLabelConstraints.insets = new Insets(5, 5, 0, 15);

    layout.setConstraints(this.directoryUserName, userNameLabelConstraints);

    panel.add(this.directoryUserName);

    this.directoryUserNameField = new LWTextField();

    this.directoryUserNameField.addTextListener(this);

    this.directoryUserNameField.addKeyListener(this);

    GridBagConstraints userNameFieldConstraints = new GridBagConstraints();

    userNameFieldConstraints.weightx = 1.0D;

    userNameFieldConstraints.anchor = 12;

    userNameFieldConstraints.fill = 2;

    userNameFieldConstraints.gridwidth = 0;

    userNameFieldConstraints.insets = new Insets(5, 5, 0, 15);

    layout.setConstraints(this.directoryUserNameField, userNameFieldConstraints);

    panel.add(this.directoryUserNameField);

    String passwordText = lioMsgBundle.getMessage("1064", false);

    this.directoryUserPassword = new LWLabel(passwordText, 1);
    GridBagConstraints passwordLabelConstraints = new GridBagConstraints();

    passwordLabelConstraints.anchor = 12;

    passwordLabelConstraints.fill = 2;

    passwordLabelConstraints.insets = new Insets(5, 5, 0, 15);

    layout.setConstraints(this.directoryUserPassword, passwordLabelConstraints);

    panel.add(this.directoryUserPassword);

    this.directoryUserPasswordField = new LWPasswordField();

    this.directoryUserPasswordField.addTextListener(this);

    this.directoryUserPasswordField.addKeyListener(this);

    GridBagConstraints passwordFieldConstraints = new GridBagConstraints();

    passwordFieldConstraints.weightx = 1.0D;

    passwordFieldConstraints.anchor = 12;

    passwordFieldConstraints.fill = 2;

    passwordFieldConstraints.gridwidth = 0;

    passwordFieldConstraints.insets = new Insets(5, 5, 0, 15);

    ((GridBagLayout)panel.getLayout()).setConstraints(this.directoryUserPasswordField, passwordFieldConstraints);

    panel.add(this.directoryUserPasswordField);

    return panel;
  }

  /**
   *  <p>initClient</p>-
   *
   *  to init and start running the client<br>-
   *
   */
  public void initClient()
  {
    super.initClient();
    try
    {
      // The help book is loaded by name through reflection; if the class is absent, only a trace
      // line is written and setup goes on without help.
      Class docClass = Class.forName("oracle.sysman.help.lio.LioDoc");

      debug("we got the LioDoc class..");

      addHelpBook(docClass, "/oracle/sysman/help/lio{0}", "lio", lioMsgBundle.getMessage("1010", false));

      setHelpBook("lio");

      setHelpTopic("lioMainLogin");
    }
    catch (ClassNotFoundException e)
    {
      debug("Help Class LioDoc not found..");
    }

    if (this.m_clientObj == null)
    {
      if (this.m_jndi)
      {
        this.m_clientObj = new LiooJNDIClient();
      }
      else
      {
        this.m_clientObj = new LiooNNFLClient();
      }
    }
    // Logged-in state comes only from whether an SSO wallet exists on disk.
    if (this.m_clientObj.isSsoWalletExists())
    {
      setLoggedIn(true);
    }
    else
    {
      setLoggedIn(false);
    }
    // With no wallet to open locally, the directory login is the starting type, matching the
    // checkbox default in createCBoxPanel.
    if (!(isWallet()))
    {
      setLoginType(true);
    }
    this.m_clientObj.initServerAccess();

    // The literal false means the login form is built here even when an SSO wallet set m_islogged
    // to true.
    showBannerPanel(false);
  }

  public boolean isCanceled()
  {
    return this.m_isCanceled;
  }

  public boolean isExitAllowed()
  {
    return super.isExitAllowed();
  }

  public boolean isLoggedIn()
  {
    return this.m_islogged;
  }

  public boolean isOked()
  {
    return this.m_isOked;
  }

  /**
   * Delegates to the client, so it needs initClient to have run first.
   */
  private boolean isWallet()
  {
    if (this.m_clientObj.isWalletExists())
    {
      return true;
    }

    return false;
  }

  public void itemStateChanged(ItemEvent event)
  {
    Object item = event.getItem();
    int stateChange = event.getStateChange();
    String localLabel = lioMsgBundle.getMessage("1037", false);

    String directoryLabel = lioMsgBundle.getMessage("1038", false);

    // The item is compared with the label text fetched again from the bundle, and a stateChange of
    // 1 is ItemEvent.SELECTED, so deselection events fall through both branches.
    if ((localLabel.equals(item)) && (stateChange == 1))
    {
      // Local choice: the directory fields are cleared and locked so stale directory credentials
      // stay out of view.
      setLoginType(false);

      this.m_passField.setEditable(true);

      this.directoryUserNameField.setText("");

      this.directoryUserNameField.setEditable(false);

      this.directoryUserPasswordField.setText("");

      this.directoryUserPasswordField.setEditable(false);

      this.m_loggedMessage = lioMsgBundle.getMessage("1046", false);
    }
    else if ((directoryLabel.equals(item)) && (stateChange == 1))
    {
      // Directory choice: the wallet password is cleared and locked; showBannerPanel overwrites
      // m_loggedMessage again after a successful login.
      setLoginType(true);

      this.m_passField.setText("");

      this.m_passField.setEditable(false);

      this.directoryUserNameField.setEditable(true);

      this.directoryUserPasswordField.setEditable(true);

      this.m_loggedMessage = (this.m_clientObj.getUserName() + this.m_clientObj.getURL());
    }
  }

  public void keyPressed(KeyEvent event)
  {
  }

  public void keyReleased(KeyEvent event)
  {
    // 27 = Escape
    if (event.getKeyCode() == 27)
      LioExit();
  }

  public void keyTyped(KeyEvent event)
  {
  }

  /**
   * The flag is set before the exit prompt, so it stays true even if the user declines to exit.
   */
  protected void onCancel()
  {
    this.m_isCanceled = true;

    LioExit();
  }

  /**
   * The flags are set before login runs, so they record the click itself and not whether the login
   * succeeded.
   */
  protected void onConfirm()
  {
    debug("onConfirm ..");

    this.m_isCanceled = false;

    this.m_isOked = true;

    LioLogin();
  }

  /**
   * Sets trace.level to "0" only when it is unset or empty; for example, an existing value of "2"
   * is left as is.
   */
  protected void setBootProperties()
  {
    String traceLevel = System.getProperty("trace.level");

    if ((traceLevel == null) || (traceLevel.length() <= 0))
    {
      Properties properties = System.getProperties();

      properties.put(new String("trace.level"), new String("0"));

      System.setProperties(properties);
    }
  }

  public void setLoggedIn(boolean loggedIn)
  {
    this.m_islogged = loggedIn;

    debug(new StringBuffer("Set m_islogged to [").append(loggedIn).append("]").toString());
  }

  private void setLoginType(boolean loginType)
  {
    this.m_loginType = loginType;
  }

  /**
   * removeAll clears the component, so every call rebuilds the view from scratch. False shows the
   * frame with a new login form and buttons, which also replaces every field and button reference.
   * True hides the frame, sets m_loggedMessage from the login type and shows the logged-in dialog.
   */
  protected void showBannerPanel(boolean loggedIn)
  {
    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout layout = new GridBagLayout();
    LioaComponent component = this;

    component.setLayout(layout);

    component.removeAll();

    if (!loggedIn)
    {
      this.m_frame.setVisible(true);

      this.m_container.setVisible(true);

      EwtContainer credentialsPanel = createCredentialsPanel(layout);

      constraints.anchor = 18;

      constraints.gridwidth = 0;

      constraints.fill = 1;

      constraints.insets = new Insets(5, 5, 5, 0);

      constraints.weightx = 1.0D;

      constraints.weighty = 1.0D;

      ((GridBagLayout)component.getLayout()).setConstraints(credentialsPanel, constraints);

      component.add(credentialsPanel);

      EwtContainer buttonPanel = createButtonPanel();

      GridBagConstraints buttonConstraints = new GridBagConstraints();

      buttonConstraints.anchor = 15;

      buttonConstraints.fill = 2;

      buttonConstraints.insets = new Insets(0, 2, 0, 0);

      layout.setConstraints(buttonPanel, buttonConstraints);

      component.add(buttonPanel);
    }
    else
    {
      this.m_frame.setVisible(false);

      this.m_container.setVisible(false);

      if (getLoginType())
      {
        // Example: user name "scott" and URL "host:389" give "scott@host:389".
        this.m_loggedMessage = (this.m_clientObj.getUserName() + "@" + this.m_clientObj.getURL());
      }
      else
      {
        this.m_loggedMessage = lioMsgBundle.getMessage("1046", false);
      }

      LiotLoggedInDialog m_LoggeddInDialog = new LiotLoggedInDialog(this.m_frame, lioMsgBundle.getMessage("1008", false), this);

        m_LoggeddInDialog.show();

        if (!loggedIn)return;
    }

    // validate lays out the children that were just added or removed.
    component.validate();
  }

  protected void showNoteMessage(String message)
  {
    Alert noteAlert = new Alert(this.m_frame, message, 2, 1);

    noteAlert.setTitle(lioMsgBundle.getMessage("1008", false));

    noteAlert.runAlert();
  }

  /**
   * The bundle suffix is appended to the caller's message; only a runAlert result of 1 counts as
   * agreeing to retry.
   */
  protected boolean showRetryMessage(String message)
  {
    Alert retryAlert = new Alert(this.m_frame, message + lioMsgBundle.getMessage("1034", false), 1, 3);

    retryAlert.setTitle(lioMsgBundle.getMessage("1008", false));

    if (retryAlert.runAlert() == 1)
    {
      return true;
    }

    return false;
  }

  /**
   * Stores the downloaded wallet first and then the SSO wallet; if the first fails, the second is
   * skipped, and the user counts as logged in only when both succeed.
   */
  private void storeWallets()
  {
    if (!this.m_clientObj.storeWallet())
    {
      Alert walletAlert = new Alert(this.m_frame, lioMsgBundle.getMessage("1101", false), 0, 1);

      walletAlert.setTitle(lioMsgBundle.getMessage("1008", false));

      walletAlert.runAlert();

      return;
    }
    if (!this.m_clientObj.storeSSOWallet())
    {
      Alert ssoAlert = new Alert(this.m_frame, lioMsgBundle.getMessage("1024", false), 0, 1);

      ssoAlert.setTitle(lioMsgBundle.getMessage("1008", false));

      ssoAlert.runAlert();

      return;
    }
    debug("We stored the wallet ok...");

    setLoggedIn(true);

    showBannerPanel(this.m_islogged);

    debug("Returning from Storewallets...");
  }

  /**
   * Only sources built by the latest panel build are matched, because showBannerPanel replaces the
   * fields on each rebuild.
   */
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == this.directoryUserNameField)
    {
      // Typing a user name switches to directory login and updates the client on each change.
      setLoginType(true);

      this.m_username = this.directoryUserNameField.getText().trim();

      this.m_clientObj.setUserName(this.m_username);
    }
    else if (event.getSource() == this.directoryUserPasswordField)
    {
      String text = this.directoryUserPasswordField.getText().trim();

      // Example: a password of "   " trims to length 0, so confirm is disabled; "x" enables it.
      if (text.length() > 0)
        this.confirmButton.setEnabled(true);
      else {
        this.confirmButton.setEnabled(false);
      }
      this.m_clientObj.setUserPassword(text);
    }
    else if (event.getSource() == this.m_passField)
    {
      // Typing a wallet password switches to local login; unlike the directory fields, the text is
      // not pushed into the client here, and LioLogin reads it through getPassword.
      setLoginType(false);

      String text = this.m_passField.getText().trim();

      debug("Getting m_passField event");

      if (text.length() > 0)
        this.confirmButton.setEnabled(true);
      else
        this.confirmButton.setEnabled(false);
    }
  }

  /**
   * upLoad the current wallet to the directory<br>
   *-<br>
   *
   * If the upload fails, the directory login dialog is shown and the
   * upload is tried again after a successful login.<br>
   */
  public void upLoadWallet()
  {
    debug("uploadWallet: enter..");

    try
    {
      this.m_clientObj.upLoadWallet();

      showNoteMessage(lioMsgBundle.getMessage("1100", false));

      return;
    }
    catch (Exception uploadException)
    {
      // Any failure of the first upload, not only a ClientException, leads to the login dialog.
      String message = lioMsgBundle.getMessage("1092", false);

      LiotDirLoginDialog loginDialog = new LiotDirLoginDialog(this.m_clientObj, this.m_frame, lioMsgBundle.getMessage("1067", false), message);

      loginDialog.setFieldValues(this.m_clientObj.getUserName(), this.m_clientObj.getUserPassword(), this.m_clientObj.getHostfromJNDI(), this.m_clientObj.getPortfromJNDI());

      loginDialog.show();

      // Each confirmed login dialog retries initLogin; after a successful login, the upload is
      // tried once more, and a second failure ends with an alert and no further retries.
      while (!(loginDialog.isCanceled()))
      {
        try
        {
          this.m_clientObj.initLogin();

          try
          {
            this.m_clientObj.upLoadWallet();

            showNoteMessage(lioMsgBundle.getMessage("1100", false));

            return;
          }
          catch (ClientException retryUploadException)
          {
            String uploadMessage = lioMsgBundle.getMessage("1092", false);

            Alert uploadAlert = new Alert(this.m_frame, uploadMessage, 0, 1);

            uploadAlert.setTitle(lioMsgBundle.getMessage("1008", false));

            uploadAlert.runAlert();

            return;
          }
        }
        catch (ClientException loginException)
        {
          if (!showRetryMessage(lioMsgBundle.getMessage("1048", false)))
          {
            return;
          }

          String retryMessage;
          if (!this.m_jndi)
          {
            retryMessage = loginException.getMessage();
          }
          else
          {
            retryMessage = lioMsgBundle.getMessage("1048", false);
          }

          loginDialog.setLabelText(retryMessage);

          loginDialog.setVisible(true);
        }
      }

      return;
    }
  }
}
