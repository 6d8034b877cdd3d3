package oracle.sysman.vbz.vbzu;

import java.util.Vector;

/**
 * Turns a capture scope into the SQL condition that selects the objects in it.
 */
public class VbzuScopeEnum
{
	/** Schemas left out when a scope ignores the system schemas. */
	public static final String[] SYSTEM_SCHEMAS = { "SYS", "SYSTEM" };

	/**
	 * Only static methods; no instances are made.
	 */
	private VbzuScopeEnum()
	{
	}

	/**
	 * Returns the condition on an object name column and a schema column that selects the
	 * objects of a scope, starting with the given keyword ("WHERE" or "AND"), or "" when the
	 * scope takes every object. A case sensitive name is compared as it is, another in capitals;
	 * "%" and "_" in a name match as in LIKE.
	 *
	 * @param scope the scope
	 * @param schemaObjects true when the objects are schemas themselves: the names are then
	 *        matched against the schema column
	 * @param nameColumn the object name column
	 * @param schemaColumn the schema column
	 * @param keyword the word the condition starts with
	 * @param negate true for the objects outside the scope
	 */
	public static String getNamesAndSchemasPredicateWhere(VbzuScopeSpec scope, boolean schemaObjects,
		String nameColumn, String schemaColumn, String keyword, boolean negate)
	{
		Vector terms = new Vector();
		// A scope that takes any name, or names none, adds no name term.
		if (!scope.getAnyName() && scope.getNames() != null && scope.getNames().size() > 0)
			terms.addElement(anyOf(schemaObjects ? schemaColumn : nameColumn, scope.getNames()));
		if (!scope.getAnySchema() && scope.getSchemas() != null && scope.getSchemas().size() > 0)
			terms.addElement(anyOf(schemaColumn, scope.getSchemas()));
		// This term is added even when a schema list is given, so a listed SYS is still left out.
		if (scope.getIgnoreSystemSchemasFlag())
		{
			StringBuffer t = new StringBuffer(schemaColumn).append(" NOT IN (");
			for (int i = 0; i < SYSTEM_SCHEMAS.length; i++)
				t.append(i > 0 ? ", " : "").append(literal(SYSTEM_SCHEMAS[i]));
			terms.addElement(t.append(")").toString());
		}
		// With no term the scope takes every object, and no keyword is written.
		if (terms.isEmpty())
			return "";
		StringBuffer cond = new StringBuffer();
		for (int i = 0; i < terms.size(); i++)
			cond.append(i > 0 ? " AND " : "").append(terms.elementAt(i));
		// Terms are ANDed inside one bracket so that negate excludes the whole scope, e.g. " WHERE
		// NOT ((OWNER LIKE 'A%') AND OWNER NOT IN ('SYS', 'SYSTEM')) ". The spaces at both ends
		// let the caller paste the condition between clauses.
		return " " + keyword + (negate ? " NOT (" : " (") + cond + ") ";
	}

	private static String anyOf(String column, Vector encodedNames)
	{
		StringBuffer t = new StringBuffer("(");
		for (int i = 0; i < encodedNames.size(); i++)
		{
			String encoded = (String)encodedNames.elementAt(i);
			String name = VbzuScopeSpec.getEncodedName(encoded);
			// A name not marked case sensitive is compared in capitals, the form Oracle keeps
			// unquoted names in.
			if (!VbzuScopeSpec.isEncodedNameCaseSensitive(encoded))
				name = name.toUpperCase();
			t.append(i > 0 ? " OR " : "").append(column).append(" LIKE ").append(literal(name));
		}
		return t.append(")").toString();
	}

	/**
	 * Writes a text as a SQL string literal.
	 */
	private static String literal(String s)
	{
		StringBuffer b = new StringBuffer("'");
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// A quote is doubled, as SQL writes it inside a literal: O'NEIL becomes 'O''NEIL'.
			if (c == '\'')
				b.append('\'');
			b.append(c);
		}
		return b.append('\'').toString();
	}
}
