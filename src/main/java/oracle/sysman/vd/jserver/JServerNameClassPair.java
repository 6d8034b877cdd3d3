package oracle.sysman.vd.jserver;

/**
 * A name of the namespace and the class of the object bound to it.
 */
public final class JServerNameClassPair implements org.omg.CORBA.portable.IDLEntity
{
	public String name;
	/**
	 * Holds names only; no object or class is loaded.
	 */
	public String className;

	/**
	 * Leaves the fields unset; the helper's read fills them.
	 */
	public JServerNameClassPair()
	{
	}

	public JServerNameClassPair(String name, String className)
	{
		this.name = name;
		this.className = className;
	}
}
