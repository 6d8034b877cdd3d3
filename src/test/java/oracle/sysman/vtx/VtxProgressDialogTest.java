/*
 * Checks that a progress dialog runs its client's work only once it is shown, and then reports
 * success with its step counter advanced. The client's execute writes text, moves on one step and
 * signals a shared lock. The test thread waits on that lock for up to five seconds. It then polls
 * for up to one second for the success flag, because the flag may be set after execute returns.
 */
package oracle.sysman.vtx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

class VtxProgressDialogTest
{
	/**
	 * A step whose bounds are 0 and whose description is the given text.
	 */
	private static VtxProgressDialogStep step(final String text)
	{
		return new VtxProgressDialogStep()
		{
			public int getBounds()
			{
				return 0;
			}

			public String getDescription()
			{
				return text;
			}
		};
	}

	@Test
	void runsTheWorkWhenShownAndReportsItsResult() throws Exception
	{
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
		final Object lock = new Object();
		// A one-element array lets the anonymous client set a flag that the test reads; the client
		// sets it under the lock.
		final boolean[] ran = { false };
		VtxProgressDialogClient client = new VtxProgressDialogClient()
		{
			public boolean execute(VtxProgressDialog d)
			{
				d.addText("working");
				d.nextStep();
				synchronized (lock)
				{
					ran[0] = true;
					lock.notifyAll();
				}
				return true;
			}
			public void cancelCleanup(VtxProgressDialog d) { }
			public String[] getCancelCloseButtonLabels() { return new String[] { "Cancel", "Close" }; }
			public String[] getShowHideDetailsButtonLabels() { return new String[] { "Show", "Hide" }; }
			public String getCancelledByUserMessage() { return "cancelled"; }
			public String getCancellingMessage() { return "cancelling"; }
			public String getForciblyTerminatedMessage() { return "stopped"; }
			public String getProcessingDoneMessage() { return "done"; }
			public String getProcessingFailedMessage() { return "failed"; }
			public ImageLoader getImageLoader() { return null; }
		};
		VtxProgressDialog dialog = new VtxProgressDialog(new Frame(), "Progress", client, true);
		dialog.create(false, null, null, new VtxProgressDialogStep[] { step("one"), new VtxProgressDialogNoCancelStep()
		{
			public String getDescription()
			{
				return "two";
			}
		} });
		// create alone runs nothing: the work is still pending and the step is still 0 until
		// setVisible.
		assertFalse(ran[0]);
		assertEquals(0, dialog.getCurrentStep());
		dialog.setVisible(true);
		synchronized (lock)
		{
			long end = System.currentTimeMillis() + 5000;
			// wait(100) checks the flag again every 100 ms, so a notify sent before the wait began
			// is not missed.
			while (!ran[0] && System.currentTimeMillis() < end)
				lock.wait(100);
		}
		for (int i = 0; i < 50 && !dialog.isProcessingSuccessful(); i++)
			Thread.sleep(20);
		assertTrue(dialog.isProcessingSuccessful());
		// The single nextStep call in execute moves the counter from 0 to 1.
		assertEquals(1, dialog.getCurrentStep());
		dialog.closeWindow();
	}
}
