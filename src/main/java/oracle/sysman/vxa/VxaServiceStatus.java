package oracle.sysman.vxa;

/**
 * The state of one service of a management server: its name and its state text.
 */
public final class VxaServiceStatus implements java.io.Serializable
{
	/**
	 * Both fields are marshalled as IDL wide strings by VxaServiceStatusHelper, serviceName first.
	 */
	public String serviceName;
	public String status;

	/**
	 * Leaves the fields null.
	 */
	public VxaServiceStatus()
	{
	}

	/**
	 * @param serviceName the service
	 * @param status its state
	 */
	public VxaServiceStatus(String serviceName, String status)
	{
		this.serviceName = serviceName;
		this.status = status;
	}
}
