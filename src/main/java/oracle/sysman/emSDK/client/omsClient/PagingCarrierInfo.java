package oracle.sysman.emSDK.client.omsClient;

/**
 * A paging carrier reached through a paging server: name, kind of pager and protocol.
 */
public class PagingCarrierInfo
{
	private String m_name;
	private String m_type;
	private String m_protocol;
	private boolean m_inUse;

	/** Creates the information of the carrier. */
	public PagingCarrierInfo(String name, String type, String protocol, boolean inUse)
	{
		m_name = name;
		m_type = type;
		m_protocol = protocol;
		m_inUse = inUse;
	}

	/** Returns the carrier's name. */
	public String getCarrierName()
	{
		return m_name;
	}

	/** Returns the kind of pager. */
	public String getCarrierType()
	{
		return m_type;
	}

	/** Returns the protocol. */
	public String getCarrierProtocol()
	{
		return m_protocol;
	}

	/** True when an administrator's page preference names it. */
	public boolean isInUse()
	{
		return m_inUse;
	}

	/**
	 * Returns a copy with only the in-use flag changed, so the stored carrier keeps its own flag.
	 * User sets the flag on each read from the page preference.
	 */
	PagingCarrierInfo inUse(boolean inUse)
	{
		return new PagingCarrierInfo(m_name, m_type, m_protocol, inUse);
	}
}
