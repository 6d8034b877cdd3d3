/*
 * Tree node proxy for the standby folder. On selection it fills the shared detail panel with a
 * help page and quick tour. For a right-click it builds its menu from the component's menu
 * factory, using the folder's type name.
 */
package oracle.sysman.vt.standby;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyFolderProxy
  extends VthHtmlProxy
  implements PopupMenuSource
{
  public StandbyFolderProxy(DataDrivenTree tree)
  {
    super(tree);
  }
  
  /**
   * Builds one selection carrying the folder's type name and no target, so the menu factory
   * returns the commands for that type.
   */
  public Vector getRMenuCommandItems(TreeItem item)
  {
    StandbyMenuFactory menuFactory = (StandbyMenuFactory)((StandbyComponent)getTree().getAppComponent()).getMenuFactory();
    String type = VxxTypeConstants.typeIndextoName(getVxxObjectId());
    
    VxxtTRACE.out("StandbyFolderProxy::getRMMenuCommandItems(): type = " + type);
    Selection[] selections = new Selection[1];
    selections[0] = new Selection(type, null);
    return menuFactory.getMenuCommandItems(selections);
  }
  
  /**
   * Fixed index that typeIndextoName turns into this folder's type name for menu lookup.
   */
  protected int getVxxObjectId()
  {
    VxxtTRACE.out("StandbyFolderProxy::getVxxObjectID()");
    return 130;
  }
  
  /**
   * Points the detail panel's HTML page, help book, help topic and quick tour at the standby help,
   * clears any feature resource, then shows the panel.
   */
  public void showContent()
  {
    StandbyComponent appComponent = (StandbyComponent)getTree().getAppComponent();
    VtaHtmlPanel htmlPanel = ((StandbyCompBase)appComponent).getDetailPanel().getHtmlPanel();
    htmlPanel.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dguard.htm");
    ((LWComponent)htmlPanel).setHelpBook("master");
    ((LWComponent)htmlPanel).setHelpTopic("standby_what_is_oracle_data_guard_manager");
    htmlPanel.setQTourResource(StandbyComponent.QUICK_TOUR);
    htmlPanel.setFeatureResource(null);
    ((StandbyBaseComponent)appComponent).showHtmlPanel();
  }
  
  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
  {
    VxxtTRACE.out("showingcontent...");
    showContent();
  }
  
  /**
   * Only traces; all work happens once the selection has changed.
   */
  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
  {
    VxxtTRACE.out("treeselectionchanging...");
  }
}
