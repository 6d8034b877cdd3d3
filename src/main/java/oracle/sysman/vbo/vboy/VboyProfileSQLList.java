package oracle.sysman.vbo.vboy;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements of a profile: the query takes the profile's name as a bind, the statements
 * that create, alter and drop it the quoted name and the LIMIT clauses.
 */
public class VboyProfileSQLList extends VdbSQLList
{
	static final long serialVersionUID = -3370580145269925411L;

	/**
	 * The one shared instance; the private constructor allows no other.
	 */
	final static VboyProfileSQLList sqlList = new VboyProfileSQLList();

	private VboyProfileSQLList()
	{
		// resource name, limit (a number, UNLIMITED or DEFAULT)
		addSQLItem("ProfileLimits", "SELECT resource_name, limit FROM sys.dba_profiles WHERE profile = ? ORDER BY resource_name");
		// The first %s sits inside double quotes, the reason names with a double quote are
		// refused; the second takes the clauses, whose leading spaces separate them from LIMIT.
		addSQLItem("CreateProfile", "CREATE PROFILE \"%s\" LIMIT%s");
		addSQLItem("AlterProfile", "ALTER PROFILE \"%s\" LIMIT%s");
		addSQLItem("DropProfile", "DROP PROFILE \"%s\"");
	}
}
