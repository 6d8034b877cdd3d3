package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;

/**
 * The VboiDatabase Interface specifies the set of implementable methods for the VboiDatabase Class.
 * VboiDatabase is concerned with Functionality that can be performed at the Database as a whole.
 */
public interface VboiDatabase
  extends VboDBObject
{
  /**
   * Init level flag for this interface; it has the same value as BASIC_INIT in
   * VboiInitParamCurConfig.
   */
  public static final int GENERAL_INIT = 1;


  /**
   * Returns the banner text for the database; failure to read it is reported as
   * VboInitFailureException.
   */
  public String getBanner()
    throws VboInitFailureException;

  public String[] getArchiveInfo()
    throws VboInitFailureException;

  public String[] getDatabaseInfo()
    throws VboInitFailureException;

  public String[] getSGA()
    throws VboInitFailureException;

  /**
   * Returns the stored configuration object for the parameter file named by sPFNameStr.
   */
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
   * Check if the Database is the Repository Database
   */
  public boolean isRepositorySession();

  /**
   * Get the toDatabaseState of the database
   */
  public int getToDatabaseState();

  /**
   * Set the State to which to bring up or down the database.
   * 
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
   * The flag is passed as a String, not a boolean, unlike setAutomaticArchival in
   * VboiInitParamCurConfig.
   */
  public void setAutomaticArchival(String bAutoArchivalIn)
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

  public void mount()
    throws VboDataSourceUpdateException;

  /**
   * The open state is passed as a String rather than an int state code.
   */
  public void open(String sTemphasOpenedState)
    throws VboDataSourceUpdateException;
}
