package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The attributes of an object view's type (column 0) with their place in the view's object
 * identifier (column 1, empty when not part of it). Setting a place writes the identifier's
 * attributes, in that order, to the view.
 */
class VtosViewOIDAttrDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	private VtosViewOptionsPage m_page;

	private VbosView m_view;

	private String[] m_names = new String[0];

	private String[] m_orders = new String[0];

	VtosViewOIDAttrDataSource(VtosViewOptionsPage page, NullOneDDataSource rowSource)
	{
		super(rowSource);
		m_page = page;
	}

	/**
	 * Fills the rows from the type's attributes (column 1 of the result set is the attribute's
	 * name) and the view's identifier attributes; null empties the table.
	 */
	public void populate(VbosView view, VdbStringResultSet attrs) throws VboInsufficientInitException
	{
		// The old row count is kept before the arrays are replaced, so those rows can be removed
		// below.
		int old = m_names.length;
		m_view = view;
		int count = (attrs == null) ? 0 : attrs.getNumRows();
		m_names = new String[count];
		m_orders = new String[count];
		// With no view or no attributes, no row has a place.
		VbosOIDAttr[] oid = (view == null || attrs == null) ? new VbosOIDAttr[0] : view.getObjectIDAttrList();
		for (int i = 0; i < count; i++)
		{
			m_names[i] = attrs.getItem(i, 1);
			m_orders[i] = "";
			// A place is the attribute's 1-based position in the view's identifier list. With the
			// list [ID, CODE], ID shows "1" and CODE shows "2".
			for (int j = 0; j < oid.length; j++)
				if (oid[j].attrName.equals(m_names[i]))
					m_orders[i] = String.valueOf(j + 1);
		}
		// Removing the old rows and adding the new ones tells the grid the row count has changed.
		removeRows(0, old);
		addRows(0, count);
	}

	public int getColumnCount()
	{
		return 2;
	}

	public int getRowCount()
	{
		return m_names.length;
	}

	public Object getData(int column, int row)
	{
		return (column == 0) ? m_names[row] : m_orders[row];
	}

	public void setData(int column, int row, Object data)
	{
		if (column != 1)
			return;
		// A null entry becomes "", which takes the row out of the identifier.
		m_orders[row] = (data == null) ? "" : data.toString().trim();
		try
		{
			// The identifier is rebuilt whole on every edit, by places 1 to n. With orders "2",
			// "", "1" it is the third attribute, then the first. A place that is not such a number
			// is left out, and rows sharing a place are added in row order.
			m_view.removeObjectIDAttrList();
			for (int place = 1; place <= m_names.length; place++)
				for (int i = 0; i < m_names.length; i++)
					if (m_orders[i].equals(String.valueOf(place)))
						m_view.addObjectIDAttr(m_names[i]);
		}
		catch (VboInsufficientInitException e)
		{
			// A failed write is only traced. The cell and the page are still updated.
			VxxtTRACE.out("VtosViewOIDAttrDataSource.setData: " + e.getMessage());
		}
		invalidateCell(column, row);
		m_page.OIDAttrOrderChanged();
	}

	public int getItemCount()
	{
		return 2;
	}

	/**
	 * These are the headings of the name and place columns.
	 */
	public Object getData(int index)
	{
		return m_msgBundle.getMessage(index == 0 ? "3138" : "8848", false);
	}

	/**
	 * The headings are fixed, so this does nothing.
	 */
	public void setData(int index, Object data)
	{
	}
}
