package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * A tree node that belongs to a database target: it keeps the target's name and the database
 * session open on it, which the data sources below it run their queries on.
 */
public interface VtaEmTreeSQLNode
{
  /**
   * The session, or null while the target is not connected.
   */
  public VdbIDLSession getSession();

  /**
   * Null when neither this node nor a SQL node above it has a name.
   */
  public String getTargetName();

  public void setSession(VdbIDLSession session);

  public void setTargetName(String targetName);
}
