/*
 * Part of the database stand-in (OracleDriver): NVL of a text and a number as the vendor's
 * database runs it. There the second argument is converted to the type of the first where the
 * first is a text, so NVL(text_column, 0) gives the column's text, or '0' where it is null; H2
 * converts to the higher type, a number, and fails on a text such as 'YES'. A number written as
 * NVL's second argument is therefore sent as its text: after a text it stays text, as in the
 * vendor's database, and after a number H2 converts it back to the first argument's number type.
 */
package oracle.jdbc.driver;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sends a number written as NVL's second argument as its text.
 */
class NvlConversion
{
	private static final Pattern NVL = Pattern.compile("(?<![\\w$#\".])NVL\\s*\\(", Pattern.CASE_INSENSITIVE);
	private static final Pattern NUMBER = Pattern.compile("-?(\\d+(\\.\\d*)?|\\.\\d+)");

	/**
	 * The statement with the numbers written as NVL's second argument as texts, or unchanged.
	 */
	static String rewrite(String sql)
	{
		if (sql == null || !NVL.matcher(sql).find())
			return sql;
		boolean[] quoted = quoted(sql);
		List<Integer> calls = new ArrayList<Integer>();
		Matcher m = NVL.matcher(sql);
		while (m.find())
		{
			if (!quoted[m.start()])
				calls.add(m.end());
		}
		// from the last call back: a change only moves the text after the call being looked at
		StringBuilder result = new StringBuilder(sql);
		for (int k = calls.size() - 1; k >= 0; k--)
		{
			int[] args = OracleDriver.callArguments(result, calls.get(k));
			int comma = args[0];
			int end = args[1];
			if (comma >= 0 && end >= 0)
			{
				String second = result.substring(comma + 1, end).trim();
				if (NUMBER.matcher(second).matches())
					result.replace(comma + 1, end, " '" + second + "'");
			}
		}
		return result.toString();
	}

	/**
	 * Marks the characters inside quotes and comments.
	 */
	private static boolean[] quoted(String sql)
	{
		boolean[] quoted = new boolean[sql.length()];
		for (int i = 0; i < sql.length(); i++)
		{
			char c = sql.charAt(i);
			int end = -1;
			if (c == '\'' || c == '"')
				end = sql.indexOf(c, i + 1);
			else if (sql.startsWith("/*", i))
				end = sql.indexOf("*/", i + 2) + 1;
			else if (sql.startsWith("--", i))
				end = sql.indexOf('\n', i);
			else
				continue;
			end = end <= 0 ? sql.length() - 1 : end;
			for (int j = i; j <= end; j++)
				quoted[j] = true;
			i = end;
		}
		return quoted;
	}
}
