package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

/**
 * Object Operations Interface for VboiInitParamCurConfig.
 * <p>
 **/

public interface VboiInitParamCurConfigOperations
                                         extends VboiInitParametersOperations
{

  //--------------------Methods that need to be implemented in derived classes------

  public VboiParameter[] getBasicTuningParameters()
                     throws VboInsufficientInitException;


  /**
   * getAdvancedTuningParameters
   *
   * @return The advanced tuning parameters
   **/
  public VboiParameter[] getAdvancedTuningParameters()
                     throws VboInsufficientInitException;


  /**
   * getDerivedParameters
   *
   * @return The derived parameters
   **/
  public VboiParameter[] getDerivedParameters()
                     throws VboInsufficientInitException;

  /**
   * getStoConfigObject
   *
   * @param configName the configuration name
   * @return the stored configuration object
   **/
  public VboiInitParamStoConfig getStoConfigObject(String configName)
                                throws VboInitFailureException;


  /**
   * getDefaultFileName()
   * @return String the default name for export
   */
  public String getDefaultFileName();

  /**
   * getInstanceSpecificParameters
   *
   * @return The instance specific parameters
   **/
  public VboiParameter[] getInstanceSpecificParameters()
                     throws VboInsufficientInitException;

  /**
   * exportStoredConfigToFile
   *
   * @param  filename  the file name
   **/
  public void exportStoredConfigToFile( String filename)
                                 throws VboInitFailureException;

 /**
	* open
	*
	* @param  openMode  the open mode
	**/
  public void open(String openMode)
                      throws VboDataSourceUpdateException;

 /**
	* mount
	**/
  public void mount()
                      throws VboDataSourceUpdateException;
 /**
	* applyDynamicParams
	*
	* @return Integer the instance's action code
	**/
  public int applyDynamicParams()
                                 throws VboInitFailureException;
  /**
	* applySPParams
	*
	* @return Integer the instance's action code
	**/
  public int applySPParams() throws VboInitFailureException;

  /**
   * applySPtoDyn
   *
   * @return Integer dynamic Action
   **/
  public int applySPtoDyn() throws VboInitFailureException;

 /**
	* setResourceThreshold
	*
	* @param  warning  the warning threshold
	*  @param  critical  the critical threshold
	**/
  public void setResourceThreshold(String warning,String critical)
                                 throws VboDataSourceUpdateException;

 /**
	* getArchiveLogDestParams
	*
	* @return the array of archive log destinations
	**/
  public VboiLogArchiveDestStruct[] getArchiveLogDestParams() throws VboInitFailureException;

  /**
   * Paired with getArchiveLogFormat. Neither declares a checked exception.
   */
  public void setArchiveLogFormat(String fmt);
  public String getArchiveLogFormat();
  public int getBlockSize();
  /**
   * This is the only method here that returns a two-dimensional array, and it reports failure
   * through VboInitFailureException.
   */
  public String[][] initializeResource() throws VboInitFailureException;


 /**
	* getNumArchiveElements
	*
	* @return the number of archive log dest destinations
	**/
  public int getNumArchiveElements() throws VboInitFailureException;

 /**
	* setManualArchival
	*
	* @param  name  the name value of archive location
	*
	*  @param  value   the value of archive location
	**/
  public void setManualArchival(String name,String value)
                                 throws VboDataSourceUpdateException;

  /**
   * Takes a string, unlike setAutomaticArchival, which takes a boolean. The different names make
   * these two separate methods, not overloads.
   */
  public void setAutomaticArchival1(String nLogFile)
                                 throws VboDataSourceUpdateException;
  /**
   * Declares VboInsufficientInitException, not the VboDataSourceUpdateException declared by
   * setManualArchival and setAutomaticArchival1.
   */
  public void setArchiveLogDestParameter(String param, int posn) throws VboInsufficientInitException ;

 /**
	* setAutomaticArchival
	*
	* @param  autoarchival true if automaticArchival false otherwise
	**/
  public void setAutomaticArchival(boolean autoarchival);

 /**
	* setDatabaseLogMode
	*
	* @param  logmode the database log mode
	**/
  public void setDatabaseLogMode(String logmode)
                                 throws VboDataSourceUpdateException;



 /**
	* getArchiveInfo
	*
	* @return String[]: a string array of the values
	**/
  public String[] getArchiveInfo() throws VboInitFailureException ;


 /**
	* getBanner
	*
	* @return String: the version string
	**/
  public String getBanner()
         throws VboInitFailureException;
  /**
   * Returns a boolean, while getArchiveLogFormat returns the format string.
   */
  public boolean getLogArchiveFormatVal();


 /**
	* getSGA
	*
	* @return String[]: a string array of the values
	**/
  public String[] getSGA()
         throws VboInitFailureException;

 /**
	* getUserParameter
	*
	* @param  n the  integer for the getUserParameter
	*
	* @return String: the value of the parameter
	**/
  public String getUserParameter(int n)  throws VboInitFailureException;

  /**
   * Like open, mount and shutdown, this reports failure through VboDataSourceUpdateException.
   * mountopen is a plain int, so the implementation decides which values it accepts.
   */
  public void startup(String pfile,
                               boolean check,
                               boolean restrict,
                               int mountopen) throws VboDataSourceUpdateException;


  /**
   * Unlike getDatabaseState, this getter declares no checked exception.
   */
  public int getToDatabaseState();
  public void setToDatabaseState(int state);


  /**
	* getSGAParameter
	*
	* @param  n  the  position for the sga parameter
	*
	* @return String: the string value of the sga parameter
	**/
  public String getSGAParameter(int n)
         throws VboInitFailureException;

  /**
	* getDatabaseInfo
	*
	* @return String[]
	**/
  public String[] getDatabaseInfo()
              throws VboInitFailureException;

  /**
  * getInstanceStartupTime
  *
  * @return String: the instance start time
  **/
  public String getInstanceStartupTime()
              throws VboInitFailureException;

  /**
	* getDatabaseState
	*
	* @return int: the database state
	**/
  public int getDatabaseState()
              throws VboInitFailureException;

  /**
	* shutdown
	*
	* @param  n  the shut down instance mode
	*
	**/
  public void shutdown(int n,String text)
         throws VboDataSourceUpdateException;

  /**
	* setSGAParameter
	*
	* @param  n  the  value for the parameter
	*
	*  @param  n2 text for the parameter
	**/
  public void setSGAParameter(String n,int n2)  throws VboInsufficientInitException;

 /**
	* setUserParameter
	*
	* @param  n  the  value for the parameter
	*
	*  @param  n2 text for the parameter
	**/
  public void setUserParameter(String n,int n2)  throws VboInsufficientInitException;

  /**
   * These three declare no checked exceptions, so they cannot report failure through one.
   */
  public void setCurrentToTempList();
  public void updateCurrentWithTempList();
  public void resetCurrentList();

  public String[] getConfigItemsList();
  public boolean areParametersModified();
  /**
   * Declares the same exception as the state-changing calls open, mount and shutdown.
   */
  public void cancelUPI() throws VboDataSourceUpdateException;
  /**
   * Reports failure through VboInitFailureException, as exportStoredConfigToFile does.
   */
  public void saveToFile(String filename) throws VboInitFailureException;


} // VboiInitParamCurConfigOperations
