/*
 * Shows, in a modal dialog, a table of the default buffer cache advice, one row per size
 * considered, under three captioned columns, with a close button that disposes the dialog.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The database's advice on the size of the default buffer cache: for each size considered, the
 * physical reads it would cost.
 */
public class VtoiCacheAdviceDlg extends BufferedDialog
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtoi");

	public VtoiCacheAdviceDlg(BufferedFrame frame, VboiInitParamCurConfig obj)
	{
		super(frame, m_msgBundle.getMessage("6021", false), true);
		// Starts as an empty table, so if the query fails the failure is only traced and the
		// dialog still opens with headers and no rows.
		String[][] rows = new String[0][];
		try
		{
			rows = VtoiCacheAdviceDataSource.queryAdvice(obj);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtoiCacheAdviceDlg: " + e);
		}
		// Caption order must follow the query's column order: size, read factor, physical reads.
		String[] columns = { m_msgBundle.getMessage("6022", false), m_msgBundle.getMessage("6023", false),
			m_msgBundle.getMessage("6024", false) };
		setLayout(new BorderLayout());
		add(new JScrollPane(new JTable(rows, columns)), BorderLayout.CENTER);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		JButton close = new JButton(m_msgBundle.getMessage("3096", false));
		close.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
		setSize(450, 300);
	}
}
