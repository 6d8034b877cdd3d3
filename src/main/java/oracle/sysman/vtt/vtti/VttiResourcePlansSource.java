package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * This is the tree data source for the resource plan tree that populates itself from the database.
 * It creates a VttiOneResourcePlanSource for each plan.
 * 
 */
public class VttiResourcePlansSource extends VttSQLDataSource
{
  /**
  * This constructor takes 2 arguments, one representing the parent tree, and another one representing a session.
  * @param m_tree DataDrivenTree, representing the parent tree.
  * @param m_oConn VdbIDLSession, representing the session for the target database 
  */
  public VttiResourcePlansSource(DataDrivenTree m_tree, VdbIDLSession m_oConn)
  {
    super(m_tree, m_oConn);
    VxxnImage imgVxx = new VxxnImage(m_tree.getImageLoader(), "Vta");
    // One image is used for every plan node.
    Image img[] = {imgVxx.getImage("2159")}; //Resource Plan
    setImageList(img);
    // DISTINCT leaves one row per plan name, so one tree node is made for each plan.
    setSQLQuery("SELECT DISTINCT plan FROM sys.dba_rsrc_plans ORDER BY 1");
  }
  /**
  * This function creates the tree node for one resource plan.
  * @param oParent DTreeDeferringParent, representing the parent item.
  * @param nIndex int, representing the index of the plan in the query result.
  * @return DTreeItem, representing a tree node.
  */
  protected DTreeItem internal_createItem(DTreeDeferringParent oParent, int nIndex)
  {
		
    // nIndex indexes the query result, and that row's plan name scopes the child source to a
    // single plan.
    VttiOneResourcePlanSource oChildSource = new VttiOneResourcePlanSource(getTree(), getSession(), getResultAt(nIndex));
    VttiOneResourcePlanProxy oProxy = new VttiOneResourcePlanProxy(getTree());

    // Each plan node shares this source's tree and session.
    DTreeItem m_oItem =  new VtaEmTreeSQLParentNode(oChildSource, oProxy, "oracle_sysman_rsrc_plan", getSession());
    
    return m_oItem;
  }
}
