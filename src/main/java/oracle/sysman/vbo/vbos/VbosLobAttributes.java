package oracle.sysman.vbo.vbos;

import java.io.Serializable;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Storage of one LOB column of a table: the column name, the name of its data segment and that
 * segment's storage attributes.
 */
public class VbosLobAttributes implements Serializable, Cloneable
{
	static final long serialVersionUID = -6732210939612284461L;

	public String					m_name					= "";
	public String					m_dataSegmentName		= "";
	public VbosLobDSIXAttributes	m_dsStorageAttributes	= null;

	/**
	 * Copies the data segment storage too; returns null if cloning is refused.
	 */
	public Object clone()
	{
		try
		{
			// The shallow copy shares the name strings, which cannot change; only the storage
			// object needs its own copy.
			VbosLobAttributes copy = (VbosLobAttributes) super.clone();
			// A null storage stays null in the copy.
			if (m_dsStorageAttributes != null)
				copy.m_dsStorageAttributes = (VbosLobDSIXAttributes) m_dsStorageAttributes.clone();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			VxxtTRACE.out(e.getMessage());
			VxxtTRACE.stackTrace();
			return null;
		}
	}
}
