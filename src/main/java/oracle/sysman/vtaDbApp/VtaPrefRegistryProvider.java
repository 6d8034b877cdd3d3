package oracle.sysman.vtaDbApp;

/**
 * Gives the preference registry of a component.
 */
public interface VtaPrefRegistryProvider
{
	/**
	 * Returns the preference registry.
	 */
	public VtaPrefRegistry getPrefRegistry();
}
