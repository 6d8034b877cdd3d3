/*
 * Adds a role's authentication to the grantee handling. m_authentication holds the current value
 * and m_original the value last read or saved, both taken from the NOT_IDENTIFIED, PASSWORD and
 * EXTERNAL constants. initFromDataSource reads it, setAuthentication and setPassword change it,
 * and accountStatements compares the state to produce at most one CREATE ROLE or ALTER ROLE
 * statement. saveSelectiveState resets the baseline.
 */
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
 * A database role as a grantee of roles and privileges, with its authentication (init level 1:
 * not identified, by password or externally). A new role is created (CREATE ROLE) before its
 * grants, one whose authentication changed altered (ALTER ROLE).
 */
public class VboyRoleImpl extends VboyGranteeImpl implements VboyRoleOperations
{
	/**
	 * Indexed by the authentication constant (0, 1 or 2); only the PASSWORD clause has a %s to
	 * fill.
	 */
	private static final String[] CLAUSES = { " NOT IDENTIFIED", " IDENTIFIED BY \"%s\"", " IDENTIFIED EXTERNALLY" };

	private int m_authentication = NOT_IDENTIFIED;
	private int m_original = NOT_IDENTIFIED;
	/** the password to set, null while none was given */
	private String m_password = null;

	public VboObject getTieObject()
	{
		return new _tie_VboyRole(this);
	}

	protected boolean isUser()
	{
		return false;
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		super.initFromDataSource(mask);
		if ((mask & 1) == 0)
			return;
		try
		{
			String[][] rows = executeQueryWithBinds(VboyGranteeSQLList.sqlList.getSQLItem("RoleInfo").getStatement(),
				new String[] { getCurrent().name });
			String required = (rows.length == 0) ? null : rows[0][0];
			// YES maps to PASSWORD and EXTERNAL to EXTERNAL; any other value, or no row at all,
			// gives NOT_IDENTIFIED.
			m_authentication = "YES".equals(required) ? PASSWORD : "EXTERNAL".equals(required) ? EXTERNAL : NOT_IDENTIFIED;
			m_original = m_authentication;
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VboyRoleImpl.initFromDataSource: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VboyRoleImpl.initFromDataSource: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		if ((mask & 1) != 0)
		{
			m_original = m_authentication;
			// Dropping the password means the next accountStatements sees only a password set
			// after this save.
			m_password = null;
		}
	}

	/**
	 * CREATE ROLE for a new role, ALTER ROLE when its authentication or password changed.
	 */
	protected Vector accountStatements()
	{
		Vector statements = new Vector();
		// A given password counts as a change only while the role is identified by password.
		// Example: a PASSWORD role given password x yields an ALTER ROLE with the IDENTIFIED BY
		// clause.
		boolean changed = m_authentication != m_original || (m_authentication == PASSWORD && m_password != null);
		if (!isCreating() && !changed)
			return statements;
		VdbParamList args = new VdbParamList();
		args.addItem(quoted(getCurrent().name));
		// When no password was given, an empty string is passed through quoted in its place.
		args.addItem(CLAUSES[m_authentication].replace("%s", quoted(m_password == null ? "" : m_password)));
		statements.addElement(VboyGranteeSQLList.sqlList.getSQLItem(isCreating() ? "CreateRole" : "AlterRole").doSubs(args));
		return statements;
	}

	public void setPassword(String password) throws VboInsufficientInitException
	{
		// No init check is made here, unlike in the other setters.
		m_password = password;
		setModified(true);
	}

	public int getAuthentication() throws VboInsufficientInitException
	{
		checkInit(1);
		return m_authentication;
	}

	public void setAuthentication(int authentication) throws VboInsufficientInitException
	{
		checkInit(1);
		m_authentication = authentication;
		// Setting the value back to m_original leaves any earlier modified flag as it was.
		if (authentication != m_original)
			setModified(true);
	}
}
