package oracle.sysman.vxx;

/**
 * The key a logged in user's requests carry: who the user is, the token of the login session
 * and the user's locale (as <code>Locale.toString()</code> writes it).
 */
public final class VxxOEMKey implements java.io.Serializable
{
	/**
	 * All three may be null after the no-argument constructor. The helper's read uses that
	 * constructor and then sets each field.
	 */
	public String user;
	public VxxSessionToken perSessionToken;
	public String locale;

	/**
	 * Leaves the fields null.
	 */
	public VxxOEMKey()
	{
	}

	/**
	 * @param user the user's name
	 * @param perSessionToken the login session's token
	 * @param locale the user's locale
	 */
	public VxxOEMKey(String user, VxxSessionToken perSessionToken, String locale)
	{
		this.user = user;
		this.perSessionToken = perSessionToken;
		this.locale = locale;
	}
}
