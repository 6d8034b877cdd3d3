/*
 * Declares the same ten synonym getters and setters as VbosSynonym, but extends
 * VbosSchemaObjectOperations rather than VbosSchemaObject. Each method is declared to throw
 * VboInsufficientInitException, so a caller must handle it just as it would on the remote
 * interface.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of VbosSynonym, implemented by the server-side object that a _tie_VbosSynonym wraps.
 */
public interface VbosSynonymOperations
	extends VbosSchemaObjectOperations
{
	public String getSynDBLink() throws VboInsufficientInitException;

	public String getSynObjectName() throws VboInsufficientInitException;

	public String getSynObjectType() throws VboInsufficientInitException;

	public String getSynSchemaName() throws VboInsufficientInitException;

	public boolean isLocalDatabase() throws VboInsufficientInitException;

	public void setLocalDatabase(boolean value) throws VboInsufficientInitException;

	public void setSynDBLink(String value) throws VboInsufficientInitException;

	public void setSynObjectName(String value) throws VboInsufficientInitException;

	public void setSynObjectType(String value) throws VboInsufficientInitException;

	public void setSynSchemaName(String value) throws VboInsufficientInitException;
}
