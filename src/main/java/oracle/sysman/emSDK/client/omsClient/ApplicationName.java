package oracle.sysman.emSDK.client.omsClient;

/**
 * The name under which an application logs on to the management server.
 */
public interface ApplicationName
{
	/**
	 * Returns the name of the application.
	 */
	public String getName();
}
