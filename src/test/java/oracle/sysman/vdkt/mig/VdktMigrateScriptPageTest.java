/*
 * Opens the migration wizard for one tablespace and has its single script page generate the script
 * through a progress dialog. It then reads the two text views the page shows. The client login,
 * the object server's repository credentials and a session on the target are all made before the
 * wizard object, which takes them together with the tablespace name. The test is skipped where
 * there is no display, since it builds real windows.
 */
package oracle.sysman.vdkt.mig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.JTextComponent;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * Tablespace migration script page, as the make-locally-managed command opens it: the wizard
 * object's page generates the script of its tablespace through the script generator (on the
 * management repository's plan objects) and shows the impact report and the script log.
 */
class VdktMigrateScriptPageTest
{
	/**
	 * Collects text components depth first, in container order; the test takes the first as the
	 * impact report and the second as the script log.
	 */
	private static void texts(Container c, List<JTextComponent> found)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof JTextComponent)
				found.add((JTextComponent) child);
			else if (child instanceof Container)
				texts((Container) child, found);
		}
	}

	@Test
	void pageGeneratesTheScriptOfItsTablespace() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("MIGPAGE", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO dba_tablespaces VALUES ('USERS', 'ONLINE', 'PERMANENT');\n");
		StandInDatabase.write("MIGPREP", "CREATE USER sysman PASSWORD 'oem' ADMIN;\n");
		// Registers the user the client logs in as below; the property is cleared at the end of
		// the test.
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		new WebApplication();
		EMClient client = new EMClient("console");
		client.login("sysadm", "secret", "mighost");

		VboDBServerFat server = new VboDBServerFat();
		server.setRepositoryCredentials(new VxxTargetCredentials("sysman", "oem", "localhost:1521:MIGPREP", null, null));
		VdbIDLSession session = new VdbIDLSession(server.getSession(
			new VxxTargetCredentials("system", "manager", "localhost:1521:MIGPAGE", null, null)));
		// A single tablespace gives a wizard of one page, the script page.
		VdktMigrateWizardObject wizObj = new VdktMigrateWizardObject(session, server, client, "USERS");
		assertEquals(1, wizObj.getNumPages());
		VdktMigrateScriptPage page = (VdktMigrateScriptPage) wizObj.getPageAt(0);
		page.createPage();

		VtxProgressDialog wip = new VtxProgressDialog((java.awt.Window) null, "", page);
		// execute returns true, and the page's processing state is 1, the same status the
		// generator test expects for a good run.
		assertTrue(page.execute(wip));
		assertEquals(1, page.getProcessingState());

		List<JTextComponent> views = new ArrayList<JTextComponent>();
		texts(page, views);
		assertEquals(2, views.size());
		String report = views.get(0).getText();
		String log = views.get(1).getText();
		// The report may show the arrow escaped as &gt; when the view renders it as HTML, so
		// either form passes.
		assertTrue(report.contains("USERS: dictionary managed -&gt; locally managed, AUTOALLOCATE")
			|| report.contains("USERS: dictionary managed -> locally managed, AUTOALLOCATE"), report);
		assertTrue(log.startsWith("1: Tablespace USERS migrated (AUTOALLOCATE)"), log);
		// Removes the plan that this page's generation left in the repository.
		wizObj.getScriptGenerator().doCleanup();
		wip.dispose();
		System.clearProperty(ManagementServerStandIn.USERS_PROPERTY);
	}
}
