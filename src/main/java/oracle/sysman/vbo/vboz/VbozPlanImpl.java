/*
 * Holds a plan's fields in memory and writes them to the repository through VbozRepository's
 * shared statements over one auto-commit session. initCreating must come first, because it keeps
 * the session and makes the tables when the repository lacks them. The setters then fill the
 * fields, addToDataSource draws an id and inserts the row, and removeFromDataSource deletes the
 * dependent rows before the plan row.
 */
package oracle.sysman.vbo.vboz;

import java.util.Locale;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A plan in the repository: its name, description, source database and the user working on it.
 * Removing it removes its destinations, their lines and its directives.
 */
public class VbozPlanImpl
{
	private Locale m_locale;
	private VdbAutoCommitSession m_session;
	/**
	 * -1 marks a plan that is not stored; addToDataSource sets a real id and removeFromDataSource
	 * puts -1 back.
	 */
	private int m_planId = -1;
	private String m_name;
	private String m_description;
	private String m_sourceDb;
	private String m_cmUser;

	/** Starts a new plan in the repository that the session reaches. */
	public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException
	{
		m_locale = locale;
		m_session = session;
		try
		{
			// ensureTables is synchronized and first probes smp_vboz_plan, so once the tables
			// exist a later plan only pays for that probe.
			VbozRepository.ensureTables(session);
		}
		catch (VdbSQLException e)
		{
			// SQL failures keep the database error code; a lost connection has no code, so 0 is
			// passed.
			throw new VboInitFailureException(e.errorCode, e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, e.reason, new String[0]);
		}
	}

	public void setName(String name)
	{
		m_name = name;
	}

	public void setDescription(String someText)
	{
		m_description = someText;
	}

	public void setSourceDb(String aSourceDb)
	{
		m_sourceDb = aSourceDb;
	}

	public void setCurrentActiveCMUserName(String aUserName)
	{
		m_cmUser = aUserName;
	}

	/** Stores the plan under a new id. */
	public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
	{
		// Without initCreating there is no session to write through, so the call is refused before
		// any id is drawn.
		if (m_session == null)
			throw new VboInsufficientInitException(1);
		try
		{
			// Plans, destinations and directives all draw their ids from the one sequence
			// smp_vboz_id_seq.
			m_planId = VbozRepository.nextId(m_session);
			// create_date is set by the database clock through SYSDATE, not from a field, so the
			// five bound values fill only the first five columns.
			VbozRepository.update(m_session, "INSERT INTO smp_vboz_plan (plan_id, name, description, source_db, cm_user,"
				+ " create_date) VALUES (?, ?, ?, ?, ?, SYSDATE)",
				new Object[] { Integer.valueOf(m_planId), m_name, m_description, m_sourceDb, m_cmUser });
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.errorCode, e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
	}

	public int getPlanId() throws VboInsufficientInitException
	{
		// Refuses until the plan is stored, since -1 is only a marker and names no row.
		if (m_planId < 0)
			throw new VboInsufficientInitException(1);
		return m_planId;
	}

	/** Removes the plan with its directives, destinations and their lines. */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		// A plan never stored, or already removed, has nothing to delete, so this returns without
		// touching the repository.
		if (m_session == null || m_planId < 0)
			return;
		VxxtTRACE.out("VbozPlanImpl.removeFromDataSource: plan " + m_planId);
		// One bound value serves all four deletes, since each has a single placeholder for
		// plan_id.
		Object[] plan = new Object[] { Integer.valueOf(m_planId) };
		try
		{
			// Lines go first because this subquery finds them through the plan's destinations, and
			// would find none once those rows are deleted.
			VbozRepository.update(m_session, "DELETE FROM smp_vboz_line WHERE dest_id IN"
				+ " (SELECT dest_id FROM smp_vboz_destination WHERE plan_id = ?)", plan);
			VbozRepository.update(m_session, "DELETE FROM smp_vboz_destination WHERE plan_id = ?", plan);
			VbozRepository.update(m_session, "DELETE FROM smp_vboz_directive WHERE plan_id = ?", plan);
			// The plan row goes last, after every row that refers to its id.
			VbozRepository.update(m_session, "DELETE FROM smp_vboz_plan WHERE plan_id = ?", plan);
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.errorCode, e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		// Reset only after all four deletes succeed; on a failure the id stays, so a second call
		// can delete whatever rows are left.
		m_planId = -1;
	}
}
