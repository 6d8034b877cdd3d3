/*
 * Stand-in for the target database's OLAP catalog packages (CWM_OLAP_CUBE, CWM_OLAP_MEASURE,
 * CWM_OLAP_MEASURE_FOLDER), part of the database stand-in (OracleDriver): the calls
 *   BEGIN CWM_OLAP_xxx.procedure(arguments); END;
 * (literal values or ? binds) are turned into calls of the H2 aliases below, which write the
 * catalog's tables of dictionary.sql: the cubes (DBA_OLAP_CUBES, with SYS.ALL_OLAP_CUBES that the
 * navigator reads), their dimension uses, fact table, measures and the measures' columns, and the
 * measure folders with their measures. Other PL/SQL is left as written.
 */
package oracle.jdbc.driver;

import static oracle.jdbc.driver.LogMinerStandIn.update;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The OLAP catalog's procedures as H2 aliases.
 */
public class OlapStandIn
{
	private static final Pattern CALL = Pattern.compile(
		"\\s*BEGIN\\s+(CWM_OLAP_(?:CUBE|MEASURE|MEASURE_FOLDER)\\.\\w+\\s*\\(.*\\))\\s*;\\s*END\\s*;?\\s*",
		Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private static final String[][] ALIASES = {
		{ "CWM_OLAP_CUBE.CREATE_CUBE", "createCube" },
		{ "CWM_OLAP_CUBE.ADD_DIMENSION_TO_CUBE", "addDimensionToCube" },
		{ "CWM_OLAP_CUBE.MAP_CUBE", "mapCube" },
		{ "CWM_OLAP_CUBE.DROP_CUBE", "dropCube" },
		{ "CWM_OLAP_MEASURE.CREATE_MEASURE", "createMeasure" },
		{ "CWM_OLAP_MEASURE.SET_COLUMN_MAP", "setColumnMap" },
		{ "CWM_OLAP_MEASURE_FOLDER.CREATE_MEASURE_FOLDER", "createMeasureFolder" },
		{ "CWM_OLAP_MEASURE_FOLDER.ADD_MEASURE_TO_MEASURE_FOLDER", "addMeasureToMeasureFolder" },
		{ "CWM_OLAP_MEASURE_FOLDER.DROP_MEASURE_FOLDER", "dropMeasureFolder" },
	};

	/**
	 * Returns the alias call for a call of the catalog's procedures, else the statement unchanged.
	 */
	static String rewrite(String sql)
	{
		Matcher m = CALL.matcher(sql);
		return m.matches() ? "CALL " + m.group(1) : sql;
	}

	/**
	 * Adds the packages (as schemas) and their procedures to a database.
	 */
	static void register(Statement s) throws SQLException
	{
		s.execute("CREATE SCHEMA CWM_OLAP_CUBE");
		s.execute("CREATE SCHEMA CWM_OLAP_MEASURE");
		s.execute("CREATE SCHEMA CWM_OLAP_MEASURE_FOLDER");
		for (int i = 0; i < ALIASES.length; i++)
			s.execute("CREATE ALIAS " + ALIASES[i][0] + " FOR \"" + OlapStandIn.class.getName() + "." + ALIASES[i][1] + "\"");
	}

	/** CWM_OLAP_CUBE.CREATE_CUBE: a new valid cube; ORA-00955 when the owner has one of that name. */
	public static void createCube(Connection c, String owner, String cube, String displayName, String description) throws SQLException
	{
		if (count(c, "SELECT COUNT(*) FROM dba_olap_cubes WHERE owner = ? AND cube_name = ?", owner, cube) > 0)
			throw new SQLException("ORA-00955: name is already used by an existing object", "42000", 955);
		update(c, "INSERT INTO dba_olap_cubes (owner, cube_name, display_name, invalid, description) VALUES (?, ?, ?, 'N', ?)",
			new Object[] { owner, cube, displayName, description });
		update(c, "INSERT INTO sys.all_olap_cubes (owner, cube_name) VALUES (?, ?)", new Object[] { owner, cube });
	}

	/** CWM_OLAP_CUBE.ADD_DIMENSION_TO_CUBE: the dimension used by the cube, under its own name. */
	public static void addDimensionToCube(Connection c, String owner, String cube, String dimensionOwner, String dimension)
		throws SQLException
	{
		long id = count(c, "SELECT COALESCE(MAX(cube_dimension_use_id), 0) + 1 FROM dba_olap_cube_dim_uses", null, null);
		update(c, "INSERT INTO dba_olap_cube_dim_uses (owner, cube_name, cube_dimension_use_id, dimension_owner, dimension_name, dimension_alias)"
			+ " VALUES (?, ?, ?, ?, ?, ?)", new Object[] { owner, cube, Long.valueOf(id), dimensionOwner, dimension, dimension });
	}

	/** CWM_OLAP_CUBE.MAP_CUBE: the fact table of each of the cube's dimensions. */
	public static void mapCube(Connection c, String owner, String cube, String factOwner, String factTable) throws SQLException
	{
		update(c, "INSERT INTO dba_olap_fact_level_uses (owner, cube_name, dimension_owner, dimension_name, dimension_alias, fact_table_owner, fact_table_name)"
			+ " SELECT owner, cube_name, dimension_owner, dimension_name, dimension_alias, ?, ? FROM dba_olap_cube_dim_uses"
			+ " WHERE owner = ? AND cube_name = ?", new Object[] { factOwner, factTable, owner, cube });
	}

	/** CWM_OLAP_CUBE.DROP_CUBE: the cube and all the catalog holds of it; ORA-04043 for no such cube. */
	public static void dropCube(Connection c, String owner, String cube) throws SQLException
	{
		if (count(c, "SELECT COUNT(*) FROM dba_olap_cubes WHERE owner = ? AND cube_name = ?", owner, cube) == 0)
			throw new SQLException("ORA-04043: object " + owner + "." + cube + " does not exist", "42000", 4043);
		String[] tables = { "dba_olap_cubes", "sys.all_olap_cubes", "dba_olap_cube_dim_uses", "dba_olap_fact_level_uses",
			"dba_olap_cube_measures", "dba_olap_cube_measure_maps" };
		for (int i = 0; i < tables.length; i++)
			update(c, "DELETE FROM " + tables[i] + " WHERE owner = ? AND cube_name = ?", new Object[] { owner, cube });
		update(c, "DELETE FROM sys.all_olap_measure_folder_contents WHERE cube_owner = ? AND cube_name = ?", new Object[] { owner, cube });
	}

	/** CWM_OLAP_MEASURE.CREATE_MEASURE: a measure of the cube. */
	public static void createMeasure(Connection c, String owner, String cube, String measure, String displayName, String description)
		throws SQLException
	{
		update(c, "INSERT INTO dba_olap_cube_measures (owner, cube_name, measure_name, display_name, description) VALUES (?, ?, ?, ?, ?)",
			new Object[] { owner, cube, measure, displayName, description });
	}

	/** CWM_OLAP_MEASURE.SET_COLUMN_MAP: the fact table column that holds the measure. */
	public static void setColumnMap(Connection c, String owner, String cube, String measure, String factOwner, String factTable,
		String column) throws SQLException
	{
		update(c, "INSERT INTO dba_olap_cube_measure_maps (owner, cube_name, measure_name, fact_table_owner, fact_table_name, column_name)"
			+ " VALUES (?, ?, ?, ?, ?, ?)", new Object[] { owner, cube, measure, factOwner, factTable, column });
	}

	/** CWM_OLAP_MEASURE_FOLDER.CREATE_MEASURE_FOLDER: a new folder; ORA-00955 when one has the name. */
	public static void createMeasureFolder(Connection c, String folder, String description) throws SQLException
	{
		if (count(c, "SELECT COUNT(*) FROM sys.all_olap_measure_folders WHERE measure_folder_name = ?", folder, null) > 0)
			throw new SQLException("ORA-00955: name is already used by an existing object", "42000", 955);
		update(c, "INSERT INTO sys.all_olap_measure_folders (measure_folder_name, description) VALUES (?, ?)",
			new Object[] { folder, description });
	}

	/** CWM_OLAP_MEASURE_FOLDER.ADD_MEASURE_TO_MEASURE_FOLDER: a cube's measure put in the folder. */
	public static void addMeasureToMeasureFolder(Connection c, String folder, String cubeOwner, String cube, String measure)
		throws SQLException
	{
		update(c, "INSERT INTO sys.all_olap_measure_folder_contents (measure_folder_name, cube_owner, cube_name, measure_name)"
			+ " VALUES (?, ?, ?, ?)", new Object[] { folder, cubeOwner, cube, measure });
	}

	/** CWM_OLAP_MEASURE_FOLDER.DROP_MEASURE_FOLDER: the folder and its list of measures. */
	public static void dropMeasureFolder(Connection c, String folder) throws SQLException
	{
		update(c, "DELETE FROM sys.all_olap_measure_folder_contents WHERE measure_folder_name = ?", new Object[] { folder });
		update(c, "DELETE FROM sys.all_olap_measure_folders WHERE measure_folder_name = ?", new Object[] { folder });
	}

	private static long count(Connection c, String sql, String first, String second) throws SQLException
	{
		try (PreparedStatement p = c.prepareStatement(sql))
		{
			if (first != null)
				p.setString(1, first);
			if (second != null)
				p.setString(2, second);
			try (ResultSet r = p.executeQuery())
			{
				r.next();
				return r.getLong(1);
			}
		}
	}
}
