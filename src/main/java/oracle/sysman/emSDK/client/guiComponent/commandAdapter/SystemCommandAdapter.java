package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The command adapter of a console: besides the commands registered by id, it offers each system
 * command (ids 901 to 937: create, create like, create with wizard, edit, remove, the reports) to
 * the system listeners in turn until one carries it out. There is one per client runtime, kept as its
 * resource "EMSDK_SYS_CMD_ADP_RSC".
 */
public class SystemCommandAdapter extends ApplicationAdapter
{
  /** name of the runtime resource that holds the adapter */
  public static final String RESOURCE = "EMSDK_SYS_CMD_ADP_RSC";
  /** lowest system command id */
  public static final int FIRST_SYSTEM_COMMAND = 901;
  /** highest system command id */
  public static final int LAST_SYSTEM_COMMAND = 937;

  /**
   * Shared by callers without a runtime, and separate from every runtime's own adapter.
   */
  private static SystemCommandAdapter s_default = null;

  private Vector m_systemListeners = new Vector();

  public SystemCommandAdapter()
  {
  }

  /**
   * @param application the console whose commands the adapter takes
   */
  public SystemCommandAdapter(Object application)
  {
    super(application);
  }

  /**
   * The adapter of rt, made and registered on first use; a shared one when rt is null.
   */
  public static synchronized SystemCommandAdapter getInstance(ClientRuntime rt)
  {
    if (rt == null)
    {
      if (s_default == null)
      {
        s_default = new SystemCommandAdapter();
      }
      return s_default;
    }
    Object adapter = rt.getResource(RESOURCE);
    // A missing resource, or one of another type under that name, is replaced by a new adapter.
    if (!(adapter instanceof SystemCommandAdapter))
    {
      adapter = new SystemCommandAdapter();
      rt.setResource(RESOURCE, adapter);
    }
    return (SystemCommandAdapter)adapter;
  }

  public synchronized void addSystemListener(SystemListener l)
  {
    if (!m_systemListeners.contains(l))
    {
      m_systemListeners.addElement(l);
    }
  }

  /**
   * A system command (an id of the range, such as report 930, or any system event) is offered to
   * the system listeners until one carries it out, then to the listeners of its id; any other
   * command goes to the listeners of its id.
   */
  public void commandIssued(CommandEvent e)
  {
    int id = e.getCommandId();
    // Both bounds count: 901 and 937 are system commands.
    if ((id >= FIRST_SYSTEM_COMMAND && id <= LAST_SYSTEM_COMMAND) || e instanceof SystemEvent)
    {
      // A plain event of the range is wrapped, so system listeners get a SystemEvent with the same
      // source and id.
      SystemEvent se = (e instanceof SystemEvent) ? (SystemEvent)e : new SystemEvent(e.getSource(), id);
      if (systemCommandIssued(se))
      {
        // Once a system listener carried it out, the listeners registered for the id are not
        // called.
        return;
      }
    }
    super.commandIssued(e);
  }

  public synchronized void removeSystemListener(SystemListener l)
  {
    m_systemListeners.removeElement(l);
  }

  /**
   * Offers e to the system listeners in the order they were added; true when one carried it out.
   */
  public boolean systemCommandIssued(SystemEvent e)
  {
    Vector listeners;
    synchronized (this)
    {
      // A copy, so listeners may add or remove themselves during the call.
      listeners = (Vector)m_systemListeners.clone();
    }
    for (int i = 0; i < listeners.size(); i++)
    {
      // The first listener answering true wins; later ones are not asked.
      if (((SystemListener)listeners.elementAt(i)).commandIssued(e))
      {
        VxxtTRACE.out("SystemCommandAdapter: command " + e.getCommandId() + " done by " + listeners.elementAt(i));
        return true;
      }
    }
    return false;
  }
}
