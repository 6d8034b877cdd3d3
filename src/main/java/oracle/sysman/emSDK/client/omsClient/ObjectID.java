package oracle.sysman.emSDK.client.omsClient;

/**
 * The id the management server gave a submitted job.
 */
public class ObjectID
{
	private int m_id;

	/** Creates the id. */
	public ObjectID(int id)
	{
		m_id = id;
	}

	/** Returns the number. */
	public int getID()
	{
		return m_id;
	}

	/**
	 * Two ids are equal exactly when their numbers match.
	 */
	public boolean equals(Object o)
	{
		return o instanceof ObjectID && ((ObjectID) o).m_id == m_id;
	}

	/**
	 * The number itself is the hash, so equal ids always hash alike.
	 */
	public int hashCode()
	{
		return m_id;
	}
}
