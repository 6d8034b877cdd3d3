/*
 * Holds a user's entries as plain fields with getters and setters. Nothing is checked or derived,
 * and values are stored exactly as given.
 */
package oracle.sysman.vt.euser.user.operations;

/**
 * The entries of a user's pages: naming (base, first and second name, user id, suffix, e-mail),
 * the password, and the user's distinguished name once known.
 */
public class UserRec
{
	/**
	 * The DN starts as null, meaning not yet known. The other fields start as empty strings, so
	 * their getters return null only after a setter was given null.
	 */
	private String m_dn = null;
	private String m_baseDN = "";
	private String m_firstName = "";
	private String m_secondName = "";
	private String m_idName = "";
	private String m_suffixName = "";
	private String m_email = "";
	/**
	 * The password is stored and returned exactly as set, with no trimming or checking here.
	 */
	private String m_password = "";

	public String getDN()
	{
		return m_dn;
	}

	public void setDN(String dn)
	{
		m_dn = dn;
	}

	public String getBaseDN()
	{
		return m_baseDN;
	}

	public void setBaseDN(String s)
	{
		m_baseDN = s;
	}

	public String getFirstName()
	{
		return m_firstName;
	}

	public void setFirstName(String s)
	{
		m_firstName = s;
	}

	public String getSecondName()
	{
		return m_secondName;
	}

	public void setSecondName(String s)
	{
		m_secondName = s;
	}

	public String getIDName()
	{
		return m_idName;
	}

	public void setIDName(String s)
	{
		m_idName = s;
	}

	public String getSuffixName()
	{
		return m_suffixName;
	}

	public void setSuffixName(String s)
	{
		m_suffixName = s;
	}

	public String getEmail()
	{
		return m_email;
	}

	public void setEmail(String s)
	{
		m_email = s;
	}

	public String getPassword()
	{
		return m_password;
	}

	public void setPassword(String s)
	{
		m_password = s;
	}
}
