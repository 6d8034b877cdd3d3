package oracle.sysman.vxx.vxxd;

/**
 * Raised when data cannot be encrypted or decrypted with a session's key.
 */
public class VxxdCryptoSessionException extends Exception
{
	/** Failure: no key for the session. */
	public static final int NO_KEY = 1;
	/** Failure: the cipher could not encrypt. */
	public static final int ENCRYPT_FAILED = 2;
	/** Failure: the data could not be decrypted with this key. */
	public static final int DECRYPT_FAILED = 3;

	/** The kind of failure. */
	public int type;

	/**
	 * @param type the kind of failure
	 * @param message what went wrong
	 */
	public VxxdCryptoSessionException(int type, String message)
	{
		super(message);
		// Callers tell failures apart by this code, not by the message.
		this.type = type;
	}
}
