/*
 * Declares the operations that JServerBaseObjectImpl implements. They are the same thirteen
 * methods as JServerBaseObject, but this interface extends VboJServerObjectOperations and carries
 * no flag constants. Each method is declared to throw VboInsufficientInitException; in the
 * implementation that happens when the general or permissions part it relies on has not been
 * loaded. The boolean setters return the modified state.
 */
package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboJServerObjectOperations;

public interface JServerBaseObjectOperations extends VboJServerObjectOperations
{

  public String getBindingClassName()
    throws VboInsufficientInitException;
  public String getCreationTS()
    throws VboInsufficientInitException;
  public String getOwner()
    throws VboInsufficientInitException;
  public String[] getReadPermissions()
    throws VboInsufficientInitException;
  public String[] getWritePermissions()
    throws VboInsufficientInitException;
  public String[] getExecutePermissions()
    throws VboInsufficientInitException;
  public void setCurrentCtxName(String name)
    throws VboInsufficientInitException;
  public boolean setDisplayName(String displayName)
    throws VboInsufficientInitException;
  public boolean setOwner(String name)
    throws VboInsufficientInitException;
  public boolean setReadPermissions(String[] users)
    throws VboInsufficientInitException;
  public boolean setWritePermissions(String[] users)
    throws VboInsufficientInitException;
  public boolean setExecutePermissions(String[] users)
    throws VboInsufficientInitException;
  public void setRootBased(boolean status)
    throws VboInsufficientInitException;

}
