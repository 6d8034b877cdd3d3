package oracle.sysman.vtaGallery.dbConnect;

import java.util.EventObject;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * Tells that the session of a database target was added, replaced or removed.
 */
public class VtaDbSessionEvent extends EventObject
{
  private String        m_targetName = null;
  private VdbIDLSession m_session    = null;

  /**
   * @param source     the session manager
   * @param targetName the database target
   * @param session    its session; null when it was removed
   */
  public VtaDbSessionEvent(Object source, String targetName, VdbIDLSession session)
  {
    super(source);
    m_targetName = targetName;
    m_session = session;
  }

  /**
   * Null when the event reports a removal, so listeners must check before use.
   */
  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public String getTargetName()
  {
    return m_targetName;
  }
}
