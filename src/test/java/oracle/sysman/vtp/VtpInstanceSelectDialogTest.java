/*
 * Tests the dialog that chooses the instances of an analysis class. Its flag table lists each
 * instance with a check column. OK writes the checks back to the instances' collect flags and
 * gives status 1, while Cancel gives status 2. Both dialogs are built and ended on the event
 * thread with invokeAndWait.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;

import org.junit.jupiter.api.Test;

/**
 * Choosing the instances of an analysis class: the list shows each instance with a check mark;
 * checking one and ending with OK chooses it, Cancel reports the dialog cancelled.
 */
public class VtpInstanceSelectDialogTest
{
	/**
	 * Searches depth-first and returns the first VtdFlagTable, or null.
	 */
	private static VtdFlagTable findTable(Container c)
	{
		for (Component comp : c.getComponents())
		{
			if (comp instanceof VtdFlagTable)
				return (VtdFlagTable)comp;
			if (comp instanceof Container)
			{
				VtdFlagTable t = findTable((Container)comp);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	@Test
	void checkedInstanceIsChosen() throws Exception
	{
		VtdClass sessions = new VtdClass(null, null, 2, "Sessions", "Session", true);
		Vector instances = new Vector();
		instances.add(new VtdInstance("SCOTT"));
		instances.add(new VtdInstance("SYSTEM"));
		VtpAnalysisClass analysisClass = new VtpAnalysisClass(sessions, instances);

		final VtpInstanceSelectDialog[] dialog = new VtpInstanceSelectDialog[1];
		SwingUtilities.invokeAndWait(() -> dialog[0] = new VtpInstanceSelectDialog(new BufferedFrame(), analysisClass, null));
		VtdFlagTable table = findTable(dialog[0]);
		assertNotNull(table);
		assertEquals(2, table.getDataSource().getRowCount());
		// getData takes the column first and then the row. Column 1 holds the names, so (1, 1) is
		// SYSTEM, and column 0 holds the check, so (0, 1) is SYSTEM's unchecked flag.
		assertEquals("SYSTEM", table.getDataSource().getData(1, 1));
		assertEquals(Boolean.FALSE, table.getDataSource().getData(0, 1));

		SwingUtilities.invokeAndWait(() -> {
			// Checks row 1, which is SYSTEM. OK then sets the collect flag of the second instance
			// and leaves SCOTT's flag false.
			table.getDataSource().setData(0, 1, Boolean.TRUE);
			dialog[0].done(true);
		});
		assertEquals(1, dialog[0].getStatus());
		assertTrue(((VtdInstance)instances.get(1)).getCollect());
		assertFalse(((VtdInstance)instances.get(0)).getCollect());

		final VtpInstanceSelectDialog[] other = new VtpInstanceSelectDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			other[0] = new VtpInstanceSelectDialog(new BufferedFrame(), analysisClass, null);
			other[0].done(false);
		});
		// Cancel on a fresh dialog for the same class gives status 2.
		assertEquals(2, other[0].getStatus());
	}
}
