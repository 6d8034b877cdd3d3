package oracle.sysman.vt.slr.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoWizardPage;

import org.junit.jupiter.api.Test;

/**
 * Report wizard: Finish on the new-report page (the sixth) makes a new report, on any other page
 * finishes the report being defined; closing the wizard lets its object clean up.
 */
class ReportWizardTest
{
	/** A report wizard object of seven plain pages that records what the wizard asks of it. */
	static class RecordingObject implements ReportWizardObject
	{
		/**
		 * The test compares the order of these calls, not only which ones happen.
		 */
		final List<String> calls = new ArrayList<String>();

		/**
		 * Seven pages, so index 5 (the sixth page, the new-report page) exists.
		 */
		public int getNumPages() { return 7; }
		public VtoWizardPage getPageAt(int index) { return new VtoWizardPage("Page " + index); }
		public String getDisplayName() { return "Report"; }
		public void updateDataSource() { }
		public void addVtoAdminObjectListener(VtoAdminObjectListener l) { }
		public void doNewReport() { calls.add("new"); }
		public void doFinishReport() { calls.add("finish"); }
		public void doCleanup() { calls.add("cleanup"); }
	}

	@Test
	void finishDependsOnThePageShown() throws Exception
	{
		RecordingObject obj = new RecordingObject();
		BufferedFrame frame = new BufferedFrame();
		String[] title = new String[1];
		// The wizard is built and driven on the event thread. An exception thrown inside reaches
		// the test through invokeAndWait. The title goes out through an array because the lambda
		// cannot assign a local.
		SwingUtilities.invokeAndWait(() -> {
			ReportWizard wizard = new ReportWizard(null);
			wizard.setModal(false);
			wizard.createWizard(obj, frame);
			try
			{
				title[0] = wizard.getDialogTitle();
				// The wizard opens on its first page, so this Finish records "finish".
				wizard.doFinish();
				// Pages are counted from zero, so index 5 is the sixth page. The Finish after it
				// records "new".
				wizard.setSelectedPage(wizard.getPageAt(5));
				wizard.doFinish();
				wizard.cleanup();
			}
			finally
			{
				// Disposed in finally, so a failing call leaves no window open for later tests.
				wizard.getWizDialog().dispose();
				frame.dispose();
			}
		});
		assertEquals("Report Wizard", title[0]);
		assertEquals(List.of("finish", "new", "cleanup"), obj.calls);
	}
}
