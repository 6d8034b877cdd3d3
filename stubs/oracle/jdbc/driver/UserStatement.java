/*
 * Part of the database stand-in (OracleDriver): the target database's CREATE USER ... IDENTIFIED BY
 * and ALTER USER with a password, tablespaces or a profile, which H2 can't run as written. The
 * user is made or given its password as an H2 user, and its tablespaces and profile are written
 * into the dictionary's dba_users row. Other forms (DEFAULT ROLE, ACCOUNT LOCK, QUOTA ...) stay as written and fail.
 * CREATE ROLE and ALTER ROLE with their authentication (NOT IDENTIFIED, IDENTIFIED BY, IDENTIFIED
 * EXTERNALLY) make the H2 role and write the password_required column of its sys.dba_roles row.
 * GRANT and REVOKE of system privileges (unquoted privilege names, no ON) to a quoted grantee,
 * which H2 has none of, write and delete the grantee's sys.dba_sys_privs rows; of a quoted role,
 * the H2 grant (without its admin option) and the grantee's sys.dba_role_privs row. A created
 * user's row is OPEN and has its creation date.
 * CREATE PROFILE and ALTER PROFILE with their LIMIT clauses write the profile's sys.dba_profiles
 * rows (one per resource and limit given), DROP PROFILE deletes them.
 */
package oracle.jdbc.driver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A user created or altered, as statements on H2's users and the dictionary's dba_users.
 */
class UserStatement
{
	private static final Pattern USER = Pattern.compile("\\s*(CREATE|ALTER)\\s+USER\\s+\"([^\"]+)\"((?:\\s+IDENTIFIED\\s+BY\\s+\"[^\"]*\""
		+ "|\\s+(?:DEFAULT|TEMPORARY)\\s+TABLESPACE\\s+\"[^\"]+\"|\\s+PROFILE\\s+\"[^\"]+\")*)\\s*", Pattern.CASE_INSENSITIVE);
	private static final Pattern ROLE = Pattern.compile("\\s*(CREATE|ALTER)\\s+ROLE\\s+\"([^\"]+)\"\\s+(NOT\\s+IDENTIFIED|IDENTIFIED\\s+BY\\s+\"[^\"]*\"|IDENTIFIED\\s+EXTERNALLY)\\s*",
		Pattern.CASE_INSENSITIVE);
	private static final Pattern SYS_PRIV = Pattern.compile("\\s*(GRANT|REVOKE)\\s+([A-Z][A-Z ,]*[A-Z])\\s+(?:TO|FROM)\\s+\"([^\"]+)\"(\\s+WITH\\s+ADMIN\\s+OPTION)?\\s*",
		Pattern.CASE_INSENSITIVE);
	private static final Pattern ROLE_GRANT = Pattern.compile("\\s*(GRANT|REVOKE)\\s+\"([^\"]+)\"\\s+(TO|FROM)\\s+\"([^\"]+)\"(\\s+WITH\\s+ADMIN\\s+OPTION)?\\s*",
		Pattern.CASE_INSENSITIVE);
	private static final Pattern PROFILE = Pattern.compile("\\s*(CREATE|ALTER|DROP)\\s+PROFILE\\s+\"([^\"]+)\"((?:\\s+LIMIT(?:\\s+[A-Z_]+\\s+[^\\s\"']+)+)?)\\s*",
		Pattern.CASE_INSENSITIVE);
	private static final Pattern CLAUSE = Pattern.compile("(IDENTIFIED\\s+BY|DEFAULT\\s+TABLESPACE|TEMPORARY\\s+TABLESPACE|PROFILE)\\s+\"([^\"]*)\"",
		Pattern.CASE_INSENSITIVE);

	private UserStatement()
	{
	}

	private static String literal(String value)
	{
		return "'" + value.replace("'", "''") + "'";
	}

	/**
	 * The statements that stand for the user's creation or change, or the statement unchanged.
	 */
	static String rewrite(String sql)
	{
		Matcher m;
		if (sql != null && (m = ROLE.matcher(sql)).matches())
			return role(m.group(1).equalsIgnoreCase("CREATE"), m.group(2), m.group(3).toUpperCase());
		if (sql != null && (m = PROFILE.matcher(sql)).matches() && m.group(1).equalsIgnoreCase("DROP") == (m.group(3).trim().length() == 0))
			return profile(m.group(1).toUpperCase(), m.group(2), m.group(3).trim().split("\\s+"));
		if (sql != null && (m = SYS_PRIV.matcher(sql)).matches() && !m.group(2).toUpperCase().matches(".*\\bON\\b.*"))
			return sysPrivileges(m.group(1).equalsIgnoreCase("GRANT"), m.group(2).split("\\s*,\\s*"), m.group(3), m.group(4) != null);
		if (sql != null && (m = ROLE_GRANT.matcher(sql)).matches())
			return m.group(1).toUpperCase() + " \"" + m.group(2) + "\" " + m.group(3).toUpperCase() + " \"" + m.group(4) + "\"; "
				+ (m.group(1).equalsIgnoreCase("GRANT") ? "INSERT INTO sys.dba_role_privs (grantee, granted_role, admin_option, default_role) VALUES ("
				+ literal(m.group(4)) + ", " + literal(m.group(2)) + (m.group(5) != null ? ", 'YES', 'YES')" : ", 'NO', 'YES')")
				: "DELETE FROM sys.dba_role_privs WHERE grantee = " + literal(m.group(4)) + " AND granted_role = " + literal(m.group(2)));
		if (sql == null || !(m = USER.matcher(sql)).matches())
			return sql;
		boolean create = m.group(1).equalsIgnoreCase("CREATE");
		String user = m.group(2);
		String password = null;
		String[] settings = new String[3];
		Matcher c = CLAUSE.matcher(m.group(3));
		while (c.find())
		{
			String clause = c.group(1).toUpperCase();
			if (clause.startsWith("IDENTIFIED"))
				password = c.group(2);
			else if (clause.startsWith("DEFAULT"))
				settings[0] = c.group(2);
			else if (clause.startsWith("TEMPORARY"))
				settings[1] = c.group(2);
			else
				settings[2] = c.group(2);
		}
		if (create && password == null)
			return sql;
		String quoted = "\"" + user + "\"";
		if (create)
			return "CREATE USER " + quoted + " PASSWORD " + literal(password) + "; INSERT INTO dba_users (username, default_tablespace, "
				+ "temporary_tablespace, profile, account_status, created) VALUES (" + literal(user) + ", " + (settings[0] == null ? "NULL" : literal(settings[0])) + ", "
				+ (settings[1] == null ? "NULL" : literal(settings[1])) + ", " + (settings[2] == null ? "NULL" : literal(settings[2])) + ", 'OPEN', SYSDATE)";
		StringBuffer out = new StringBuffer();
		if (password != null)
			out.append("ALTER USER ").append(quoted).append(" SET PASSWORD ").append(literal(password)).append("; ");
		String[] columns = { "default_tablespace", "temporary_tablespace", "profile" };
		StringBuffer set = new StringBuffer();
		for (int i = 0; i < columns.length; i++)
			if (settings[i] != null)
				set.append(set.length() > 0 ? ", " : "").append(columns[i]).append(" = ").append(literal(settings[i]));
		if (set.length() > 0)
			out.append("UPDATE dba_users SET ").append(set).append(" WHERE username = ").append(literal(user));
		return (out.length() == 0) ? "UPDATE dba_users SET username = username WHERE username = " + literal(user) : out.toString();
	}

	/**
	 * The role made (as an H2 role with its dictionary row) or its authentication written.
	 */
	private static String role(boolean create, String role, String clause)
	{
		String required = clause.startsWith("NOT") ? "NO" : clause.endsWith("EXTERNALLY") ? "EXTERNAL" : "YES";
		if (create)
			return "CREATE ROLE \"" + role + "\"; INSERT INTO sys.dba_roles (role, password_required) VALUES (" + literal(role) + ", '"
				+ required + "')";
		return "UPDATE sys.dba_roles SET password_required = '" + required + "' WHERE role = " + literal(role);
	}

	/**
	 * The profile's rows written (a resource and its limit after LIMIT) or deleted.
	 */
	private static String profile(String verb, String profile, String[] limits)
	{
		if (verb.equals("DROP"))
			return "DELETE FROM sys.dba_profiles WHERE profile = " + literal(profile);
		StringBuffer out = new StringBuffer();
		for (int i = 1; i + 1 < limits.length; i += 2)
		{
			String resource = literal(limits[i].toUpperCase());
			String limit = literal(limits[i + 1].toUpperCase());
			out.append(i > 1 ? "; " : "");
			if (verb.equals("CREATE"))
				out.append("INSERT INTO sys.dba_profiles (profile, resource_name, limit) VALUES (").append(literal(profile)).append(", ")
					.append(resource).append(", ").append(limit).append(")");
			else
				out.append("UPDATE sys.dba_profiles SET limit = ").append(limit).append(" WHERE profile = ").append(literal(profile))
					.append(" AND resource_name = ").append(resource);
		}
		return out.toString();
	}

	/**
	 * The grantee's rows of the system privileges granted (with their admin option) or revoked.
	 */
	private static String sysPrivileges(boolean grant, String[] privileges, String grantee, boolean admin)
	{
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < privileges.length; i++)
		{
			String privilege = privileges[i].trim().replaceAll("\\s+", " ").toUpperCase();
			out.append(i > 0 ? "; " : "");
			if (grant)
				out.append("INSERT INTO sys.dba_sys_privs (grantee, privilege, admin_option) VALUES (").append(literal(grantee)).append(", ")
					.append(literal(privilege)).append(admin ? ", 'YES')" : ", 'NO')");
			else
				out.append("DELETE FROM sys.dba_sys_privs WHERE grantee = ").append(literal(grantee)).append(" AND privilege = ")
					.append(literal(privilege));
		}
		return out.toString();
	}
}
