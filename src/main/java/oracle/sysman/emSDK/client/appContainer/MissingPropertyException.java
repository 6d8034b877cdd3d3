package oracle.sysman.emSDK.client.appContainer;

/**
 * A launch property that the launch context needs was not given.
 */
public class MissingPropertyException extends LaunchPropertyException
{
	/**
	 * Creates the exception for the property of the given name.
	 */
	public MissingPropertyException(String property)
	{
		// The message names the property, for example "Missing launch property: oem.targetType".
		super("Missing launch property: " + property);
	}
}
