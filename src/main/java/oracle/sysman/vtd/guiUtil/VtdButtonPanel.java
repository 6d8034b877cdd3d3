package oracle.sysman.vtd.guiUtil;

import java.awt.FlowLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;

/**
 * A row of dialog buttons, laid out from the right (or from the left) with a gap between them.
 */
public class VtdButtonPanel extends EwtComponent
{
  private static final int DEFAULT_GAP = 5;

  public VtdButtonPanel()
  {
    this(DEFAULT_GAP, true);
  }

  /**
   * @param alignRight whether the buttons are laid out from the right
   */
  public VtdButtonPanel(boolean alignRight)
  {
    this(DEFAULT_GAP, alignRight);
  }

  /**
   * @param gap        pixels between the buttons
   * @param alignRight whether the buttons are laid out from the right
   */
  public VtdButtonPanel(int gap, boolean alignRight)
  {
    super();
    // No vertical gap, so the row is as tall as its buttons; gap only separates buttons side by
    // side.
    setLayout(new FlowLayout(alignRight ? FlowLayout.RIGHT : FlowLayout.LEFT, gap, 0));
  }

  /**
   * Adds button after the ones added before.
   */
  public PushButton addButton(PushButton button)
  {
    // The order of adding is the order on screen, left to right even when right-aligned, so the
    // last button added ends rightmost.
    add(button);
    return button;
  }

  /**
   * Adds a help button and returns it.
   */
  public PushButton addHelpButton()
  {
    // Returned so the caller can keep it, as VtdOKDialog does for showHelp().
    return addButton(new HelpButton());
  }
}
