package oracle.sysman.emSDK.common.registry;

/**
 * Raised when a key is empty or is not a path of names separated by "/".
 */
public class InvalidKeyException extends RegistryException
{
	/**
	 * A subclass of RegistryException, so callers that catch that also catch this.
	 */
	public InvalidKeyException()
	{
		super();
	}

	public InvalidKeyException(String message)
	{
		super(message);
	}
}
