package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The grid of a grantee's granted roles or privileges, one row each. What is added or removed here
 * is granted or revoked on the server object at once (carried out by the sheet's apply); a changed
 * option column grants the item again with the new option.
 */
public abstract class VtoyPrivilegeDataSource extends VtxGridAndColHeadDataSource
{
	protected static MessageBundle msgBundle = new MessageBundle("Vtoy");

	protected VboyGrantee m_obj;
	protected int m_numOfColumns;
	protected Vector m_items = new Vector();

	public VtoyPrivilegeDataSource(VboyGrantee obj, int numOfColumns)
	{
		// The row source starts with no rows; populate() adds them.
		super(new NullOneDDataSource(0));
		m_obj = obj;
		m_numOfColumns = numOfColumns;
	}

	/** The items the object holds granted now. */
	protected abstract Object[] readPrivileges() throws VboInsufficientInitException;

	/** True if the two items name the same role or privilege (whatever their options). */
	protected abstract boolean isSamePrivilege(Object a, Object b);

	protected abstract void grant(Object priv) throws VboInsufficientInitException;

	protected abstract void revoke(Object priv) throws VboInsufficientInitException;

	/** The value of a column of an item; option columns give Boolean. */
	protected abstract Object getValue(Object priv, int column);

	/** A new item as the one given with an option column set (the object's items stay as read). */
	protected abstract Object withValue(Object priv, int column, boolean value);

	/** The message number of a column's header. */
	protected abstract String getHeaderMessage(int column);

	/**
	 * Shows the object's granted items again.
	 */
	public void populate()
	{
		// Counted before clearing, so the rows removed below are the ones shown until now.
		int old = m_items.size();
		m_items.removeAllElements();
		try
		{
			Object[] privs = readPrivileges();
			for (int i = 0; i < privs.length; i++)
				m_items.addElement(privs[i]);
		}
		catch (VboInsufficientInitException e)
		{
			// On failure the grid is shown empty.
			VxxtTRACE.out("VtoyPrivilegeDataSource.populate: " + e);
		}
		// Old rows go before the new ones are added, so the row source ends with exactly
		// m_items.size() rows.
		removeRows(0, old);
		addRows(0, m_items.size());
	}

	public boolean isPrivInList(Object priv)
	{
		for (int i = 0; i < m_items.size(); i++)
			if (isSamePrivilege(m_items.elementAt(i), priv))
				return true;
		return false;
	}

	public void addPrivilege(Object priv)
	{
		try
		{
			// Granted first; the item and its row are added only if grant does not throw.
			grant(priv);
			m_items.addElement(priv);
			// The new item goes last, so its row is the last one.
			addRows(m_items.size() - 1, 1);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyPrivilegeDataSource.addPrivilege: " + e);
		}
	}

	public void removePrivilege(int row)
	{
		// A row out of range is ignored.
		if (row < 0 || row >= m_items.size())
			return;
		try
		{
			// Revoked first; if revoke throws, the item and its row stay.
			revoke(m_items.elementAt(row));
			m_items.removeElementAt(row);
			removeRows(row, 1);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyPrivilegeDataSource.removePrivilege: " + e);
		}
	}

	public int getColumnCount()
	{
		return m_numOfColumns;
	}

	public int getRowCount()
	{
		return m_items.size();
	}

	public Object getData(int column, int row)
	{
		return getValue(m_items.elementAt(row), column);
	}

	public void setData(int column, int row, Object data)
	{
		Object priv = m_items.elementAt(row);
		// Only option (Boolean) columns can be edited; edits of other columns are ignored.
		if (!(getValue(priv, column) instanceof Boolean))
			return;
		// Boolean TRUE or a "true" string in any case sets the option; any other value clears it.
		priv = withValue(priv, column, Boolean.TRUE.equals(data) || "true".equalsIgnoreCase(String.valueOf(data)));
		try
		{
			// Granted again with the new option. The item is replaced only if the grant succeeds.
			// The cell is redrawn either way, so a failed edit shows the old value.
			grant(priv);
			m_items.setElementAt(priv, row);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyPrivilegeDataSource.setData: " + e);
		}
		invalidateCell(column, row);
	}

	/**
	 * As the column header source: one header for each column.
	 */
	public int getItemCount()
	{
		return m_numOfColumns;
	}

	public Object getData(int index)
	{
		return msgBundle.getMessage(getHeaderMessage(index), false);
	}

	/**
	 * Headers are fixed; edits of them are ignored.
	 */
	public void setData(int index, Object data)
	{
	}
}
