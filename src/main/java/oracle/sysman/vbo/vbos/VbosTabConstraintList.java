package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;

/**
 * Holds the constraints of a table.
 */
public class VbosTabConstraintList
	extends Vector
	implements Cloneable
{
	//
	// addConstraint() - Add a constraint object to this object's vector
	//
	public void addConstraint(VbosTabConstraint cons)
	{
		addElement(cons);
	}

	//
	// clone() - Override clone method, clones the vector and each constraint in it
	//
	public Object clone()
	{
		// The copy is a new VbosTabConstraintList, so constraintAtIndex works on it.
		VbosTabConstraintList retvec = new VbosTabConstraintList();
		for (int i = 0; i < size(); i++)
		{
			VbosTabConstraint cons = constraintAtIndex(i);
			// The column name arrays are cloned, so a copied constraint's columns can be replaced
			// position by position without changing this list's arrays. The names themselves are
			// shared.
			VbosTabConstraintColumns cols = new VbosTabConstraintColumns(
				cons.columns.tableColumns.clone(), cons.columns.refdColumns.clone());
			retvec.addElement(new VbosTabConstraint(cons.ordinal, cons.name, cons.type, cols,
				cons.refdSchema, cons.refdTable, cons.checkCondition, cons.disable, cons.noValidate,
				cons.cascadeOnDelete, cons.deferrable, cons.deferred, cons.enforceConstraint,
				cons.isNew, cons.isInitialized));
		}
		return retvec;
	}

	//
	// constraintAtIndex() - Retrieve a constraint at the specified index
	//
	public VbosTabConstraint constraintAtIndex(int i)
	{
		// A bad index throws ArrayIndexOutOfBoundsException from Vector.
		return (VbosTabConstraint) elementAt(i);
	}

	//
	// createAConstraint() - Creates a blank constraint with the given ordinal
	//
	public VbosTabConstraint createAConstraint(short ordinal, boolean isNew)
	{
		VbosTabConstraint cons = new VbosTabConstraint();
		cons.ordinal = ordinal;
		cons.name = "";
		cons.type = "";
		// Empty arrays rather than null, so clone and the DDL builders can read the columns of a
		// blank constraint.
		cons.columns = new VbosTabConstraintColumns(new String[0], new String[0]);
		cons.refdSchema = "";
		cons.refdTable = "";
		cons.checkCondition = "";
		// false marks a constraint read from the dictionary. true marks one that an apply still
		// has to add with ALTER TABLE ... ADD.
		cons.isNew = isNew;
		return cons;
	}

	//
	// removeAllConstraints() - Blow away the vector
	//
	public void removeAllConstraints()
	{
		removeAllElements();
	}

	static final long serialVersionUID = -3528409873355206125L;
}
