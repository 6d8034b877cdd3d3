package oracle.sysman.vxx.vxxo;

/**
 * The name under which an object was registered with a VxxoEMORB, so that clients can bind to it.
 */
public class VxxoName
{
	private String m_sName;
	private org.omg.CORBA.Object m_object;

	/**
	 * Creates the registration record.
	 * @param p_sName the name
	 * @param p_object the registered object
	 */
	public VxxoName(String p_sName, org.omg.CORBA.Object p_object)
	{
		m_sName = p_sName;
		// The record only holds the object; it neither registers nor deregisters it.
		m_object = p_object;
	}

	/**
	 * Returns the name the object was registered under.
	 */
	public String getName()
	{
		return m_sName;
	}

	/**
	 * Returns the registered object.
	 */
	public org.omg.CORBA.Object getObject()
	{
		return m_object;
	}

	/**
	 * Just the name, so the record prints as the name it was registered under.
	 */
	public String toString()
	{
		return m_sName;
	}
}
