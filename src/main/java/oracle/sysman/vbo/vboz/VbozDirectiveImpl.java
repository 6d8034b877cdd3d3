package oracle.sysman.vbo.vboz;

import java.util.Locale;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * A directive of a plan: the changes (a serialized difference collection) to make to one database
 * object of the plan, named by its object type and name.
 */
public class VbozDirectiveImpl
{
	private Locale m_locale;
	private VdbAutoCommitSession m_session;
	private int m_directiveId = -1;
	private int m_planId = -1;
	private int m_dbObjTypeId;
	private String m_dbObjName;
	private byte[] m_diffs;

	/** Starts a new directive in the repository that the session reaches. */
	public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException
	{
		m_locale = locale;
		m_session = session;
		// Resetting the id lets initExisting start from a new directive when no row is found.
		m_directiveId = -1;
	}

	/**
	 * Reads the directive stored under the id given as name (the number is not used). A directive
	 * that isn't stored stays a new one, which updateDataSource stores.
	 */
	public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int id)
		throws VboInitFailureException
	{
		initCreating(locale, session);
		try
		{
			VdbStatement s = session.createStatement("SELECT directive_id, plan_id, db_obj_type_id, db_obj_name, diffs"
				+ " FROM smp_vboz_directive WHERE directive_id = ?");
			try
			{
				// name must hold a decimal id; surrounding blanks are trimmed, and a non-number
				// fails as VboInitFailureException.
				s.bindParameter(Integer.parseInt(name.trim()));
				VdbResultSet r = s.executeQuery();
				// At most one row, since directive_id is the primary key.
				if (r.next())
				{
					m_directiveId = r.getInt(1);
					m_planId = r.getInt(2);
					m_dbObjTypeId = r.getInt(3);
					m_dbObjName = r.getString(4);
					m_diffs = r.getBytes(5);
				}
			}
			finally
			{
				s.close();
			}
		}
		catch (NumberFormatException e)
		{
			throw new VboInitFailureException(0, "no directive " + name, new String[] { name });
		}
		catch (VdbSQLException e)
		{
			throw new VboInitFailureException(e.errorCode, e.reason, new String[] { name });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, e.reason, new String[] { name });
		}
	}

	public void setPlanId(int thePlanId)
	{
		m_planId = thePlanId;
	}

	public void setDbObjTypeId(int aTypeId)
	{
		m_dbObjTypeId = aTypeId;
	}

	public void setDbObjName(String aName)
	{
		m_dbObjName = aName;
	}

	/** The changes, as VbzuDiffCollection.toByteArray writes them. */
	public void setDiffCollection(byte[] diffs)
	{
		m_diffs = diffs;
	}

	/** Stores the directive under a new id. */
	public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
	{
		if (m_session == null)
			throw new VboInsufficientInitException(1);
		try
		{
			// Each call draws a new id, so calling it twice stores two rows.
			m_directiveId = VbozRepository.nextId(m_session);
			VbozRepository.update(m_session, "INSERT INTO smp_vboz_directive (directive_id, plan_id, db_obj_type_id,"
				+ " db_obj_name, diffs) VALUES (?, ?, ?, ?, ?)", new Object[] { Integer.valueOf(m_directiveId),
				Integer.valueOf(m_planId), Integer.valueOf(m_dbObjTypeId), m_dbObjName, m_diffs });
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

	/**
	 * Writes the directive back (stores it when it isn't stored yet); with validate, a directive
	 * without plan or object name is refused first.
	 */
	public void updateDataSource(boolean validate)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		// Validation comes before the insert-or-update choice, so a new directive is checked as
		// well.
		if (validate && (m_planId < 0 || m_dbObjName == null || m_dbObjName.length() == 0))
			throw new VboValidateException(0, "A directive needs a plan and an object name", new String[0]);
		if (m_directiveId < 0)
		{
			// Without initCreating's session this throws VboInsufficientInitException.
			addToDataSource();
			return;
		}
		try
		{
			// Overwrites every column, diffs included, with the values held in memory.
			VbozRepository.update(m_session, "UPDATE smp_vboz_directive SET plan_id = ?, db_obj_type_id = ?,"
				+ " db_obj_name = ?, diffs = ? WHERE directive_id = ?", new Object[] { Integer.valueOf(m_planId),
				Integer.valueOf(m_dbObjTypeId), m_dbObjName, m_diffs, Integer.valueOf(m_directiveId) });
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
}
