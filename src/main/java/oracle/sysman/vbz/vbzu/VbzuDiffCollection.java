package oracle.sysman.vbz.vbzu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The differences between two captures of an object, at most one for each attribute of each
 * part, in the order they were found. A collection is stored as bytes.
 */
public class VbzuDiffCollection implements Serializable
{
	/**
	 * Kept fixed because collections are stored as bytes and must read back across compatible
	 * changes of this class.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Holds VbzuDiffEntry objects only; each attribute-part pair appears at most once.
	 */
	private Vector m_entries = new Vector();

	/**
	 * An empty collection.
	 */
	public VbzuDiffCollection()
	{
	}

	/**
	 * Adds a difference.
	 *
	 * @exception VbzuUniquenessException when the collection has one for the same attribute of
	 * the same part
	 */
	public synchronized void insert(VbzuDiffEntry entry) throws VbzuUniquenessException
	{
		// The check and the add happen under one lock, so two threads cannot both add the same
		// key.
		if (find(entry) >= 0)
			throw new VbzuUniquenessException("Difference already recorded: " + entry);
		m_entries.addElement(entry);
	}

	/**
	 * Records a difference of an attribute of the object itself; it replaces one recorded for
	 * the same attribute before.
	 */
	public void insertScalarEntry(VbzuDiffAttribute attribute, VbzuDiffValue oldValue, VbzuDiffValue newValue)
	{
		replace(new VbzuDiffEntry(attribute, oldValue, newValue));
	}

	/**
	 * Records a difference of an attribute of a part; it replaces one recorded for the same
	 * attribute of the same part before.
	 */
	public void insertNonScalarEntry(VbzuDiffAttribute attribute, VbzuDiffSubobject subobject,
		VbzuDiffSubobjectId subobjectId, VbzuDiffValue oldValue, VbzuDiffValue newValue)
	{
		replace(new VbzuDiffEntry(attribute, subobject, subobjectId, oldValue, newValue));
	}

	/**
	 * A replaced entry keeps its old position; a new key goes to the end.
	 */
	private synchronized void replace(VbzuDiffEntry entry)
	{
		int i = find(entry);
		if (i >= 0)
		{
			VxxtTRACE.out("VbzuDiffCollection: replacing " + m_entries.elementAt(i), 15);
			m_entries.setElementAt(entry, i);
		}
		else
			m_entries.addElement(entry);
	}

	/**
	 * A linear scan; callers hold the lock.
	 */
	private int find(VbzuDiffEntry entry)
	{
		for (int i = 0; i < m_entries.size(); i++)
		{
			// Keys compare attribute, part kind and part id; the values are ignored.
			if (((VbzuDiffEntry)m_entries.elementAt(i)).sameKey(entry))
				return i;
		}
		return -1;
	}

	/**
	 * Returns the differences, in the order they were found.
	 */
	public Enumeration elements()
	{
		// Enumerates a copy, so later inserts or replacements do not disturb an enumeration in
		// progress.
		return ((Vector)m_entries.clone()).elements();
	}

	/**
	 * Returns the number of differences.
	 */
	public int size()
	{
		return m_entries.size();
	}

	/**
	 * Tells whether there are no differences.
	 */
	public boolean isEmpty()
	{
		return m_entries.isEmpty();
	}

	/**
	 * Writes the collection as bytes.
	 */
	public byte[] toByteArray() throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(this);
		// Closing flushes the object stream; without it the byte array can miss the end of the
		// data.
		out.close();
		return bytes.toByteArray();
	}

	/**
	 * Reads a collection back from the bytes <code>toByteArray</code> wrote; null for null.
	 *
	 * @exception IOException when the bytes do not hold a collection
	 */
	public static VbzuDiffCollection fromByteArray(byte[] bytes) throws IOException
	{
		if (bytes == null)
			return null;
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
		try
		{
			// Bytes holding some other serialized object fail this cast and are reported as
			// IOException.
			return (VbzuDiffCollection)in.readObject();
		}
		catch (ClassNotFoundException e)
		{
			throw new IOException("Not a difference collection: " + e.getMessage());
		}
		catch (ClassCastException e)
		{
			throw new IOException("Not a difference collection: " + e.getMessage());
		}
		finally
		{
			// Runs on success and on failure.
			in.close();
		}
	}

	public String toString()
	{
		return m_entries.toString();
	}
}
