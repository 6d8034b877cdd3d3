/*
 * Stand-in for the outside UI library's oracle.bali.kodiak.lang.Language (code editor; no registry serves
 * it): only the members this project calls, written from its callers.
 */
package oracle.bali.kodiak.lang;

import java.util.HashSet;
import java.util.Locale;

/**
 * What the code editor needs to colour a language: its keywords, comments and quotes.
 */
public class Language
{
	private final String m_name;
	private final HashSet m_keywords = new HashSet();
	private final boolean m_ignoreCase;
	private final String[] m_lineComments;
	private final String m_blockStart;
	private final String m_blockEnd;
	private final String m_quotes;

	/**
	 * Creates a language.
	 */
	public Language(String name, String[] keywords, boolean ignoreCase, String[] lineComments,
		String blockStart, String blockEnd, String quotes)
	{
		m_name = name;
		m_ignoreCase = ignoreCase;
		for (int i = 0; i < keywords.length; i++)
			m_keywords.add(ignoreCase ? keywords[i].toUpperCase(Locale.ENGLISH) : keywords[i]);
		m_lineComments = lineComments;
		m_blockStart = blockStart;
		m_blockEnd = blockEnd;
		m_quotes = quotes;
	}

	/** Returns the name. */
	public String getName()
	{
		return m_name;
	}

	/** Whether the word is a keyword. */
	public boolean isKeyword(String word)
	{
		return m_keywords.contains(m_ignoreCase ? word.toUpperCase(Locale.ENGLISH) : word);
	}

	/** Returns the prefixes starting a comment to the end of the line. */
	public String[] getLineComments()
	{
		return m_lineComments;
	}

	/** Returns what starts a block comment, or null. */
	public String getBlockCommentStart()
	{
		return m_blockStart;
	}

	/** Returns what ends a block comment, or null. */
	public String getBlockCommentEnd()
	{
		return m_blockEnd;
	}

	/** Whether the character opens a quoted text. */
	public boolean isQuote(char c)
	{
		return m_quotes.indexOf(c) >= 0;
	}
}
