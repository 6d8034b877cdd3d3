package oracle.sysman.vdb;

/**
 * A named SQL text of a VdbSQLList. The text may hold %s places that doSubs fills from a
 * VdbParamList, and ? places that are bound when the statement runs.
 */
public class VdbSQLItem
{
	private String m_sName;
	private String m_sStatement;

	/**
	 * @param p_name the name the item is found by
	 * @param p_statement the SQL text
	 */
	public VdbSQLItem(String p_name, String p_statement)
	{
		m_sName = p_name;
		m_sStatement = p_statement;
	}

	public String getName()
	{
		return m_sName;
	}

	/**
	 * Returns the SQL text as given.
	 */
	public String getStatement()
	{
		return m_sStatement;
	}

	/**
	 * Returns the SQL text with its %s places filled, in order, from the list; a place with no
	 * value left stays as it is.
	 */
	public String doSubs(VdbParamList p_params)
	{
		StringBuffer result = new StringBuffer();
		int next = 0;
		int from = 0;
		int at;
		// The loop stops when there is no further %s or no value is left. Spare values are
		// ignored. For example, "a=%s and b=%s" with the single value 1 gives "a=1 and b=%s".
		while ((at = m_sStatement.indexOf("%s", from)) >= 0 && next < p_params.size())
		{
			result.append(m_sStatement, from, at);
			// Values go into the result, not back into the text being scanned, so a value that
			// holds %s is never filled in itself.
			result.append(p_params.getItem(next++));
			from = at + 2;
		}
		result.append(m_sStatement.substring(from));
		return result.toString();
	}

	/**
	 * Doubles the single quotes of a value that goes inside a quoted SQL string, e.g. O'Brien
	 * gives O''Brien.
	 */
	public static String fixQuotes(String p_value)
	{
		// A null value gives "", not "null".
		if (p_value == null)
			return "";
		// The extra room of 8 covers a few doubled quotes before the buffer has to grow.
		StringBuffer result = new StringBuffer(p_value.length() + 8);
		for (int i = 0; i < p_value.length(); i++)
		{
			char c = p_value.charAt(i);
			result.append(c);
			if (c == '\'')
				result.append('\'');
		}
		return result.toString();
	}

	public String toString()
	{
		return m_sName + ": " + m_sStatement;
	}
}
