package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * One difference between two captures of an object: an attribute (of the object itself, or of
 * one of its parts), its value in the first capture and its value in the second. A missing
 * value (null) means the object or part is not in that capture.
 */
public class VbzuDiffEntry implements Serializable
{
	static final long serialVersionUID = 1L;

	/**
	 * Used in sameKey, so it should not change once the entry is in a collection.
	 */
	private VbzuDiffAttribute m_attribute;
	private VbzuDiffSubobject m_subobject;
	private VbzuDiffSubobjectId m_subobjectId;
	private VbzuDiffValue m_oldValue;
	private VbzuDiffValue m_newValue;

	/**
	 * A difference of an attribute of the object itself.
	 */
	public VbzuDiffEntry(VbzuDiffAttribute attribute, VbzuDiffValue oldValue, VbzuDiffValue newValue)
	{
		// A scalar entry has a null part kind and id, so two scalar entries for the same attribute
		// share a key.
		this(attribute, null, null, oldValue, newValue);
	}

	/**
	 * A difference of an attribute of a part of the object.
	 */
	public VbzuDiffEntry(VbzuDiffAttribute attribute, VbzuDiffSubobject subobject,
		VbzuDiffSubobjectId subobjectId, VbzuDiffValue oldValue, VbzuDiffValue newValue)
	{
		m_attribute = attribute;
		m_subobject = subobject;
		m_subobjectId = subobjectId;
		m_oldValue = oldValue;
		m_newValue = newValue;
	}

	public VbzuDiffAttribute getAttributeType()
	{
		return m_attribute;
	}

	/** The kind of part, or null for the object itself. */
	public VbzuDiffSubobject getSubobject()
	{
		return m_subobject;
	}

	/** Which part, or null. */
	public VbzuDiffSubobjectId getSubobjectId()
	{
		return m_subobjectId;
	}

	/** The value in the first capture, or null. */
	public VbzuDiffValue getOldValue()
	{
		return m_oldValue;
	}

	/** The value in the second capture, or null. */
	public VbzuDiffValue getNewValue()
	{
		return m_newValue;
	}

	/** Whether the difference is about the object itself rather than a part. */
	public boolean isScalar()
	{
		return m_subobject == null;
	}

	/**
	 * Tells whether two entries are about the same attribute of the same part.
	 */
	public boolean sameKey(VbzuDiffEntry other)
	{
		// The values are left out, so an entry with new values replaces the old one instead of
		// being added beside it.
		return eq(m_attribute, other.m_attribute) && eq(m_subobject, other.m_subobject)
			&& eq(m_subobjectId, other.m_subobjectId);
	}

	private static boolean eq(Object a, Object b)
	{
		// Null-safe: two nulls are equal, a null never equals a non-null.
		return (a == null) ? b == null : a.equals(b);
	}

	public String toString()
	{
		// For example "PCTFREE: 10 -> 20", or "STATUS of RESOLVER X[2]: ..." for a part.
		return m_attribute + (m_subobject == null ? "" : " of " + m_subobject + " " + m_subobjectId)
			+ ": " + m_oldValue + " -> " + m_newValue;
	}
}
