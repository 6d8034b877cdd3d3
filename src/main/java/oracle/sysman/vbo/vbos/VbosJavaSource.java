package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * This interface defines a (stored) java source object.
 * @see	VbosJavaObject
 */

public interface VbosJavaSource extends VbosJavaObject
{

  /**
   * This method	will	compile	the	java source on the server.
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   * @throws oracle.sysman.vbo.VboDataSourceUpdateException
   * @throws oracle.sysman.vbo.VboInitFailureException
   */
  public abstract void compile()
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

  /**
   * This	method	will	retrieve	the	compilation errors	from	the object
   * on the	server.
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   * @return String[]
   */
  public abstract String[] getErrors()
    throws VboInsufficientInitException;

  /**
   * This method will get the current source object.
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   * @return String
   */

  public abstract String getSource()
    throws VboInsufficientInitException;

  /**
   * This method sets	the source object without updating	the	dataSource.
   * @param  p_ListText	- String
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public abstract void setSource(String p_ListText)
    throws VboInsufficientInitException;
}
