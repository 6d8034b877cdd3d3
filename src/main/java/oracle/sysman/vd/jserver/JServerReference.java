package oracle.sysman.vd.jserver;

/**
 * A reference bound in the namespace.
 */
public final class JServerReference implements org.omg.CORBA.portable.IDLEntity
{
	public String className;
	public String factoryClassName;
	public String factoryClassLocation;
	public JServerRefAddr[] addrs;

	/**
	 * Leaves the fields unset; the helper's read fills them.
	 */
	public JServerReference()
	{
	}

	public JServerReference(String className, String factoryClassName, String factoryClassLocation, JServerRefAddr[] addrs)
	{
		this.className = className;
		this.factoryClassName = factoryClassName;
		this.factoryClassLocation = factoryClassLocation;
		// The array is kept as given, not copied, and in the order given.
		this.addrs = addrs;
	}
}
