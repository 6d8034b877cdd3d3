/*
 * Lets the user save a report of the selected objects to a file. The Save button reads the file
 * name and the chosen format, calls writeReport, and closes the dialog only when the write
 * succeeds. writeReport asks the ReportGenerator for text in a fixed order: a header, a table
 * start, one row of three cells for each selection, then the table end and a footer.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.reports.ReportGenerator;

/**
 * Saves a report of the selected objects (name, type and database of each) to a file, as HTML or
 * text.
 */
public class VtoObjectReportDialog extends BufferedDialog
{
	private EMSelection[] m_selection;
	private JTextField m_file = new JTextField(30);
	/**
	 * The entry order matters: the Save handler treats index 0 as HTML and any other index as
	 * text.
	 */
	private JComboBox m_format = new JComboBox(new String[] {"HTML", "Text"});

	/**
	 * A report dialog of the objects selected.
	 */
	public VtoObjectReportDialog(BufferedFrame frame, ImageLoader imgLoader, EMSelection[] selection,
			VboDBServer dbServer, EMClient client)
	{
		// false makes the dialog modeless.
		super(frame, "Report", false);
		m_selection = selection;
		Panel fields = new Panel(new FlowLayout(FlowLayout.LEFT));
		fields.add(new JLabel("File"));
		fields.add(m_file);
		fields.add(m_format);
		JButton save = new JButton("Save");
		save.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				try
				{
					writeReport(m_file.getText(), m_format.getSelectedIndex() == 0 ? ReportGenerator.HTML : ReportGenerator.TEXT);
					// dispose runs only after a successful write, so an IOException leaves the
					// dialog open with its inputs for another try.
					dispose();
				}
				catch (IOException ex)
				{
					JOptionPane.showMessageDialog(VtoObjectReportDialog.this, ex.getMessage());
				}
			}
		});
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(save);
		setLayout(new BorderLayout());
		add(fields, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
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
	 * Writes the report of the selected objects to the file named, in the format given.
	 */
	public void writeReport(String fileName, int format) throws IOException
	{
		// Uses the platform line separator, or "\n" when the property is unset.
		ReportGenerator gen = new ReportGenerator(System.getProperty("line.separator", "\n"), format);
		// Opening the file sits before the try, so a bad name throws with nothing to close.
		BufferedWriter out = new BufferedWriter(new FileWriter(fileName));
		try
		{
			out.write(gen.createReportHeader(fileName, "Report", ""));
			out.write(gen.startTable());
			// An empty selection still writes the header, an empty table and the footer.
			for (int i = 0; i < m_selection.length; i++)
			{
				out.write(gen.startTableRow());
				out.write(gen.writeTableContent(m_selection[i].getID()));
				out.write(gen.writeTableContent(m_selection[i].getType()));
				out.write(gen.writeTableContent(m_selection[i].getTargetName()));
				out.write(gen.endTableRow());
			}
			out.write(gen.endTable());
			out.write(gen.createReportFooter());
		}
		finally
		{
			// Closing in finally flushes the buffer and releases the file even when a write
			// throws.
			out.close();
		}
	}
}
