package oracle.sysman.emSDK.client.omsClient;

/**
 * How an administrator gets notifications by mail: address, subject prefix and longest body
 * (-1 for no limit).
 */
public class EmailPreference
{
	private String m_address;
	private String m_prefix;
	/**
	 * -1 means no limit. Nothing here checks the value; it is kept as given, like the address and
	 * prefix.
	 */
	private int m_bodyLength;

	/** Creates the preference. */
	public EmailPreference(String address, String subjectPrefix, int bodyLength)
	{
		m_address = address;
		m_prefix = subjectPrefix;
		m_bodyLength = bodyLength;
	}

	/** Returns the recipient address. */
	public String getRecipientAddress()
	{
		return m_address;
	}

	/** Returns the subject prefix. */
	public String getSubjectPrefix()
	{
		return m_prefix;
	}

	/** Returns the longest body, -1 for no limit. */
	public int getEmailBodyLength()
	{
		return m_bodyLength;
	}
}
