package oracle.sysman.vbo.vbor;

import java.util.Vector;

import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;

/**
 * The datafiles of a restore that the user renamed, kept in the order they were added and found
 * by their original name.
 */
public class VborDatafileItemList extends Vector implements Cloneable
{
	static final long serialVersionUID = -3617298410238744129L;

	/**
	 * Adds a datafile item at the end of the list.
	 */
	public void addDatafileItem(VborDatafileItem item)
	{
		addElement(item);
	}

	/**
	 * Returns the datafile item at an index.
	 */
	public VborDatafileItem datafileItemAtIndex(int index)
	{
		return (VborDatafileItem) elementAt(index);
	}

	/**
	 * Returns the index of the first item with the given original name, or -1.
	 */
	public short findDatafileItemIndex(String originalName)
	{
		for (short i = 0; i < size(); i++)
		{
			// Each stored originalName must be non-null or equals throws; a null argument matches
			// nothing and gives -1.
			if (datafileItemAtIndex(i).originalName.equals(originalName))
				return i;
		}
		return -1;
	}

	/**
	 * Copies the list and each of its items.
	 */
	public Object clone()
	{
		// A fresh list is built instead of using super.clone(), so the copy holds new items and
		// changing an item in one list never shows in the other.
		VborDatafileItemList copy = new VborDatafileItemList();
		for (int i = 0; i < size(); i++)
		{
			VborDatafileItem item = datafileItemAtIndex(i);
			copy.addDatafileItem(new VborDatafileItem(item.originalName, item.newName, item.selected, item.needRecovery));
		}
		return copy;
	}
}
