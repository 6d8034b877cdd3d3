/*
 * Declares the remote calls for a JServer naming context: reading and setting whether its path is
 * created, and setting whether grants recurse.
 */
package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * A naming context of the JServer namespace.
 */
public interface JServerCtx extends JServerBaseObject
{
  public boolean getCreatePath()
    throws VboInsufficientInitException;

  public void setCreatePath(boolean newCreatePath)
    throws VboInsufficientInitException;

  public void setRecursiveGrants(boolean newRecursiveGrants)
    throws VboInsufficientInitException;
}
