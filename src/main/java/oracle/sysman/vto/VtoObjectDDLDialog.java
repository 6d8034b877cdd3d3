package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Shows an object's SQL (its definition, or the statements an apply would run), read-only.
 */
public class VtoObjectDDLDialog extends BufferedDialog
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	private TextArea m_text;

	/**
	 * A modal dialog over the frame given, titled with the object's ID, showing the text given.
	 */
	public VtoObjectDDLDialog(Frame frame, ImageLoader imgContainer, String id, String text)
	{
		super(frame, id, true);
		setLayout(new BorderLayout());
		// The text area is 20 rows by 70 columns.
		m_text = new TextArea(text, 20, 70);
		m_text.setEditable(false);
		add(m_text, BorderLayout.CENTER);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		// Uses the same message key as the sheet's OK button.
		Button close = new Button(m_msgBundle.getMessage("4404", false));
		close.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
		// Closing the window disposes the dialog just as the button does, since no other handler
		// closes it.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
		pack();
	}

	/**
	 * The text shown.
	 */
	public String getText()
	{
		return m_text.getText();
	}
}
