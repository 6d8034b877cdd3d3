package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of VborCatalogObject, the recovery catalog job (register, resync or reset the
 * database in the catalog), implemented by the server object that a _tie_VborCatalogObject wraps.
 */
public interface VborCatalogObjectOperations
	extends VborCreateJobObjectOperations
{
	/**
	 * Both operations can fail with VboInsufficientInitException, which the skeleton writes back
	 * as a user exception instead of a result.
	 */
	public String getCatalogOperationType() throws VboInsufficientInitException;

	public void setCatalogOperationType(String newOperationType) throws VboInsufficientInitException;
}
