package oracle.sysman.vtaGallery.dbConnect;

import java.util.EventListener;

/**
 * Told by a database session manager when a target's session comes, changes or goes.
 */
public interface VtaDbSessionListener extends EventListener
{
  public void addVdbSession(VtaDbSessionEvent e);

  /**
   * The event's session is null here; only the target name is set.
   */
  public void removeVdbSession(VtaDbSessionEvent e);

  /**
   * The session of the target connectTarget was replaced by the one of e.
   */
  public void replaceVdbSession(VtaDbSessionEvent e, String connectTarget);
}
