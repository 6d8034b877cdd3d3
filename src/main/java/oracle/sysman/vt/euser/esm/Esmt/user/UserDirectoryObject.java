package oracle.sysman.vt.euser.esm.Esmt.user;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.sysman.vt.euser.object.DirectoryObject;

/**
 * An enterprise user to be created or changed in the directory: its naming (common name under a
 * base), e-mail, password and wallet, and which of them changed.
 */
public class UserDirectoryObject extends DirectoryObject
{
	private String m_commonName = null;
	private String m_givenName = null;
	private String m_surname = null;
	private String m_idName = null;
	private String m_email = null;
	private UserWallet m_wallet = null;
	private boolean m_walletChanged = false;
	private boolean m_edit = false;
	private boolean m_pwdChanged = false;

	/** An existing user, by DN. */
	public void setUserFullDN(String dn)
	{
		// Used for an existing user; a new user gets its DN from setUserCommonName.
		m_dn = dn;
	}

	/**
	 * Names a new user: the common name given, else first and second name (and suffix), else the
	 * user id; the DN is cn=name under the base.
	 */
	public void setUserCommonName(String first, String second, String id, String suffix, String currentCN)
	{
		// For example first "Ann", second "Lee", suffix "Jr" and no common name give "Ann Lee Jr";
		// with no names at all the user id is used.
		String cn = (currentCN == null) ? "" : currentCN.trim();
		if (cn.length() == 0)
			cn = (nz(first) + " " + nz(second)).trim() + (nz(suffix).length() > 0 ? " " + nz(suffix) : "");
		if (cn.length() == 0)
			cn = nz(id);
		m_commonName = cn;
		m_givenName = nz(first);
		// With no second name the surname falls back to the common name.
		m_surname = nz(second).length() > 0 ? nz(second) : cn;
		m_idName = nz(id);
		// Cleared first, so a failed naming never leaves an earlier DN behind.
		m_dn = null;
		if (cn.length() == 0 || m_baseDN == null || m_baseDN.trim().length() == 0)
			return;
		try
		{
			// Base "ou=people,dc=x" and cn "Ann Lee" give "cn=Ann Lee,ou=people,dc=x"; Rdn escapes
			// characters such as commas in the name.
			LdapName name = new LdapName(m_baseDN.trim());
			name.add(new Rdn("cn", cn));
			m_dn = name.toString();
		}
		catch (Exception e)
		{
			// A base that does not parse as a DN leaves the DN null.
			m_dn = null;
		}
	}

	private static String nz(String s)
	{
		return (s == null) ? "" : s.trim();
	}

	public String getCommonName()
	{
		return m_commonName;
	}

	public String getGivenName()
	{
		return m_givenName;
	}

	public String getSurname()
	{
		return m_surname;
	}

	public String getIDName()
	{
		return m_idName;
	}

	public void setObjectEmail(String email)
	{
		m_email = email;
	}

	public String getObjectEmail()
	{
		return m_email;
	}

	public void setObjectWallet(UserWallet wallet)
	{
		m_wallet = wallet;
	}

	public UserWallet getObjectWallet()
	{
		return m_wallet;
	}

	public void setWalletChanged(boolean b)
	{
		m_walletChanged = b;
	}

	public boolean isWalletChanged()
	{
		return m_walletChanged;
	}

	public void setUserEdit(boolean b)
	{
		m_edit = b;
	}

	public boolean isUserEdit()
	{
		return m_edit;
	}

	public void setPwdChanged(boolean b)
	{
		m_pwdChanged = b;
	}

	public boolean isPwdChanged()
	{
		return m_pwdChanged;
	}
}
