package oracle.sysman.vni;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * Raised when a request to an intelligent agent, or about one, fails: the type is the message
 * number of the failure.
 */
public final class VniAgentException
        extends UserException
        implements Serializable
{
	public int type;
	public String reason;

	/**
	 * Leaves the fields empty.
	 */
	public VniAgentException()
	{
	}

	/**
	 * @param type the message number of the failure
	 * @param reason what went wrong
	 */
	public VniAgentException(int type, String reason)
	{
		// The reason also goes to the superclass, so getMessage gives it as well as the field.
		super(reason);
		this.type = type;
		this.reason = reason;
	}
}
