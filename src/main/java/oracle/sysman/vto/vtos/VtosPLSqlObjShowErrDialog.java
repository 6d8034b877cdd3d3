package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The compile errors of a PL/SQL or Java source object, in a dialog beside its page. The page
 * listens to the hide button and the window, so that its own show/hide button follows.
 */
public class VtosPLSqlObjShowErrDialog extends BufferedDialog
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	private TextArea m_text;

	private LWButton m_hideButton;

	/**
	 * This constructor is private, so every dialog is made and shown through displayErrorDialog.
	 */
	private VtosPLSqlObjShowErrDialog(Frame frame, String errorText)
	{
		// The last argument, false, makes the dialog modeless, so the page behind it stays usable
		// while the errors are shown.
		super(frame, m_msgBundle.getMessage("3907", false), false);
		setLayout(new BorderLayout());
		// The text area is 12 rows by 60 columns and read-only.
		m_text = new TextArea(errorText, 12, 60);
		m_text.setEditable(false);
		add(m_text, BorderLayout.CENTER);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		m_hideButton = new LWButton(m_msgBundle.getMessage("3906", false));
		m_hideButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Hiding does not dispose of the dialog, so its text can still be read and it can
				// be shown again.
				setVisible(false);
			}
		});
		buttons.add(m_hideButton);
		add(buttons, BorderLayout.SOUTH);
		// pack sizes the dialog to the text area and the button row before it is first shown.
		pack();
	}

	/**
	 * Shows (modeless) a dialog with the error text given and returns it.
	 */
	public static VtosPLSqlObjShowErrDialog displayErrorDialog(Frame frame, String errorText)
	{
		VtosPLSqlObjShowErrDialog dialog = new VtosPLSqlObjShowErrDialog(frame, errorText);
		// The dialog is modeless, so this returns at once and the caller gets the dialog back to
		// listen to.
		dialog.setVisible(true);
		return dialog;
	}

	/**
	 * The button that hides the dialog.
	 */
	public LWButton getHideButton()
	{
		return m_hideButton;
	}

	/**
	 * The error text shown.
	 */
	public String getErrorText()
	{
		return m_text.getText();
	}
}
