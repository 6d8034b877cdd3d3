/*
 * Remote interface for a server object whose attributes load in two independent parts, selected by
 * bit flags. Getters read loaded values and setters change them. Both are declared to throw
 * VboInsufficientInitException; in JServerBaseObjectImpl this happens when the needed part has not
 * been loaded. Boolean setters report whether the object now differs from its saved state.
 */
package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboJServerObject;

public interface JServerBaseObject extends VboJServerObject
{
  /**
   * Bit flags ORed into a selective flag: GENERAL_INIT covers creation timestamp and owner (also
   * guarding name, context and binding class), PERMISSIONS_INIT covers the read, write and execute
   * lists; 3 selects both.
   */
  public static final int GENERAL_INIT           = 0x0001;  // 1
  public static final int PERMISSIONS_INIT       = 0x0002;  // 2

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
  /**
   * Sets the context prefix used later to turn the full name into a relative name for a rename.
   */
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
