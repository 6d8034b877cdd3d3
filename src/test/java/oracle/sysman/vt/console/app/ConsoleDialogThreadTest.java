/*
 * Checks that ConsoleDialogThread builds a non-modal TextAreaAlert whose extra text area stays
 * hidden until setLargeText supplies text, and that run then shows the alert with the given title,
 * message and text; the test is skipped when there is no display.
 */
package oracle.sysman.vt.console.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.Test;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;

class ConsoleDialogThreadTest
{
	@Test
	void largeTextShowsInTheNonModalDialog()
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		WebApplication app = new WebApplication();
		ConsoleDialogThread dialog = new ConsoleDialogThread(app, "Job output");
		TextAreaAlert alert = (TextAreaAlert) dialog.getAlert();
		assertFalse(alert.getExtraComponent().isVisible());
		dialog.setLargeText("Output of the job", "line 1\nline 2");
		// Calls run directly on the test thread, so the alert is shown before the assertions run.
		dialog.run();
		try
		{
			assertTrue(alert.isVisible());
			assertFalse(alert.isModal());
			assertEquals("Job output", alert.getTitle());
			assertEquals("Output of the job", alert.getMessage());
			assertTrue(alert.getExtraComponent().isVisible());
			assertEquals("line 1\nline 2", alert.getTextArea().getText());
		}
		finally
		{
			// Disposed in finally so a failed assertion leaves no open window behind for later
			// tests.
			alert.dispose();
		}
	}
}
