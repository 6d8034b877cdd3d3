package oracle.sysman.emSDK.common.target;

import java.io.Serializable;

/**
 * A managed target: its name and its type (for example "oracle_sysman_database" or
 * "oracle_sysman_node").
 */
public class Target implements Serializable
{
	public String name;

	public String type;

	public Target()
	{
	}

	public Target(String name, String type)
	{
		this.name = name;
		this.type = type;
	}

	/**
	 * Two targets are the same when name and type are.
	 */
	public boolean equals(Object other)
	{
		if (!(other instanceof Target))
			return false;
		Target target = (Target) other;
		// Null names or types are equal only to null.
		return same(name, target.name) && same(type, target.type);
	}

	public int hashCode()
	{
		// Built from the same two fields as equals, so equal targets hash alike; a null field
		// counts as 0.
		return ((name == null) ? 0 : name.hashCode()) ^ ((type == null) ? 0 : type.hashCode());
	}

	public String toString()
	{
		// For example, "db1 (oracle_sysman_database)".
		return name + " (" + type + ")";
	}

	private static boolean same(String a, String b)
	{
		return (a == null) ? (b == null) : a.equals(b);
	}
}
