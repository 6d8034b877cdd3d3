/*
 * Lists each primary key and unique constraint of a table beside the tablespace of its index, as
 * the rows of an info page. getRows walks the table's constraints in order and skips every other
 * type.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;

/**
 * Constraint storage page of a table: the tablespace of the index behind each primary key and
 * unique constraint.
 */
public class VtosConstraintStoragePage extends VtosInfoPage
{
	private VbosTable obj;

	public VtosConstraintStoragePage(VbosTable obj, VtosTable sheetObject)
	{
		super("8831", (VboObject) obj, sheetObject);
		this.obj = obj;
	}

	protected String[][] getRows() throws VboInsufficientInitException
	{
		VbosTabConstraint[] constraints = obj.getConstraints();
		java.util.Vector rows = new java.util.Vector();
		// i is the constraint's position in the full array, not in the result, because
		// getConstraintTableSpace is asked by that position.
		for (short i = 0; i < constraints.length; i++)
			if ("PRIMARY".equals(constraints[i].type) || "UNIQUE".equals(constraints[i].type))
				rows.addElement(new String[] { constraints[i].name, obj.getConstraintTableSpace(i) });
		String[][] result = new String[rows.size()][];
		rows.copyInto(result);
		return result;
	}
}
