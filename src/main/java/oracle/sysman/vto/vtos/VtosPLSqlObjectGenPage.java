/*
 * Provides the general property page for a stored PL/SQL object: it shows the object's name,
 * schema and source in a PL/SQL code editor and copies user edits back into the backing
 * VbosPLSqlObject. onCreatePage builds the widgets once, and initializePage then fills them from
 * m_obj. Edits reach the object either when a field loses focus or at once in show-SQL mode. Every
 * edit marks the page modified. Only when an existing object is opened outside ASM mode does the
 * page add a status bar, Compile and Show/Hide Errors buttons, and a hidden error panel in a
 * splitter. There, m_errors, the error text rows and m_selectedRow must stay index-aligned,
 * because a click on an error row looks up the matching VbosError and selects its source line.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.CodeEditor.Position;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoShowSQLPanel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

class VtosPLSqlObjectGenPage extends VtoDBPropertyPage
        implements FocusListener, ItemListener, ActionListener, TextListener, ComponentListener, MouseListener {
    /**
     * Shared by all instances; also read by the constructor's super call, so it must be static.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
    private ImageBundle m_imgBundle;
    private ImageCanvas m_plSqlObjectImage;
    private VtxQuotedTextField m_nameField;
    private LWChoice m_schemaChoice;
    private LWLabel m_srcPlSqlObjTypNamLabel;
    /**
     * Package-private because the anonymous key listener built in onCreatePage reads it.
     */
    CodeEditor m_sourceArea;
    private LWLabel m_statusValueLabel;
    private LWButton m_compileButton;
    private LWButton m_showHideErrorsButton;
    private Splitter m_splitter = null;
    private VtoShowSQLPanel m_showErrorPanel;
    private ErrorTextArea m_errorTextArea;
    /**
     * Built only on the status-bar path of onCreatePage, so it stays null while creating or in ASM
     * mode.
     */
    LWLabel m_posLabel;
    EwtContainer m_statusPanel;
    /**
     * Holds one VbosError per row of the error text area, in the same order, so a clicked row
     * index can be used directly as an element index here.
     */
    private Vector m_errors = new Vector();
    /**
     * Row of the error area to highlight; -1 means no row, and ErrorTextArea compares each row
     * against it.
     */
    private int m_selectedRow = -1;
    private boolean m_isCreating;
    private String m_displayName = "";
    /**
     * Set before each status refresh so getErrorText rebuilds m_errors; cleared once they are
     * rebuilt.
     */
    private boolean m_errorsNeedInit = true;
    private VbosPLSqlObject m_obj;
    private VtosSchemaSQLList m_sqlList;
    /**
     * Preferred column width handed to the error text area.
     */
    private static short ERROR_DISPLAY_COLUMNS = 60;

    public VtosPLSqlObjectGenPage(VbosPLSqlObject plSqlObject, VtosSchemaObject vtoSchemaObj) {
        // The page title comes from message key 3016 of the shared Vtos bundle.
        super(m_msgBundle.getMessage("3016", false), vtoSchemaObj);
        this.m_obj = plSqlObject;
        this.m_sqlList = new VtosSchemaSQLList();
        // Turns on the base page's reinit-on-apply flag, so an apply from the Compile button goes
        // through the base class rather than this page.
        this.setReinitOnApply(true);
    }

    public void actionPerformed(ActionEvent event) {
        // In ASM mode neither button is built, so any action is ignored.
        if (this.isASMMode()) {
            return;
        }

        if (event.getSource() == this.m_compileButton) {
            this.pressedCompileButton();
        } else if (event.getSource() == this.m_showHideErrorsButton) {
            this.pressedShowHideErrorsButton();
        }

    }

    /**
     * Places one component into a GridBagLayout container; the container must already use
     * GridBagLayout or the cast fails. GridBagLayout keeps its own copy of the constraints, so a
     * fresh object per call is enough.
     */
    private void addComponent(Container container, Component component, int anchor, int fill, int gridheight,
            int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx,
            double weighty) {
        GridBagLayout layout = (GridBagLayout) container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        layout.setConstraints(component, constraints);
        container.add(component);
    }

    // Makes the source end with exactly one semicolon.
    private String checkEnding() {
        // Only the last character is tested. For example, "end;;;" is trimmed one character at a
        // time down to "end;", and "end" becomes "end;". Text ending in a space or newline gets a
        // semicolon appended after that whitespace.
        String text = this.m_sourceArea.getText();
        if (text.endsWith(";")) {
            while (text.endsWith(";;")) {
                text = text.substring(0, text.length() - 1);
            }
        } else {
            text = text.concat(";");
        }

        return text;
    }

    public void componentHidden(ComponentEvent event) {
    }

    public void componentMoved(ComponentEvent event) {
    }

    public void componentResized(ComponentEvent event) {
    }

    public void componentShown(ComponentEvent event) {
        this.setInitialFocus();
    }

    /**
     * Shows the object's current status and enables Show/Hide Errors only when the status equals
     * the bundle text for key 3903. This is the same text the status label starts with.
     */
    private void displayStatus() {
        try {
            String status = this.m_obj.getStatus();
            this.m_statusValueLabel.setText(status);
            this.m_statusValueLabel.validate();
            boolean errorStatus = status.equals(m_msgBundle.getMessage("3903", false));
            this.m_showHideErrorsButton.setEnabled(errorStatus);
            // Forces getErrorText to fetch the errors again, so m_errors matches the status just
            // read.
            this.m_errorsNeedInit = true;
            String errorText = this.getErrorText();
            // The error panel is refreshed only while it is visible. A non-error status hides it
            // and puts back the show label (key 3905).
            if (this.m_errorTextArea != null && this.m_errorTextArea.isVisible()) {
                if (errorStatus) {
                    this.m_errorTextArea.setText(errorText);
                    this.validate();
                } else {
                    this.m_showErrorPanel.setVisible(false);
                    ((PushButton) this.m_showHideErrorsButton)
                            .setLabel(m_msgBundle.getMessage("3905", false));
                    this.validate();
                }
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtosPLSqlObjectGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

    }

    public void focusGained(FocusEvent event) {
    }

    public void focusLost(FocusEvent event) {
        // Leaving a field is the normal point at which edits are copied into m_obj;
        // textValueChanged does it sooner only in show-SQL mode.
        if (event.getComponent() == this.m_nameField) {
            this.lostFocusNameField();
        } else if (event.getComponent() == this.m_sourceArea) {
            this.lostFocusSourceArea();
        }

    }

    // Rebuilds the error list once per status refresh, one error per line.
    private String getErrorText() {
        String text = "";
        // On a repeated call without a refresh, this returns an empty string and leaves m_errors
        // as it was.
        if (this.m_errorsNeedInit) {
            try {
                VbosError[] errors = this.m_obj.getErrors();
                // When the object reports no error array, m_errors keeps its previous contents and
                // the rebuild flag stays set.
                if (errors == null) {
                    return text;
                }

                this.m_errors.removeAllElements();

                for (int i = 0; i < errors.length; ++i) {
                    VbosError error = errors[i];
                    this.m_errors.addElement(error);
                    // Each row is built as message 4631, then the line number, message 4632, the
                    // column, message 4633 and the error text.
                    String line = m_msgBundle.getMessage("4631", false) + error.lineNum
                            + m_msgBundle.getMessage("4632", false) + error.columnNum + m_msgBundle.getMessage("4633", false)
                            + error.errorText;
                    line.trim();
                    // Newlines inside the compiler text are turned into spaces, so each error
                    // takes exactly one row. mouseClicked depends on this to map row N to m_errors
                    // element N.
                    while (line.indexOf("\n") != -1 || line.indexOf("\r") != -1) {
                        line = line.replace('\n', ' ').replace('\r', ' ');
                    }

                    // With two errors the result is "row1\nrow2\n", which gives rows 0 and 1.
                    text = text + line + "\n";
                }
            } catch (VboInsufficientInitException e) {
                VxxtTRACE.out("Exception: VtosPLSqlObjectGenPage.initializePage: " + e.getMessage());
                e.printStackTrace();
            }

            this.m_errorsNeedInit = false;
        }

        return text;
    }

    /**
     * Creates the Vtos image bundle lazily, on first use.
     */
    private ImageBundle getImgBundle() {
        if (this.m_imgBundle == null) {
            this.m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtos");
        }

        return this.m_imgBundle;
    }

    protected VboObject getObject() {
        return this.m_obj;
    }

    /**
     * Selects from column 0 to column 200 of the given zero-based row and moves focus to the
     * editor. A row of -1 does nothing.
     */
    private void gotoLocation(CodeEditor editor, int row) {
        if (row == -1) {
            return;
        }

        Position start = editor.getPosition(0, row);
        Position end = editor.getPosition(200, row);
        editor.requestFocus();
        editor.select(start, end);
    }

    protected void initializePage() {
        try {
            // Loads the object's data before any getter below is called. A load failure is only
            // traced, and focus is still set afterwards.
            this.m_obj.init(1);
            this.m_nameField.setText(this.m_obj.getObjectName());
            // Name and schema can be edited only while creating or in ASM mode. For an existing
            // object they are shown read-only.
            this.m_nameField.setEnabled(this.m_isCreating || this.isASMMode());
            VtosSchemaObject vtoObject;
            if (!this.m_isCreating) {
                // For an existing object, the schema list is bound again to the schema object's
                // source before the current schema is selected.
                vtoObject = (VtosSchemaObject) this.getVtoObject();
                this.m_schemaChoice.setDataSource(vtoObject.getSchemaSource());
            }

            this.m_schemaChoice.select(this.m_obj.getSchemaName());
            this.m_schemaChoice.setEnabled(this.m_isCreating || this.isASMMode());
            int plSqlObjectType = this.m_obj.getPLSqlObjectType();
            // Type codes 3, 5, 6 and 15 each pick their own caption for the source label; any
            // other code uses message 3007.
            if (plSqlObjectType == 3) {
                this.m_displayName = m_msgBundle.getMessage("3003", false);
            } else if (plSqlObjectType == 5) {
                this.m_displayName = m_msgBundle.getMessage("3006", false);
            } else if (plSqlObjectType == 6) {
                this.m_displayName = m_msgBundle.getMessage("3005", false);
            } else if (plSqlObjectType == 15) {
                this.m_displayName = m_msgBundle.getMessage("8891", false);
            } else {
                this.m_displayName = m_msgBundle.getMessage("3007", false);
            }

            this.m_srcPlSqlObjTypNamLabel
                    .setText(this.m_displayName + " " + this.m_obj.getObjectName());
            String source = this.m_obj.getSource();
            int length = source.length();
            // Drops one trailing identifier-ignorable character, such as a NUL, from the loaded
            // source. A one-character source is left as it is.
            if (length > 1 && Character.isIdentifierIgnorable(source.charAt(length - 1))) {
                source = source.substring(0, length - 1);
            }

            this.m_sourceArea.setText(source);
            // The status widgets exist only on this path, so displayStatus must not run while
            // creating or in ASM mode.
            if (!this.m_isCreating && !this.isASMMode()) {
                this.displayStatus();
            }
        } catch (VboInitFailureException e) {
            VxxtTRACE.out("Exception: VtosPLSqlObjectGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtosPLSqlObjectGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

        this.setInitialFocus();
    }

    public void itemStateChanged(ItemEvent event) {
        if (event.getSource() == this.m_schemaChoice) {
            this.selectedSchemaChoice();
        }

    }

    /**
     * Copies the name only while the property sheet reports the object valid. getMixedCaseText
     * supplies the text as the quoted field holds it.
     */
    private void lostFocusNameField() {
        if (this.getPS().isObjectValid()) {
            this.m_obj.setObjectName(this.m_nameField.getMixedCaseText());
        }

    }

    private void lostFocusSourceArea() {
        try {
            if (this.getPS().isObjectValid()) {
                // The source is normalized to a single trailing semicolon before it is stored.
                this.m_obj.setSource(this.checkEnding());
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtosPLSqlObjectGenPage.lostFocusSourceArea: " + e.getMessage());
            e.printStackTrace();
        }

    }

    public void mouseClicked(MouseEvent event) {
        if (event.getComponent() == this.m_sourceArea) {
            Position endPosition = this.m_sourceArea.getSelectionEndPosition();
            // Shows the caret as one-based (line, column): row 0 and column 4 appear as "(1,5)".
            this.m_posLabel.setText("(" + (endPosition.getRow() + 1) + "," + (endPosition.getColumn() + 1) + ")");
            ((EwtComponent) this.m_statusPanel).validate();
        } else if (event.getComponent() == this.m_errorTextArea) {
            Position endPosition = this.m_errorTextArea.getSelectionEndPosition();
            // The clicked row becomes the highlighted row even when it lies beyond the last error.
            // In that case the source selection does not move.
            this.m_selectedRow = endPosition.getRow();
            if (endPosition.getRow() < this.m_errors.size()) {
                VbosError error = (VbosError) this.m_errors.elementAt(endPosition.getRow());
                int row = error.lineNum - 1;
                if (error.lineNum == 0) {
                    row = 0;
                }

                this.gotoLocation(this.m_sourceArea, row);
                Position startPosition = this.m_sourceArea.getSelectionStartPosition();
                this.m_posLabel.setText(
                        "(" + (startPosition.getRow() + 1) + "," + (startPosition.getColumn() + 1) + ")");
                ((EwtComponent) this.m_statusPanel).validate();
            }
        }

    }

    public void mouseEntered(MouseEvent event) {
    }

    public void mouseExited(MouseEvent event) {
    }

    public void mousePressed(MouseEvent event) {
    }

    public void mouseReleased(MouseEvent event) {
    }

    protected void onCreatePage() {
        // Decides once which layout is built. Because the status-bar path depends on it, later
        // code must check the same condition before using those widgets.
        this.m_isCreating = this.getVtoObject().isCreating();
        int plSqlObjectType = this.m_obj.getPLSqlObjectType();
        // Type codes 3, 7 and 5 each pick their own header image; any other code uses image 1008.
        if (plSqlObjectType == 3) {
            this.m_plSqlObjectImage = new ImageCanvas(this.getImgBundle().getImage("1006"));
        } else if (plSqlObjectType == 7) {
            this.m_plSqlObjectImage = new ImageCanvas(this.getImgBundle().getImage("1009"));
        } else if (plSqlObjectType == 5) {
            this.m_plSqlObjectImage = new ImageCanvas(this.getImgBundle().getImage("1007"));
        } else {
            this.m_plSqlObjectImage = new ImageCanvas(this.getImgBundle().getImage("1008"));
        }

        this.setLayout(new BorderLayout());
        this.addComponentListener(this);
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(1, 1, 1, 1);
        // 18 is GridBagConstraints.NORTHWEST. Fill values 0, 1 and 2 below are NONE, BOTH and
        // HORIZONTAL, and gridwidth 0 is REMAINDER.
        constraints.anchor = 18;
        // The header has three GridBag columns: image, labels and fields. One layout instance and
        // one mutable constraints object are shared by the header and its inner panels, so each
        // change is undone right after it is stored.
        Container headerPanel = (Container) (new EwtContainer());
        headerPanel.setLayout(layout);
        this.add(headerPanel, "North");
        Container imagePanel = (Container) (new EwtContainer());
        imagePanel.setLayout(new BorderLayout());
        constraints.fill = 1;
        layout.setConstraints(imagePanel, constraints);
        constraints.fill = 0;
        imagePanel.add(this.m_plSqlObjectImage);
        headerPanel.add(imagePanel);
        Container labelPanel = (Container) (new EwtContainer());
        labelPanel.setLayout(layout);
        layout.setConstraints(labelPanel, constraints);
        LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
        // REMAINDER ends the row, so the name label and the schema label sit in separate rows.
        constraints.gridwidth = 0;
        constraints.ipady = 7;
        layout.setConstraints(nameLabel, constraints);
        constraints.gridwidth = 1;
        labelPanel.add(nameLabel);
        LWLabel schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
        layout.setConstraints(schemaLabel, constraints);
        labelPanel.add(schemaLabel);
        headerPanel.add(labelPanel);
        constraints.ipady = 0;
        Container fieldPanel = (Container) (new EwtContainer());
        fieldPanel.setLayout(layout);
        constraints.fill = 2;
        // Only the field panel gets horizontal weight, so extra width goes to the text field and
        // the schema list.
        constraints.weightx = 1.0D;
        layout.setConstraints(fieldPanel, constraints);
        constraints.fill = 0;
        constraints.weightx = 0.0D;
        this.m_nameField = new VtxQuotedTextField();
        constraints.fill = 2;
        constraints.weightx = 1.0D;
        constraints.gridwidth = 0;
        layout.setConstraints(this.m_nameField, constraints);
        constraints.fill = 0;
        constraints.weightx = 0.0D;
        constraints.gridwidth = 1;
        this.m_nameField.addFocusListener(this);
        this.m_nameField.addTextListener(this);
        fieldPanel.add(this.m_nameField);
        nameLabel.setLabelFor(this.m_nameField);
        this.m_schemaChoice = new LWChoice();
        constraints.fill = 2;
        constraints.weightx = 1.0D;
        layout.setConstraints(this.m_schemaChoice, constraints);
        constraints.fill = 0;
        constraints.weightx = 0.0D;
        fieldPanel.add(this.m_schemaChoice);
        this.m_schemaChoice.addItemListener(this);
        headerPanel.add(fieldPanel);
        schemaLabel.setLabelFor(this.m_schemaChoice);
        EwtContainer sourcePanel = (EwtContainer) (new EwtContainer());
        sourcePanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3900", false)));
        sourcePanel.setLayout(new BorderLayout());
        Container sourceLabelPanel = (Container) (new EwtContainer());
        sourceLabelPanel.setLayout(new BorderLayout());
        this.m_srcPlSqlObjTypNamLabel = new LWLabel("", 1);
        sourceLabelPanel.add(this.m_srcPlSqlObjTypNamLabel);
        sourcePanel.add(sourceLabelPanel, "North");
        // The source editor uses PLSQL syntax styling; a preferred monospace font, if one is
        // available, replaces the default font.
        this.m_sourceArea = new CodeEditor("", PLSQL.getLanguage(), 12, 50);
        this.m_sourceArea.setTextStyleMap(TextStyleMap.getDefault());
        this.m_sourceArea.addFocusListener(this);
        this.m_sourceArea.addTextListener(this);
        Font preferredMonoFont = this.getPreferredMonoFont();
        if (preferredMonoFont != null) {
            this.m_sourceArea.setFont(preferredMonoFont);
        }

        sourcePanel.add((Component) (new ScrollBox(this.m_sourceArea, 0, 0)));
        this.m_srcPlSqlObjTypNamLabel.setLabelFor(this.m_sourceArea);
        // Status bar, buttons and error panel are added only for an existing object outside ASM
        // mode; otherwise the source panel fills the page.
        if (!this.m_isCreating && !this.isASMMode()) {
            Container statusBar = (Container) (new EwtContainer());
            statusBar.setLayout(new GridBagLayout());
            this.m_statusPanel = new EwtContainer();
            // FlowLayout(0) is left-aligned; the status text is followed by the caret position
            // label.
            this.m_statusPanel.setLayout(new FlowLayout(0));
            LWLabel statusLabel = new LWLabel(m_msgBundle.getMessage("3901", false), 1);
            this.m_statusPanel.add(statusLabel);
            this.m_statusValueLabel = new LWLabel(m_msgBundle.getMessage("3903", false), 1);
            this.m_statusPanel.add(this.m_statusValueLabel);
            this.m_statusPanel.add(new LWLabel(" (Ln, Col):"));
            this.m_posLabel = new LWLabel("(1,1)");
            this.m_statusPanel.add(this.m_posLabel);
            this.m_sourceArea.addMouseListener(this);
            // Keeps the line/column indicator in step with the caret while typing.
            this.m_sourceArea.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent event) {
                    Position position = m_sourceArea.getSelectionEndPosition();
                    m_posLabel.setText("(" + (position.getRow() + 1) + "," + (position.getColumn() + 1) + ")");
                    ((EwtComponent) m_statusPanel).validate();
                }
            });
            // The status panel fills the left cell (anchor NORTHWEST, fill BOTH) and takes all
            // horizontal weight. The button bar goes into the next relative cell, anchored EAST.
            this.addComponent(statusBar, this.m_statusPanel, 18, 1, 3, 1, 0, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0D,
                    1.0D);
            ButtonBar buttonBar = new ButtonBar();
            buttonBar.setAlignment(2);
            this.m_compileButton = new LWButton(m_msgBundle.getMessage("3904", false));
            this.m_compileButton.addActionListener(this);
            buttonBar.add((Component) (this.m_compileButton));
            this.m_showHideErrorsButton = new LWButton(m_msgBundle.getMessage("3905", false));
            this.m_showHideErrorsButton.addActionListener(this);
            buttonBar.add((Component) (this.m_showHideErrorsButton));
            this.addComponent(statusBar, buttonBar, 13, 1, 1, 1, -1, 0, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 1.0D);
            constraints.fill = 2;
            constraints.gridwidth = 0;
            constraints.weightx = 0.0D;
            constraints.weighty = 0.0D;
            layout.setConstraints(statusBar, constraints);
            sourcePanel.add(statusBar, "South");
            // The error list is a read-only editor whose selected row is highlighted through
            // m_selectedRow; clicks on it are handled by mouseClicked.
            this.m_errorTextArea = new ErrorTextArea(this, "");
            this.m_errorTextArea.setEditable(false);
            ((LWComponent) this.m_errorTextArea)
                    .setBackground(this.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
            this.m_errorTextArea.setPreferredColumns(ERROR_DISPLAY_COLUMNS);
            ScrollBox errorScrollBox = new ScrollBox(this.m_errorTextArea, 0, 0);
            this.m_errorTextArea.addMouseListener(this);
            this.m_showErrorPanel = new VtoShowSQLPanel();
            this.m_showErrorPanel.setLayout(new BorderLayout());
            this.m_showErrorPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
            this.m_showErrorPanel.setBorderPainter(
                    UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4025", false)));
            this.m_showErrorPanel.add("Center", errorScrollBox);
            // The error panel starts hidden and appears only through showErrors.
            this.m_showErrorPanel.setVisible(false);
            this.validate();
            // The source sits above the errors in the splitter. showErrors later moves the
            // divider.
            this.m_splitter = new Splitter(sourcePanel, this.m_showErrorPanel, true);
            this.add(this.m_splitter);
        } else {
            this.add(sourcePanel);
        }

        VtosSchemaObject vtoObject = (VtosSchemaObject) this.getVtoObject();
        // The schema list is always bound here, including while creating, when initializePage
        // skips the binding.
        this.m_schemaChoice.setDataSource(vtoObject.getSchemaSource());
    }

    /**
     * Chooses the help topic for the current object type before the base activation runs. ASM mode
     * uses its own topic names; in both modes any code other than 3, 7 and 5 falls through to the
     * package-body topic.
     */
    public void onSetActive() {
        if (this.isASMMode()) {
            ((LWComponent) this.getPS()).setHelpBook("master");
            int plSqlObjectType = this.m_obj.getPLSqlObjectType();
            if (plSqlObjectType == 3) {
                ((LWComponent) this.getPS())
                        .setHelpTopic("vtzFunction_Property_Sheet_General_Page");
            } else if (plSqlObjectType == 7) {
                ((LWComponent) this.getPS())
                        .setHelpTopic("vtzProcedure_Property_Sheet_General_Page");
            } else if (plSqlObjectType == 5) {
                ((LWComponent) this.getPS())
                        .setHelpTopic("vtzPackage_Property_Sheet_General_Page");
            } else {
                ((LWComponent) this.getPS())
                        .setHelpTopic("vtzPackage_Body_Property_Sheet_General_Page");
            }
        } else {
            ((LWComponent) this.getPS()).setHelpBook("master");
            int plSqlObjectType = this.m_obj.getPLSqlObjectType();
            if (plSqlObjectType == 3) {
                ((LWComponent) this.getPS()).setHelpTopic("VtosFunction");
            } else if (plSqlObjectType == 7) {
                ((LWComponent) this.getPS()).setHelpTopic("VtosProcedure");
            } else if (plSqlObjectType == 5) {
                ((LWComponent) this.getPS()).setHelpTopic("VtosPackage");
            } else {
                ((LWComponent) this.getPS()).setHelpTopic("VtosPackageBody");
            }
        }

        super.onSetActive();
    }

    private void pressedCompileButton() {
        UserException error = null;

        try {
            // Unsaved edits go through the property sheet's apply, so they are saved first.
            // Without edits the object is compiled directly and the status is read again.
            if (this.isModified()) {
                this.getPS().onApply();
                this.getPS().setModified(true);
            } else {
                this.m_obj.compile();
                this.displayStatus();
            }

            // m_errors is whatever the last status refresh gathered, so the panel opens only if
            // that refresh found errors.
            if (this.m_errors.size() > 0) {
                this.showErrors();
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtosPLSqlObjectGenPage.compile: " + e.getMessage());
            e.printStackTrace();
        } catch (VboDataSourceUpdateException e) {
            error = e;
        } catch (VboInitFailureException e) {
            error = e;
        }

        // Update and init failures are shown in a dialog owned by the page's frame, or by a new
        // frame if none is found. Insufficient-init failures are only traced.
        if (error != null) {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (frame == null) {
                frame = new BufferedFrame();
            }

            VtoPropertySheet.showNoPrivErrorDlg(error, frame);
        }

    }

    private void pressedShowHideErrorsButton() {
        if (this.m_showErrorPanel.isVisible()) {
            this.m_showErrorPanel.setVisible(false);
            this.m_showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
            this.validate();
        } else {
            // Refreshes status and error text before revealing the panel, so it never shows a
            // stale list.
            this.displayStatus();
            this.showErrors();
        }

    }

    private void selectedSchemaChoice() {
        String selectedItem = this.m_schemaChoice.getSelectedItem();
        // Marks the page modified only when the chosen schema really differs from the object's
        // schema.
        if (!selectedItem.equals(this.m_obj.getSchemaName())) {
            this.m_obj.setSchemaName(selectedItem);
            this.setModified(true, true);
        }
    }

    public void setInitialFocus() {
        // Focus goes to the name field only while creating; the field may still be null if this
        // runs before onCreatePage.
        if (this.m_isCreating && this.m_nameField != null) {
            this.m_nameField.requestFocus();
        }

    }

    public void setObject(VboObject vboObject) {
        // Narrows the generic object to the PL/SQL interface through its helper before storing it.
        this.m_obj = VbosPLSqlObjectHelper.narrow(vboObject);
    }

    private void showErrors() {
        this.m_selectedRow = -1;
        this.m_showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
        // Places the divider at two thirds of the page height, so a 600-pixel page splits at 400.
        // The row highlight is cleared first.
        int splitterPosition = this.getSize().height * 2 / 3;
        this.m_splitter.setSplitterPosition(splitterPosition);
        this.m_showErrorPanel.setVisible(true);
        this.validate();
    }

    /**
     * Each text change keeps the source caption in step with the typed name and marks the page
     * modified. In show-SQL mode the value is also copied into the object right away instead of
     * waiting for focus loss.
     */
    public void textValueChanged(TextEvent event) {
        if (event.getSource() == this.m_nameField) {
            this.m_srcPlSqlObjTypNamLabel
                    .setText(this.m_displayName + " " + this.m_nameField.getMixedCaseText());
            if (this.getIsShowSQLMode()) {
                this.lostFocusNameField();
            }
        } else if (event.getSource() == this.m_sourceArea && this.getIsShowSQLMode()) {
            this.lostFocusSourceArea();
        }

        this.setModified(true, true);
    }

    /**
     * Error list editor that paints only the page's m_selectedRow in white on blue; every other
     * row returns null from both methods.
     */
    static class ErrorTextArea extends CodeEditor {
        private final VtosPLSqlObjectGenPage page;

        public ErrorTextArea(VtosPLSqlObjectGenPage page, String text) {
            super(text);
            this.page = page;
        }

        public Color getRowBackground(int row) {
            return row != page.m_selectedRow ? null : Color.blue;
        }

        public Color getRowForeground(int row) {
            return row != page.m_selectedRow ? null : Color.white;
        }
    }
}
