package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Takes the commands of menu items, tool bar buttons and code and hands each to the listeners
 * registered for its id with addCommandListener, in the order they were added.
 */
public class CommandAdapter implements ActionListener, ToolBarActionListener
{
  /**
   * Maps each command id, as an Integer, to a Vector of its listeners in the order they were
   * added.
   */
  private Hashtable m_listeners   = new Hashtable();
  private Object    m_application = null;

  public CommandAdapter()
  {
  }

  /**
   * @param application the application whose commands the adapter takes
   */
  public CommandAdapter(Object application)
  {
    m_application = application;
  }

  /**
   * A chosen menu item or button raises its command.
   */
  public void actionPerformed(ActionEvent e)
  {
    commandIssued(new CommandEvent(e));
  }

  /**
   * Registers l for the command commandId.
   */
  public synchronized void addCommandListener(CommandListener l, int commandId)
  {
    Integer key = new Integer(commandId);
    Vector v = (Vector)m_listeners.get(key);
    if (v == null)
    {
      v = new Vector();
      m_listeners.put(key, v);
    }
    // A listener added twice for one id is kept once, so it gets each command once.
    if (!v.contains(l))
    {
      v.addElement(l);
    }
  }

  /**
   * Renews the state of the standard menus after the selection changed; the base has none.
   */
  public void checkStandardMenus()
  {
  }

  /**
   * Hands e to the listeners of its id.
   */
  public void commandIssued(CommandEvent e)
  {
    // Works on a copy, so listeners may add or remove listeners while the command is handed out.
    // An id with no listeners is only traced.
    Vector v = getCommandListeners(e.getCommandId());
    VxxtTRACE.out("CommandAdapter: command " + e.getCommandId() + " to " + v.size() + " listener(s)");
    for (int i = 0; i < v.size(); i++)
    {
      ((CommandListener)v.elementAt(i)).commandIssued(e);
    }
  }

  /**
   * The application whose commands the adapter takes, or null.
   */
  public Object getApplication()
  {
    return m_application;
  }

  /**
   * The listeners registered for commandId (a copy).
   */
  public synchronized Vector getCommandListeners(int commandId)
  {
    Vector v = (Vector)m_listeners.get(new Integer(commandId));
    // A copy, so callers can change it without touching the registrations. An unknown id answers
    // an empty Vector, never null.
    return (v != null) ? (Vector)v.clone() : new Vector();
  }

  /**
   * Whether any listener is registered for commandId.
   */
  public boolean isCommandHandled(int commandId)
  {
    return getCommandListeners(commandId).size() > 0;
  }

  public synchronized void removeCommandListener(CommandListener l, int commandId)
  {
    Vector v = (Vector)m_listeners.get(new Integer(commandId));
    if (v != null)
    {
      // An emptied Vector stays in the map; isCommandHandled still answers false for its id.
      v.removeElement(l);
    }
  }

  /**
   * A chosen tool bar button raises its command.
   */
  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    commandIssued(new CommandEvent(e));
  }
}
