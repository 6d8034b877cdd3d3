package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * The behavior of an object reference which refers to a JServer naming context.
 */
public interface JServerCtxOperations extends JServerBaseObjectOperations
{
  /**
   * Whether creating the context also creates the missing contexts of its path.
   */
  public boolean getCreatePath()
    throws VboInsufficientInitException;

  /**
   * Sets whether creating the context also creates the missing contexts of its path.
   */
  public void setCreatePath(boolean newCreatePath)
    throws VboInsufficientInitException;

  /**
   * Sets whether the permissions are also granted on the contexts created along the path.
   */
  public void setRecursiveGrants(boolean newRecursiveGrants)
    throws VboInsufficientInitException;
}
