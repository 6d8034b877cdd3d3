/*
 * Serves JServerSessionContextFactory requests by forwarding each one to a
 * JServerSessionContextFactoryOperations object. Only the constructors set that object.
 */
package oracle.sysman.vd.jserver;

/**
 * Tie class for JServerSessionContextFactory: every operation is handed to the delegate.
 */
public class _tie_JServerSessionContextFactory extends _JServerSessionContextFactoryImplBase
{
	private JServerSessionContextFactoryOperations _delegate;

	public _tie_JServerSessionContextFactory(JServerSessionContextFactoryOperations delegate)
	{
		super();
		_delegate = delegate;
	}

	public _tie_JServerSessionContextFactory(JServerSessionContextFactoryOperations delegate, String instanceName)
	{
		super(instanceName);
		_delegate = delegate;
	}

	public JServerSessionContextFactoryOperations _delegate()
	{
		return _delegate;
	}

	public JServerSessionContext getNewJServerSession(JServerCredentials credsForNaming)
		throws JServerNamingSecurityException, JServerCommunicationException, JServerNamingException
	{
		// Exceptions thrown by the delegate reach the caller unchanged; a null delegate given to a
		// constructor makes this throw NullPointerException.
		return _delegate.getNewJServerSession(credsForNaming);
	}
}
