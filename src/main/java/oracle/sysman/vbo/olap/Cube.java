package oracle.sysman.vbo.olap;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

/**
 * Server object of a cube of the OLAP catalog, on the session given: its general information
 * (fact table, validity, description), its dimensions and its measures, read through
 * CubeSQLList; the cube is dropped with the catalog's drop procedure. A new cube is written with
 * the catalog's procedures: the cube, its dimensions, its fact table and, for each measure, the
 * measure and the fact table column that holds it.
 */
public class Cube
{
	private VdbIDLSession m_session;
	private String m_owner;
	private String m_name;
	private String m_factOwner = "";
	private String m_factTable = "";
	private boolean m_valid = true;
	private String m_description = "";
	private String[][] m_dimensions = new String[0][];
	private String[][] m_measures = new String[0][];

	/**
	 * The cube of the owner and name given.
	 */
	public Cube(VdbIDLSession session, String owner, String name)
	{
		m_session = session;
		m_owner = owner;
		m_name = name;
	}

	/**
	 * Reads the cube's general information, dimensions and measures (the measures through their
	 * fact table columns when the cube has a fact table).
	 */
	public void read() throws VdbSQLException, VdbLostConnectionException
	{
		// Columns of the first row: 1 is the fact owner, 2 the fact table, 3 the validity flag and
		// 4 the description. With no row, the defaults stay: no fact table, valid, empty
		// description.
		String[][] rows = query("getCubeGenInfo");
		if (rows.length > 0)
		{
			m_factOwner = text(rows[0][1]);
			m_factTable = text(rows[0][2]);
			// Only "Y" marks the cube invalid. Any other value, null included, leaves it valid.
			m_valid = !"Y".equals(rows[0][3]);
			m_description = text(rows[0][4]);
		}
		m_dimensions = query("getCubeDimInfo");
		// This must run after the general information, because the fact table read above picks the
		// query.
		m_measures = query(m_factTable.equals("") ? "getCubeMeasureInfoNoMap" : "getCubeMeasureInfo");
	}

	/** The cube's owner. */
	public String getOwner()
	{
		return m_owner;
	}

	/** The cube's name. */
	public String getName()
	{
		return m_name;
	}

	/** The cube's fact table as OWNER.TABLE, or "" when it has none. */
	public String getFactTable()
	{
		// For example, owner SCOTT and table SALES give "SCOTT.SALES".
		return m_factTable.equals("") ? "" : m_factOwner + "." + m_factTable;
	}

	/** Whether the catalog holds the cube valid. */
	public boolean isValid()
	{
		return m_valid;
	}

	/** The cube's description. */
	public String getDescription()
	{
		return m_description;
	}

	/**
	 * The cube's dimensions, by alias: the rows of getCubeDimInfo (dimension name, alias, default
	 * hierarchy, dimension owner, then the dimension it depends on).
	 */
	public String[][] getDimensions()
	{
		return m_dimensions;
	}

	/**
	 * The cube's measures, by name: the rows of getCubeMeasureInfo (measure name, display name,
	 * description, fact table column and, with a fact table, the column's type).
	 */
	public String[][] getMeasures()
	{
		return m_measures;
	}

	/**
	 * Drops the cube from the catalog.
	 */
	public void drop() throws VdbSQLException, VdbLostConnectionException
	{
		m_session.executeDDL(sql("dropCube", new String[] { m_owner, m_name }));
	}

	/**
	 * Writes a new cube into the catalog: the cube, its dimensions (OWNER.DIMENSION), its fact
	 * table and a measure for each fact table column given, named as the column.
	 */
	public void create(String description, String factOwner, String factTable, String[] dimensions, String[] columns)
		throws VdbSQLException, VdbLostConnectionException
	{
		// The cube is written first, and every later call names it by owner and name. The name is
		// passed twice.
		call("begin cwm_olap_cube.create_cube(?, ?, ?, ?); end;", new String[] { m_owner, m_name, m_name, description });
		for (int i = 0; i < dimensions.length; i++)
		{
			// The split is at the first dot, so "A.B.C" gives owner "A" and dimension "B.C". With
			// no dot, indexOf returns -1 and substring(0, -1) throws
			// StringIndexOutOfBoundsException.
			int dot = dimensions[i].indexOf('.');
			call("begin cwm_olap_cube.add_dimension_to_cube(?, ?, ?, ?); end;",
				new String[] { m_owner, m_name, dimensions[i].substring(0, dot), dimensions[i].substring(dot + 1) });
		}
		// The fact table is mapped once, whatever the columns given, before any measure is added.
		call("begin cwm_olap_cube.map_cube(?, ?, ?, ?); end;", new String[] { m_owner, m_name, factOwner, factTable });
		for (int i = 0; i < columns.length; i++)
		{
			// Each measure takes its column's name as both name and display name, with an empty
			// description. set_column_map then ties it to that same column of the fact table.
			call("begin cwm_olap_measure.create_measure(?, ?, ?, ?, ?); end;",
				new String[] { m_owner, m_name, columns[i], columns[i], "" });
			call("begin cwm_olap_measure.set_column_map(?, ?, ?, ?, ?, ?); end;",
				new String[] { m_owner, m_name, columns[i], factOwner, factTable, columns[i] });
		}
	}

	/**
	 * The statement of CubeSQLList whose %s places take the values given (quotes doubled).
	 */
	public static String sql(String item, String[] values)
	{
		// The values fill the item's %s places in order.
		VdbParamList params = new VdbParamList();
		for (int i = 0; i < values.length; i++)
			params.addItem(VdbSQLItem.fixQuotes(values[i]));
		return CubeSQLList.sqlList.getSQLItem(item).doSubs(params);
	}

	private String[][] query(String item) throws VdbSQLException, VdbLostConnectionException
	{
		String[][] rows = m_session.executeQuery(sql(item, new String[] { m_owner, m_name }));
		// A null result becomes an empty array, so callers can always read length.
		return (rows == null) ? new String[0][] : rows;
	}

	private void call(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
	{
		m_session.executeDMLWithBinds(sql, binds);
	}

	private static String text(String value)
	{
		// A null column reads as "", which keeps the fact table test in read() and getFactTable()
		// free of null checks.
		return (value == null) ? "" : value;
	}
}
