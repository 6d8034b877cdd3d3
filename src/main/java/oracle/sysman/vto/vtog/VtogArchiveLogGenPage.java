/*
 * Shows an archived log's details read-only: onCreatePage builds a two-column grid with one
 * caption per message id in LABELS and an empty value label beside it, and initializePage later
 * loads the server object and fills those value labels in the same order. The page has no
 * listeners and writes nothing back, so it never marks itself modified.
 */
package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogArchiveLog;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.vtos.VtosUtil;

/**
 * General page of an archived log: its name, thread and sequence, size, the time it was archived
 * and the changes it holds.
 */
public class VtogArchiveLogGenPage extends VtoDBPropertyPage
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
	/**
	 * Caption ids in row order; each index also selects the value that initializePage puts into
	 * m_values at that index, so adding or moving an id here needs the matching change in the
	 * values array built there.
	 */
	private static final String[] LABELS = { "3002", "3031", "3032", "3022", "3033", "3034", "3035", "3036", "3037" };

	private VbogArchiveLog m_obj;
	private LWLabel[] m_values = new LWLabel[LABELS.length];

	public VtogArchiveLogGenPage(VbogArchiveLog obj, VtogArchiveLog sheetObject)
	{
		super(m_msgBundle.getMessage("3001", false), sheetObject);
		m_obj = obj;
		setObject((VboObject) obj);
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer();
		fields.setLayout(new GridBagLayout());
		for (int i = 0; i < LABELS.length; i++)
		{
			m_values[i] = new LWLabel("");
			VtosUtil.addComponent(fields, new LWLabel(m_msgBundle.getMessage(LABELS[i], false)), GridBagConstraints.WEST,
					GridBagConstraints.NONE, 1, 1, 0, i, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
			VtosUtil.addComponent(fields, m_values[i], GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, i,
					new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
		}
		add(fields, BorderLayout.NORTH);
	}

	protected void initializePage() throws VtoException
	{
		try
		{
			// Init level 1 is loaded before any getter below runs; either init exception is
			// rethrown as a VtoException that carries only its message.
			m_obj.init(1);
			String[] values = { m_obj.getName(), String.valueOf(m_obj.getThreadNum()), m_obj.getSeqNum(),
				String.valueOf(m_obj.getSizeInKbytes()), m_obj.getArchivalTime(), m_obj.getFirstChangeNum(),
				m_obj.getFirstChangeTime(), m_obj.getLastChangeNum(), m_obj.getLastChangeTime() };
			for (int i = 0; i < values.length; i++)
				m_values[i].setText(values[i]);
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
		catch (VboInitFailureException e)
		{
			throw new VtoException(e.getMessage());
		}
	}
}
