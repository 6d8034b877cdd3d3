package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.vxx.VxxRingBuffer;

/**
 * Shows a history (newest last) to pick an entry from: OK takes the selected entry, Cancel
 * none.
 */
public class VtxShowHistoryDialog extends BufferedDialog
{
	private List m_list = new List(12);
	private Label m_label = new Label("");
	private VxxRingBuffer m_history;
	private boolean m_ok = false;
	private String m_directory = null;
	private String m_file = null;

	/**
	 * A history dialog with the default title.
	 */
	public VtxShowHistoryDialog(Frame parent, VxxRingBuffer history)
	{
		this("History", parent, history);
	}

	/**
	 * @param title the title
	 * @param parent the owner
	 * @param history the entries
	 */
	public VtxShowHistoryDialog(String title, Frame parent, VxxRingBuffer history)
	{
		super(parent, title, true);
		m_history = history;
		// Rows are added in history order, so a row index is also the history index that
		// getSelectedItem uses.
		for (int i = 0; i < history.size(); i++)
			m_list.add(String.valueOf(history.elementAt(i)));
		// The newest entry is preselected so that OK takes it without a click.
		if (history.size() > 0)
			m_list.select(history.size() - 1);
		setLayout(new BorderLayout(6, 6));
		add(m_label, BorderLayout.NORTH);
		add(m_list, BorderLayout.CENTER);
		PushButton ok = new PushButton("OK");
		PushButton cancel = new PushButton("Cancel");
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				close(true);
			}
		});
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				close(false);
			}
		});
		// An action on the list (a double click or Enter) takes the entry, like OK.
		m_list.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				close(true);
			}
		});
		Panel p = new Panel();
		p.add(ok);
		p.add(cancel);
		add(p, BorderLayout.SOUTH);
		pack();
	}

	private void close(boolean ok)
	{
		// OK with no row selected counts as cancel.
		m_ok = ok && m_list.getSelectedIndex() >= 0;
		setVisible(false);
	}

	/** Sets the text above the list. */
	public void setShowHistoryLabel(String text)
	{
		m_label.setText(text);
	}

	/** Tells whether OK took an entry. */
	public boolean wasOKPressed()
	{
		return m_ok;
	}

	/** Same as wasOKPressed. */
	public boolean isOkPressed()
	{
		return m_ok;
	}

	/** Tells whether the dialog was left without taking an entry. */
	public boolean isCancelPressed()
	{
		return !m_ok;
	}

	/** Returns the index of the selected entry, or -1. */
	public int getSelectedIndex()
	{
		return m_list.getSelectedIndex();
	}

	/** Returns the selected entry, or null. */
	public Object getSelectedItem()
	{
		// With no row selected the index is -1 and null is returned.
		int i = m_list.getSelectedIndex();
		return (i < 0) ? null : m_history.elementAt(i);
	}

	/** Keeps the folder of a file the entry refers to. */
	public void setDirectory(String directory)
	{
		m_directory = directory;
	}

	public String getDirectory()
	{
		return m_directory;
	}

	/** Keeps the name of a file the entry refers to. */
	public void setFile(String file)
	{
		m_file = file;
	}

	public String getFile()
	{
		return m_file;
	}
}
