package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Java;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosJavaSource;
import oracle.sysman.vbo.vbos.VbosJavaSourceHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * A property page which represents a Java Source object.
 * This page is derived from the VtoDBPropertyPage class.  <p>
 *
 * life cycle of an object:
 * <ul>
 * <li>1. construction
 * <li>2. onCreate
 * <li>3. attach to GUI
 * <li>4. onActivate, optional, maybe called many times
 * <li>5. onApply or onReset
 * <li>6. onDestroy, & goto 2 or end

 * </ul>
 *
 * The page is created with the constructor:
 * <pre>
 *   VtosJavaSourceGenPage (VbosJavaSource obj, VtosJavaSource wiz)
 * </pre>
 *
 */
class VtosJavaSourceGenPage extends VtoDBPropertyPage
    implements FocusListener, ItemListener, ActionListener, TextListener, ComponentListener, WindowListener
{
    /**
     * A handle to a resource bundle for this class.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

    //--------------------------------------------------
    //Instance Variables

    private ImageBundle m_imgBundle;
    private ImageCanvas image;

    private LWLabel nameLabel;
    private VtxQuotedTextField nameField;
    private LWLabel schemaLabel;
    private LWChoice schemaChoice;
    private LWLabel srcJavaSourceTypNamLabel;
    private CodeEditor sourceArea;
    private LWLabel statusLabel;
    private LWLabel statusValueLabel;
    private LWButton compileButton;
    private LWButton showHideErrorsButton;
    private LWButton errorDialogHideButton;

    private boolean errorsNeedInit = true;
    private VtosPLSqlObjShowErrDialog errorDialog = null;

    private String displayName = "";
    //--------------------------------------------------

    private VbosJavaSource obj;

    private VtosSchemaSQLList sqlList;

    /**
     * Creates a new VtosJavaSourceGenPage object
     *
     * @param obj   the Java Source object shown by this page
     * @param wiz   the owning Java Source
     */
    public VtosJavaSourceGenPage(VbosJavaSource obj, final VtosJavaSource wiz)
    {
        // The page title comes from message "3016" of the Vtos bundle; the owning sheet is passed
        // up so the page can reach it through getPS() and getVtoObject().
        super(m_msgBundle.getMessage("3016", false), wiz);
        this.obj = obj;

        sqlList = new VtosSchemaSQLList();
        // Reinitialising on apply makes initializePage run again after an apply, so the name,
        // source and compile status shown match what was stored.
        setReinitOnApply(true);
    }

    /**
     * Fires when a user has selected an action item(a button) <p>
     *
     * @param e fired Event
     */
    public void actionPerformed(ActionEvent e)
    {
        // In ASM mode the compile and error buttons do nothing; the bottom panel is not built in
        // that mode anyway.
        if (isASMMode())
        {
            return;
        }

        if (e.getSource() == compileButton)
        {
            pressedCompileButton();
        }
        else if ((e.getSource() == showHideErrorsButton) || (e.getSource() == errorDialogHideButton))
        {
            pressedShowHideErrorsButton();
        }
    }

    public void componentHidden(ComponentEvent componentevent)
    {
    }

    public void componentMoved(ComponentEvent componentevent)
    {
    }

    public void componentResized(ComponentEvent componentevent)
    {
    }

    public void componentShown(ComponentEvent componentevent)
    {
        setInitialFocus();
    }

    /**
     * Find and display the status of the Java Source <P>
     */
    private void displayStatus()
    {
        try
        {
            String Status = obj.getStatus();
            statusValueLabel.setText(Status);
            statusValueLabel.validate();

            // The errors button is enabled only when the status text equals message "3903" and
            // there is error text. The flag is set first, so getErrorText fetches the errors.
            errorsNeedInit = true;
            boolean enable = Status.equals(m_msgBundle.getMessage("3903", false)) && !getErrorText().equals("");
            showHideErrorsButton.setEnabled(enable);

            // Setting the flag makes the next getErrorText call fetch the errors from the object
            // again, so a dialog reopened after a compile shows the new errors.
            errorsNeedInit = true;
            if (errorDialog != null)
            {
                if (enable)
                {
                    if (errorDialog.isVisible())
                    {
                        // A visible dialog is replaced with one built from the freshly fetched
                        // error text.
                        errorDialog = VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());
                    }
                }
                else
                {
                    if (errorDialog.isVisible())
                    {
                        // When there are no longer errors to show, a visible dialog is hidden
                        // through the same toggle the button uses, so the button label is reset
                        // too.
                        pressedShowHideErrorsButton();
                    }
                }
            }
        }
        catch (VboInsufficientInitException iie)
        {
            VxxtTRACE.out("Exception: VtosJavaSourceGenPage.initializePage: " + iie.getMessage());
            // The alert is shown only for a positive init level; a zero or negative level is only
            // traced.
            if (iie.necessaryInit > 0)
            {
                Object[] args = new Object[1];
                args[0] = new Integer(iie.necessaryInit);
                showAlert(m_vtoMsgBundle.getMessage("2013", true, args), 0, 1);
            }
        }
    }

    public void focusGained(FocusEvent focusevent)
    {
    }

    /**
     * Fires when the user moves selection away from on to the other GUI component. <p>
     *
     * @param e fired Event
     */
    public void focusLost(FocusEvent e)
    {
        if (e.getComponent() == nameField)
        {
            lostFocusNameField();
        }
        else if (e.getComponent() == sourceArea)
        {
            lostFocusSourceArea();
        }
    }

    /**
     * Convert the errors returned to String format <p>
     *
     * @return String of Errors
     */
    private String getErrorText()
    {
        // The errors are joined one per line, each ending in a newline. For example, {"a", "b"}
        // gives "a\nb\n". When errorsNeedInit is false nothing is fetched and the result is "".
        String text = "";
        if (errorsNeedInit)
        {
            try
            {
                String[] errors = obj.getErrors();
                int length = errors.length;
                for (int i = 0; i < length; i++)
                {
                    String tempStr = errors[i];
                    text = text + tempStr + "\n";
                }
            }
            catch (VboInsufficientInitException iie)
            {
                VxxtTRACE.out("Exception: VtosJavaSourceGenPage.initializePage: VboInsufficientInitException " +
                        iie.necessaryInit);
                if (iie.necessaryInit > 0)
                {
                    Object[] args = new Object[1];
                    args[0] = new Integer(iie.necessaryInit);
                    showAlert(m_vtoMsgBundle.getMessage("2013", true, args), 0, 1);
                }
            }
            // The flag is cleared even when the fetch fails, so a failed fetch is not retried
            // until displayStatus sets it again.
            errorsNeedInit = false;
        }
        return text;
    }

    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }
        return m_imgBundle;
    }

    /**
     * Return the Object with which this Page is dealing with. This
     * is a type compatible for this page.
     *
     * @return obj
     */
    protected VboObject getObject()
    {
        return obj;
    }


    /**
     * Loads the object and fills the page from it.<p>
     * Initializes the name field, the schema choice and the source area,
     * and shows the compile status when editing an existing object.<P>
     */
    protected void initializePage()
    {
        // Creation mode decides whether the name and schema can be edited and whether status is
        // shown.
        boolean isCreating = getVtoObject().isCreating();
        try
        {
            // The object is initialised to level 1 before any of its name, schema or source is
            // read. The Vbo exceptions below come from this or the later getters.
            obj.init(1);
            nameField.setText(obj.getObjectName());
            nameField.setEnabled(isCreating || isASMMode());

            // Existing objects get their schema data source set again before the current schema is
            // selected.
            if (!isCreating)
            {
                VtosSchemaObject so = (VtosSchemaObject)getVtoObject();
                schemaChoice.setDataSource(so.getSchemaSource());
            }

            // select the current schema in the schema choice.
            schemaChoice.select(obj.getSchemaName());
            // the choice is only enabled when creating or in ASM mode
            schemaChoice.setEnabled(isCreating || isASMMode());
            // show the object name in the source label.
            displayName = m_msgBundle.getMessage("3144", false);
            // The label shows the text of message "3144", a space, and the object name;
            // textValueChanged rebuilds it the same way while the name is typed.
            srcJavaSourceTypNamLabel.setText(displayName + " " + obj.getObjectName());

            sourceArea.setText((obj.getSource()));

            // Status is shown only for an existing object outside ASM mode. These are the only
            // cases in which onCreatePage builds statusValueLabel and the buttons that
            // displayStatus uses.
            if (!isCreating && !isASMMode())
            {
                displayStatus();
            }
        }
        catch (VboInitFailureException ife)
        {
            VxxtTRACE.out("Exception: VtosJavaSourceGenPage.initializePage: " + ife.reason);
            showAlert(ife.reason, 0, 1);
        }
        catch (VboInsufficientInitException iie)
        {
            VxxtTRACE.out("Exception: VtosJavaSourceGenPage.initializePage: " + iie.necessaryInit);
            if (iie.necessaryInit > 0)
            {
                Object[] args = new Object[1];
                args[0] = new Integer(iie.necessaryInit);
                showAlert(m_vtoMsgBundle.getMessage("2013", true, args), 0, 1);
            }
        }

        // Help is attached only outside ASM mode.
        if (!isASMMode())
        {
            setHelpBook("master");
            setHelpTopic("VtosJavaSourceGenPage");
        }

        // Only has an effect when creating; see setInitialFocus.
        setInitialFocus();
    }


    /**
     * Fires when user selects an item in the schema choice.  <p>
     *
     * @param e fired Event
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == schemaChoice)
        {
            selectedSchemaChoice();
        }
    }

    /**
     * setObjectName upon loss of focus on the name field <p>
     */
    private void lostFocusNameField()
    {
        obj.setObjectName(nameField.getMixedCaseText());
    }

    /**
     * setSource with the new sourceArea text upon loss of focus <p>
     */
    private void lostFocusSourceArea()
    {
        try
        {
            obj.setSource(sourceArea.getText());
        }
        catch (VboInsufficientInitException iie)
        {
            VxxtTRACE.out("Exception: VtosJavaSourceGenPage.lostFocusSourceArea: " + iie.getMessage());
            if (iie.necessaryInit > 0)
            {
                Object[] args = new Object[1];
                args[0] = new Integer(iie.necessaryInit);
                showAlert(m_vtoMsgBundle.getMessage("2013", true, args), 0, 1);
            }
        }
    }

    /**
     * Construct the Java Source page<p>
     * Place the GUI components inside and set up the schema choice's data source
     */
    protected void onCreatePage()
    {
        boolean isCreating = getVtoObject().isCreating();
        image = new ImageCanvas(getImgBundle().getImage("1021"));
        setLayout(new BorderLayout());
        // Listening to the page's own component events lets componentShown move focus to the name
        // field each time the page is shown.
        addComponentListener(this);

        final GridBagLayout gbLayout = new GridBagLayout();
        final GridBagConstraints constraints = new GridBagConstraints();
        // A single constraints object is shared across the layout. GridBagLayout.setConstraints
        // stores a copy, so each field is set before a call and reset right after without
        // affecting components already placed.
        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.anchor = GridBagConstraints.NORTHWEST;

        Container con = new EwtContainer();
        con.setLayout(gbLayout);
        add(con, BorderLayout.NORTH);

        Container fl = new EwtContainer();
        fl.setLayout(new BorderLayout());
        constraints.fill = GridBagConstraints.BOTH;
        gbLayout.setConstraints(fl, constraints);
        constraints.fill = GridBagConstraints.NONE;
        fl.add(image);
        con.add(fl);

        Container labels = new EwtContainer();
        labels.setLayout(gbLayout);
        gbLayout.setConstraints(labels, constraints);

        nameLabel = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
        // REMAINDER ends the row, so the schema label starts the next row under the name label.
        constraints.gridwidth = GridBagConstraints.REMAINDER; //last in row
        gbLayout.setConstraints(nameLabel, constraints);
        constraints.gridwidth = 1;
        labels.add(nameLabel);

        schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
        // The wider top inset applies only to the schema label; it is reset right after.
        constraints.insets = new Insets(8, 1, 1, 1);
        gbLayout.setConstraints(schemaLabel, constraints);
        constraints.insets = new Insets(1, 1, 1, 1);
        labels.add(schemaLabel);
        con.add(labels);

        Container field = new EwtContainer();
        field.setLayout(gbLayout);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        gbLayout.setConstraints(field, constraints);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        // The name field takes the horizontal slack and ends its row, so the schema choice sits
        // below it.
        nameField = new VtxQuotedTextField();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER; //last in row

        gbLayout.setConstraints(nameField, constraints);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        nameField.addFocusListener(this);
        nameField.addTextListener(this);
        field.add(nameField);
        nameLabel.setLabelFor(nameField);

        schemaChoice = new LWChoice();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        gbLayout.setConstraints(schemaChoice, constraints);

        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        schemaLabel.setLabelFor(schemaChoice);
        field.add(schemaChoice);
        schemaChoice.addItemListener(this);
        con.add(field);

        con.add(field);

        final EwtContainer gbox = new EwtComponent();
        ((EwtComponent)gbox).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3900", false)));
        gbox.setLayout(new BorderLayout());

        Container sourceTypePanel = new EwtContainer();
        sourceTypePanel.setLayout(new BorderLayout());
        srcJavaSourceTypNamLabel = new LWLabel("", 1);

        sourceTypePanel.add(srcJavaSourceTypNamLabel);
        gbox.add(sourceTypePanel, BorderLayout.NORTH);

        // The editor is 20 rows by 50 columns, with Java syntax styling.
        sourceArea = new CodeEditor("", Java.getLanguage(), 20, 50);
        sourceArea.setTextStyleMap(TextStyleMap.getDefault());
        sourceArea.setLanguage(Java.getLanguage());
        sourceArea.addFocusListener(this);
        sourceArea.addTextListener(this);
        // The monospaced font is optional; without one the editor keeps its default font.
        Font mono_font = getPreferredMonoFont();
        if (mono_font != null)
        {
            sourceArea.setFont(mono_font);
        }
        gbox.add(new ScrollBox(sourceArea, 0, 0));
        add(gbox);

        // The status row and the compile and errors buttons exist only for an existing object
        // outside ASM mode. Otherwise statusValueLabel, compileButton and showHideErrorsButton
        // stay null.
        if (!isCreating && !isASMMode())
        {
            Container bottomPanel = new EwtContainer();
            bottomPanel.setLayout(new GridLayout(1, 2));

            Container statusPanel = new EwtContainer();
            statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

            statusLabel = new LWLabel(m_msgBundle.getMessage("3901", false), 1);
            statusPanel.add(statusLabel);

            // The status value starts as the "3903" text until displayStatus reads the real
            // status.
            statusValueLabel = new LWLabel(m_msgBundle.getMessage("3903", false), 1);
            statusPanel.add(statusValueLabel);

            bottomPanel.add(statusPanel);

            Container buttonPanel = new EwtContainer();
            buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

            compileButton = new LWButton(m_msgBundle.getMessage("3904", false));
            compileButton.addActionListener(this);
            buttonPanel.add(compileButton);

            showHideErrorsButton = new LWButton(m_msgBundle.getMessage("3905", false));
            showHideErrorsButton.addActionListener(this);
            buttonPanel.add(showHideErrorsButton);

            bottomPanel.add(buttonPanel);

            add(bottomPanel, BorderLayout.SOUTH);
        }

        // The schema choice's data source is set in every mode, so the choice has entries before
        // initializePage selects the current schema.
        VtosSchemaObject so = (VtosSchemaObject)getVtoObject();
        schemaChoice.setDataSource(so.getSchemaSource());
    }

    /**
     * Fires before the Page gets the focus
     */
    public void onSetActive()
    {
        super.onSetActive();
    }

    /**
     * If modified then call onApply so the Java Source can get compiled, otherwise just compile the JavaSource
     */
    private void pressedCompileButton()
    {
        UserException ue = null;
        try
        {
            // Unsaved edits are applied through the property sheet, which also reinitialises this
            // page. An unchanged object is compiled directly, and its status is refreshed here.
            if (isModified())
            {
                getPS().onApply();
            }
            else
            {
                obj.compile();
                displayStatus();
            }
        }
        catch (VboInsufficientInitException iie)
        {
            VxxtTRACE.out("Exception: VtosJavaSourceGenPage.compile: " + iie.necessaryInit);
            if (iie.necessaryInit > 0)
            {
                Object[] args = new Object[1];
                args[0] = new Integer(iie.necessaryInit);
                showAlert(m_vtoMsgBundle.getMessage("2013", true, args), 0, 1);
            }
        }
        catch (VboDataSourceUpdateException dsue)
        {
            ue = dsue;
        }
        catch (VboInitFailureException ife)
        {
            ue = ife;
        }

        // Data-source update and init failures are both reported through the sheet's no-privilege
        // error dialog.
        if (ue != null)
        {
            BufferedFrame theFrame = VtxWindowsUtil.getFrame(this);
            // When the page is not inside a frame, a new frame is made so the dialog still has an
            // owner; showAlert does the same.
            if (theFrame == null)
            {
                theFrame = new BufferedFrame();
            }
            VtoPropertySheet.showNoPrivErrorDlg(ue, theFrame);
        }
    }

    /**
     * Both the errorDialog and the showHideErrorsButton have an actionPerformed which ends up here.
     * If the Button is the action causing this call toggle the errorDialog to match.
     * if the Dialog is the action just toggle the showHideErrorsButton.
     */
    private void pressedShowHideErrorsButton()
    {
        // On the first press the dialog is created. The page listens to its window events, so
        // closing it resets the button label, and to its hide button, which is routed back to this
        // method.
        if (errorDialog == null)
        {
            errorDialog = VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());
            errorDialog.addWindowListener(this);

            errorDialogHideButton = errorDialog.getHideButton();
            errorDialogHideButton.addActionListener(this);

            showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
        }
        else
        {
            // Each later press toggles the dialog. Hiding it also detaches the hide button
            // listener, and showing it attaches that listener again, so the dialog's button and
            // the page button stay in step.
            if (errorDialog.isVisible())
            {
                errorDialog.setVisible(false);

                errorDialogHideButton.removeActionListener(this);

                showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
            }
            else
            {
                // When errors were marked stale since the last fetch, a dialog is built with the
                // fetched text; otherwise the existing dialog is shown again.
                if (errorsNeedInit)
                {
                    errorDialog = VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());
                    errorDialog.addWindowListener(this);
                    errorDialogHideButton = errorDialog.getHideButton();
                }
                else
                {
                    errorDialog.setVisible(true);
                }

                errorDialogHideButton.addActionListener(this);

                showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
            }
        }
    }

    /**
     * setSchemaName upon selection of a different Schema choice <p>
     */
    private void selectedSchemaChoice()
    {
        String schemaName = schemaChoice.getSelectedItem();
        // Selecting the schema the object already has changes nothing and does not mark the page
        // modified.
        if (schemaName.equals(obj.getSchemaName()))
        {
            return;
        }
        obj.setSchemaName(schemaName);
        setModified(true, true);
    }


    /**
     * If we are creating new JavaSource then put the focus on the nameField
     */
    public void setInitialFocus()
    {
        // Focus is moved only when creating, and only after onCreatePage has built the name field.
        if (getVtoObject().isCreating())
        {
            if (nameField != null)
            {
                nameField.requestFocus();
            }
        }
    }

    /**
     * Set the internal VboObject to as the target at which the page needs to point to.<p>
     *
     * @param JavaSourceObj The new object value
     */
    public void setObject(VboObject JavaSourceObj)
    {
        // The incoming object is narrowed to a Java Source before it is stored.
        obj = VbosJavaSourceHelper.narrow(JavaSourceObj);
    }

    public int showAlert(String message, int messageTyp, int defaultbutton)
    {
        // A null or empty message shows no alert and returns 4.
        if ((message == null) || (message.equals("")))
        {
            return 4;
        }

        BufferedFrame theFrame = VtxWindowsUtil.getFrame(this);
        if (theFrame == null)
        {
            theFrame = new BufferedFrame();
        }

        return new AppAlert(theFrame, message, messageTyp, defaultbutton).runAlert();
    }


    /**
     * Fires when the objectName text or the sourceArea text is changed. <p>
     * In show SQL mode the new text is pushed to the object right away.
     *
     * @param e fired Event
     */
    public void textValueChanged(TextEvent e)
    {
        // The source label follows the name as it is typed.
        if (e.getSource() == nameField)
        {
            srcJavaSourceTypNamLabel.setText(displayName + " " + nameField.getText() );
            // In show SQL mode the value is pushed to the object on every change, not only on
            // focus loss, so the generated SQL stays current.
            if (getIsShowSQLMode())
            {
                lostFocusNameField();
            }
        }
        else if (e.getSource() == sourceArea)
        {
            if (getIsShowSQLMode())
            {
                lostFocusSourceArea();
            }
        }

        setModified(true, true);
    }

    public void windowActivated(WindowEvent windowevent)
    {
    }

    /**
     * When the errorDialog is closed, reset the showHideErrorsButton label
     * to its show state.
     * @param e WindowEvent
     */
    public void windowClosed(WindowEvent e)
    {
        // Only close events from this page's error dialog reset the button label to its show text,
        // message "3905".
        if ((errorDialog != null) && (e.getSource() == errorDialog))
        {
            showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
        }
    }

    public void windowClosing(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    public void windowIconified(WindowEvent windowevent)
    {
    }

    public void windowOpened(WindowEvent windowevent)
    {
    }
}
