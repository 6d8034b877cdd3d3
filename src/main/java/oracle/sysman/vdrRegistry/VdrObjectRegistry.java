package oracle.sysman.vdrRegistry;

import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vdb.VdbLostConnectionException;

/**
 * Base of the registries of managed objects: values are looked up in the management server's
 * registry (VdrRegistryImpl.getDefault).
 */
public abstract class VdrObjectRegistry
{
	/**
	 * Returns the value of a key.
	 *
	 * @exception VdrInvalidRegKeyException if the key is not valid or has no value
	 * @exception VdrInternalException if the registry can't be read
	 */
	public String getRegValue(String key)
		throws VdrInvalidRegKeyException, VdbLostConnectionException, VdrInternalException
	{
		try
		{
			// A failure to open the registry also ends up here as a VdrInternalException.
			return VdrRegistryImpl.getDefault().get(key);
		}
		catch (NotFoundException e)
		{
			// Missing keys and malformed keys both become VdrInvalidRegKeyException, so callers
			// cannot tell them apart. Every other registry failure becomes VdrInternalException.
			throw new VdrInvalidRegKeyException(key);
		}
		catch (InvalidKeyException e)
		{
			throw new VdrInvalidRegKeyException(key);
		}
		catch (RegistryException e)
		{
			throw new VdrInternalException(e.getMessage());
		}
	}
}
