package oracle.sysman.vxx;

import java.util.Vector;

/**
 * The built-in column datatypes of each database version: 70 (7.x), 80 (8.0) and 815 (8.1.5
 * and later).
 */
public class VxxDatatypeConstants
{
	/** Version 7 datatypes. */
	private static final String[] TYPES_70 = {
		"CHAR", "DATE", "FLOAT", "LONG", "LONG RAW", "MLSLABEL", "NUMBER", "RAW", "ROWID",
		"VARCHAR2" };

	/** Added in version 8.0. */
	private static final String[] TYPES_80 = {
		"BFILE", "BLOB", "CLOB", "NCHAR", "NCLOB", "NVARCHAR2" };

	/** Added in version 8.1.5. */
	private static final String[] TYPES_815 = {
		"UROWID" };

	/**
	 * This class only holds static data.
	 */
	private VxxDatatypeConstants()
	{
	}

	/**
	 * Returns the built-in datatypes of a version (70, 80 or 815), in a new vector the caller may
	 * change.
	 */
	public static Vector getPredefinedTypes(int version)
	{
		// A new vector on each call, so callers cannot change the shared arrays.
		Vector v = new Vector();
		add(v, TYPES_70);
		// Any version below 80, including 0 or negative, gets only the version 7 types. A version
		// from 80 to 814 gets the 8.0 set as well.
		if (version >= 80)
			add(v, TYPES_80);
		if (version >= 815)
			add(v, TYPES_815);
		// The order is alphabetical whatever the version, so "LONG" comes before "LONG RAW".
		java.util.Collections.sort(v);
		return v;
	}

	/**
	 * Tells whether a datatype (in any case, with or without a size such as "(10)") is built in
	 * in a version.
	 */
	public static boolean isPredefinedType(String datatype, int version)
	{
		if (datatype == null)
			return false;
		String name = datatype.trim().toUpperCase();
		// "varchar2 (10)" becomes "VARCHAR2". Spacing inside a name is not normalised, so "LONG
		// RAW" with two spaces is not matched.
		int paren = name.indexOf('(');
		if (paren >= 0)
			name = name.substring(0, paren).trim();
		return getPredefinedTypes(version).contains(name);
	}

	private static void add(Vector v, String[] types)
	{
		for (int i = 0; i < types.length; i++)
			v.addElement(types[i]);
	}
}
