package oracle.sysman.vxx;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * Raised when credentials cannot be encrypted or decrypted.
 */
public final class VxxCryptoException
        extends UserException
        implements Serializable
{
	/** The kind of failure, as the crypto session reported it. */
	public int type;
	/**
	 * Public to mirror the IDL member. The helper's read sets both fields, leaving getMessage()
	 * null.
	 */
	public String reason;

	/**
	 * Leaves the reason null.
	 */
	public VxxCryptoException()
	{
	}

	/**
	 * @param type the kind of failure
	 * @param reason what went wrong
	 */
	public VxxCryptoException(int type, String reason)
	{
		super(reason);
		this.type = type;
		this.reason = reason;
	}
}
