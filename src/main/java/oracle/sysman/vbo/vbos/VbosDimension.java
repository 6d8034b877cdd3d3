package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;

/**
 * Dimension: levels, hierarchies and attributes that describe a data warehouse dimension.
 */
public interface VbosDimension
	extends VbosSchemaObject
{
	public void setDisplayName(String displayName) throws VboInsufficientInitException;

	public void setDescription(String description) throws VboInsufficientInitException;

	public void setPluralName(String pluralName) throws VboInsufficientInitException;

	public void setDefaultDisplayHierarchy(String hierarchyName) throws VboInsufficientInitException;

	public void setPrimaryDisplaySortOrder(String sortOrder) throws VboInsufficientInitException;

	public void setSecondaryDisplaySortOrder(String sortOrder) throws VboInsufficientInitException;

	public void setType(String type) throws VboInsufficientInitException;

	public void removeAllLevels() throws VboInsufficientInitException;

	public void addLevel(VbosDimLevel level) throws VboInsufficientInitException;

	public void removeAllHierarchies() throws VboInsufficientInitException;

	public void addHierarchy(VbosDimHierarchy hierarchy) throws VboInsufficientInitException;

	public void removeAllDimAttributes() throws VboInsufficientInitException;

	public void addDimAttribute(VbosDimAttribute attribute) throws VboInsufficientInitException;

	public boolean olapServerInstalled();
}
