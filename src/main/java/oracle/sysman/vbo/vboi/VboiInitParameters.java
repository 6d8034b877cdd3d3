package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

/**
 * Every interface is implicitly abstract, so the modifier changes nothing. Many methods repeat
 * those in VboiInitParametersOperations with identical signatures, so one implementation satisfies
 * both.
 */
public abstract interface VboiInitParameters extends VboDBObject
{
  //----------------------------------------------------------
  // CONSTANTS - Initialization parameter action codes
  //----------------------------------------------------------

  public static final int ISDYN_ERROR     = -1;
  /**
   * The codes are -1 error, 0 not dynamic, 1 immediate and 2 deferred. Compare against these
   * names, not the raw numbers.
   */
  public static final int ISDYN_NOTDYNAMIC = 0;
  public static final int ISDYN_IMMEDIATE = 1;
  public static final int ISDYN_DEFERRED = 2;
  //Support for Created Function in the base class


  public String createTempFile();
  public void deleteTempFile(String name);
  /**
   * lenToWrite is passed apart from buffer, so only part of the buffer may be written.
   */
  public void writeToFile(String filename, byte[] buffer, int lenToWrite) throws VboDataSourceUpdateException;
  public boolean fileExists(String filename);
  public boolean isRepositorySession();
  public boolean
  useSPFile();
  public boolean isRACSupported();

  //--------------Methods that need to be implemented in derived classes-----------------------


  ////////////////////////////////////////////////////////////////////////////////
  // These methods abstracts the Init Params Package

  /**
   * setParameter  set the parameter to the database
   *
   * @param name the parameter name
   * @param value the parameter value
  */
  public void setParameter(String name, String value)
                          throws VboInsufficientInitException, VboDataSourceUpdateException;

  /**
   * getParameter  get the parameter from the database
   *
   * @param name the parameter name
   * @return  the parameter value
   */
  public String getParameter(String name)
                            throws VboInsufficientInitException;
  /**
   * getAllParameters  fill the ParameterList
   * @return an array of parameter objects
   **/
  public VboiParameter[] getAllParameters()
                                          throws VboInsufficientInitException;
  /**
   * getAllSPParameters  fill the SP ParameterList
   * @return an array of parameter objects
   **/
  public VboiParameter[] getAllSPParameters()
  throws VboInsufficientInitException;

  /**
   * updateParameter  update the parameter object
   *
   * @param parameter   the parameter
   */

  public void updateParameter(VboiParameter parameter)
                             throws VboInsufficientInitException, VboDataSourceUpdateException;
  /**
   * Unlike updateParameter, this returns a parameter object.
   */
  public VboiParameter updateParameterExt(VboiParameter parameter, String parameterInCph)
                                          throws VboInsufficientInitException, VboDataSourceUpdateException ;
  public void updateSPParameter(VboiParameter parameter)
                               throws VboInsufficientInitException, VboDataSourceUpdateException ;


  /**
   * configExists  checks whether a stored configuration exists
   * @param configName the config name
   * @return boolean value to represent if the config exists
   **/

   public boolean configExists(String configName) throws VboDataSourceUpdateException;

   public void callValidate() throws VboValidateException;
   /**
    * Same signature as onSave in VboiInitParametersOperations, where the first argument is named
    * configName.
    */
   public void onSave(String fileName, String configDesc) throws VboDataSourceUpdateException, VboValidateException;


} // VboiInitParameters
