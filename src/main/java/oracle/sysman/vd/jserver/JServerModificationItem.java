package oracle.sysman.vd.jserver;

/**
 * One attribute change: the ModificationOp value and the attribute.
 */
public final class JServerModificationItem implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Holds one of the ModificationOp values; no check is made here.
	 */
	public int mod_op;
	public StringAttribute attr;

	/**
	 * Leaves the fields unset; the helper's read fills them.
	 */
	public JServerModificationItem()
	{
	}

	public JServerModificationItem(int mod_op, StringAttribute attr)
	{
		this.mod_op = mod_op;
		this.attr = attr;
	}
}
