package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of VboyProfile: those of every database object, and the profile's limits.
 */
public interface VboyProfileOperations
	extends VboDBObjectOperations
{
	/** The profile's limits (init level 1): rows of resource name and limit, as dba_profiles holds them. */
	public String[][] getLimits() throws VboInsufficientInitException;

	/** Sets the limit of a resource, applied by the next update. */
	public void setLimit(String resourceName, String limit) throws VboInsufficientInitException;
}
