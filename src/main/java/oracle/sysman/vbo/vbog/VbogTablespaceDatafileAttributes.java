package oracle.sysman.vbo.vbog;

import java.io.Serializable;

/**
 * Attributes of one datafile of a tablespace, kept in VbogTablespaceAttributes.datafilesList.
 */
public class VbogTablespaceDatafileAttributes implements Serializable, Cloneable
{
	static final long serialVersionUID = -6625129372620154911L;

	/** the file as read or as given to add (its isNew flag set) */
	public oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem item;

	/**
	 * A copy of these attributes.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// A shallow copy: the clone shares the same item, so a change to its fields shows in both.
		return super.clone();
	}
}
