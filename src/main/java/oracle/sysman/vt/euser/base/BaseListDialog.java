/*
 * Provides a modal list-selection dialog: a subclass-built selection panel, given the column
 * headers passed to the constructor, sits above confirm, cancel and help buttons. The constructor
 * stores the headers, then initialize makes the dialog modal and builds the GUI through
 * createGuiControl, createButtonPanel and createSelectionPanel, without showing it. Confirm starts
 * disabled and is toggled by enableConfirmButton and disableConfirmButton. Confirm, Cancel, Escape
 * and window closing are routed to the abstract onConfirm and onCancel, which decide what happens
 * next.
 */
package oracle.sysman.vt.euser.base;

import java.awt.BorderLayout;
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
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminButtonPanel;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

public abstract class BaseListDialog extends BufferedDialog
                                    implements ActionListener, WindowListener, KeyListener
{
    public BufferedFrame m_frame;
    protected String m_sPackage = "oracle.sysman.vt.euser.resources";
    protected PushButton m_confirmButton;
    protected PushButton m_cancelButton;
    protected HelpButton m_helpButton;
    protected EwtContainer m_buttonPanel;
    protected String m_nslString;
    /**
     * Column headers passed to createSelectionPanel; they are assigned before initialize so the
     * subclass receives them.
     */
    protected String m_headers[];
    protected static MessageBundle m_msgBundle = new MessageBundle("Owm");

    /**
     * The createSelectionPanel and setDialogSize overrides run inside this constructor, before the
     * subclass's field initializers. The dialog is not shown here; the caller must make it
     * visible.
     */
    public BaseListDialog(BufferedFrame frame, String title, String [] headers)
    {

        super(frame, title, true);
        debug("BaseListDialog...");
        m_frame = frame;
        m_headers = headers;
        m_msgBundle.setPackage(m_sPackage);
        // Centred again below, after initialize has set the size, so the final position matches
        // the final size.
        WindowUtils.centerWindow(this, m_frame);
        initialize();
        WindowUtils.centerWindow(this, m_frame);
    }

    //ActionListener method(s).
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_confirmButton)
            onConfirm();
        else if(e.getSource() == m_cancelButton)
            onCancel();
    }

    protected EwtContainer createButtonPanel()
    {
        debug("createButtonPanel enter ..");
        m_buttonPanel = new AdminButtonPanel();
        //Add the confirm button
        m_nslString = m_msgBundle.getMessage( "1001", false);
        m_confirmButton = new PushButton(m_nslString);
        m_confirmButton.setLeftmost(true);
        m_confirmButton.setDefault(true);
        // Confirm stays disabled until a subclass calls enableConfirmButton.
        m_confirmButton.setEnabled(false);
        m_confirmButton.addActionListener(this);
        m_buttonPanel.add(m_confirmButton);

        //Add the cancel button
        m_nslString = m_msgBundle.getMessage( "1002", false);
        m_cancelButton = new PushButton(m_nslString);
        m_cancelButton.setRightmost(true);
        m_cancelButton.addActionListener(this);
        m_buttonPanel.add(m_cancelButton);

        //Add the help button
        HelpButton helpBtn = new HelpButton();
        m_buttonPanel.add(helpBtn);
        debug("createButtonPanel exit ..");
        return m_buttonPanel;
    }

    protected void createGuiControl()
    {
        debug("createGuiControl enter");
        setDialogSize();

        // 3 = wait cursor
        AdminWindowsUtil.setCursor(3, m_frame);
        addWindowListener(this);
        addKeyListener(this);

        setLayout(new BorderLayout());

        //Create the button panel..
        m_buttonPanel = createButtonPanel();

        add(createSelectionPanel(m_headers), "Center");
        add(m_buttonPanel, "South");

        // 0 = default cursor
        AdminWindowsUtil.setCursor(0, m_frame);
        debug("createGuiControl exit");
    }

    /**
     * Receives m_headers; the returned container fills the centre of the BorderLayout.
     */
    protected  abstract  EwtContainer createSelectionPanel(String[] headers);

    private void debug(String s)
    {
        AdminTRACE.out("BaseListDialog: " + s);
    }

    protected void disableConfirmButton()
    {
        m_confirmButton.setEnabled(false);
    }
    protected void enableConfirmButton()
    {
        m_confirmButton.setEnabled(true);
    }
    protected void initialize()
    {
        debug("initialize  enter");
        // Modality takes effect only when the dialog is shown, which this class does not do.
        setModal(true);
        setHelpBook("master");
        createGuiControl();
    }

    //KeyListener methods
    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
        // Key code 27 is Escape; it is handled the same way as Cancel.
        if(e.getKeyCode() == 27)
        {
            onCancel();
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Nothing in this class hides the dialog; each subclass must do that itself in these methods.
     */
    protected abstract void onCancel();
    protected abstract void onConfirm();

    // Sets the size of the dialog
    protected void setDialogSize()
    {
        // A 50 by 50 resizable placeholder; subclasses override this to give a usable size.
        setSize(50, 50);
        setResizable(true);
    }

    //WindowListener methods
    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {
        // Closing the window goes through the subclass's cancel path.
        onCancel();
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }
}
