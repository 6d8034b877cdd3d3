/*
 * Uses one Handler class as both kinds of listener and records each event as "cmd id" or "sys id",
 * so the tests can check which listeners were reached, how often and in what order. Covers
 * dispatch from a menu item, the first-taker rule for system commands, the fallback when a system
 * command is declined, and one adapter per runtime.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

import org.junit.jupiter.api.Test;

/**
 * Commands reach the handlers registered for their id; system commands are offered to the system
 * listeners in turn until one carries them out.
 */
public class SystemCommandAdapterTest
{
  /**
   * Its takesSystem flag is what commandIssued(SystemEvent) returns, which tells the adapter
   * whether this listener carried the command out.
   */
  static class Handler implements CommandListener, SystemListener
  {
    final Vector got = new Vector();
    final boolean takesSystem;

    Handler(boolean takesSystem)
    {
      this.takesSystem = takesSystem;
    }

    public void commandIssued(CommandEvent e)
    {
      got.addElement("cmd " + e.getCommandId());
    }

    public boolean commandIssued(SystemEvent e)
    {
      got.addElement("sys " + e.getCommandId());
      return takesSystem;
    }
  }

  @Test
  public void chosenMenuItemReachesItsHandlerOnly()
  {
    SystemCommandAdapter adapter = SystemCommandAdapter.getInstance(new ClientRuntime());
    Handler connect = new Handler(false);
    Handler other = new Handler(false);
    adapter.addCommandListener(connect, 11010);
    adapter.addCommandListener(other, 11011);

    PopupMenuCommandItem item = new PopupMenuCommandItem(11010, "Connect", "oracle_sysman_database", 2);
    item.addActionListener(adapter);
    // The menu item is the event's source. Only the handler registered for the item's id, 11010,
    // is expected to be reached.
    adapter.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, "connect"));

    assertEquals(1, connect.got.size());
    assertEquals("cmd 11010", connect.got.elementAt(0));
    assertTrue(other.got.isEmpty());
  }

  @Test
  public void systemCommandStopsAtFirstListenerThatCarriesItOut()
  {
    SystemCommandAdapter adapter = new SystemCommandAdapter();
    Handler declines = new Handler(false);
    Handler takes = new Handler(true);
    Handler never = new Handler(true);
    adapter.addSystemListener(declines);
    adapter.addSystemListener(takes);
    adapter.addSystemListener(never);
    adapter.addCommandListener(declines, 911);

    // Sent as a plain CommandEvent, id 911 is still expected to go to the system listeners first.
    // declines refuses it and takes carries it out, so never is not asked and declines' own id
    // registration is skipped.
    adapter.commandIssued(new CommandEvent(this, 911));

    assertEquals("sys 911", declines.got.elementAt(0));
    assertEquals(1, declines.got.size(), "a carried-out system command goes no further");
    assertEquals("sys 911", takes.got.elementAt(0));
    assertTrue(never.got.isEmpty());
  }

  @Test
  public void unhandledSystemCommandFallsToIdListenersAndOtherIdsSkipSystemListeners()
  {
    SystemCommandAdapter adapter = new SystemCommandAdapter();
    Handler h = new Handler(false);
    adapter.addSystemListener(h);
    adapter.addCommandListener(h, 902);
    adapter.addCommandListener(h, 938);

    // h declines system command 902, so 902 is also offered to the listeners for that id, giving
    // "sys 902" then "cmd 902". The plain event 938 reaches only its id listener.
    adapter.commandIssued(new SystemEvent(this, 902));
    adapter.commandIssued(new CommandEvent(this, 938));

    assertEquals("sys 902", h.got.elementAt(0));
    assertEquals("cmd 902", h.got.elementAt(1));
    assertEquals("cmd 938", h.got.elementAt(2));
    assertEquals(3, h.got.size());
  }

  @Test
  public void oneAdapterPerRuntime()
  {
    ClientRuntime rt = new ClientRuntime();
    assertSame(SystemCommandAdapter.getInstance(rt), SystemCommandAdapter.getInstance(rt));
    // The adapter is expected to be kept among the runtime's resources under this name.
    assertSame(SystemCommandAdapter.getInstance(rt), rt.getResource("EMSDK_SYS_CMD_ADP_RSC"));
  }
}
