package oracle.sysman.sdo.sdob.SdobLayerPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct SdobLayer::SdobColumnInfo: a column of the layer's table: its name, its data type, and whether a primary key or unique constraint holds it (such a column picks one geometry).
 */
public final class SdobColumnInfo
	implements Serializable
{
	public String columnName;
	public String dataType;
	public boolean unique;

	/**
	 * Fields stay null and false until set; the helper's read() fills them one member at a time.
	 */
	public SdobColumnInfo()
	{
	}

	public SdobColumnInfo(String _columnName, String _dataType, boolean _unique)
	{
		columnName = _columnName;
		dataType = _dataType;
		unique = _unique;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// ORB.init() with no arguments returns the singleton ORB, so toString creates no new ORB.
		Any _a = ORB.init().create_any();
		SdobColumnInfoHelper.insert(_a, this);
		return _a.toString();
	}
}
