// Stand-in for the attribute struct of a published object of the in-database Java namespace
// (outside code, served by no registry). Only the fields the project reads.
package oracle.aurora.AuroraServices;

/**
 * Attributes of a published object: those of a context, plus the schema and class it runs and
 * its helper class.
 */
public final class objAttribs implements org.omg.CORBA.portable.IDLEntity
{
	public String creation_ts = "";
	public String last_modified = "";
	public String owner = "";
	public String schema = "";
	public String class_name = "";
	public String helper = "";
	public String[] read = new String[0];
	public String[] write = new String[0];
	public String[] execute = new String[0];

	public objAttribs()
	{
	}
}
