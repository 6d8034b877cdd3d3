/*
 * Shows a dialog that collects a name and a save choice for a Log Miner search object, with two
 * extra yes/no options that are held but never shown. The constructor builds every control through
 * layoutDialog and registers the dialog as its own window and key listener. Typing in the name
 * field enables or disables OK, and the radio group sets m_searchObjectType. OK checks that the
 * trimmed name is 1 to 64 characters before it sets m_okPressed and closes. Cancel, Esc and the
 * window close box only dispose, so callers read isOkPressed and the getters once the dialog is
 * gone.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Title:        CreateOptionsDialog<p>
 * Description:  The definition for the dialog box for entering options for saving Log Miner search objects<p>
 */

public class CreateOptionsDialog
    extends BufferedDialog
    implements ActionListener,
    ItemListener,
    KeyListener, // the Esc
    TextListener,
    WindowListener
{
    /***** Instance Variables ****************************/
    private BufferedFrame m_frame;
    private SearchObjectPropertySheet m_ps;
    /**
     * Type code chosen by the radio group: 1 for m_saveSrchChkBox, 2 for m_saveResultsChkBox, 3
     * for m_saveBothChkBox; it starts at 1 to match the box that is preselected.
     */
    private int m_searchObjectType = 1;
    private String m_searchObjectName = "";
    /**
     * Becomes true only in onOk after the name passes validation; every other way of closing
     * leaves it false.
     */
    private boolean m_okPressed = false;

    private LWTextField m_nameField;
    private LWCheckbox m_saveSrchChkBox;
    private LWCheckbox m_saveResultsChkBox;
    private LWCheckbox m_saveBothChkBox;
    /**
     * These two checkboxes are never added to any container, so their state changes only through
     * the setters and is read only through the getters.
     */
    private LWCheckbox m_checkboxUseSameRedoLogFiles;
    private LWCheckbox m_checkboxUseSameStartStopTimes;

    private PushButton m_okButton;
    private PushButton m_cancelButton;
    private HelpButton m_helpButton;


    /***** Public Constructor Methods ****************************/
    public CreateOptionsDialog(BufferedFrame frame, SearchObjectPropertySheet ps)
    {
        // The true flag is passed to the BufferedDialog constructor together with the title text
        // from message 6263.
        super(frame, MsgStr.getMessage("6263"), true);
        m_frame = frame;
        m_ps = ps;
        this.setHelpBook("master");
        this.setHelpTopic("LMViewerCreateSearchObjectDialogBox");
        // m_ps and m_frame must be assigned first, because layoutDialog reads the results table
        // count from m_ps and centers the dialog over m_frame.
        layoutDialog();
        addWindowListener(this);
        addKeyListener(this);
    }


    /***** Public Methods ****************************/
    public void actionPerformed(ActionEvent evt)
    {
        // Cancel closes without touching m_okPressed, so the caller sees the dialog as cancelled.
        if (evt.getSource() == m_cancelButton)
        {
            dispose();
            return;
        }
        else if (evt.getSource() == m_okButton)
        {
            onOk();
            return;
        }
    }


    // buttonContainer has the complete 3 button panel.
    private void buildButtonPanel(EwtComponent buttonContainer)
    {
        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        buttonPanel.setShowSeparator(false);
        // Buttons are added in order OK, Cancel, Help, and the leftmost and rightmost flags mark
        // the ends of that row.
        m_okButton = buttonPanel.add(MsgStr.getMessage("6049"));
        m_cancelButton = buttonPanel.add(MsgStr.getMessage("6062"));
        m_helpButton = (HelpButton)buttonPanel.add(new HelpButton());
        // set the button panel position
        m_okButton.setLeftmost(true);
        m_cancelButton.setRightmost(true);

        // add the action listeners
        m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);

        // create the layout and add the button panel at the south
        buttonContainer.setLayout(new BorderLayout());
        buttonContainer.add("South", buttonPanel);

        // The name field starts empty, so OK starts disabled and Cancel is the default button;
        // setControlButtonState swaps these once a name is typed.
        m_okButton.setEnabled(false);
        m_cancelButton.setDefault(true);
    }


    public String getSearchObjectName()
    {
        // Trims before it stores and returns the name, so a name of only spaces counts as length 0
        // in onOk and setControlButtonState.
        m_searchObjectName = m_nameField.getText().trim();
        return m_searchObjectName;
    }


    public int getSearchObjectType()
    {
        return m_searchObjectType;
    }


    public boolean isOkPressed()
    {
        return m_okPressed;
    }


    // The optional query building parameters: Get values for 'use same redo log files' and 'use same
    // start and end times'
    public boolean isUseSameRedoLogFiles()
    {
        return m_checkboxUseSameRedoLogFiles.getState();
    }


    public boolean isUseSameStartStopTimes()
    {
        return m_checkboxUseSameStartStopTimes.getState();
    }


    public void itemStateChanged(ItemEvent evt)
    {
        // Only the newly selected box changes the type, and deselection events return early, so
        // the field always follows the box that is now selected.
        if (evt.getStateChange() != ItemEvent.SELECTED)
        {
            return;
        }
        else if (evt.getSource() == m_saveSrchChkBox)
        {
            m_searchObjectType = 1;
            return;
        }
        else if (evt.getSource() == m_saveResultsChkBox)
        {
            m_searchObjectType = 2;
            return;
        }
        else if (evt.getSource() == m_saveBothChkBox)
        {
            m_searchObjectType = 3;
            return;
        }
        else
        {
            return;
        }
    }


    // This is for <Esc> key pressed case only
    public void keyPressed(KeyEvent evt)
    {
        // Esc acts like Cancel and closes with m_okPressed still false.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            dispose();
        }
    }


    /**
     * Required by KeyListener; only keyPressed handles input.
     */
    public void keyReleased(KeyEvent e)
    {
        // Do nothing
    }


    public void keyTyped(KeyEvent e)
    {
        // Do nothing
    }


    // This where it all gets layed out
    private void layoutDialog()
    {
        // name label and name field
        m_nameField = new LWTextField();
        m_nameField.addTextListener(this);
        LWLabel nameLabel = new LWLabel(MsgStr.getMessage("6307"));
        nameLabel.setLabelFor(m_nameField);
        EwtComponent nickNamePanel = new EwtComponent();
        nickNamePanel.setLayout(new BorderLayout(5,0));
        nickNamePanel.add("West", nameLabel);
        nickNamePanel.add("Center", m_nameField);

        // the center group: radio buttons
        EwtContainer checkBoxGrpPanel = new EwtContainer();
        checkBoxGrpPanel.setLayout(new BorderLayout());
        checkBoxGrpPanel.
            setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5,7,5,5), MsgStr.getMessage("6265")));
        LWCheckboxGroup checkBoxGroup = new LWCheckboxGroup();
        // All three boxes share one group, so selecting one clears the others, and the first box
        // starts selected to match the initial type 1.
        m_saveSrchChkBox = new LWCheckbox(MsgStr.getMessage("6266"), checkBoxGroup, true);
        m_saveResultsChkBox = new LWCheckbox(MsgStr.getMessage("6267"), checkBoxGroup, false);
        m_saveBothChkBox = new LWCheckbox(MsgStr.getMessage("6268"), checkBoxGroup, false);
        m_saveSrchChkBox.addItemListener(this);
        m_saveResultsChkBox.addItemListener(this);
        m_saveBothChkBox.addItemListener(this);
        checkBoxGrpPanel.add("North",m_saveSrchChkBox);
        checkBoxGrpPanel.add("Center",m_saveResultsChkBox);
        checkBoxGrpPanel.add("South",m_saveBothChkBox);

        // the south warningBox
        Image image = new ImageBundle("Vtx").getImage("1023");
        ImageCanvas imageCanvas = new ImageCanvas(image);
        MultiLineLabel multiLineLabel =
            new MultiLineLabel((WordWrapper)WordWrapper.getTextWrapper(), MsgStr.getMessage("6264"));
        EwtComponent warningBox = new EwtComponent();
        warningBox.setLayout(new BorderLayout(10,0));
        warningBox.add("West", imageCanvas);
        warningBox.add("Center", multiLineLabel);

        // buildup button panel
        EwtComponent buttonPanel = new EwtComponent();
        buildButtonPanel(buttonPanel);

        // Complete the basic dialog with a transparent panel to keep things nice & padded.
        EwtComponent editArea = new EwtComponent();
        // Name row at the top, radio group in the middle and warning at the bottom, with 15 pixels
        // between rows.
        editArea.setLayout(new BorderLayout(0,15));
        editArea.setBorderPainter(new FixedBorderPainter(15,7,5,7));
        editArea.add("North", nickNamePanel);
        editArea.add("Center", checkBoxGrpPanel);
        editArea.add("South", warningBox);

        // dialog has editArea at the north and the button panel below it
        Container dialogContentPane = new EwtComponent();
        dialogContentPane.setLayout(new BorderLayout());
        dialogContentPane.add("North", editArea);
        dialogContentPane.add("Center", buttonPanel);

        this.add(dialogContentPane);

        // The optional query building parameters: instantiated, but never displayed
        m_checkboxUseSameRedoLogFiles = new LWCheckbox("", false);
        m_checkboxUseSameStartStopTimes = new LWCheckbox("", false);

        // if there are no results yet, disable the options for saving results
        if (m_ps.getResultsTableCount() == 0)
        {
            m_saveResultsChkBox.setEnabled(false);
            m_saveBothChkBox.setEnabled(false);
        }
        // pack lays out the children, and then setSize fixes the window at 400 by 270 no matter
        // what size pack computed, before it is centered over m_frame.
        pack();
        m_nameField.requestFocus();
        setSize(400,270);
        WindowUtils.centerWindow(this, m_frame);
    }


    // m_OkButton : validations before dispose
    private void onOk()
    {
        // Length is taken from the trimmed name; for example a 70-character name fails the upper
        // bound and message 6269 is shown with 70 as its argument.
        int len = getSearchObjectName().length();
        if ((len <= 0) || (len > 64))
        {
            // In both failure cases the dialog stays open and focus goes back to the name field so
            // the user can correct it.
            if (len > 64)
            {
                Object[] messageArgs = { new Integer(len) };
                AppAlert alert =
                    new AppAlert(m_frame, MsgStr.getMessage("6269", messageArgs), 1, 1);
                alert.runAlert();
                m_nameField.requestFocus();
            }
            else
            {
                AppAlert alert =
                    new AppAlert(m_frame, MsgStr.getMessage("6270"), 1, 1);
                alert.runAlert();
                m_nameField.requestFocus();
            }
        }
        else
        {
            m_okPressed = true;
            dispose();
        }
    }


    private void setControlButtonState()
    {
        // A non-empty trimmed name enables OK and makes it the default button; an empty one
        // disables OK and makes Cancel the default again.
        boolean buttonState = (getSearchObjectName().length() != 0);
        m_okButton.setEnabled(buttonState);
        m_okButton.setDefault(buttonState);
        m_cancelButton.setDefault(!buttonState);
    }


    public void setSearchObjectType(int t)
    {
        m_searchObjectType = t;
        // Selecting a box puts the radio group in line with the stored code; any value other than
        // 1, 2 or 3 selects the search-only box, but the raw value stays in m_searchObjectType, so
        // 7 is still returned by getSearchObjectType.
        switch (m_searchObjectType)
        {
            case 1:
                m_saveSrchChkBox.setState(true);
                break;
            case 2:
                m_saveResultsChkBox.setState(true);
                break;
            case 3:
                m_saveBothChkBox.setState(true);
                break;
            default:
                m_saveSrchChkBox.setState(true);
        }
    }


    public void setUseSameRedoLogFiles(boolean b)
    {
        // Sets the hidden checkbox so that isUseSameRedoLogFiles later returns this value.
        m_checkboxUseSameRedoLogFiles.setState(b);
    }


    public void setUseSameStartStopTimes(boolean b)
    {
        m_checkboxUseSameStartStopTimes.setState(b);
    }


    public void textValueChanged(TextEvent evt)
    {
        // Only the name field is registered for text events; the check keeps OK state tied to the
        // current trimmed name on every edit.
        if (evt.getSource() == m_nameField)
            setControlButtonState();
    }


    /**
     * This and the other empty window callbacks exist only to satisfy WindowListener;
     * windowClosing is the only one with any effect.
     */
    public void windowActivated(WindowEvent arg0)
    {
        // Do nothing
    }


    public void windowClosed(WindowEvent arg0)
    {
        // Do nothing
    }


    /**
     * Closing the window acts like Cancel, leaving m_okPressed false.
     */
    public void windowClosing(WindowEvent evt)
    {
        dispose();
    }


    public void windowDeactivated(WindowEvent arg0)
    {
        // Do nothing
    }


    public void windowDeiconified(WindowEvent arg0)
    {
        // Do nothing
    }


    public void windowIconified(WindowEvent arg0)
    {
        // Do nothing
    }


    public void windowOpened(WindowEvent arg0)
    {
        // Do nothing
    }


}
