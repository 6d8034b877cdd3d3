/*
 * Stand-in for the network library's name-value parser (oracle.net.nl), which no package
 * registry serves: turns the text form "(A=(B=C)(D=E))" into NVPair trees.
 */
package oracle.net.nl;

public class NVFactory
{
	public NVFactory()
	{
	}

	/**
	 * Parses one pair "(NAME=...)".
	 *
	 * @return the pair, or null when the text is not a well formed pair
	 */
	public NVPair createNVPair(String text)
	{
		try
		{
			return parse(text);
		}
		catch (NLException e)
		{
			return null;
		}
	}

	/**
	 * Parses one pair "(NAME=...)".
	 *
	 * @exception NLException when the text is not a well formed pair
	 */
	public static NVPair parse(String text) throws NLException
	{
		if (text == null)
			throw new NLException("No text");
		int[] pos = { skip(text, 0) };
		NVPair pair = parsePair(text, pos);
		if (skip(text, pos[0]) != text.length())
			throw new NLException("Text after the pair at " + pos[0] + ": " + text);
		return pair;
	}

	/**
	 * Parses a pair starting at pos[0] (an opening parenthesis) and leaves pos[0] after its
	 * closing parenthesis.
	 */
	static NVPair parsePair(String s, int[] pos) throws NLException
	{
		int i = skip(s, pos[0]);
		if (i >= s.length() || s.charAt(i) != '(')
			throw new NLException("'(' expected at " + i + ": " + s);
		int eq = i + 1;
		while (eq < s.length() && s.charAt(eq) != '=' && s.charAt(eq) != '(' && s.charAt(eq) != ')')
			eq++;
		if (eq >= s.length() || s.charAt(eq) != '=')
			throw new NLException("'=' expected at " + eq + ": " + s);
		String name = s.substring(i + 1, eq).trim();
		if (name.length() == 0)
			throw new NLException("Empty name at " + i + ": " + s);
		NVPair pair = new NVPair(name);
		i = skip(s, eq + 1);
		if (i < s.length() && s.charAt(i) == '(' && isPairAt(s, i))
		{
			while (i < s.length() && s.charAt(i) == '(')
			{
				int[] p = { i };
				pair.addListElement(parsePair(s, p));
				i = skip(s, p[0]);
				if (i < s.length() && s.charAt(i) == ',')
					i = skip(s, i + 1);
			}
		}
		else
		{
			int start = i;
			int depth = 0;
			char quote = 0;
			while (i < s.length())
			{
				char c = s.charAt(i);
				if (quote != 0)
				{
					if (c == quote)
						quote = 0;
				}
				else if (c == '"' || c == '\'')
					quote = c;
				else if (c == '(')
					depth++;
				else if (c == ')')
				{
					if (depth == 0)
						break;
					depth--;
				}
				i++;
			}
			pair.setAtom(s.substring(start, i).trim());
		}
		if (i >= s.length() || s.charAt(i) != ')')
			throw new NLException("')' expected at " + i + ": " + s);
		pos[0] = i + 1;
		return pair;
	}

	/** Whether the parenthesis at i opens a pair (has '=' before any parenthesis). */
	private static boolean isPairAt(String s, int i)
	{
		for (int k = i + 1; k < s.length(); k++)
		{
			char c = s.charAt(k);
			if (c == '=')
				return true;
			if (c == '(' || c == ')')
				return false;
		}
		return false;
	}

	static int skip(String s, int i)
	{
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
		return i;
	}
}
