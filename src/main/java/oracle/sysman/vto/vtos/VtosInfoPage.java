package oracle.sysman.vto.vtos;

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
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A read-only page of a schema object: what the server object tells about one side of it
 * (statistics, cluster, LOB or overflow segments, partitions...), one label and value a row.
 */
abstract class VtosInfoPage extends VtoDBPropertyPage
{
	protected static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private EwtContainer panel;

	VtosInfoPage(String titleId, VboObject obj, VtoObject sheetObject)
	{
		super(m_msgBundle.getMessage(titleId, false), sheetObject);
		setObject(obj);
	}

	/**
	 * The rows to show: a label and a value each.
	 */
	protected abstract String[][] getRows() throws VboInsufficientInitException, VboInitFailureException;

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		panel = new EwtContainer();
		panel.setLayout(new GridBagLayout());
		add(panel, BorderLayout.NORTH);
	}

	protected void initializePage() throws VtoException
	{
		// Earlier rows are cleared so that re-initializing doesn't add a second set.
		panel.removeAll();
		try
		{
			String[][] rows = getRows();
			for (int i = 0; i < rows.length; i++)
			{
				VtosUtil.addComponent(panel, new LWLabel(rows[i][0]), GridBagConstraints.WEST, GridBagConstraints.NONE,
						1, 1, 0, i, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
				// A null value shows as an empty label.
				VtosUtil.addComponent(panel, new LWLabel(rows[i][1] == null ? "" : rows[i][1]), GridBagConstraints.WEST,
						GridBagConstraints.NONE, 1, 1, 1, i, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
			}
		}
		catch (VboInsufficientInitException e)
		{
			// getRows throws before any row is added, so the page stays empty. Only an init
			// failure is passed on as a VtoException.
			VxxtTRACE.out("VtosInfoPage.initializePage: " + e.getMessage());
		}
		catch (VboInitFailureException e)
		{
			throw new VtoException(e.getMessage());
		}
		panel.validate();
	}

	/**
	 * Rows of the labels (message ids) and values given.
	 */
	protected static String[][] rows(String[] labelIds, String[] values)
	{
		// Values must have at least as many entries as labelIds. Extra values are ignored; too few
		// throws ArrayIndexOutOfBoundsException.
		String[][] rows = new String[labelIds.length][];
		for (int i = 0; i < labelIds.length; i++)
			rows[i] = new String[] { m_msgBundle.getMessage(labelIds[i], false), values[i] };
		return rows;
	}

	/**
	 * The names given, separated by commas.
	 */
	static String join(String[] names)
	{
		StringBuffer list = new StringBuffer();
		// Null names give an empty string; {"A", "B"} gives "A, B".
		for (int i = 0; names != null && i < names.length; i++)
			list.append(i > 0 ? ", " : "").append(names[i]);
		return list.toString();
	}
}
