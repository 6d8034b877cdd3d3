/*
 * Builds the detail object shown for a data-driven tree item, choosing what to build from the
 * item's type string. Performance and overview items get a VtaHtmlPanel whose generic buttons name
 * a VtmLauncher method as their action, with a help page picked from the parent item's type. Lock,
 * top-session and top-SQL items get a VtmEmbeddedPage whose chart arguments depend on the data
 * gatherer version the page reports. Any other type yields null.
 */
package oracle.sysman.vtm.integration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Tree Proxy class for VTM integration into DG Tree.
 * This object provides panels (alone or in combination with embedded pages)
 * which can be used to launch VTM displays for the relevant nodes in the tree.
 */
public class VtmTreeProxy extends TreeProxy
{
  //Constructors----------------------------------------------
  public VtmTreeProxy()
  {
    super();
  }

  public VtmTreeProxy(DataDrivenTree axTree)
  {
    super(axTree);
  }//end constructor



  protected Object getDetailObject(TreeItem ti)
  {
    VtaHtmlPanel panel = null;
    VtmEmbeddedPage page = null;
    Object returnValue = null;

    String type = ti.getType();
    // Only the first entry of the parent info is used. When it is neither the database nor the
    // node type, the panels below get no HTML resource set.
    String parentType = VtmLauncher.getParentInfo(ti)[0];

    if (type.equals("oracle_sysman_performance"))
    {
      // The first argument is 2 here and 1 for the overview panel, matching the number of generic
      // buttons configured in each branch.
      panel = new VtaHtmlPanel(2,ti);
      panel.setFeatureResource(null);
      panel.setHelpTopic(null);
      panel.getGenericBtn1().setLabel(VtmMessage.getMessage("7121"));
      panel.setGenericBtn1Action("oracle.sysman.vtm.integration.VtmLauncher","launchPM");
      panel.getGenericBtn2().setLabel(VtmMessage.getMessage("7122"));
      panel.setGenericBtn2Action("oracle.sysman.vtm.integration.VtmLauncher","launchCP");

      if (parentType.equals("oracle_sysman_database")){
         panel.setHtmlResource("oracle.sysman.help.vtc.VtcDoc","spl{0}/pm_database_performance.htm");
      }else if (parentType.equals("oracle_sysman_node")){
         panel.setHtmlResource("oracle.sysman.help.vtc.VtcDoc","spl{0}/pm_node_performance.htm");
      }
      panel.setQTourResource("/oracle/sysman/qtour/index{0}/index_pm.htm");
      returnValue = panel;
    }
    else if (type.equals("oracle_sysman_overview"))
    {
      panel = new VtaHtmlPanel(1,ti);
      panel.setFeatureResource(null);
      panel.setHelpTopic(null);
      panel.getGenericBtn1().setLabel(VtmMessage.getMessage("7120"));
      panel.setGenericBtn1Action("oracle.sysman.vtm.integration.VtmLauncher","launchSystemOverview");

      if (parentType.equals("oracle_sysman_database")){
         panel.setHtmlResource("oracle.sysman.help.vtc.VtcDoc","spl{0}/pm_database_overview.htm");
      }else if (parentType.equals("oracle_sysman_node")){
         panel.setHtmlResource("oracle.sysman.help.vtc.VtcDoc","spl{0}/pm_node_overview.htm");
      }
      panel.setQTourResource("index_pm.htm");
      returnValue = panel;
    }
    else if (type.equals("oracle_sysman_locks"))
    {
      page = new VtmEmbeddedPage(ti, "Lock Manager",
                  "Database sessions currently holding or acquiring locks",
                  getTree().getFrame(), false);
      // The page is initialized before its version is read and before charts are added, and
      // displayCharts runs only after the chart is added.
      page.initializePage();
      // At 8170 or above the "DBA" chart arguments are used; below it, for example 8160, the "ODB"
      // ones are used.
      if( page.getDgVersion() >= 8170 ) {
        page.addChart("DBA", 29,
                89);
      } else {
        page.addChart("ODB", 34,
                34);
      }
      page.displayCharts();
      returnValue = page;
    }
    else if (type.equals("oracle_sysman_topsessions"))
    {
      page = new VtmEmbeddedPage(ti, "Top Sessions",
                  "Most active database sessions",getTree().getFrame(), false);
      page.initializePage();
      if( page.getDgVersion() >= 8170 ) {
        page.addChart("DBA", 25,
                      105);
      } else {
        page.addChart("ODB", 42,
                      42);
      }
      page.displayCharts();
      returnValue = page;
    }
    else if (type.equals("oracle_sysman_topsql"))
    {
      page = new VtmEmbeddedPage(ti, "Top SQL", "Most active SQL",
                                 getTree().getFrame(), false);
      page.initializePage();
      int dgVersion = page.getDgVersion();
      // There are three tiers here: 8200 and above, 8170 to 8199, and below 8170. A version of
      // 8170 therefore lands in the middle branch with arguments 5 and 0.
      if( dgVersion >= 8200 ) {
        page.addChart("DBA", 53,
                      214);
      } else if( dgVersion >= 8170 ) {
          page.addChart("DBA", 5, 0);
      } else {
          page.addChart("ODB", 45,
                        45);
      }
      page.displayCharts();
      returnValue = page;
    }
    // This stays null for any type not matched above, so callers must handle a null detail object.
    return returnValue;
  }//end getDetailObject

}//end class
