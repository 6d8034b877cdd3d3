package oracle.sysman.vtd;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Where a service's historical data are loaded: the user, password and service of the history
 * database (the repository itself or another database) and its connect address.
 */
public class VtdLoadInformation implements Cloneable
{
	/**
	 * Credentials start empty, not null; the connect address stays null until it is set.
	 */
	private String m_username = "";
	private String m_password = "";
	private String m_service = "";
	private String m_tnsAddress = null;
	private boolean m_isRepository = false;

	// how often the collected data are loaded: count loads per unit, or one load every count units
	private int m_loadCount = 1;
	/**
	 * By default there is one load per day: count 1, unit DAY, not a duration.
	 */
	private int m_loadUnits = VtdAggregates.DAY;
	private boolean m_durationSpecified = false;
	private int m_nextLoadSeconds = 0;

	// the purge policies in force and as being edited, and that of the statistics snapshots
	private VtdAggregates m_agg = new VtdAggregates();
	private VtdAggregates m_newAgg = new VtdAggregates();
	/**
	 * The default snapshot policy is level SAMPLE, count 7, unit DAY.
	 */
	private VtdAggregateItem m_perfDataPurge = new VtdAggregateItem(VtdAggregates.SAMPLE, 7, VtdAggregates.DAY);

	public String Username()
	{
		return m_username;
	}

	public void Username(String username)
	{
		m_username = username;
	}

	public String Password()
	{
		return m_password;
	}

	public void Password(String password)
	{
		m_password = password;
	}

	public String Service()
	{
		return m_service;
	}

	public void Service(String service)
	{
		m_service = service;
	}

	public String getServiceTNSAddress()
	{
		return m_tnsAddress;
	}

	public void setServiceTNSAddress(String address)
	{
		m_tnsAddress = address;
	}

	public boolean isServiceRepository()
	{
		return m_isRepository;
	}

	public void setServiceIsRepository(boolean isRepository)
	{
		m_isRepository = isRepository;
	}

	/**
	 * The default history location: the repository the session logged on to.
	 */
	public static VxxTargetCredentials getDefaultLocation()
	{
		// Null when no repository session is open (e.g. standalone), so callers must check.
		if (!VtdRepositorySession.isAvailable())
			return null;
		return VtdRepositorySession.getStaticAutoSession().getCredentials();
	}

	/**
	 * The history is loaded into the repository (the default location).
	 * @exception VtdException when no repository was logged on to
	 */
	public void setLocationToDefault() throws VtdException
	{
		VxxTargetCredentials creds = getDefaultLocation();
		if (creds == null)
			throw new VtdException(oracle.sysman.vtd.guiUtil.VtdMsgStr.getMessage("5967"));
		// The fields are set only after the credentials are found, so a failure leaves this object
		// unchanged.
		m_isRepository = true;
		m_username = creds.username;
		m_password = creds.password;
		m_service = creds.service;
	}

	public int getLoadCount()
	{
		return m_loadCount;
	}

	public void setLoadCount(int count)
	{
		m_loadCount = count;
	}

	public int getLoadUnits()
	{
		return m_loadUnits;
	}

	public void setLoadUnits(int units)
	{
		m_loadUnits = units;
	}

	/**
	 * True when the count is the time between loads, false when it is the loads per unit.
	 */
	public boolean isDurationSpecified()
	{
		return m_durationSpecified;
	}

	public void setDurationSpecified(boolean duration)
	{
		m_durationSpecified = duration;
	}

	/**
	 * The gatherer's time of the next load, in seconds (0 when not known).
	 */
	public int getNextLoadSeconds()
	{
		return m_nextLoadSeconds;
	}

	public void setNextLoadSeconds(int seconds)
	{
		m_nextLoadSeconds = seconds;
	}

	public int getLoadIntervalSeconds()
	{
		return getLoadIntervalSeconds(m_loadCount, m_loadUnits, m_durationSpecified);
	}

	/**
	 * The seconds between loads: count units when the duration is given, else the unit shared
	 * among count loads.
	 */
	public int getLoadIntervalSeconds(int count, int units, boolean durationSpecified)
	{
		return intervalSeconds(count, units, durationSpecified);
	}

	static int intervalSeconds(int count, int units, boolean durationSpecified)
	{
		// Duration: count times the unit's seconds. Per unit: if getSeconds(DAY) is 86400, then 4
		// loads per day give 21600, with the division truncated.
		if (durationSpecified)
			return count * VtdAggregates.getSeconds(units);
		// A count of 0 or less gives 0 rather than dividing by zero.
		return count <= 0 ? 0 : VtdAggregates.getSeconds(units) / count;
	}

	/** The purge policies in force. */
	public VtdAggregates Agg()
	{
		return m_agg;
	}

	/** The purge policies as being edited. */
	public VtdAggregates NewAgg()
	{
		return m_newAgg;
	}

	/**
	 * Copies the policies of from into to (into the edited ones when toNew is set, else into those
	 * in force).
	 */
	public void copyAggs(VtdAggregates from, VtdAggregates to, boolean toNew)
	{
		// Stores a clone of from, not from itself.
		if (toNew)
			m_newAgg = (VtdAggregates)from.clone();
		else
			m_agg = (VtdAggregates)from.clone();
	}

	/** The purge policy of the statistics snapshots. */
	public VtdAggregateItem getNewPerfDataPurge()
	{
		return m_perfDataPurge;
	}

	public Object clone() throws CloneNotSupportedException
	{
		// super.clone copies the fields shallowly, so the policy objects are cloned to let the
		// copy be edited without changing this one.
		VtdLoadInformation copy = (VtdLoadInformation)super.clone();
		copy.m_agg = (VtdAggregates)m_agg.clone();
		copy.m_newAgg = (VtdAggregates)m_newAgg.clone();
		copy.m_perfDataPurge = (VtdAggregateItem)m_perfDataPurge.clone();
		return copy;
	}
}
