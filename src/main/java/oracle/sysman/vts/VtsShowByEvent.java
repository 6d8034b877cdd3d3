package oracle.sysman.vts;

import java.util.EventObject;

/**
 * A change of the show-by preference; its source is the VtsShowBySource.
 */
public class VtsShowByEvent extends EventObject
{
  private boolean _showBySchema;

  public VtsShowByEvent(Object source, boolean showBySchema)
  {
    super(source);
    // Fixed at construction; the event carries the new choice.
    _showBySchema = showBySchema;
  }

  /**
   * TRUE if showing by schema; FALSE if showing by object type.
   */
  public boolean getShowBySchema()
  {
    return _showBySchema;
  }
}
