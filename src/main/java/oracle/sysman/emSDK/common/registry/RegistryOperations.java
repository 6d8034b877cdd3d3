package oracle.sysman.emSDK.common.registry;

/**
 * A registry of string values under keys that are paths of names separated by "/".
 */
public interface RegistryOperations
{
	/**
	 * Returns the value of a key.
	 */
	public String get(String key) throws NotFoundException, InvalidKeyException, RegistryException;

	/**
	 * Sets the value of a key, adding the key if it is new.
	 */
	public void put(String key, String value) throws InvalidKeyException, RegistryException;

	/**
	 * Removes a key and its value.
	 */
	public void removeKey(String key) throws NotFoundException, InvalidKeyException, RegistryException;

	/**
	 * Returns the names one level below a key (for "a/b": "c" of "a/b/c/d"), each once.
	 */
	public String[] getSubKeys(String key) throws InvalidKeyException, RegistryException;
}
