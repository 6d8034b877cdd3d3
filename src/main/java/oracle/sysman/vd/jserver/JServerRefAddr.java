package oracle.sysman.vd.jserver;

/**
 * An address of a reference: its type and content.
 */
public final class JServerRefAddr implements org.omg.CORBA.portable.IDLEntity
{
	public String type;
	public String content;

	/**
	 * Leaves the fields unset; the helper's read fills them.
	 */
	public JServerRefAddr()
	{
	}

	public JServerRefAddr(String type, String content)
	{
		this.type = type;
		// Both fields are plain text; content is not parsed.
		this.content = content;
	}
}
