/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.db.Table (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.db;

import java.util.Locale;

/**
 * A table as the database UI pieces see it: its columns and keys.
 */
public abstract class Table
{
	/** Returns the name. */
	public abstract String getName();

	/** Returns the name shown to the user. */
	public abstract String getDisplayName(Locale locale);

	/** Returns the schema, or null. */
	public abstract Schema getSchema();

	/** Returns the number of columns. */
	public abstract int getColumnCount();

	/** Returns a column. */
	public abstract Column getColumnAt(int index);

	/** Returns a column. */
	public abstract Column getColumn(int index);

	/** Returns every column. */
	public abstract Column[] getColumns();

	/** Returns the name of a column. */
	public abstract String getColumnName(int index);

	/** Returns the shown name of a column. */
	public abstract String getColumnDisplayName(int index, Locale locale);

	/** Returns the columns of the primary key, or null. */
	public abstract Column[] getPrimaryKey();

	/** Returns a column of the primary key. */
	public abstract Column getPrimaryKey(int index);

	/** Returns the number of primary key columns. */
	public abstract int getPrimaryKeyCount();

	/** Returns a column of a unique key. */
	public abstract Column getUniqueKey(int index);

	/** Returns the number of unique key columns. */
	public abstract int getUniqueKeyCount();

	/** Returns the foreign keys, or null. */
	public abstract Relationship[] getForeignKeys();

	/** Returns a foreign key. */
	public abstract Relationship getForeignKey(int index);

	/** Returns the number of foreign keys. */
	public abstract int getForeignKeyCount();

	/** Returns a key of another table referring to this one. */
	public abstract Relationship getExportedKey(int index);

	/** Returns the number of keys referring to this table. */
	public abstract int getExportedKeyCount();

	/**
	 * Returns the name as SQL refers to it: schema.table when the schema is known.
	 */
	public String getQualifiedName()
	{
		Schema s = getSchema();
		return (s == null || s.getName() == null) ? getName() : s.getName() + "." + getName();
	}
}
