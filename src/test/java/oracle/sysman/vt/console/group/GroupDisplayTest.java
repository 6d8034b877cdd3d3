package oracle.sysman.vt.console.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;

/**
 * The group map shows a group's members at their places; pressing on a member selects it, the
 * arrow keys move the selection, a target dropped on a group item joins that group.
 */
class GroupDisplayTest
{
	@Test
	void theGroupMapShowsTheGroupsMembers() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		Group group = new Group("Payroll", true);
		// node1 at (200, 120) is the farthest member and lies to the right of db1 at (10, 10). The
		// size check and the left-arrow check both rest on this.
		group.addMember("db1", "oracle_sysman_database", "db1", new Point(10, 10));
		group.addMember("node1", "oracle_sysman_node", "node1", new Point(200, 120));
		PropertySheet ps = new PropertySheet();
		GroupDisplayPage page = new GroupDisplayPage("Map", ps, group);
		ps.addPage(page);
		GroupDisplay display = page.getDisplay();
		JFrame frame = new JFrame();
		// The frame is built and shown on the event thread and waited for, so the display is laid
		// out before anything is measured.
		SwingUtilities.invokeAndWait(() -> {
			frame.getContentPane().add(ps);
			frame.setSize(400, 300);
			frame.setVisible(true);
		});
		try
		{
			// the map is big enough for the farthest member
			Dimension size = display.getPreferredSize();
			// The bounds must be strictly larger than the farthest member's place.
			assertTrue(size.width > 200 && size.height > 120);
			assertEquals(0, display.getSelectedItems().length);

			// Canvas point (205, 125) is 5 pixels inside node1's place at (200, 120). It is
			// converted to the display's own coordinates for the event.
			Point onNode = new Point(display.convertCanvasToOuter(205, 125));
			// A press alone selects, with no release or click following.
			SwingUtilities.invokeAndWait(() -> display.dispatchEvent(new MouseEvent(display, MouseEvent.MOUSE_PRESSED,
				0, 0, onNode.x, onNode.y, 1, false, MouseEvent.BUTTON1)));
			Selection[] sel = display.getSelectedItems();
			assertEquals(1, sel.length);
			assertEquals("node1", sel[0].getID());
			assertEquals("oracle_sysman_node", sel[0].getType());

			// left arrow: the selection goes to the member on the left
			Object left = LocationAdjuster.getLocationAdjuster().handleKeyEvent(group.getMembers(),
				group.findGroupItem("node1", "oracle_sysman_node"),
				new KeyEvent(display, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED));
			assertEquals(group.findGroupItem("db1", "oracle_sysman_database"), left);

			// a listener dropped on the group joins it; dropped again it is refused
			VtaDragDropSelection drop = new VtaDragDropSelection(new Selection("oracle_sysman_listener", "lsnr1"), "lsnr1");
			// doDrop is static and finds the group by its name, so "Payroll" must match the name
			// given to the group.
			assertTrue(Group.doDrop("Payroll", drop));
			assertFalse(Group.doDrop("Payroll", drop));
			// Three members: the two added above plus the listener, joined only once.
			assertEquals(3, group.getMembers().size());
			// A drop does not mark the page modified.
			assertFalse(page.isModified());
		}
		finally
		{
			// Disposed on the event thread, even when an assertion fails.
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
