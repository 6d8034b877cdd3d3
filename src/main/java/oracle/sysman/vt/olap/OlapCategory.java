/*
 * Supplies a navigator-tree category that is offered only when the session reports item 21 as
 * installed. shouldCreate makes that check, and createDTreeItem builds the node from a tree-item
 * source and an HTML proxy set up with help, tour and topic resources.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthHtmlProxy;

public class OlapCategory extends VthAbstractCategory
{

  static MessageBundle msgBundle = MessageBundle
      .getMessageBundle("VtOlap");

  static ImageBundle imgBundle = ImageBundle
      .getImageBundle("VtOlap");

  /**
   *  Queries the server to determine if the Olap server is installed.
   *  @param session The IDL session.
   *  @return True if the Olap server is installed.
   */
  private boolean _olapServerInstalled(VdbIDLSession session)
  {
    // Starts false, so a null session or either caught exception hides the category instead of
    // failing.
    boolean installed = false;

    try
    {
      if (session != null)
        installed = session.isItemInstalled((short) 21);
    }
    catch (VdbSQLException e)
    {
    }
    catch (VdbLostConnectionException e)
    {
    }
    return (installed);
  }

  public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session)
  {
    // Needs a non-null session, since its service is read here without a check.
    TreeItemSource treeSource = new TreeItemSource(tree, session.getService());

    VthHtmlProxy proxy = new OlapRMHtmlProxy(tree);

    proxy.setHtmlResource("oracle.sysman.help.VtcHelpID",
        "detailpanels{0}/dv_olap.htm");

    proxy.setQTourResource("/oracle/sysman/qtour/dbapack{0}/dba.htm");
    
    proxy.setHelpTopic("master","vtolap_olap_management");

    // getType() is passed so the node carries the same type string this category reports.
    return new VtaEmTreeSQLParentNode(treeSource, proxy, getType(), session);
  }

  public Image getIcon()
  {
    return (imgBundle.getImage("1002"));
  }

  public String getLabel()
  {
    return (msgBundle.getMessage("3003", false));
  }

  public String getType()
  {
    return ("oracle.sysman.vt.olap.OlapCategory");
  }

  public boolean shouldCreate(VdbIDLSession session)
  {
    return _olapServerInstalled(session);
  }
}
