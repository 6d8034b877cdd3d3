package oracle.sysman.vbo.vbos.VbosTablePackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosNestedTableItem: a nested-table column and the storage table that holds it.
 */
public final class VbosNestedTableItem
	implements Serializable
{
	/**
	 * On the wire columnName always comes first, then tableName.
	 */
	public String columnName;
	public String tableName;

	public VbosNestedTableItem()
	{
	}

	/**
	 * Keeps both references as given; nothing here checks for null or empty names.
	 */
	public VbosNestedTableItem(String _columnName, String _tableName)
	{
		columnName = _columnName;
		tableName = _tableName;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosNestedTableItemHelper.insert(_a, this);
		return _a.toString();
	}
}
