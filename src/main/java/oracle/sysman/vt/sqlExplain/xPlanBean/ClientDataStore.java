package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.text.NumberFormat;
import java.util.Vector;

import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;

/**
 * The steps of one execution plan in plan order, numbered from 0, and the number format the
 * viewer shows costs in.
 */
public class ClientDataStore
{
  /**
   * Steps in the order they were added, which is plan order as loadPlan adds them.
   */
  private Vector m_steps = new Vector();

  /**
   * Adds a step at the end of the plan.
   */
  public void addStep( RowSourceData step)
  {
    m_steps.addElement( step);
  }

  /**
   * The step with the plan id given, or null.
   */
  public RowSourceData getStepById( int id)
  {
    // Linear search; the first step with that id wins.
    for ( int i = 0; i < m_steps.size(); i++) {
      RowSourceData step = (RowSourceData)m_steps.elementAt( i);
      if ( step.getId() == id)
        return step;
    }
    return null;
  }

  /**
   * The number of the step in plan order (from 0), -1 for no step or one not in this plan.
   */
  public int nodeToStepNumber( RowSourceData step)
  {
    return (step == null) ? -1 : m_steps.indexOf( step);
  }

  /**
   * A number as the user's locale writes it.
   */
  public String toFormatted( long value)
  {
    // A new formatter on each call, in the default locale. For example, 1234567 becomes
    // "1,234,567" in an English locale.
    return NumberFormat.getInstance().format( value);
  }
}
