package oracle.sysman.vbo.vbos.VbosTablePackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosTabConstraintColumns: the table columns of a constraint and, for a foreign key, the referenced columns.
 */
public final class VbosTabConstraintColumns
	implements Serializable
{
	/**
	 * Use an empty array when there are no columns; a null array makes the helper throw
	 * NullPointerException.
	 */
	public String[] tableColumns;
	public String[] refdColumns;

	public VbosTabConstraintColumns()
	{
	}

	/**
	 * Keeps both arrays by reference, without copying.
	 */
	public VbosTabConstraintColumns(String[] _tableColumns, String[] _refdColumns)
	{
		tableColumns = _tableColumns;
		refdColumns = _refdColumns;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosTabConstraintColumnsHelper.insert(_a, this);
		return _a.toString();
	}
}
