package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosDimAttribute: an attribute of a dimension: its name, display name and description, the level whose key determines it, and the determined columns (of the level's table).
 */
public final class VbosDimAttribute
	implements Serializable
{
	public String name = "";
	public String displayName = "";
	public String description = "";
	public String level = "";
	/**
	 * The full constructor stores the array it is given without copying it.
	 */
	public String[] columns = new String[0];

	public VbosDimAttribute()
	{
	}

	/**
	 * Creates the struct with all its members.
	 */
	public VbosDimAttribute(String name, String displayName, String description, String level, String[] columns)
	{
		this.name = name;
		this.displayName = displayName;
		this.description = description;
		this.level = level;
		this.columns = columns;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// The text comes from the ORB's Any, so its format depends on the ORB in use.
		Any _a = ORB.init().create_any();
		VbosDimAttributeHelper.insert(_a, this);
		return _a.toString();
	}
}
