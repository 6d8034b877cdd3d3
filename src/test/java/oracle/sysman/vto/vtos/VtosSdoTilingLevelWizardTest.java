package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbos.VbosSdoIndex;
import oracle.sysman.vbo.vbos.VbosSdoIndexHelper;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The spatial index's server object and the tiling level estimate wizard, through the object
 * server in standalone mode on the H2 stand-in (VTSDO: SCOTT's layer PARKS.SHAPE of 100 x 50 with
 * its hybrid index PARKS_SIDX).
 */
class VtosSdoTilingLevelWizardTest
{
	/**
	 * The server, credentials and session are shared by all tests. They are set once in setUp and
	 * never closed here.
	 */
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_scott;
	private static VdbIDLSession s_session;

	/**
	 * The metadata rows give the layer two dimensions, which
	 * readsTheSpatialIndexAndTheLayersDimensions expects as 2. They also give the index the level
	 * 6 and 4 tiles that the same test reads back.
	 */
	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.parks (id NUMBER(4) PRIMARY KEY, shape VARCHAR2(100));\n");
		script.append("INSERT INTO scott.parks VALUES (1, 'a'), (2, 'b'), (3, 'c');\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vtsdo', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO all_sdo_geom_metadata VALUES ('SCOTT', 'PARKS', 'SHAPE', 'X,0,100,0.5;Y,0,50,0.5', NULL);\n");
		script.append("INSERT INTO all_sdo_index_metadata VALUES ('SCOTT', 'PARKS_SIDX', 'PARKS_SIDX_HL6N4$', 4, 6, 32, NULL, NULL, NULL);\n");
		StandInDatabase.write("VTSDO", script.toString());
		s_server = new VboDBServerFat();
		s_scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTSDO", null, null);
		s_session = new VdbIDLSession(s_server.getSession(s_scott));
	}

	private static Vector find(Container c, Class type)
	{
		return VtosSchemaObjectSheetsTest.find(c, type, new Vector());
	}

	/**
	 * Clicks the first checkbox in the page whose label equals the label given. If none matches,
	 * it fails at once with an AssertionError that names the label instead of going on silently.
	 */
	private static void click(Container page, String label)
	{
		Vector boxes = find(page, LWCheckbox.class);
		for (int i = 0; i < boxes.size(); i++)
		{
			LWCheckbox box = (LWCheckbox) boxes.elementAt(i);
			if (label.equals(box.getLabel()))
			{
				box.doClick();
				return;
			}
		}
		throw new AssertionError("no checkbox " + label);
	}

	@Test
	void readsTheSpatialIndexAndTheLayersDimensions() throws Exception
	{
		// The index is fetched as an existing server object and narrowed to its spatial type. It
		// must then be initialised with GENERAL_INIT before any of its getters are used.
		VbosSdoIndex index = VbosSdoIndexHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosSdoIndex", s_scott, "SCOTT.PARKS_SIDX", -1));
		index.init(VbosSdoIndex.GENERAL_INIT);
		assertEquals(VbosSdoIndex.INDEX_HYBRID, index.getIndexType());
		assertEquals(6, index.getTilingLevel());
		assertEquals(4, index.getNumberOfTiles());
		assertEquals(VbosSdoIndex.COMMIT_AFTER_ALL_ROWS, index.getCommitInterval());
		assertEquals(2, index.getMaxNumDimensions("SCOTT.PARKS.SHAPE"));
	}

	@Test
	void estimatesTheLevelOfPointsFromTheAreaOfInterest() throws Exception
	{
		final VtosSdoTilingLevelWizardObject object = new VtosSdoTilingLevelWizardObject("SCOTT.PARKS.SHAPE", s_session, s_server);
		final VtosSdoTilingLevelWizard wizard = new VtosSdoTilingLevelWizard();
		final boolean[] finished = new boolean[1];
		final String[] sample = new String[1];
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				// With the dialog made non-modal, createWizard returns inside this event call
				// instead of blocking it until the wizard is closed.
				wizard.setModal(false);
				wizard.createWizard(object, (BufferedFrame) null);
				wizard.setSelectedPage(wizard.getPageAt(1));
				click((Container) wizard.getPageAt(1).getContent(), "Yes, points only");
				wizard.setSelectedPage(wizard.getPageAt(2));
				// The sample percentage is read from the first text field on page 2 before the
				// later pages are filled.
				sample[0] = ((LWTextComponent) find((Container) wizard.getPageAt(2).getContent(), LWTextComponent.class).elementAt(0)).getText();
				wizard.setSelectedPage(wizard.getPageAt(3));
				Vector sizes = find((Container) wizard.getPageAt(3).getContent(), LWTextComponent.class);
				((LWTextComponent) sizes.elementAt(0)).setText("10");
				((LWTextComponent) sizes.elementAt(1)).setText("5");
				wizard.setSelectedPage(wizard.getPageAt(5));
				// onFinished is called directly, not through the Finish button, and its result is
				// kept for the assertion. The dialog is then disposed so no window outlives the
				// test.
				finished[0] = wizard.onFinished();
				wizard.getWizDialog().dispose();
			}
		});
		// Three rows are sampled whole.
		assertEquals("100", sample[0]);
		assertTrue(object.getServerObject().getIsPurePointData());
		assertTrue(finished[0]);
		assertFalse(object.isCancelled());
		// 4^4 tiles of the 100 x 50 layer put three on a 10 x 5 area, the first level with more than one.
		assertEquals(4, object.getRecommendedTilingLevel());
		assertEquals(3, object.getRecommendedNumTile());
	}

	@Test
	void theTuningPackagesEstimateIsSentAsWritten() throws Exception
	{
		VtosSdoTilingLevelWizardObject object = new VtosSdoTilingLevelWizardObject("SCOTT.PARKS.SHAPE", s_session, s_server);
		// The estimate's inputs are set straight on the server object, skipping the wizard pages.
		// updateDataSource must then fail with a VboDataSourceUpdateException whose first data
		// entry is the statement that was sent.
		object.getServerObject().setSamplePercentage(100);
		object.getServerObject().setIsknowAOI(false);
		VboDataSourceUpdateException e = assertThrows(VboDataSourceUpdateException.class, () -> object.updateDataSource());
		assertTrue(e.data[0].contains("MDSYS.SDO_TUNE.ESTIMATE_TILING_LEVEL"), e.data[0]);
		assertTrue(e.data[0].contains("table_name => 'SCOTT.PARKS'"), e.data[0]);
		assertTrue(object.isCancelled());
	}
}
