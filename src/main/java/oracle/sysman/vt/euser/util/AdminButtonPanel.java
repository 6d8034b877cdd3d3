package oracle.sysman.vt.euser.util;

import java.awt.FlowLayout;

import oracle.ewt.EwtContainer;

/**
 * Row of a dialog's buttons, right aligned.
 */
public class AdminButtonPanel extends EwtContainer
{
  public AdminButtonPanel()
  {
    // Buttons added later line up against the right edge in the order added.
    setLayout(new FlowLayout(FlowLayout.RIGHT));
  }
}
