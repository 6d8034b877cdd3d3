package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosDimHierarchy: a hierarchy of a dimension: its name, display name and description, and its levels from the lowest (child) up.
 */
public final class VbosDimHierarchy
	implements Serializable
{
	/**
	 * Members start as empty strings and an empty array, not null, so a value from the no-argument
	 * constructor can be written as it is.
	 */
	public String name = "";
	public String displayName = "";
	public String description = "";
	public String[] levels = new String[0];

	public VbosDimHierarchy()
	{
	}

	/**
	 * Creates the struct with all its members.
	 */
	public VbosDimHierarchy(String name, String displayName, String description, String[] levels)
	{
		this.name = name;
		this.displayName = displayName;
		this.description = description;
		// The caller's array is kept, not copied, so later changes to it show here.
		this.levels = levels;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosDimHierarchyHelper.insert(_a, this);
		return _a.toString();
	}
}
