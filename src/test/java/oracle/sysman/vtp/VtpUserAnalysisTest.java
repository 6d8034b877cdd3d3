/*
 * Tests capacity-planner analyses: storing and reopening a user analysis, copying a cartridge
 * analysis, opening a stored analysis of a service inside the running application, and redrawing a
 * chart. sessionsClass builds a class with two instances, only one marked for new collection; the
 * first two tests share it. The third test writes the history tables with StandInDatabase and
 * stores an analysis row over JDBC. It then sets system properties and launches the application on
 * the event queue, restoring the properties in its finally block.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;

import org.junit.jupiter.api.Test;

/**
 * Analyses: a user analysis is opened again from the bytes it was stored as; a copy of a
 * cartridge's analysis becomes a user analysis that keeps only the newly chosen instances.
 */
public class VtpUserAnalysisTest
{
	/**
	 * SCOTT keeps the default while SYSTEM is set for new collection; the copy test relies on this
	 * difference to see which instances a copy keeps.
	 */
	static VtpAnalysisClass sessionsClass()
	{
		Vector instances = new Vector();
		instances.add(new VtdInstance("SCOTT"));
		VtdInstance chosen = new VtdInstance("SYSTEM");
		chosen.setNewCollect(true);
		instances.add(chosen);
		return new VtpAnalysisClass(new VtdClass(null, null, 2, "Sessions", "Session", true), instances);
	}

	@Test
	void storedUserAnalysisOpensWithItsClasses() throws Exception
	{
		VtdAnalysisHeader header = new VtdAnalysisHeader();
		header.setLabel("Sessions over time");
		VtpUserAnalysis analysis = new VtpUserAnalysis(header);
		analysis.getClasses().add(sessionsClass());
		analysis.setShowLegend(false);
		// Standard Java serialization writes the analysis, and these bytes are what
		// loadAnalysisDetails reads back.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(analysis);
		out.close();

		// The header is passed separately, and the reopened analysis holds that same header
		// object.
		VtpAnalysis opened = VtpUserAnalysis.loadAnalysisDetails(null, header, bytes.toByteArray());
		assertSame(header, opened.getHeader());
		assertEquals(1, opened.getClasses().size());
		VtpAnalysisClass cls = (VtpAnalysisClass)opened.getClasses().elementAt(0);
		assertEquals("Sessions", cls.getClassV().getLabel());
		assertEquals(2, cls.getInstances().size());
		// The legend flag set to false must survive the round trip.
		assertFalse(opened.getShowLegend());

		// Bytes that are not a serialized analysis must come back as VtdException.
		assertThrows(VtdException.class, () -> VtpUserAnalysis.loadAnalysisDetails(null, header, new byte[] { 1, 2, 3 }));
	}

	@Test
	void copyOfCartridgeAnalysisKeepsNewlyChosenInstances() throws Exception
	{
		VtdAnalysisHeader header = new VtdAnalysisHeader();
		header.setLabel("Top sessions");
		// An anonymous subclass with its own class list, so the test can fill a cartridge analysis
		// directly.
		VtpCartridgeAnalysis cartridge = new VtpCartridgeAnalysis(header)
		{
			Vector m_classes = new Vector();

			public Vector getClasses()
			{
				return m_classes;
			}
		};
		cartridge.getClasses().add(sessionsClass());

		// Cloning under a new label must give a user analysis whose header is user-defined.
		VtpAnalysis copy = (VtpAnalysis)cartridge.clone("My sessions", true);
		assertTrue(copy instanceof VtpUserAnalysis);
		assertEquals("My sessions", copy.getHeader().getLabel());
		assertTrue(copy.getHeader().isUserDefined());
		VtpAnalysisClass cls = (VtpAnalysisClass)copy.getClasses().elementAt(0);
		// Of the two instances, only SYSTEM, the one set for new collection, is kept.
		assertEquals(1, cls.getInstances().size());
		assertEquals("SYSTEM", ((VtdInstance)cls.getInstances().elementAt(0)).getLabel());
		// The cartridge's class still has both instances, so the copy's filtered list is not the
		// original one.
		assertEquals(2, ((VtpAnalysisClass)cartridge.getClasses().elementAt(0)).getInstances().size());
	}

	/**
	 * The capacity planner's Analysis tab: a service of the history database lists the analysis
	 * stored for it, and the analysis opens to its chart of the class's history rows.
	 */
	@Test
	void storedAnalysisOfAServiceOpensToItsChart() throws Exception
	{
		String service = "localhost:1521:VTPANA";
		oracle.sysman.vdb.StandInDatabase.write("VTPANA", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "CREATE TABLE vp_version (version VARCHAR2(16));\n"
			+ "INSERT INTO vp_version VALUES ('2.0');\n"
			+ "CREATE TABLE vp_analysis_ref (module_id VARCHAR2(16), analysis_name VARCHAR2(128), analysis_desc VARCHAR2(256),"
			+ " analysis_type NUMBER, service_name VARCHAR2(128), host_name VARCHAR2(128), analysis_data_len NUMBER,"
			+ " svc_type VARCHAR2(64), analysis_data BLOB);\n"
			+ "CREATE TABLE vp_class_data (svc_id NUMBER, class_id NUMBER, instance_name VARCHAR2(128), resource_id NUMBER,"
			+ " \"Timestamp\" TIMESTAMP, value NUMBER);\n"
			+ "INSERT INTO vp_class_data VALUES (0, 7, 'SCOTT', 1, TIMESTAMP '2026-12-01 10:00:00', 100);\n"
			+ "INSERT INTO vp_class_data VALUES (0, 7, 'SCOTT', 1, TIMESTAMP '2026-12-01 11:00:00', 140);\n");
		// The analysis bytes come from VtpReportGeneratorTest; the two vp_class_data rows written
		// above are the history it charts.
		byte[] data = VtpReportGeneratorTest.storedAnalysis(false);
		// Loads the Oracle thin driver so DriverManager can open the connection below.
		Class.forName("oracle.jdbc.driver.OracleDriver");
		try (java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:oracle:thin:system/manager@" + service);
			java.sql.PreparedStatement p = c.prepareStatement("INSERT INTO vp_analysis_ref VALUES ('USER', 'Reads', 'reads of SCOTT', 0,"
				+ " ?, ?, ?, 'oracle_sysman_database', ?)"))
		{
			// The row is stored under the upper-cased service name and the local host name, with
			// the byte length and then the bytes themselves.
			p.setString(1, service.toUpperCase());
			p.setString(2, oracle.sysman.vtd.Vtd.getLocalhost());
			p.setInt(3, data.length);
			p.setBytes(4, data);
			p.executeUpdate();
		}
		// NOREPOSITORY, the service list and the credentials are set as system properties; each
		// old value is kept so the finally block can restore it.
		String[][] props = { { "NOREPOSITORY", "1" }, { "SERVICES_oracle_sysman_database", service }, { "CREDENTIALS_" + service, "system/manager" } };
		String[] old = new String[props.length];
		for (int i = 0; i < props.length; i++)
			old[i] = System.setProperty(props[i][0], props[i][1]);
		// Turns message boxes off, so no dialog waits for input during the run.
		oracle.sysman.vtd.VtdMessageBox.SHOW_DIALOG = false;
		final VtpCp app = new VtpCp();
		try
		{
			// Launch and all later UI work run on the event queue through invokeAndWait, so the
			// test waits for each step.
			java.awt.EventQueue.invokeAndWait(() -> app.launch());
			final VtpAnalysisItem[] item = new VtpAnalysisItem[1];
			final java.awt.Component[] pane = new java.awt.Component[1];
			java.awt.EventQueue.invokeAndWait(() ->
			{
				try
				{
					((oracle.ewt.tabPanel.TabPanel)oracle.sysman.vtm.VtmChartWindowTest.find(app.getFrame(), oracle.ewt.tabPanel.TabPanel.class)).setSelectedIndex(1);
					VtpCPDatabaseItem db = (VtpCPDatabaseItem)((oracle.ewt.dTree.DTreeSimpleRoot)app.getVtpMainPanel().getMasterPanel().getAnalysisNavigator().getRoot()).getItem(0);
					// the history database's session, as its logon connects it
					oracle.sysman.vtd.VtdCPSession history = new oracle.sysman.vtd.VtdCPSession(app.getAppContext().getSession(),
						new oracle.sysman.vxx.VxxTargetCredentials("system", "manager", service, "", java.util.Locale.getDefault().toString()));
					// The history session is connected before it is given to the database item and
					// before the item is expanded.
					history.connect();
					db.setCPSession(history);
					db.setExpanded(true);
					oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem databases = (oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem)db.getItem(0);
					databases.setExpanded(true);
					VtpServiceItem serviceItem = (VtpServiceItem)databases.getItem(0);
					serviceItem.setExpanded(true);
					// If several children are analysis items the last one is kept; with none,
					// item[0] stays null and the next line throws.
					for (int i = 0; i < serviceItem.getItemCount(); i++)
						if (serviceItem.getItem(i) instanceof VtpAnalysisItem)
							item[0] = (VtpAnalysisItem)serviceItem.getItem(i);
					pane[0] = item[0].getDetailPanel();
				}
				catch (Exception e)
				{
					// Wraps checked exceptions so they can leave the lambda; invokeAndWait then
					// reports them as InvocationTargetException.
					throw new RuntimeException(e);
				}
			});
			assertEquals("Reads", item[0].getLabel());
			VtpAnalysisClass cls = (VtpAnalysisClass)item[0].getAnalysis().getClasses().elementAt(0);
			VtpAnalysisInstance scott = (VtpAnalysisInstance)cls.getData().getInstances().elementAt(0);
			assertEquals("SCOTT", scott.getLabel());
			assertEquals(2, scott.getRows().size());
			// The second row is the later history row, whose value column holds 140.
			assertEquals(140.0, ((Object[])scott.getRows().elementAt(1))[1]);
			// The detail panel is an ImageCanvas, and a drawn chart gives it a non-null image.
			assertTrue(((oracle.ewt.imageCanvas.ImageCanvas)pane[0]).getImage() != null);
		}
		finally
		{
			// Closes the application and restores the properties whatever the outcome.
			VtpSnapshotCollectionTest.end(app, props, old);
		}
	}

	/** The analysis window's chart updated again over its dates draws the same lines, not a second copy of them. */
	@Test
	void chartUpdatedAgainKeepsItsLines() throws Exception
	{
		// One instance with two rows at 1000000 ms and 4600000 ms, 3600000 ms or one hour apart;
		// row index 1 holds the value.
		final VtpResultSet data = new VtpResultSet(new String[] { "Time", "Logical reads" });
		data.getInstance("SCOTT").getRow(new java.util.Date(1000000L), 1)[1] = Double.valueOf(100);
		data.getInstance("SCOTT").getRow(new java.util.Date(4600000L), 1)[1] = Double.valueOf(140);
		VtdAnalysisHeader header = new VtdAnalysisHeader();
		header.setLabel("Reads");
		VtpUserAnalysis analysis = new VtpUserAnalysis(header);
		// Anonymous subclass that returns the prepared data instead of reading any.
		analysis.getClasses().add(new VtpAnalysisClass(new VtdClass(null, null, 7, "Sessions", "Session", true), new Vector())
		{
			public VtpResultSet getData()
			{
				return data;
			}
		});
		// Built with three null arguments; the date toolbar is set up first, then the dates are
		// taken and the chart drawn.
		VtpAnalysisChartFrame frame = new VtpAnalysisChartFrame(null, null, null, analysis);
		frame.initDateToolbar();
		frame.updateChartDate();
		frame.displayChart();
		// Keeps the GIF bytes of the first drawing.
		byte[] once = frame.getChart().getChartGifStream().toByteArray();
		frame.updateChartDate();
		frame.displayChart();
		// A second update and drawing must give identical bytes; a second copy of the lines would
		// change the image.
		org.junit.jupiter.api.Assertions.assertArrayEquals(once, frame.getChart().getChartGifStream().toByteArray());
	}
}
