/*
 * Seeds a database named SDOB with SCOTT's tables and with the catalog rows the spatial code reads
 * (geometry metadata, columns, the key, the spatial index), and inserts two geometries through
 * JDBC. It then works SdobLayer objects obtained from one VboDBServerFat. The tests cover the tree
 * sources, layer metadata, window and distance queries whose SQL is read from the refusal, the
 * geometry list and its bounding rectangle, and checks on bad windows. They also cover creating
 * and dropping layers and calling a layer through a second broker. All tests share the server, the
 * credentials and the data set up once.
 */
package oracle.sysman.sdo.sdob;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Struct;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.sdo.sdoa.SdoaLayerTreeItemData;
import oracle.sysman.sdo.sdoa.SdoaLayersSource;
import oracle.sysman.sdo.sdoa.SdoaSchemaSource;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Spatial layers on the H2 stand-in (SDOB: SCOTT's layer PARKS.SHAPE, 100 x 50, keyed by ID):
 * the analyzer's tree sources list the owners and their geometry columns, and the layer server
 * object, reached through the object server in standalone mode, reads the layer, builds its
 * window queries (which the stand-in, having no spatial operators, refuses with the statement)
 * and lists its geometries (stored as objects of the JDBC Struct and Array kinds).
 */
class SdobLayerTest
{
	/**
	 * Shared by every test; created once, after the data is written.
	 */
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_scott;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.parks (id NUMBER(4) PRIMARY KEY, name VARCHAR2(20), shape JAVA_OBJECT);\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('sdob', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// PARKS.SHAPE: X from 0 to 100 and Y from 0 to 50, each with 0.5, srid 8307; getSrid,
		// getDimInfo and the geometry list bounds return these.
		script.append("INSERT INTO all_sdo_geom_metadata VALUES ('SCOTT', 'PARKS', 'SHAPE', 'X,0,100,0.5;Y,0,50,0.5', 8307);\n");
		script.append("INSERT INTO all_tab_columns VALUES ('SCOTT', 'PARKS', 'ID', 'NUMBER'), ('SCOTT', 'PARKS', 'NAME', 'VARCHAR2'), ('SCOTT', 'PARKS', 'SHAPE', 'SDO_GEOMETRY');\n");
		// ROADS has geometry metadata with srid 8265, which is also listed in
		// mdsys.geodetic_srids; it is the layer of the geodetic test.
		script.append("CREATE TABLE scott.roads (id NUMBER(4), geom JAVA_OBJECT);\n");
		script.append("INSERT INTO all_sdo_geom_metadata VALUES ('SCOTT', 'ROADS', 'GEOM', 'X,-180,180,0.05;Y,-90,90,0.05', 8265);\n");
		script.append("INSERT INTO mdsys.geodetic_srids VALUES (8265);\n");
		// OLD is used only by the removal test, which drops it.
		script.append("CREATE TABLE scott.old (shape JAVA_OBJECT);\n");
		// These rows match what the tests expect: ID unique in getColumns, and SCOTT.PARKS_SIDX
		// from getIndexName.
		script.append("INSERT INTO all_constraints VALUES ('SCOTT', 'PARKS_PK', 'P', 'PARKS');\n");
		script.append("INSERT INTO all_cons_columns VALUES ('SCOTT', 'PARKS_PK', 'PARKS', 'ID');\n");
		script.append("INSERT INTO all_ind_columns VALUES ('SCOTT', 'PARKS_SIDX', 'SCOTT', 'PARKS', 'SHAPE');\n");
		StandInDatabase.write("SDOB", script.toString());
		// Loading the driver class registers it with DriverManager for the connection below.
		Class.forName("oracle.jdbc.driver.OracleDriver");
		try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:scott/tiger@localhost:1521:SDOB");
			PreparedStatement insert = c.prepareStatement("INSERT INTO scott.parks VALUES (?, ?, ?)"))
		{
			insert.setInt(1, 1);
			insert.setString(2, "king's");
			// Row 1: type 2003, no point, element info 1,1003,3 and ordinates 10,20,30,45.
			insert.setObject(3, geometry(2003, null, new Object[] { 1, 1003, 3 }, new Object[] { 10, 20, 30, 45 }));
			insert.executeUpdate();
			insert.setInt(1, 2);
			insert.setString(2, "well");
			// Row 2: type 2001 with only the point (70, 5) and no arrays.
			insert.setObject(3, geometry(2001, new Object[] { 70, 5, null }, null, null));
			insert.executeUpdate();
		}
		s_server = new VboDBServerFat();
		s_scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:SDOB", null, null);
	}

	/** A stored object value: the handler answers getAttributes and getArray with its values. */
	static class Values implements InvocationHandler, Serializable
	{
		/**
		 * The same array answers every get call, so getAttributes of a Struct and getArray of an
		 * Array both return it.
		 */
		private final Object[] m_values;

		/**
		 * Keeps the caller's array itself. The class is Serializable so that a proxy built on it
		 * can be written into the JAVA_OBJECT column.
		 */
		Values(Object[] values)
		{
			m_values = values;
		}

		/**
		 * Returns m_values for any method whose name starts with get, and null for all others.
		 */
		public Object invoke(Object proxy, Method method, Object[] args)
		{
			return method.getName().startsWith("get") ? m_values : null;
		}
	}

	/**
	 * Wraps values in a proxy of the given JDBC interface; a null array gives null, which stands
	 * for an absent point or array. Integer entries are replaced in place by BigDecimal, so
	 * numeric attributes reach the layer as BigDecimal: {1, 1003, 3} becomes three BigDecimals.
	 * Other entries, such as the null third coordinate of a point, stay as they are.
	 */
	private static Object value(Class type, Object[] values)
	{
		if (values == null)
			return null;
		for (int i = 0; i < values.length; i++)
			if (values[i] instanceof Integer)
				values[i] = new BigDecimal((Integer) values[i]);
		return Proxy.newProxyInstance(SdobLayerTest.class.getClassLoader(), new Class[] { type }, new Values(values));
	}

	/** An SDO_GEOMETRY as the driver hands it out: a Struct of type, srid, point, element info and ordinates. */
	private static Object geometry(int gtype, Object[] point, Object[] elemInfo, Object[] ordinates)
	{
		// The attribute order is gtype, srid, point, element info, ordinates. The srid is always
		// null here, and the point and the arrays become nested proxies or null.
		return value(Struct.class, new Object[] { new BigDecimal(gtype), null, value(Struct.class, point),
			value(Array.class, elemInfo), value(Array.class, ordinates) });
	}

	private static SdobLayer parks() throws Exception
	{
		// Opens PARKS.SHAPE by its schema.table.column name and reads it at the general init
		// level.
		SdobLayer layer = SdobLayerHelper.narrow(s_server.getExistingObject("oracle.sysman.sdo.sdob.SdobLayer", s_scott, "SCOTT.PARKS.SHAPE", -1));
		layer.init(SdobLayer.GENERAL_INIT);
		return layer;
	}

	@Test
	void listsTheLayersAndRunsAWindowQuery() throws Exception
	{
		// One session drives both tree sources. Although ROADS also has geometry metadata, the
		// layers source lists one layer, PARKS.SHAPE.
		VdbIDLSession session = new VdbIDLSession(s_server.getSession(s_scott));
		DataDrivenTree tree = new DataDrivenTree();
		SdoaSchemaSource owners = new SdoaSchemaSource(tree, session, "SDOB", null);
		assertEquals(1, owners.getItemCount());
		SdoaLayersSource layers = new SdoaLayersSource(tree, session, "scott");
		assertEquals(1, layers.getItemCount());
		SdoaLayerTreeItemData item = (SdoaLayerTreeItemData) layers.getData(0);
		assertEquals("PARKS.SHAPE", item.getLabel());

		SdobLayer layer = SdobLayerHelper.narrow(s_server.getExistingObject("oracle.sysman.sdo.sdob.SdobLayer", s_scott,
			"SCOTT." + item.tableName + "." + item.columnName, -1));
		layer.init(SdobLayer.GENERAL_INIT);
		assertEquals(8307, layer.getSrid());
		assertEquals(100.0, layer.getDimInfo()[0].upperBound);
		assertEquals("SCOTT.PARKS_SIDX", layer.getIndexName());
		// The corners are passed as (10, 5) and then (0, 0), and appear in the query as 0, 0, 10,
		// 5, lower corner first.
		layer.initializeRectangle(new VbosSdoPoint(10, 5), new VbosSdoPoint(0, 0));
		layer.initializeRelateQuery("ANYINTERACT");
		// The refusal's reason ends with the full statement, so the SQL that was built can be
		// checked although it never runs. The layer srid 8307 is carried into the window geometry.
		VbosSdoMethodFailedException refused = assertThrows(VbosSdoMethodFailedException.class, () -> layer.executeWindowQuery());
		assertTrue(refused.reason.endsWith("SELECT SHAPE FROM SCOTT.PARKS WHERE SDO_RELATE(SHAPE, (MDSYS.SDO_GEOMETRY(2003, 8307, NULL,"
			+ "MDSYS.SDO_ELEM_INFO_ARRAY(1,1003,3), MDSYS.SDO_ORDINATE_ARRAY(0, 0, 10, 5))), "
			+ "'MASK=ANYINTERACT QUERYTYPE=WINDOW LAYER_GTYPE=NOTPOINT')='TRUE'"), refused.reason);
	}

	@Test
	void listsTheGeometriesInParts() throws Exception
	{
		SdobLayer layer = parks();
		// ID, NAME and SHAPE, in the order of all_tab_columns.
		SdobColumnInfo[] columns = layer.getColumns();
		assertEquals(3, columns.length);
		assertTrue(columns[0].unique);
		assertFalse(columns[1].unique);
		// The list's header carries the layer srid, the geodetic flag and the bounds from the
		// dimension info, with Y up to 50. The flag is false for PARKS, whose srid 8307 is not
		// among the geodetic srids listed.
		SdobInitializeInfo info = layer.initializeGeometryList();
		assertEquals(8307, info.srid);
		assertFalse(info.geodetic);
		assertEquals(50.0, info.bounds.maxY);
		// the rectangle around geometries is read beside the open list
		VbosSdoRectangle all = layer.getBoundingRectangle("1=1");
		// Min and max over the points (10, 20), (30, 45) and (70, 5) give 10, 5, 70, 45.
		assertArrayEquals(new double[] { 10, 5, 70, 45 }, new double[] { all.minX, all.minY, all.maxX, all.maxY });
		// No row has id 3, so the empty selection is refused instead of giving a rectangle.
		assertThrows(VbosSdoMethodFailedException.class, () -> layer.getBoundingRectangle("id = 3"));
		// Both geometries come in one call, in row order, and the list is marked last; a further
		// call fails.
		SdobGeometryInfo geometries = layer.getNextGeometryList();
		assertEquals(2, geometries.count);
		assertArrayEquals(new int[] { 2003, 2001 }, geometries.gtypes);
		// the point of the second geometry counts as a point element
		assertArrayEquals(new int[] { 1, 1003, 3, 1, 1, 1 }, geometries.elemInfo);
		// The ordinates are concatenated: the four of the first geometry, then the point's 70, 5
		// without its null third value.
		assertArrayEquals(new double[] { 10, 20, 30, 45, 70, 5 }, geometries.ordinates);
		assertTrue(geometries.last);
		assertThrows(VbosSdoMethodFailedException.class, () -> layer.getNextGeometryList());

		// With these arguments the first call returns one geometry, and only the third call is
		// marked last.
		layer.initializeSomeGeometriesQuery(2, 1);
		assertEquals(1, layer.getNextGeometryList().count);
		assertFalse(layer.getNextGeometryList().last);
		assertTrue(layer.getNextGeometryList().last);

		// Selects the single geometry whose NAME is well, so the list holds just its point.
		layer.initializeSelectedGeometry("NAME", "well");
		assertArrayEquals(new double[] { 70, 5 }, layer.getNextGeometryList().ordinates);
	}

	@Test
	void geodeticLayersTakeTheWindowAsAViewport() throws Exception
	{
		// ROADS holds no rows; only its metadata and the building of SQL are used.
		SdobLayer layer = SdobLayerHelper.narrow(s_server.getExistingObject("oracle.sysman.sdo.sdob.SdobLayer", s_scott, "SCOTT.ROADS.GEOM", -1));
		layer.init(SdobLayer.GENERAL_INIT);
		assertEquals(8265, layer.getGeodeticSrid());
		// The point (1.5, 2) becomes an SDO_POINT_TYPE with srid 0 inside VIEWPORT_TRANSFORM to
		// srid 8265. The distance 10 and the unit KM go into the parameter string, and the query
		// type there is FILTER.
		layer.initializePoint(new VbosSdoPoint(1.5, 2));
		layer.initializeDistanceQuery(10, "KM", true);
		VbosSdoMethodFailedException refused = assertThrows(VbosSdoMethodFailedException.class, () -> layer.executeWindowQuery());
		assertTrue(refused.reason.endsWith("SELECT GEOM FROM SCOTT.ROADS,(SELECT SDO_CS.VIEWPORT_TRANSFORM( MDSYS.SDO_GEOMETRY(2001, 0, "
			+ "MDSYS.SDO_POINT_TYPE(1.5,2,NULL),NULL, NULL), 8265) window_geom FROM dual)WHERE SDO_WITHIN_DISTANCE(GEOM, window_geom, "
			+ "'DISTANCE = 10 UNITS=KM QUERYTYPE=FILTER LAYER_GTYPE=NOTPOINT')='TRUE'"), refused.reason);
	}

	@Test
	void windowsAreCheckedAndClosed() throws Exception
	{
		SdobLayer layer = parks();
		// Each of these is refused: executing before a window and query are set, a polygon of two
		// points, a blank mask, zero neighbours, a zero distance without a unit, and a key value
		// that matches no row.
		assertThrows(VbosSdoMethodFailedException.class, () -> layer.executeWindowQuery());
		assertThrows(VbosSdoMethodFailedException.class, () -> layer.initializePolygon(new VbosSdoPoint[] { new VbosSdoPoint(0, 0), new VbosSdoPoint(1, 1) }));
		assertThrows(VbosSdoMethodFailedException.class, () -> layer.initializeRelateQuery(" "));
		assertThrows(VbosSdoMethodFailedException.class, () -> layer.initializeNeighborQuery(0));
		assertThrows(VbosSdoMethodFailedException.class, () -> layer.initializeDistanceQuery(0, null, false));
		assertThrows(VbosSdoMethodFailedException.class, () -> layer.initializeGeometry("NAME", "lake"));

		// The triangle is closed by repeating its first point, giving ordinates 0, 0, 10, 0, 5, 5,
		// 0, 0 with element info 1,1003,1. setPointOnly makes LAYER_GTYPE read POINT.
		layer.initializePolygon(new VbosSdoPoint[] { new VbosSdoPoint(0, 0), new VbosSdoPoint(10, 0), new VbosSdoPoint(5, 5) });
		layer.setPointOnly(true);
		layer.initializeFilterQuery();
		VbosSdoMethodFailedException refused = assertThrows(VbosSdoMethodFailedException.class, () -> layer.executeWindowQuery());
		assertTrue(refused.reason.contains("MDSYS.SDO_ELEM_INFO_ARRAY(1,1003,1), MDSYS.SDO_ORDINATE_ARRAY(0, 0, 10, 0, 5, 5, 0, 0))), "
			+ "'QUERYTYPE=WINDOW LAYER_GTYPE=POINT')"), refused.reason);

		// a geometry of the layer as the window, picked by its key (a quote in the key escaped once)
		layer.initializeGeometry("NAME", "king's");
		// The window is the selected row's own geometry, referred to by ROWID, and 3 becomes
		// SDO_NUM_RES = 3.
		layer.initializeNeighborQuery(3);
		refused = assertThrows(VbosSdoMethodFailedException.class, () -> layer.executeWindowQuery());
		assertTrue(refused.reason.matches("(?s).*SDO_NN\\(SHAPE, \\(SELECT SHAPE FROM SCOTT.PARKS WHERE ROWID = '\\d+'\\), 'SDO_NUM_RES = 3'\\)='TRUE'"), refused.reason);
	}

	@Test
	void aNewLayerAddsItsColumnOrCreatesItsTableAndRemovingDropsTheTable() throws Exception
	{
		// The SQL for a new layer depends on whether its table exists: PARKS gets an added column,
		// and the unknown LAKES gets a new table.
		SdobLayer layer = SdobLayerHelper.narrow(s_server.getObjectForCreate("oracle.sysman.sdo.sdob.SdobLayer", s_scott));
		layer.setSchemaName("SCOTT");
		layer.setTableName("PARKS");
		layer.setColumnName("AREA");
		assertEquals("ALTER TABLE \"SCOTT\".\"PARKS\" ADD (\"AREA\" MDSYS.SDO_GEOMETRY)", layer.getSQLText());
		layer.setTableName("LAKES");
		assertEquals("CREATE TABLE \"SCOTT\".\"LAKES\" (\"AREA\" MDSYS.SDO_GEOMETRY)", layer.getSQLText());
		// An empty column name fails validation.
		layer.setColumnName("");
		assertThrows(oracle.sysman.vbo.VboValidateException.class, () -> layer.doValidate());

		SdobLayer old = SdobLayerHelper.narrow(s_server.getExistingObject("oracle.sysman.sdo.sdob.SdobLayer", s_scott, "SCOTT.OLD.SHAPE", -1));
		// Removing the layer of OLD drops the table, which the query against information_schema
		// then no longer finds.
		old.removeFromDataSource();
		assertEquals(0, old.executeQuery("SELECT * FROM information_schema.tables WHERE table_schema = 'SCOTT' AND table_name = 'OLD'").length);
	}

	@Test
	void theLayerReachesAClientThroughTheBroker() throws Exception
	{
		SdobLayer tie = parks();
		// The factory instance is not kept; the next lines use the static ORB().
		new VdbSessionFactory(true, true);
		VdbSessionFactory.ORB().register(tie);
		VxxoEMORB client = new VxxoEMORB(false, "OEM");
		try
		{
			// Turning the object reference into a string and back in the client's ORB yields a
			// client stub, so every call below crosses the broker.
			SdobLayer layer = SdobLayerHelper.narrow(client.getORB().string_to_object(VdbSessionFactory.ORB().getORB().object_to_string(tie)));
			assertTrue(layer instanceof _st_SdobLayer);
			assertEquals("SHAPE", layer.getColumnName());
			assertTrue(layer.getColumns()[0].unique);
			assertEquals(50.0, layer.initializeGeometryList().bounds.maxY);
			assertArrayEquals(new double[] { 10, 20, 30, 45, 70, 5 }, layer.getNextGeometryList().ordinates);
			// A one-point polygon is refused across the broker as well, and the failure arrives as
			// the same exception type.
			assertThrows(VbosSdoMethodFailedException.class, () -> layer.initializePolygon(new VbosSdoPoint[] { new VbosSdoPoint(0, 0) }));
		}
		finally
		{
			// Shutting down the client's broker in finally keeps a failed assertion from leaving
			// it running.
			client.shutdown();
		}
	}
}
