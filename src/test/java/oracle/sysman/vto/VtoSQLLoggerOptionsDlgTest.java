/*
 * Opens the SQL logging options dialog twice on a BufferedFrame, finds its controls by label with
 * a recursive search, and fires OK or Cancel straight into actionPerformed. After OK the getters
 * report the checked options and keep the given row limit; after Cancel they report the values
 * given to the constructor, whatever was checked.
 */
package oracle.sysman.vto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;

import org.junit.jupiter.api.Test;

/**
 * The SQL logging options dialog: OK reads the choices back, Cancel keeps the values given.
 */
class VtoSQLLoggerOptionsDlgTest
{
	/**
	 * Depth-first search for the first AbstractButton whose label equals the text, checkboxes
	 * included; returns null when none matches.
	 */
	private static Component find(Container c, String label)
	{
		for (int i = 0; i < c.getComponentCount(); i++)
		{
			Component child = c.getComponent(i);
			if (child instanceof AbstractButton && label.equals(((AbstractButton) child).getLabel()))
				return child;
			if (child instanceof Container)
			{
				Component found = find((Container) child, label);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	@Test
	void okReadsTheChoicesAndCancelKeepsTheGivenValues()
	{
		BufferedFrame frame = new BufferedFrame();
		// After OK with DDL checked the SQL type reads 1 instead of the 3 given here, while the
		// 500 row limit is kept.
		VtoSQLLoggerOptionsDlg dlg = new VtoSQLLoggerOptionsDlg(frame, false, 500, 3);
		((LWCheckbox) find(dlg, "Enable SQL logging")).setState(true);
		((LWCheckbox) find(dlg, "DDL")).setState(true);
		// No click happens: the action event carries the found OK button as its source.
		dlg.actionPerformed(new ActionEvent(find(dlg, "OK"), ActionEvent.ACTION_PERFORMED, ""));
		assertTrue(dlg.isOKPressed());
		assertTrue(dlg.isSQLLoggerEnabled());
		assertEquals(1, dlg.getSqlType());
		assertEquals(500, dlg.getMaxRows());

		// Cancel keeps 2 and 700 even though DDL and DML was checked.
		VtoSQLLoggerOptionsDlg cancelled = new VtoSQLLoggerOptionsDlg(frame, true, 700, 2);
		((LWCheckbox) find(cancelled, "DDL and DML")).setState(true);
		cancelled.actionPerformed(new ActionEvent(find(cancelled, "Cancel"), ActionEvent.ACTION_PERFORMED, ""));
		assertFalse(cancelled.isOKPressed());
		assertEquals(2, cancelled.getSqlType());
		assertEquals(700, cancelled.getMaxRows());
		frame.dispose();
	}
}
