/*
 * Lists one resource plan's directives as leaves, named by consumer group or sub-plan and sorted
 * by name. Each item is typed oracle_sysman_rsrc_directive and identified by its label.
 */
package oracle.sysman.vtt.vtti;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * The consumer groups and sub-plans of one resource plan (its directives), as leaves.
 */
public class VttiOneResourcePlanSource extends VttSQLDataSource
{
  public VttiOneResourcePlanSource(DataDrivenTree tree, VdbIDLSession session, String plan)
  {
    super(tree, session);
    setSQLQuery("SELECT group_or_subplan FROM sys.dba_rsrc_plan_directives WHERE plan = ? ORDER BY 1");
    // The plan name fills the query's only bind marker. A plan with no directives yields no
    // leaves.
    setBinds(new String[] { plan });
  }

  protected TreeItemData createData(int row)
  {
    TreeItemData data = super.createData(row);
    data.type = "oracle_sysman_rsrc_directive";
    data.id = data.label;
    return data;
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    // The node gets a null first argument and the directive type: a directive is a leaf with
    // nothing beneath it.
    return new TreeChildNode(null, "oracle_sysman_rsrc_directive");
  }
}
