package oracle.sysman.dateFormat;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A date format written as a database date format model (NLS_DATE_FORMAT, such as
 * "DD-MON-YYYY HH24:MI:SS"). Dates are written as the database writes them (month and day names
 * in capitals when the element is written in capitals) and read back in any case.
 * <p>
 * Elements: YYYY, RRRR, YYY, YY, RR, Y, MM, MONTH, MON, DD, DDD, DAY, DY, D, HH, HH12, HH24, MI,
 * SS, FF and FF1..FF9, AM, PM, A.M., P.M., the FM and FX modifiers (which change nothing here),
 * punctuation and "quoted text".
 */
public class OracleDateFormat extends DateFormat
{
	private String m_oracleFormat;
	private String m_pattern;
	/**
	 * One part per element or literal, in order; format writes each apart so each can have its own
	 * case.
	 */
	private List m_parts = new ArrayList();
	/**
	 * Holds the whole pattern and is used only to parse.
	 */
	private SimpleDateFormat m_parser;

	/**
	 * A date format for a database date format model, in the default locale.
	 *
	 * @exception BadOracleDateFormatException when the model has an unknown element
	 */
	public OracleDateFormat(String oracleFormat) throws BadOracleDateFormatException
	{
		this(oracleFormat, Locale.getDefault());
	}

	/**
	 * A date format for a database date format model, in a locale.
	 *
	 * @exception BadOracleDateFormatException when the model has an unknown element
	 */
	public OracleDateFormat(String oracleFormat, Locale locale) throws BadOracleDateFormatException
	{
		if (oracleFormat == null || oracleFormat.length() == 0)
			throw new BadOracleDateFormatException("Empty date format");
		m_oracleFormat = oracleFormat;
		StringBuffer pattern = new StringBuffer();
		translate(oracleFormat, pattern, locale);
		m_pattern = pattern.toString();
		m_parser = new SimpleDateFormat(m_pattern, locale);
		// Strict parsing: "31-FEB-2020" is refused rather than rolled into March.
		m_parser.setLenient(false);
		// DateFormat's calendar and number format are the parser's, so a time zone set on this
		// format reaches getTimeZone.
		setCalendar(m_parser.getCalendar());
		setNumberFormat(m_parser.getNumberFormat());
	}

	/**
	 * Returns the database date format model.
	 */
	public String getOracleFormat()
	{
		return m_oracleFormat;
	}

	/**
	 * Returns the same format as a SimpleDateFormat pattern.
	 */
	public String toPattern()
	{
		return m_pattern;
	}

	/**
	 * Writes a date as the database would.
	 */
	public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos)
	{
		for (int i = 0; i < m_parts.size(); i++)
		{
			Part p = (Part)m_parts.get(i);
			// Copied on every call, so a time zone changed after construction is used.
			p.m_format.setTimeZone(getTimeZone());
			String pat = p.m_format.toPattern();
			// A pattern starting with 'S' is a fraction; SimpleDateFormat would write a
			// millisecond count, not leading digits. Literal parts start with a quote, so they
			// never match.
			String s = pat.charAt(0) == 'S' ? fraction(date, pat.length()) : p.m_format.format(date);
			// A capital element upper-cases its whole text: "MON" gives "JAN".
			toAppendTo.append(p.m_upper ? s.toUpperCase() : s);
		}
		return toAppendTo;
	}

	/**
	 * Reads a date written in this format (names in any case).
	 */
	public Date parse(String source, ParsePosition pos)
	{
		m_parser.setTimeZone(getTimeZone());
		return m_parser.parse(source, pos);
	}

	/**
	 * A copy of this format.
	 */
	public Object clone()
	{
		OracleDateFormat other = (OracleDateFormat)super.clone();
		// Parser and parts are copied, so the clone and this format share no SimpleDateFormat.
		other.m_parser = (SimpleDateFormat)m_parser.clone();
		other.m_parts = new ArrayList();
		for (int i = 0; i < m_parts.size(); i++)
		{
			Part p = (Part)m_parts.get(i);
			other.m_parts.add(new Part((SimpleDateFormat)p.m_format.clone(), p.m_upper));
		}
		return other;
	}

	private static String fraction(Date date, int digits)
	{
		// getTime() % 1000 is negative before 1970; -1 ms becomes 999.
		long ms = date.getTime() % 1000;
		if (ms < 0)
			ms += 1000;
		// Adding 1000 and dropping the first digit pads to three digits, and zeros extend to nine:
		// 7 ms gives "007000000", and FF3 writes "007".
		String s = String.valueOf(ms + 1000).substring(1) + "000000";
		return s.substring(0, digits);
	}

	private void translate(String f, StringBuffer pattern, Locale locale) throws BadOracleDateFormatException
	{
		int i = 0;
		while (i < f.length())
		{
			char c = f.charAt(i);
			// Elements match in any case; the text as written is kept for the case test below.
			String rest = f.substring(i).toUpperCase();
			if (c == '"')
			{
				int end = f.indexOf('"', i + 1);
				if (end < 0)
					throw new BadOracleDateFormatException("Unclosed quoted text in " + f);
				addLiteral(f.substring(i + 1, end), pattern, locale);
				i = end + 1;
				continue;
			}
			// These punctuation characters are copied as they are.
			if (" -/,.;:".indexOf(c) >= 0)
			{
				addLiteral(String.valueOf(c), pattern, locale);
				i++;
				continue;
			}
			// The first match wins, so each element must come before any shorter element that is
			// its prefix: YYYY before YYY, MONTH before MON before MM, HH24 before HH, DDD before
			// DD before D.
			String[][] elements = {
				{ "FM", "" }, { "FX", "" },
				{ "YYYY", "yyyy" }, { "RRRR", "yyyy" }, { "YYY", "yyy" }, { "YY", "yy" }, { "RR", "yy" },
				{ "Y", "y" }, { "MONTH", "MMMM" }, { "MON", "MMM" }, { "MM", "MM" },
				{ "DDD", "DDD" }, { "DD", "dd" }, { "DAY", "EEEE" }, { "DY", "EEE" }, { "D", "u" },
				{ "HH24", "HH" }, { "HH12", "hh" }, { "HH", "hh" }, { "MI", "mm" }, { "SS", "ss" },
				{ "A.M.", "a" }, { "P.M.", "a" }, { "AM", "a" }, { "PM", "a" } };
			String match = null;
			String javaPattern = null;
			for (int k = 0; k < elements.length && match == null; k++)
			{
				if (rest.startsWith(elements[k][0]))
				{
					match = elements[k][0];
					javaPattern = elements[k][1];
				}
			}
			int digits = 0;
			// FF alone means six digits; one following digit sets the count, as in FF3.
			if (match == null && rest.startsWith("FF"))
			{
				digits = 6;
				match = "FF";
				if (rest.length() > 2 && Character.isDigit(rest.charAt(2)))
				{
					digits = rest.charAt(2) - '0';
					match = rest.substring(0, 3);
				}
				// The pattern the whole model parses with gets at most three S.
				javaPattern = "SSSSSSSSS".substring(0, Math.max(1, Math.min(digits, 3)));
			}
			if (match == null)
				throw new BadOracleDateFormatException("Unknown element at \"" + f.substring(i) + "\" in " + f);
			// FM and FX map to nothing and add no part.
			if (javaPattern.length() > 0)
			{
				String written = f.substring(i, i + match.length());
				// Only names and AM/PM are upper-cased, when written all in capitals; the length
				// test keeps "D" and "Y", which occur inside the list, from matching.
				boolean upper = Character.isLetter(written.charAt(0)) && written.length() > 1
					&& written.equals(written.toUpperCase()) && "MONTH MON DAY DY A.M. P.M. AM PM".indexOf(match) >= 0;
				pattern.append(javaPattern);
				// The part of FFn keeps all n S, so format writes n digits.
				m_parts.add(new Part(new SimpleDateFormat(digits > 0 ? "SSSSSSSSS".substring(0, digits) : javaPattern, locale), upper));
			}
			i += match.length();
		}
	}

	private void addLiteral(String text, StringBuffer pattern, Locale locale)
	{
		// Empty quoted text ("") adds nothing.
		if (text.length() == 0)
			return;
		// Apostrophes are doubled and the text is quoted, so o'clock becomes 'o''clock'.
		String quoted = "'" + text.replace("'", "''") + "'";
		pattern.append(quoted);
		m_parts.add(new Part(new SimpleDateFormat(quoted, locale), false));
	}

	/**
	 * One element of the format, written on its own.
	 */
	private static class Part implements java.io.Serializable
	{
		SimpleDateFormat m_format;
		boolean m_upper;

		Part(SimpleDateFormat format, boolean upper)
		{
			m_format = format;
			m_upper = upper;
		}
	}
}
