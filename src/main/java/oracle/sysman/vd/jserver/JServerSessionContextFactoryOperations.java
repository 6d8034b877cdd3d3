package oracle.sysman.vd.jserver;

/**
 * Operations of the JServerSessionContextFactory interface, implemented by the factory that a tie
 * delegates to.
 */
public interface JServerSessionContextFactoryOperations
{
	/**
	 * Opens a session on the Java namespace of a database with the given credentials.
	 */
	public JServerSessionContext getNewJServerSession(JServerCredentials credsForNaming)
		throws JServerNamingSecurityException, JServerCommunicationException, JServerNamingException;
}
