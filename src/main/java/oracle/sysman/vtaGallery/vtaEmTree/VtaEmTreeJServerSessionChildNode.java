/*
 * Leaf tree node that carries a server session and target name beside its label, with plain
 * getters and setters for the session-node interface; the session starts as the one passed in and
 * can later be replaced or set to null.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vd.jserver.JServerSessionContext;

/**
 * @see VtaEmTreeJServerSessionNode
 */
public class VtaEmTreeJServerSessionChildNode extends TreeChildNode implements VtaEmTreeJServerSessionNode
{
  private JServerSessionContext m_session = null;

  private String m_targetName;

  public VtaEmTreeJServerSessionChildNode(TreeProxy proxy, String label,
                                            JServerSessionContext session,
                                            String targetName)
  {
    super(proxy, label);
    // Stored without a null check, so getSession may return null.
    m_session = session;
    m_targetName = targetName;
  }

  public JServerSessionContext getSession()
  {
    return m_session;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setSession(JServerSessionContext session)
  {
    m_session = session;
  }

  public void setTargetName(String targetName )
  {
    m_targetName = targetName;
  }

}
