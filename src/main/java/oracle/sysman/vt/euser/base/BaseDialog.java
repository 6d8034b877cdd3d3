/*
 * Provides a modal dialog with a control area in the centre and confirm, cancel and help buttons
 * along the bottom, for subclasses to fill in. The constructor runs setup in a fixed order:
 * initializeDependencies, then createGuiControl (which sizes the window and calls
 * createButtonPanel and createControlPanel), then initializeControls, then centring over the owner
 * frame. Confirm, Cancel, Escape and closing the window each hide the dialog and record in
 * m_isCanceled which way it ended, so callers read isCanceled once it is hidden. The dialog can
 * also fill text fields from a native file chooser.
 */
package oracle.sysman.vt.euser.base;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminButtonPanel;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
 * Base class for dialogs with confirm, cancel and help buttons
 */
public abstract  class BaseDialog extends  BufferedDialog
                            implements ActionListener, WindowListener, KeyListener
{
    /**
     * Owner frame, used for centring, for the cursor changes and as parent of the file chooser.
     */
    public BufferedFrame m_frame;
    protected String m_sPackage = "oracle.sysman.vt.euser.resources";
    protected PushButton confirmButton;
    protected PushButton cancelButton;
    protected HelpButton helpButton;
    /**
     * Starts false; Cancel, Escape and window closing set it to true, and onConfirm resets it to
     * false.
     */
    private boolean m_isCanceled;
    protected EwtContainer buttonPanel;
    protected String m_nslString;
    /**
     * One bundle shared by every instance; each constructor sets its package again before any
     * labels are looked up.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Owm");

    public BaseDialog(BufferedFrame frame, String title)
    {       
        this(frame, title, true);    
    }

    /**
     * Subclass hooks run inside this constructor, before the subclass's own field initializers, so
     * an override must not rely on fields those initializers set. When bModal is true the dialog
     * is shown here and, being modal, the constructor does not return until the dialog is hidden.
     */
    public BaseDialog(BufferedFrame frame, String title, boolean bModal)
    {       
        super(frame, title, true);        
        m_frame = frame;
        m_isCanceled = false;
        m_msgBundle.setPackage(m_sPackage);
        buttonPanel = new AdminButtonPanel();
        // Runs before the GUI is built, so an override can prepare data that createControlPanel
        // needs.
        initializeDependencies();
        createGuiControl();
        debug("BaseDialog: initializeControls..");
        // Runs after both panels exist, so overrides can fill in the controls that
        // createGuiControl added.
        initializeControls();
        WindowUtils.centerWindow(this, m_frame);                                   
        // With bModal false the dialog is built and centred but not shown; the caller must show
        // it.
        if(bModal == true )
        {
            setModal(true);
            setVisible(true);
        }
        setHelpBook("master");
    }

    /**
     * Events from any other source are ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == confirmButton)
            onConfirm();
        else if (e.getSource() == cancelButton)
            onCancel();
    }

    // Method used to create the browse button
    protected  PushButton createBrowseButton()
    {
        PushButton browseButton = new PushButton();

        //Set the style
        browseButton.setLeftmost(true);
        browseButton.setRightmost(true);

        //Set the label
        m_nslString = m_msgBundle.getMessage( "1003", false);
        browseButton.setLabel(m_nslString);

        return browseButton;
    }

    /**
     * Adds the buttons to buttonPanel, which the constructor created, instead of making a new
     * panel.
     */
    protected EwtContainer createButtonPanel()
    {
        //Add the confirm button
        m_nslString = m_msgBundle.getMessage( "1001", false);
        confirmButton = new PushButton(m_nslString);
        confirmButton.setLeftmost(true);
        confirmButton.setDefault(true);
        confirmButton.addActionListener(this);
        buttonPanel.add(confirmButton);

        //Add the cancel button
        m_nslString = m_msgBundle.getMessage( "1002", false);
        cancelButton = new PushButton(m_nslString);
        cancelButton.setRightmost(true);
        cancelButton.addActionListener(this);
        buttonPanel.add(cancelButton);

        //Add the help button
        HelpButton helpBtn = new HelpButton();
        buttonPanel.add(helpBtn);

        return buttonPanel;
    }
    /**
     * The default centre area is empty; subclasses override this to supply their fields.
     */
    protected EwtContainer createControlPanel()
    {
            return new EwtContainer();
    }

    protected void createGuiControl()
    {
        // The size is set first, so the validate call below lays the dialog out at its final size.
        setDialogSize();

        // 3 = wait cursor
        AdminWindowsUtil.setCursor(3, m_frame);
        addWindowListener(this);
        addKeyListener(this);

        // The button panel is built before the control panel, so confirmButton already exists when
        // createControlPanel runs.
        setLayout(new BorderLayout());

        //Create the button panel..
        EwtContainer ewtPanel = createButtonPanel();

        add(createControlPanel(), "Center");
        add(ewtPanel, "South");

        validate();

        // 0 = default cursor
        AdminWindowsUtil.setCursor(0, m_frame);
    }
    private void debug(String s)
    {
        AdminTRACE.out("OwmBaseDialog: " + s);
    }
    protected void initializeControls()
    {
    }

    protected void initializeDependencies()
    {
    }

    // Returns true if the dialog was canceled
    public boolean isCanceled()
    {
        return m_isCanceled;
    }
    public void keyPressed(KeyEvent event)
    {
    }

    public void keyReleased(KeyEvent event)
    {
        // Key code 27 is Escape; it cancels the dialog just as the Cancel button does.
        if(event.getKeyCode() == 27)
        {
            m_isCanceled = true;
            setVisible(false);
        }
    }

    public void keyTyped(KeyEvent event)
    {
    }

    protected void onBrowse(LWTextField Field)
    {
        // No file field is passed, so only the chosen directory is written to Field.
        onBrowse(Field, null);
    }

    // Launches the file browse dialog
    public void onBrowse(LWTextField dirField,  LWTextField fileField)
    {
        // Fills both fields from a single chooser session.
        onBrowse(dirField, fileField, true);
    }

    // Launches the file browse dialog
    protected void onBrowse(LWTextField dirField,  LWTextField fileField, boolean bSelectFile)
    {
        //Create the file dialog
        m_nslString = m_msgBundle.getMessage( "1014", false);
        // A load-mode FileDialog; show blocks until the user closes it. A field is left untouched
        // when it is null or when the chooser returns null or an empty string, as on cancel. For
        // example, choosing report.txt in the /data directory writes the directory path to
        // dirField and report.txt to fileField.
        FileDialog fileBrowseDialog  = new FileDialog(m_frame, m_nslString, FileDialog.LOAD);

        //Show the dialog
        fileBrowseDialog.show();

        //Get the directory path
        String dirPath = fileBrowseDialog.getDirectory();
        if(dirPath != null && dirPath.length()  > 0 && dirField != null)
            dirField.setText(dirPath);

        // When false, only the directory is taken, even if a file was chosen.
        if(bSelectFile)
        {
            //Get the file name
            String fileName = fileBrowseDialog.getFile();
            if(fileName != null && fileName.length()  > 0 && fileField != null)
                fileField.setText(fileName);
        }
    }
    protected void onCancel()
    {
        // Callers read isCanceled after the dialog is hidden to learn which way it ended.
        m_isCanceled = true;
        setVisible(false);
    }
    protected void onConfirm()
    {
        m_isCanceled = false;
        setVisible(false);
    }
    public void setConfirmButtonEnabled(boolean enabled)
    {
        // confirmButton is null until createButtonPanel has run during construction.
        confirmButton.setEnabled(enabled);
    }

    // Sets the size of the dialog
    protected void setDialogSize()
    {
        // A fixed 800 by 250 pixels that cannot be resized; subclasses override this to change it.
        setSize(800, 250);
        setResizable(false);
    }

    public void windowActivated(WindowEvent windowevent)
    {
    }

    public void windowClosed(WindowEvent windowevent)
    {
    }

    public void windowClosing(WindowEvent windowevent)
    {
        // Closing the window cancels the dialog just like the Cancel button.
        m_isCanceled = true;
        setVisible(false);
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
