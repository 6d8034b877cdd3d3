package oracle.sysman.vt.euser.esm.Esmc;

/**
 * An operation of the directory client that the next apply carries out.
 */
public class EsmcEdAction
{
	/** Store the users granted or revoked on the selected enterprise role. */
	public static final int UPDATE_ROLE_USERS = 10;
	/** Store the directory object (a new or edited user) handed to the client. */
	public static final int STORE_USER = 16;

	private int m_code;

	/**
	 * The code should be one of the constants above; apply() carries out no other.
	 */
	public EsmcEdAction(int code)
	{
		m_code = code;
	}

	public int getCode()
	{
		return m_code;
	}
}
