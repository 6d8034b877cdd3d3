package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * The behavior of an object reference which refers to a JServer CORBA object.
 */
public interface JServerCorbaObjectOperations extends JServerBaseObjectOperations
{
 
  /**
   * Retrieve the full class name for a Java class installed in the JServer.
   * This will be the fully qualified Java class name.
   * 
   * @return Java class name.
   */
  public String getClassName()
    throws VboInsufficientInitException;


  /**
   * Retrieve the name of the schema where the java class was defined.
   * 
   * @return Schema.
   */
  public String getClassSchema()
    throws VboInsufficientInitException;


  /**
   * Retrieve the full helper class name for a Java class.
   * This will be the fully qualified Java helper class name.
   * 
   * @return Helper class name.
   */
  public String getHelperClassName()
    throws VboInsufficientInitException;


  /**
   * Retrieve the last modification date time stamp.
   * 
   * @return Last modified date time stamp.
   */
  public String getLastModifiedTS()
    throws VboInsufficientInitException;


  /**
   * Determines if the class name ends with the string "Home".
   * This depends on the class_name attribute.
   */
  public boolean isEjb()
    throws VboInsufficientInitException;
}
