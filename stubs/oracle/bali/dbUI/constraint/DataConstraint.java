/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.constraint.DataConstraint (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.constraint;

import java.io.Serializable;

import oracle.bali.dbUI.db.DataDescriptor;

/**
 * A condition on data: a comparison of one descriptor's value (a leaf), or an AND, OR or NOT of
 * other conditions. Conditions can be saved with object streams.
 */
public interface DataConstraint extends Serializable
{
	/** A comparison of one value. */
	public static final int LEAF = 0;
	/** All of the conditions. */
	public static final int AND = 1;
	/** Any of the conditions. */
	public static final int OR = 2;
	/** Not the condition. */
	public static final int NOT = 3;

	/** Returns LEAF, AND, OR or NOT. */
	public int getType();

	/** Returns the conditions combined (none for a leaf). */
	public DataConstraint[] getConstraints();

	/** Returns the descriptor compared (a leaf), or null. */
	public DataDescriptor getDataDescriptor();

	/** Returns the comparison operator of a leaf (=, <>, <, <=, >, >=, LIKE, IS NULL, IS NOT NULL). */
	public String getOperator();

	/** Returns the value compared with (a leaf), or null. */
	public Object getValue();
}
