package oracle.sysman.vbo.vbos;

import java.io.Serializable;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Attributes of an index-organized table: the PCTTHRESHOLD, the INCLUDING column and the overflow
 * segment (whether there is one, its table name, tablespace and storage).
 */
public class VbosIOTAttributes implements Serializable, Cloneable
{
	static final long serialVersionUID = -3063853395930166224L;

	public short					pctThreshold		= -1;
	public String					includingCol		= "";
	public boolean					bOverflow			= false;
	public String					overflowTableName	= "";
	public String					overflowTablespace	= "";
	public VbosStorageAttributes	overflowTable		= new VbosStorageAttributes();

	/**
	 * Copies the overflow storage too, so the copy can be changed on its own; returns null if
	 * cloning is refused.
	 */
	public Object clone()
	{
		try
		{
			// The shallow copy shares overflowTable, so that is cloned below; the strings can be
			// shared because they cannot change.
			VbosIOTAttributes copy = (VbosIOTAttributes) super.clone();
			// A null overflow storage stays null in the copy.
			if (overflowTable != null)
				copy.overflowTable = (VbosStorageAttributes) overflowTable.clone();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			// Not reached while the class implements Cloneable; if it were, callers would get
			// null.
			VxxtTRACE.out(e.getMessage());
			VxxtTRACE.stackTrace();
			return null;
		}
	}
}
