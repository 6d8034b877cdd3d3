package oracle.sysman.vtt;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Base of the menu factories of the database tree: it makes the items of the system commands
 * (create 901, create like 902, create with wizard 903, edit 910, remove 911) for a type, and
 * gives no menu of its own. A subclass makes the items of the types it knows.
 */
public class VttMenuFactory implements VtaMenuFactory
{
  /** command id: create an object */
  public static final int SYS_CREATE             = 901;
  /** command id: create an object like the selected one */
  public static final int SYS_CREATE_LIKE        = 902;
  /** command id: create an object with its wizard */
  public static final int SYS_CREATE_WITH_WIZARD = 903;
  /** command id: edit the selected object */
  public static final int SYS_QUICK_EDIT         = 910;
  /** command id: remove the selected object */
  public static final int SYS_REMOVE             = 911;

  /**
   * Loaded once for the class and shared by every factory and subclass.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  public VttMenuFactory()
  {
  }

  public Vector getMenuCommandItems(Selection[] selections)
  {
    // Callers get null, not an empty Vector, unless a subclass overrides this.
    return null;
  }

  public Vector getRMMenuCommandItems(String objectType, String objectName, Object context)
  {
    // Null as well; a subclass gives the right-mouse items for the types it knows.
    return null;
  }

  /**
   * The item of the create with wizard command for objectType.
   */
  public PopupMenuCommandItem getRMCI_CREATE_WITH_WIZARD(String objectType)
  {
    // Message keys 3100 to 3104 go in command order: create, create like, wizard, edit, remove.
    // All five items pass the same final argument 2.
    return new PopupMenuCommandItem(SYS_CREATE_WITH_WIZARD, s_msgBundle.getMessage("3102", false), objectType, 2);
  }

  /**
   * The item of the create command for objectType.
   */
  public PopupMenuCommandItem getRMCI_SYS_CREATE(String objectType)
  {
    return new PopupMenuCommandItem(SYS_CREATE, s_msgBundle.getMessage("3100", false), objectType, 2);
  }

  /**
   * The item of the create like command for objectType.
   */
  public PopupMenuCommandItem getRMCI_SYS_CREATE_LIKE(String objectType)
  {
    return new PopupMenuCommandItem(SYS_CREATE_LIKE, s_msgBundle.getMessage("3101", false), objectType, 2);
  }

  /**
   * The item of the edit command for objectType.
   */
  public PopupMenuCommandItem getRMCI_SYS_QUICK_EDIT(String objectType)
  {
    return new PopupMenuCommandItem(SYS_QUICK_EDIT, s_msgBundle.getMessage("3103", false), objectType, 2);
  }

  /**
   * The item of the remove command for objectType.
   */
  public PopupMenuCommandItem getRMCI_SYS_REMOVE(String objectType)
  {
    return new PopupMenuCommandItem(SYS_REMOVE, s_msgBundle.getMessage("3104", false), objectType, 2);
  }

  /**
   * Sets the state of a check box item for the object; the base leaves it as it is.
   */
  protected void onUpdateAdvance(int typecode, String id, VdbIDLSession session, CheckboxMenuCommandItem item)
  {
  }

  /**
   * Both updateMenu forms leave the menu as it was built.
   */
  public void updateMenu(Selection[] selections, PopupCommandMenu menu)
  {
  }

  public void updateMenu(String objectType, String objectName, Object context, PopupCommandMenu menu)
  {
  }
}
