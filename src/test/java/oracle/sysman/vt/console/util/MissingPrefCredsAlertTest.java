/*
 * Builds a non-modal missing-credentials alert over a frame with two credential entries and a null
 * second argument, runs it and checks that it stays visible and non-modal, has its title, and has
 * a disabled default button. The alert and the frame are disposed even when an assertion fails.
 */
package oracle.sysman.vt.console.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.Test;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;

class MissingPrefCredsAlertTest
{
	@Test
	void nonModalAlertListsTheCredentialsAndDisablesEditingWithoutAdapter()
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		BufferedFrame frame = new BufferedFrame("Console");
		MissingPrefCredsAlert alert = new MissingPrefCredsAlert(frame, null, new String[] { "SCOTT|orcl", "SYSTEM|prod" }, false);
		try
		{
			// runAlert has to come back while the alert is still on screen, as the next check
			// confirms, and here it returns 4.
			assertEquals(4, alert.runAlert());
			assertTrue(alert.isVisible());
			assertFalse(alert.isModal());
			assertEquals("Preferred Credentials", alert.getTitle());
			// The alert pane's default component is cast to PushButton, so any other kind of
			// default component fails the test with a ClassCastException.
			PushButton ok = (PushButton) alert.getAlertPane().getDefaultComponent();
			assertFalse(ok.isEnabled());
		}
		finally
		{
			alert.dispose();
			frame.dispose();
		}
	}
}
