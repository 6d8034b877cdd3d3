package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * PasswordPropertyPage - the password property page for user. Extends
 * AddUserPropertyPage.
 * 
 */
public class PasswordPropertyPage extends AddUserPropertyPage implements
        ItemListener {

    private String m_verify = null;
    private LWCheckboxGroup passwordGroup = null;
    private LWCheckbox systemPasswordCheck = null;
    private LWCheckbox userPasswordCheck = null;
    private LWCheckbox m_changePwdCheck = null;
    private boolean m_isPwdChanged = false;
    private boolean systemSelected = false;

    /**
     * Constructs the Password Property Page.
     * 
     * @param guiObject
     *                the AddUserGuiObject
     * @param panelLabel
     *                the Label for the panel
     * @param imageLoader
     *                the Image Loader
     * @param isEditMode
     *                the Mode
     */
    public PasswordPropertyPage(AddUserGuiObject guiObject, String panelLabel,
            ImageLoader imageLoader, boolean isEditMode) {
        super(guiObject, panelLabel, imageLoader, isEditMode);
        // Only a new user starts out with the password marked as changed. In edit mode it stays
        // false until the change checkbox is ticked, and setChangePwd(false) at the end of
        // createControlPanel keeps it false.
        if (!super.m_guiObject.isEditMode()) {
            m_isPwdChanged = true;
        }
        // This matches the system checkbox, which is created already selected. isValidEntries then
        // skips the empty-field check until the user picks the other choice.
        this.systemSelected = true;
    }

    /**
     * createControlPanel - supplies the control panel. Returns a Container
     * populated with all control fields.
     * 
     * @param gb
     *                the GridBagLayout.
     * 
     */
    protected EwtContainer createControlPanel(GridBagLayout gb) {
        EwtContainer container = new EwtContainer();

        GridBagConstraints constraints = null;

        container.setLayout(gb);

        // The change-password checkbox exists only in edit mode. In create mode m_changePwdCheck
        // stays null, so itemStateChanged never matches it as an event source.
        if (super.m_guiObject.isEditMode()) {
            m_nlsString = m_msgBundle.getMessage("0311", false);
            m_changePwdCheck = new LWCheckbox(m_nlsString, false);
            m_changePwdCheck.addItemListener(this);
            constraints = new GridBagConstraints();
            constraints.anchor = GridBagConstraints.NORTHEAST;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.insets = getPreferedInsets();
            gb.setConstraints(m_changePwdCheck, constraints);
            container.add(m_changePwdCheck);
        }

        // Both choices share this group, so they act as radio buttons: selecting one deselects the
        // other. Each one's SELECTED event drives the matching handler.
        passwordGroup = new LWCheckboxGroup();
        m_nlsString = getMessage("SYSTEM_PASSWORD_LABEL");
        systemPasswordCheck = new LWCheckbox(m_nlsString, true, passwordGroup);

        systemPasswordCheck.addItemListener(this);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = getPreferedInsets();
        gb.setConstraints(systemPasswordCheck, constraints);
        container.add(systemPasswordCheck);

        // This is a plain text field, not a password field, so the generated system password is
        // shown readably. initializePageFieldValues fills it and makes it read-only.
        systemPasswordField = new LWTextField();
        systemPasswordField.addTextListener(this);
        constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = getPreferedInsets();
        gb.setConstraints(systemPasswordField, constraints);
        container.add(systemPasswordField);

        m_nlsString = getMessage("SELECT_PASSWORD_LABEL");
        userPasswordCheck = new LWCheckbox(m_nlsString, false, passwordGroup);
        userPasswordCheck.addItemListener(this);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = getPreferedInsets();
        gb.setConstraints(userPasswordCheck, constraints);
        container.add(userPasswordCheck);

        m_nlsString = getMessage("ENTER_PASSWORD_LABEL");
        this.userPassword = new LWLabel(m_nlsString, 1);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = getPreferedInsets();
        gb.setConstraints(userPassword, constraints);
        container.add(userPassword);

        // This field and the verify field must exist before handleSystemSelected or setChangePwd
        // runs, because both dereference them without null checks.
        this.userPasswordField = new LWPasswordField();
        userPasswordField.addTextListener(this);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = getPreferedInsets();
        gb.setConstraints(userPasswordField, constraints);
        container.add(userPasswordField);

        m_nlsString = getMessage("VERIFY_PASSWORD_LABEL");
        this.verifyPassword = new LWLabel(m_nlsString, 1);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = getPreferedInsets();
        gb.setConstraints(verifyPassword, constraints);
        container.add(verifyPassword);

        this.verifyPasswordField = new LWPasswordField();
        verifyPasswordField.addTextListener(this);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = getPreferedInsets();
        gb.setConstraints(verifyPasswordField, constraints);
        container.add(verifyPasswordField);

        // This runs last because setChangePwd touches every control created above. Calling it
        // earlier would hit null fields.
        if(super.m_guiObject.isEditMode()) {

            debug("createControlPanel: no new password set..");
            setChangePwd(false); // disable is default

        }

        return container;
    }

    /**
     * createControlPanelList - nothing to do for this page.
     * 
     */
    protected void createControlPanelList() {
    }

    /**
     * createSearchCriteriaPanel - the SearchCriteriaPanel is not used for the
     * console property page. Returns null
     * 
     */
    protected EwtContainer createSearchCriteriaPanel() {
        return null;
    }

    /**
     * debug - writes a trace message prefixed with the class name.
     */
    protected void debug(String msg) {
        AdminTRACE.out("PasswordPropertyPage: " + msg);
    }

    /**
     * getControlPanelTitle - returns the title for this property page.
     * 
     */
    protected String getControlPanelTitle() {
        return super.getControlPanelTitle();

    }

    /**
     * getControlPanelYWeight - returns the weight with which the control panel
     * is set. 1.0 causes it to absorb all the space in the panel depending on
     * its layout.
     * 
     */
    protected double getControlPanelYWeight() {
        return 1.0;
    }

    /**
     * getDefaultPassword - called to recover the users default password. This
     * call is delegated to the AddUserGuiObject.
     * 
     */
    protected String getDefaultPassword() {
        String defaultPassword = null;
        if (super.m_guiObject != null) {
            defaultPassword = super.m_guiObject.getDefaultPassword();
        }

        return defaultPassword;
    }

    /**
     * get default system password
     */
    private String getDefaultSysPassword() {
        String sysPassword = "";
        // The cast assumes the app component is an EsmaSecurityComponent. A null component leaves
        // the empty default in place.
        EsmaSecurityComponent esc = (EsmaSecurityComponent) this.m_guiObject
                .getAppComponent();
        ;
        if (esc != null) {
            sysPassword = esc.getSysPassword();
        }

        return sysPassword;
    }

    /**
     * getInitialBase - returns the fixed initial base.
     * 
     */
    private String getInitialBase() {
        return "o=acme,c=us";
    }

    /**
     * getPreferedFieldInsets - provides the standard prefered Insets for a
     * field (non-label). Returns 5, 5, 0, 5
     * 
     */
    private Insets getPreferedFieldInsets() {
        return new Insets(5, 5, 0, 5);
    }

    /**
     * getPreferedInsets - provides the standard prefered Insets used in this
     * GUI.
     * 
     */
    private Insets getPreferedInsets() {
        // The no-argument form always asks for label insets, so every control on this page gets
        // (5, 5, 0, 15), with 15 pixels on the right.
        return this.getPreferedInsets(true);
    }

    /**
     * getPreferedInsets - provides the standard prefered Insets used in this
     * GUI.
     * 
     */
    private Insets getPreferedInsets(boolean isLabel) {

        Insets prefInsets = null;
        if (isLabel) {
            prefInsets = getPreferedLabelInsets();
        } else {
            prefInsets = getPreferedFieldInsets();
        }
        return prefInsets;
    }

    /**
     * getPreferedLabelInsets - provides the standard prefered Insets for a
     * label. Returns 5, 5, 0, 15
     * 
     */
    private Insets getPreferedLabelInsets() {
        return new Insets(5, 5, 0, 15);
    }

    /**
     * handleChangePwdChecked - enables or disables password changing
     * depending on the checkbox state.
     * 
     */
    private void handleChangePwdChecked(int changePwd) {
        // Any other state code is ignored, so only a real toggle flips m_isPwdChanged.
        if (changePwd == ItemEvent.SELECTED) {
            setChangePwd(true);
        } else if (changePwd == ItemEvent.DESELECTED) {
            setChangePwd(false);
        }
    }

    /**
     * handleEnterSelected - called from the ItemListener when Enter Specific
     * password checkbox is selected.
     * 
     */
    private void handleEnterSelected() {

        // This only re-enables editing. Text cleared by the earlier system selection stays empty,
        // so the user must type both values again.
        this.userPasswordField.setEditable(true);
        this.verifyPasswordField.setEditable(true);
        this.userPassword.setEnabled(true);
        this.verifyPassword.setEnabled(true);
        this.systemSelected = false;
    }

    /**
     * handleSystemSelected - called from the ItemListener when System Specific
     * password checkbox is selected.
     * 
     */
    private void handleSystemSelected() {

        // Clearing the text fires TextEvents, which pass through handleUserFieldEvent. That writes
        // an empty password into m_userRec and empties m_verify.
        this.userPasswordField.setText("");
        this.userPassword.setEnabled(false);
        this.verifyPasswordField.setText("");
        this.verifyPassword.setEnabled(false);
        this.userPasswordField.setEditable(false);
        this.verifyPasswordField.setEditable(false);
        // This flag is set last and is what isSystemPassword reports. The checkbox state itself is
        // never read back.
        this.systemSelected = true;
    }

    /**
     * handleUserFieldEvent - called from the TextListener. Depending on the
     * event the model is updated.
     * 
     * @param f
     *                the TextEvent.
     * 
     */
    public void handleUserFieldEvent(TextEvent f) {
        // Keystrokes go straight into the record, while the verify text is only kept locally. The
        // two are compared later, when setClientNewUser hands both to the gui object.
        if (f.getSource() == userPasswordField) {
            String passwordField = this.userPasswordField.getText();
            m_userRec.setPassword(passwordField);
        } else if (f.getSource() == verifyPasswordField) {
            m_verify = verifyPasswordField.getText();
        }

    }

    /**
     * initalizePageForCreate - initializes the display for viewing the
     * properties of a new user.
     * 
     */
    protected void initalizePageForCreate() {

        // Override this to specify custom functions
    }

    /**
     * initalizePageForEdit - initializes the display for viewing the properties
     * of an existing user.
     * 
     */
    protected void initalizePageForEdit() {

        // Override this to specify custom functions
    }

    /**
     * initializePageFieldValues - initializes the display with values from the
     * model.
     * 
     */
    protected void initializePageFieldValues() {

        // set the default password
        this.handleSystemSelected();
        // The system choice is forced first, so the page always opens on the generated password
        // with the manual fields cleared and locked.
        this.systemPasswordField.setText(this.getDefaultSysPassword());
        this.systemPasswordField.setEditable(false);

    }

    public boolean isPwdChanged() {
        return this.m_isPwdChanged;
    }

    public boolean isSystemPassword() {
        return systemSelected;
    }

    public boolean isValidEntries() {
        debug("isValidEntries() entered");
        // Only the manual choice is validated. With the system choice, or before the fields exist,
        // this returns true. Matching of the two values is not checked here.
        if (!systemSelected && userPasswordField != null
                && verifyPasswordField != null) {
            // An empty user or verify field raises alert "0309" and blocks the page. For example,
            // "abc" with an empty verify field fails this check.
            if (userPasswordField.getText().compareTo("") == 0
                    || verifyPasswordField.getText()
                            .compareTo("") == 0) {
                showAlert(m_msgBundle.getMessage("0309", false),
                        0, 1);
                return false;
            }

        }
        return true;
    }

    /**
     * Respond to an itemStateChanged event.
     * 
     * @param e
     *                the itemStateChanged event
     */
    public void itemStateChanged(ItemEvent e) {

        int stateChanged = e.getStateChange();

        // Only SELECTED matters for the two group checkboxes. The DESELECTED event from the other
        // box in the group is ignored, so each switch runs exactly one handler.
        if (e.getSource() == systemPasswordCheck) {
            if (stateChanged == ItemEvent.SELECTED) {
                this.handleSystemSelected();
            }
        } else if (e.getSource() == userPasswordCheck) {
            if (stateChanged == ItemEvent.SELECTED) {
                this.handleEnterSelected();
            }
        } else if (e.getSource() == m_changePwdCheck) { // edit mode only
            if (stateChanged == ItemEvent.SELECTED
                    || stateChanged == ItemEvent.DESELECTED) {
                this.handleChangePwdChecked(stateChanged);
            }
        }
    }

    /**
     * setChangePwd - enables the password choices, or clears and disables
     * all password controls.
     * 
     */
    private void setChangePwd(boolean change) {

        debug("setChangePwd: " + change);
        // The flag is updated before the controls, so isPwdChanged matches the checkbox even while
        // the handlers below fire text events.
        m_isPwdChanged = change;

        if (change) {

            systemPasswordCheck.setEnabled(true);
            userPasswordCheck.setEnabled(true);

            // Re-enabling always resets to the system choice. Any earlier manual selection is
            // discarded.
            this.passwordGroup.setSelectedCheckbox(this.systemPasswordCheck);
            this.handleSystemSelected();

        } else { // disable

            // Clearing happens before editing is locked, and it also pushes an empty password into
            // m_userRec through handleUserFieldEvent. The system field keeps its text.
            this.userPasswordField.setText("");
            this.userPasswordField.setEditable(false);
            this.userPassword.setEnabled(false);

            this.verifyPasswordField.setText("");
            this.verifyPassword.setEnabled(false);
            this.verifyPasswordField.setEditable(false);

            systemPasswordCheck.setEnabled(false);
            userPasswordCheck.setEnabled(false);

        }

    }


    /**
     * setClientNewUser - sets the user password attributes. The
     * AddUserGuiObject does this.
     * 
     * @param userRec
     *                the UserRec being set.
     * 
     */
    protected void setClientNewUser(UserRec userRec) {
        // m_verify is whatever the verify field last held. It is null if that field never fired a
        // text event.
        super.m_guiObject.updateUserPasswordForCreate(userRec, m_verify);
    }
}
