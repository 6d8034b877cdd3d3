/*
 * Modal dialog that lets the user build a JServer URL from its parts and hands the result back to
 * the connect dialog that opened it. The constructor builds the widgets, then wires the listeners,
 * then splits the incoming URL with JServerURLParser to fill the fields. That order is needed
 * because both the listener wiring and the filling use widgets that _createUI makes. Typing in a
 * part field, or switching between SID and service name, schedules a URLUpdater. The updater
 * copies the fields into the shared _URLatoms array and rebuilds _urlstr and the preview label,
 * while a protocol change rebuilds at once. OK passes _urlstr and the SID/service flag to the
 * parent, whereas Cancel and the title-bar close pass nothing.
 */
package oracle.sysman.vtaGallery.jserver.connect;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Arrays;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPlainNumberField;

public class JServerURLConfDialog extends BufferedDialog implements ActionListener, ItemListener,
                                                                    WindowListener
{
    /**
     * Although it bears the AWT interface's name, this is a KeyAdapter subclass. One instance
     * serves all five text fields, and it keeps the owning dialog so it can compare each event's
     * source with the dialog's fields.
     */
    private static class KeyListener extends KeyAdapter
    {
        private final JServerURLConfDialog owner;

        KeyListener(final JServerURLConfDialog owner)
        {
            this.owner = owner;
        }

        public void keyTyped(KeyEvent e)
        {
            // Only keystrokes in the URL part fields lead to a rebuild. Each keystroke schedules a
            // fresh URLUpdater with a delay of 100, so a burst of typing queues one rebuild per
            // key, and each one reads all fields as they stand when it runs.
            if (e.getSource() == owner._portTF || e.getSource() == owner._initCtxTF ||
                e.getSource() == owner._hostnameTF ||
                e.getSource() == owner._sidTF ||
                e.getSource() == owner._serviceTF)
            {
                TaskScheduler.getDefaultTaskScheduler().schedule(owner.new URLUpdater(), 100);
            }
        }
    }

    /**
     * Class used to react to certain events in the UI.
     *
     */
    private class URLUpdater implements Task
    {
        /**
         * This is a non-static inner class, so it reads and writes the dialog's fields directly.
         * That is why the static KeyListener has to create it through owner.new URLUpdater().
         */
        URLUpdater()
        {
        }

        /**
         * @see Task.runTask
         *
         * @param te
         */
        public void runTask(TaskEvent te)
        {
            // Assumes _URLatoms is not null, which _initializeUI ensures.
            _URLatoms[JServerURLParser.PORT] = ((LWTextField)_portTF).getText();
            // Every run rewrites the port, context, host and SID slots from the fields. The scheme
            // slot is left as it is, because only itemStateChanged updates it.
            _URLatoms[JServerURLParser.INIT_CTX] = _initCtxTF.getText();
            _URLatoms[JServerURLParser.HOST] = _hostnameTF.getText();
            // The SID slot carries either the service name or the SID, depending on the radio
            // choice. The built URL has the same shape either way, so the choice travels
            // separately to configCommitted as _useServiceName.
            if (_useServiceName == true)
            {
                _URLatoms[JServerURLParser.SID] = _serviceTF.getText();
            }
            else
            {
                _URLatoms[JServerURLParser.SID] = _sidTF.getText();
            }
            // Building from the shared array and showing the same string leaves _urlstr, the value
            // OK commits, equal to the text in the preview label.
            _urlstr = JServerURLParser.buildURL(_URLatoms);
            _url.setText(_urlstr);
        }
    }

    /**
     * The title and row labels come from the "VtaDB" bundle, looked up by numeric key. The button
     * labels come from the "EmSDK" bundle instead.
     */
    private static MessageBundle _msgBundle = MessageBundle.getMessageBundle("VtaDB");
    private BufferedFrame _frame = null;
    /**
     * This parent receives the URL through configCommitted on OK, and windowClosed hands focus
     * back to it.
     */
    private JServerConnectDialog _connDlg = null;
    /**
     * This value decides which protocols the choice offers, through getSupportedProtocols. It must
     * be a non-null string of dot-separated integers such as "8.1.7", because compareVersion trims
     * it and parses each part.
     */
    private String _dbVersion = null;
    /**
     * Holds the constructor's URL until the first rebuild, and after that the output of
     * JServerURLParser.buildURL. OK commits whatever it holds at that moment, which may still be
     * the original, even null, if no rebuild has run yet.
     */
    private String _urlstr = null;

    /**
     * The five URL parts, indexed by the JServerURLParser constants in the order scheme, host,
     * port, SID, initial context. The array is shared by URLUpdater, itemStateChanged and
     * _initializeUI, and is non-null once _initializeUI has run.
     */
    private String[] _URLatoms = null;
    /**
     * True when the SID slot is fed from the service name field rather than the SID field. The two
     * checkbox handlers keep it in step with the radio pair.
     */
    private boolean _useServiceName;
    private VtxGBPanel _mainPanel;
    private LWChoice _protocolChoice;
    private LWTextField _hostnameTF, _sidTF, _serviceTF, _initCtxTF;
    private VtxPlainNumberField _portTF;
    private MultiLineLabel _url;
    private PushButton _okButton, _cancelButton, _helpButton;
    private LWCheckbox _sidCheckbox;
    private LWCheckbox _serviceCheckbox;
    private static final int _INDENT_WIDTH = 15;
    /**
     * Initial size in pixels passed to setSize; the dialog stays resizable afterwards.
     */
    private static final int _DIALOG_WIDTH = 350;
    private static final int _DIALOG_HEIGHT = 270;

    /**
     * @param frame
     * @param parent
     * @param jserverURL
     * @param useServiceName
     * @param dbVersion
     */
    public JServerURLConfDialog(BufferedFrame frame, JServerConnectDialog parent,
                                final String jserverURL, final boolean useServiceName,
                                final String dbVersion)
    {
        // Passing true makes the dialog modal to its frame.
        super(frame, true);

        // Set title.
        setTitle(_msgBundle.getMessage("3035", false));

        // Set parent container.
        _frame = frame;

        // Remember parent ui
        _connDlg = parent;

        // remember db version
        _dbVersion = dbVersion;

        // store the URL
        _urlstr = jserverURL;

        // store the default connection type
        _useServiceName = useServiceName;

        // Create the layout.
        _createUI();

        // Add listeners to UI components.
        _addListeners();

        // Initialize UI
        _initializeUI();

        // Set some properties of this dialog.
        setSize(_DIALOG_WIDTH, _DIALOG_HEIGHT);

        // Again make some settings.
        setResizable(true);

        // The position comes from half the frame's size only, not from where the frame sits, and
        // each coordinate is clamped to at least 100. An 800x600 frame gives x = max(400-120, 100)
        // = 280 and y = max(300-60, 100) = 240. A 300x200 frame gives x = max(30, 100) = 100 and y
        // = max(40, 100) = 100.
        Dimension dimension = _frame.getSize();

        setLocation(Math.max((dimension.width / 2) - 120, 100),
                    Math.max((dimension.height / 2) - 60, 100));

        setVisible(true);
    }

    /**
     * Add listeners to UI components.
     *
     */
    private void _addListeners()
    {
        // One shared listener is enough, since it checks the event source itself.
        KeyListener listener = new KeyListener(this);

        _portTF.addKeyListener(listener);
        _sidTF.addKeyListener(listener);
        _serviceTF.addKeyListener(listener);
        _hostnameTF.addKeyListener(listener);
        _initCtxTF.addKeyListener(listener);

        // The protocol choice reports to itemStateChanged. The SID and service checkboxes register
        // with the same handler inside _createUI.
        _protocolChoice.addItemListener(this);
        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);
        addWindowListener(this);
    }

    /**
     * Hide this window, free the resources associated with it.
     *
     */
    private void _close()
    {
        // Hide this window.
        setVisible(false);

        // Free resources.
        dispose();
    }

    /**
     * Build UI.
     *
     */
    private void _createUI()
    {
        MessageBundle msgBundle;
        String labelStr;
        LWLabel labelComp;
        LWCheckboxGroup checkboxGroup;

        // The panel is laid out in rows. Each row is a label with no horizontal weight, followed
        // by a control whose REMAINDER width ends the row and whose 1.0 weight takes the spare
        // width.
        _mainPanel = new VtxGBPanel();
        add("Center", _mainPanel);

        labelStr = _msgBundle.getMessage("3036", false);
        labelComp = new LWLabel(labelStr);
        _mainPanel.add(labelComp,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       1,
                       1,
                       GridBagConstraints.NONE,
                       GridBagConstraints.WEST,
                       0.0,
                       0.0,
                       10,
                       15,
                       0,
                       0);

        _protocolChoice = new LWChoice();
        AccessibleUtils.setLabeledBy(_protocolChoice, labelComp);
        // The offered protocols follow the database version. "9.0" offers oracle, sess_iiop and
        // http, "8.1.7" offers only sess_iiop, and "8.0" leaves the choice empty.
        String[] protocols = JServerURLParser.getSupportedProtocols(this._dbVersion);

        for (int idx = 0; idx < protocols.length; ++idx)
        {
            _protocolChoice.addItem(protocols[idx]);
        }

        _mainPanel.add(_protocolChoice,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.REMAINDER,
                       1,
                       GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.CENTER,
                       1.0,
                       0.0,
                       10,
                       10,
                       0,
                       10);

        labelStr = _msgBundle.getMessage("3037", false);
        labelComp = new LWLabel(labelStr);
        _mainPanel.add(labelComp,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       1,
                       1,
                       GridBagConstraints.NONE,
                       GridBagConstraints.WEST,
                       0.0,
                       0.0,
                       10,
                       15,
                       0,
                       0);

        _hostnameTF = new LWTextField();
        AccessibleUtils.setLabeledBy(_hostnameTF, labelComp);
        _mainPanel.add(_hostnameTF,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.REMAINDER,
                       1,
                       GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.CENTER,
                       1.0,
                       0.0,
                       10,
                       10,
                       0,
                       10);

        labelStr = _msgBundle.getMessage("3038", false);
        labelComp = new LWLabel(labelStr);
        _mainPanel.add(labelComp,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       1,
                       1,
                       GridBagConstraints.NONE,
                       GridBagConstraints.WEST,
                       0.0,
                       0.0,
                       10,
                       15,
                       0,
                       0);

        _portTF = new VtxPlainNumberField(6);
        AccessibleUtils.setLabeledBy(_portTF, labelComp);
        // The port field is set to accept neither a decimal part nor a sign.
        _portTF.setDecimal(false);
        _portTF.setSigned(false);
        _mainPanel.add(_portTF,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.REMAINDER,
                       1,
                       GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.CENTER,
                       1.0,
                       0.0,
                       10,
                       10,
                       0,
                       10);

        // Both checkboxes join this group, so selecting one clears the other. Their initial states
        // come from _useServiceName, and exactly one of them starts selected.
        checkboxGroup = new LWCheckboxGroup();
        labelStr = _msgBundle.getMessage("3039", false);
        _sidCheckbox = new LWCheckbox(labelStr, checkboxGroup, (_useServiceName == false));
        // With the dialog as item listener, selecting this box runs _sidCheckboxSelected through
        // itemStateChanged.
        _sidCheckbox.addItemListener(this);
        _mainPanel.add(_sidCheckbox,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       1,
                       1,
                       GridBagConstraints.NONE,
                       GridBagConstraints.WEST,
                       0.0,
                       0.0,
                       10,
                       15,
                       0,
                       0);

        _sidTF = new LWTextField(8);
        AccessibleUtils.setLabeledBy(_sidTF, _sidCheckbox);
        _mainPanel.add(_sidTF,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.REMAINDER,
                       1,
                       GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.CENTER,
                       1.0,
                       0.0,
                       10,
                       10,
                       0,
                       10);

        labelStr = _msgBundle.getMessage("3091", false);
        _serviceCheckbox = new LWCheckbox(labelStr, checkboxGroup, _useServiceName);
        _serviceCheckbox.addItemListener(this);
        _mainPanel.add(_serviceCheckbox,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       1,
                       1,
                       GridBagConstraints.NONE,
                       GridBagConstraints.WEST,
                       0.0,
                       0.0,
                       10,
                       15,
                       0,
                       0);

        _serviceTF = new LWTextField();
        AccessibleUtils.setLabeledBy(_serviceTF, _serviceCheckbox);
        _mainPanel.add(_serviceTF,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.REMAINDER,
                       1,
                       GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.CENTER,
                       1.0,
                       0.0,
                       10,
                       10,
                       0,
                       10);

        _initCtxTF = new LWTextField();
        labelStr = _msgBundle.getMessage("3041", false);
        labelComp = new LWLabel(labelStr);
        // This label is anchored NORTHWEST with vertical weight 1.0. The preview label beside it
        // fills BOTH directions, so that row absorbs any extra height when the dialog is resized.
        _mainPanel.add(labelComp,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       1,
                       1,
                       GridBagConstraints.NONE,
                       GridBagConstraints.NORTHWEST,
                       0.0,
                       1.0,
                       10,
                       15,
                       0,
                       0);

        // The preview of the built URL is wrapped by character, so a long URL without spaces still
        // breaks across lines. It starts empty, and _initializeUI fills it.
        _url = new MultiLineLabel(CharacterWrapper.getTextWrapper(), "");
        _mainPanel.add(_url,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.REMAINDER,
                       1,
                       GridBagConstraints.BOTH,
                       GridBagConstraints.NORTH,
                       1.0,
                       1.0,
                       10,
                       10,
                       0,
                       10);

        // add the button panel to the dialog
        VtxButtonPanel btnPanel = new VtxButtonPanel();

        add("South", btnPanel);

        msgBundle = MessageBundle.getMessageBundle("EmSDK");
        labelStr = msgBundle.getMessage("3002", false);
        _okButton = new PushButton(labelStr);
        _okButton.setLeftmost(true);
        // OK is the default button of the button panel.
        _okButton.setDefault(true);
        btnPanel.add(_okButton);

        labelStr = msgBundle.getMessage("3003", false);
        _cancelButton = new PushButton(labelStr);
        _cancelButton.setRightmost(true);
        btnPanel.add(_cancelButton);

        _helpButton = new HelpButton();
        _helpButton.setLeftmost(true);
        _helpButton.setRightmost(true);
        setHelpBook("master");
        setHelpTopic("JServerURLConfDialog");
        btnPanel.add(_helpButton);
    }

    /**
     * initialize UI elements with the given JServer URL string
     *
     */
    private void _initializeUI()
    {
        // parseURL returns null for a null or empty URL, so every part then starts empty. A
        // partly parsed URL leaves empty strings in the later parts.
        _URLatoms = JServerURLParser.parseURL(_urlstr);
        if (_URLatoms == null)
        {
            // This fallback array has ATOM_COUNT slots, all set to empty strings. That way every
            // setText below and every later URLUpdater run finds a non-null value in each slot.
            _URLatoms = new String[JServerURLParser.ATOM_COUNT];
            Arrays.fill(_URLatoms, "");
        }

        // The fields are filled from the parsed slots. The SID slot goes to only one of the two
        // fields, picked by the flag.
        _protocolChoice.select(_URLatoms[JServerURLParser.URL_SCHEME]);
        _hostnameTF.setText(_URLatoms[JServerURLParser.HOST]);
        _portTF.setText(_URLatoms[JServerURLParser.PORT]);
        // The handler below blanks and disables the other field and schedules a rebuild. The
        // checkbox states themselves were already set when the boxes were constructed.
        if (_useServiceName == true)
        {
            _serviceTF.setText(_URLatoms[JServerURLParser.SID]);

            // Call the event handler so it disables SID
            // text field and turns on the checkbox
            _serviceCheckboxSelected();
        }
        else
        {
            _sidTF.setText(_URLatoms[JServerURLParser.SID]);

            // Call the event handler so it disables service name
            // text field and turns on the checkbox
            _sidCheckboxSelected();
        }
        _initCtxTF.setText(_URLatoms[JServerURLParser.INIT_CTX]);
        // This shows the URL exactly as passed in. The URLUpdater scheduled by the handler above
        // later replaces it with buildURL's output from the fields.
        _url.setText(_urlstr);
    }

    /**
     * method to handle the selection of the service name checkbox
     *
     */
    private void _serviceCheckboxSelected()
    {
        // synch up state variable
        _useServiceName = true;

        // Turn on service name text field
        _serviceTF.setEnabled(true);
        // Turn off SID text field
        _sidTF.setText("");
        // Blanking before disabling drops any value typed earlier into the SID field, so switching
        // back to SID starts with an empty field.
        _sidTF.setEnabled(false);

        // reflect the change in the model
        TaskScheduler.getDefaultTaskScheduler().schedule(this.new URLUpdater(), 100);

    }

    /**
     * method to handle the selection of the SID checkbox
     *
     */
    private void _sidCheckboxSelected()
    {
        // synch up state variable
        _useServiceName = false;

        // Turn on SID text field
        _sidTF.setEnabled(true);
        // Turn off service name text field
        _serviceTF.setText("");
        // Blanking before disabling drops any value typed earlier into the service name field, so
        // switching back to service name starts with an empty field.
        _serviceTF.setEnabled(false);

        // reflect the change in the model
        TaskScheduler.getDefaultTaskScheduler().schedule(this.new URLUpdater(), 100);

    }

    /**
     * Handles Button pressed event.
     *
     * @param ae
     */
    public void actionPerformed(ActionEvent ae)
    {
        // Check with source is generating event.
        if (ae.getSource() == _cancelButton)
        {
            // Got loose, close this window.
            _close();
        }
        else if (ae.getSource() == _okButton)
        {
            // commit the configuration.
            _connDlg.configCommitted(_urlstr, _useServiceName);

            // Get rid of this window
            _close();
        }
    }

    /**
     * Implementation for the itemStateChanged method. Updates the UI to reflect the changes
     *
     * @param ie
     *            Describes the item that was selected.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        Object source = null;

        // Only SELECTED events are acted on, so a deselection causes no rebuild and no handler
        // call.
        if (ie.getStateChange() == ItemEvent.SELECTED)
        {
            source = ie.getSource();

            if (source == _protocolChoice)
            {
                // A protocol change rebuilds right away instead of through URLUpdater, because the
                // scheme is the one slot URLUpdater never copies.
                _URLatoms[JServerURLParser.URL_SCHEME] = _protocolChoice.getSelectedItem();
                _urlstr = JServerURLParser.buildURL(_URLatoms);
                _url.setText(_urlstr);
            }

            else if (source == _sidCheckbox)
            {
                _sidCheckboxSelected();
            }
            else if (source == _serviceCheckbox)
            {
                _serviceCheckboxSelected();
            }
        }
    }

    public void windowActivated(WindowEvent w)
    {
        // empty implementation
    }

    /*
         * Implementation for the different Window listener interface methods.
         */
    public void windowClosed(WindowEvent w)
    {
        // Runs after dispose, whether the dialog was closed by OK, by Cancel or from the title
        // bar, and gives focus back to the parent connect dialog.
        _connDlg.requestFocus();
    }

    public void windowClosing(WindowEvent w)
    {
        // Closing from the title bar only disposes the dialog, so nothing is committed to the
        // parent, the same outcome as Cancel.
        w.getWindow().dispose();
    }

    public void windowDeactivated(WindowEvent w)
    {
        // empty implementation
    }

    public void windowDeiconified(WindowEvent w)
    {
        // empty implementation
    }

    public void windowIconified(WindowEvent w)
    {
        // empty implementation
    }

    public void windowOpened(WindowEvent w)
    {
        // empty implementation
    }

}
