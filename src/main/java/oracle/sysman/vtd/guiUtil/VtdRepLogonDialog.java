/*
 * Shows a logon dialog for a console application and then runs the logon it describes. The
 * constructor builds the controls through initControls and fills in any domain credentials already
 * held by the app context. When those credentials exist, it marks the dialog as accepted and
 * hidden so the caller can log on at once. Checkboxes switch a card layout between the domain
 * logon card and a no-repository card, and record the choice in the static m_isOMSLogon flag.
 * After the dialog closes, executeLogon registers the application, connects through the domain,
 * gets repository credentials, and hands them to tryLogon. It then validates the repository and
 * returns false whenever the caller must show the dialog again.
 */
package oracle.sysman.vtd.guiUtil;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ManageDomainsDialog;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.UnexpectedRegistrySchemaException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//-----------------------------------------------------------------------------
// Vtd Logon dialog
//-----------------------------------------------------------------------------

public class VtdRepLogonDialog
    extends VtdOKDialog
    implements VtdOKDialogListener, ItemListener, TextListener
{
    // The domain combo is only used outside the browser.
    private static boolean usecombo = !ObjectRegistry.inBrowser();

    /**
     * Static, so it is shared by every dialog instance; the constructor sets it true only when the
     * app context already held a domain username.
     */
    private static boolean m_launched = false;

    /**
     * Returned by makeVisible: false after a quick login from stored credentials, and set back to
     * true whenever executeLogon has to reinitialize.
     */
    private boolean m_makevisible = false;

    private VtdApp m_application = null;

    private ImageBundle vtkImgBundle;

    /**
     * Repository credentials, filled either by breakSingleLine or from the credentials returned by
     * the domain connect, and consumed by tryLogon.
     */
    private String m_username = null;

    private String m_password = null;

    private String m_service = null;

    private String m_role = null;

    /**
     * Domain logon values captured from the v2 card in executeLogon before they are copied into
     * the app context and VtdConsole.
     */
    private String m_EMUsername = null;

    private String m_EMPassword = null;

    private String m_OMSDomain = null;

    private LWTextField m_usernameText  = null;

    private LWPasswordField m_passwordText  = null;

    private LWTextField m_serviceText   = null;

    private LWTextField m_usernameV2Text = null;

    private LWPasswordField m_passwordV2Text = null;

    private LWTextField m_domainText     = null;

    /**
     * The domain combo and its manage button are created only when usecombo is true; otherwise
     * m_domainText is used instead.
     */
    private LWChoice     m_domainCombo;
    private PushButton   m_manageDomainsButton;

    private VtdSession m_session = null;

    private LWCheckbox m_omsLogon = null;
    private LWCheckbox m_noLogon;
    private LWChoice   m_serviceChoice = null;
    /**
     * Switches m_loginPanel between the cards "v1", "v2" and "no" added in initControls.
     */
    private CardLayout m_cardLayout = null;
    private EwtComponent m_loginPanel     = null;

    private String m_product = null;

    private Vector m_serviceTypes = null;

    /**
     * Static and shared across instances; it stays null if initThickClientRegistry fails to open
     * the client registry.
     */
    private static ObjectRegistry m_clientReg = null;
    private Client                m_client    = null;
    private Applet                m_applet    = null;

    private static MessageBundle m_msgBundle = new MessageBundle("Vtk");

    private BufferedFrame m_frame;
    /**
     * When false, the two logon-type checkboxes are never added to the panel, so only the domain
     * logon card is offered.
     */
    private boolean m_allowNoRepository;

    /**
     * Static flag read by executeLogon and enableOKButton; the constructor resets it to true, so
     * each new dialog starts in domain logon mode.
     */
    private static boolean m_isOMSLogon;

    //-----------------------------------------------------------------------------

    public VtdRepLogonDialog(VtdApp i_application, BufferedFrame i_owner,
                        Image i_image,
                        String i_product,
                        String i_appname, boolean i_allowNoRepository)
        {
        super(i_owner, i_application.getAppContext());

        // The dialog is its own OK-dialog listener; okDialogDone does nothing.
        setListener(this);
        // Must run before initControls, which adds its panels to the m_centerPanel created here.
        initialize();

        setTitle(VtdMsgStr.getMessage("5550", new Object[] { i_appname }));

        m_application = i_application;
        m_product     = i_product;
        m_frame       = i_owner;
        m_allowNoRepository = i_allowNoRepository;
        // Resets the shared static flag, which an earlier dialog may have left false by choosing
        // the no-repository option.
        setOMSLogon(true);

        // The image bundle must exist before initControls, because the manage-domains button image
        // is taken from it there.
        vtkImgBundle = new ImageBundle(m_application,"Vtk");

        initControls(vtkImgBundle.getImage("1000"));

        // Retrieve default values from appContext
        boolean tryquicklogin = false;
        // A non-empty stored domain username triggers a quick login: the fields are prefilled and
        // the dialog is treated as already accepted.
        String existingDomainUsername =  m_application.getAppContext().getDomainUsername();
        if (existingDomainUsername != null && existingDomainUsername.length() > 0)
            {
            m_usernameV2Text.setText(existingDomainUsername);
            m_passwordV2Text.setText(m_application.getAppContext().getDomainPassword());

            if (!usecombo)
                {
                m_domainText.setText(m_application.getAppContext().getDomainName());
                }
            else
                {
                // With the combo, the stored domain is chosen by name from the items that
                // initDomainCombo loaded from the registry.
                m_domainCombo.select(m_application.getAppContext().getDomainName());
                }

            tryquicklogin = true;
            }

        setFocusComponent(m_usernameV2Text);

        // Setting m_isOK lets executeLogon proceed without the user pressing OK, and m_makevisible
        // false tells the caller not to show the dialog.
        if (tryquicklogin)
            {
            Vtd.TRACE("VtdRepLogonDialog : launched");
            m_isOK = true;
            m_launched = true;
            m_makevisible = false;
            }
        else
            {
            Vtd.TRACE("VtdRepLogonDialog : standalone");
            m_launched = false;
            m_makevisible = true;
            }
        }

    //-----------------------------------------------------------------------------

    public void actionPerformed(ActionEvent evt)
        {
        // Only the manage-domains button is handled here; OK, Cancel, quick tour and help events
        // go to the base class.
        if (evt.getSource() == m_manageDomainsButton)
            {
            showManageDomainsDialog();
            }
        else
            {
            super.actionPerformed(evt);
            }
        }

    //-----------------------------------------------------------------------------

    private void breakSingleLine()
        {
        // Starts from the three v1 fields as typed; the single-line form is parsed only when the
        // password and service fields are both empty.
        m_username = m_usernameText.getText();
        m_password = m_passwordText.getText();
        m_service = m_serviceText.getText();

        String singleLogin = new String(m_usernameText.getText());

        if (m_passwordText.getText().length() == 0 && m_serviceText.getText().length() == 0)
            {
            // Trace for "u/p@svc": the tokenizer returns "u", then the "/" delimiter, then
            // nextToken("@") switches delimiters and returns "p", then "@", then "svc". For "u/p"
            // the service stays empty because the third nextToken throws. For "u" alone the
            // password stays empty.
            StringTokenizer st = new StringTokenizer(singleLogin,"/",true);

            if (st.hasMoreTokens()) m_username = st.nextToken();
            if (st.hasMoreTokens()) st.nextToken();
            try
                {
                m_password = st.nextToken("@");
                st.nextToken();
                m_service = st.nextToken();
                }
            catch (NoSuchElementException e) { }
            }
        }

    //-----------------------------------------------------------------------------

    protected boolean connectToService(VtdServiceType st, VtdService i_service)
        throws Exception
        {
        // Returns false without connecting when getCredentials reports no credentials for the
        // service.
        if (!st.getCredentials(true,false, i_service))
            {
            return false;
            }

        i_service.getLabel();

        // If Connect returns false, the method still returns true; only the version prompt below
        // can make it return false after connecting.
        if (i_service.Connect())
            {
            VtdDataGatherer dg = i_service.getDataGatherer();

            if (dg != null)
                {
                // A data gatherer version below 8041 raises a message box with the version as its
                // argument. A reply of 10 disconnects the service and returns false; any other
                // reply continues and returns true.
                int repver = dg.getVersion();
                if (repver < 8041)
                    {
                    Object[] args = new Object[1];
                    args[0] = new Integer(repver);

                    if (Vtd.MessageBox(m_parentFrame, VtmMessage.getMessage("0001", args), 1792) == 10)
                        {
                        i_service.disconnect();
                        return false;
                        }
                    }
                }
            }

        return true;
        }

    //-----------------------------------------------------------------------------

    protected EwtComponent createButtonPanel()
        {
        // Places OK and Cancel at the west and quick tour and help at the east. It assigns the
        // button fields inherited from VtdOKDialog, with this dialog as the action listener.
        EwtComponent panel = new EwtComponent();
        panel.setLayout(new BorderLayout());

        VtdButtonPanel vbp_ok = new VtdButtonPanel(true);
        VtdButtonPanel vbp_other = new VtdButtonPanel(true);

        m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
        m_ok.setDefault(true);
        m_ok.addActionListener(this);

        m_cancel = new PushButton(VtdMsgStr.getMessage("5010"));
        m_cancel.addActionListener(this);

        vbp_ok.addButton(m_ok);
        vbp_ok.addButton(m_cancel);

        m_buttonQuickTour = new PushButton(VtdMsgStr.getMessage("6009"));
        m_buttonQuickTour.addActionListener(this);

        vbp_other.addButton(m_buttonQuickTour);

        m_help = new HelpButton();
        vbp_other.addButton(m_help);

        panel.add("West", vbp_ok);

        panel.add("East", vbp_other);

        return panel;
        }

    //-----------------------------------------------------------------------------

    protected void doEndDialog(boolean i_result)
        {
        // Only records the result and hides the dialog; the logon itself happens later, when the
        // caller invokes executeLogon.
        Vtd.TRACE("VtdRepLogonDialog.doEndDialog");
        m_isOK = i_result;

        setVisible(false);
        }

    //-----------------------------------------------------------------------------

    private void enableOKButton()
        {
        boolean isOk = true;

        // The domain value comes from the text field or the combo, depending on usecombo, matching
        // how executeLogon reads it.
        if (isOMSLogon())
            {
            String domain = null;

            if (!usecombo)
                {
                domain = m_domainText.getText();
                }
            else
                {
                domain = m_domainCombo.getSelectedItem();
                }


            if (m_usernameV2Text.getText().length() == 0
             || m_passwordV2Text.getText().length() == 0
             || domain == null || domain.length() == 0)
                {
                isOk = true;
                }
            }

        m_ok.setEnabled(isOk);
        }

    //-----------------------------------------------------------------------------

    public boolean executeLogon()
        {
        // quit becomes true once the repository connect has run, so the repository is validated
        // below; reinit means the dialog must be shown again.
        boolean quit = false;
        boolean reinit = false;

        // When the dialog was cancelled (m_isOK false), nothing runs and the method returns true.
        if (m_isOK)
            try
                {
                // The session is kept across attempts until a reinit sets it back to null.
                if (m_session == null)
                    m_session = new VtdSession(m_application.getAppContext());

                // The third argument is true in no-repository mode, so the application is
                // registered as standalone.
                VtdConsole.registerApplication(m_application, m_application.getAppContext(), !isOMSLogon());

                // Logon to oms?
                if (isOMSLogon())
                    {
                    Vtd.TRACE("VtdRepLogonDialog.doEndDialog: attempt OMS logon");

                    m_EMUsername = m_usernameV2Text.getText();
                    m_EMPassword = m_passwordV2Text.getText();

                    if (!usecombo)
                        m_OMSDomain = m_domainText.getText();
                    else
                        m_OMSDomain = m_domainCombo.getSelectedItem();

                    // Username, password and domain must all be non-empty; otherwise a message is
                    // shown and reinit sends the user back to the dialog.
                    if (m_EMUsername.length() != 0
                      && m_EMPassword.length() != 0
                      && m_OMSDomain != null && m_OMSDomain.length() != 0)
                        {
                        // The username is stored upper-cased in both the app context and
                        // VtdConsole, while the password and domain are stored as entered.
                        m_application.getAppContext().setDomainUsername(m_EMUsername.toUpperCase());
                        m_application.getAppContext().setDomainPassword(m_EMPassword);
                        m_application.getAppContext().setDomainName(m_OMSDomain);

                        VtdConsole.setOMSUsername(m_EMUsername.toUpperCase());
                        VtdConsole.setOMSPassword(m_EMPassword);
                        VtdConsole.setOMSDomain(m_OMSDomain);

                        VtdApp.setProgress(VtdMsgStr.getMessage("5559"));

                        // The domain connect supplies the repository credentials. If it returns
                        // null, the repository fields keep their earlier values, and tryLogon
                        // returns false when the username is still null.
                        VxxTargetCredentials i_tc = VtdConsole.connectReturningCredentials();

                        if (i_tc != null)
                            {
                            m_username = i_tc.username;
                            m_password = i_tc.password;
                            m_service  = i_tc.service;
                            }

                        // In a browser, quit stays false, so neither tryLogon nor the repository
                        // validation runs.
                        if (!ObjectRegistry.inBrowser()) quit = tryLogon();
                        }
                    else
                        {
                        Vtd.MessageBox(m_parentFrame, VtdMsgStr.formatMessage("0093"), 1025);
                        reinit = true;
                        }
                    }
                }

            catch (VtdException e)
                {
                // The application is deregistered before the error is handled, so a retry
                // registers it again from the start.
                VtdConsole.deregisterApplication(m_application, m_application.getAppContext());

                reinit = handleError(e);
                }
             catch (Throwable t)
                {
                VtdConsole.deregisterApplication(m_application, m_application.getAppContext());
                reinit=handleError(t);
                }

        if (quit)
            {
            VtdApp.setProgress(VtdMsgStr.getMessage("5560"));
            // A repository that fails validation for the product gets the same three-way choice as
            // handleError, using message 0059.
            if (!m_session.validateRepository(m_product))
                {
                int sysoption = 1072;
                // The condition reduces to being a realtime client or having the STANDALONE system
                // option; either adds 0x40 to the options, for example 1072 | 0x40 = 1136.
                if (m_application.getAppContext().isRealtimeClient()
                 || (!m_application.getAppContext().isRealtimeClient()
                  && VtdRegistry.getSystemOption("STANDALONE") != null))

                    {
                    sysoption |= 0x40;
                    }

                int id = Vtd.MessageBox(m_parentFrame, VtdMsgStr.formatMessage("0059"), sysoption);

                // Reply 5 exits the application with status 1, 6 asks for a retry, and 7 switches
                // to standalone mode. Any other reply falls through and returns true.
                if (id == 5)
                    {
                    setVisible(false);
                    dispose();
                    m_application.exit(1);
                    }
                else if (id == 6)
                    {
                    reinit = true;
                    }

                else if (id == 7)
                    {
                    Vtd.MessageBox(m_parentFrame, VtdMsgStr.formatMessage("0058"), 2056);
                    // The repository session is cleared before switching to standalone, and the
                    // application is registered again in standalone mode.
                    VtdRepositorySession.clearRepositorySession();
                    VtdConsole.setStandaloneMode(true);
                    VtdConsole.registerApplication(m_application, m_application.getAppContext(), true);
                    }
                }
            }

        if (reinit == true)
            {
            // Resets the repository session, the console and the session statics, so the next
            // attempt starts from nothing. Returning false, with m_makevisible true, tells the
            // caller to show the dialog again.
            VtdRepositorySession.clearRepositorySession();
            VtdConsole.reinit();
            VtdSession.reinit();

            m_session = null;
            m_makevisible = true;

            return false;
            }

        return true;
        }

    //-----------------------------------------------------------------------------

    public VtdSession getSession()
        {
        return m_session;
        }

    //-----------------------------------------------------------------------------

    private boolean handleError(Throwable t)
        {
        // Shows the error text through message 0057 and returns true only for reply 6, the retry.
        // Reply 7 switches to standalone and returns false, so executeLogon returns true.
        Vtd.TRACE("Handling error " + t.toString());
        if (Vtd.DEBUG)t.printStackTrace();
        boolean reinit = false;
        int id = 5;
        Object[] args = new Object[1];
        args[0] = t.toString();
        int option = 1072;

        // Uses the same option rule as executeLogon: a realtime client or the STANDALONE system
        // option adds 0x40 to 1072.
        if (m_application.getAppContext().isRealtimeClient()
          || (!m_application.getAppContext().isRealtimeClient()
          && VtdRegistry.getSystemOption("STANDALONE") != null))

            {
            option |= 0x40;
            }

        id = Vtd.MessageBox(m_parentFrame, VtdMsgStr.formatMessage("0057", args), option);

        if (id == 5)
            {
            // Unlike the validation path in executeLogon, this exits without hiding the dialog
            // first.
            dispose();
            m_application.exit(1);
            }
        else if (id == 6)
            {
            reinit = true;
            }

        else if ( id == 7 )
            {
            Vtd.MessageBox(m_parentFrame, VtdMsgStr.formatMessage("0058"), 2056);

            VtdConsole.setStandaloneMode(true);
            VtdConsole.registerApplication(m_application, m_application.getAppContext(), true);
            }

        return reinit;
        }

    //-----------------------------------------------------------------------------

    private void initControls(Image i_image)
        {
        // Builds the v1 card: username, password and service fields in a three-row grid, which
        // breakSingleLine reads.
        LWLabel usernameLbl = new LWLabel(VtdMsgStr.getMessage("5406"));
        LWLabel passwordLbl = new LWLabel(VtdMsgStr.getMessage("5407"));
        LWLabel serviceLbl = new LWLabel(VtdMsgStr.getMessage("5408"));

        m_usernameText = new LWTextField(15);

        m_passwordText = new LWPasswordField(15);
        // Echoes each typed character as '*' instead of showing the password.
        m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));

        m_serviceText = new LWTextField(15);

        VtdGridPanel glp1 = new VtdGridPanel(3,2);
        glp1.setBorderPainter(new FixedBorderPainter(10,0,10,0));
        glp1.addComp(usernameLbl);
        glp1.addComp(m_usernameText,2);
        glp1.addComp(passwordLbl);
        glp1.addComp(m_passwordText,2);
        glp1.addComp(serviceLbl);
        glp1.addComp(m_serviceText,2);

        // Create appropriate components for the V2 screen

        LWLabel usernameV2Lbl = new LWLabel(VtdMsgStr.getMessage("5558"));
        LWLabel passwordV2Lbl = new LWLabel(VtdMsgStr.getMessage("5407"));
        LWLabel domainV2Lbl = new LWLabel(VtdMsgStr.getMessage("5553"));

        // The v2 fields are the domain logon inputs that executeLogon, enableOKButton and the
        // constructor's prefill use.
        m_usernameV2Text = new LWTextField(15);

        m_passwordV2Text = new LWPasswordField(15);
        m_passwordV2Text.setDisplayStringFilter(new CharEchoFilter('*'));

        if ( !usecombo )
            {
            m_domainText = new LWTextField(15);
            }
        else
            {
            m_domainCombo = new LWChoice();
            // The client registry must be opened before initDomainCombo reads the domains from it.
            initThickClientRegistry();

            // No domains registered yet: let the user add one
            if (initDomainCombo(null))
                {
                String message = m_msgBundle.getMessage("3023", true);
                new AppAlert(this, message, 0, 1).runAlert();
                showManageDomainsDialog();
                }

            // Needs vtkImgBundle, which is why the constructor creates the bundle before calling
            // initControls.
            m_manageDomainsButton = new PushButton(vtkImgBundle.getImage("1001"));
            m_manageDomainsButton.setLeftmost(true);
            m_manageDomainsButton.setRightmost(true);
            m_manageDomainsButton.addActionListener(this);
            m_manageDomainsButton.setEnabled(true);
            }

        VtdGridPanel glp2 = new VtdGridPanel(3,3);
        glp2.setBorderPainter(new FixedBorderPainter(10,0,10,0));
        glp2.addComp(usernameV2Lbl);
        glp2.addComp(m_usernameV2Text,2);
        // Blank labels fill the third grid column on the username and password rows; on the domain
        // row, the combo variant puts the manage button there.
        glp2.addComp(new LWLabel(" "));
        glp2.addComp(passwordV2Lbl);
        glp2.addComp(m_passwordV2Text,2);
        glp2.addComp(new LWLabel(" "));
        glp2.addComp(domainV2Lbl);
        if ( !usecombo )
            {
            glp2.addComp(m_domainText,2);
            }
        else
            {
            glp2.addComp(m_domainCombo,2);
            glp2.addComp(m_manageDomainsButton,2);
            }

        m_cardLayout = new CardLayout();
        m_loginPanel =  new EwtComponent();
        m_loginPanel.setBorderPainter(new SeparatorBorderPainter(2,true,0));
        m_loginPanel.setLayout(m_cardLayout);

        // Three cards share the panel; itemStateChanged switches between "v2" and "no", and "CRED"
        // cards are requested through m_serviceChoice.
        m_loginPanel.add("v1",glp1);
        m_loginPanel.add("v2",glp2);

        VtdMessageBox noRepositoryMessage = new VtdMessageBox(true, VtdMsgStr.getMessage("0058"), 2048);
        m_loginPanel.add("no", noRepositoryMessage.getMessagePanel());

        // image panel
        //
        EwtComponent imagePanel = new EwtComponent();
        imagePanel.setBackground(Color.black);

        imagePanel.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(0,0,0,0),1,true,3));

        FixedBorderPainter fpb = new FixedBorderPainter(0,0,0,0);
        imagePanel.setBorderPainter(fpb);

        ImageCanvas imgcanvas = new ImageCanvas(i_image);

        imagePanel.setLayout(new BorderLayout());
        imagePanel.add("Center", imgcanvas);

        // Add logon type choices
        EwtComponent logonTypePanel = new EwtComponent();
        logonTypePanel.setLayout(new GridLayout(3,1,5,5));

        // The shared group makes the domain logon and no-logon checkboxes mutually exclusive.
        LWCheckboxGroup logonTypecbg = new LWCheckboxGroup();
        m_omsLogon = new LWCheckbox(VtdMsgStr.getMessage("5552"), true, logonTypecbg);
        m_omsLogon.addItemListener(this);

        m_noLogon = new LWCheckbox(VtdMsgStr.getMessage("5556"), false, logonTypecbg);
        m_noLogon.addItemListener(this);

        if (m_allowNoRepository)
            {
            logonTypePanel.add(m_omsLogon);
            logonTypePanel.add(m_noLogon);
            logonTypePanel.setBorderPainter(new FixedBorderPainter(0,0,10,0));
            }

        // Domain logon is selected first, matching setOMSLogon(true) in the constructor and the
        // "v2" card shown next.
        m_omsLogon.setState(true);

        // add login panel
        //
        m_cardLayout.show(m_loginPanel,"v2");
        setFocusComponent(m_usernameV2Text);

        // add logon choices
        //

        EwtComponent ptoplevel = new EwtComponent();
        ptoplevel.setLayout(new BorderLayout());
        // Logon-type choices sit above the login cards; when m_allowNoRepository is false the
        // north panel stays empty.
        ptoplevel.add("North", logonTypePanel);
        ptoplevel.add("South", m_loginPanel);

        // Add button bar
        EwtComponent buttonbar = createButtonPanel();
        buttonbar.setBorderPainter(new FixedBorderPainter(10,10,10,0));

        EwtComponent p2 = new EwtComponent();
        p2.setLayout(new BorderLayout());
        p2.setBorderPainter(new FixedBorderPainter(10,10,0,10));

        p2.add("Center",ptoplevel);
        p2.add("South",buttonbar);

        // adding all controls
        //
        m_centerPanel.setLayout(new BorderLayout(5,0));
        m_centerPanel.add("West",imagePanel);
        m_centerPanel.add("Center",p2);
        }

//-----------------------------------------------------------------------------

    private boolean initDomainCombo(Applet i_applet)
        {
        // Returns true when the registry has no domains. A registry error shows alert 1004 and
        // exits the application with status 1. The combo is refilled only when the read succeeded.
        boolean isInitOMS = false;
        boolean unexpectedSchema = false;
        Domain[] domains = null;
        try
            {
            domains = Domain.getDomains(m_clientReg);
            }
        catch (UnexpectedRegistrySchemaException e)
            {
            VxxtTRACE.out("Encountered unexpected schema for a domain in the client registry.  " + e.getMessage(),16);
            unexpectedSchema = true;
            }
        catch (RegistryException e)
            {
            VxxtTRACE.out("Client registry failed.  " + e.getMessage(),16);
            unexpectedSchema = true;
            }

        if (!unexpectedSchema)
            {
            if (domains == null || domains.length == 0)
                {
                VxxtTRACE.out("No domains found in the client registry.",16);
                isInitOMS = true;
                }
            // Removes items from the last index down so each removal leaves the remaining indices
            // valid.
            for (int i=m_domainCombo.getItemCount()-1; i >= 0; i--)
                {
                String domainStr = m_domainCombo.getItem(i);
                m_domainCombo.remove(domainStr);
                }
            if(domains != null)
                {
                for (int i=0; i<domains.length; i++)
                    {
                    // Each domain appears under its server name, which is also the value
                    // executeLogon stores as the domain.
                    m_domainCombo.addItem(domains[i].getServerName());
                    }
                }
            }
        else
            {
            String message = m_msgBundle.getMessage("1004", true);
            Alert alert = new AppAlert(m_frame, message, 0, 1);
            alert.runAlert();
            m_application.exit(1);
            }
        return isInitOMS;
        }

//-----------------------------------------------------------------------------

    private void initThickClientRegistry()
        {
        try
            {
            // On failure the error is only traced and m_clientReg keeps its previous value, null
            // on the first dialog.
            m_clientReg = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
            }
        catch (RegistryException e)
            {
            VxxtTRACE.out("Failed to open client registry.  " + e.getMessage(),16);
            }
        }

    //-----------------------------------------------------------------------------

    protected void initialize()
        {
        // Creates m_centerPanel, the container that initControls fills.
        setLayout(new BorderLayout());

        m_centerPanel = new EwtComponent();
        add("Center", m_centerPanel);
        }

    //-----------------------------------------------------------------------------

    private static boolean isOMSLogon()
        {
        return m_isOMSLogon;
        }

    //-----------------------------------------------------------------------------

    public void itemStateChanged(ItemEvent evt)
    	{
	    // A selected index is mapped to a card name by adding one, so index 0 shows "CRED1".
	    if (evt.getSource() == m_serviceChoice )
	        {
	        int pos = m_serviceChoice.getSelectedIndex() + 1;
	        m_cardLayout.show(m_loginPanel,new String("CRED"+pos));
	        }
	    else if (evt.getSource() == m_omsLogon)
	        {
		// The flag is set before enableOKButton, which reads it to decide which fields to check.
		setOMSLogon(true);
	        m_cardLayout.show(m_loginPanel,"v2");
	        m_usernameV2Text.requestFocus();
	        enableOKButton();
	        }
	    else if (evt.getSource() == m_noLogon)
	        {
	        setOMSLogon(false);
	        m_cardLayout.show(m_loginPanel,"no");
	        enableOKButton();
	        }
	}
    //-----------------------------------------------------------------------------

    public boolean makeVisible()
        {
        // Read by the caller to decide whether to show the dialog; false after a successful
        // quick-login setup.
        return m_makevisible;
        }

    //-----------------------------------------------------------------------------

    public void okDialogDone(boolean ok, VtdOKDialog sender)
        {
        }

    //-----------------------------------------------------------------------------

    private static void setOMSLogon(boolean i_isOMSLogon)
        {
        m_isOMSLogon = i_isOMSLogon;
        }

    //-----------------------------------------------------------------------------

    private void showManageDomainsDialog()
        {
        // The combo is reloaded from the registry after the dialog's setVisible call returns,
        // picking up any domains added or removed.
        new ManageDomainsDialog(m_frame, m_clientReg).setVisible(true);

        initDomainCombo(m_applet);
        }

    //-----------------------------------------------------------------------------

    public void showQuickTour()
        {
        m_application.showQuickTour();
        }

    //-----------------------------------------------------------------------------

    public void textValueChanged(TextEvent i_evt)
        {
        // Rechecks the OK button state after each text change.
        enableOKButton();
        }

    //-----------------------------------------------------------------------------

    private boolean tryLogon()
        throws Exception
        {
        Vtd.TRACE("VtdRepLogonDialog.tryLogon");

        // Without a repository username there is nothing to connect with, and the method returns
        // false so executeLogon skips validation.
        if (m_username != null)
            {
            m_application.getAppContext().setRepositoryUsername(m_username);
            m_application.getAppContext().setRepositoryPassword(m_password);

            // A null service is stored as an empty string in both the app context and the
            // credentials.
            if (m_service != null)
                m_application.getAppContext().setRepositoryService(m_service);
            else
                m_application.getAppContext().setRepositoryService("");

            if (m_service == null)
                m_service = "";
            // The fourth credential field is left empty, and the locale is the default locale's
            // string form, for example "en_US".
            VxxTargetCredentials i_vtc = new VxxTargetCredentials (
                m_username, m_password, m_service, "", Locale.getDefault().toString());

            m_session.setCredentials(i_vtc);

            Vtd.TRACE("  * initialized session, connecting...");

            VtdApp.setProgress(VtdMsgStr.getMessage("5561"));

            // Any connect failure propagates as an exception to executeLogon, which deregisters
            // the application and calls handleError.
            VtdSession.connectToRepository();

            return true;
            }

        return false;
        }

    }
