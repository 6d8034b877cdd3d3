package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

// This class represents a dialog to prompt for confirmation to kill a
// given Oracle session
public class VtoiSessionKillDialog extends BufferedDialog implements ActionListener, WindowListener
{
	private static MessageBundle msgBundle = new MessageBundle("Vtoi");

	// Obtain an ImageBundle from the implied NLS file, for accessing Images
    private ImageBundle m_imgBundle;

	private LWCheckbox immediateChkBox;
	private LWCheckbox postTxChkBox;

	private VtxGBPanel m_mainPanel;
	private VtxButtonPanel m_buttonPanel;
	private PushButton m_okButton;
	private PushButton m_cancelButton;
	private boolean okPressed = false;

	// Default session kill mode will be 'Immediate'.
	boolean m_bIsImmediate = true;

	private VboiSession obj;

	public VtoiSessionKillDialog(BufferedFrame frame, VboiSession sess)
	{
		// Pass on the frame (which owns this dialog), the text to use
		// for the dialog's title (a string obtained from the applicable
			// message bundle), and whether the dialog should be modal
			super(frame, msgBundle.getMessage("4037", false), true);

		obj = sess;
		// Layout the dialog
		layoutDialog();

		// Ensure that the dialog listens for Window events (so that we
		// can handle the window Close box by disposing the dialog)
			addWindowListener(this);

		//centre the dialog
		WindowUtils.centerWindow(this, frame);
    } // end of Constructor

	/**
     * Note: If the class implements more than one listener, then the
     * actionPerformed() method should use the getSource() method of the
     * event to identify the target of the action.
     */
	public void actionPerformed(ActionEvent e)
	{
		// This local hides the obj field for the rest of the method.
		Object obj;

		// Determine which object was the target of the action event
		obj = e.getSource();

		if (obj == m_okButton)
		{
			// User pressed the OK button, do whatever is now applicable
			okPressed = true;
			okButton_Clicked();
		} // end if
		else
		if (obj == m_cancelButton)
		{
			// User pressed the cancel button, do whatever is now applicable
			okPressed = false;
			cancelButton_Clicked();
		} // end if

	} // end of actionPerformed(ActionEvent e)

	/**
	 * Handle the event resulting from a trigger by the user on the
         * cancel button
         */
	void cancelButton_Clicked()
	{
		// Dont do anything otherthan to destroy this window
			dispose();
	} // cancelButton_Clicked

	/**
	 * Position the dialog in the centre of the screen
         */
	void center()
	{
		// Obtain the current size of the dialog
        Dimension dimDialog;
			dimDialog = getSize();

		// Obtain the current size of the screen
			Dimension dimScreen;
		dimScreen = getToolkit().getScreenSize();

		// Calculate the relative location of the top left corner of the dialog,
			// relative to the top left corner of the screen
			int x =  (dimScreen.width / 2) - (dimDialog.width / 2);
        int y =  (dimScreen.height / 2) - (dimDialog.height / 2);

		setLocation (new Point (x, y));
    } // end of center()

	/**
	 * Caller can call this method to know whether the OK button
        * was pressed in order to get confirmation
           * or not.
          */
         public boolean isOkPressed()
         {
                 return okPressed;
         }

	/**
	 * Create and position components within this dialog
         */
	public void layoutDialog ()
	{
		m_mainPanel = new VtxGBPanel(new GridBagLayout());

		String msgStr = msgBundle.getMessage("4038", false);
		WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();
		VtxConstrainedMLLabel temp_label = new VtxConstrainedMLLabel(wrapper, msgStr);

		m_mainPanel.add(temp_label, -1, -1, 0,1,1, GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 10, 0, 10);

		// Putting both checkboxes in one group makes them mutually exclusive, like radio buttons.
		LWCheckboxGroup temp_theCheckboxGroup = new LWCheckboxGroup();

		// create the immediate / post-transaction check boxes and put them on the panel
		msgStr = msgBundle.getMessage("4039", false);
		immediateChkBox = new LWCheckbox(msgStr, temp_theCheckboxGroup, false);
		m_mainPanel.add(immediateChkBox, -1, -1,0, 1,2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 20, 0, 0);

		msgStr = msgBundle.getMessage("4040", false);
		postTxChkBox = new LWCheckbox(msgStr, temp_theCheckboxGroup, false);
		m_mainPanel.add(postTxChkBox, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 20, 10, 0);

		// Starting a new Button Panel here(m_buttonPanel)
		m_buttonPanel = new VtxButtonPanel();

		// put a button in the button panel
		msgStr = msgBundle.getMessage("3095", false);
		m_okButton = new LWButton(msgStr);
		m_okButton.setLeftmost(true);
		m_buttonPanel.add(m_okButton);
		m_okButton.addActionListener(this);

		// put a button in the button panel
		msgStr = msgBundle.getMessage("3096", false);
		m_cancelButton = new LWButton(msgStr);
		m_cancelButton.setRightmost(true);
		// Cancel is the default button, so pressing Enter does not kill the session by accident.
		m_cancelButton.setDefault(true);
		m_buttonPanel.add(m_cancelButton);
		m_cancelButton.addActionListener(this);

		HelpButton helpButton = new HelpButton();
		setHelpBook("master"); //NOI18N
		setHelpTopic("VtoiSessionKillDialog");
		m_buttonPanel.add(helpButton);

		//Adding panels to the frame, m_main panel will be in CENTER
		//and button panel at the SOUTH end

		setLayout(new BorderLayout());
		add("Center", m_mainPanel);
		add("South", m_buttonPanel);

		// Setting the size of the Dialog
		setSize (320, 180);

		//Disable Post-Tx option for databases older than 8.0.

		immediateChkBox.setState(true); //default
		int val = 0;
		// If the version check fails on a connection or SQL error, val stays 0 and the
		// post-transaction option stays enabled.
		try {val = obj.compareDBVersionTo("8.0");} catch(VdbLostConnectionException e){} catch(VdbSQLException e){}
		if (val < 0)
			postTxChkBox.setEnabled(false);

    } // end of layoutDialog()

	/**
	 * Handle the event resulting from a trigger by the user on the
         * OK button
         */
	void okButton_Clicked()
	{

		// If neither box is checked, the previous value is kept, which defaults to true
		// (immediate).
		if(immediateChkBox.getState())
			m_bIsImmediate = true;
                else if(postTxChkBox.getState())
                        m_bIsImmediate = false;
		// Get rid of this window
		dispose();

	}

	/**
     * Implement the windowActivated method of the WindowListener interface
        */
           public void windowActivated(WindowEvent e)
           {
           } // end of windowActivated(WindowEvent e)

          /**
     * Implement the windowClosed method of the WindowListener interface
        */
	public void windowClosed(WindowEvent e)
	{
	} // end of windowClosed(WindowEvent e)

	/**
     * Implement the windowClosing method of the WindowListener interface
        */
	public void windowClosing(WindowEvent e)
	{
		// Assume this is from the close box (for this dialog), we close the
			// dialog by disposal
			dispose();
	} // end of windowClosing(WindowEvent e)

	/**
     * Implement the windowDeactivated method of the WindowListener interface
        */
           public void windowDeactivated(WindowEvent e)
           {
           } // end of windowDeactivated(WindowEvent e)

           /**
     * Implement the windowDeiconified method of the WindowListener interface
        */
	public void windowDeiconified(WindowEvent e)
	{
	} // end of windowDeiconified(WindowEvent e)

	/**
     * Implement the windowIconified method of the WindowListener interface
        */
	public void windowIconified(WindowEvent e)
	{
	} // end of windowIconified(WindowEvent e)

	/**
     * Implement the windowOpened method of the WindowListener interface
        */
	public void windowOpened(WindowEvent e)
	{
	} // end of windowOpened(WindowEvent e)

	/**
	 * Meaningful only when isOkPressed is true; otherwise it holds the default value, true.
	 */
	public boolean getIsImmediate()
	{
		return m_bIsImmediate;
	}

} // end of VtoiSessionKillDialog class
