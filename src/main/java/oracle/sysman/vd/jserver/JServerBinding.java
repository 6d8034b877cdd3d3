package oracle.sysman.vd.jserver;

/**
 * A binding of the namespace: name, class, and the bound object as text.
 */
public final class JServerBinding implements org.omg.CORBA.portable.IDLEntity
{
	public JServerNameClassPair ncPair;
	/**
	 * The bound object in text form, not the object itself.
	 */
	public String object;

	/**
	 * Leaves the fields unset; the helper's read fills them.
	 */
	public JServerBinding()
	{
	}

	public JServerBinding(JServerNameClassPair ncPair, String object)
	{
		this.ncPair = ncPair;
		this.object = object;
	}
}
