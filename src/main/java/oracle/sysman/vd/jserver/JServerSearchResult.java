package oracle.sysman.vd.jserver;

/**
 * One result of a namespace search.
 */
public final class JServerSearchResult implements org.omg.CORBA.portable.IDLEntity
{
	public JServerBinding binding;
	public StringAttribute[] attrs;
	public boolean isRelative;

	/**
	 * Leaves the fields unset; the helper's read fills them.
	 */
	public JServerSearchResult()
	{
	}

	/**
	 * Keeps the given binding and attrs array by reference, so later changes to them show through
	 * this result.
	 */
	public JServerSearchResult(JServerBinding binding, StringAttribute[] attrs, boolean isRelative)
	{
		this.binding = binding;
		this.attrs = attrs;
		this.isRelative = isRelative;
	}
}
