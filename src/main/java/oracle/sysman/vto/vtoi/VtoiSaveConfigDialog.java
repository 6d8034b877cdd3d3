/*
 * Collects where to save a set of initialization parameters: either a named stored configuration
 * with a description, or a file path. A constructor picks the mode. layoutDialog then builds only
 * the fields that mode needs and fills defaults from the database name. The OK handler validates
 * the input, asks before overwriting, and disposes the dialog. Callers read isOkPressed, isConfig
 * and the name, description or file getters once the dialog has closed. m_mode must hold its final
 * layout value before layoutDialog runs, because both the layout and the OK handling branch on it.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtoiSaveConfigDialog extends BufferedDialog
    implements ActionListener, WindowListener
{
    /**
     * Shared by every instance; all titles, labels and alert texts are looked up in it by key.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    private ImageBundle m_imgBundle;
    private VdbIDLSession m_session;
    /**
     * The empty-string defaults matter: layoutDialog replaces an empty configuration name with the
     * database name, and a getter returns "" for a value the active mode never sets.
     */
    private String m_configName = "";
    private String m_configDescription = "";
    private String m_fileName = "";
    private VboiInitParameters m_obj = null;
    private BufferedFrame m_frame = null;
    private VtxGBPanel m_mainPanel;
    private VtxButtonPanel m_buttonPanel;
    private LWTextField m_configNameField;
    private LWTextArea m_configDescriptionField;
    private LWButton m_okButton;
    private LWButton m_cancelButton;
    /**
     * Set to true as soon as OK is clicked, before validation. It is cleared only by Cancel or
     * when the existence check throws.
     */
    private boolean okPressed = false;
    private boolean useWizard = false;
    private static final int extMargin = 10;
    private static final int intMargin = 5;
    LWCheckbox storedConfigChkBox;
    LWCheckbox fileChkBox;
    LWTextField m_fileNameField;
    // 1 saves to a file; 0 and 2 save a stored configuration
    int m_mode = 0;
    /**
     * Written only by the OK handler: true in the stored-configuration modes and false in file
     * mode. It stays false if OK is never clicked.
     */
    boolean m_bConfig = false;
    private PushButton browseButton;

    public VtoiSaveConfigDialog(BufferedFrame frame,
                                String configName, String configDescription,
                                VboiInitParameters initParameters,
                                ImageBundle imgBundle)
    {
        super(frame, msgBundle.getMessage("3046", false), true);

        // These must be assigned before layoutDialog, which copies them into the text fields.
        m_configName = configName;
        m_configDescription = configDescription;

        m_imgBundle = imgBundle;

        m_obj = initParameters;

        // layoutDialog runs before m_mode becomes 2, so it sees the initial 0. Modes 0 and 2 take
        // the same branches everywhere, so the stored-configuration layout is built either way.
        layoutDialog();
        m_frame = frame;
        m_mode = 2;

        this.addWindowListener(this);

        WindowUtils.centerWindow(this, frame);
    }

    public VtoiSaveConfigDialog(BufferedFrame frame,
                                VboiInitParameters initParameters,
                                boolean storedConfig,
                                ImageBundle imgBundle)
    {
        super(frame, msgBundle.getMessage("3149", false), true);

        // The mode is chosen before layoutDialog because the layout depends on it. This
        // constructor leaves m_configName empty, so the layout fills in the database name.
        if (storedConfig)
        {
            m_mode = 0;
        }
        else
        {
            m_mode = 1;
        }

        m_imgBundle = imgBundle;

        m_obj = initParameters;

        layoutDialog();
        this.addWindowListener(this);
        m_frame = frame;

        WindowUtils.centerWindow(this, frame);
    }

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        if (source == m_okButton)
        {
            okPressed = true;
            okButton_Clicked();
        }
        else if (source == m_cancelButton)
        {
            okPressed = false;
            cancelButton_Clicked();
        }
        else if (source == browseButton)
        {
            browseButton_Clicked();
        }
    }

    void browseButton_Clicked()
    {
        // Opens a native AWT file chooser with the same frame as owner; its result only updates
        // the file field.
        FileDialog fileDialog = new FileDialog(m_frame);
        String defaultDir = VtoiInitParamCurConfig.getDefaultDir();
        if (defaultDir != null)
        {
            fileDialog.setDirectory(defaultDir);
        }
        fileDialog.setFile("*.ora");
        // Mode 1 is the AWT save mode, so the chooser accepts a name that does not exist yet.
        fileDialog.setMode(1);
        fileDialog.setVisible(true);
        // A cancelled chooser returns a null file, and the field keeps whatever text it had.
        if (fileDialog.getFile() == null)
        {
            return;
        }
        String path = fileDialog.getDirectory() + fileDialog.getFile();

        m_fileNameField.setText(path);
    }

    void cancelButton_Clicked()
    {
        dispose();
    }

    /**
     * Places the window a third of the way across and a quarter of the way down, offset by the
     * same fraction of its own size. For example, on an 1200x800 screen a 300x200 dialog lands at
     * 400-100=300, 200-50=150.
     */
    void center()
    {
        Dimension size = getSize();
        Dimension screenSize = getToolkit().getScreenSize();
        int x = screenSize.width / 3 - size.width / 3;
        int y = screenSize.height / 4 - size.height / 4;

        setLocation(new Point(x, y));
    }

    public String getConfigDescription()
    {
        return m_configDescription;
    }

    public String getConfigName()
    {
        return m_configName;
    }

    public String getFileName()
    {
        return m_fileName;
    }

    public boolean isConfig()
    {
        return m_bConfig;
    }

    public boolean isOkPressed()
    {
        return okPressed;
    }

    /**
     * In file mode only the file field and browse button are created; in the other modes only the
     * name and description fields are. The fields of the other mode stay null, so later code must
     * branch on m_mode the same way.
     */
    public void layoutDialog()
    {
        m_mainPanel = new VtxGBPanel(new GridBagLayout());
        String message = "";

        if (m_mode == 1)
        {
            message = msgBundle.getMessage("4160", false);
        }
        else
        {
            message = msgBundle.getMessage("4187", false);
        }
        VtxConstrainedMLLabel introLabel = new VtxConstrainedMLLabel((WordWrapper)WordWrapper.getTextWrapper(), message);

        introLabel.setMinimumPreferred(true);
        m_mainPanel.add(introLabel, -1, -1, 0, 1, 1, 18, 0.0D, 0.0D, 10, 10, 0, 0);
        if ((m_mode == 0) || (m_mode == 2))
        {
            Image image;
            String labelText;
            // The icon is optional. If the image bundle has no image for this key, the canvas is
            // skipped and the name label is still added.
            if ((image = m_imgBundle.getImage("1005")) != null)
            {
                ImageCanvas canvas = new ImageCanvas(image);
                m_mainPanel.add(canvas, -1, -1, 1, 1, 2, 18, 0.0D, 0.0D, 10, 10, 0, 0);
            }
            labelText = msgBundle.getMessage("3047", false);
            m_mainPanel.add(new LWLabel(labelText), -1, -1, 1, 1, 2, 18, 0.0D, 0.0D, 10, 10, 0, 0);

            m_configNameField = new LWTextField();
            m_mainPanel.add(m_configNameField, -1, -1, 0, 1, 2, 18, 1.0D, 0.0D, 10, 0, 0, 10);

            labelText = msgBundle.getMessage("3048", false);
            m_mainPanel.add(new LWLabel(labelText), -1, -1, 0, 1, 2, 18, 0.0D, 0.0D, 10, 10, 0, 0);

            m_configDescriptionField = new LWTextArea();
            m_mainPanel.add(m_configDescriptionField, -1, -1, 0, 1, 1, 18, 1.0D, 1.0D, 10, 10, 10, 10);
        }

        if (m_mode == 1)
        {
            String fileLabelText = msgBundle.getMessage("3150", false);
            m_mainPanel.add(new LWLabel(fileLabelText), -1, -1, 1, 1, 2, 18, 0.0D, 0.0D, 10, 10, 0, 0);

            m_fileNameField = new LWTextField();
            m_mainPanel.add(m_fileNameField, -1, -1, 1, 1, 2, 18, 1.0D, 0.0D, 10, 10, 0, 0);

            browseButton = new PushButton(msgBundle.getMessage("3101", false));
            browseButton.addActionListener(this);
            m_mainPanel.add(browseButton, -1, -1, 0, 1, 2, 18, 0.0D, 0.0D, 10, 10, 0, 10);
        }

        m_buttonPanel = new VtxButtonPanel();

        m_okButton = new LWButton(msgBundle.getMessage("3095", false));

        m_okButton.setLeftmost(true);
        m_buttonPanel.add(m_okButton);
        m_okButton.addActionListener(this);
        m_okButton.setDefault(true);

        m_cancelButton = new LWButton(msgBundle.getMessage("3096", false));

        m_cancelButton.setRightmost(true);

        m_buttonPanel.add(m_cancelButton);
        m_cancelButton.addActionListener(this);

        String helpBook = "master";
        String helpTopic = "VtoiSaveConfigDialog";

        // The help button resolves its target from the book and topic set on the enclosing dialog.
        HelpButton helpButton = new HelpButton();
        setHelpBook(helpBook);
        setHelpTopic(helpTopic);
        m_buttonPanel.add(helpButton);

        setLayout(new BorderLayout());
        add("Center", m_mainPanel);
        add("South", m_buttonPanel);

        // Stored-configuration modes prefill the name, falling back to the database name when it
        // is empty, and prefill the given description.
        if ((m_mode == 0) || (m_mode == 2))
        {
            if (m_configName.equals(""))
            {
                m_configName = m_obj.getDBName();
            }
            m_configNameField.setText(m_configName);
            m_configDescriptionField.setText(m_configDescription);
        }
        else
        {
            StringBuffer buffer;
            // Colons in the database name become underscores in the default file name. For
            // example, "a:b" becomes "a_b.ora".
            String baseName = m_obj.getDBName().replace(':', '_');
            buffer = new StringBuffer();
            buffer.append(baseName);
            buffer.append(".ora");
            m_fileName = buffer.toString();

            String defaultDir = VtoiInitParamCurConfig.getDefaultDir();
            buffer = new StringBuffer();
            // The default directory is prefixed exactly as returned, with no separator inserted
            // between it and the file name.
            buffer.append(defaultDir);
            buffer.append(m_fileName);
            m_fileName = buffer.toString();
            String emptyText = "";

            String fileName = m_fileName;
            m_fileNameField.setText(fileName);
        }

        pack();
    }

    /**
     * Every path that fails validation or is declined at the overwrite prompt returns without
     * disposing, so the user can edit and press OK again.
     */
    void okButton_Clicked()
    {
        if ((m_mode == 0) || (m_mode == 2))
        {
            m_bConfig = true;
            try
            {
                m_configName = m_configNameField.getText();
                m_configDescription = m_configDescriptionField.getText();
                // Names that are empty or contain a single quote are rejected with an alert.
                if ((m_configName.equals("")) || (m_configName.indexOf("'") != -1))
                {
                    AppAlert invalidNameAlert = new AppAlert(m_frame, 0, 4);
                    invalidNameAlert.setMessage(msgBundle.getMessage("3151", false));
                    invalidNameAlert.runAlert();
                    return;
                }
                else if (m_obj.configExists(m_configName))
                {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(msgBundle.getMessage("3031", false));
                    buffer.append(" ");
                    buffer.append(m_configName);
                    buffer.append(msgBundle.getMessage("3115", false));

                    AppAlert overwriteAlert = new AppAlert(m_frame, buffer.toString(), 2, 3);
                    overwriteAlert.setDefaultButton(2);
                    // Any alert result other than 1 abandons the save and keeps the dialog open.
                    if (overwriteAlert.runAlert() != 1)
                    {
                        return;
                    }
                }
            }
            catch (VboDataSourceUpdateException e)
            {
                // The dialog is disposed before the error is shown. okPressed is reset so that
                // callers treat this as a cancel.
                dispose();
                new ExceptionAlert(m_frame, e, 2, 1).runAlert();
                okPressed = false;
                return;
            }
            dispose();
        }
        else
        {
            m_bConfig = false;
            m_fileName = m_fileNameField.getText();
            String separator = System.getProperty("file.separator");
            if (!m_fileName.equals(""))
            {
                // A name typed without any separator is resolved to a full path through
                // VtoiInitParamCurConfig. For example, on a system whose separator is "/",
                // "init.ora" is expanded, while "/tmp/init.ora" is used as typed.
                if (m_fileName.indexOf(separator) == -1)
                {
                    m_fileName = VtoiInitParamCurConfig.getFullPathForFileName(m_fileName);
                }

                File file = new File(m_fileName);

                // Only an existing file triggers the overwrite prompt; a new path closes the
                // dialog at once.
                if (file.exists())
                {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(m_fileName);
                    buffer.append(msgBundle.getMessage("3115", false));

                    AppAlert overwriteAlert = new AppAlert(m_frame, buffer.toString(), 2, 3);
                    overwriteAlert.setDefaultButton(2);
                    if (overwriteAlert.runAlert() != 1)
                    {
                        return;
                    }
                }
                dispose();
            }
            else
            {
                // An empty path shows an alert and leaves the dialog open.
                String message = msgBundle.getMessage("3152", false);
                AppAlert emptyNameAlert = new AppAlert(m_frame, message, 0, 4);
                emptyNameAlert.runAlert();
            }
        }
    }

    public void windowActivated(WindowEvent event) {}

    public void windowClosed(WindowEvent event) {}

    /**
     * Closing the window disposes the dialog without touching okPressed, so its value reflects the
     * last button clicked, if any.
     */
    public void windowClosing(WindowEvent event)
    {
        dispose();
    }

    public void windowDeactivated(WindowEvent event) {}

    public void windowDeiconified(WindowEvent event) {}

    public void windowIconified(WindowEvent event) {}

    public void windowOpened(WindowEvent event)
    {
        // Only the field built for the current mode exists, so focus goes to the file field in
        // mode 1 and to the name field otherwise.
        if (m_mode == 1)
        {
            m_fileNameField.requestFocus();
        }
        else
        {
            m_configNameField.requestFocus();
        }
    }
}
