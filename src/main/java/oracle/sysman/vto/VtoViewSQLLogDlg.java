/*
 * Shows a session's SQL log in a read-only text area, in a dialog that is not modal. The public
 * constructor opens it at once; the package-private one with show false builds it hidden, and
 * refresh and getText then let code in the package reload and read the text. Clear empties the
 * session's log and reloads it, while Close and the window's close box both dispose the dialog.
 */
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
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Shows the SQL log of a database session (the statements the console ran on it), with Refresh
 * and Clear; it opens as soon as it is made.
 */
public class VtoViewSQLLogDlg extends BufferedDialog
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	private VdbIDLSession m_session;

	private TextArea m_text = new TextArea(20, 80);

	/**
	 * Shows the log of the session given over the frame given.
	 */
	public VtoViewSQLLogDlg(Frame frame, VdbIDLSession session)
	{
		this(frame, session, true);
	}

	/**
	 * With show false the dialog is filled and packed but never made visible here.
	 */
	VtoViewSQLLogDlg(Frame frame, VdbIDLSession session, boolean show)
	{
		super(frame, m_msgBundle.getMessage("4406", false), false);
		m_session = session;
		setLayout(new BorderLayout());
		m_text.setEditable(false);
		add(m_text, BorderLayout.CENTER);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		Button refresh = new Button(m_msgBundle.getMessage("4407", false));
		refresh.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				refresh();
			}
		});
		Button clear = new Button(m_msgBundle.getMessage("4408", false));
		clear.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Reloading right after clearing makes the area show what the session holds now
				// instead of the old text.
				m_session.clearSQLLog();
				refresh();
			}
		});
		Button close = new Button(m_msgBundle.getMessage("4404", false));
		close.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		buttons.add(refresh);
		buttons.add(clear);
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
		// The log is loaded before pack and before showing, so the dialog never opens empty.
		refresh();
		pack();
		if (show)
			setVisible(true);
	}

	/**
	 * Reads the session's log again.
	 */
	void refresh()
	{
		String[] log = m_session.getSQLLog(false);
		StringBuffer text = new StringBuffer();
		// A null log leaves the area empty; each entry ends with a newline, so entries "a" and "b"
		// give "a\nb\n".
		for (int i = 0; log != null && i < log.length; i++)
			text.append(log[i]).append('\n');
		m_text.setText(text.toString());
	}

	/**
	 * The log shown.
	 */
	String getText()
	{
		return m_text.getText();
	}
}
