package oracle.sysman.vto.vtol;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

/**
 * Snapshots in rows (icon, schema, name) for a table; it is the table's row header too.
 */
public class VtolSnapshotDataSource extends AbstractTwoDDataSource implements OneDDataSource
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	private Vector m_rows = new Vector();

	private Image m_image;

	/**
	 * The snapshots of the list given (none for null), with the snapshot image of the loader.
	 */
	public VtolSnapshotDataSource(VxxlSnapshotList snapshots, ImageLoader imgLoader)
	{
		// One image is loaded once and shown in column 0 of every row.
		m_image = new ImageBundle(imgLoader, "Vtl").getImage("1003");
		if (snapshots != null)
			for (Enumeration e = snapshots.elements(); e.hasMoreElements();)
				m_rows.addElement(e.nextElement());
	}

	/** The columns' titles. */
	public String[] getColumnHeaderStrings()
	{
		return new String[] { "", msgBundle.getMessage("9004", false), msgBundle.getMessage("9005", false) };
	}

	/** The snapshot of the row given, or null. */
	public Object getObjectAtRow(int row)
	{
		// An out-of-range row gives null; getData would throw instead.
		return (row >= 0 && row < m_rows.size()) ? m_rows.elementAt(row) : null;
	}

	/** Adds a snapshot at the end. */
	public void addObject(Object snapshot)
	{
		m_rows.addElement(snapshot);
		// Listeners learn of one row at the new last index; for example, with 3 rows the new row
		// is at index 3.
		fireRowsAdded(m_rows.size() - 1, 1);
	}

	/** Removes the row given. */
	public void removeRowAt(int row)
	{
		m_rows.removeElementAt(row);
		// The row must be in range; otherwise Vector throws before any event fires.
		fireRowsRemoved(row, 1);
	}

	/** Removes every row. */
	public void removeAllRows()
	{
		// The count is taken before clearing so the event covers every old row; an empty source
		// fires no event.
		int count = m_rows.size();
		m_rows.removeAllElements();
		if (count > 0)
			fireRowsRemoved(0, count);
	}

	public int getColumnCount()
	{
		return 3;
	}

	public int getRowCount()
	{
		return m_rows.size();
	}

	public Object getData(int column, int row)
	{
		VbolSnapshot snapshot = (VbolSnapshot) m_rows.elementAt(row);
		// Column 0 is the icon, column 1 the schema, and any other column the name. Every row must
		// hold a VbolSnapshot, or the cast fails.
		return (column == 0) ? (Object) m_image : (column == 1) ? snapshot.schema : snapshot.name;
	}

	/**
	 * Read-only: edits are ignored.
	 */
	public void setData(int column, int row, Object data)
	{
	}

	/* the row header: the rows have no titles */

	public int getItemCount()
	{
		return m_rows.size();
	}

	public Object getData(int index)
	{
		// Every row header entry is blank.
		return "";
	}

	public void setData(int index, Object data)
	{
	}

	/**
	 * Row header listeners are not kept, so the header gets no events of its own.
	 */
	public void addDataSourceListener(OneDDataSourceListener listener)
	{
	}

	public void removeDataSourceListener(OneDDataSourceListener listener)
	{
	}
}
