/*
 * Holds a directory entry's kind, distinguished name, base and password as plain fields with
 * getters and setters. Nothing is checked or derived.
 */
package oracle.sysman.vt.euser.object;

/**
 * An object to be stored in the directory: its kind, distinguished name, base and password.
 */
public class DirectoryObject
{
	public static final int DIRECTORY_OBJECT_UNKNOWN = 0;
	public static final int DIRECTORY_OBJECT_ENTERPRISE_USER = 1;

	/**
	 * The kind stays UNKNOWN (0) until setType is called.
	 */
	private int m_type = DIRECTORY_OBJECT_UNKNOWN;
	/**
	 * No setter here assigns the DN, so getDN returns null unless a subclass sets it.
	 */
	protected String m_dn = null;
	protected String m_baseDN = null;
	private String m_password = null;

	public void setType(int type)
	{
		m_type = type;
	}

	public int getType()
	{
		return m_type;
	}

	public String getDN()
	{
		return m_dn;
	}

	public void setObjectBaseDN(String baseDN)
	{
		m_baseDN = baseDN;
	}

	public String getObjectBaseDN()
	{
		return m_baseDN;
	}

	public void setObjectPassword(String password)
	{
		m_password = password;
	}

	public String getObjectPassword()
	{
		return m_password;
	}
}
