package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A database user as a grantee of roles and privileges, with its account: the password it is
 * created with or given, its default and temporary tablespaces and its profile (init level 1).
 * A new user is created (CREATE USER) before its grants, a changed one altered (ALTER USER).
 */
public class VboyUserImpl extends VboyGranteeImpl implements VboyUserOperations
{
	/** the password to set, null while none was given */
	private String m_password = null;
	/** default tablespace, temporary tablespace and profile: now and as read */
	private String[] m_account = { "", "", "" };
	/**
	 * Snapshot of m_account as read or saved; each entry is compared with the same index of
	 * m_account to find changed clauses.
	 */
	private String[] m_original = { "", "", "" };

	public VboObject getTieObject()
	{
		return new _tie_VboyUser(this);
	}

	protected boolean isUser()
	{
		return true;
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		super.initFromDataSource(mask);
		if ((mask & 1) == 0)
			return;
		try
		{
			String[][] rows = executeQueryWithBinds(VboyGranteeSQLList.sqlList.getSQLItem("UserInfo").getStatement(),
				new String[] { getCurrent().name });
			for (int i = 0; i < m_account.length; i++)
				m_account[i] = (rows.length == 0 || rows[0][i] == null) ? "" : rows[0][i];
			// A copy, since set writes into m_account in place and would otherwise move the
			// baseline too.
			m_original = (String[]) m_account.clone();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VboyUserImpl.initFromDataSource: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VboyUserImpl.initFromDataSource: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		if ((mask & 1) != 0)
		{
			m_original = (String[]) m_account.clone();
			// Cleared after a save so the next ALTER USER does not repeat IDENTIFIED BY.
			m_password = null;
		}
	}

	/**
	 * CREATE USER for a new user, ALTER USER for what changed of an existing one.
	 */
	protected Vector accountStatements()
	{
		String[] clauses = { " DEFAULT TABLESPACE \"%s\"", " TEMPORARY TABLESPACE \"%s\"", " PROFILE \"%s\"" };
		StringBuffer text = new StringBuffer();
		// A new user gets its password as a separate argument below, so IDENTIFIED BY here is only
		// for an existing user.
		if (!isCreating() && m_password != null)
			text.append(" IDENTIFIED BY \"").append(quoted(m_password)).append('"');
		for (int i = 0; i < clauses.length; i++)
			if (m_account[i].length() > 0 && (isCreating() || !m_account[i].equals(m_original[i])))
				text.append(clauses[i].replace("%s", quoted(m_account[i])));
		VdbParamList args = new VdbParamList();
		args.addItem(quoted(getCurrent().name));
		// Arguments are name, password (only when creating), then the clauses: CreateUser is given
		// three, AlterUser two.
		if (isCreating())
			args.addItem(quoted(m_password == null ? "" : m_password));
		args.addItem(text.toString());
		Vector statements = new Vector();
		// An existing user with no new password and no changed value gets no statement at all.
		if (isCreating() || text.length() > 0)
			statements.addElement(VboyGranteeSQLList.sqlList.getSQLItem(isCreating() ? "CreateUser" : "AlterUser").doSubs(args));
		return statements;
	}

	public void setPassword(String password) throws VboInsufficientInitException
	{
		m_password = password;
		setModified(true);
	}

	public String getDefaultTablespace() throws VboInsufficientInitException
	{
		checkInit(1);
		return m_account[0];
	}

	public void setDefaultTablespace(String tablespace) throws VboInsufficientInitException
	{
		set(0, tablespace);
	}

	public String getTemporaryTablespace() throws VboInsufficientInitException
	{
		checkInit(1);
		return m_account[1];
	}

	public void setTemporaryTablespace(String tablespace) throws VboInsufficientInitException
	{
		set(1, tablespace);
	}

	public String getProfile() throws VboInsufficientInitException
	{
		checkInit(1);
		return m_account[2];
	}

	public void setProfile(String profile) throws VboInsufficientInitException
	{
		set(2, profile);
	}

	private void set(int index, String value) throws VboInsufficientInitException
	{
		checkInit(1);
		m_account[index] = (value == null) ? "" : value;
		// Setting a value back to m_original does not clear the modified flag set by an earlier
		// change.
		if (!m_account[index].equals(m_original[index]))
			setModified(true);
	}
}
