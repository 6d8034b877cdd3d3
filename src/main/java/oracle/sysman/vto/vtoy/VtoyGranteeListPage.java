/*
 * Subclasses supply a title, a header text and SQL with one bind parameter. onCreatePage builds a
 * label over a scrolling list. initializePage reruns the query with the proxy's object name bound
 * and refills the list on each call. getRows reads the shown lines back.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A page listing rows the dictionary holds for the grantee (its name bound to the query's one
 * parameter), each row as its columns' values side by side.
 */
abstract class VtoyGranteeListPage extends VtoDBPropertyPage
{
	/**
	 * Shared with subclasses such as VtoyConsumerGroupPage for their titles and headers.
	 */
	protected static MessageBundle msgBundle = new MessageBundle("Vtoy");

	protected VboyGrantee obj;
	private String m_query;
	private String m_header;
	private LWDataSourceList m_list;

	VtoyGranteeListPage(String title, VboyGrantee obj, String header, String query)
	{
		super(title);
		this.obj = obj;
		m_header = header;
		m_query = query;
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		m_list = new LWDataSourceList();
		LWLabel label = new LWLabel(m_header);
		label.setLabelFor(m_list);
		add(label, BorderLayout.NORTH);
		add(new ScrollBox(m_list), BorderLayout.CENTER);
	}

	protected void initializePage()
	{
		// Cleared first so repeated initialization does not append the rows again.
		m_list.removeAll();
		try
		{
			// The bound value is the proxy's object name; the grantee object only runs the query.
			String[][] rows = obj.executeQueryWithBinds(m_query,
					new String[] { getVtoObject().getObjectName() });
			for (int i = 0; i < rows.length; i++)
			{
				StringBuffer line = new StringBuffer();
				for (int j = 0; j < rows[i].length; j++)
					line.append(j > 0 ? "  " : "").append(rows[i][j] == null ? "" : rows[i][j]);
				m_list.addItem(line.toString());
			}
		}
		catch (Exception e)
		{
			// On failure the list keeps whatever rows were added before the error.
			VxxtTRACE.out("VtoyGranteeListPage: " + e);
		}
	}

	/** The rows shown. */
	public String[] getRows()
	{
		String[] rows = new String[m_list.getItemCount()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = String.valueOf(m_list.getItem(i));
		return rows;
	}
}
