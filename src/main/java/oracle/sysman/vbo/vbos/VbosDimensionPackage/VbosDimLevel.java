package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosDimLevel: a level of a dimension: its name, display name and description, the table (owner and name) its key columns belong to, the key columns, and whether a row whose key is null is skipped.
 */
public final class VbosDimLevel
	implements Serializable
{
	/**
	 * Members start empty and false, not null, so a value from the no-argument constructor can be
	 * written as it is.
	 */
	public String name = "";
	public String displayName = "";
	public String description = "";
	public String tableOwner = "";
	public String tableName = "";
	public String[] columns = new String[0];
	public boolean skipWhenNull = false;

	public VbosDimLevel()
	{
	}

	/**
	 * Creates the struct with all its members.
	 */
	public VbosDimLevel(String name, String displayName, String description, String tableOwner, String tableName, String[] columns, boolean skipWhenNull)
	{
		this.name = name;
		this.displayName = displayName;
		this.description = description;
		this.tableOwner = tableOwner;
		this.tableName = tableName;
		// The caller's columns array is kept, not copied.
		this.columns = columns;
		this.skipWhenNull = skipWhenNull;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// A new Any is made on each call just to build the text.
		Any _a = ORB.init().create_any();
		VbosDimLevelHelper.insert(_a, this);
		return _a.toString();
	}
}
