package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * The value an attribute has in one capture of an object. Values are compared by what they
 * hold.
 */
public abstract class VbzuDiffValue implements Serializable
{
	static final long serialVersionUID = 1L;

	/**
	 * Returns what the value holds, as an object that defines equals.
	 */
	protected abstract Object getKey();

	public boolean equals(Object o)
	{
		// Different subclasses are never equal, even when their keys would be.
		if (o == null || o.getClass() != getClass())
			return false;
		Object k1 = getKey();
		Object k2 = ((VbzuDiffValue)o).getKey();
		// Two null keys are equal.
		return (k1 == null) ? k2 == null : k1.equals(k2);
	}

	public int hashCode()
	{
		Object k = getKey();
		return (k == null) ? 0 : k.hashCode();
	}

	public String toString()
	{
		// The key decides the printed form, such as "10K" or "UNLIMITED".
		return String.valueOf(getKey());
	}
}
