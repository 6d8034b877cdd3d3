package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

/**
 * Declares the same methods as VboiInitParameters with identical signatures, so a class
 * implementing both needs each method only once.
 */
public abstract interface VboiInitParametersOperations
	extends VboDBObjectOperations
{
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
	 * isRACSupported  determines if RAC is supported or not
	 *
	 * @return a boolean value
  */
  public boolean isRACSupported();

  /**
	 * isRepositorySession
	 *
	 * @return  a boolean value, true if the database is the repository
   */
  public boolean isRepositorySession();

   //Support for Created Function in the base class
  public String createTempFile();

 //Support for Created Function in the base class
  public void deleteTempFile(String name);

 //Support for Created Function in the base class
  public void writeToFile(String filename, byte[] buffer, int lenToWrite) throws VboDataSourceUpdateException;


 //Support for Created Function in the base class
  public boolean fileExists(String filename);
  /**
   * Declares no checked exception, unlike getAllSPParameters.
   */
  public boolean useSPFile();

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
   * updateParameter  update the parameter list
   *
   * @param ref1 the parameter to update
   */
   public void updateParameter(VboiParameter ref1)
                               throws VboInsufficientInitException, VboDataSourceUpdateException;

  /**
   * updateParameterExt  update the parameter list
   *
   * @param ref1 the parameter to update
   */
   public VboiParameter updateParameterExt(VboiParameter ref1, String n)
                                      throws VboInsufficientInitException, VboDataSourceUpdateException;


  /**
   * updateSPParameter  update the parameter list
   *
   * @param ref1 the parameter to update
   */
   public void updateSPParameter(VboiParameter ref1)
                                        throws VboInsufficientInitException, VboDataSourceUpdateException;



  /**
   * onSave  Saves the current init parameters as a user defined config
   *
   * @param configName name of the config
   * @param configDesc description of the config
   */
   public void onSave(String configName, String configDesc)
                      throws VboDataSourceUpdateException, VboValidateException;


  /**
   * configExists  checks whether a stored configuration exists
   * @param configName the config name
   * @return boolean value to represent if the config exists
   **/

   public boolean configExists(String configName) throws VboDataSourceUpdateException;

  /**
   * Throws the same VboValidateException that onSave declares.
   */
  public void callValidate() throws VboValidateException;

} // VboiInitParametersOperations
