package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSdoDimInfo;

/**
 * The dimensions of a spatial layer as the table's spatial page lists them, one row each.
 */
public class VtosSdoDimensionColumnList extends Vector
{
	/**
	 * A dimension of the name given, with no bounds or tolerance yet.
	 */
	public static VbosSdoDimInfo createAColumn(String name)
	{
		// Bounds and tolerance start at 0 for the user to fill in.
		return new VbosSdoDimInfo(name, 0, 0, 0);
	}

	public void addColumn(VbosSdoDimInfo column)
	{
		// The list is a raw Vector and columnAtIndex casts, so anything added through addElement
		// must also be a VbosSdoDimInfo.
		addElement(column);
	}

	public VbosSdoDimInfo columnAtIndex(int index)
	{
		return (VbosSdoDimInfo) elementAt(index);
	}

	public void removeAllColumns()
	{
		removeAllElements();
	}
}
