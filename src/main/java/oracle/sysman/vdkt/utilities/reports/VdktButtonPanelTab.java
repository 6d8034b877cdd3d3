package oracle.sysman.vdkt.utilities.reports;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A tab of a tablespace tool's report: its view, and below it a panel of buttons, Save (to the
 * file named, in a folder the user picks) and Print; callers add their own buttons to the panel.
 */
public abstract class VdktButtonPanelTab extends TabPanelPage implements ActionListener
{
	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VdktMig");

	private JTextComponent m_view;
	private LWContainer m_buttonPanel = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
	private PushButton m_save = new PushButton(s_msgBundle.getMessage("3047", false));
	private PushButton m_print = new PushButton(s_msgBundle.getMessage("3048", false));
	/**
	 * This stays empty until setFileName is called, so the save dialog offers no name.
	 */
	private String m_fileName = "";

	protected VdktButtonPanelTab(String label, JTextComponent view)
	{
		// The content uses BorderLayout: the scrolled view in the center and the buttons to the
		// south.
		super(new LWContainer(new BorderLayout()), label);
		m_view = view;
		// The view is read-only; text reaches it only from code.
		m_view.setEditable(false);
		Container content = (Container)getContent();
		content.add(new JScrollPane(m_view), BorderLayout.CENTER);
		content.add(m_buttonPanel, BorderLayout.SOUTH);
		m_buttonPanel.add(m_save);
		m_buttonPanel.add(m_print);
		m_save.addActionListener(this);
		m_print.addActionListener(this);
	}

	/** The panel of the tab's buttons. */
	public Container getButtonPanel()
	{
		return m_buttonPanel;
	}

	/** The name the tab's text is saved under. */
	public void setFileName(String fileName)
	{
		m_fileName = fileName;
	}

	/** Shows or hides the Print button. */
	public void setPrintVisible(boolean visible)
	{
		m_print.setVisible(visible);
	}

	/** The text Save writes. */
	protected abstract String getSaveText();

	/** The view of the tab. */
	protected JTextComponent getView()
	{
		return m_view;
	}

	public void actionPerformed(ActionEvent e)
	{
		try
		{
			if (e.getSource() == m_print)
				m_view.print();
			else if (e.getSource() == m_save)
			{
				// The dialog belongs to the frame holding the button panel and carries the tab's
				// label as its title.
				FileDialog dialog = new FileDialog(VtxWindowsUtil.getFrame(m_buttonPanel), getLabel(), FileDialog.SAVE);
				dialog.setFile(m_fileName);
				dialog.setVisible(true);
				// getFile() returns null when the user cancels; nothing is written then.
				if (dialog.getFile() != null)
					save(new File(dialog.getDirectory(), dialog.getFile()));
			}
		}
		catch (Exception ex)
		{
			// Print and save failures are only traced, and the user is shown no message.
			VxxtTRACE.out("VdktButtonPanelTab: " + ex);
		}
	}

	/** Writes the tab's text to the file. */
	public void save(File file) throws IOException
	{
		// The file is written as UTF-8 whatever the platform's default encoding is, and an
		// existing file is overwritten.
		Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
		try
		{
			out.write(getSaveText());
		}
		finally
		{
			// The writer is closed even when the write fails, and the write's exception then
			// passes on to the caller.
			out.close();
		}
	}
}
