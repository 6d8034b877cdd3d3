package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * Runs the queries of the summary-management model's database objects against one database.
 */
public interface VtoBUIQueryEngine
{
	/**
	 * Runs the item's query as written and returns its rows.
	 */
	public VdbStringResultSet doSQLQuery(VdbSQLItem item)
		throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Runs the item's query with its %s places filled, in order, from the list and returns its rows.
	 */
	public VdbStringResultSet doSQLQuery(VdbSQLItem item, VdbParamList params)
		throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Runs the query with its ? places bound, in order, to the values and returns its rows.
	 */
	public VdbStringResultSet doSQLQueryWithBinds(String sql, String[] binds)
		throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Runs a statement that returns no rows (DDL, ANALYZE, a PL/SQL block).
	 */
	public void doSQLStatement(String sql)
		throws VdbSQLException, VdbLostConnectionException;
}
