/*
 * Shows a dialog with an image, a message built from a file name and an exception text, and two
 * checkboxes in one group, the first selected at start. The caller reads the choice with
 * getValidationOption after the dialog closes. OK disposes the dialog and keeps the checkbox
 * state. Cancel, Escape and the window close box all go through onCancel, which clears both
 * checkboxes first so the result becomes 4.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class ValidationOptionsDialog extends BufferedDialog implements ActionListener, KeyListener, WindowListener
{
	/**
	 * Owner frame, used to center the dialog over it.
	 */
	private BufferedFrame		m_frame;

	private String				m_redologfilename;

	private PushButton			m_okButton;
	private PushButton			m_cancelButton;
	private HelpButton			m_helpButton;

	private LWCheckbox			m_checkboxIgnoreThisFilename;

	private LWCheckbox			m_checkboxIgnoreRemainingFilenames;

	private String				m_exception;

	/**
	 * Layout runs before the window and key listeners are added, so every field those handlers use
	 * is already set.
	 */
	public ValidationOptionsDialog(BufferedFrame frame, String redologfilename, String exception)
	{
		super(frame, MsgStr.getMessage("6098"), true);

		m_frame = frame;
		m_redologfilename = redologfilename;
		m_exception = exception;

		setHelpBook("master");
		setHelpTopic("LMViewerValidationOptionsDialogBox");

		layoutDialog();

		addWindowListener(this);
		addKeyListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		// OK only closes the dialog, leaving the selected checkbox for getValidationOption.
		if (e.getSource() == m_okButton)
		{
			dispose();
		}
		if (e.getSource() == m_cancelButton)
		{
			onCancel();
		}
	}

	private void buildButtonPanel(EwtComponent contentPane)
	{
		VtxButtonPanel buttonPane = new VtxButtonPanel();
		buttonPane.setShowSeparator(false);
		m_okButton = buttonPane.add(MsgStr.getMessage("6049"));
		m_cancelButton = buttonPane.add(MsgStr.getMessage("6062"));
		m_helpButton = (HelpButton) buttonPane.add(new HelpButton());
		m_okButton.setLeftmost(true);
		m_cancelButton.setRightmost(true);
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		contentPane.setLayout(new BorderLayout());
		contentPane.add("South", buttonPane);
	}

	/**
	 * Maps the state to a code: first checkbox 2, second 3, neither 4. Neither is set after
	 * onCancel clears both.
	 */
	public byte getValidationOption()
	{
		if (m_checkboxIgnoreThisFilename.getState())
		{
			return 2;
		}
		else if (m_checkboxIgnoreRemainingFilenames.getState())
		{
			return 3;
		}
		else
		{
			return 4;
		}
	}

	public void keyPressed(KeyEvent keyEvent)
	{
		// Escape is handled the same way as Cancel.
		if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			onCancel();
		}
	}

	public void keyReleased(KeyEvent keyEvent)
	{
	}

	public void keyTyped(KeyEvent keyEvent)
	{
	}

	private void layoutDialog()
	{
		ImageBundle imageBundle = new ImageBundle("Vtx");
		Image image = imageBundle.getImage("1023");
		ImageCanvas ic = new ImageCanvas(image);

		// The file name and exception text fill the message's two arguments.
		String formatedMessage = MsgStr.getMessage("6099", new Object[] { m_redologfilename, m_exception });
		MultiLineLabel messagedisplay = new MultiLineLabel(WordWrapper.getTextWrapper(), formatedMessage);
		EwtComponent messagepanel = new EwtComponent();
		messagepanel.setLayout(new BorderLayout(10, 0));
		messagepanel.add("West", ic);
		messagepanel.add("Center", messagedisplay);

		LWCheckboxGroup filenameoptions = new LWCheckboxGroup();
		// Both checkboxes share one group, so selecting one deselects the other; the first starts
		// selected, making 2 the default result.
		m_checkboxIgnoreThisFilename = new LWCheckbox(MsgStr.getMessage("6100"), filenameoptions, true);
		m_checkboxIgnoreRemainingFilenames = new LWCheckbox(MsgStr.getMessage("6101"), filenameoptions, false);

		EwtComponent options = new EwtComponent();
		options.setLayout(new GridLayout(2, 1));
		options.add(m_checkboxIgnoreThisFilename);
		options.add(m_checkboxIgnoreRemainingFilenames);

		EwtComponent buttonPanel = new EwtComponent();
		buildButtonPanel(buttonPanel);

		VtxGBPanel layoutPanel = new VtxGBPanel(new GridBagLayout());
		layoutPanel.add(messagepanel, -1, -1, 0, 1, 1, 11, 1.0, 0.5, 10, 10, 0, 5);
		layoutPanel.add(options, -1, -1, 0, 1, 1, 10, 1.0, 0.5, 5, 15, 0, 5);
		layoutPanel.add(buttonPanel, -1, -1, 0, 1, 1, 15, 1.0, 0.5, 5, 5, 5, 5);

		add(layoutPanel);

		// Fixed size is set before centering, since centering uses the dialog's size.
		setSize(500, 350);
		WindowUtils.centerWindow(this, m_frame);
	}

	private void onCancel()
	{
		m_checkboxIgnoreThisFilename.setState(false);
		m_checkboxIgnoreRemainingFilenames.setState(false);
		dispose();
	}

	public void windowActivated(WindowEvent windowEvent)
	{
		// Deferred to run after the activation event is handled, so focus on the first checkbox
		// and OK as the default button take effect.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				m_checkboxIgnoreThisFilename.requestFocus();
				m_okButton.setDefault(true);
			}
		});
	}

	public void windowClosed(WindowEvent windowEvent)
	{
	}

	/**
	 * Closing the window counts as Cancel, clearing both checkboxes.
	 */
	public void windowClosing(WindowEvent windowEvent)
	{
		onCancel();
	}

	public void windowDeactivated(WindowEvent windowEvent)
	{
	}

	public void windowDeiconified(WindowEvent windowEvent)
	{
	}

	public void windowIconified(WindowEvent windowEvent)
	{
	}

	public void windowOpened(WindowEvent windowEvent)
	{
	}
}
