package oracle.sysman.vtcv;

import java.awt.GridLayout;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnAdminWithACL;
import oracle.sysman.vdn.VdnTargetInfoWithACL;

/**
 * The administrators' access to targets: a row per administrator, a column per target, each cell
 * a choice of the access level (none, view, modify, full).
 */
public class VtcvAccessGrid extends LWComponent
{
  private VdnTargetInfoWithACL m_data;
  private LWChoice[][] m_cells;

  /**
   * Shows the access the data gives; getAccessData returns it as edited.
   */
  public VtcvAccessGrid(VdnTargetInfoWithACL data)
  {
    MessageBundle msg = MessageBundle.getMessageBundle("Vtcv");
    m_data = data;
    int targets = data.targets.length;
    // One header row and one label column. Three admins and two targets make a 4 by 3 grid.
    setLayout(new GridLayout(data.adminsWithACL.length + 1, targets + 1));
    add(new LWLabel(msg.getMessage("3450", false)));
    for (int t = 0; t < targets; t++)
      add(new LWLabel(data.targets[t].name));
    m_cells = new LWChoice[data.adminsWithACL.length][targets];
    for (int a = 0; a < data.adminsWithACL.length; a++)
    {
      add(new LWLabel(data.adminsWithACL[a].adminName));
      for (int t = 0; t < targets; t++)
      {
        LWChoice c = new LWChoice();
        for (int level = VdnAdminWithACL.ACCESS_NONE; level <= VdnAdminWithACL.ACCESS_FULL; level++)
          c.addItem(msg.getMessage(String.valueOf(3451 + level), false));
        c.select(data.adminsWithACL[a].acl[t]);
        m_cells[a][t] = c;
        add(c);
      }
    }
  }

  /**
   * The targets with the access levels the cells show.
   */
  public VdnTargetInfoWithACL getAccessData()
  {
    for (int a = 0; a < m_cells.length; a++)
      for (int t = 0; t < m_cells[a].length; t++)
        m_data.adminsWithACL[a].acl[t] = (short) m_cells[a][t].getSelectedIndex();
    return m_data;
  }
}
