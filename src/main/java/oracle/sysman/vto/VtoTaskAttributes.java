package oracle.sysman.vto;

/**
 * The attributes a task (job) was saved with: the serialized server object that a wizard
 * launched from the console sets itself up from again.
 */
public class VtoTaskAttributes
{
	private byte[] m_attributes;

	public VtoTaskAttributes(byte[] attributes)
	{
		// The array is kept as given, not copied; null is allowed.
		m_attributes = attributes;
	}

	/**
	 * The serialized server object, or null.
	 */
	public byte[] getAttributes()
	{
		return m_attributes;
	}
}
