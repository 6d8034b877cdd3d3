package oracle.ewt.alert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.junit.jupiter.api.Test;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * An alert answers the bit of the button pressed, and Cancel (or No) when its window is closed.
 * Needs a display (xvfb-run).
 */
public class AlertTest
{
	private static int _run(final Alert alert, final int press) throws Exception
	{
		alert.addWindowListener(new WindowAdapter()
		{
			public void windowOpened(WindowEvent e)
			{
				if (press == 0)
					alert.dispatchEvent(new WindowEvent(alert, WindowEvent.WINDOW_CLOSING));
				else
					alert.getButton(press).doClick();
			}
		});
		final int[] result = new int[1];
		java.awt.EventQueue.invokeAndWait(() -> result[0] = alert.runAlert());
		return result[0];
	}

	@Test
	public void answersThePressedButton() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		BufferedFrame frame = new BufferedFrame();
		try
		{
			assertEquals(2, _run(new Alert(frame, "Save changes?", 1, 7), 2));
			assertEquals(1, _run(new Alert(frame, "Delete?", 1, 3), 1));
			assertEquals(4, _run(new Alert(frame, "Delete?", 1, 7), 0));
			assertEquals(2, _run(new Alert(frame, "Delete?", 1, 3), 0));
			assertNull(new Alert(frame, "Note", 2, 1).getCancelComponent());
		}
		finally
		{
			frame.dispose();
		}
	}
}
