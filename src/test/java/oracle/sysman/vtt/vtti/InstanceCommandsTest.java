/*
 * Checks both ends of the instance commands: InstanceMenuFactory builds the menu items for a
 * selection, and VttiCommandHandler claims the command ids of the instance range once it is given
 * a SystemCommandAdapter. The menu test reduces the factory's items to their ids with ids and
 * checks that none falls in the range. The handler test checks both ends of the range and the
 * first id past it, then issues one command and reads it back from the handler.
 */
package oracle.sysman.vtt.vtti;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

import org.junit.jupiter.api.Test;

/**
 * The instance category's menus and commands: a selected session offers none of the instance
 * commands, and the instance commands 12500-12522 issued on the console's command adapter reach
 * the instance command handler, others don't.
 */
public class InstanceCommandsTest
{
	/**
	 * Collects the command id of each VtaMenuItem, in order; entries of any other type are
	 * skipped, and an empty input gives an empty Vector.
	 */
	private static Vector ids(Vector items)
	{
		Vector ids = new Vector();
		for (int i = 0; i < items.size(); i++)
			if (items.elementAt(i) instanceof VtaMenuItem)
				ids.addElement(Integer.valueOf(((VtaMenuItem)items.elementAt(i)).getCommandId()));
		return ids;
	}

	@Test
	public void sessionMenuOffersNoInstanceCommand()
	{
		// the instance command handler carries out none of them
		EMSelection session = new EMSelection("oracle_sysman_session", "7");
		session.setVxxType(21);
		session.setNodeTypeInstance();
		Vector items = ids(new InstanceMenuFactory().getMenuCommandItems(new Selection[] { session }));
		for (int i = 0; i < items.size(); i++)
			assertFalse(((Integer)items.elementAt(i)).intValue() >= 12500 && ((Integer)items.elementAt(i)).intValue() <= 12522, items.toString());

		EMSelection table = new EMSelection("oracle_sysman_table", "EMP");
		table.setVxxType(13);
		// A table selection gets null from the factory, not an empty Vector.
		assertNull(new InstanceMenuFactory().getMenuCommandItems(new Selection[] { table }));
	}

	@Test
	public void instanceCommandsReachTheirHandler()
	{
		SystemCommandAdapter adapter = new SystemCommandAdapter();
		VttiCommandHandler handler = new VttiCommandHandler(null, null, null, null, null, null);
		handler.setAdapter(adapter);
		assertTrue(adapter.isCommandHandled(12500));
		assertTrue(adapter.isCommandHandled(12522));
		// 12523 is one past the top of the range, so the adapter must report it as unhandled.
		assertFalse(adapter.isCommandHandled(12523));
		adapter.commandIssued(new CommandEvent(this, VttiCommand.DATABASE_SHUTDOWN));
		assertEquals(VttiCommand.DATABASE_SHUTDOWN, handler.getLastCommand());
	}
}
