package oracle.sysman.vtaGallery.jserver.connect;

import java.util.EventObject;

import oracle.sysman.vd.jserver.JServerSessionContext;

/**
 *  An event carrying a JServer session and the name of its target.
 */
public class JServerSessionEvent extends EventObject
{
  private String target;
  private JServerSessionContext session;

  /**
   * Pairs a session with the target it was opened for. Either value is returned exactly as given.
   */
  public JServerSessionEvent(Object source, String target, JServerSessionContext session)
  {
    super(source);
    this.target = target;
    this.session = session;
  }

  public JServerSessionContext getSession()
  {
    return session;
  }

  public String getTargetName()
  {
    return target;
  }

}
