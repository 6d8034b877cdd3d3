package oracle.sysman.vtt;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The targets of one type (e.g. the databases) known to the target manager of the tree's client
 * runtime (resource "EMSDK_TGT_MGR_RSC"), one row each,
 * sorted by name. A subclass names the type and makes the node of each target.
 */
public class VttTargetsSource extends TreeDataSource
{
  /** the target names; null until read */
  protected String[] m_targets = null;

  private Image m_icon = null;

  public VttTargetsSource()
  {
  }

  public VttTargetsSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * The icon of the rows; the base has none.
   */
  protected Image createDefaultIcon()
  {
    return null;
  }

  /**
   * The name of the target of row index.
   */
  public String getTargetNameAt(int index)
  {
    // Reads the names first if needed; index must be below that count.
    internal_getItemCount();
    return m_targets[index];
  }

  /**
   * Reads the names of the targets of getTargetType from the target manager of the tree's runtime
   * into m_targets; none without one.
   */
  protected void getTargets()
  {
    // A missing tree, runtime or resource gives no manager, and so an empty list rather than an
    // error.
    Object manager = (getTree() != null && getTree().getClientRuntime() != null)
                     ? getTree().getClientRuntime().getResource("EMSDK_TGT_MGR_RSC") : null;
    // A resource that is not a TargetManager is treated as none.
    Vector names = (manager instanceof TargetManager) ? ((TargetManager)manager).getTargetNames(getTargetType())
                                                      : new Vector();
    m_targets = new String[names.size()];
    names.copyInto(m_targets);
    VxxtTRACE.out("VttTargetsSource: " + m_targets.length + " targets of type " + getTargetType());
  }

  /**
   * The type of the targets; the base gives databases.
   */
  protected String getTargetType()
  {
    return "oracle_sysman_database";
  }

  /**
   * Forgets the names, so they are read again.
   */
  protected void internal_clearData()
  {
    m_targets = null;
    super.internal_clearData();
  }

  protected Object internal_getData(int index)
  {
    // Made once on the first row and kept; internal_clearData does not reset it.
    if (m_icon == null)
    {
      m_icon = createDefaultIcon();
    }
    String name = getTargetNameAt(index);
    return new TreeItemData(getTargetType(), name, name, m_icon);
  }

  protected int internal_getItemCount()
  {
    if (m_targets == null)
    {
      getTargets();
      // A subclass's getTargets may leave null; an empty array keeps the sort and length working.
      if (m_targets == null)
      {
        m_targets = new String[0];
      }
      // Case-insensitive: "Alpha", "beta", "Gamma" stay in that order, where natural order would
      // put "Gamma" before "beta".
      java.util.Arrays.sort(m_targets, String.CASE_INSENSITIVE_ORDER);
    }
    return m_targets.length;
  }
}
