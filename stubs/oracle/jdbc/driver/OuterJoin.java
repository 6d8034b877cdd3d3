/*
 * Part of the database stand-in (OracleDriver): reads the vendor's old outer-join form
 *   ... FROM a, b x WHERE a.col = x.col (+) AND x.kind (+) = 'A' AND ...
 * as the vendor's database does, by turning each SELECT level whose WHERE has top-level AND-ed
 * conditions marked (+) into ANSI joins, which H2 runs: the table whose columns carry (+) is
 * LEFT JOINed, its marked conditions (with the (+) removed) form its ON clause, the other
 * conditions stay in WHERE. Sub-selects (in the select list, FROM and WHERE) and the SELECTs of a
 * UNION are rewritten level by level. A statement without (+), or a level whose form is not
 * understood, is left as written.
 */
package oracle.jdbc.driver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns (+) outer joins into LEFT JOINs.
 */
class OuterJoin
{
	private static final Pattern MARK = Pattern.compile("\\(\\s*\\+\\s*\\)");
	private static final Pattern MARKED = Pattern.compile("([A-Za-z_][\\w$#]*)\\s*\\.\\s*\"?[\\w$#]+\"?\\s*$");
	private static final Pattern QUALIFIER = Pattern.compile("(?<![\\w$#.\"])([A-Za-z_][\\w$#]*)\\s*\\.\\s*[A-Za-z_\"]");
	private static final String[] SET_OPERATORS = { "UNION", "INTERSECT", "MINUS" };
	private static final String[] FROM_END = { "WHERE", "GROUP", "ORDER", "HAVING", "CONNECT", "START", "FOR" };
	private static final String[] WHERE_END = { "GROUP", "ORDER", "HAVING", "CONNECT", "START", "FOR" };

	/**
	 * The statement with its (+) joins as LEFT JOINs, or unchanged.
	 */
	static String rewrite(String sql)
	{
		if (sql == null || !MARK.matcher(sql).find())
			return sql;
		return query(sql);
	}

	/**
	 * A query: each SELECT of a UNION/INTERSECT/MINUS.
	 */
	private static String query(String sql)
	{
		StringBuilder result = new StringBuilder();
		int start = 0;
		boolean[] top = top(sql);
		for (int i = 0; i < sql.length(); i++)
		{
			for (int k = 0; k < SET_OPERATORS.length; k++)
			{
				if (word(sql, top, i, SET_OPERATORS[k]))
				{
					result.append(select(sql.substring(start, i)));
					start = i;
					i += SET_OPERATORS[k].length();
					break;
				}
			}
		}
		// the set operator itself (and ALL) starts the next part, which select() passes over
		return result.append(select(sql.substring(start))).toString();
	}

	/**
	 * Rewrites the queries nested in parentheses of a text.
	 */
	private static String nested(String sql)
	{
		boolean[] top = top(sql);
		StringBuilder result = new StringBuilder();
		int last = 0;
		for (int i = 0; i < sql.length(); i++)
		{
			if (top[i] && sql.charAt(i) == '(')
			{
				int end = i + 1;
				while (end < sql.length() && !top[end])
					end++;
				// end is the closing parenthesis (the first character back at depth 0)
				String inner = sql.substring(i + 1, Math.min(end, sql.length()));
				if (MARK.matcher(inner).find() && !MARK.matcher(sql.substring(i, Math.min(end + 1, sql.length()))).matches())
				{
					String trimmed = inner.trim();
					boolean isQuery = trimmed.regionMatches(true, 0, "SELECT", 0, 6) && (trimmed.length() == 6 || !ident(trimmed.charAt(6)));
					result.append(sql, last, i + 1).append(isQuery ? query(inner) : nested(inner));
					last = end;
				}
				i = end;
			}
		}
		return result.append(sql.substring(last)).toString();
	}

	/**
	 * One SELECT level (possibly led by a set operator).
	 */
	private static String select(String sql)
	{
		sql = nested(sql);
		boolean[] top = top(sql);
		int select = find(sql, top, 0, new String[] { "SELECT" });
		int from = select < 0 ? -1 : find(sql, top, select, new String[] { "FROM" });
		int where = from < 0 ? -1 : find(sql, top, from, FROM_END);
		if (where < 0 || !word(sql, top, where, "WHERE"))
			return sql;
		int whereEnd = find(sql, top, where, WHERE_END);
		if (whereEnd < 0)
			whereEnd = sql.length();
		String whereText = sql.substring(where + 5, whereEnd);
		if (!MARK.matcher(whereText).find())
			return sql;

		// the FROM list: alias -> table reference
		Map tables = new LinkedHashMap();
		for (String item : split(sql.substring(from + 4, where), ","))
		{
			String ref = item.trim();
			Matcher m = Pattern.compile("([A-Za-z_][\\w$#]*)$").matcher(ref);
			if (ref.length() == 0 || !m.find() || tables.containsKey(m.group(1).toUpperCase()))
				return sql;
			tables.put(m.group(1).toUpperCase(), ref);
		}

		// conditions: marked ones go to the ON clause of the table they mark
		Map on = new LinkedHashMap();
		Map needs = new LinkedHashMap();
		List rest = new ArrayList();
		// Only a top-level AND splits conditions, so a (+) inside an OR goes whole into the ON
		// clause, where the database rejects (+) in an operand of OR.
		for (String condition : split(whereText, "AND"))
		{
			String c = unwrap(condition.trim());
			Matcher mark = MARK.matcher(c);
			String outer = null;
			while (mark.find())
			{
				Matcher column = MARKED.matcher(c.substring(0, mark.start()));
				if (!column.find() || !tables.containsKey(column.group(1).toUpperCase()))
					return sql;
				String alias = column.group(1).toUpperCase();
				if (outer != null && !outer.equals(alias))
					return sql;
				outer = alias;
			}
			if (outer == null)
			{
				rest.add(condition.trim());
				continue;
			}
			String plain = MARK.matcher(c).replaceAll("");
			List list = (List) on.get(outer);
			if (list == null)
			{
				on.put(outer, list = new ArrayList());
				needs.put(outer, new ArrayList());
			}
			list.add(plain.trim());
			Matcher q = QUALIFIER.matcher(plain);
			while (q.find())
			{
				String alias = q.group(1).toUpperCase();
				if (tables.containsKey(alias) && !alias.equals(outer))
					((List) needs.get(outer)).add(alias);
			}
		}

		// inner tables first, then each outer table once the tables its ON names are placed
		StringBuilder joins = new StringBuilder();
		List placed = new ArrayList();
		for (Object alias : tables.keySet())
		{
			if (!on.containsKey(alias))
			{
				joins.append(placed.isEmpty() ? "" : " CROSS JOIN ").append(tables.get(alias));
				placed.add(alias);
			}
		}
		while (placed.size() < tables.size())
		{
			boolean progress = false;
			for (Object alias : on.keySet())
			{
				if (!placed.contains(alias) && placed.containsAll((List) needs.get(alias)))
				{
					joins.append(placed.isEmpty() ? "" : " LEFT JOIN ").append(tables.get(alias));
					if (placed.isEmpty())
						rest.addAll((List) on.get(alias));
					else
						joins.append(" ON ").append(join((List) on.get(alias), " AND "));
					placed.add(alias);
					progress = true;
				}
			}
			if (!progress)
				return sql;
		}
		return sql.substring(0, from + 4) + " " + joins + " "
			+ (rest.isEmpty() ? "" : "WHERE " + join(rest, " AND ") + " ") + sql.substring(whereEnd);
	}

	private static String join(List parts, String separator)
	{
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < parts.size(); i++)
			b.append(i == 0 ? "" : separator).append(parts.get(i));
		return b.toString();
	}

	/**
	 * A condition without the parentheses that wrap all of it.
	 */
	private static String unwrap(String c)
	{
		while (c.startsWith("(") && c.endsWith(")"))
		{
			boolean[] top = top(c);
			for (int i = 1; i < c.length() - 1; i++)
			{
				if (top[i])
					return c;
			}
			c = c.substring(1, c.length() - 1).trim();
		}
		return c;
	}

	/**
	 * The parts of a text between top-level separators (a comma or the word AND; the AND of a
	 * BETWEEN stays in its condition).
	 */
	private static List<String> split(String sql, String separator)
	{
		boolean[] top = top(sql);
		List<String> parts = new ArrayList<String>();
		int start = 0;
		int between = 0;
		for (int i = 0; i < sql.length(); i++)
		{
			if (word(sql, top, i, "BETWEEN"))
				between++;
			boolean at = separator.equals(",") ? top[i] && sql.charAt(i) == ',' : word(sql, top, i, separator);
			if (at && between > 0 && !separator.equals(","))
			{
				between--;
			}
			else if (at)
			{
				parts.add(sql.substring(start, i));
				start = i + separator.length();
			}
		}
		parts.add(sql.substring(start));
		return parts;
	}

	/**
	 * The first top-level position from start on of one of the words, or -1.
	 */
	private static int find(String sql, boolean[] top, int start, String[] words)
	{
		for (int i = start; i < sql.length(); i++)
		{
			for (int k = 0; k < words.length; k++)
			{
				if (word(sql, top, i, words[k]))
					return i;
			}
		}
		return -1;
	}

	private static boolean word(String sql, boolean[] top, int i, String word)
	{
		int end = i + word.length();
		return top[i] && sql.regionMatches(true, i, word, 0, word.length())
			&& (i == 0 || !ident(sql.charAt(i - 1))) && (end >= sql.length() || !ident(sql.charAt(end)));
	}

	private static boolean ident(char c)
	{
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '"';
	}

	/**
	 * Marks the characters at parenthesis depth 0 outside quotes and comments (an opening
	 * parenthesis at depth 0 is marked, its closing one too).
	 */
	private static boolean[] top(String sql)
	{
		boolean[] top = new boolean[sql.length()];
		int depth = 0;
		for (int i = 0; i < sql.length(); i++)
		{
			char c = sql.charAt(i);
			if (c == '\'' || c == '"')
			{
				int end = sql.indexOf(c, i + 1);
				end = end < 0 ? sql.length() - 1 : end;
				for (int j = i; j <= end; j++)
					top[j] = false;
				i = end;
			}
			else if (sql.startsWith("/*", i) || sql.startsWith("--", i))
			{
				int end = sql.startsWith("/*", i) ? sql.indexOf("*/", i + 2) + 1 : sql.indexOf('\n', i);
				i = end <= 0 ? sql.length() - 1 : end;
			}
			else if (c == '(')
			{
				top[i] = depth == 0;
				depth++;
			}
			else if (c == ')')
			{
				depth--;
				top[i] = depth == 0;
			}
			else
			{
				top[i] = depth == 0;
			}
		}
		return top;
	}
}
