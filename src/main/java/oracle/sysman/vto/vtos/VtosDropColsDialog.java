/*
 * Shows schema.table, one label per selected column, two checkboxes and a row count field, with OK
 * and Cancel. Either button only hides the dialog. OK alone appends each selected column not yet
 * in the caller's queue to that same Vector, which is changed in place. The caller then reads
 * isOkPressed and the getters; these read the components directly, so they report what the user
 * set even after Cancel.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;

/**
 * Modal dialog that queues the columns selected on a table's general page to be dropped, or only
 * marked unused, when the sheet is applied; with a checkpoint every so many rows for a drop.
 * OK puts the selected columns (beside those already queued) into the queue given.
 */
public class VtosDropColsDialog extends BufferedDialog implements ActionListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private Vector m_queue;

	private Vector m_selected;

	private LWCheckbox m_unusedBox;

	private LWCheckbox m_checkpointBox;

	private NumberTextField m_rowsField;

	private LWButton m_ok;

	private boolean m_okPressed = false;

	public VtosDropColsDialog(Frame parent, String schema, String table, VbosTabColumnList columns,
			Vector selected, Vector queue, boolean markAsUnused, boolean checkpoint, int checkpointRows)
	{
		super(parent, m_msgBundle.getMessage("5339", false), true);
		m_queue = queue;
		m_selected = selected;
		setLayout(new BorderLayout());
		// A single-column grid puts one component on each line.
		Panel body = new Panel(new GridLayout(0, 1));
		body.add(new LWLabel(schema + "." + table));
		for (int i = 0; i < selected.size(); i++)
			body.add(new LWLabel(((VbosTabColumn) selected.elementAt(i)).name));
		m_unusedBox = new LWCheckbox(m_msgBundle.getMessage("8841", false), markAsUnused);
		body.add(m_unusedBox);
		m_checkpointBox = new LWCheckbox(m_msgBundle.getMessage("5337", false), checkpoint);
		body.add(m_checkpointBox);
		m_rowsField = new NumberTextField(9);
		m_rowsField.setText(String.valueOf(checkpointRows));
		body.add(m_rowsField);
		add(body, BorderLayout.CENTER);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		m_ok = new LWButton(m_msgBundle.getMessage("8839", false));
		LWButton cancel = new LWButton(m_msgBundle.getMessage("8840", false));
		m_ok.addActionListener(this);
		cancel.addActionListener(this);
		buttons.add(m_ok);
		buttons.add(cancel);
		add(buttons, BorderLayout.SOUTH);
		pack();
	}

	public void actionPerformed(ActionEvent e)
	{
		// Set on every press, so any button other than OK counts as cancel.
		m_okPressed = (e.getSource() == m_ok);
		if (m_okPressed)
		{
			for (int i = 0; i < m_selected.size(); i++)
				if (!m_queue.contains(m_selected.elementAt(i)))
					m_queue.addElement(m_selected.elementAt(i));
		}
		// The dialog is only hidden, so its components can still be read afterwards.
		setVisible(false);
	}

	public boolean isOkPressed()
	{
		return m_okPressed;
	}

	public boolean getMarkAsUnused()
	{
		return m_unusedBox.getState();
	}

	public boolean getCheckpoint()
	{
		return m_checkpointBox.getState();
	}

	public int getCheckpointRows()
	{
		String rows = m_rowsField.getText().trim();
		// A blank field gives 0 and "500" gives 500; text that Integer.parseInt rejects throws
		// NumberFormatException.
		return rows.equals("") ? 0 : Integer.parseInt(rows);
	}
}
