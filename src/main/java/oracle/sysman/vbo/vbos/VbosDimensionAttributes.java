package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 * Attributes of a dimension: its display settings and type, whether the database holds it valid,
 * and its levels, hierarchies and attributes (VbosDimLevel, VbosDimHierarchy and VbosDimAttribute
 * structs, in order).
 */
public class VbosDimensionAttributes extends VbosSchemaAttributes
{
	static final long serialVersionUID = 4405583927761163541L;

	String displayName = "";
	String description = "";
	String pluralName = "";
	String defaultDisplayHierarchy = "";
	String primaryDisplaySortOrder = "";
	String secondaryDisplaySortOrder = "";
	int type = 0;
	boolean valid = true;
	Vector levels = new Vector();
	Vector hierarchies = new Vector();
	Vector attributes = new Vector();

	/**
	 * Copies every value into the other attributes (the lists as new lists of the same structs).
	 */
	void copyTo(VbosDimensionAttributes other)
	{
		other.displayName = displayName;
		other.description = description;
		other.pluralName = pluralName;
		other.defaultDisplayHierarchy = defaultDisplayHierarchy;
		other.primaryDisplaySortOrder = primaryDisplaySortOrder;
		other.secondaryDisplaySortOrder = secondaryDisplaySortOrder;
		other.type = type;
		other.valid = valid;
		// New lists, so adding to or clearing one object's lists leaves the other's alone. The
		// structs inside are shared, so changing a struct's fields is seen by both.
		other.levels = new Vector(levels);
		other.hierarchies = new Vector(hierarchies);
		other.attributes = new Vector(attributes);
	}
}
