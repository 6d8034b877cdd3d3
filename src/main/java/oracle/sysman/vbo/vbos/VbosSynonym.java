/*
 * Remote interface of a synonym object. On top of VbosSchemaObject it adds getters and setters for
 * the target schema, object name, object type, database link and a local-database flag. Every one
 * of these ten methods is declared to throw VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Synonym: another name for a local or remote object.
 */
public interface VbosSynonym
	extends VbosSchemaObject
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
