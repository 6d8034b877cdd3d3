/*
 * Stand-in for the outside UI library's oracle.bali.kodiak.lang.PLSQL (code editor; no registry serves
 * it): only the members this project calls, written from its callers.
 */
package oracle.bali.kodiak.lang;

/**
 * The PL/SQL language: SQL and its procedural words.
 */
public final class PLSQL
{
	private static final String[] MORE = { "BEGIN", "BODY", "CURSOR", "DECLARE", "ELSIF", "EXCEPTION",
		"EXIT", "FETCH", "FUNCTION", "GOTO", "IF", "LOOP", "OPEN", "CLOSE", "OTHERS", "OUT",
		"PACKAGE", "PRAGMA", "PROCEDURE", "RAISE", "RECORD", "REPLACE", "RETURN", "TYPE", "WHILE",
		"BOOLEAN", "PLS_INTEGER", "BINARY_INTEGER", "TRUE", "FALSE", "ROWTYPE", "NOCOPY" };

	private static final Language s_language;

	static
	{
		String[] all = new String[SQL.KEYWORDS.length + MORE.length];
		System.arraycopy(SQL.KEYWORDS, 0, all, 0, SQL.KEYWORDS.length);
		System.arraycopy(MORE, 0, all, SQL.KEYWORDS.length, MORE.length);
		s_language = new Language("PLSQL", all, true, new String[] { "--" }, "/*", "*/", "'\"");
	}

	private PLSQL()
	{
	}

	/** Returns the language. */
	public static Language getLanguage()
	{
		return s_language;
	}
}
