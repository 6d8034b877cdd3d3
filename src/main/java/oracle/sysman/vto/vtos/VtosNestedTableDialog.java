/*
 * Builds a modal dialog with one row per nested-table item of a table: the column name as a label
 * beside a text field holding its storage table name. The constructor reads the items, lays out
 * the rows and the OK and cancel buttons, then shows the dialog. OK writes each field's trimmed
 * text back to the table object by column name, and either button hides the dialog.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Modal dialog naming the storage table of each nested-table column of a table; OK writes the
 * names to the table's server object.
 */
public class VtosNestedTableDialog extends BufferedDialog implements ActionListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosTable m_obj;

	/**
	 * Starts empty so that a failed read in the constructor leaves zero rows rather than a null
	 * array for the loops.
	 */
	private VbosNestedTableItem[] m_items = new VbosNestedTableItem[0];

	private LWTextField[] m_fields;

	private LWButton m_ok;

	public VtosNestedTableDialog(Frame parent, ImageLoader loader, VbosTable obj)
	{
		super(parent, m_msgBundle.getMessage("3637", false), true);
		m_obj = obj;
		try
		{
			m_items = obj.getNestedTableItems();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtosNestedTableDialog: " + e.getMessage());
		}
		setLayout(new BorderLayout());
		Panel body = new Panel(new GridLayout(0, 2));
		// m_fields[i] edits the name of m_items[i], and actionPerformed relies on the two arrays
		// staying index-aligned.
		m_fields = new LWTextField[m_items.length];
		for (int i = 0; i < m_items.length; i++)
		{
			body.add(new LWLabel(m_items[i].columnName));
			m_fields[i] = new LWTextField(m_items[i].tableName, 30);
			body.add(m_fields[i]);
		}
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
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_ok)
		{
			try
			{
				// A field of only spaces is written as an empty name; an exception part way
				// through keeps earlier columns set and skips the rest.
				for (int i = 0; i < m_items.length; i++)
					m_obj.setNestedTableName(m_items[i].columnName, m_fields[i].getText().trim());
			}
			catch (VboInsufficientInitException ex)
			{
				VxxtTRACE.out("VtosNestedTableDialog: " + ex.getMessage());
			}
		}
		// Cancel writes nothing.
		setVisible(false);
	}
}
