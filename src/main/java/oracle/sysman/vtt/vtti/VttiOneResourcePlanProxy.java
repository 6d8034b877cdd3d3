package oracle.sysman.vtt.vtti;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The detail of the resource plans folder, a list of the database's plans, and of one resource
 * plan (a node of type oracle_sysman_rsrc_plan, labelled with its name), a list of its
 * directives.
 */
public class VttiOneResourcePlanProxy extends VttGridProxy
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtti");

  private static final String PLANS = "SELECT plan, num_plan_directives, cpu_method, status, comments "
    + "FROM sys.dba_rsrc_plans ORDER BY 1";

  private static final String DIRECTIVES = "SELECT group_or_subplan, type, cpu_p1, parallel_degree_limit_p1, comments "
    + "FROM sys.dba_rsrc_plan_directives WHERE plan = ? ORDER BY 1";

  private String m_plan = null;

  public VttiOneResourcePlanProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem node)
  {
    // Only a plan node sets m_plan, trimmed of surrounding spaces. Any other node, the folder
    // included, clears it and the plan list is shown. It is set before the base class handles the
    // selection.
    m_plan = "oracle_sysman_rsrc_plan".equals(node.getType()) ? node.getLabel().trim() : null;
    super.treeSelectionChanged(evt, node);
  }

  /**
   * The plans, or the directives of the plan selected; a query the database refuses is traced
   * and leaves the list empty.
   */
  protected TwoDDataSource getMCWDataSource(VdbIDLSession session)
  {
    // Without a session there is no data source.
    if (session == null)
      return null;
    // Five headers for the five selected columns of whichever query runs. Both lists end with the
    // same comments header, 3007.
    String[] headers = (m_plan == null)
      ? new String[] { s_msgBundle.getMessage("3003", false), s_msgBundle.getMessage("3004", false),
                       s_msgBundle.getMessage("3005", false), s_msgBundle.getMessage("3006", false),
                       s_msgBundle.getMessage("3007", false) }
      : new String[] { s_msgBundle.getMessage("3008", false), s_msgBundle.getMessage("3009", false),
                       s_msgBundle.getMessage("3010", false), s_msgBundle.getMessage("3011", false),
                       s_msgBundle.getMessage("3007", false) };
    // Starts empty, so a refused query still gives a list with its headers and no rows.
    String[][] rows = new String[0][];
    try
    {
      // The plan name is the only bind of DIRECTIVES.
      rows = (m_plan == null) ? session.executeQuery(PLANS) : session.executeQueryWithBinds(DIRECTIVES, new String[] { m_plan });
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VttiOneResourcePlanProxy.getMCWDataSource: " + e);
    }
    return new EMDataSource(headers, rows);
  }
}
