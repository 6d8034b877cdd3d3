package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosJavaObject;
import oracle.sysman.vbo.vbos.VbosJavaResolverList;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The resolver grid of a Java source: one row per resolver of the page's list (match name in
 * column 0, schema in column 1), the last row an empty resolver not yet on the object. An edit is
 * written to the list and to the object.
 */
class VtosJavaResolverDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	private VbosJavaObject m_obj;

	private VbosJavaResolverList m_resolvers = new VbosJavaResolverList();

	VtosJavaResolverDataSource(NullOneDDataSource rowSource)
	{
		super(rowSource);
	}

	/**
	 * Fills the list given with the object's resolvers and one empty resolver, and shows them.
	 */
	public void populate(VbosJavaObject obj, VbosJavaResolverList resolvers)
	{
		// The old count is taken before the list is swapped, because getRowCount reads
		// m_resolvers. Those old rows are removed below.
		int old = m_resolvers.size();
		m_obj = obj;
		m_resolvers = resolvers;
		// The caller's list is cleared and filled in place, so it stays shared with this model.
		resolvers.removeAllResolvers();
		try
		{
			VbosJavaResolver[] current = obj.getResolvers();
			for (int i = 0; current != null && i < current.length; i++)
				resolvers.addResolver(current[i]);
			// The trailing empty resolver takes the next ordinal, leaving a row for a new entry.
			// If an earlier call throws, it is not added.
			resolvers.addResolver(VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal()));
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtosJavaResolverDataSource.populate: " + e);
		}
		removeRows(0, old);
		addRows(0, resolvers.size());
	}

	/**
	 * Redraws the rows given.
	 */
	public void invalidateRows(int start, int count)
	{
		fireRowsInvalidated(start, count);
	}

	public int getColumnCount()
	{
		return 2;
	}

	public int getRowCount()
	{
		return m_resolvers.size();
	}

	public Object getData(int column, int row)
	{
		VbosJavaResolver resolver = (VbosJavaResolver) m_resolvers.elementAt(row);
		String value = (column == 0) ? resolver.matchname : resolver.schemaname;
		return (value == null) ? "" : value;
	}

	public void setData(int column, int row, Object data)
	{
		// Null is written as an empty string.
		String value = (data == null) ? "" : data.toString();
		VbosJavaResolver resolver = (VbosJavaResolver) m_resolvers.elementAt(row);
		try
		{
			// The list entry changes before the object call, so it keeps the new value even if
			// that call fails. The row doubles as the resolver's index on the object, narrowed to
			// short.
			if (column == 0)
			{
				resolver.matchname = value;
				m_obj.setResolverMatchName((short) row, value);
			}
			else
			{
				resolver.schemaname = value;
				m_obj.setResolverSchemaName((short) row, value);
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtosJavaResolverDataSource.setData: " + e);
		}
		invalidateCell(column, row);
	}

	public int getItemCount()
	{
		return 2;
	}

	public Object getData(int index)
	{
		return m_msgBundle.getMessage(index == 0 ? "5001" : "5002", false);
	}

	public void setData(int index, Object data)
	{
	}
}
