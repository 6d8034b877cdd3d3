/*
 * Tests that the add-to-analysis dialog lists each open analysis chart frame as name@service and
 * returns the frame the user picks. The dialog is built on a worker thread, and made[0] is only
 * read after that thread ends. The test finds the dialog by polling the visible windows and drives
 * it on the event thread.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ItemEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWList;

import org.junit.jupiter.api.Test;

/**
 * Adding a chart to an analysis: the open analysis windows are listed as analysis@service and the
 * one chosen is the window the chart goes to.
 */
public class VtpAddToAnalysisDialogTest
{
	/**
	 * Searches depth-first and returns the first LWList found, or null if the container holds
	 * none.
	 */
	private static LWList findList(Container c)
	{
		for (Component comp : c.getComponents())
		{
			if (comp instanceof LWList)
				return (LWList)comp;
			if (comp instanceof Container)
			{
				LWList l = findList((Container)comp);
				if (l != null)
					return l;
			}
		}
		return null;
	}

	@Test
	void chosenAnalysisWindowReceivesTheChart() throws Exception
	{
		VtpAnalysisChartFrame cpu = new VtpAnalysisChartFrame("CPU", "ORCL");
		VtpAnalysisChartFrame io = new VtpAnalysisChartFrame("IO", "ORCL");
		try
		{
			final VtpAddToAnalysisDialog[] made = new VtpAddToAnalysisDialog[1];
			Thread t = new Thread(() -> made[0] = new VtpAddToAnalysisDialog(new BufferedFrame(), null));
			t.start();
			VtpAddToAnalysisDialog dialog = null;
			// Polls up to 100 times at 100 ms, so it gives up after about ten seconds.
			for (int i = 0; i < 100 && dialog == null; i++)
			{
				Thread.sleep(100);
				for (Window w : Window.getWindows())
					if (w instanceof VtpAddToAnalysisDialog && w.isVisible())
						dialog = (VtpAddToAnalysisDialog)w;
			}
			assertNotNull(dialog);
			final VtpAddToAnalysisDialog d = dialog;
			LWList list = findList(d);
			assertEquals("CPU@ORCL", list.getItem(0));
			assertEquals("IO@ORCL", list.getItem(1));
			// Before any choice is made, the first listed frame is the chosen one.
			assertSame(cpu, d.getChartFrame());

			// the user picks the second window (a click selects it and tells the dialog)
			SwingUtilities.invokeAndWait(() -> {
				list.select(1);
				// select changes the list, and the event tells the dialog of the change, as a
				// click would do both.
				d.itemStateChanged(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, "IO@ORCL", ItemEvent.SELECTED));
			});
			SwingUtilities.invokeAndWait(() -> d.done(true));
			t.join(5000);
			assertFalse(t.isAlive());
			// Once done(true) ends the dialog, the constructor returns on the worker thread and
			// made[0] holds the dialog.
			assertSame(io, made[0].getChartFrame());
		}
		finally
		{
			cpu.dispose();
			io.dispose();
		}
		// After both frames are disposed, the main panel's list of analysis frames is empty.
		assertEquals(0, VtpMainPanel.getAnalysisFrames().size());
	}
}
