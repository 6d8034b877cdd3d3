/*
 * Adapts a browsable object into the table model that the data browser's column and where pages
 * read. The constructor splits the quoted name into schema and object name. columns() builds the
 * column array on first use and keeps only the columns whose datatype maps to a writer class.
 * Every column accessor reads that cached array, so column indexes count the kept columns, not the
 * object's own column positions. Primary, unique and foreign keys are all reported as empty, and
 * the schema comes from VtosDBUISchema, which returns one instance per name.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;
import java.util.Vector;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;

/**
 * The browsed object as the data browser's column and where pages see it: its columns of the
 * datatypes the browser can show, each with the class its values are written by.
 */
public class VtosDBUITable extends Table
{
	private VtosBrowsableObject m_obj;
	private String m_name;
	private String m_schema = "";
	private Column[] m_columns;

	/**
	 * @param name the object's name, "SCHEMA"."OBJECT" as the browser quotes it
	 */
	public VtosDBUITable(VtosBrowsableObject obj, String name)
	{
		m_obj = obj;
		// Quotes are removed before the split at the first dot, so "A"."B" becomes A.B, with
		// schema A and name B; a name without a dot keeps the schema field's initial value.
		m_name = name.replace("\"", "");
		int dot = m_name.indexOf('.');
		if (dot != -1)
		{
			m_schema = m_name.substring(0, dot);
			m_name = m_name.substring(dot + 1);
		}
	}

	/**
	 * True for the datatypes the browser shows and edits.
	 */
	public static boolean isDataBrowserSupportedType(String type)
	{
		// A null from the mapping is what marks a datatype as unsupported.
		return _getColumnDataType(type) != null;
	}

	/**
	 * The class that the data source writes a value of the datatype given by; null for a
	 * datatype the browser can't show (LOBs, objects, collections).
	 */
	public static Class _getColumnDataType(String type)
	{
		if (type == null)
			return null;
		// Matching ignores case, so "number" maps like "NUMBER"; a type written with a size, such
		// as VARCHAR2(30), equals none of these and gives null.
		String t = type.toUpperCase();
		if (t.equals("VARCHAR2"))
			return VtosSQLDataTypes.VtosVarchar2.class;
		if (t.equals("VARCHAR"))
			return VtosSQLDataTypes.VtosVarchar.class;
		if (t.equals("CHAR"))
			return VtosSQLDataTypes.VtosChar.class;
		if (t.equals("NCHAR"))
			return VtosSQLDataTypes.VtosNChar.class;
		if (t.equals("NVARCHAR2"))
			return VtosSQLDataTypes.VtosNVarchar2.class;
		if (t.equals("ROWID"))
			return VtosSQLDataTypes.VtosRowID.class;
		if (t.equals("MLSLABEL"))
			return VtosSQLDataTypes.VtosMlsLabel.class;
		if (t.equals("DATE"))
			return VtosSQLDataTypes.VtosDate.class;
		if (t.equals("LONG"))
			return VtosSQLDataTypes.VtosLong.class;
		if (t.equals("LONG RAW"))
			return VtosSQLDataTypes.VtosLongRaw.class;
		if (t.equals("RAW"))
			return VtosSQLDataTypes.VtosRaw.class;
		// These three numeric type names share one writer class.
		if (t.equals("NUMBER") || t.equals("FLOAT") || t.equals("INTEGER"))
			return VtosSQLDataTypes.VtosNumber.class;
		return null;
	}

	private Column[] columns()
	{
		// Built once and cached, so later changes to the object's columns are not seen by this
		// instance.
		if (m_columns == null)
		{
			Vector v = new Vector();
			String[] names = m_obj.getColumnNames();
			String[] types = m_obj.getColumnDatatypes();
			String[] displayNames = m_obj.getDisplayNames();
			// If names or types is null, no column is built; types is read at each index of names,
			// so it must be at least as long as names.
			for (int i = 0; names != null && types != null && i < names.length; i++)
			{
				Class type = _getColumnDataType(types[i]);
				// Skipped columns shift the positions that follow: ID NUMBER, PIC BLOB, NAME
				// VARCHAR2 give two columns, with NAME at index 1.
				if (type == null)
					continue;
				// The column's own name is shown when display names are missing or fewer than the
				// columns.
				String displayName = (displayNames != null && i < displayNames.length) ? displayNames[i] : names[i];
				v.addElement(new ColumnImpl(names[i], displayName, type, this));
			}
			m_columns = new Column[v.size()];
			v.copyInto(m_columns);
		}
		return m_columns;
	}

	public String getName()
	{
		return m_name;
	}

	public String getDisplayName(Locale locale)
	{
		return m_name;
	}

	public Schema getSchema()
	{
		return VtosDBUISchema.getSchema(m_schema);
	}

	public int getColumnCount()
	{
		return columns().length;
	}

	public Column getColumnAt(int index)
	{
		// The index must be below getColumnCount(), which counts only the kept columns.
		return columns()[index];
	}

	public Column getColumn(int index)
	{
		return columns()[index];
	}

	public Column[] getColumns()
	{
		return columns();
	}

	public String getColumnName(int index)
	{
		return columns()[index].getName();
	}

	public String getColumnDisplayName(int index, Locale locale)
	{
		return columns()[index].getDisplayName(locale);
	}

	public Column[] getPrimaryKey()
	{
		// No key information is known here, so the key getters return empty arrays, zero counts
		// and null columns.
		return new Column[0];
	}

	public Column getPrimaryKey(int index)
	{
		return null;
	}

	public int getPrimaryKeyCount()
	{
		return 0;
	}

	public Column getUniqueKey(int index)
	{
		return null;
	}

	public int getUniqueKeyCount()
	{
		return 0;
	}

	public Relationship[] getForeignKeys()
	{
		return new Relationship[0];
	}

	public Relationship getForeignKey(int index)
	{
		return null;
	}

	public int getForeignKeyCount()
	{
		return 0;
	}

	public Relationship getExportedKey(int index)
	{
		return null;
	}

	public int getExportedKeyCount()
	{
		return 0;
	}

	public String toString()
	{
		return m_name;
	}
}
