/*
 * Reads from the repository the distinct ids of the events registered on a node's targets,
 * matching the node name without regard to case. getAgentIds borrows an auto-commit session from
 * the shared VdgDbConnection and hands it back once the query ends. Each failure surfaces as
 * VniAgentException 4033.
 */
package oracle.sysman.vdg.vdgStore;

import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vni.VniAgentException;

/**
 * The events the gateway has registered on the targets of nodes (smp_vde_event_target_details).
 */
public class VdgEventStore
{
	/**
	 * lower() on both sides lets "HOST1" and "host1" select the same rows, and distinct keeps one
	 * id for an event registered on several targets of the node.
	 */
	private static final String GET_AGENT_IDS_QUERY = "select distinct event_id from smp_vde_event_target_details"
		+ " where (lower(node_name) = lower(?)) order by event_id";

	/**
	 * The store holds no state, so this one instance, made when the class loads, serves every
	 * caller.
	 */
	private static VdgEventStore singleton_ = new VdgEventStore();

	public static VdgEventStore instance()
	{
		return singleton_;
	}

	/** The ids of the events registered on the node's targets, ascending. */
	public int[] getAgentIds(String nodeName) throws VniAgentException
	{
		VdbAutoCommitSession session = VdgDbConnection.instance().getRepositoryAutoSession();
		// A null session has already been logged by VdgDbConnection; the query is never attempted.
		if (session == null)
			throw new VniAgentException(4033, "COULDNOT OBTAIN REPOSITORY SESSION!!");
		Vector ids = new Vector();
		try
		{
			VdbStatement s = session.createStatement(GET_AGENT_IDS_QUERY);
			try
			{
				s.bindParameter(nodeName);
				VdbResultSet r = s.executeQuery();
				while (r.next())
					ids.addElement(Integer.valueOf(r.getInt(1)));
			}
			finally
			{
				// The statement is closed whether or not reading the rows fails, and before the
				// session goes back.
				s.close();
			}
		}
		catch (VdbSQLException e)
		{
			VdgDebug.error("VdgEventStore::getAgentIds() : " + e.reason);
			throw new VniAgentException(4033, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			// A lost connection gets the same code as an SQL failure but writes no debug line.
			throw new VniAgentException(4033, e.reason);
		}
		finally
		{
			// This runs on success and after either exception, so the session always returns to
			// the pool.
			VdgDbConnection.instance().releaseSession(session);
		}
		// The boxed ids are copied in query order, so ascending; no rows give an empty array, not
		// null.
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = ((Integer) ids.elementAt(i)).intValue();
		return result;
	}
}
