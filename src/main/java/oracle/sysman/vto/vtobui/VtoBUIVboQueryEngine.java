package oracle.sysman.vto.vtobui;

import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Query engine that runs its queries through a server object's database session.
 */
public class VtoBUIVboQueryEngine implements VtoBUIQueryEngine
{
	/**
	 * Every query and statement of this engine runs on this object's session.
	 */
	private VboDBObject m_vboObject;

	/**
	 * Creates an engine running its queries through the server object.
	 */
	public VtoBUIVboQueryEngine(VboDBObject vboObject)
	{
		m_vboObject = vboObject;
	}

	/**
	 * @inheritDoc
	 */
	public VdbStringResultSet doSQLQuery(VdbSQLItem item)
		throws VdbSQLException, VdbLostConnectionException
	{
		return new VdbStringResultSet(m_vboObject.executeQuery(item.getStatement()));
	}

	/**
	 * @inheritDoc
	 */
	public VdbStringResultSet doSQLQuery(VdbSQLItem item, VdbParamList params)
		throws VdbSQLException, VdbLostConnectionException
	{
		return new VdbStringResultSet(m_vboObject.executeQuery(item.doSubs(params)));
	}

	/**
	 * @inheritDoc
	 */
	public VdbStringResultSet doSQLQueryWithBinds(String sql, String[] binds)
		throws VdbSQLException, VdbLostConnectionException
	{
		return new VdbStringResultSet(m_vboObject.executeQueryWithBinds(sql, binds));
	}

	/**
	 * Runs the statement on the server object's session; a server object without one gives a
	 * lost connection.
	 */
	public void doSQLStatement(String sql)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			// Statements without a result set go through the session's executeDDL instead of
			// executeQuery.
			m_vboObject.getCORBASession().executeDDL(sql);
		}
		catch (SessionNotFoundException e)
		{
			VxxtTRACE.out(e);
			// Rethrown as a lost connection, so callers handle a missing session like a dropped
			// one; the trace keeps the original exception.
			throw new VdbLostConnectionException(e.getMessage(), 0, 0);
		}
	}
}
