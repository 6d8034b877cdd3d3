package oracle.sysman.emSDK.common.registry;

/**
 * Raised when a key is not in the registry.
 */
public class NotFoundException extends RegistryException
{
	/**
	 * RegistryObject.getEntry turns this into a null value, so a missing entry is not an error
	 * there.
	 */
	public NotFoundException()
	{
		super();
	}

	public NotFoundException(String message)
	{
		super(message);
	}
}
