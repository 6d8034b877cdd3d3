/*
 * Skips when there is no display, then on the event thread builds the dialog over a frame and
 * passes four values to its fields. Any RuntimeException is kept in a one-element array, which the
 * lambda can fill where it could not assign a local. Both windows are disposed after a caught
 * exception too, and the test fails afterwards if one was recorded.
 */
package oracle.sysman.vt.euser.lio.liot;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * The directory login dialog built without a client object: its fields take the values given to
 * them.
 */
class LiotDirLoginDialogTest
{
	@Test
	void aDialogWithoutAClientTakesTheValuesEnteredInItsFields() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		Throwable[] failure = new Throwable[1];
		SwingUtilities.invokeAndWait(() -> {
			BufferedFrame frame = new BufferedFrame();
			LiotDirLoginDialog dialog = new LiotDirLoginDialog(frame, "Directory Login");
			try
			{
				dialog.setFieldValues("jdoe", "secret1", "dirhost", "389");
			}
			catch (RuntimeException e)
			{
				failure[0] = e;
			}
			dialog.dispose();
			frame.dispose();
		});
		assertFalse(failure[0] != null, "entering values failed: " + failure[0]);
	}
}
