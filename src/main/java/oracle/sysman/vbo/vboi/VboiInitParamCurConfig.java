package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

/**
 * The VboiInitParamCurConfig interface specifies the set of implementable methods for the VboiInitParamCurConfig class.
 * VboiInitParamCurConfig is concerned with Functionality that can be performed on the database init.ora parameters
 * at the CurrentConfig level.
 */
public interface VboiInitParamCurConfig
  extends VboiInitParameters
{
  /**
   * Init levels are distinct bits so they can be ORed together; each getXXXParameters list has its
   * own level.
   */
  public static final int BASIC_INIT = 1;
  public static final int INSTANCE_INIT = 2;
  public static final int ADVANCED_INIT = 4;
  public static final int DERIVED_INIT = 8;
  /**
   * Combines the advanced and derived levels: 4 | 8 = 12. This differs from
   * VboiDatabase.GENERAL_INIT, which is 1.
   */
  public static final int GENERAL_INIT = ADVANCED_INIT |
                                               DERIVED_INIT;

  // how parameter is altered in order for the change to take effect

  /** Value indicating the parameter not altered */
  public static final int PARAM_NOALTER        = 0x0;

  /** Value indicating the parameter will take effect after SHUTDOWN */
  public static final int PARAM_SHUTDOWN        = 0x1;

  /** Value indicating the parameter is immediately alterable */
  public static final int PARAM_IMM_ALTERED   = 0x2;

  /** Value indicating the parameter's take effect is defer to future sessions */
  public static final int PARAM_DEF_ALTERED   = 0x3;

  /** Initialize the init parameters retrieval process from the memory
   *
   */
  public void  resetCurrentList();

  /** Update current values with those in temp values list
   *
   *
   */
  public void   updateCurrentWithTempList();

  /** Set the current values into the temp values list */
  public void setCurrentToTempList();

  /** Get the database block size
   *
   * @return Block size
   */
  public int getBlockSize();

  /**
   * Returns one structure per archive log destination; getNumArchiveElements gives the element
   * count.
   */
  public VboiLogArchiveDestStruct[] getArchiveLogDestParams()
    throws VboInitFailureException;

  public int getNumArchiveElements()
    throws VboInitFailureException;

  /**
   * iLockdown is passed as an int alongside the destination; the method throws if the object is
   * not initialised enough.
   */
  public void setArchiveLogDestParameter(String sDest, int iLockdown)
    throws VboInsufficientInitException;

  public void setArchiveLogFormat(String cLogFormat);

  public void setAutomaticArchival(boolean bAutoArchivalIn);

  /**
   * Despite the name, this returns a boolean and not the format text; use getArchiveLogFormat for
   * the text.
   */
  public boolean getLogArchiveFormatVal();

  public String getArchiveLogFormat();
  

  /**
   * Writes the parameters to the file named by produceFileAs.
   */
  public void saveToFile(String produceFileAs)
    throws VboInitFailureException;

  /**
   * Writes the stored configuration, not the current one, to the file named by produceFileAs.
   */
  public void exportStoredConfigToFile(String produceFileAs)
    throws VboInitFailureException;

  public String getDefaultFileName();

  public boolean areParametersModified();

  
  // Parameter returned from the getXXXParameters() method have been given the following
  // PARAM_XXXX status:
  //  PARAM_NOALTER - parameter not altered
  //  PARAM_SHUTDOWN - parameter will take effect after next DB shutdown/startup
  //  PARAM_IMM_ALTERED - edits have immediate effect
  //  PARAM_DEF_ALTERED - parameter alteration take effect defer to future sessions.

  // -- Advanced Tuning Params ------------------------------------------------------------------
  public VboiParameter[] getAdvancedTuningParameters()
    throws VboInsufficientInitException;

  // -- Basic Tuning Params ------------------------------------------------------------------
  public VboiParameter[] getBasicTuningParameters()
    throws VboInsufficientInitException;
  
  // --- Derived Params --------------------------------------------------------------------
  public VboiParameter[] getDerivedParameters()
    throws VboInsufficientInitException;

  // --- Instance Specific Params ---------------------------------------------------------
  public VboiParameter[] getInstanceSpecificParameters()
    throws VboInsufficientInitException;  
    
  // --- SHow SGA functions -----------------------------------------------------------------
  public String getSGAParameter(int index) throws VboInitFailureException;

  /**
   * The value is a String, as getSGAParameter returns it; the int is the parameter's index.
   */
  public void setSGAParameter(String sgaParamValue, int index)
    throws VboInsufficientInitException;

  /**
   * Reads and writes by index, the same pattern as the SGA parameter calls.
   */
  public String getUserParameter(int index) throws VboInitFailureException;

  public void setUserParameter(String userParamValue, int index)
    throws VboInsufficientInitException;

  public String getBanner()
    throws VboInitFailureException;

  public String[] getArchiveInfo()
    throws VboInitFailureException;

  public String[] getDatabaseInfo()
    throws VboInitFailureException;

  public String[] getSGA()
    throws VboInitFailureException;

  public VboiInitParamStoConfig getStoConfigObject(String sPFNameStr)
    throws VboInitFailureException;

  /**
   * Get the instance startup time
   *
   * @return Database instance startup time
   *
   * @exception VboInitFailureException may be thrown
   */
  public String getInstanceStartupTime()
    throws VboInitFailureException;

  /**
   * Check if Database is Started.
   */
  public int getDatabaseState()
    throws VboInitFailureException;

  /**
   * Get the toDatabaseState of the database
   */
  public int getToDatabaseState();

  /**
   * Set the State to which to bring up or down the database.
   */
  public void setToDatabaseState(int iOracleState);

  /**
   * Sets the threshold of the resource named resName; both name and value are passed as strings.
   */
  public void setResourceThreshold(String resName, String value)
    throws VboDataSourceUpdateException;

  public String[] getConfigItemsList();

  public String[][] initializeResource()
    throws VboInitFailureException;

  /**
   * String form of the flag; the boolean form is setAutomaticArchival, so both overloads exist
   * under different names.
   */
  public void setAutomaticArchival1(String bAutoArchivalIn)
    throws VboDataSourceUpdateException;

  public void setDatabaseLogMode(String bArchiveLog)
    throws VboDataSourceUpdateException;

  public void setManualArchival(String bEnable, String strDestination)
    throws VboDataSourceUpdateException;
    
  /**
   * shutDbMode selects the shutdown mode as an int; strArchiveLog is passed along as a string.
   */
  public void shutdown(int shutDbMode, String strArchiveLog)
    throws VboDataSourceUpdateException;

  /**
   * Apply changes contained in the InitParameters (Memory) Structure to
   * the environment Dependent DataSource.
   */
  public int applyDynamicParams()
    throws VboInitFailureException;


  /**
   * Apply changes contained in the InitParameters (Memory) Structure to
   * the Environment Dependent DataSource SPFile .
   *
   * @return PARAM_NOALTER  parameter not altered <br>
   *      PARAM_SHUTDOWN   parameter will take effect after next db shutdown/startup <br>
   *     PARAM_IMM_ALTERED   edits have immediate effect
   */
  public int applySPParams()
    throws VboInitFailureException;


  /**
   * Apply changes contained in the InitParameters (Memory) Structure to
   * both Dynamic (VVs) and SP datasources.
   *
   * @return How parameter been applied
   *
   */
  public int applySPtoDyn()
    throws VboInitFailureException;

  /**
   * Declared alongside the start and stop calls and throws VboDataSourceUpdateException like them.
   */
  public void cancelUPI()
    throws VboDataSourceUpdateException;

  /**
   * force and restrict are independent flags; armState is an int state passed with the startup
   * request.
   */
  public void startup(String StartPfile,
                      boolean restrict,
                      boolean force,
                      int armState)
    throws VboDataSourceUpdateException;

  /**
   * Declared apart from startup and open; each throws VboDataSourceUpdateException on its own.
   */
  public void mount()
    throws VboDataSourceUpdateException;

  /**
   * The open state is passed as a String rather than an int state code.
   */
  public void open(String sTemphasOpenedState)
    throws VboDataSourceUpdateException;
}
