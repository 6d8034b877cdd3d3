/*
 * Keeps two snapshots of a grantee's roles, system privileges and object privileges, and turns
 * their difference into SQL. initFromDataSource fills m_current for the levels in its mask.
 * saveSelectiveState copies the chosen lists into m_original, and the grant and revoke calls edit
 * m_current only. doSQL compares m_original with m_current and builds the revokes and then the
 * grants, which it runs or only records as text depending on the mode.
 */
package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A grantee (user or role) named by its object name: its granted roles (init level 16), system
 * privileges (32) and object privileges (64), read from the dictionary with the grantee SQL. The
 * grants and revokes asked for since are carried out by the next update, as GRANT and REVOKE
 * statements (revokes first); changed default flags of a user's roles end with ALTER USER.
 */
public abstract class VboyGranteeImpl extends VboDBObjectImpl implements VboyGranteeOperations
{
	/**
	 * These are bits of one init mask and may be combined; for example ROLES | OBJ_PRIVS = 80
	 * reads the roles and the object privileges only.
	 */
	public static final int ROLES = 16;
	public static final int SYS_PRIVS = 32;
	public static final int OBJ_PRIVS = 64;

	/**
	 * m_current holds the lists as read and then edited; m_original holds them as last saved, and
	 * doSQL diffs the two.
	 */
	private Attributes m_current = new Attributes();
	private Attributes m_original = new Attributes();

	/** The grantee's roles and privileges. */
	static class Attributes extends VboAttributesObject
	{
		Vector roles = new Vector();
		Vector sysPrivs = new Vector();
		Vector objPrivs = new Vector();

		/**
		 * Vector.clone is shallow, so the copy gets its own lists but shares the item objects;
		 * adding or removing items in one copy leaves the other unchanged.
		 */
		public Object clone() throws CloneNotSupportedException
		{
			Attributes copy = (Attributes) super.clone();
			copy.roles = (Vector) roles.clone();
			copy.sysPrivs = (Vector) sysPrivs.clone();
			copy.objPrivs = (Vector) objPrivs.clone();
			return copy;
		}
	}

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}

	protected VboAttributesObject getOriginal()
	{
		return m_original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		m_current = (Attributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		m_original = (Attributes) attributes;
	}

	/** True for a user, whose default roles can be set. */
	protected abstract boolean isUser();

	protected void validate() throws VboValidateException
	{
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		String name = m_current.name;
		try
		{
			if ((mask & ROLES) != 0)
			{
				// Each list is cleared before it is refilled, so reading a level again replaces
				// the list instead of appending to it.
				m_current.roles.removeAllElements();
				// The roles query binds the name as a parameter, while the other two queries
				// substitute it into the SQL text.
				String[][] rows = executeQueryWithBinds(sql("GetRolesInfo").getStatement(), new String[] { name });
				for (int i = 0; i < rows.length; i++)
					m_current.roles.addElement(new VboyRoleItem(rows[i][0], "YES".equals(rows[i][2]), "YES".equals(rows[i][1])));
				setInit(ROLES);
			}
			if ((mask & SYS_PRIVS) != 0)
			{
				m_current.sysPrivs.removeAllElements();
				// The name is substituted three times into this statement, and rows whose
				// privilege column is null are skipped.
				String[][] rows = executeQuery(subs("GetSysPrivsInfo", new String[] { name, name, name }));
				for (int i = 0; i < rows.length; i++)
					if (rows[i][0] != null)
						m_current.sysPrivs.addElement(new VboySysPriv(rows[i][0], "YES".equals(rows[i][1])));
				setInit(SYS_PRIVS);
			}
			if ((mask & OBJ_PRIVS) != 0)
			{
				m_current.objPrivs.removeAllElements();
				String[][] rows = executeQuery(subs("GetObjPrivsInfo", new String[] { name }));
				for (int i = 0; i < rows.length; i++)
					m_current.objPrivs.addElement(new VboyObjPriv(rows[i][0], rows[i][1], rows[i][2], "YES".equals(rows[i][3])));
				setInit(OBJ_PRIVS);
			}
			// Level 1 is marked here without a query of its own.
			if ((mask & 1) != 0)
				setInit(1);
		}
		catch (VdbSQLException e)
		{
			// Both failures become VboInitFailureException with message 1508 and the database
			// reason. Levels already marked before the failure stay marked; for example, the roles
			// stay read if the system privileges query fails.
			VxxtTRACE.out("VboyGranteeImpl.initFromDataSource: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VboyGranteeImpl.initFromDataSource: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// Only the masked lists are copied, each into a fresh Vector, so later edits of m_current
		// do not show in m_original.
		if ((mask & ROLES) != 0)
			m_original.roles = (Vector) m_current.roles.clone();
		if ((mask & SYS_PRIVS) != 0)
			m_original.sysPrivs = (Vector) m_current.sysPrivs.clone();
		if ((mask & OBJ_PRIVS) != 0)
			m_original.objPrivs = (Vector) m_current.objPrivs.clone();
	}

	private static VdbSQLItem sql(String name)
	{
		return VboyGranteeSQLList.sqlList.getSQLItem(name);
	}

	private static String subs(String name, String[] values)
	{
		// Adds the values as parameters in array order, and the named statement substitutes them.
		VdbParamList params = new VdbParamList();
		for (int i = 0; i < values.length; i++)
			params.addItem(values[i]);
		return sql(name).doSubs(params);
	}

	/** A value put inside a quoted name or literal of the grantee SQL. */
	protected static String quoted(String value)
	{
		return VdbSQLItem.fixQuotes(value);
	}

	public VboyRoleItem[] getRoleItems() throws VboInsufficientInitException
	{
		checkInit(ROLES);
		// Returns a fresh array, so callers cannot change the list itself, though the item objects
		// are shared.
		VboyRoleItem[] a = new VboyRoleItem[m_current.roles.size()];
		m_current.roles.copyInto(a);
		return a;
	}

	public VboySysPriv[] getSysPrivs() throws VboInsufficientInitException
	{
		checkInit(SYS_PRIVS);
		VboySysPriv[] a = new VboySysPriv[m_current.sysPrivs.size()];
		m_current.sysPrivs.copyInto(a);
		return a;
	}

	public VboyObjPriv[] getObjPrivs() throws VboInsufficientInitException
	{
		checkInit(OBJ_PRIVS);
		VboyObjPriv[] a = new VboyObjPriv[m_current.objPrivs.size()];
		m_current.objPrivs.copyInto(a);
		return a;
	}

	/** Grants a role, or changes the flags of a role granted already. */
	public void grantRoleItem(VboyRoleItem role) throws VboInsufficientInitException
	{
		checkInit(ROLES);
		// Removing by role name first keeps at most one item per role, so a repeated grant
		// replaces the earlier flags.
		removeRole(m_current.roles, role.role);
		m_current.roles.addElement(role);
		setModified(true);
	}

	public void revokeRoleItem(String role) throws VboInsufficientInitException
	{
		checkInit(ROLES);
		removeRole(m_current.roles, role);
		setModified(true);
	}

	public void grantSysPriv(VboySysPriv priv) throws VboInsufficientInitException
	{
		checkInit(SYS_PRIVS);
		// The same replace-by-name rule applies as for roles.
		removeSysPriv(m_current.sysPrivs, priv.name);
		m_current.sysPrivs.addElement(priv);
		setModified(true);
	}

	public void revokeSysPriv(String priv) throws VboInsufficientInitException
	{
		checkInit(SYS_PRIVS);
		removeSysPriv(m_current.sysPrivs, priv);
		setModified(true);
	}

	public void grantObjPriv(VboyObjPriv priv) throws VboInsufficientInitException
	{
		checkInit(OBJ_PRIVS);
		// Object privileges match on privilege, owner and object name but not on grantable, so
		// granting again with a different flag replaces the item.
		removeObjPriv(m_current.objPrivs, priv);
		m_current.objPrivs.addElement(priv);
		setModified(true);
	}

	public void revokeObjPriv(VboyObjPriv priv) throws VboInsufficientInitException
	{
		checkInit(OBJ_PRIVS);
		removeObjPriv(m_current.objPrivs, priv);
		setModified(true);
	}

	/** Whether the workspace manager's privileges can be granted: its grants view is readable. */
	public boolean isVerWkspcInstalled()
	{
		try
		{
			// WHERE 1 = 0 returns no rows; the query only tests that the view can be read, and any
			// exception gives false.
			executeQuery("SELECT privilege FROM dba_wm_sys_privs WHERE 1 = 0");
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	private static VboyRoleItem findRole(Vector v, String role)
	{
		for (int i = 0; i < v.size(); i++)
			if (((VboyRoleItem) v.elementAt(i)).role.equals(role))
				return (VboyRoleItem) v.elementAt(i);
		return null;
	}

	private static void removeRole(Vector v, String role)
	{
		VboyRoleItem item = findRole(v, role);
		if (item != null)
			v.removeElement(item);
	}

	private static VboySysPriv findSysPriv(Vector v, String name)
	{
		for (int i = 0; i < v.size(); i++)
			if (((VboySysPriv) v.elementAt(i)).name.equals(name))
				return (VboySysPriv) v.elementAt(i);
		return null;
	}

	private static void removeSysPriv(Vector v, String name)
	{
		VboySysPriv item = findSysPriv(v, name);
		if (item != null)
			v.removeElement(item);
	}

	private static VboyObjPriv findObjPriv(Vector v, VboyObjPriv p)
	{
		for (int i = 0; i < v.size(); i++)
		{
			VboyObjPriv o = (VboyObjPriv) v.elementAt(i);
			if (o.privilege.equals(p.privilege) && o.owner.equals(p.owner) && o.objectName.equals(p.objectName))
				return o;
		}
		return null;
	}

	private static void removeObjPriv(Vector v, VboyObjPriv p)
	{
		VboyObjPriv item = findObjPriv(v, p);
		if (item != null)
			v.removeElement(item);
	}

	/**
	 * The statements that create or alter the grantee itself, run before its grants (none here).
	 */
	protected Vector accountStatements()
	{
		return new Vector();
	}

	/**
	 * Runs (EXECUTE) or shows (SHOW_SQL) the revokes and grants between the roles and privileges
	 * read and those asked for now.
	 */
	protected void doSQL(short mode)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// The grantee name is quoted once and reused in every statement.
		String name = quoted(m_current.name);
		// The revokes are appended after the subclass's account statements, and every revoke comes
		// before any grant.
		Vector statements = accountStatements();
		for (int i = 0; i < m_original.roles.size(); i++)
		{
			VboyRoleItem r = (VboyRoleItem) m_original.roles.elementAt(i);
			VboyRoleItem now = findRole(m_current.roles, r.role);
			// A role is revoked if it is gone or its admin option changed, so a changed option
			// becomes a revoke and a regrant. For example, role R going from false to true gives
			// REVOKE R, then GRANT R WITH ADMIN OPTION.
			if (now == null || now.adminOption != r.adminOption)
				statements.addElement(subs("RoleRevoke", new String[] { quoted(r.role), name }));
		}
		for (int i = 0; i < m_original.sysPrivs.size(); i++)
		{
			VboySysPriv p = (VboySysPriv) m_original.sysPrivs.elementAt(i);
			VboySysPriv now = findSysPriv(m_current.sysPrivs, p.name);
			if (now == null || now.adminOption != p.adminOption)
				statements.addElement(subs("SysPrivRevoke", new String[] { p.name, name }));
		}
		for (int i = 0; i < m_original.objPrivs.size(); i++)
		{
			VboyObjPriv p = (VboyObjPriv) m_original.objPrivs.elementAt(i);
			VboyObjPriv now = findObjPriv(m_current.objPrivs, p);
			if (now == null || now.grantable != p.grantable)
				statements.addElement(subs("ObjPrivRevoke", new String[] { p.privilege, quoted(p.owner), quoted(p.objectName), name }));
		}
		boolean defaultsChanged = false;
		for (int i = 0; i < m_current.roles.size(); i++)
		{
			VboyRoleItem r = (VboyRoleItem) m_current.roles.elementAt(i);
			VboyRoleItem before = findRole(m_original.roles, r.role);
			if (before == null || before.adminOption != r.adminOption)
				statements.addElement(subs("RoleGrant", new String[] { quoted(r.role), name, r.adminOption ? " WITH ADMIN OPTION" : "" }));
			// This sets the flag for a new role that is not default, or for a kept role whose
			// admin option or default flag changed; unchanged roles leave the flag as it is.
			if (before == null ? !r.defaultRole : before.adminOption != r.adminOption || before.defaultRole != r.defaultRole)
				defaultsChanged = true;
		}
		for (int i = 0; i < m_current.sysPrivs.size(); i++)
		{
			VboySysPriv p = (VboySysPriv) m_current.sysPrivs.elementAt(i);
			VboySysPriv before = findSysPriv(m_original.sysPrivs, p.name);
			if (before == null || before.adminOption != p.adminOption)
				statements.addElement(subs("SysPrivGrant", new String[] { p.name, name, p.adminOption ? " WITH ADMIN OPTION" : "" }));
		}
		for (int i = 0; i < m_current.objPrivs.size(); i++)
		{
			VboyObjPriv p = (VboyObjPriv) m_current.objPrivs.elementAt(i);
			VboyObjPriv before = findObjPriv(m_original.objPrivs, p);
			if (before == null || before.grantable != p.grantable)
				statements.addElement(subs("ObjPrivGrant", new String[] { p.privilege, quoted(p.owner), quoted(p.objectName), name, p.grantable ? " WITH GRANT OPTION" : "" }));
		}
		// Only a user gets this statement. The list names every current role flagged default, in
		// double quotes, or NONE when there is none; for example, R1 and R2 give "R1", "R2".
		if (defaultsChanged && isUser())
		{
			StringBuffer list = new StringBuffer();
			for (int i = 0; i < m_current.roles.size(); i++)
			{
				VboyRoleItem r = (VboyRoleItem) m_current.roles.elementAt(i);
				if (r.defaultRole)
					list.append(list.length() > 0 ? ", " : "").append('"').append(quoted(r.role)).append('"');
			}
			statements.addElement(subs("RoleDefaultChange", new String[] { name, list.length() > 0 ? list.toString() : "NONE" }));
		}
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < statements.size(); i++)
		{
			String s = (String) statements.elementAt(i);
			// Statements run only in EXECUTE mode, but the text is built in every mode; if
			// executeDDL throws, the later statements are not run.
			if (mode == EXECUTE)
				executeDDL(s);
			text.append(s).append(";\n");
		}
		// DEFINITION mode stores the text as the definition, and any other mode stores it as the
		// SQL text.
		if (mode == DEFINITION)
			setDefinitionText(text.toString());
		else
			setSQLText(text.toString());
	}
}
