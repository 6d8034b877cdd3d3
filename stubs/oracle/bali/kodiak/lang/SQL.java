/*
 * Stand-in for the outside UI library's oracle.bali.kodiak.lang.SQL (code editor; no registry serves
 * it): only the members this project calls, written from its callers.
 */
package oracle.bali.kodiak.lang;

/**
 * The SQL language.
 */
public final class SQL
{
	static final String[] KEYWORDS = { "ADD", "ALL", "ALTER", "AND", "ANY", "AS", "ASC", "BETWEEN",
		"BY", "CASE", "CHECK", "COLUMN", "COMMENT", "COMMIT", "CONNECT", "CONSTRAINT", "CREATE",
		"CURRENT", "DATE", "DECIMAL", "DEFAULT", "DELETE", "DESC", "DISTINCT", "DROP", "ELSE",
		"END", "EXISTS", "FOR", "FOREIGN", "FROM", "GRANT", "GROUP", "HAVING", "IN", "INDEX",
		"INSERT", "INTEGER", "INTERSECT", "INTO", "IS", "JOIN", "KEY", "LIKE", "LOCK", "MINUS",
		"MODIFY", "NOT", "NULL", "NUMBER", "OF", "ON", "OR", "ORDER", "PRIMARY", "PRIOR",
		"REFERENCES", "RENAME", "REVOKE", "ROLLBACK", "ROWID", "ROWNUM", "SELECT", "SET", "START",
		"SYNONYM", "SYSDATE", "TABLE", "THEN", "TO", "TRIGGER", "UNION", "UNIQUE", "UPDATE",
		"USER", "VALUES", "VARCHAR", "VARCHAR2", "VIEW", "WHEN", "WHERE", "WITH" };

	private static final Language s_language = new Language("SQL", KEYWORDS, true,
		new String[] { "--" }, "/*", "*/", "'\"");

	private SQL()
	{
	}

	/** Returns the language. */
	public static Language getLanguage()
	{
		return s_language;
	}
}
