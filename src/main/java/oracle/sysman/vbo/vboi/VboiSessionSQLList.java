package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements that read a session and disconnect it. Values are bound.
 */
public class VboiSessionSQLList extends VdbSQLList
{
	/**
	 * Kept fixed so that serialized lists stay readable after recompiling.
	 */
	static final long serialVersionUID = -4870129376151102274L;

	/**
	 * The one shared instance; the constructor is private.
	 */
	final static VboiSessionSQLList sqlList = new VboiSessionSQLList();

	/**
	 * SessionSQL takes the sql_address and sql_hash_value that SessionGeneral returns, and ORDER
	 * BY piece returns the text fragments in sequence.
	 */
	private VboiSessionSQLList()
	{
		// param is the session id
		addSQLItem("SessionGeneral",
			"SELECT serial#, status, username, schemaname, osuser, terminal, machine, program, TO_CHAR(logon_time), "
			+ "type, last_call_et, saddr, sql_address, sql_hash_value, command, resource_consumer_group "
			+ "FROM v$session WHERE sid = ?");
		// params are the address and hash value of the session's statement
		addSQLItem("SessionSQL", "SELECT sql_text FROM v$sqltext WHERE address = ? AND hash_value = ? ORDER BY piece");
	}
}
