/*
 * Tests the annotation dialog for a linear fit. OK with an empty text leaves the dialog open and
 * not able to continue. OK with a text ends the dialog, which then reports the text and both show
 * flags as set. The dialog is built on a worker thread; the test finds it among the visible
 * windows and drives it on the event thread.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.vtd.VtdMessageBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Annotating the trend line of an analysis: an empty annotation text is refused and the dialog
 * stays; a text ends it with the annotation shown.
 */
public class VtpCustomizeAnnotationDialogTest
{
	@BeforeAll
	static void setUp()
	{
		VtdMessageBox.SHOW_DIALOG = false;
	}

	/**
	 * Searches depth-first and returns the first LWTextArea, or null.
	 */
	private static LWTextArea findArea(Container c)
	{
		for (Component comp : c.getComponents())
		{
			if (comp instanceof LWTextArea)
				return (LWTextArea)comp;
			if (comp instanceof Container)
			{
				LWTextArea a = findArea((Container)comp);
				if (a != null)
					return a;
			}
		}
		return null;
	}

	@Test
	void emptyAnnotationIsRefusedAndTextIsTaken() throws Exception
	{
		// The fit starts with an empty annotation text, so the first OK has nothing to accept.
		VtpLinearFit fit = new VtpLinearFit(true, true, "");
		final VtpCustomizeAnnotationDialog[] made = new VtpCustomizeAnnotationDialog[1];
		Thread t = new Thread(() -> made[0] = new VtpCustomizeAnnotationDialog(new BufferedFrame(), fit));
		t.start();
		VtpCustomizeAnnotationDialog dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof VtpCustomizeAnnotationDialog && w.isVisible())
					dialog = (VtpCustomizeAnnotationDialog)w;
		}
		assertNotNull(dialog);
		final VtpCustomizeAnnotationDialog d = dialog;

		SwingUtilities.invokeAndWait(() -> d.done(true));
		// The refused OK leaves the dialog visible and canContinue false.
		assertTrue(d.isVisible());
		assertFalse(d.canContinue());

		SwingUtilities.invokeAndWait(() -> {
			findArea(d).setText("CPU trend");
			d.done(true);
		});
		// The second OK ends the dialog, so the constructor returns and the worker thread ends
		// within the five-second join.
		t.join(5000);
		assertFalse(t.isAlive());
		assertTrue(made[0].canContinue());
		assertEquals("CPU trend", made[0].getAnnotationText());
		assertTrue(made[0].getShowAnnotation());
		assertTrue(made[0].getShowExtend());
	}
}
