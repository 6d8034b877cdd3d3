package oracle.sysman.emSDK.client.integration;

/**
 * Supplies a named resource of the client runtime on demand, the first time it is asked for.
 */
public interface ResourceProvider
{
	/**
	 * Returns the resource registered under the given name, or null.
	 */
	public Object getResource(String name);
}
