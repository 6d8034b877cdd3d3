package oracle.sysman.vto.vtos;

/**
 * The dimension that the wizard and the editor build: an editable dimension that can be set back
 * to the defaults of its type.
 */
public class DimensionImpl extends DynamicSMUIDimension
{
	/**
	 * Creates a general dimension of the schema with the name (null while not named).
	 */
	public DimensionImpl(SMUISchema schema, String name)
	{
		super(schema, name);
	}

	/**
	 * Sets the dimension back to the defaults of its type: the first hierarchy is the one shown,
	 * the members are shown unsorted, and the default attributes are those of the type (a general
	 * dimension drops the time attributes that name no column).
	 */
	public void setDefault()
	{
		// With no hierarchies, no hierarchy is shown.
		setDefaultDisplayHierarchy(getHierarchyCount() > 0 ? getHierarchy(0).getName() : null);
		setPrimaryDisplaySortOrder(null);
		setSecondaryDisplaySortOrder(null);
		// Removed before the defaults are created, so the attributes that createDefaultDimAttrs
		// adds are not removed.
		if (getType() != TYPE_TIME)
			removeTimeDimAttrs();
		createDefaultDimAttrs();
	}
}
