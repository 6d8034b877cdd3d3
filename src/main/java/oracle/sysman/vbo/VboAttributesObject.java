package oracle.sysman.vbo;

import java.io.Serializable;

/**
 * Attribute holder of a server object. Each object keeps two of them: the current attributes,
 * which the setters change, and the original ones, as last read from or written to the data
 * source. Comparing the two tells what an update has to do. The holders are serialized when an
 * object is passed on as bytes, so subclasses keep only serializable fields (or transient ones).
 */
public abstract class VboAttributesObject implements Serializable, Cloneable
{
	/**
	 * Name of the object in its data source.
	 */
	public String name = "";

	/**
	 * The name starts as an empty string, not null.
	 */
	public VboAttributesObject()
	{
	}

	/**
	 * Returns a field by field copy; subclasses copy their arrays and nested structures themselves.
	 *
	 * @exception CloneNotSupportedException if a subclass refuses to be copied
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// Shallow: the copy and the original share arrays and tables until a subclass copies them.
		return super.clone();
	}
}
