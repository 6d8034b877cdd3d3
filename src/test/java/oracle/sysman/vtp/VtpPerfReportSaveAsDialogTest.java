/*
 * Tests the dialog that names a saved performance report. The repository database holds one report
 * in the CpReports folder, so the dialog offers a name not yet used there. OK with a blank, quoted
 * or 65-character name keeps status 2 and leaves the dialog up, while a plain name ends it with
 * status 1. Setup writes the repository and reuses the snapshot collection test's setup, and
 * teardown clears the shared repository session.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Saving the performance-statistics report under a name: blank, over-long and quoted names are
 * refused and the dialog stays; the name offered is one not yet used in the repository.
 */
public class VtpPerfReportSaveAsDialogTest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		// The one row takes the default report name, which forces the dialog to offer another.
		StandInDatabase.write("VTPREPOS", "CREATE USER oem PASSWORD 'oem' ADMIN;\n"
			+ "CREATE TABLE smp_vbo_reports (folder VARCHAR2(64), report_name VARCHAR2(128));\n"
			+ "INSERT INTO smp_vbo_reports VALUES ('CpReports', 'Performance report of LOCALHOST:1521:VTPSNAP');\n"
			);
		VtpSnapshotCollectionTest.setUp();
	}

	@AfterAll
	static void tearDown()
	{
		// The repository session is static, so it is cleared to keep later tests from reaching
		// this repository.
		VtdRepositorySession.clearRepositorySession();
	}

	/**
	 * Searches depth-first and returns the first LWTextField, which here is the name field.
	 */
	private static LWTextField findField(Container c)
	{
		for (Component comp : c.getComponents())
		{
			if (comp instanceof LWTextField)
				return (LWTextField)comp;
			if (comp instanceof Container)
			{
				LWTextField f = findField((Container)comp);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	@Test
	void nameIsCheckedBeforeTheReportIsSaved() throws Exception
	{
		VtpServiceItem service = VtpSnapshotCollectionTest.serviceItem();
		// the management repository holds the saved reports
		VtdRepositorySession.connect(new VxxTargetCredentials("oem", "oem", "localhost:1521:VTPREPOS", ""));
		VtpPerfStatsClassItem snapshots = (VtpPerfStatsClassItem)service.getItem(0);
		VtpPerfStatsAnalysisClassDetailsPage page = new VtpPerfStatsAnalysisClassDetailsPage(snapshots, null);

		final VtpPerfReportSaveAsDialog[] made = new VtpPerfReportSaveAsDialog[1];
		// The dialog is built on a worker thread, and made[0] is read only after the join.
		Thread t = new Thread(() -> made[0] = new VtpPerfReportSaveAsDialog(new BufferedFrame(), page, false));
		t.start();
		VtpPerfReportSaveAsDialog dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof VtpPerfReportSaveAsDialog && w.isVisible())
					dialog = (VtpPerfReportSaveAsDialog)w;
		}
		assertNotNull(dialog);
		LWTextField name = findField(dialog);
		// the name offered is not the one already in the folder
		assertEquals("Performance report of LOCALHOST:1521:VTPSNAP0", name.getText());

		// A name of spaces counts as blank.
		name.setText("   ");
		dialog.done(true);
		// Status 2 means the name was refused and the dialog stays open.
		assertEquals(2, dialog.getStatus());
		name.setText("it's mine");
		dialog.done(true);
		assertEquals(2, dialog.getStatus());
		name.setText("x".repeat(65));
		dialog.done(true);
		assertEquals(2, dialog.getStatus());
		// The refusals leave the dialog displayable, so it has not been disposed.
		assertTrue(dialog.isDisplayable());

		name.setText("Monday load");
		dialog.done(true);
		// The join waits for the constructor to return after the accepted name.
		t.join(5000);
		assertEquals(1, made[0].getStatus());
		assertEquals("Monday load", made[0].getReportName());
		// The folder is the one already holding a report in the repository.
		assertEquals("CpReports", made[0].getFolder());
		service.disconnectService();
	}
}
