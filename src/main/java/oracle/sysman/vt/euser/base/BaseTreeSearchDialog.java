/*
 * Provides a modal dialog that shows a subclass-built navigation tree above confirm, cancel and
 * help buttons, and keeps the distinguished-name selector passed in by the caller. The constructor
 * loads two message bundles, builds the panels through createPanels and then centres the dialog;
 * it does not show it. Both panels are stacked in one GridBagLayout column, with the tree taking
 * most of any extra height. Confirm starts disabled and is toggled by enableConfirmButton and
 * disableConfirmButton. Confirm, Cancel, Escape and window closing go to the abstract onConfirm
 * and onCancel.
 */
package oracle.sysman.vt.euser.base;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminButtonPanel;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class BaseTreeSearchDialog extends BufferedDialog
                implements ActionListener, WindowListener, KeyListener
{
    //Variable(s)
    private PushButton m_confirmButton;
    /**
     * These button fields are private, so subclasses reach the confirm button only through
     * enableConfirmButton and disableConfirmButton.
     */
    private PushButton m_cancelButton;
    private HelpButton m_helpButton;
    protected String m_sPackage = "oracle.sysman.vt.euser.resources";
    /**
     * Instance bundles rather than static ones; they must exist before createPanels runs, because
     * the button labels come from m_msgBundle.
     */
    protected MessageBundle m_msgBundle;
    /**
     * Selector passed in by the caller, stored for subclass use.
     */
    protected EsmoDistinguishedNameSelector m_caller=null;
    /**
     * Source for getResourceText, kept separate from the bundle used for button labels.
     */
    protected MessageBundle m_esmtMsgBundle;
    protected BufferedFrame m_frame=null;

    /**
     * Static, so shared by every instance of every subclass.
     */
    protected static String s_historyURL = "";

    //Constructor
    public BaseTreeSearchDialog(EsmoDistinguishedNameSelector caller, BufferedFrame frame, String title)
    {
        // The bundles are set up before createPanels, which needs them for the button labels. The
        // createTreePanel and setDialogSize overrides run inside this constructor, before the
        // subclass's field initializers.
        super(frame, title, true);

        m_caller = caller;
        m_frame = frame;

        m_msgBundle = new MessageBundle("Owm");
        m_msgBundle.setPackage(m_sPackage);
        m_esmtMsgBundle = new MessageBundle("Esmt");
        m_esmtMsgBundle.setPackage(m_sPackage);

        createPanels();
        // Centred after createPanels, so the size chosen by setDialogSize is the one used.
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
        // Confirm is added first and Cancel second; each is built by its own setter, which also
        // registers this dialog as its listener.
        AdminButtonPanel tmpButtonPanel = new AdminButtonPanel();

        // Add the confirm button
        setConfirmButtonProperties();
        tmpButtonPanel.add(m_confirmButton);

        // Add the cancel button
        setCancelButtonProperties();
        tmpButtonPanel.add(m_cancelButton);

        // Add the help button
        m_helpButton = new HelpButton();
        tmpButtonPanel.add(m_helpButton);

        return tmpButtonPanel;
    }
    private void createPanels()
    {
        // Adjust dialog size
        setDialogSize();

        addWindowListener(this);
        addKeyListener(this);

        //Create the button panel..
        EwtContainer buttonPanel = createButtonPanel();
        // Create the Tree Panel
        EwtContainer treePanel = createTreePanel();

        // Both panels go in column 0 with gridy RELATIVE, so adding the tree first puts it above
        // the buttons.
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // With weighty 0.9 for the tree and 0.1 for the buttons, extra height is split nine to
        // one: 100 spare pixels give about 90 to the tree and 10 to the buttons.
        layout.setConstraints(treePanel, getTreePanelConstraints());
        this.add(treePanel);

        layout.setConstraints(buttonPanel, getButtonPanelConstraints());
        this.add(buttonPanel);
    }
    //Sub-class MUST override
    // Returns a panel that contains the navigation tree UI
    protected abstract EwtContainer createTreePanel();
    protected void debug(String s)
    {
        AdminTRACE.out("BaseTreeSearchDialog "+ s);
    }

    protected void disableConfirmButton()
    {
        m_confirmButton.setEnabled(false);
    }
    protected void enableConfirmButton()
    {
        m_confirmButton.setEnabled(true);
    }
    // Grid bag constraints for button panel
    private GridBagConstraints getButtonPanelConstraints()
    {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        //Horizonatl Fill
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        //Set the next row
        gridBagConstraints.gridx = 0;
        // RELATIVE places this panel in the row after the panel added before it.
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;

        // give as much horizonatal space as possible
        gridBagConstraints.weightx = 1.0;

        //Give some vertical space
        gridBagConstraints.weighty = 0.1;

        return gridBagConstraints;
    }
    protected BufferedFrame getFrame()
    {
        return m_frame;
    }
    public String getResourceText(String s)
    {
            // Looks s up in the Esmt bundle, not in the bundle used for button labels.
            return m_esmtMsgBundle.getMessage(s, false);
    }
    // Returns grid bag constraints for the tree panel
    private GridBagConstraints getTreePanelConstraints()
    {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        //Let the tree panel expand in both directions
        gridBagConstraints.fill = GridBagConstraints.BOTH;

        //Set position
        gridBagConstraints.gridx = 0; // first column
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;

        //give as much horizonatal space as possible
        gridBagConstraints.weightx = 1.0;

        //Give most of the vertical space
        gridBagConstraints.weighty = 0.9;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;

        return gridBagConstraints;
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

    //Sub class MUST override
    protected abstract void onCancel();
    //Sub class MUST override
    protected abstract void onConfirm();
    private void setCancelButtonProperties()
    {
        // Add the cancel button
        String buttonLabel = m_msgBundle.getMessage( "1002", false);
        m_cancelButton = new PushButton(buttonLabel);
        m_cancelButton.setRightmost(true);
        m_cancelButton.addActionListener(this);
    }
    private void setConfirmButtonProperties()
    {
        // Add the confirm button
        String buttonLabel = m_msgBundle.getMessage( "1001", false);
        m_confirmButton = new PushButton(buttonLabel);
        m_confirmButton.setLeftmost(true);
        m_confirmButton.setDefault(true);
        // Confirm starts disabled; a subclass must call enableConfirmButton to allow it.
        m_confirmButton.setEnabled(false);
        m_confirmButton.addActionListener(this);
    }
    //Sub class MUST override
    // Sets the size of the dialog
    protected abstract void setDialogSize();

    public void windowActivated(WindowEvent e)
    {
    }
    public void windowClosed(WindowEvent e)
    {
    }
    public void windowClosing(WindowEvent e)
    {
        // Closing the window takes the subclass's cancel path; nothing in this class hides the
        // dialog.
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
