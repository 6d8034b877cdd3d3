/*
 * Extends JServerBaseObject with getters for class name, class schema, helper class, last-modified
 * timestamp and an EJB test, each declared to throw VboInsufficientInitException.
 */
package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface JServerCorbaObject extends JServerBaseObject
{

  public String getClassName()
    throws VboInsufficientInitException;
  public String getClassSchema()
    throws VboInsufficientInitException;
  public String getHelperClassName()
    throws VboInsufficientInitException;
  public String getLastModifiedTS()
    throws VboInsufficientInitException;
  public boolean isEjb()
    throws VboInsufficientInitException;

}
