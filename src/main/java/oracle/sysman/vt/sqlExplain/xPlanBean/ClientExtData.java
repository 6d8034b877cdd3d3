package oracle.sysman.vt.sqlExplain.xPlanBean;

/**
 * What the plan viewer keeps with a plan step: the details dialog open on it, so a step has at
 * most one.
 */
public class ClientExtData
{
  /**
   * Null while no details dialog is open on the step; setting it replaces any earlier one.
   */
  private PlanDetailsDlg m_detailDlg = null;

  public PlanDetailsDlg getDetailDlg()
  {
    return m_detailDlg;
  }

  public void setDetailDlg( PlanDetailsDlg dlg)
  {
    m_detailDlg = dlg;
  }
}
