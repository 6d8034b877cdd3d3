package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * A tree data source that runs its queries on a database session.
 */
public interface VtaEmTreeDBSessionSource
{
  /**
   * Null when no session is set. VtaEmTreeSQLParentNode only sets one when this returns null.
   */
  public VdbIDLSession getSession();

  /**
   * Sets the session the queries run on; null when the target was disconnected.
   */
  public void setSession(VdbIDLSession session);
}
