package oracle.sysman.emSDK.client.guiComponent.selection;

import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Keeps the component whose selection is the current one of an application, so menus and
 * commands act on what the user selected last. There is one manager per client runtime, kept
 * as its resource "EMSDK_SEL_MGR_RSC".
 */
public class SelectionManager
{
  /** name of the runtime resource that holds the manager */
  public static final String RESOURCE = "EMSDK_SEL_MGR_RSC";

  /**
   * Shared manager for callers without a runtime; made on first use under the class lock.
   */
  private static SelectionManager s_default = null;

  private SelectionComponent m_current   = null;
  private Vector             m_listeners = new Vector();

  public SelectionManager()
  {
  }

  /**
   * The manager of rt, made and registered on first use; a shared one when rt is null.
   */
  public static synchronized SelectionManager getInstance(ClientRuntime rt)
  {
    if (rt == null)
    {
      if (s_default == null)
      {
        // Always an EMSelectionManager, so EMSelectionManager.getInstance can cast the result.
        s_default = new EMSelectionManager();
      }
      return s_default;
    }
    Object mgr = rt.getResource(RESOURCE);
    // Anything that is not a manager, including null when the resource is missing, is replaced by
    // a new one and stored.
    if (!(mgr instanceof SelectionManager))
    {
      mgr = new EMSelectionManager();
      rt.setResource(RESOURCE, mgr);
    }
    return (SelectionManager)mgr;
  }

  public void addSelectionListener(SelectionListener l)
  {
    // A listener added twice is still told only once per change.
    if (!m_listeners.contains(l))
    {
      m_listeners.addElement(l);
    }
  }

  /**
   * The selections of the current component; empty when there is none.
   */
  public Selection[] getAllSelections()
  {
    // A missing component or a null answer both become an empty array, so callers can loop without
    // a null check.
    Selection[] sels = (m_current != null) ? m_current.getSelectedItems() : null;
    return (sels != null) ? sels : new Selection[0];
  }

  public SelectionComponent getCurrentSelectionComponent()
  {
    return m_current;
  }

  public Selection[] getCurrentSelections()
  {
    return getAllSelections();
  }

  public void removeSelectionListener(SelectionListener l)
  {
    m_listeners.removeElement(l);
  }

  /**
   * Tells the listeners that the selection of the current component changed.
   */
  public void selectionChanged()
  {
    // A copy is walked so listeners may add or remove listeners while being told without upsetting
    // the loop.
    Vector listeners = (Vector)m_listeners.clone();
    for (int i = 0; i < listeners.size(); i++)
    {
      ((SelectionListener)listeners.elementAt(i)).selectionChanged(this);
    }
  }

  /**
   * Makes comp the current component (null for none) and tells the listeners.
   */
  public void setCurrentSelectionComponent(SelectionComponent comp)
  {
    m_current = comp;
    // Listeners are told even when comp is the same component as before.
    selectionChanged();
  }
}
