package oracle.sysman.vxx;

/**
 * What a database session is opened with: user name, password, service (a net alias or
 * connect descriptor), role (such as "SYSDBA", or empty) and locale (as
 * <code>Locale.toString()</code> writes it).
 */
public final class VxxTargetCredentials implements java.io.Serializable
{
	/**
	 * Each of the five fields is marshalled as an IDL wide string.
	 */
	public String username;
	public String password;
	public String service;
	public String role;
	/**
	 * In Locale.toString() form: language, country and variant joined by underscores.
	 */
	public String strLocale;

	/**
	 * Leaves the fields null.
	 */
	public VxxTargetCredentials()
	{
	}

	/**
	 * Credentials in the default locale.
	 *
	 * @param username the user name
	 * @param password the password
	 * @param service the service
	 * @param role the role, or empty
	 */
	public VxxTargetCredentials(String username, String password, String service, String role)
	{
		// Takes this JVM's default locale when the object is made, as text such as "en_US".
		this(username, password, service, role, java.util.Locale.getDefault().toString());
	}

	/**
	 * @param username the user name
	 * @param password the password
	 * @param service the service
	 * @param role the role, or empty
	 * @param strLocale the locale
	 */
	public VxxTargetCredentials(String username, String password, String service, String role, String strLocale)
	{
		this.username = username;
		this.password = password;
		this.service = service;
		this.role = role;
		this.strLocale = strLocale;
	}
}
