package oracle.sysman.vts;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vtt.vtts.VttsDbGraphicProxy;

//
// Lists database targets and creates a schema tree node for each.
//
public class VtsTargetsSource extends VttTargetsOfTypesSource {

  private VTADbClientComponent m_client = null;

  /**
   * The client must be non-null because getTargets dereferences it.
   */
  VtsTargetsSource(DataDrivenTree tree, VTADbClientComponent client) {  
    super(tree);
    m_client = client;    
  }

  protected String getTargetType() {
    return "oracle_sysman_database";
  }

  // updates the target list of databases
  protected void getTargets() {
    // If the client was started in alternate login mode, skip
    // regular target population and use the service name
    // provided in the alternate login info object.
    if (!m_client.wasAlternateLogin()) {
      super.getTargets();
    } else {
      // In alternate login mode the list holds exactly one target, the service name, or "" if none
      // is given.
      m_targets = new String[1];
      m_targets[0] = m_client.getLoginInfo().getServiceName();
      if(m_targets[0]==null)
        m_targets[0]="";
    }
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent dt, int i) {
    String tgt = getTargetNameAt(i);
    // Each database node gets its own schema source bound to that target name, so the session is
    // resolved per target.
    VtsSchemaSource s = new VtsSchemaSource(getTree(), tgt);

    /* 
     * If the appComponent is a VtsShowBySource, take over its 'Show By'
     * setting and listen for its 'Show By' events.
     */
    if (getTree().getAppComponent() instanceof VtsShowBySource) {
      VtsShowBySource tl = (VtsShowBySource)getTree().getAppComponent();
      // The current setting is copied before registering, so the source starts in step and later
      // changes arrive as events.
      s.setShowBySchema(tl.getShowBySchema());
      tl.addShowByListener(s);
    }

    VTADbGraphicProxy p = new VttsDbGraphicProxy(getTree());
    p.setImage(new ImageBundle(getTree().getImageLoader(), "Vts").getImage("1001"));

    // A null session here is resolved lazily through VtsSchemaSource.getSession.
    VtaEmTreeSQLParentNode node = new VtaEmTreeDatabaseNode(s, p, getTargetType(), null);
    node.setTargetName(tgt);

    return node;
  }  
  
}
