package oracle.sysman.vbo;


/**
 * Operations of the VboJServerObject interface, implemented by the server object that a tie delegates to.
 */
public interface VboJServerObjectOperations extends VboObjectOperations
{
	public String getDisplayName() throws oracle.sysman.vd.jserver.JServerCommunicationException, oracle.sysman.vd.jserver.JServerNamingException;

	public String getURL() throws oracle.sysman.vd.jserver.JServerCommunicationException, oracle.sysman.vd.jserver.JServerNamingException;

	/**
	 * Unlike the display name and URL, the username is read without the JServer exceptions.
	 */
	public String getUsername();

	public int userHasSYSDBAPrivilege();
}
