package oracle.sysman.vts;

import java.util.EventListener;

/**
 * Told when the show-by preference (by schema or by object type) of a VtsShowBySource changes.
 */
public interface VtsShowByListener extends EventListener
{
  /**
   * e gives the source and whether the view is now by schema.
   */
  public void showByChanged(VtsShowByEvent e);
}
