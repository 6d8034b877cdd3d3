package oracle.sysman.vt.reports.database;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The database report: choose the predefined items of the report object, a format (HTML, text,
 * comma-separated) and a file; Save runs each item's SQL and writes the report to the file.
 */
public class ReportDialog extends BufferedDialog
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReports");
	private static final String[] FORMATS = {"HTML", "Text", "CSV"};

	private ReportObject m_report;
	private Vector m_items = new Vector();
	private JList m_list;
	private JComboBox m_format = new JComboBox(FORMATS);
	private JTextField m_file = new JTextField(30);
	private boolean m_superUser;
	private EMClient m_client;

	/**
	 * The report dialog of the report object given.
	 */
	public ReportDialog(BufferedFrame frame, ReportObject report, ImageLoader imgLoader)
	{
		super(frame, m_msgBundle.getMessage("3021", false), false);
		m_report = report;
		Vector labels = new Vector();
		// Items are listed depth-first from "root", and m_items is filled in the same order as the
		// labels, so a list index picks the same index of m_items.
		addItems("root", labels, 0);
		m_list = new JList(labels);
		setLayout(new BorderLayout());
		add(new JScrollPane(m_list), BorderLayout.CENTER);
		Panel south = new Panel(new FlowLayout(FlowLayout.RIGHT));
		south.add(m_file);
		south.add(m_format);
		JButton save = new JButton("OK");
		save.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				try
				{
					// The combo's index follows FORMATS, which matches the format numbers 0 HTML,
					// 1 text, 2 CSV.
					save(m_file.getText(), m_format.getSelectedIndex(), m_list.getSelectedIndices());
					// The dialog closes only after a successful save; on an IOException it stays
					// open and shows the message.
					dispose();
				}
				catch (IOException ex)
				{
					JOptionPane.showMessageDialog(ReportDialog.this, ex.getMessage());
				}
			}
		});
		south.add(save);
		add(south, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
		setSize(600, 450);
	}

	/** Lists the items under the item given, indented by their depth. */
	private void addItems(String item, Vector labels, int depth)
	{
		Vector children = m_report.getChildList(false, item);
		if (children == null)
			return;
		for (int i = 0; i < children.size(); i++)
		{
			String child = (String) children.elementAt(i);
			String label = child;
			String id = m_report.getLabelID(child);
			// An item with a message number is labelled with that text; otherwise its key is
			// shown.
			if (id != null && id.length() > 0)
				label = m_msgBundle.getMessage(id, false);
			m_items.addElement(child);
			// Indents 4 spaces per level, capped at 16 from depth 4 on; depth 2 gives 8 spaces.
			labels.addElement("                ".substring(0, Math.min(16, depth * 4)) + label);
			addItems(child, labels, depth + 1);
		}
	}

	/** The keys of the items listed, in their order. */
	public Vector getItems()
	{
		return m_items;
	}

	/**
	 * Writes the items of the indices given to the file named, each a section of the first level,
	 * in the format given (0 HTML, 1 text, 2 comma-separated).
	 */
	public void save(String fileName, int format, int[] indices) throws IOException
	{
		m_report.openFile(fileName, m_msgBundle.getMessage("3021", false), format);
		try
		{
			for (int i = 0; i < indices.length; i++)
				m_report.writeToFile(false, (String) m_items.elementAt(indices[i]), 1, 1, false);
		}
		finally
		{
			// The file is closed even when writing an item throws.
			m_report.closeFile();
		}
	}

	public void setSuperUser(boolean superUser)
	{
		m_superUser = superUser;
	}

	public void setClient(EMClient client)
	{
		m_client = client;
	}
}
