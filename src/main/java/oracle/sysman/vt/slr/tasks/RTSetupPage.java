package oracle.sysman.vt.slr.tasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxGBPanel;

public class RTSetupPage extends VtxGBPanel
{
  // ----------Constructors----------
  public RTSetupPage()
  {
    super();
    // The panel built here is never added to this page, so the label does not show on the page
    // itself.
    VtxGBPanel panel = new VtxGBPanel();

    // Create an empty page with a label
    m_noParams = new LWLabel(SlrStr.getMessage("6095"));
    panel.add(m_noParams, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.CENTER, 0.0, 0.0,
                                     10, 10, 0, 0);
    panel.setVisible(true);
  }


  // ----------Methods----------
  public ValidationObject doValidation(RTBaseDisplay edParams)
  {
    ValidationObject retval = null;

    // nothing to validate for this object
    return retval;
  }

  protected void finalize() throws Throwable
  {
    m_noParams = null;

    super.finalize();
  }

  /**
   * Returns null rather than the given stream, so callers must not chain writes onto the result.
   */
  public ObjectOutputStream getStateHelper( ObjectOutputStream out)
  {
    // nothing to store anyhow
    return null;
  }


  /**
   * Throws NullPointerException if errComp is null.
   */
  public void handleValidationProblem(Component errComp)
  {
    // give focus to the error component
    errComp.requestFocus();
  }

  public void setEnabled(boolean enabled)
  {
    // do nothing since no components to gray
  }


  public void setStateHelper( java.io.ObjectInputStream in)
  {
  // nothing to retrieve anyhow
  }


  // ---------- Internals ----------
  protected LWLabel m_noParams = null;
}
