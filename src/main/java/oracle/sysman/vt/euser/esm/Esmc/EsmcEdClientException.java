package oracle.sysman.vt.euser.esm.Esmc;

/**
 * A failed operation of the directory client; hint says why.
 */
public class EsmcEdClientException extends Exception
{
	/** The directory failed or refused the operation for another reason. */
	public static final int ESMC_FAILED = 0;
	/** The directory refused the operation (no right, entry not empty, entry exists). */
	public static final int ESMC_REFUSED = 1;
	/** The directory holds no such data. */
	public static final int ESMC_NODATA = 2;
	/** No directory is logged in. */
	public static final int ESMC_NOLOGIN = 3;

	/**
	 * ESMC_FAILED unless the two-argument constructor sets another hint; the field is public, so a
	 * handler may also change it.
	 */
	public int hint = ESMC_FAILED;

	public EsmcEdClientException(String message)
	{
		super(message);
	}

	public EsmcEdClientException(String message, int hint)
	{
		super(message);
		this.hint = hint;
	}
}
