package oracle.sysman.emSDK.common.notification;

import java.io.Serializable;
import java.util.Vector;

/**
 * The format of one part of an e-mail notification: mode 1 is the subject, 2 the body, 3 the text of a test message. A format is a text with
 * tokens (such as "%TITLE") that say what to leave out or add.
 */
public class EmailFormat implements Serializable
{
	/**
	 * 0 until set. The modes are 1 to 3 as above, but any int is accepted.
	 */
	private int m_formatMode = 0;

	private String m_fmtStr = "";

	private Vector m_tokens = new Vector();

	public EmailFormat()
	{
	}

	public int getFormatMode()
	{
		return m_formatMode;
	}

	public void setFormatMode(int formatMode)
	{
		m_formatMode = formatMode;
	}

	public String getFmtStr()
	{
		return m_fmtStr;
	}

	public void setFmtStr(String fmtStr)
	{
		// A null text is stored as it is.
		m_fmtStr = fmtStr;
	}

	/**
	 * Adds a token, once.
	 */
	public void addToken(String token)
	{
		// Duplicates are ignored, so tokens keep the order in which they were first added.
		if (!m_tokens.contains(token))
			m_tokens.addElement(token);
	}

	/**
	 * Removes a token; true if it was there.
	 */
	public boolean deleteToken(String token)
	{
		return m_tokens.removeElement(token);
	}

	public String[] getTokens()
	{
		// Returns a copy; changing the array leaves the format's tokens unchanged.
		String[] tokens = new String[m_tokens.size()];
		m_tokens.copyInto(tokens);
		return tokens;
	}
}
