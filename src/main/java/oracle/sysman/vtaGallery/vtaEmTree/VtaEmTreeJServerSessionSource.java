package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.vd.jserver.JServerSessionContext;

/**
 * A tree data source that reads a JServer name space through a session.
 */
public interface VtaEmTreeJServerSessionSource
{
  /**
   * Sets the session the source reads through; null when it was dropped.
   */
  public void setSession(JServerSessionContext session);
}
