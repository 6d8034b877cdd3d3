package oracle.sysman.vtp;

import java.io.Serializable;

/**
 * What a published performance-statistics report needs to be made again: the history database
 * logon, the report title, the service, and either a fixed snapshot range (times, snapshot ids,
 * elapsed seconds) or a window relative to the time of making (a time level and a count).
 */
public class VtpElementInfo implements Serializable
{
	/**
	 * A fixed range leaves the relative flag false and the time level and count at 0.
	 */
	static final long serialVersionUID = 1L;

	private String m_userName;
	private String m_password;
	private String m_service;
	private String m_title;
	private String m_startTime;
	private String m_endTime;
	private int m_serviceId;
	private int m_beginSnapId;
	private int m_endSnapId;
	private int m_elapsedTime;
	private boolean m_relativeTimeRange = false;
	private int m_prevTimeLevel;
	private int m_prevCount;

	/**
	 * A report of a fixed snapshot range.
	 */
	public VtpElementInfo(String userName, String password, String service, String title,
		String startTime, String endTime, int serviceId, int beginSnapId, int endSnapId, int elapsedTime)
	{
		m_userName = userName;
		m_password = password;
		m_service = service;
		m_title = title;
		m_startTime = startTime;
		m_endTime = endTime;
		m_serviceId = serviceId;
		m_beginSnapId = beginSnapId;
		m_endSnapId = endSnapId;
		m_elapsedTime = elapsedTime;
	}

	/**
	 * A report of the last prevCount units of prevTimeLevel before the time it is made.
	 */
	public VtpElementInfo(String userName, String password, String service, String title,
		int serviceId, boolean relativeTimeRange, int prevTimeLevel, int prevCount)
	{
		m_userName = userName;
		m_password = password;
		m_service = service;
		m_title = title;
		m_serviceId = serviceId;
		m_relativeTimeRange = relativeTimeRange;
		m_prevTimeLevel = prevTimeLevel;
		m_prevCount = prevCount;
	}

	public String getUserName()
	{
		return m_userName;
	}

	public String getPassword()
	{
		return m_password;
	}

	public String getService()
	{
		return m_service;
	}

	public String getTitle()
	{
		return m_title;
	}

	public String getStartTime()
	{
		return m_startTime;
	}

	public String getEndTime()
	{
		return m_endTime;
	}

	public int getServiceId()
	{
		return m_serviceId;
	}

	public int getBeginSnapId()
	{
		return m_beginSnapId;
	}

	public int getEndSnapId()
	{
		return m_endSnapId;
	}

	public int getElapsedTime()
	{
		return m_elapsedTime;
	}

	public boolean isRelativeTimeRange()
	{
		return m_relativeTimeRange;
	}

	public int getPrevTimeLevel()
	{
		return m_prevTimeLevel;
	}

	public int getPrevCount()
	{
		return m_prevCount;
	}
}
