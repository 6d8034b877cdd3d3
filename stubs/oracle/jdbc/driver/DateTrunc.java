/*
 * Part of the database stand-in (OracleDriver): the target database's TRUNC(date, 'format'),
 * which H2 lacks (its TRUNC takes a date alone or a number and its places). A call of TRUNC whose
 * second argument is a text literal is sent to H2 as a call of the alias STANDIN_TRUNC_DATE, which
 * cuts the date back to the start of its day (DD), hour (HH, HH12, HH24) or minute (MI), the units
 * the program truncates to; another format fails with the database's ORA-01821. TRUNC of a number
 * and TRUNC(date) stay as written.
 */
package oracle.jdbc.driver;

import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TRUNC of a date to a format's unit, as an H2 alias.
 */
public class DateTrunc
{
	private static final Pattern TRUNC = Pattern.compile("(?<![\\w$#\"])TRUNC\\s*\\(", Pattern.CASE_INSENSITIVE);
	private static final Pattern LITERAL = Pattern.compile("\\s*'[^']*'\\s*");

	/**
	 * Returns the statement with each TRUNC(x, 'format') turned into STANDIN_TRUNC_DATE(x, 'format').
	 */
	static String rewrite(String sql)
	{
		Matcher m = TRUNC.matcher(sql);
		StringBuilder out = null;
		int done = 0;
		while (m.find())
		{
			// the top-level comma and the closing parenthesis of the call, outside text literals
			int[] args = OracleDriver.callArguments(sql, m.end());
			int comma = args[0];
			int end = args[1];
			if (comma < 0 || end < 0 || !LITERAL.matcher(sql.substring(comma + 1, end)).matches())
				continue;
			if (out == null)
				out = new StringBuilder(sql.length() + 16);
			out.append(sql, done, m.start()).append("STANDIN_TRUNC_DATE(");
			done = m.end();
		}
		return out == null ? sql : out.append(sql.substring(done)).toString();
	}

	/**
	 * Adds the alias to a database.
	 */
	static void register(Statement s) throws SQLException
	{
		s.execute("CREATE ALIAS STANDIN_TRUNC_DATE FOR \"" + DateTrunc.class.getName() + ".trunc\"");
	}

	/**
	 * The date cut back to the start of the format's unit.
	 */
	public static Timestamp trunc(Timestamp date, String format) throws SQLException
	{
		if (date == null || format == null)
			return null;
		LocalDateTime t = date.toLocalDateTime();
		String f = format.trim().toUpperCase();
		if (f.equals("MI"))
			t = t.truncatedTo(ChronoUnit.MINUTES);
		else if (f.startsWith("HH"))
			t = t.truncatedTo(ChronoUnit.HOURS);
		else if (f.equals("DD"))
			t = t.truncatedTo(ChronoUnit.DAYS);
		else
			throw new SQLException("ORA-01821: date format not recognized", "22008", 1821);
		return Timestamp.valueOf(t);
	}
}
