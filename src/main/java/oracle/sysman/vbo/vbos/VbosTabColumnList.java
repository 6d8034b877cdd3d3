package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;

/**
 * Holds the columns of a table in their ordinal order.
 */
public class VbosTabColumnList
	extends Vector
	implements Cloneable
{
	//
	// addColumn() - Add a column object to this object's vector
	//
	public void addColumn(VbosTabColumn col)
	{
		addElement(col);
	}

	//
	// clone() - Override clone method, clones the vector and each column in it
	//
	public Object clone()
	{
		// The copy is a new VbosTabColumnList, so columnAtIndex and the other list methods work on
		// it.
		VbosTabColumnList retvec = new VbosTabColumnList();
		for (int i = 0; i < size(); i++)
		{
			VbosTabColumn col = columnAtIndex(i);
			// Each column is rebuilt from its fields, so the copies can be edited without touching
			// this list's columns. The strings are shared, since a String cannot change.
			retvec.addElement(new VbosTabColumn(col.ordinal, col.name, col.datatype, col.length,
				col.precision, col.allowNull, col.unique, col.defaultValue, col.checkCondition,
				col.isNew, col.comment, col.datatypeSchema, col.datatypeRef, col.scopeSchema,
				col.scopeTable, col.lengthUnit));
		}
		return retvec;
	}

	//
	// columnAtIndex() - Retrieve a column at the specified index
	//
	public VbosTabColumn columnAtIndex(int i)
	{
		return (VbosTabColumn) elementAt(i);
	}

	//
	// createAColumn() - Creates a new VbosTabColumn with the given ordinal and default values
	//
	public static VbosTabColumn createAColumn(short ordinal)
	{
		VbosTabColumn col = new VbosTabColumn();
		col.ordinal = ordinal;
		col.name = "";
		// A new column is a nullable VARCHAR2 with length and precision left at their defaults,
		// and every text field set to empty rather than null.
		col.datatype = "VARCHAR2";
		col.allowNull = true;
		col.defaultValue = "";
		col.checkCondition = "";
		// A column made here does not exist in the database yet.
		col.isNew = true;
		col.comment = "";
		col.datatypeSchema = "";
		col.datatypeRef = "";
		col.scopeSchema = "";
		col.scopeTable = "";
		col.lengthUnit = "";
		return col;
	}

	//
	// removeAllColumns() - Blow away the vector
	//
	public void removeAllColumns()
	{
		removeAllElements();
	}

	//
	// removeColumn() - Remove the column at the specified index
	//
	public void removeColumn(short i)
	{
		// Later columns move down one index. Their ordinal fields keep their values and are not
		// renumbered.
		removeElementAt(i);
	}

	static final long serialVersionUID = 2719346034823376441L;
}
