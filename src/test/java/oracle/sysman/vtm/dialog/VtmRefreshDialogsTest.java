/*
 * Drives the timer dialog's spin fields and done directly on a BufferedFrame parent, then checks
 * the interval it reads back. The last test clears the rate change warning's checkbox to turn the
 * warning off for later dialogs. It relies on showAgain starting true and leaves it false
 * afterwards.
 */
package oracle.sysman.vtm.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.ewt.lwAWT.BufferedFrame;

import org.junit.jupiter.api.Test;

/**
 * The chart window's refresh timer dialog and the warning shown when the collection rate changes.
 */
public class VtmRefreshDialogsTest
{
	@Test
	void timerDialogGivesTheIntervalChosenInHoursMinutesAndSeconds()
	{
		// 90 s shows as 1 min 30 s. Setting minutes to 2 and hours to 1 keeps the seconds, so the
		// interval is 3600 + 120 + 30 = 3750.
		VtmTimerDialog dialog = new VtmTimerDialog(new BufferedFrame(), 90, 10, 7200, null);
		assertEquals(90, dialog.m_timerPanel.getCurValue());
		dialog.m_timerPanel.m_minutesSpin.setIntValue(2);
		dialog.m_timerPanel.m_hoursSpin.setIntValue(1);
		dialog.done(true);
		assertTrue(dialog.isOK());
		assertEquals(3600 + 120 + 30, dialog.getInterval());
		dialog.dispose();
	}

	@Test
	void anIntervalLoweredBelowTheMinimumIsSetToTheMinimum()
	{
		VtmTimerDialog dialog = new VtmTimerDialog(new BufferedFrame(), 10, 10, 7200, null);
		dialog.m_timerPanel.m_secondsSpin.spinDown();
		assertEquals(10, dialog.m_timerPanel.getCurValue());
		dialog.dispose();
	}

	@Test
	void cancelledTimerDialogKeepsNoInterval()
	{
		VtmTimerDialog dialog = new VtmTimerDialog(new BufferedFrame(), 45, 10, 600, null);
		dialog.m_timerPanel.m_secondsSpin.setIntValue(50);
		// Cancelling discards the 50 seconds just set, and getInterval reads 0.
		dialog.done(false);
		assertEquals(0, dialog.getInterval());
		dialog.dispose();
	}

	@Test
	void rateChangeWarningIsNotShownAgainOnceTheUserSaysSo()
	{
		assertTrue(VtmRateChangeDialog.showAgain());
		VtmRateChangeDialog dialog = new VtmRateChangeDialog(new BufferedFrame(), null, "5 s");
		// the user clears "show this warning again" and closes the warning
		((oracle.ewt.lwAWT.LWCheckbox)findCheckbox(dialog)).setState(false);
		dialog.done(true);
		assertFalse(VtmRateChangeDialog.showAgain());
		VtmRateChangeDialog next = new VtmRateChangeDialog(new BufferedFrame(), null, "5 s");
		next.setVisible(true);
		assertFalse(next.isVisible());
	}

	/**
	 * Depth-first search for the first LWCheckbox among the components and their nested
	 * containers; returns null if there is none.
	 */
	private static java.awt.Component findCheckbox(java.awt.Container c)
	{
		for (java.awt.Component comp : c.getComponents())
		{
			if (comp instanceof oracle.ewt.lwAWT.LWCheckbox)
				return comp;
			if (comp instanceof java.awt.Container)
			{
				java.awt.Component found = findCheckbox((java.awt.Container)comp);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
