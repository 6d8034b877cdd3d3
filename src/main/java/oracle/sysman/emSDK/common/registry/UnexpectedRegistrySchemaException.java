package oracle.sysman.emSDK.common.registry;

/**
 * Raised when an object of the registry lacks an entry its kind must have.
 */
public class UnexpectedRegistrySchemaException extends RegistryException
{
	public UnexpectedRegistrySchemaException()
	{
		// RegistryObject.getRequiredEntry raises this with a message naming the object and the
		// entry.
		super();
	}

	public UnexpectedRegistrySchemaException(String message)
	{
		super(message);
	}
}
