package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  This class displays the paging configuration dialog. The dialog contains OK, Cancel and
 *  Help buttons below a VtcvPEConfigSplitter panel.
 */
public class VtcvPEConfigurationDlg extends BufferedDialog implements ActionListener
{
  private LWComponent     m_btnPanel     = null;
  private VtcvPEConfigSplitter m_mainPanel    = null;
  private LWButton        m_okButton     = null;
  private LWButton        m_cancelButton = null;
  private LWButton        m_helpButton   = null;
  private User            m_user         = null;
  private UserManager     m_userManager  = null;

  private static MessageBundle m_msgBundle= new MessageBundle("Vtc");

  /**
   *  Creates the configuration dialog with a given title and parent frame.
   *
   *  @param parent   the parent component
   *  @param title    the dialog title
   */
  public VtcvPEConfigurationDlg(Frame parent,String title)
  {
    super(parent,title);
    // The cast assumes the "EMSDK_CLIENT_RSC" resource is a Client.
    Client config = (Client)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");

    try
    {
      m_userManager = config.getUserManager();
      m_user = m_userManager.getCurrentUser();
    }
    catch( InitException e )
    {
      //Start Exception handling
      VxxtTRACE.out("VTCV::init - InitException occured");
      // On failure the user stays null, yet init still runs and builds the splitter with a null
      // user.
      handleException(e);
    }
    init( );
  }
  /**
   * Applies the onOk() code for the correct class.
   *
   * @param evt  the action event
   */
  public void actionPerformed(ActionEvent evt)
  {
    Object source = evt.getSource();

    if(source == m_okButton)
    {
      onOk();
    }
    else if(source == m_cancelButton)
    {
      onCancel();
    }
  }
  /**
   * Exits the dialog and releases any User resources.
   *
   */
  public synchronized void closeDialog()
  {
    // The user is released on both OK and Cancel, so the dialog must not be reused after it
    // closes.
    if (m_user != null)
    {
      m_user.release();
    }

    dispose();
  }
  private void doDialogLayout( )
  {
    // set the dialog's background color
    setBackground(UIManager.getColor(LookAndFeel.DIALOG));

    setLayout(new BorderLayout());

    // Create the main panel and initialize its content
    m_mainPanel = new VtcvPEConfigSplitter(m_user,this);

    if( m_mainPanel != null)
    {
      m_mainPanel.initializeSplitter();
    }

    // wrap the main panel component inside a scrollbox, so that we get
    // automatic scrolling if the panel does not fit on the screen

    ScrollBox scrollbox = new ScrollBox();
    // A display policy of 0 is used on both scroll axes.
    scrollbox.setVDisplayPolicy(0);
    scrollbox.setHDisplayPolicy(0);
    scrollbox.setContent(m_mainPanel);


    // make a simple container to align the buttons.

    m_btnPanel = new LWComponent();
    m_btnPanel.setLayout(new FlowLayout());


    // Create the OK button
    m_okButton = new LWButton(m_msgBundle.getMessage("3100", false));
    m_okButton.addActionListener(this);
    m_okButton.setLeftmost(true);

    // create the Cancel button
    m_cancelButton = new LWButton(m_msgBundle.getMessage("3101", false));
    m_cancelButton.addActionListener(this);
    m_cancelButton.setRightmost(true);

    // create the help button
    PushButton helpButton = new HelpButton();
    // The help button has no branch in actionPerformed, so the dialog itself does nothing when it
    // is pressed.
    helpButton.addActionListener( this );

    // make the help button both left and right most
    helpButton.setLeftmost(true);
    helpButton.setRightmost(true);

    // add the buttons
    m_btnPanel.add(m_okButton);
    m_btnPanel.add(m_cancelButton);
    m_btnPanel.add(helpButton);

    // now layout the dialog components:
    // scrollbox with main panel at the center
    // button panel at the south

    add("Center", scrollbox);
    add("South",  m_btnPanel);
  }
  /**
   * Returns the initial size of the dialog
   *
   * @return    the dialog size
   */
  public Dimension getPreferredSize()
  {
    // A fixed 600 by 400 size, applied in init through setSize.
    return new Dimension(600,400);
  }
  private void handleException(Exception Ex)
  {
    Frame parentFrame = null;
    String errStr = null;

    errStr = Ex.getMessage();

    VxxtTRACE.out(Ex.getMessage());

    parentFrame = WindowUtils.getSharedOwnerFrame();
    // The alert uses the shared owner frame, because the dialog's own parent may not be usable yet
    // during construction.
    ExceptionAlert alert = new ExceptionAlert(parentFrame, Ex, 0, 1);
    alert.setDefaultButton(1);
    alert.runAlert();
  }
  /**
   * Performs the dialog initialization.
   * doDialogLayout creates the layout manager for the dialog and adds the appropriate components to the dialog.
   *
   */
  public void init( )
  {
    addWindowListener(WindowUtils.getWindowCloser());
    doDialogLayout( );
    setSize(getPreferredSize());
  }
  private void onCancel( )
  {
    closeDialog();
  }
  private void onOk( )
  {
    // The dialog stays open when updateInfo returns false, so the user can correct the input.
    if(m_mainPanel.updateInfo())
      closeDialog();
  }
}
