package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosSummaryAdvisor;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vto.vtobui.VtoBUIQueryEngine;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUITable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * The summary advisor of a database, over its server object: the fact tables it can work on, its recommendations of materialized views (a run of the database's advisor,
 * which a cancel stops on the server) and their implementation.
 */
public class VtosSummaryAdvisor
	extends SummaryAdvisor
{
	/** The share (percent) of the existing materialized views' storage the advisor keeps for them. */
	private static final int _RETENTION_PCT = 50;

	private VbosSummaryAdvisor m_advisor;
	private VtoBUIQueryEngine m_queryEngine;

	/**
	 * The advisor of the server object given; its tables are read through the query engine given.
	 */
	public VtosSummaryAdvisor(VbosSummaryAdvisor advisor, VtoBUIQueryEngine queryEngine)
	{
		m_advisor = advisor;
		m_queryEngine = queryEngine;
	}

	/**
	 * The fact tables of the database (result: SMUITable[]).
	 */
	public CancelableOperation getFactTables(final SMUIDatabase database)
	{
		return new VtosCancelableOperation()
		{
			protected Object run() throws UserException
			{
				VbosSumAdvSchemaObject[] facts = m_advisor.getFactTables();
				SMUITable[] tables = new SMUITable[facts.length];
				for (int i = 0; i < facts.length; i++)
					tables[i] = new VtoBUITable(new VtoBUISchema(database, facts[i].owner, m_queryEngine), facts[i].name,
						m_queryEngine);
				return tables;
			}
		};
	}

	/**
	 * Runs the database's advisor on the fact tables given, within the storage given (bytes; 0
	 * for no limit), keeping the existing views given, and returns its recommendations
	 * (Recommendation[]). Cancelling tells the server to stop the run.
	 */
	public CancelableOperation recommendMaterializedViews(final SMUITable[] startSet, final long maxSize,
		final SMUIMaterializedView[] existingMVs, int maxJoins, boolean recurse, int characteristics,
		SMUITable[] excludeList)
	{
		return new VtosCancelableOperation()
		{
			// Stays -1 until run() has its id from the server; a cancel before then sends nothing
			// to the server.
			private int m_runId = -1;

			protected Object run() throws UserException
			{
				String[] facts = new String[startSet.length];
				for (int i = 0; i < startSet.length; i++)
					facts[i] = _name(startSet[i]);
				String[] retained = new String[(existingMVs == null) ? 0 : existingMVs.length];
				for (int i = 0; i < retained.length; i++)
					retained[i] = existingMVs[i].getSchema().getName() + "." + existingMVs[i].getName();
				int runId = m_advisor.createID();
				// Written under the same lock that cancel() reads it under.
				synchronized (this)
				{
					m_runId = runId;
				}
				// A positive maxSize goes as decimal text, for example 1048576 as "1048576"; 0 or
				// less goes as "", no limit.
				VbosSumAdvRecommend[] found = m_advisor.recommendMView(facts, (maxSize > 0) ? Long.toString(maxSize) : "",
					retained, _RETENTION_PCT, false, 0, 0, runId, new String[0], "", "");
				Recommendation[] recommendations = new Recommendation[found.length];
				for (int i = 0; i < found.length; i++)
					recommendations[i] = _recommendation(startSet[0].getSchema().getDatabase(), found[i]);
				return recommendations;
			}

			public void cancel()
			{
				// The local cancel comes first, so isCanceled() holds even when there is no server
				// run to stop.
				super.cancel();
				int runId;
				synchronized (this)
				{
					runId = m_runId;
				}
				if (runId < 0)
					return;
				try
				{
					m_advisor.cancelOperation(runId);
				}
				catch (UserException e)
				{
					// A failed server cancel is only traced; the local cancel has already
					// happened.
					VxxtTRACE.out(e);
				}
			}
		};
	}

	/**
	 * Runs the SQL that creates or drops the view of each recommendation (the ones to keep need
	 * none), stopping at the first failure.
	 */
	public CancelableOperation implementRecommendations(final Recommendation[] recommendations)
	{
		return new VtosCancelableOperation()
		{
			protected Object run() throws UserException
			{
				// Cancelling is checked between statements. Statements already run stay done.
				for (int i = 0; i < recommendations.length && !isCanceled(); i++)
				{
					String sql = getImplementationSQL(recommendations[i]);
					// A null SQL means nothing to run, as for a view to keep.
					if (sql != null)
						m_advisor.executeDDL(_statement(sql));
				}
				return null;
			}
		};
	}

	/**
	 * Refreshes the views given, one after the other.
	 */
	public CancelableOperation refreshMaterializedViews(final SMUIMaterializedView[] mviews)
	{
		return new VtosCancelableOperation()
		{
			protected Object run() throws UserException
			{
				for (int i = 0; i < mviews.length && !isCanceled(); i++)
					m_advisor.executeDDL(getRefreshSQL(mviews[i]));
				return null;
			}
		};
	}

	/** A recommendation of the advisor's row: its view with the query the advisor made. */
	private Recommendation _recommendation(SMUIDatabase database, VbosSumAdvRecommend found)
	{
		DynamicSMUIMaterializedView mv = new DynamicSMUIMaterializedView(
			new VtoBUISchema(database, found.mviewOwner, m_queryEngine), found.mviewName);
		String query = found.queryText;
		// Without query text the query is built from its parts. groupByCol "a", measure "SUM(b)",
		// from "t", no where gives "SELECT a, SUM(b) FROM t GROUP BY a". With no group-by column
		// it gives "SELECT SUM(b) FROM t".
		if (query == null || query.length() == 0)
		{
			query = "SELECT " + found.groupByCol + ((found.measure.length() > 0)
				? ((found.groupByCol.length() > 0) ? ", " : "") + found.measure : "") +
				" FROM " + found.fromClause +
				((found.whereClause.length() > 0) ? " WHERE " + found.whereClause : "") +
				((found.groupByCol.length() > 0) ? " GROUP BY " + found.groupByCol : "");
		}
		mv.setSubquery(query);
		// An empty tablespace leaves the view's default.
		if (found.tablespace.length() > 0)
			mv.setTablespaceName(found.tablespace);
		mv.setIndexNameList(found.indexNameList);
		mv.setIndexColNameList(found.indexColNameList);
		mv.setRefreshMethod(found.refreshMethod);
		return new Recommendation(mv, found.action, found.rank, found.storageBytes, found.pctPerfGain);
	}

	/** OWNER.TABLE of a table. */
	private static String _name(SMUITable table)
	{
		return table.getSchema().getName() + "." + table.getName();
	}

	/** The statement of a script line: without its closing semicolon. */
	private static String _statement(String sql)
	{
		String statement = sql.trim();
		// Only one closing semicolon is removed: "DROP MATERIALIZED VIEW v;" becomes "DROP
		// MATERIALIZED VIEW v".
		return statement.endsWith(";") ? statement.substring(0, statement.length() - 1) : statement;
	}
}
