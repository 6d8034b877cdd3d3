// Stand-in for the attribute struct of a context of the in-database Java namespace (outside code,
// served by no registry). Only the fields the project reads.
package oracle.aurora.AuroraServices;

/**
 * Attributes of a namespace context: creation time, owner and the read, write and execute lists.
 */
public final class ctxAttribs implements org.omg.CORBA.portable.IDLEntity
{
	public String creation_ts = "";
	public String owner = "";
	public String[] read = new String[0];
	public String[] write = new String[0];
	public String[] execute = new String[0];

	public ctxAttribs()
	{
	}

	public ctxAttribs(String creation_ts, String owner, String[] read, String[] write, String[] execute)
	{
		this.creation_ts = creation_ts;
		this.owner = owner;
		this.read = read;
		this.write = write;
		this.execute = execute;
	}
}
