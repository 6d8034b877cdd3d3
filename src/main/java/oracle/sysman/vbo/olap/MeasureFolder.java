package oracle.sysman.vbo.olap;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Server object of a measure folder of the OLAP catalog, on the session given: its description
 * and its measures (OWNER.CUBE.MEASURE), read from the catalog; written and dropped with the
 * catalog's measure folder procedures.
 */
public class MeasureFolder
{
	private VdbIDLSession m_session;
	private String m_name;
	private String m_description = "";
	private String[] m_measures = new String[0];

	/**
	 * The measure folder of the name given.
	 */
	public MeasureFolder(VdbIDLSession session, String name)
	{
		m_session = session;
		m_name = name;
	}

	/**
	 * Reads the folder's description and measures.
	 */
	public void read() throws VdbSQLException, VdbLostConnectionException
	{
		String[] name = new String[] { m_name };
		// The folder name is bound, not spliced into the text. Both queries below share this one
		// bind array.
		String[][] rows = m_session.executeQueryWithBinds("SELECT description FROM sys.all_olap_measure_folders WHERE measure_folder_name = ?", name);
		// Only the first row is used. No row or a null description gives "".
		m_description = (rows == null || rows.length == 0 || rows[0][0] == null) ? "" : rows[0][0];
		// Each measure arrives as one string OWNER.CUBE.MEASURE, sorted, in the same form that
		// create() takes.
		m_measures = column(m_session.executeQueryWithBinds("SELECT cube_owner || '.' || cube_name || '.' || measure_name "
			+ "FROM sys.all_olap_measure_folder_contents WHERE measure_folder_name = ? ORDER BY 1", name));
	}

	/** The folder's description. */
	public String getDescription()
	{
		return m_description;
	}

	/** The folder's measures, as OWNER.CUBE.MEASURE. */
	public String[] getMeasures()
	{
		return m_measures;
	}

	/**
	 * The measures of all the catalog's cubes, as OWNER.CUBE.MEASURE.
	 */
	public static String[] getCubeMeasures(VdbIDLSession session) throws VdbSQLException, VdbLostConnectionException
	{
		// This reads dba_olap_cube_measures, unlike read(), which uses the all_ views. The result
		// is in the same OWNER.CUBE.MEASURE form.
		return column(session.executeQuery("SELECT owner || '.' || cube_name || '.' || measure_name FROM dba_olap_cube_measures ORDER BY 1"));
	}

	/**
	 * Writes the folder, with the description given, and puts the measures given
	 * (OWNER.CUBE.MEASURE) in it.
	 */
	public void create(String description, String[] measures) throws VdbSQLException, VdbLostConnectionException
	{
		m_session.executeDMLWithBinds("begin cwm_olap_measure_folder.create_measure_folder(?, ?); end;", new String[] { m_name, description });
		for (int i = 0; i < measures.length; i++)
		{
			// The split is on the first and last dot: "A.B.C" gives owner A, cube B and measure C,
			// and "A.B.C.D" gives cube "B.C". With no dot or just one dot, the substrings below
			// throw StringIndexOutOfBoundsException.
			int first = measures[i].indexOf('.');
			int last = measures[i].lastIndexOf('.');
			m_session.executeDMLWithBinds("begin cwm_olap_measure_folder.add_measure_to_measure_folder(?, ?, ?, ?); end;",
				new String[] { m_name, measures[i].substring(0, first), measures[i].substring(first + 1, last), measures[i].substring(last + 1) });
		}
	}

	/**
	 * Drops the folder from the catalog (its measures stay in their cubes).
	 */
	public void drop() throws VdbSQLException, VdbLostConnectionException
	{
		m_session.executeDMLWithBinds("begin cwm_olap_measure_folder.drop_measure_folder(?); end;", new String[] { m_name });
	}

	private static String[] column(String[][] rows)
	{
		// Null rows give an empty array. Each value is the first column of its row.
		String[] values = new String[(rows == null) ? 0 : rows.length];
		for (int i = 0; i < values.length; i++)
			values[i] = rows[i][0];
		return values;
	}
}
