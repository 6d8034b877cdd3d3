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
	/**
	 * The name shown for the dimension.
	 */
	public String getDisplayName() throws VboInsufficientInitException;

	public void setDisplayName(String displayName) throws VboInsufficientInitException;

	/**
	 * The description ("" for none).
	 */
	public String getDescription() throws VboInsufficientInitException;

	public void setDescription(String description) throws VboInsufficientInitException;

	/**
	 * The plural of the display name.
	 */
	public String getPluralName() throws VboInsufficientInitException;

	public void setPluralName(String pluralName) throws VboInsufficientInitException;

	/**
	 * The name of the hierarchy shown first ("" for none).
	 */
	public String getDefaultDisplayHierarchy() throws VboInsufficientInitException;

	public void setDefaultDisplayHierarchy(String hierarchyName) throws VboInsufficientInitException;

	public String getPrimaryDisplaySortOrder() throws VboInsufficientInitException;

	public void setPrimaryDisplaySortOrder(String sortOrder) throws VboInsufficientInitException;

	public String getSecondaryDisplaySortOrder() throws VboInsufficientInitException;

	public void setSecondaryDisplaySortOrder(String sortOrder) throws VboInsufficientInitException;

	/**
	 * 0 for a general dimension, 1 for a time dimension.
	 */
	public int getType() throws VboInsufficientInitException;

	/**
	 * Takes the same values getType returns: 0 for general, 1 for time.
	 */
	public void setType(int type) throws VboInsufficientInitException;

	/**
	 * False when the database marked the dimension invalid (its tables changed since it was declared).
	 */
	public boolean isValid() throws VboInsufficientInitException;

	public VbosDimLevel[] getLevels() throws VboInsufficientInitException;

	/**
	 * The lists have no setter. To replace one, remove all entries, then add each in order.
	 */
	public void removeAllLevels() throws VboInsufficientInitException;

	public void addLevel(VbosDimLevel level) throws VboInsufficientInitException;

	public VbosDimHierarchy[] getHierarchies() throws VboInsufficientInitException;

	/**
	 * The lists have no setter. To replace one, remove all entries, then add each in order.
	 */
	public void removeAllHierarchies() throws VboInsufficientInitException;

	public void addHierarchy(VbosDimHierarchy hierarchy) throws VboInsufficientInitException;

	public VbosDimAttribute[] getDimAttributes() throws VboInsufficientInitException;

	/**
	 * The lists have no setter. To replace one, remove all entries, then add each in order.
	 */
	public void removeAllDimAttributes() throws VboInsufficientInitException;

	public void addDimAttribute(VbosDimAttribute attribute) throws VboInsufficientInitException;

	/**
	 * Whether the database has its OLAP option installed (a time dimension and display settings can be kept then).
	 */
	public boolean olapServerInstalled();
}
