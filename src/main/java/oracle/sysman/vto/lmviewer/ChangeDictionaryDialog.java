/*
 * Runs a modal dialog that lets the user pick where the log viewer reads its data dictionary from
 * and, when a file is chosen, which file. layoutDialog builds one of two layouts, chosen by the
 * flag from m_searchObject.isVersion82(). The full layout has three grouped options and a path
 * field; the reduced one has only the path field, with the file option kept selected. The
 * constructor then preselects the option and path stored in the search object. Checkbox, text and
 * button events all route through setControlButtonState to keep OK enabled only for a usable
 * choice. After the modal dialog closes, the caller reads isOkPressed, getDictionaryOption and
 * getDictionaryFileName.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Window;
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
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class ChangeDictionaryDialog extends BufferedDialog
	implements ActionListener, ItemListener, KeyListener,
	TextListener, WindowListener
{
	/**
	 * Owner frame, used for centering and as the parent of the build dialog; onBuildDictionary
	 * replaces it with a new frame when it is null.
	 */
	private BufferedFrame m_frame = null;
	private SearchObject m_searchObject = null;
	private PushButton m_okButton = null;
	private PushButton m_cancelButton = null;
	private HelpButton m_helpButton = null;
	private PushButton m_buildDictButton = null;
	/**
	 * Set only by onOk, so closing by Cancel, Escape or the window close box leaves it false.
	 */
	private boolean m_okPressed = false;

	public LWCheckbox m_dictChkBox1 = null;
	public LWCheckbox m_dictChkBox2 = null;
	private LWCheckbox m_dictChkBox3 = null;
	private LWLabel m_filePathLbl = null;
	private LWTextField m_filePathField = null;
	/**
	 * Copied once from m_searchObject.isVersion82() in the constructor and read through
	 * isVersion9i to pick layout, text, size and focus.
	 */
	private boolean m_9iorNewer = false;
	/**
	 * Cache for getUtlFileDir; an empty value means not fetched yet or nothing found, so the query
	 * runs again on the next call.
	 */
	private String m_utlfiledir = "";

	public ChangeDictionaryDialog(BufferedFrame frame, SearchObject searchObject)
	{
		super(frame, MsgStr.getMessage("6303"), true);

		m_frame = frame;

		m_searchObject = searchObject;

		try
		{
			setHelpBook("master");
			setHelpTopic("LMViewerChangeDictionaryDialogBox");

			// If this throws, the alert is shown and the constructor returns before layoutDialog,
			// so no controls or listeners are created.
			m_9iorNewer = m_searchObject.isVersion82();
		}
		catch (VboInsufficientInitException e)
		{
			// Show alert dialog
			AppAlert alrt = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
			alrt.setMessage(MsgStr.getMessage("6283"));
			alrt.runAlert();
			return;
		}

		// Must come before the code below, which uses the checkboxes and path field that
		// layoutDialog creates.
		layoutDialog();

		addWindowListener(this);
		addKeyListener(this);

		int dictType = -1;
		String fileName = "";
		try {
			fileName = m_searchObject.getDictName();
			// Normalises a null name to "" so setText always gets a string.
			if ( fileName == null || fileName.length() == 0 ) 
			  fileName = "";
			m_filePathField.setText(fileName);

			dictType = m_searchObject.getDictType();

			// The stored type overrides the layout defaults; any other value, such as
			// DICTIONARY_IN_REDOLOGFILES, leaves them as they are. Label and field are enabled
			// directly here, and OK is re-evaluated so a preloaded empty path leaves it disabled.
			if ( dictType == Constants.DICTIONARY_IN_FILE ) {
				m_filePathField.setEnabled(true);
				m_filePathLbl.setEnabled(true);
				m_dictChkBox2.setState(true);
				setControlButtonState();
			}
			else if ( dictType == Constants.DICTIONARY_IN_CATALOG ) {
				m_dictChkBox3.setState(true);
				setControlButtonState();
			}
		}
		catch (VboInsufficientInitException e) {
			// Show alert dialog
			AppAlert alrt = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
			alrt.setMessage(MsgStr.getMessage("6283"));
			alrt.runAlert();
		}
	}

	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == m_okButton)
		{
			onOk();
		}
		else if (evt.getSource() == m_cancelButton)
		{
			dispose();
		}
		else if (evt.getSource() == m_buildDictButton)
		{
			onBuildDictionary();
		}
	}

	private void buildButtonPanel(EwtComponent panel)
	{
		// Create the buttons
		VtxButtonPanel optbar = new VtxButtonPanel();

		optbar.setShowSeparator(false);

		m_okButton = optbar.add(MsgStr.getMessage("6049"));
		m_cancelButton = optbar.add(MsgStr.getMessage("6062"));
		m_helpButton = (HelpButton) optbar.add(new HelpButton());
		m_okButton.setLeftmost(true);
		m_cancelButton.setRightmost(true);

		// Register listeners
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);

		// Set default button
		m_okButton.setDefault(true);

		// Add to left button bar
		m_buildDictButton = new PushButton(MsgStr.getMessage("6110"));
		m_buildDictButton.addActionListener(this);

		ButtonBar leftButtonBar = new ButtonBar();
		leftButtonBar.setLayout(new VtxButtonRowLayout());
		leftButtonBar.add(m_buildDictButton);


		// Insert the left button bar into the panel
		// Place the right on the east side
		// Place the left on the west side
		panel.setLayout(new java.awt.BorderLayout());
		panel.add(java.awt.BorderLayout.WEST, leftButtonBar);
		panel.add(java.awt.BorderLayout.EAST, optbar);
	}

	public String createDictionaryName()
	{
		String dir = getUtlFileDir();

		// Is Unix/Linux or Windows; the directory is kept only when it contains a separator
		String prefix = null;

		// The separator in the directory picks the path style, "/" checked first: a dir of
		// "/tmp/lm" yields "/tmp/lm/" followed by the name text.
		if ( dir.indexOf("/") != -1 )
		{
			prefix = dir + "/";
		}
		else if ( dir.indexOf("\\") != - 1 )
		{
			prefix = dir + "\\";
		}
		else if ( dir.equals("."))
		{
			prefix = "";
		}
		else
		{
			prefix = "";
		}

		return prefix + MsgStr.getMessage("6236");
	}

	public String getDictionaryFileName()
	{
		// The path counts only while the file option is selected; the text is trimmed, so "  a.ora
		// " gives "a.ora" and blanks give "".
		if ( m_dictChkBox2.getState())
			return m_filePathField.getText().trim();
		else
			return "";
	}

	public byte getDictionaryOption()
	{
		// Checked in order, returning the first selected option; DO_NOT_CHANGE_DICTIONARY results
		// only when none of the three is selected.
		if ( m_dictChkBox1.getState())
			return Constants.DICTIONARY_IN_REDOLOGFILES;
		else
			if ( m_dictChkBox2.getState())
				return Constants.DICTIONARY_IN_FILE;
			else
				if ( m_dictChkBox3.getState())
					return Constants.DICTIONARY_IN_CATALOG;

		return Constants.DO_NOT_CHANGE_DICTIONARY;
	}

	public String getUtlFileDir()
	{
		// Returns the cached value without a database round trip once a non-empty result has been
		// stored.
		if ( m_utlfiledir.length() != 0 )
			return m_utlfiledir;

		try {
			VdbIDLSession session = new VdbIDLSession(
				m_searchObject.getDatabaseCORBASession());
			VdbStringResultSet rset = new VdbStringResultSet(
				session.executeQuery("SELECT VALUE FROM V$PARAMETER WHERE NAME='utl_file_dir'"));
			// Takes the trimmed first column of the first row; with no rows the field stays "" and
			// the method returns "".
			if ( rset.getNumRows() > 0 )
				m_utlfiledir = rset.getItem(0, 0).trim();
		}
		catch (VdbSQLException sqlex) {
			// Show alert dialog
			AppAlert alrt = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1);
			// On any of the three failures an alert is shown and the current, possibly empty,
			// cached value is returned instead of an exception.
			alrt.setMessage(sqlex.reason);
			alrt.runAlert();
		}
		catch (VdbLostConnectionException sqlex) {
			// Show alert dialog
			AppAlert alrt = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1);
			alrt.setMessage(sqlex.reason);
			alrt.runAlert();
		}
		catch (VboInsufficientInitException e) {
			// Show alert dialog
			AppAlert alrt = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
			alrt.setMessage(MsgStr.getMessage("6283"));
			alrt.runAlert();
		}

		return m_utlfiledir;
	}

	public boolean isOkPressed()
	{
		return m_okPressed;
	}

	private boolean isVersion9i()
	{
		return m_9iorNewer;
	}

	public void itemStateChanged(ItemEvent evt)
	{
		int val = evt.getStateChange();
		// Only selections are handled; the deselect event from the option leaving the group is
		// ignored, so each change updates the UI once.
		if ( val != ItemEvent.SELECTED ) return;
		boolean isTextOption = false;

		if ( evt.getSource() == m_dictChkBox1 )
			isTextOption = false;
		else if ( evt.getSource() == m_dictChkBox2 )
			isTextOption = true;
		else if ( evt.getSource() == m_dictChkBox3 )
			isTextOption = false;

		// Path label and field are enabled only for the file option; a source matching no checkbox
		// leaves isTextOption false and disables them.
		m_filePathLbl.setEnabled(isTextOption);
		m_filePathField.setEnabled(isTextOption);

		setControlButtonState();
	}

	public void keyPressed(KeyEvent evt)
	{
		// Escape closes like Cancel, leaving m_okPressed false.
		if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
			dispose();
	}

	public void keyReleased(KeyEvent evt)
	{
	}

	public void keyTyped(KeyEvent evt)
	{
	}

	private void layoutDialog()
	{
		ImageBundle ibuncontent = new ImageBundle("Vtx");

		Image bi = ibuncontent.getImage("1023");
		ImageCanvas imgcanvas = new ImageCanvas(bi);

		String infomsg = "";
		// The full layout shows a single information message; the reduced one shows two messages
		// separated by a blank line.
		if ( isVersion9i() )
			infomsg = MsgStr.getMessage("6310");
		else
			infomsg = MsgStr.getMessage("6308") + "\n\n" + MsgStr.getMessage("6309");

		MultiLineLabel infolbl = new MultiLineLabel(WordWrapper.getTextWrapper(),
													infomsg);

		EwtComponent infopanel = new EwtComponent();
		infopanel.setLayout(new BorderLayout(10, 0));
		infopanel.add(BorderLayout.WEST,	imgcanvas);
		infopanel.add(BorderLayout.CENTER,  infolbl);


		// Create the panel of buttons
		EwtComponent buttonpanel = new EwtComponent();
		buildButtonPanel(buttonpanel);

		// Add the panels to the window
		VtxGBPanel gbag = new VtxGBPanel(new GridBagLayout());

		LWCheckboxGroup chkboxgrp = new LWCheckboxGroup();
		m_dictChkBox1 = new LWCheckbox(MsgStr.getMessage("6106"), chkboxgrp, false);
		// The file option is created selected so the reduced layout, which never adds the other
		// two boxes, still reports DICTIONARY_IN_FILE.
		m_dictChkBox2 = new LWCheckbox(MsgStr.getMessage("6107"), chkboxgrp, true);
		m_dictChkBox3 = new LWCheckbox(MsgStr.getMessage("6108"), chkboxgrp, false);


		// top; span 1
		gbag.add(infopanel, -1, -1,
				 0, 1, 1, GridBagConstraints.NORTH,
				 1.0, 100.0, 10, 10, 0, 10);


		if ( isVersion9i() )
		{
			// left center; span 1
			m_dictChkBox1.setState(true);
			m_dictChkBox1.addItemListener(this);

			gbag.add(m_dictChkBox1, -1, -1,
					 0, 1, 1, GridBagConstraints.NORTHWEST,
					 1.0, 0.1, 10, 13, 0, 5);

			// left center; span 1
			m_dictChkBox2.setState(false);
			m_dictChkBox2.addItemListener(this);

			gbag.add(m_dictChkBox2, -1, -1,
					 0, 1, 1, GridBagConstraints.NORTHWEST,
					 1.0, 0.1, 5, 13, 0, 5);
		}

		// left center; span 1
		m_filePathLbl = new LWLabel(MsgStr.getMessage("6109"));
		// Reads the state set above: label and field start disabled in the full layout and enabled
		// in the reduced one.
		m_filePathLbl.setEnabled(m_dictChkBox2.getState());

		m_filePathField = new LWTextField();
		m_filePathLbl.setLabelFor(m_filePathField);
		m_filePathField.setEnabled(m_dictChkBox2.getState());

		m_filePathField.addTextListener(this);

		// Both branches place the same two controls; only the spacing values differ between the
		// layouts.
		if ( isVersion9i() )
		{
			gbag.add(m_filePathLbl, -1, -1,
					 1, 1, 0, GridBagConstraints.NORTHWEST,
					 0.0, 0.0, 7, 30, 0, 0);

			gbag.add(m_filePathField, -1, -1,
					 0, 1, 2, GridBagConstraints.NORTHWEST,
					 1.0, 0.0, 5, 5, 0, 12);
		}
		else
		{
			gbag.add(m_filePathLbl, -1, -1,
					 1, 1, 0, GridBagConstraints.NORTHWEST,
					 0.0, 0.0, 2, 13, 0, 0);

			gbag.add(m_filePathField, -1, -1,
					 0, 1, 2, GridBagConstraints.NORTHWEST,
					 1.0, 0.0, 0, 5, 0, 12);
		}

		if ( isVersion9i() )
		{
			m_dictChkBox3.setState(false);
			m_dictChkBox3.addItemListener(this);

			gbag.add(m_dictChkBox3, -1, -1,
					 0, 1, 1, GridBagConstraints.NORTHWEST,
					 1.0, 0.1, 5, 13, 0, 5);
		}

		// bottom; span 1
		gbag.add(buttonpanel, -1, -1,
				0, 1, 1, GridBagConstraints.SOUTH,
				2.0, 0.0, 20, 5, 0, 5);

		add(gbag);

		// The fixed sizes set just below replace the packed size; the reduced layout is 20 pixels
		// taller.
		pack();

		if ( isVersion9i() ) {
			m_dictChkBox1.requestFocus();
			setSize(450, 265);
		}
		else {
			m_filePathField.requestFocus();
			setSize(450, 285);
		}
		WindowUtils.centerWindow(this, m_frame);
	}

	private void onBuildDictionary()
	{
		if ( m_frame == null )
			m_frame = new BufferedFrame();

		// The current path, or "" when the file option is not selected, is passed to the build
		// dialog.
		BuildDictionaryDialog dlg = new BuildDictionaryDialog(m_frame, this,
															  isVersion9i(), m_searchObject,
															  getDictionaryFileName());

		// If the build dialog reports an init error it is never shown, and this dialog stays as it
		// was.
		if ( dlg.initError() )
		{
			return;
		}

		dlg.show();

		// Read after show returns from the modal dialog; a cancelled build changes nothing here.
		if ( dlg.isOkPressed() )
		{
			// A text dictionary selects the file option and takes the returned path; any other
			// result selects the first option and clears the field.
			if ( dlg.isDictionaryText() )
			{
				m_filePathField.setText(dlg.getFilePath());

				m_filePathLbl.setEnabled(true);
				m_filePathField.setEnabled(true);
				m_dictChkBox2.setState(true);
			}
			else
			{
				// Update the UI to reflect dictionary usage was from the
				//  redo log files
				m_dictChkBox1.setState(true);

				m_filePathLbl.setEnabled(false);
				m_filePathField.setEnabled(false);

				// Clear the textfield
				m_filePathField.setText("");
			}
		}
	}

	private void onOk()
	{
		// The flag is set before dispose so a caller checking isOkPressed after the modal show
		// sees true.
		m_okPressed = true;
		dispose();
	}

	private void setControlButtonState()
	{
		boolean is9ioption = false;

		// The first and third options need no input; the file option needs a non-blank trimmed
		// path, so "   " leaves OK disabled.
		if ( m_dictChkBox1.getState() || m_dictChkBox3.getState())
		{
			is9ioption = true;
		}
		else if ( m_dictChkBox2.getState() )
		{
			String text = getDictionaryFileName();
			if ( text.length() == 0 )
				is9ioption = false;
			else
				is9ioption = true;
		}

		// When OK is disabled the default role moves to Cancel, so Enter still triggers an enabled
		// button.
		m_okButton.setEnabled(is9ioption);
		m_okButton.setDefault(is9ioption);

		m_cancelButton.setDefault(!is9ioption);
	}

	public void textValueChanged(TextEvent evt)
	{
		if (evt.getSource() == m_filePathField)
		{
			setControlButtonState();
		}
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	/**
	 * Closing the window counts as Cancel: the dialog is disposed with m_okPressed left false.
	 */
	public void windowClosing(WindowEvent e)
	{
		dispose();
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
