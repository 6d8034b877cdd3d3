// Stand-in for the exception of the in-database Java namespace raised when a published object
// cannot be activated (outside code, served by no registry).
package oracle.aurora.AuroraServices;

import org.omg.CORBA.UserException;

/**
 * Raised when a published object cannot be activated.
 */
public final class ActivationException extends UserException
{
	public ActivationException()
	{
	}

	public ActivationException(String reason)
	{
		super(reason);
	}
}
