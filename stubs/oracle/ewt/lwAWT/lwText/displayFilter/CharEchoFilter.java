/*
 * Stand-in for oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter of the outside windowing
 * toolkit (no registry serves it): shows every character of a text as one echo character.
 */
package oracle.ewt.lwAWT.lwText.displayFilter;

/**
 * Displays every character as the echo character.
 */
public class CharEchoFilter
{
	private final char m_echo;

	/**
	 * Creates a filter echoing the character.
	 */
	public CharEchoFilter(char echo)
	{
		m_echo = echo;
	}

	/**
	 * Returns the echo character.
	 */
	public char getEchoChar()
	{
		return m_echo;
	}

	/**
	 * Returns the text as displayed: the echo character once per character.
	 */
	public String filter(String text)
	{
		char[] c = new char[(text == null) ? 0 : text.length()];
		java.util.Arrays.fill(c, m_echo);
		return new String(c);
	}
}
