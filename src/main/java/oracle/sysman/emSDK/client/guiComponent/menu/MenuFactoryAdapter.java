package oracle.sysman.emSDK.client.guiComponent.menu;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Collects the menu factories of the parts of a console and builds the menu of a selection from
 * all of them. There is one per client runtime, kept as its resource "EMSDK_MNU_FCT_ADP_RSC".
 */
public class MenuFactoryAdapter
{
  /** name of the runtime resource that holds the adapter */
  public static final String RESOURCE = "EMSDK_MNU_FCT_ADP_RSC";

  private static MenuFactoryAdapter s_default = null;

  private Vector m_factories = new Vector();

  public MenuFactoryAdapter()
  {
  }

  /**
   * The adapter of rt, made and registered on first use; a shared one when rt is null.
   */
  public static synchronized MenuFactoryAdapter getInstance(ClientRuntime rt)
  {
    if (rt == null)
    {
      if (s_default == null)
      {
        s_default = new MenuFactoryAdapter();
      }
      return s_default;
    }
    Object adapter = rt.getResource(RESOURCE);
    // A missing resource, or one of another type under that name, is replaced by a new adapter.
    if (!(adapter instanceof MenuFactoryAdapter))
    {
      adapter = new MenuFactoryAdapter();
      rt.setResource(RESOURCE, adapter);
    }
    return (MenuFactoryAdapter)adapter;
  }

  public synchronized void addMenuFactory(VtaMenuFactory factory)
  {
    if (!m_factories.contains(factory))
    {
      m_factories.addElement(factory);
    }
  }

  /**
   * The menu of the selections: the items of every factory, those of different factories set
   * apart by a separator, each factory then adjusting its items.
   */
  public PopupCommandMenu getMenu(Selection[] selections)
  {
    PopupCommandMenu menu = new PopupCommandMenu();
    Vector factories;
    synchronized (this)
    {
      // A copy, so factories may be added or removed while the menu is built.
      factories = (Vector)m_factories.clone();
    }
    for (int f = 0; f < factories.size(); f++)
    {
      VtaMenuFactory factory = (VtaMenuFactory)factories.elementAt(f);
      Vector items = factory.getMenuCommandItems(selections);
      // A factory with no items adds nothing, not even a separator, and its updateMenu is not
      // called.
      if (items == null || items.size() == 0)
      {
        continue;
      }
      // Separators go only between groups, never before the first.
      if (menu.getItemCount() > 0)
      {
        menu.addSeparator();
      }
      for (int i = 0; i < items.size(); i++)
      {
        Object item = items.elementAt(i);
        // Any element that is not a MenuItem, null included, becomes a separator within the group.
        if (item instanceof MenuItem)
        {
          menu.add((MenuItem)item);
        }
        else
        {
          menu.addSeparator();
        }
      }
      // Gets the menu as built so far, with its own items in but not those of later factories.
      factory.updateMenu(selections, menu);
    }
    return menu;
  }

  public synchronized void removeMenuFactory(VtaMenuFactory factory)
  {
    m_factories.removeElement(factory);
  }
}
