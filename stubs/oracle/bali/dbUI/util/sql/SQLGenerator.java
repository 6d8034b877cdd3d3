/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.util.sql.SQLGenerator (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.util.sql;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Table;

/**
 * Writes SQL text: a select of columns, and the condition text of a DataConstraint. Values in
 * conditions are written as SQL literals (texts quoted, quotes doubled); subclasses may write
 * names and values otherwise.
 */
public class SQLGenerator
{
	private static final SQLGenerator s_generator = new SQLGenerator();

	/** Returns the shared generator. */
	public static SQLGenerator getSQLGenerator()
	{
		return s_generator;
	}

	/** Creates a generator. */
	public SQLGenerator()
	{
	}

	/**
	 * With columns: "SELECT columns FROM tables" (followed by " WHERE condition" when a
	 * condition is given); with no columns: the condition's text alone (empty for none). The
	 * joins add their column equalities to the condition; orderBy adds an ORDER BY.
	 */
	public String getSQLString(Column[] columns, DataConstraint where, Relationship[] joins, Column[] orderBy)
	{
		StringBuffer condition = new StringBuffer();
		if (where != null)
			condition.append(getConstraintString(where));
		for (int j = 0; joins != null && j < joins.length; j++)
		{
			Column[] f = joins[j].getForeignColumns();
			Column[] p = joins[j].getPrimaryColumns();
			for (int i = 0; i < f.length && i < p.length; i++)
			{
				if (condition.length() > 0)
					condition.append(" AND ");
				condition.append(getColumnName(f[i])).append(" = ").append(getColumnName(p[i]));
			}
		}
		if (columns == null || columns.length == 0)
			return condition.toString();
		StringBuffer sql = new StringBuffer("SELECT ");
		java.util.LinkedHashSet tables = new java.util.LinkedHashSet();
		for (int i = 0; i < columns.length; i++)
		{
			if (i > 0)
				sql.append(", ");
			sql.append(getColumnName(columns[i]));
			Table t = columns[i].getTable();
			if (t != null)
				tables.add(getTableName(t));
		}
		if (!tables.isEmpty())
		{
			sql.append(" FROM ");
			java.util.Iterator it = tables.iterator();
			for (int i = 0; it.hasNext(); i++)
				sql.append((i > 0) ? ", " : "").append(it.next());
		}
		if (condition.length() > 0)
			sql.append(" WHERE ").append(condition);
		for (int i = 0; orderBy != null && i < orderBy.length; i++)
			sql.append((i == 0) ? " ORDER BY " : ", ").append(getColumnName(orderBy[i]));
		return sql.toString();
	}

	/** Returns the text of a condition. */
	public String getConstraintString(DataConstraint c)
	{
		DataConstraint[] parts = c.getConstraints();
		switch (c.getType())
		{
			case DataConstraint.NOT:
				return "NOT (" + getConstraintString(parts[0]) + ")";
			case DataConstraint.AND:
			case DataConstraint.OR:
				StringBuffer s = new StringBuffer();
				for (int i = 0; i < parts.length; i++)
				{
					if (i > 0)
						s.append((c.getType() == DataConstraint.AND) ? " AND " : " OR ");
					String p = getConstraintString(parts[i]);
					s.append((parts[i].getType() == DataConstraint.LEAF) ? p : "(" + p + ")");
				}
				return s.toString();
			default:
				String op = c.getOperator();
				String name = getDescriptorName(c.getDataDescriptor());
				if (op.startsWith("IS "))
					return name + " " + op;
				return name + " " + op + " " + getValueString(c.getDataDescriptor(), c.getValue());
		}
	}

	/** Returns how a column is named: its name, quoted unless a plain upper-case name. */
	public String getColumnName(Column column)
	{
		return getDescriptorName(column);
	}

	/** Returns how a descriptor is named. */
	public String getDescriptorName(DataDescriptor d)
	{
		return _identifier(d.getName());
	}

	/** Returns how a table is named: schema.table. */
	public String getTableName(Table table)
	{
		String name = _identifier(table.getName());
		if (table.getSchema() != null && table.getSchema().getName() != null)
			name = _identifier(table.getSchema().getName()) + "." + name;
		return name;
	}

	/** Returns the SQL literal of a value: numbers as they are, others as quoted text. */
	public String getValueString(DataDescriptor d, Object value)
	{
		if (value == null)
			return "NULL";
		if (value instanceof Number)
			return value.toString();
		return "'" + value.toString().replace("'", "''") + "'";
	}

	private static String _identifier(String name)
	{
		if (name == null)
			return "";
		if (name.matches("[A-Z][A-Z0-9_$#]*"))
			return name;
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}
}
