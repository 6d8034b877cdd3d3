package oracle.sysman.emSDK.client.omsClient;

/**
 * What a logon needs beyond user name and password; subclasses add their own fields, such as
 * the database service of a direct database logon.
 */
public class LoginInfo
{
	/**
	 * Creates empty login information.
	 */
	public LoginInfo()
	{
	}
}
