/*
 * Drives the add-snapshot dialog of a refresh group against a seeded database. Three SCOTT
 * snapshots and one HR snapshot are seeded, and one SCOTT snapshot is already in the group. The
 * dialog is built on the event thread, then doModal blocks the test thread. A second thread waits
 * for the dialog to show, then on the event thread picks SCOTT, reads the row count, selects a row
 * and presses two buttons. After doModal returns, the test checks the result code, the count read
 * and the single snapshot added.
 */
package oracle.sysman.vto.vtol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.SwingUtilities;

import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

import org.junit.jupiter.api.Test;

/**
 * The add-snapshot dialog of a refresh group, over a replication object of database VTOLSNAP on
 * the H2 stand-in: the schemas that own snapshots, the snapshots of the schema chosen (less those
 * already in the group), and the ones added.
 */
class VtolAddSnapDialogTest
{
	/**
	 * Returns the first depth-first match, or null. When a label is given, each candidate of the
	 * type is cast to AbstractButton and its trimmed label compared, so a label only works with
	 * button types; a null label returns the first component of the type.
	 */
	private static <T> T find(Container c, Class<T> type, String label)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child) && (label == null || label.equals(((AbstractButton) child).getLabel().trim())))
				return type.cast(child);
			if (child instanceof Container)
			{
				T found = find((Container) child, type, label);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	@Test
	void theSnapshotsOfTheChosenSchemaAreOfferedAndTheOnesPickedAdded() throws Exception
	{
		// The test needs a display for the dialog and is skipped when headless.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Two owners own snapshots, SCOTT with three and HR with one, so the schema choice should
		// list two items with HR first.
		StandInDatabase.write("VTOLSNAP", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('vtolsnap', 'localhost', '8.1.7.0.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name) VALUES ('SCOTT', 'EMP_SNAP');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name) VALUES ('SCOTT', 'DEPT_SNAP');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name) VALUES ('SCOTT', 'BONUS_SNAP');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name) VALUES ('HR', 'JOBS_MV');\n");
		VbolRMBaseObject site = (VbolRMBaseObject) new VboDBServerFat().getExistingObject("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite",
			new VxxTargetCredentials("system", "manager", "localhost:1521:VTOLSNAP", null, null), "SITE1.WORLD", -1);
		// the group has SCOTT.DEPT_SNAP already
		VxxlSnapshotList inGroup = new VxxlSnapshotList();
		// DEPT_SNAP already in the group leaves two of SCOTT's three snapshots to offer.
		inGroup.addSnapshot(VxxlSnapshotList.createSnapshot("SCOTT", "DEPT_SNAP", false, "", ""));
		MessageBundle msg = MessageBundle.getMessageBundle("Vtol");

		VtolAddSnapDialog[] dlg = new VtolAddSnapDialog[1];
		// The dialog is built on the event thread; the one-element array carries it out of the
		// lambda.
		SwingUtilities.invokeAndWait(() -> dlg[0] = new VtolAddSnapDialog(new BufferedFrame(), site, inGroup, null));
		LWChoice schemas = find(dlg[0], LWChoice.class, null);
		assertEquals(2, schemas.getItemCount());
		assertEquals("HR", schemas.getItem(0));

		// Keeps -1 if the user thread fails before it reads the table.
		int[] answer = new int[] { -1 };
		// doModal blocks the test thread, so the simulated user acts from this thread and waits
		// until the dialog is showing.
		Thread user = new Thread(() -> {
			try
			{
				while (!dlg[0].isShowing())
					Thread.sleep(50);
				SwingUtilities.invokeAndWait(() -> {
					schemas.select("SCOTT");
					// The item event is delivered by hand after select, so the dialog refills its
					// table for SCOTT as if a user had picked it.
					dlg[0].itemStateChanged(new java.awt.event.ItemEvent(schemas, java.awt.event.ItemEvent.ITEM_STATE_CHANGED, "SCOTT", java.awt.event.ItemEvent.SELECTED));
					SpreadTable available = find(dlg[0], SpreadTable.class, null);
					// BONUS_SNAP and EMP_SNAP (DEPT_SNAP is in the group already)
					answer[0] = available.getDataSource().getRowCount();
					((MultipleItemSelection) available.getRowHeader().getHeaderSelection()).setItemSelected(1, true);
					// Buttons are found by their label texts from the Vtol bundle, messages 9003
					// and 9021. The asserts below expect that afterwards doModal returns OK with
					// only the selected row, EMP_SNAP, added.
					find(dlg[0], AbstractButton.class, msg.getMessage("9003", false)).doClick();
					find(dlg[0], AbstractButton.class, msg.getMessage("9021", false)).doClick();
				});
			}
			catch (Exception e)
			{
				// On failure every window is disposed so doModal returns instead of hanging;
				// answer stays -1 and the asserts fail.
				for (Window w : Window.getWindows())
					w.dispose();
			}
		});
		user.start();
		// Returns only once the dialog has closed, so the user thread has finished its
		// event-thread work.
		int result = dlg[0].doModal();
		user.join();
		assertEquals(VtolAddSnapDialog.OK, result);
		assertEquals(2, answer[0]);
		// Exactly one snapshot is expected, SCOTT.EMP_SNAP.
		java.util.Enumeration added = dlg[0].getSnapshots().elements();
		VbolSnapshot first = (VbolSnapshot) added.nextElement();
		assertEquals("SCOTT.EMP_SNAP", first.schema + "." + first.name);
		assertEquals(false, added.hasMoreElements());
	}
}
