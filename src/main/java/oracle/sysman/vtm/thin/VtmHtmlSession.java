package oracle.sysman.vtm.thin;

import java.util.Date;

import javax.servlet.http.HttpSession;

/**
 * A browser's session with the chart server: its HTTP session and when it last asked for
 * something.
 */
public class VtmHtmlSession
{
	private HttpSession m_httpSession;
	private Date m_lastAccessed = new Date();

	public VtmHtmlSession(HttpSession httpSession)
	{
		m_httpSession = httpSession;
	}

	public HttpSession getHttpSession()
	{
		return m_httpSession;
	}

	public void setLastAccessed()
	{
		m_lastAccessed = new Date();
	}

	public Date getLastAccessed()
	{
		return m_lastAccessed;
	}

	/**
	 * True when the session asked for nothing for more than the minutes given.
	 */
	public boolean isIdle(int minutes)
	{
		return System.currentTimeMillis() - m_lastAccessed.getTime() > minutes * 60000L;
	}
}
