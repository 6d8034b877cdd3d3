package oracle.sysman.emSDK.client.omsClient;

/**
 * How an administrator gets notifications by pager: carrier, pin and longest message (-1 for
 * no limit).
 */
public class PagePreference
{
	private String m_carrier;
	private String m_pin;
	/**
	 * -1 means no length limit; User starts every account with ("", "", -1).
	 */
	private int m_length;

	/** Creates the preference. */
	public PagePreference(String carrierName, String carrierPin, int pageLength)
	{
		m_carrier = carrierName;
		m_pin = carrierPin;
		m_length = pageLength;
	}

	/** Returns the carrier. */
	public String getCarrierName()
	{
		return m_carrier;
	}

	/** Returns the pin. */
	public String getCarrierPin()
	{
		return m_pin;
	}

	/** Returns the longest message, -1 for no limit. */
	public int getPageLength()
	{
		return m_length;
	}
}
