package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.vd.jserver.JServerSessionContext;

/**
 * This class is the descriptor for a tree node that makes use of an
 * jserver session object (session object and targetName).
 *
 * @see oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNode
 */
public interface VtaEmTreeJServerSessionNode
{
  /**
   * Nodes return null when no session is attached; callers check for null before use.
   */
  public JServerSessionContext  getSession();
  public String                 getTargetName();
  public void                   setSession( JServerSessionContext session );
  public void                   setTargetName( String targetName );
}
