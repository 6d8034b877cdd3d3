package oracle.sysman.vt.standby;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The targets of one type known to the target manager of the tree's client runtime: getTargets
 * reads their names into m_targets once (m_fetchDone), refreshData makes the next getTargets read
 * them again. A subclass names the type and makes the rows.
 */
public class StandbyTargetsSource extends TreeDataSource
{
  /** the target names; null until read */
  protected String[] m_targets = null;
  /** set once getTargets has read the names */
  protected boolean m_fetchDone = false;

  public StandbyTargetsSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Reads the names of the targets of getTargetType from the target manager of the tree's runtime
   * ("EMSDK_TGT_MGR_RSC"); none without one.
   */
  protected void getTargets()
  {
    // The resource that init registers. Null when the tree or its runtime is missing.
    Object manager = (getTree() != null && getTree().getClientRuntime() != null)
                     ? getTree().getClientRuntime().getResource("EMSDK_TGT_MGR_RSC") : null;
    // Anything other than a target manager gives an empty list, so m_targets is never null after
    // this.
    Vector names = (manager instanceof TargetManager) ? ((TargetManager)manager).getTargetNames(getTargetType())
                                                      : new Vector();
    m_targets = new String[names.size()];
    names.copyInto(m_targets);
    // Marked done even when no targets are found, so an empty list counts as read until
    // refreshData.
    m_fetchDone = true;
    VxxtTRACE.out("StandbyTargetsSource: " + m_targets.length + " targets of type " + getTargetType());
  }

  /**
   * The type of the targets.
   */
  protected String getTargetType()
  {
    return "oracle_sysman_database";
  }

  /**
   * The name of the target of row index.
   */
  public String getTargetNameAt(int index)
  {
    // The index must be below the number of names read. m_targets is null before getTargets and
    // after refreshData.
    return m_targets[index];
  }

  /**
   * Forgets the names, so that getTargets reads them again.
   */
  protected void refreshData()
  {
    m_targets = null;
    m_fetchDone = false;
  }
}
