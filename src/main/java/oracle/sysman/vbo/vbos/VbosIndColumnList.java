package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;

/**
 * Holds index columns, usually kept sorted by their order field.
 */
public class VbosIndColumnList
	extends Vector
	implements Cloneable
{
	//
	// addColumn() - Add a column object to this object's vector
	//
	public void addColumn(VbosIndColumn col)
	{
		// Insertion goes after any existing columns with an equal order, so ties keep their
		// arrival order; for example, orders 1,3,3 with a new 3 become 1,3,3,3.
		if (size() == 0)
			addElement(col);
		else
		{
			short ord = col.order;
			int i = size();

			while (i > 0 && columnAtIndex(i - 1).order > ord)
				i--;
			insertElementAt(col, i);
		}
	}

	//
	// appendColumn() - Append a column object to this object's vector
	//
	public void appendColumn(VbosIndColumn col)
	{   
      addElement(col);
	}

	//
	// clone() - Override clone method, clones the vector
	//
	public Object clone()
	{
		// A deep copy: each column is rebuilt, so changing a copy's columns does not affect the
		// source list.
		Vector retvec = new VbosIndColumnList();
		for (int i = 0; i < size(); i++)
		{
			VbosIndColumn newcol;
			VbosIndColumn col = (VbosIndColumn) elementAt(i);

			// A null name or datatype throws NullPointerException here.
			newcol = new VbosIndColumn(new String(col.name),
				new String(col.datatype), col.order);
			retvec.addElement(newcol);
		}
		return retvec;
	}

	//
	// columnAtIndex() - Retrieve a column at the specified ordinal
	//
	public VbosIndColumn columnAtIndex(int i)
	{   
      return (VbosIndColumn) elementAt(i);
	}

	//
	// createAColumn() - Creates a VbosIndColumn object with the specified name and default values
	//
	public static VbosIndColumn createAColumn(String n)
	{
		VbosIndColumn col = new VbosIndColumn();
		col.name = (n == null) ? "" : n;
		col.datatype = "VARCHAR2";
		// An order of -1 marks a column not yet placed in the index.
		col.order = (short) -1;
		return col;
	}

	//
	// createAColumnExpression() - Special createAColumn() for column expressions
	//
	public static VbosIndColumn createAColumnExpression(String n)
	{
		VbosIndColumn col = new VbosIndColumn();
		col.name = (n == null) ? "" : n;
		col.datatype = "COLUMN EXPRESSION";
		col.order = (short) -1;
		return col;
	}

	//
	// findColumnIndex() - Find and return the ordinal index of the named column
	//
	public short findColumnIndex(String name)
	{
      int s = size();
      // The index is a short, so positions past 32767 cannot be returned.
      for (short i = 0; i < s; i++)
			if (columnAtIndex(i).name.equals(name))
				return i;
		return (short) -1;
	}

	//
	// insertColumn() - Add a column object to this object's vector, keeping order
	//
	public void insertColumn(VbosIndColumn col)
	{
		int i = 0;
		// Same placement rule as addColumn, scanning from the front: stops at the first column
		// with a greater order.
		for (int si = size(); (i < si) && (columnAtIndex(i).order <= col.order); i++);
		insertElementAt(col, i);
	}

	//
	// insertColumnAt() - Insert a column at the specified index
	//
	public void insertColumnAt(VbosIndColumn col, int i)
	{   
      insertElementAt(col, i);
	}

	//
	// removeAllColumns() - Blow away the vector
	//
	public void removeAllColumns()
	{   
      removeAllElements();
	}

	//
	// removeColumn() - Remove a column, adjusting order manually
	//
	public void removeColumn(short i)
	{
		// Later columns have their order reduced by one to close the gap, assuming orders ran
		// consecutively with positions.
		removeElementAt(i);
		for (int c = i, si = size(); c < si; c++)
			((VbosIndColumn) elementAt(c)).order--;
	}
   
   //
	// removeColumnAt() - Remove the column at the specified index
	//
	public void removeColumnAt(int i)
	{    
      // Unlike removeColumn, this leaves the remaining order values unchanged.
      removeElementAt(i);
	}

	//
	// setColumnAt() - Replace the column at the specified index
	//
	public void setColumnAt(VbosIndColumn col, int i)
	{   
      setElementAt(col, i);
	}

	//
	// updateColumn() - Replace the specified column
	//
	public void updateColumn(VbosIndColumn col, short i)
	{
	  setElementAt(col, i);
	}

	static final long serialVersionUID = 7693252680336366155L;
}
