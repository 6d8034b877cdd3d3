/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.constraint.DataConstraint (the conditions built by the constraint pieces) (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.constraint;

import java.util.Locale;

import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.impl.DataDescriptorImpl;

/**
 * A condition: a leaf comparison or an AND, OR or NOT of conditions. A leaf keeps a copy of its
 * descriptor's name, shown name and type, so it can be saved on its own.
 */
public class DataConstraintImpl implements DataConstraint
{
	private static final long serialVersionUID = 1L;

	private final int m_type;
	private final DataConstraint[] m_constraints;
	private final DataDescriptor m_descriptor;
	private final String m_operator;
	private final Object m_value;

	private DataConstraintImpl(int type, DataConstraint[] constraints, DataDescriptor descriptor,
		String operator, Object value)
	{
		m_type = type;
		m_constraints = constraints;
		m_descriptor = descriptor;
		m_operator = operator;
		m_value = value;
	}

	/** Returns the comparison of the descriptor's value with the value. */
	public static DataConstraint createLeaf(DataDescriptor descriptor, String operator, Object value)
	{
		DataDescriptor copy = new DataDescriptorImpl(descriptor.getDataType(), descriptor.getName(),
			descriptor.getDisplayName(Locale.getDefault()), false, null);
		return new DataConstraintImpl(LEAF, new DataConstraint[0], copy, operator, value);
	}

	/** Returns the AND (and true) or OR (and false) of the conditions. */
	public static DataConstraint createAndOr(boolean and, DataConstraint[] constraints)
	{
		return new DataConstraintImpl(and ? AND : OR, (DataConstraint[]) constraints.clone(), null, null, null);
	}

	/** Returns the NOT of the condition. */
	public static DataConstraint createNot(DataConstraint constraint)
	{
		return new DataConstraintImpl(NOT, new DataConstraint[] { constraint }, null, null, null);
	}

	public int getType()
	{
		return m_type;
	}

	public DataConstraint[] getConstraints()
	{
		return (DataConstraint[]) m_constraints.clone();
	}

	public DataDescriptor getDataDescriptor()
	{
		return m_descriptor;
	}

	public String getOperator()
	{
		return m_operator;
	}

	public Object getValue()
	{
		return m_value;
	}
}
