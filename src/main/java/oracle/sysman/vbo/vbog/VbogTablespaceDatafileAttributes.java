package oracle.sysman.vbo.vbog;

import java.io.Serializable;

/**
 * Attributes of one datafile of a tablespace, kept in VbogTablespaceAttributes.datafilesList.
 */
public class VbogTablespaceDatafileAttributes implements Serializable, Cloneable
{
	static final long serialVersionUID = -6625129372620154911L;

	/**
	 * A copy of these attributes.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
