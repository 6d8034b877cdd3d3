package oracle.sysman.vd.jserver;

/**
 * An attribute of a namespace entry: its id and its string values.
 */
public final class StringAttribute implements org.omg.CORBA.portable.IDLEntity
{
	public String id;
	public String[] value;

	/**
	 * Leaves the fields unset; the helper's read fills them.
	 */
	public StringAttribute()
	{
	}

	/**
	 * Keeps the value array as given, not a copy.
	 */
	public StringAttribute(String id, String[] value)
	{
		this.id = id;
		this.value = value;
	}
}
