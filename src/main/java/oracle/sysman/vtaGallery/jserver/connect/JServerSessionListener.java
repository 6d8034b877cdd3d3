package oracle.sysman.vtaGallery.jserver.connect;

import java.util.EventListener;

/**
 * Listener of a {@link JServerSessionManager}: told when a JServer session of a target is
 * opened, replaced by another or closed.
 */
public interface JServerSessionListener extends EventListener
{
  /**
   * A session was opened for the event's target.
   */
  public void addSession(JServerSessionEvent e);

  /**
   * The session of the event's target was replaced by the event's session.
   */
  public void replaceSession(JServerSessionEvent e);

  /**
   * The session of the event's target was closed.
   */
  public void removeSession(JServerSessionEvent e);
}
