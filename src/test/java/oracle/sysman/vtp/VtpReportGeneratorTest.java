/*
 * Builds stored analyses, puts them in the vp_analysis_ref table of the VTPWEB repository beside
 * history rows in vp_class_data, and then asks VtpReportGenerator for reports through the
 * console's management-server client. storedAnalysis produces the two serialized user analyses.
 * The test also inserts a cartridge analysis as plain text and a three-byte definition. It checks
 * the returned URL, the written report.html and chart.gif, and the errors for an unreadable
 * definition, an unknown analysis and an unknown target. The console client and the two
 * ManagementServerStandIn properties are set only for the test and put back in finally.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;

import org.junit.jupiter.api.Test;

/**
 * The web report of a stored analysis: the generator takes the history database from the
 * repository session of the console's management server and writes the analysis's chart and its
 * classes' history rows to an HTML page.
 */
public class VtpReportGeneratorTest
{
	/**
	 * The same host:port:service string completes both the JDBC thin URL that seeds the repository
	 * and the REPOSITORY_PROPERTY value.
	 */
	static final String REPOSITORY = "localhost:1521:VTPWEB";

	/** A stored user analysis: the sessions class's logical reads of SCOTT (and SYSTEM), with a trend line. */
	static byte[] storedAnalysis(boolean both) throws Exception
	{
		VtpUserAnalysis analysis = new VtpUserAnalysis(new VtdAnalysisHeader());
		Vector instances = new Vector();
		VtdInstance scott = new VtdInstance("SCOTT");
		scott.setCollect(true);
		instances.add(scott);
		VtdInstance system = new VtdInstance("SYSTEM");
		// SCOTT is always collected, and SYSTEM only when both is true; that is the only
		// difference between the Reads and Both analyses.
		system.setCollect(both);
		instances.add(system);
		// Class id 7 and, below, resource id 1 equal the class_id and resource_id of the
		// vp_class_data rows that the test seeds.
		VtpAnalysisClass cls = new VtpAnalysisClass(new VtdClass(new VtdCartridge("ODB", "Database"), null, 7, "Sessions", "Session", true), instances);
		cls.getResources().add(new VtdResource(1, "Logical reads", "per second"));
		cls.setLinearFit(new VtpLinearFit(true, true, "reads grow"));
		analysis.getClasses().add(cls);
		// Java serialization turns the analysis into the bytes that become the analysis_data BLOB.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(analysis);
		out.close();
		return bytes.toByteArray();
	}

	@Test
	void storedAnalysisIsWrittenAsWebReport() throws Exception
	{
		// Creates the repository user, the SALES service with svc_id 3 and three history rows.
		// SCOTT has 100 and 140, and SYSTEM has 999, so 999 on a page shows that SYSTEM's rows
		// were read.
		StandInDatabase.write("VTPWEB", "CREATE USER sysman PASSWORD 'repo' ADMIN;\n"
			+ "CREATE TABLE vp_service_ref (svc_id NUMBER, service_name VARCHAR2(128), host_name VARCHAR2(128), svc_type VARCHAR2(64));\n"
			+ "INSERT INTO vp_service_ref VALUES (3, 'SALES', 'dbhost', 'oracle_sysman_database');\n"
			+ "CREATE TABLE vp_analysis_ref (module_id VARCHAR2(16), analysis_name VARCHAR2(128), analysis_desc VARCHAR2(256),"
			+ " analysis_type NUMBER, service_name VARCHAR2(128), host_name VARCHAR2(128), analysis_data_len NUMBER,"
			+ " svc_type VARCHAR2(64), analysis_data BLOB);\n"
			+ "CREATE TABLE vp_class_data (svc_id NUMBER, class_id NUMBER, instance_name VARCHAR2(128), resource_id NUMBER,"
			+ " \"Timestamp\" TIMESTAMP, value NUMBER);\n"
			+ "INSERT INTO vp_class_data VALUES (3, 7, 'SCOTT', 1, TIMESTAMP '2026-12-01 10:00:00', 100);\n"
			+ "INSERT INTO vp_class_data VALUES (3, 7, 'SCOTT', 1, TIMESTAMP '2026-12-01 11:00:00', 140);\n"
			+ "INSERT INTO vp_class_data VALUES (3, 7, 'SYSTEM', 1, TIMESTAMP '2026-12-01 10:00:00', 999);\n");
		// Loads the thin driver so DriverManager can resolve the jdbc:oracle:thin URL.
		Class.forName("oracle.jdbc.driver.OracleDriver");
		byte[] data = storedAnalysis(false);
		try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:sysman/repo@" + REPOSITORY);
			PreparedStatement p = c.prepareStatement("INSERT INTO vp_analysis_ref VALUES ('USER', 'Reads', 'reads of SCOTT', 0,"
				+ " 'SALES', 'dbhost', ?, 'oracle_sysman_database', ?)"))
		{
			// Placeholder 1 is analysis_data_len, set to the serialized length, and placeholder 2
			// is the BLOB itself.
			p.setInt(1, data.length);
			p.setBytes(2, data);
			p.executeUpdate();
			// both instances, with different row counts
			PreparedStatement b = c.prepareStatement("INSERT INTO vp_analysis_ref VALUES ('USER', 'Both', 'reads', 0, 'SALES', 'dbhost', ?, 'oracle_sysman_database', ?)");
			// Also module USER and analysis_type 0, like Reads, but with SYSTEM collected as well.
			b.setInt(1, storedAnalysis(true).length);
			b.setBytes(2, storedAnalysis(true));
			b.executeUpdate();
			// a cartridge's analysis (an extrapolation), its definition text in the database's character set
			byte[] text = "class=7|Sessions|Session|1\nresource=1|Logical reads|per second\ninstance=SCOTT\n".getBytes("ISO-8859-1");
			c.createStatement().execute("INSERT INTO nls_database_parameters VALUES ('NLS_CHARACTERSET', 'WE8ISO8859P1')");
			PreparedStatement q = c.prepareStatement("INSERT INTO vp_analysis_ref VALUES ('ODB', ?, 'hourly reads', 1,"
				+ " 'SALES', 'dbhost', ?, 'oracle_sysman_database', ?)");
			// q is reused: module ODB and analysis_type 1 stay fixed, while the name, the length
			// and the bytes change for each row.
			q.setString(1, "Hourly reads");
			q.setInt(2, text.length);
			q.setBytes(3, text);
			q.executeUpdate();
			// Broken stores three bytes that contain none of the class=, resource= or instance=
			// lines.
			q.setString(1, "Broken");
			q.setInt(2, 3);
			q.setBytes(3, "odd".getBytes("ISO-8859-1"));
			q.executeUpdate();
		}

		// Both properties are set before the EMClient is built and logs in, and the finally block
		// clears both.
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		System.setProperty(ManagementServerStandIn.REPOSITORY_PROPERTY, "sysman/repo@" + REPOSITORY);
		EMClient client = new EMClient("Console");
		client.login("sysadm", "secret", "webhost");
		// The console client is reached through static calls, so the previous client is kept here
		// and restored in finally.
		EMClient before = VtdConsole.getEMClient();
		VtdConsole.setConsoleClient(client);
		// A fresh temporary root keeps files from earlier runs out of the assertions.
		String root = Files.createTempDirectory("vtpweb").toString();
		try
		{
			VtpReportGenerator generator = VtpReportGenerator.getGenerator(root);
			// The target is given in lower case, yet the page names SALES. The host and port given
			// here form the URL's prefix.
			String url = generator.generateReport("sales", "oracle_sysman_database", "Reads", "webhost", 8080);
			assertEquals("http://webhost:8080/reports/Performance/Reads/report.html", url);

			// Files go under <root>/reports/Performance/<analysis name>, which is the path the URL
			// carries after host:port.
			File dir = new File(root, "reports/Performance/Reads");
			String html = new String(Files.readAllBytes(new File(dir, "report.html").toPath()), "UTF-8");
			assertTrue(html.contains("Report Target :  SALES"), html);
			assertTrue(html.contains("Sessions"), html);
			assertTrue(html.contains("Logical reads (per second)"), html);
			assertTrue(html.contains("140"), html);
			// only the chosen instance
			assertTrue(!html.contains("999"), html);
			assertTrue(new File(dir, "chart.gif").length() > 0);
			// each instance's table has its own rows
			generator.generateReport("SALES", "oracle_sysman_database", "Both", "webhost");
			html = new String(Files.readAllBytes(new File(root, "reports/Performance/Both/report.html").toPath()), "UTF-8");
			assertTrue(html.contains("140") && html.contains("999"), html);

			// the cartridge's analysis, its class averaged per hour
			generator.generateReport("SALES", "oracle_sysman_database", "Hourly reads", "webhost");
			html = new String(Files.readAllBytes(new File(root, "reports/Performance/Hourly reads/report.html").toPath()), "UTF-8");
			assertTrue(html.contains("Hourly averages"), html);
			// The 11:00 row of SCOTT (140) is shown with a three-letter month. The definition
			// lists only SCOTT, so 999 stays out.
			assertTrue(html.contains("01-Dec-2026 11:00:00"), html);
			assertTrue(!html.contains("999"), html);
			// a definition that can't be read
			VtdException broken = assertThrows(VtdException.class, () -> generator.generateReport("SALES", "oracle_sysman_database", "Broken", "webhost"));
			// Only the code text in the message is matched, not its wording.
			assertTrue(broken.getMessage().contains("0097"), broken.getMessage());

			// an analysis or a target the history database does not keep
			VtdException e = assertThrows(VtdException.class, () -> generator.generateReport("SALES", "oracle_sysman_database", "Writes", "webhost"));
			assertTrue(e.getMessage().contains("Writes"), e.getMessage());
			// HR has no row in vp_service_ref, unlike SALES.
			e = assertThrows(VtdException.class, () -> generator.generateReport("HR", "oracle_sysman_database", "Reads", "webhost"));
			assertTrue(e.getMessage().contains("0162"), e.getMessage());
		}
		finally
		{
			// Because this runs in finally, a failed assertion still leaves the static console
			// client and both properties as they were.
			VtdConsole.setConsoleClient(before);
			System.clearProperty(ManagementServerStandIn.USERS_PROPERTY);
			System.clearProperty(ManagementServerStandIn.REPOSITORY_PROPERTY);
		}
	}
}
