package oracle.sysman.vxx;

/**
 * Text helpers.
 */
public class VxxString
{
	/** Words that start a new line when a statement is laid out. */
	private static final String[] CLAUSES = {
		"SELECT", "FROM", "WHERE", "AND", "OR", "GROUP BY", "ORDER BY", "HAVING", "VALUES",
		"SET", "UNION", "INTO" };

	private VxxString()
	{
	}

	/**
	 * Writes each space of a URL path as "%20".
	 */
	public static String spacesToCtrlChars(String s)
	{
		if (s == null)
			return null;
		StringBuffer buf = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// Only spaces are written as %20. Every other character, '%' included, is copied as it
			// is.
			if (c == ' ')
				buf.append("%20");
			else
				buf.append(c);
		}
		return buf.toString();
	}

	/**
	 * Lays a SQL statement out for reading: each clause (SELECT, FROM, WHERE, AND, ...) starts
	 * a new line, indented by the given number of spaces. Quoted text is left as it is.
	 */
	public static String SQLStringTokenizer(String sql, int indent)
	{
		if (sql == null)
			return null;
		StringBuffer pad = new StringBuffer();
		for (int i = 0; i < indent; i++)
			pad.append(' ');
		StringBuffer buf = new StringBuffer(sql.length() + 32);
		buf.append(pad);
		char quote = 0;
		int i = 0;
		while (i < sql.length())
		{
			char c = sql.charAt(i);
			// Inside quotes nothing is checked until the same quote character comes back, so a
			// clause word in a literal stays in place.
			if (quote != 0)
			{
				if (c == quote)
					quote = 0;
			}
			else if (c == '\'' || c == '"')
				quote = c;
			else if (i > 0 && Character.isWhitespace(sql.charAt(i - 1)) && buf.length() > pad.length())
			{
				String clause = clauseAt(sql, i);
				if (clause != null)
				{
					// Whitespace before the clause is dropped so the line it ends has no trailing
					// spaces.
					while (buf.length() > 0 && Character.isWhitespace(buf.charAt(buf.length() - 1)))
						buf.setLength(buf.length() - 1);
					// The clause is copied from sql, so its case is kept.
					buf.append('\n').append(pad).append(sql.substring(i, i + clause.length()));
					i += clause.length();
					continue;
				}
			}
			buf.append(c);
			i++;
		}
		return buf.toString();
	}

	private static String clauseAt(String sql, int pos)
	{
		for (int k = 0; k < CLAUSES.length; k++)
		{
			String w = CLAUSES[k];
			int end = pos + w.length();
			if (sql.regionMatches(true, pos, w, 0, w.length())
				&& (end == sql.length() || !Character.isLetterOrDigit(sql.charAt(end)) && sql.charAt(end) != '_'))
				return w;
		}
		return null;
	}
}
