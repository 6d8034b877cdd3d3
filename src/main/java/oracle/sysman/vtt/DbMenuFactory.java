package oracle.sysman.vtt;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxSeperator;

/**
 * Base of the menu factories of the console's database parts: a factory owns some object types
 * (getOwnedTypes) and makes the menu of one selected object of them.
 */
public class DbMenuFactory extends VttMenuFactory
{
  /** addCommonObjectMenus: the report of the object */
  public static final int OBJECT_REPORT = 1;
  /** addCommonObjectMenus: the report of the list of objects */
  public static final int LIST_REPORT   = 2;

  /** command id: the system event of the object's properties report */
  public static final int CMD_OBJECT_REPORT = 937;
  /** command id: the system event that saves the shown list, else the object's report */
  public static final int CMD_LIST_REPORT   = 936;

  /**
   * The menu labels come from the shared VtaDB bundle.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  public DbMenuFactory()
  {
  }

  /**
   * Adds the common items chosen in flags, after a separator: the object report (not for a
   * folder) and the list report.
   */
  protected void addCommonObjectMenus(Vector items, int flags, boolean isFolder, String type)
  {
    boolean separated = false;
    // flags is a bit mask: OBJECT_REPORT | LIST_REPORT = 3 adds both items after one separator. A
    // folder never gets the object report.
    if ((flags & OBJECT_REPORT) != 0 && !isFolder)
    {
      items.addElement(VtxSeperator.getSeperator());
      separated = true;
      items.addElement(new PopupMenuCommandItem(CMD_OBJECT_REPORT, s_msgBundle.getMessage("3105", false), type, 2));
    }
    if ((flags & LIST_REPORT) != 0)
    {
      // When the object report was skipped, the list report brings the separator itself, so there
      // is always exactly one.
      if (!separated)
      {
        items.addElement(VtxSeperator.getSeperator());
      }
      items.addElement(new PopupMenuCommandItem(CMD_LIST_REPORT, s_msgBundle.getMessage("3106", false), type, 2));
    }
  }

  /**
   * The items of one selected object; the base has none.
   */
  public Vector getMenuCommandItems(Selection selection)
  {
    return new Vector();
  }

  /**
   * The menu of a single selection of an owned type; null for several selections or another
   * type.
   */
  public Vector getMenuCommandItems(Selection[] selections)
  {
    if (selections == null || selections.length != 1 || selections[0] == null || !owns(selections[0].getType()))
    {
      // Gives null, not an empty list, for no selection, several selections, a null selection or a
      // type this factory does not own.
      return null;
    }
    return getMenuCommandItems(selections[0]);
  }

  /**
   * The object types (and their folder types) the factory makes menus for.
   */
  public String[] getOwnedTypes()
  {
    return new String[0];
  }

  /**
   * Whether type is one of the owned types.
   */
  public boolean owns(String type)
  {
    String[] owned = getOwnedTypes();
    // A null type or a null owned list gives false. Matching is exact and case-sensitive.
    for (int i = 0; type != null && owned != null && i < owned.length; i++)
    {
      if (type.equals(owned[i]))
      {
        return true;
      }
    }
    return false;
  }
}
