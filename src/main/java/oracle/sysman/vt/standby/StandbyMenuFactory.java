/*
 * Builds and refreshes the right-click menus for standby configuration nodes, always reading only
 * the first selection. getMenuCommandItems(Selection[]) works out whether a database session is
 * attached and, from a StandbyContext, the object's type and enabled flags. It then turns the
 * selection's type name into a type index and picks command items for indices 130 to 134, with
 * some items shown only in the V2 switchover or test modes that StandbyUtil reports.
 * updateMenu(Selection[], LWPopupMenu) walks a menu that is already built and disables
 * session-dependent commands by command id when there is no session, recursing into submenus and
 * setting each submenu's enabled and visible state from its children. The other two overloads only
 * check their arguments.
 */
package oracle.sysman.vt.standby;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyMenuFactory extends VttMenuFactory
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  /**
   * StandbyMsgBundle supplies most item labels, keyed by message number; m_vtaMsgBundle supplies
   * the labels of the two sync-activity items.
   */
  private static MessageBundle StandbyMsgBundle = new MessageBundle("Standby");
  private static MessageBundle m_vtolMenuMsgBundle = new MessageBundle("VtolMenu");
  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
  private static boolean m_packsInstChecked = false;
  private static Object  m_packInitLock = new Object();
  //flags identifying which packs are installed
  private static boolean m_bDBDiffInstalled = false;
  private static boolean m_bTuningPackInstalled = false;
  
  /**
   * Casts the data to a session when it is one, but returns null in every case, so callers of this
   * overload never get any items.
   */
  public Vector getMenuCommandItems(String type, String id, Object data)
  {
    VdbIDLSession session = null;
    if (data instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) data;
    }
    return null;

  }

  /**
  *  Override this method to return a vector of Menu Command Items for the given selection.
  */
  @Override
  public Vector getMenuCommandItems(Selection[] selections)
  {
    // An empty vector, not null, is returned when the selection or its type is missing, so callers
    // can iterate the result without a null check.
    Vector cis = new Vector();

    if (selections == null || selections.length <= 0)
      return cis;

    String type = selections[0].getType();
    if (type == null)
      return cis;

    // data for the current selection
    Object data = selections[0].getData();
    VdbIDLSession session = null;
    String         obj_type       = null;
    boolean        obj_enabled    = true;
    boolean        parent_enabled = true;

    VxxtTRACE.out("** StandbyMenuFactory.getMenuCommandItems()");
    // The data object sets the context. A VdbIDLSession means a live session, which enlarges the
    // type-131 menu. A StandbyContext gives the object type and enabled flags, through either
    // SiteInfo or VboEnumInfo. Any other data leaves obj_type null and both flags true.
    if (data instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) data;
    }
    else if (data instanceof StandbyContext)
    {
      Object standbyInfo = ((StandbyContext)data).getStandbyInfo();
      if (standbyInfo instanceof SiteInfo)
      {
        VxxtTRACE.out("\tinstanceof SiteInfo");
        obj_type = ((SiteInfo)standbyInfo).getType();
        obj_enabled = ((SiteInfo)standbyInfo).isEnabled();
        // Relies on the parent of a SiteInfo being a ConfigInfo, because the parent's enabled
        // state comes from that cast.
        parent_enabled = ((ConfigInfo)((StandbyInfo)standbyInfo).getParent()).isEnabled();
      }
      else if (standbyInfo instanceof VboEnumInfo)
      {
        VxxtTRACE.out("\tinstanceof ResourceInfo");
        obj_type = ((VboEnumInfo)standbyInfo).type;
        // The raw enabled field of VboEnumInfo is turned into a boolean by StandbyInfo.isEnabled.
        // The parent state comes from the context itself rather than from walking up to a parent
        // object.
        obj_enabled = StandbyInfo.isEnabled(((VboEnumInfo)standbyInfo).enabled);
        parent_enabled = ((StandbyContext)data).isParentEnabled();
      }
    }
    VxxtTRACE.out("\tobjtype = " + obj_type);
    VxxtTRACE.out("\tobj_enabled = " + obj_enabled);
    VxxtTRACE.out("\tparent_enabled = " + parent_enabled);


    String id = selections[0].getID();
    boolean IDisNull = (id == null || id.equals("")) ? true : false;

    MenuCommandItem ci = null;

    // VMap
    PopupMenuCommandItem vmap_create    = new PopupMenuCommandItem(14501,
                                                      StandbyMsgBundle.getMessage("3000", false),
                                                      type, 2);
    // Every item is built before the type is known, and each type case picks some of them. The
    // constructor takes a command id, a label, the selection's type and the value 2. updateMenu
    // later matches items by command id only.
    PopupMenuCommandItem vmap_createV2    = new PopupMenuCommandItem(14509,
                                                      StandbyMsgBundle.getMessage("3015", false),
                                                      type, 2);
    PopupMenuCommandItem vmap_add_data_sync_activity = new PopupMenuCommandItem(14514,
                                                      m_vtaMsgBundle.getMessage("3015", false),
                                                      type, 2);
    PopupMenuCommandItem vmap_start_sync_activity = new PopupMenuCommandItem(14516,
                                                      m_vtaMsgBundle.getMessage("3014", false),
                                                      type, 2);
    // VSite
    PopupMenuCommandItem vsite_test     = new PopupMenuCommandItem(14512,
                                                      StandbyMsgBundle.getMessage("3009", false),
                                                      type, 2);
    PopupMenuCommandItem vsite_activate     = new PopupMenuCommandItem(14513,
                                                      StandbyMsgBundle.getMessage("3010", false),
                                                      type, 2);

    PopupMenuCommandItem vmap_destroy   = new PopupMenuCommandItem(14502,
                                                      StandbyMsgBundle.getMessage("3002", false),
                                                      type, 2);
    PopupMenuCommandItem properties     = new PopupMenuCommandItem(14507,
                                                      StandbyMsgBundle.getMessage("3008", false),
                                                      type, 2);
    PopupMenuCommandItem vsite_manage   = new PopupMenuCommandItem(14506,
                                                      StandbyMsgBundle.getMessage("3007", false),
                                                      type, 2);

    PopupMenuCommandItem view_apply_log     = new PopupMenuCommandItem(14519,
                                                      StandbyMsgBundle.getMessage("3004", false),
                                                      type, 2);

    // VSiteOp
    PopupMenuCommandItem vsiteop_create = new PopupMenuCommandItem(14504,
                                                      StandbyMsgBundle.getMessage("3005", false),
                                                      type, 2);

    // ViewLog
    PopupMenuCommandItem viewlog   = new PopupMenuCommandItem(14521,
                                                      StandbyMsgBundle.getMessage("3018", false),
                                                      type, 2);

    // Items whose names end in c are separate instances for the per-object menus. Several reuse
    // command ids of the session menu (14506, 14519), so updateMenu enables or disables them by
    // the same rules. The ids 14503, 14510, 14511 and 14520 have no case there, so they stay
    // enabled.
    PopupMenuCommandItem vmap_destroyc  = new PopupMenuCommandItem(14503,
                                                      StandbyMsgBundle.getMessage("3003", false),
                                                      type, 2);

    PopupMenuCommandItem vmap_createV2c   = new PopupMenuCommandItem(14510,
                                                      StandbyMsgBundle.getMessage("3015", false),
                                                      type, 2);
    PopupMenuCommandItem vsite_managec   = new PopupMenuCommandItem(14506,
                                                      StandbyMsgBundle.getMessage("3007", false),
                                                      type, 2);
    PopupMenuCommandItem view_apply_logc  = new PopupMenuCommandItem(14519,
                                                      StandbyMsgBundle.getMessage("3004", false),
                                                      type, 2);

    PopupMenuCommandItem vmap_start_syncc    = new PopupMenuCommandItem(14511,
                                                      StandbyMsgBundle.getMessage("3015", false),
                                                      type, 2);
    // Shares command id 14519 and label 3004 with view_apply_log, so when it is shown it is
    // disabled without a session exactly as View apply log is.
    PopupMenuCommandItem vmap_export_data_synchronizedc = new PopupMenuCommandItem(14519,
                                                      StandbyMsgBundle.getMessage("3004", false),
                                                      type, 2);
    PopupMenuCommandItem vmap_remove_statusc    = new PopupMenuCommandItem(14520,
                                                      StandbyMsgBundle.getMessage("3015", false),
                                                      type, 2);
    PopupMenuCommandItem vsite_managehc   = new PopupMenuCommandItem(14506,
                                                      StandbyMsgBundle.getMessage("3007", false),
                                                      type, 2);
    PopupMenuCommandItem vmap_remove_statushc = new PopupMenuCommandItem(14519,
                                                      StandbyMsgBundle.getMessage("3004", false),
                                                      type, 2);
    // typeNameToIndex gives -1 for a name it does not know, and that case is only traced below.
    // The result is then an empty vector.
    int typecode = VxxTypeConstants.typeNameToIndex(type);
    VxxtTRACE.out("StandbyMenuFactory: "+type+" "+typecode,2);

    // Both modes are read once per call and gate the activate, test, manage and destroy items in
    // the cases below.
    boolean v2SwitchoverMode = StandbyUtil.getV2SwitchoverMode();
    boolean v2TestMode = StandbyUtil.getV2TestMode();

    if(typecode != -1)
    {
      switch (typecode)
      {
        case 130:
          cis.addElement(vmap_create);
          break;

        case 131:
          // With no session, type 131 offers only the add-sync-activity and properties items. With
          // a session and switchover mode on but test mode off, the list has 11 entries: createV2,
          // manage, properties, separator, add, start, separator, view apply log, view log, siteop
          // create, activate.
          if (session == null)
          {
            cis.addElement(vmap_add_data_sync_activity);
            cis.addElement(properties);
          }
          else
          {
            cis.addElement(vmap_createV2);
            cis.addElement(vsite_manage);
            cis.addElement(properties);
            cis.addElement(VtxSeperator.getSeperator());
            cis.addElement(vmap_add_data_sync_activity);
            cis.addElement(vmap_start_sync_activity);
            cis.addElement(VtxSeperator.getSeperator());
            cis.addElement(view_apply_log);
            cis.addElement(viewlog);
            cis.addElement(vsiteop_create);
            if(v2SwitchoverMode || v2TestMode)
            {
              cis.addElement(vsite_activate);
            }
            if(v2TestMode)
            {
              cis.addElement(vsite_test);
              cis.addElement(vmap_destroy);
            }
          }
          break;

        case 132:
          cis.addElement(vmap_createV2c);
          // Manage is offered only in test mode, and only for a STANDBY object. View apply log
          // needs a known type and an enabled parent, and then either a STANDBY object or a
          // disabled PRIMARY. For example, PRIMARY with obj_enabled false and parent_enabled true
          // shows the item, while an enabled PRIMARY does not.
          if(v2TestMode && obj_type != null && obj_type.equals("STANDBY"))
          {
            cis.addElement(vsite_managec);
          }
          if(obj_type != null && parent_enabled && (obj_type.equals("STANDBY") || (obj_type.equals("PRIMARY") && !obj_enabled)))
          {
            cis.addElement(view_apply_logc);
          }
          if(v2TestMode)
          {
            cis.addElement(vmap_destroyc);
          }
          break;

        case 133:
          cis.addElement(vmap_start_syncc);
          // obj_type is null whenever the data was a session or anything other than a
          // StandbyContext. In that case only the start-sync item appears, without the separator
          // or export item.
          if(obj_type != null && parent_enabled) 
          {
            cis.addElement(VtxSeperator.getSeperator());
            cis.addElement(vmap_export_data_synchronizedc);
          }
          break;

        case 134:
          // The remove-status item always appears. Manage is added only in test mode, and the
          // separator with the second 14519 item needs a known type and an enabled parent.
          cis.addElement(vmap_remove_statusc);
          if(v2TestMode)
          {
            cis.addElement(vsite_managehc);
          }
          if(obj_type != null && parent_enabled)
          {
            cis.addElement(VtxSeperator.getSeperator());
            cis.addElement(vmap_remove_statushc);
          }
          break;

        // Type indices outside 130 to 134 fall through here and return the vector still empty.
        default: 
          break;
      }
    }
    else
    {
      //alert or flag unknown type!
      VxxtTRACE.out("unknown type in StandbyMenuFactory: "+type,2);
    }
    return cis;
  }

  /**
  *  Override this method to update menu for the given selection.
  */
  public void updateMenu(Selection[] selections, LWPopupMenu menu)
  {
    // Nothing is done for a missing selection or for a menu with no content or no components. The
    // content checks also protect the casts to BaseMIContainer below.
    if (selections == null || selections.length <= 0)
      return;

    if (menu == null ||
       ((BaseMIContainer)menu).getContent() == null ||
       ((BaseMIContainer)menu).getContent().getComponentCount() == 0)
      return;

    // Only the presence of a session matters here: a null session disables every command id listed
    // in the switch below.
    VdbIDLSession session = null;
    Object data = selections[0].getData();
    if (data instanceof VdbIDLSession)
      session = (VdbIDLSession) data;

    // check typecode and id
    String type = selections[0].getType();
    int typecode = VxxTypeConstants.typeNameToIndex(type);

    String id = selections[0].getID();
    boolean IDisNull = ((id == null || id.trim().equals("")) &&
                        (type == null || type.trim().equals(""))) ? true : false;

    int size;
    Component child;
    boolean enabled;
    CheckboxMenuCommandItem ci;
    boolean menuVisible = false;
    boolean menuEnabled = false;
    MenuCommandItem mci;

    if (!VxxTypeConstants.isStandbyType(typecode))
      enabled = true;

    // The child count is read once, so the loop expects the menu's components not to change while
    // it is being updated.
    size = ((BaseMIContainer)menu).getContent().getComponentCount();

    for (int i=0; i<size; i++)
    {
      child = ((BaseMIContainer)menu).getContent().getComponent(i);

      // For CommanItem
      if (child instanceof MenuCommandItem)
      {
        // Each command item is enabled first, so a disablement left over from an earlier selection
        // does not stick. Ids with no case below, such as 14501, 14503, 14510, 14511, 14514 and
        // 14520, stay enabled whether or not there is a session.
        mci = (MenuCommandItem) child;
        ((LWComponent)mci).setEnabled(true);
        switch(mci.getCommandId())
        {
          case 14516:  // start sync activity
            if (session == null)
             ((LWComponent)mci).setEnabled(false);
            break;

          case 14513: // VSite activate
            if (session == null)
              ((LWComponent)mci).setEnabled(false);
            break;

          case 14512: // VSite test
            if (session == null)
              ((LWComponent)mci).setEnabled(false);
            break;

          case 14509: // VMAP Create V2 Config
            if (session == null)
              ((LWComponent)mci).setEnabled(false);
            break;

          case 14504: // VSiteOp Create
            if (session == null)
              ((LWComponent)mci).setEnabled(false);
            break;

          case 14502: // VMAP Destroy
            if (session == null)
              ((LWComponent)mci).setEnabled(false);
            break;

          case 14506: // Manage Host
            if (session == null)
              ((LWComponent)mci).setEnabled(false);
            break;

          case 14521: // View Log
            if (session == null)
              ((LWComponent)mci).setEnabled(false);
            break;

          case 14507: // Properties
            if (session == null)
              ((LWComponent)mci).setEnabled(false);
            break;

          case 14519: // View apply log
            if (session == null)
              ((LWComponent)mci).setEnabled(false);
            break;
          // unknown
          default:
            break;
        }
      }

      // For CheckMenuCommandItem
      else if (child instanceof CheckboxMenuCommandItem)
      {
        ci = (CheckboxMenuCommandItem) child;

        switch(ci.getCommandId())
        {
          // The check item with id 10504 is handed to onUpdateAdvance together with the type
          // index, the id and the session. Other check items are left unchanged.
          case 10504:  // showIdling
            onUpdateAdvance(typecode,id,session,ci);
            break;

          default:
            break;
        }
      }

      else if (child instanceof LWMenu)
      // for nested menu
      {
        // call updateMenu() to do the popupMenuCommandItem's update first
        // this should be done whether enabled or not.
        updateMenu(selections, ((LWMenu)child).getSubMenu());

        // set enablement
        menuVisible = false;
        // The submenu's own items have already been updated by the recursive call, which uses the
        // same early-return checks. Both flags are reset here so each submenu is judged only on
        // its own children.
        menuEnabled = false;

        // check whether any enabled or visible MenuCommandItem exists


        int csize = ((BaseMIContainer)((LWMenu) child).getSubMenu()).getContent().getComponentCount();
        Component grandChild;

        // A submenu counts as visible if any MenuCommandItem child is visible, and as enabled if
        // any such child is enabled. The scan stops as soon as both are found.
        for (int j=0; j<csize; j++)
        {
          grandChild = ((BaseMIContainer)((LWMenu) child).getSubMenu()).getContent().getComponent(j);

          if (grandChild instanceof MenuCommandItem && grandChild.isVisible())
          {
            menuVisible = true;
          }

          if (grandChild instanceof MenuCommandItem && grandChild.isEnabled())
          {
            menuEnabled = true;
          }
          // short cut
          if (menuVisible && menuEnabled)
          {
            break;
          }
        }
        // For example, with no session, a submenu holding only Properties (14507) and View apply
        // log (14519) has both items disabled, so the submenu itself is disabled. It stays visible
        // as long as those items are visible.
        if (menuEnabled)
        {
          child.setEnabled(true);
        }
        else
        {
          child.setEnabled(false);
        }

        // A submenu with no visible MenuCommandItem child, including one with no children, is
        // hidden rather than shown empty.
        if (menuVisible)
          child.setVisible(true);
        else
          child.setVisible(false);
      }
    }
  }

  /**
  *  Override this method to update popup menu for the given selection.
  */
  @Override
  public void updateMenu(Selection[] selections, PopupCommandMenu menu)
  {
    // Checks the selection and maps its type like the other overloads, then returns on an unknown
    // type.
    if (selections == null || selections.length <= 0)
      return;

    int typecode = VxxTypeConstants.typeNameToIndex(selections[0].getType());

    if (typecode == -1)
      return;

    // The switch has only a default branch, so the popup menu is left unchanged for every type
    // index.
    switch (typecode)
    {
      default:
        break;
    }
  }
}
