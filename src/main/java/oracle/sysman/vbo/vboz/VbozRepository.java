package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * The repository tables of plans, destinations, directives and a destination's lines, and the
 * statements that the plan objects share. The tables are made in the repository when the first plan
 * is made there.
 */
class VbozRepository
{
	/**
	 * ensureTables runs these in this order. The one sequence gives ids to plans, destinations and
	 * directives alike, so their ids never collide.
	 */
	private static final String[] TABLES = {
		"CREATE TABLE smp_vboz_plan (plan_id NUMBER PRIMARY KEY, name VARCHAR2(128), description VARCHAR2(512),"
			+ " source_db VARCHAR2(128), cm_user VARCHAR2(64), create_date DATE)",
		"CREATE TABLE smp_vboz_destination (dest_id NUMBER PRIMARY KEY, plan_id NUMBER, name VARCHAR2(256),"
			+ " target_user VARCHAR2(64), target_service VARCHAR2(512), translator VARCHAR2(256),"
			+ " use_scratch NUMBER(1), scratch_ts VARCHAR2(30), state NUMBER)",
		"CREATE TABLE smp_vboz_directive (directive_id NUMBER PRIMARY KEY, plan_id NUMBER, db_obj_type_id NUMBER,"
			+ " db_obj_name VARCHAR2(128), diffs BLOB)",
		"CREATE TABLE smp_vboz_line (dest_id NUMBER, log_id NUMBER, line_number NUMBER, text VARCHAR2(4000))",
		"CREATE SEQUENCE smp_vboz_id_seq"
	};

	private VbozRepository()
	{
	}

	/** Makes the tables unless the repository has them. */
	static synchronized void ensureTables(VdbAutoCommitSession session) throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			// The probe returns no rows; it fails only when the plan table is missing, and that is
			// taken to mean none of the tables exist.
			session.executeQuery("SELECT plan_id FROM smp_vboz_plan WHERE 1 = 0");
			return;
		}
		catch (VdbSQLException e)
		{
		}
		// If any other table or the sequence already exists, its CREATE fails and the call throws.
		for (int i = 0; i < TABLES.length; i++)
			session.executeDDL(TABLES[i]);
	}

	/** A new id for a plan, destination or directive. */
	static int nextId(VdbAutoCommitSession session) throws VdbSQLException, VdbLostConnectionException
	{
		return session.executeSingletonIntQuery("SELECT smp_vboz_id_seq.NEXTVAL FROM dual");
	}

	/** Runs a statement with its values bound in order (String, Integer, Short, Boolean or byte[]). */
	static int update(VdbAutoCommitSession session, String sql, Object[] values)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement s = session.createStatement(sql);
		try
		{
			bind(s, values);
			return session.executeDML(s);
		}
		finally
		{
			s.close();
		}
	}

	/** The first row of a query with its values bound, as strings; null when there is none. */
	static String[] queryRow(VdbAutoCommitSession session, String sql, Object[] values, int columns)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement s = session.createStatement(sql);
		try
		{
			bind(s, values);
			VdbResultSet r = s.executeQuery();
			if (!r.next())
				return null;
			String[] row = new String[columns];
			for (int i = 0; i < columns; i++)
				row[i] = r.getString(i + 1);
			return row;
		}
		finally
		{
			s.close();
		}
	}

	private static void bind(VdbStatement s, Object[] values)
	{
		for (int i = 0; i < values.length; i++)
		{
			Object v = values[i];
			// Integer and Short both bind as int, and Boolean binds as 1 or 0 to fit NUMBER(1). A
			// null value takes the String branch.
			if (v instanceof Number)
				s.bindParameter(((Number) v).intValue());
			else if (v instanceof Boolean)
				s.bindParameter(((Boolean) v).booleanValue() ? 1 : 0);
			else if (v instanceof byte[])
				s.bindParameter((byte[]) v);
			else
				s.bindParameter((String) v);
		}
	}
}
