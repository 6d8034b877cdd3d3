package oracle.sysman.vtm.thin;

import java.util.Date;

import javax.servlet.http.HttpSession;

/**
 * A browser's session with the chart server (the report manager keeps it under its HTTP
 * session): when it last asked for something.
 */
public class VtmHtmlSession
{
	private Date m_lastAccessed = new Date();

	/**
	 * A session of the browser's HTTP session, asked now.
	 */
	public VtmHtmlSession(HttpSession httpSession)
	{
	}

	/**
	 * Notes that the browser asks for something now.
	 */
	public void setLastAccessed()
	{
		m_lastAccessed = new Date();
	}

	/**
	 * True when the session asked for nothing for more than the minutes given.
	 */
	public boolean isIdle(int minutes)
	{
		// Minutes are widened to long before multiplying, so large limits don't overflow; e.g. 30
		// gives 1,800,000 ms.
		return System.currentTimeMillis() - m_lastAccessed.getTime() > minutes * 60000L;
	}
}
