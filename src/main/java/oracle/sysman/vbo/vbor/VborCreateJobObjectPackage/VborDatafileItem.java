package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VborDatafileItem: a datafile to restore, its new name, and whether it is chosen and needs recovery.
 */
public final class VborDatafileItem implements Serializable
{
	public String originalName;
	public String newName;
	public boolean selected;
	public boolean needRecovery;

	public VborDatafileItem()
	{
	}

	public VborDatafileItem(String _originalName, String _newName, boolean _selected, boolean _needRecovery)
	{
		originalName = _originalName;
		newName = _newName;
		selected = _selected;
		needRecovery = _needRecovery;
	}

	/**
	 * Each call initialises the default ORB and marshals the whole struct into a new Any; the text
	 * comes from that Any.
	 */
	public String toString()
	{
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VborDatafileItemHelper.insert(_a, this);
		return _a.toString();
	}
}
