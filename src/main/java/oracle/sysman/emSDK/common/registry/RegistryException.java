package oracle.sysman.emSDK.common.registry;

/**
 * Raised when the registry cannot be read or written.
 */
public class RegistryException extends Exception
{
	public RegistryException()
	{
		// Base of all registry exceptions; catching it catches them all.
		super();
	}

	public RegistryException(String message)
	{
		super(message);
	}
}
