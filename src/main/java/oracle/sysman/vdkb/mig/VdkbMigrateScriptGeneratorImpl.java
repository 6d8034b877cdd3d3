package oracle.sysman.vdkb.mig;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationImpl;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozDirectiveImpl;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuAutoUniOrUserDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wraps a translator plan and destination in the repository to produce a migration script. It is
 * never stored in a data source itself: initFromDataSource, updateDataSource and
 * removeFromDataSource all throw. Expected call order is initCreating, then doInit, then
 * addTSToScript and the scratch tablespace calls, then generateScript, updateScriptReport and
 * finally cleanupMigrateScriptGenerator.
 */
public class VdkbMigrateScriptGeneratorImpl extends oracle.sysman.vbo.VboDBObjectImpl implements oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorOperations
{

   /* Current attributes of VdkbMigrateScriptGenerator object */
   VdkbMigrateScriptGeneratorAttributes current;

   /* Original attributes of VdkbMigrateScriptGenerator object */
   VdkbMigrateScriptGeneratorAttributes original;

  /* Information declared static */
  private static MessageBundle m_msgBundle = new MessageBundle("VdktMig");

  /* Handle to the repository session to perform SQL operations */
  VdbAutoCommitSession m_repositorySess = null;

  /* Handle to the target session on which the migration is performed */
  VdbAutoCommitSession m_targetSess = null;

  /* Handle to the credentials of the target database */
  VxxTargetCredentials  m_targetCreds = null;

  /**
   * Created eagerly and set to null by cleanupMigrateScriptGenerator. Nothing in this class reads
   * it.
   */
  VdbSessionFactory m_sqlEngine = new VdbSessionFactory();

  /* Handle to the translator destination instance */
  VbozDestinationImpl m_migDest = null;

  /* Handle to the plan instance */
  VbozPlanImpl m_migPlan = null;

  /* saves the impact report */
  String m_impactReport = null;

  /* saves the script log */
  String m_scriptLog = null;

  /* saves the tcl script */
  String m_tclScript = null;

  /* save plan record id */
  private int m_planId;

  /* Save Locale */
  Locale m_locale = Locale.getDefault();

  /* save the database name */
  String m_dbName = null;

  /* save the session user */
  String m_sessionUser = null;

  /* save transaction id */
  private int m_transId;

  /* save directiveExists Flag */
  private boolean m_directiveExists = false;

  /* names of the tablespaces that already have a directive record in the plan */
  private java.util.Set m_addedTS = new java.util.HashSet();


//----------------------------------------------------------------------- 
/** 
 * Constructor. 
 */ 
//----------------------------------------------------------------------- 
  public VdkbMigrateScriptGeneratorImpl(boolean dowhat) 
  {
    // The flag is ignored; this behaves exactly like the no-argument constructor.
    this();
  }

//----------------------------------------------------------------------- 
/** 
 * Constructor. 
 */ 
//----------------------------------------------------------------------- 
  public VdkbMigrateScriptGeneratorImpl() 
  {
    // Both attribute objects start out non-null, so getCurrentAttr and getOriginalAttr can cast
    // without a null check.
    current = new VdkbMigrateScriptGeneratorAttributes();
    original = new VdkbMigrateScriptGeneratorAttributes();
  }

//----------------------------------------------------------------------- 
/** 
 * Add an entry for the tablespace in the directive summary. 
 * 
 * @param tsname The tablespace name
 * @param allocType The allocation type
 * @param allocSize The allocation size
 * @param allocUnit The unit of the allocation size
 * 
 * @exception VboInsufficientInitException Programmer fails to init VbozPlanImpl 
 * @exception VboDataSourceUpdateException Failure in inserting record into 
 * directive table. 
 * @exception VboInitFailureException Failure in initialising directive instance. 
 * @exception VdkbMigrateScriptGeneratorException Other types of Exceptions that 
 * can be resolved only from analysing the error code. 
 */ 
//----------------------------------------------------------------------- 
  public void addTSToScript
    (java.lang.String tsname, int allocType, int allocSize, short allocUnit)
      throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException,
         oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException
  {
    // Tablespace names are traced here as given, before any validation.
    VxxtTRACE.out("VdkbMigrateScriptGeneratorImpl.addTSToScript: " + tsname);

    try {
      VbozDirectiveImpl directive = new VbozDirectiveImpl();
      // The call at the end adds a new record the first time a tablespace is given and updates its
      // record on every later call with the same name on this instance.
      boolean directiveExisted = m_addedTS.contains(tsname);

      // A tablespace already added on this instance has a row in the plan for getDbObjId to find.
      if (directiveExisted)
      {
        // A pre-existing db-object is selected in the plan summary.
        int objId = getDbObjId(tsname);

        // The -1 passed with the object id is forwarded unchanged; its meaning is defined by
        // VbozDirectiveImpl.
        directive.initExisting(m_locale, m_repositorySess, String.valueOf(objId), -1);
      }
      else
      {
        // There are no existing database objects in the plan that the user has declared.
        m_directiveExists = true;
        directive.initCreating(m_locale, m_repositorySess);
      }

      directive.setPlanId(m_planId);
      // Object type 14 must match the type bound in getDbObjId, or existing directives will not be
      // found.
      directive.setDbObjTypeId(14);
      directive.setDbObjName(tsname);
      VbzuDiffCollection diffValues = new VbzuDiffCollection();
      //
      //If we want to change the managemenent type from dictionary managed to
      // locally managed then local managed attribute should go into the diff collection
      diffValues.insertScalarEntry(VbzuDiffAttribute.LOCALLY_MANAGED, 
        new VbzuBoolDiffValue(false), new VbzuBoolDiffValue(true));
      // The old value is always allocation type 3 and the new value is whatever the caller passes.
      // Only type 2 also records a size below.
      diffValues.insertScalarEntry(VbzuDiffAttribute.ALLOCATION_TYPE,
        VbzuAutoUniOrUserDiffValue.getDiffValue(3),
        VbzuAutoUniOrUserDiffValue.getDiffValue(allocType));
      // For allocation type 2 a size is recorded as well. The old value is -1 with unit 2 and the
      // new value is allocSize in allocUnit. VbzuIntKOrMDiffValue may reject the pair with an
      // assertion, which is rethrown as a generator exception.
      if (allocType == 2)
      {
        try
        {
         diffValues.insertScalarEntry(VbzuDiffAttribute.ALLOCATION,
           new VbzuIntKOrMDiffValue(-1, 2),
           new VbzuIntKOrMDiffValue(allocSize,allocUnit));

        }
        catch(VbzuAssertionException e)
        {
          VxxtTRACE.stackTrace(e);
          // The assertion detail is only traced; the message given to the caller has no detail
          // after the colon.
          throw new VdkbMigrateScriptGeneratorException("CMP repository assertion exception : ");
        }
      }
      // The diff collection is stored in serialized form, so any entry added after this line would
      // be lost.
      directive.setDiffCollection(diffValues.toByteArray());

      if (directiveExisted)
        directive.updateDataSource(false);
      else
      {
        directive.addToDataSource();
        m_addedTS.add(tsname);
      }
    }
    catch (VboDataSourceUpdateException e)
    {
      // The four Vbo exceptions are only traced and rethrown, except validation failures, which
      // lose their detail and become a generic generator exception.
      VxxtTRACE.stackTrace(e);
      throw e;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }
    catch (VboValidateException e)
    {
      VxxtTRACE.stackTrace(e);
      throw new VdkbMigrateScriptGeneratorException("VboValidateException");
    }
    catch (java.io.IOException e)
    {
      VxxtTRACE.stackTrace(e);
      throw new VdkbMigrateScriptGeneratorException("IOException");
    }
  }

//----------------------------------------------------------------------- 
/** 
 * Switches the Use of CMP repository's Scratch tablespace on or off.
 * 
 * @param flag To set flag on or off.
 *
 * @exception VboInsufficientInitException Programmer has not initialized 
 * @exception VboDataSourceUpdateException Failure in updation into repository
 * @exception VboValidateException Validation failure.
 */ 
//----------------------------------------------------------------------- 
  public void bUsingScratchTS(boolean flag)
      throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException
  {
    // Requires doInit to have run; before that m_migDest is null.
    m_migDest.setUseScratchTablespace(flag);

    // Turning scratch use off also clears the tablespace name, so a later call with true needs a
    // useScratchTS call to set a name again.
    if (flag == false)
      m_migDest.setScratchTablespace("");

    m_migDest.updateDataSource(false);
  }

//----------------------------------------------------------------------- 
/** 
 * Cancels Script Generation.
 * 
 *
 * @exception VboInsufficientInitException Programmer has not initialized 
 * @exception VbozDestinationException Translator Exceptions that can be resolve 
 * from the error code.
 */ 
//----------------------------------------------------------------------- 
  public void cancelScriptGeneration()
      throws VboInsufficientInitException, VbozDestinationException
  {
      // Stops the translator started by generateScript. It requires doInit to have run.
      m_migDest.stopTranslation();
  }

//----------------------------------------------------------------------- 
/** 
 * Clean all the Miration Objects.
 */
//----------------------------------------------------------------------- 
  public void cleanupMigrateScriptGenerator()
  {
    // clean up pl/sql objects
    try
    {
      // Each step is attempted on its own, and failures are only traced, so a failed plan removal
      // still closes the session. If doInit never ran, the resulting NullPointerException is
      // caught the same way.
      m_migPlan.removeFromDataSource();
    }
    catch(Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }

    // close the repository session
    try
    {
      m_repositorySess.close();
    }
    catch(Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }
    finally
    {
      // The references are dropped even when close fails. After this the instance cannot be reused
      // without going through initCreating and doInit again.
      m_repositorySess = null;
      m_targetSess = null;
      m_targetCreds = null;
      m_sqlEngine = null;

      m_migDest = null;
    }
  }

//----------------------------------------------------------------------- 
/** 
 * Create a new plan destination.
 *
 * @exception VboInsufficientInitException VbozDestVec not initialised.
 * @exception VboDataSourceUpdateException Failure in inserting record into 
 * VbozDestinationTable.
 * @exception VboInitFailureException Failure in initialising the instance of 
 * VbozDestinationImpl class.
 */ 
//----------------------------------------------------------------------- 
  private void createNewPlanDestination() throws VboDataSourceUpdateException, VboInitFailureException, VboInsufficientInitException
  {
    // Create a plan and add it to the repository
    m_migPlan = new VbozPlanImpl();
    m_migPlan.initCreating(m_locale, m_repositorySess);
    // Plan name and description come from message ids 3180 and 3181 in the VdktMig bundle.
    m_migPlan.setName(m_msgBundle.getMessage("3180", false));
    m_migPlan.setDescription(m_msgBundle.getMessage("3181", false));
    m_migPlan.setSourceDb(m_dbName);
    m_migPlan.setCurrentActiveCMUserName(m_sessionUser);
    // The plan must be added first, because its generated id is read next and stamped on the
    // destination.
    m_migPlan.addToDataSource();

    /* Save plan id */
    m_planId = m_migPlan.getPlanId();

    /* Create a new Migration Destination object */
    m_migDest = new VbozDestinationImpl();

    /* Init */
    m_migDest.initCreating(m_locale, m_repositorySess);

    /* Set pland id */
    m_migDest.setPlanId(m_planId);

    /* Set credentials */
    m_migDest.setDestinationCredentials(m_targetCreds);

    /* Default transId */
    m_transId = -1;

    /* Set Dest Name */
    String destName = String.valueOf(m_planId) + "." + String.valueOf(m_transId)
                + "." + m_dbName;
    // Example: plan 42 with no translation yet and database name orcl gives 42.-1.orcl. The -1 is
    // the transaction id set just above; the name does not change once generateScript assigns the
    // real id.
    m_migDest.setDestinationName(destName);

    // If this insert fails, the plan row added above stays in the repository and m_migDest is left
    // set.
    m_migDest.addToDataSource();
  }

//----------------------------------------------------------------------- 
/** 
 * Initialize member variables. Also creates a new plan destination.
 *
 * @param targetCreds the source database credentials
 * @param sessionUser The session user.
 * 
 * @exception VdkbMigrateScriptGeneratorException Other types of exceptions 
 * which can only be resolved from the error Code.
 */ 
//----------------------------------------------------------------------- 
  public void doInit(VxxTargetCredentials targetCreds, java.lang.String sessionUser) throws VdkbMigrateScriptGeneratorException
  {
    /* 1. setup credentials */
    m_targetCreds = targetCreds;
    // m_targetSess comes from initCreating. Calling doInit before initCreating throws a
    // NullPointerException on the next line.
    m_sessionUser = sessionUser;

    /* 2. dbname */
    m_dbName = m_targetSess.getService();

    /* 3. setup repository session - only if already not set */
    if(m_repositorySess == null)
    {
      /* else, get current connection */
      m_repositorySess = getDBServer().getRepositorySession(false);
    }

    // This and the later steps assume the repository session is non-null, whether it was already
    // set or obtained from getDBServer.
    VxxtTRACE.out("In VdkbMigrateScriptGenerator.doInit: m_repositorySess = " +
                          m_repositorySess.getUsername() +
                          "@" +
                          m_repositorySess.getConnectDescriptor());

    /* create new plan destination */
    try
    {
      // Each call creates a fresh plan and destination and replaces the references held by this
      // instance.
      createNewPlanDestination();
    }
    catch(oracle.sysman.vbo.VboInsufficientInitException e)
    {
      // Converts checked Vbo failures into the single exception type this interface declares. Only
      // the reason text is kept.
      throw new VdkbMigrateScriptGeneratorException("VboInsufficientInitException");
    }
    catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
    {
      throw new VdkbMigrateScriptGeneratorException("VboDataSourceUpdateException: " + e.reason);
    }
    catch(oracle.sysman.vbo.VboInitFailureException e)
    {
      throw new VdkbMigrateScriptGeneratorException("VboInitFailureException: " + e.reason);
    }
  }

//----------------------------------------------------------------------- 
/** 
 * Not supported for the generate script operation; does nothing.
 * 
 * @param dowhat The integer value of display set, execute or generate
 *      
 */ 
//----------------------------------------------------------------------- 
  protected void doSQL(short dowhat)
  {
  }

//----------------------------------------------------------------------- 
/** 
 * Generates the migration script. 
 * 
 * @param mStatusCB The handle to the callback object of the manger class 
 * @param regenerateScript Indicates whether the script is to be regenerated or not
 * from where ScriptGenerator thread is created.
 *
 * @exception VboInsufficientInitException VdkbMigrateScriptGenerator not initialised.
 * @exception VbozDestinationException Translation exceptions that can be 
 * resolved from error codes.
 */ 
//----------------------------------------------------------------------- 
  public void generateScript
      (VbozTranslatorStatusCallback mStatusCB, boolean regenerateScript)
      	throws VboInsufficientInitException, VbozDestinationException
  {
    /* Start translation and get translation id */
    m_migDest.setTranslatorClassName("oracle.sysman.vdkb.mig.VdkbMigrateTranslator");

    /* Set translator mode */
    short mode = 1;
    // Mode 1 generates the script for the first time and mode 2 regenerates it. The initial value
    // of 1 is always overwritten.
    if (!regenerateScript)
      mode = 1;
    else
      mode = 2;
    /* Start the script generation */
    m_transId = m_migDest.startTranslation(mStatusCB, m_sessionUser, mode);
  }


//----------------------------------------------------------------------- 
//----------------------------------------------------------------------- 
/** 
 * Returns the current attribute object. 
 * 
 * @return Returns the handle to the current attribute object.
 */ 
//----------------------------------------------------------------------- 
  protected VboAttributesObject getCurrent()
  {
    return current;
  }


//----------------------------------------------------------------------- 
/** 
 * Returns the current attribute object. 
 * 
 * @return Returns the current attribute object.
 */ 
//----------------------------------------------------------------------- 
  private VdkbMigrateScriptGeneratorAttributes getCurrentAttr()
  {
    // Always a VdkbMigrateScriptGeneratorAttributes, because both the constructor and setCurrent
    // store only that type.
    return (VdkbMigrateScriptGeneratorAttributes) getCurrent();
  }

//----------------------------------------------------------------------- 
/** 
 * Returns the DB object ID corresponding to the objectName, the objectType and the
 * planId from the associated plan. 
 * 
 * @param objectName Name of the object 
 *
 * @return The dbObjId for the objectName
 * @exception VdkbMigrateScriptGeneratorException Other types of exceptions which can be resolved from 
 * the error code.
 */ 
//----------------------------------------------------------------------- 
  private int getDbObjId(String objectName) throws VdkbMigrateScriptGeneratorException
  {
    VdbStatement s = null;
    int planID = -1;

    try
    {
      // use sql query list to get dbobjid for corresponding obj name in plan
      s =  m_repositorySess.createStatement(VdkbMigrateScriptGeneratorSQLList.sqlList.
         getSQLItem("GetDbObjIdForTS").getStatement());
      // The bind order must match the parameters of the GetDbObjIdForTS statement: plan id, object
      // name, then object type 14.
      s.bindParameter(m_planId);
      s.bindParameter(objectName);
      s.bindParameter(14);

      // Despite the variable name, this holds the database object id of the tablespace within the
      // plan.
      planID = m_repositorySess.executeSingletonIntQuery(s);
      // The statement is closed here and again in finally; a failure on the second close is
      // ignored.
      s.close();
    }
    catch (VdbSQLException e)
    {
      throw new VdkbMigrateScriptGeneratorException("VdbSQLException: " + 
    	e.reason + e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdkbMigrateScriptGeneratorException("VdbLostConnectionException: " +
    	e.reason);
    }
    finally
    {
      // Also covers the error paths, so the statement is released when the query fails.
      if (s != null)
	try
	{
	  s.close();
	}
	catch (Exception e)
	{}
    }

    // Returns -1 only if the statement cannot be created before the query runs.
    return planID;
  }

//----------------------------------------------------------------------- 
/** 
 * Returns the migration impact report.
 * 
 * @return The migration impact report
 */ 
//----------------------------------------------------------------------- 
  public java.lang.String getImpactReport()
  {
    // Null until updateScriptReport has run. It is an empty string when the impact log has no
    // lines.
    return m_impactReport;
  }

  protected VboObjectImpl getImplObject(VboObject tieObject)
  {
    // The argument must be a _tie_VdkbMigrateScriptGenerator; any other VboObject causes a
    // ClassCastException.
    return (VboObjectImpl) ( (_tie_VdkbMigrateScriptGenerator) tieObject)._delegate();
  }

//----------------------------------------------------------------------- 
/** 
 * Returns the given object id.
 * 
 * @param objId The object id
 */ 
//----------------------------------------------------------------------- 
  private int getObjectId (int objId)
  {
    // Returns its argument unchanged, and no method in this class calls it.
    int dbObjId = objId;

    return dbObjId;
  }

//----------------------------------------------------------------------- 
/** 
 * Returns the original attribute object. 
 * 
 * @return Returns the original attribute object.
 */ 
//----------------------------------------------------------------------- 
  protected VboAttributesObject getOriginal()
  {
    return original;
  }

//----------------------------------------------------------------------- 
/** 
 * Returns the original attribute object. 
 * 
 * @return Returns the handle to the original attribute object.
 */ 
//----------------------------------------------------------------------- 
  private VdkbMigrateScriptGeneratorAttributes getOriginalAttr()
  {
    return (VdkbMigrateScriptGeneratorAttributes) getOriginal();
  }

//----------------------------------------------------------------------- 
/** 
 * Returns the migration script log from the destination object
 * 
 * @return The migration script log from the VbozDestinationImpl migDest object
 */ 
//----------------------------------------------------------------------- 
  public java.lang.String getScriptLog()
  {
    // Null until updateScriptReport succeeds, and reset to null when translation fails.
    return m_scriptLog;
  }

//----------------------------------------------------------------------- 
/** 
 * Returns the migration script from the destination object
 * 
 * @return Returns the migration script from the vbozDestinatinImpl migration destination object
 */ 
//----------------------------------------------------------------------- 
  public java.lang.String getTclScript()
  {
    // Null until updateScriptReport succeeds, and reset to null when translation fails.
    return m_tclScript;
  }

  public VboObject getTieObject() {
    return (VboObject) new _tie_VdkbMigrateScriptGenerator(this);
  }

//----------------------------------------------------------------------- 
/**
 * Calls initCreating in VboDBObjectImpl and keeps the session as the target session.
 *
 * @param locale The locale object of the instance
 * @param  creatingSess  The handle to the target session
 *
 * @exception VboInitFailureException
 */

//-----------------------------------------------------------------------
  public void initCreating
    (java.util.Locale locale, oracle.sysman.vdb.VdbAutoCommitSession creatingSess)
      throws VboInitFailureException {
     super.initCreating(locale, creatingSess);
     // The creating session becomes the target session. doInit reads the database name from it.
     m_targetSess = creatingSess;
  }

//----------------------------------------------------------------------- 
/** 
 * Method not applicable for this instance. 
 * 
 * @param objectId client id of object to be initialized
 */ 
//----------------------------------------------------------------------- 
  protected void initFromDataSource (int objectId)
    throws VboInitFailureException
  {
    throw new VboInitFailureException(
      0,
      "VdkbMigrateScriptGeneratorImpl is not directly stored in a data source",
							new String[]{}
					    );
  }

//----------------------------------------------------------------------- 
/** 
 * Sets the general initialisation flag. 
 * 
 */ 
//----------------------------------------------------------------------- 
  protected void initGeneral() {
    // Only GENERAL_INIT is set here.
    setInit(VdkbMigrateScriptGenerator.GENERAL_INIT);
  }

//----------------------------------------------------------------------- 
/** 
 * Method not applicable for this instance. 
 * 
 */ 
//----------------------------------------------------------------------- 
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    throw new VboDataSourceUpdateException(
      0,
      "VdkbMigrateScriptGeneratorImpl is not directly stored in a data source",
							new String[]{}
					    );
  }

//----------------------------------------------------------------------- 
/** 
 * Saves the current attributes of the migration script generator. 
 * 
 * @param  mode Selection passed on to the superclass
 */ 
//----------------------------------------------------------------------- 
  public void saveSelectiveState(int mode)
  {
    super.saveSelectiveState(mode);
  }

//----------------------------------------------------------------------- 
/** 
 * Saves the current state of the migration script generator. 
 *      
 */ 
//----------------------------------------------------------------------- 
  protected void saveState()
  {
    super.saveState();
  }

//----------------------------------------------------------------------- 
/** 
 * Sets the current attributes of the migration script generator. 
 * 
 * @param obj  object attributes to be set
 */ 
//----------------------------------------------------------------------- 
  protected void setCurrent(VboAttributesObject obj) {
    current = (VdkbMigrateScriptGeneratorAttributes) obj;
  }

//----------------------------------------------------------------------- 
/** 
 * Sets the initialisation flags. 
 * 
 * @param f Initialization flags to be set.
 */ 
//----------------------------------------------------------------------- 
  protected void setInitFlags(int f)
  {
   super.setInit(f);
  }

//----------------------------------------------------------------------- 
/** 
 * Sets the original attributes of the migration script generator. 
 * 
 * @param obj  object attributes to be set
 */ 
//----------------------------------------------------------------------- 
  protected void setOriginal(VboAttributesObject obj) {
    original = (VdkbMigrateScriptGeneratorAttributes) obj;
  }

//----------------------------------------------------------------------- 
/** 
 * Method not applicable for this instance. 
 * 
 * @param l Lock flag
 */ 
//----------------------------------------------------------------------- 
  public void updateDataSource(boolean l)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    throw new VboDataSourceUpdateException(
      0,
      "VdkbMigrateScriptGeneratorImpl is not directly stored in a data source",
							new String[]{}
					    );
  }

//----------------------------------------------------------------------- 
/** 
 * Update the impact report.
 * 
 *
 * @exception VboInsufficientInitException VboInsufficientInitException 
 * VdkbMigrateTranslator not initialised.
 * @exception VbozDestinationException Translation exceptions which can be 
 * resolved from the error codes.
 */ 
//----------------------------------------------------------------------- 
  private void updateImpactReport() throws VboInsufficientInitException, VbozDestinationException
  {
    StringBuffer migReport = new StringBuffer();
    try
    {
      /* Read the impact log lines */
      VbozLogLine[] lines = m_migDest.getLogLinesSince((short) 2, 0);

      // If the first line does not start with "<HTML>", the whole report is treated as plain text.
      // It is then wrapped in PLAINTEXT and PRE tags with one line per line. HTML reports are
      // joined with no separators.
      if (lines.length > 0)
      {
        boolean bNeedPreFormat = false;
        if (!lines[0].line.startsWith("<HTML>"))
        {
          bNeedPreFormat = true;
          migReport.append("<PLAINTEXT><PRE>");
        }
        // lines has already been dereferenced by the length check above, so this check never fails
        // inside the block.
        if (lines != null)
        {
          for (int i = 0; i < lines.length; i++)
          {
            migReport.append(lines[i].line);
            if (bNeedPreFormat)
              migReport.append('\n');
          }
        }
        if (bNeedPreFormat)
          migReport.append("</PRE></PLAINTEXT>");
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }
    catch (VbozDestinationException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }

    // The report is stored only after reading succeeds; on an exception the previous report is
    // kept.
    m_impactReport = new String(migReport);
  }

//----------------------------------------------------------------------- 
/** 
 * Updates the migration script log
 * 
 * @exception VbozDestinationException Thrown by the VbozDestination getScriptLines method
 */ 
//----------------------------------------------------------------------- 
  private void updateScriptLog() throws VboInsufficientInitException, VbozDestinationException
  {
    StringBuffer migReport = new StringBuffer();
    try
    {
      VbozLogLine[] lines = m_migDest.getScriptLines(true);

      if (lines != null && lines.length > 0)
      {
        for (int i = 0; i < lines.length; i++)
        {
          // Example: line 7 with text "drop x" becomes "7: drop x" followed by a newline.
          migReport.append(""+lines[i].lineNumber + ": " + lines[i].line+"\n");
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }
    catch (VbozDestinationException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }
    // Empty when the destination returns null or no lines.
    m_scriptLog = new String(migReport);
  }

//----------------------------------------------------------------------- 
/** 
 * Updates the impact report, the Tcl script and the script log
 * 
 * @param vbozState  The state of the translator
 *
 * @exception  VboInsufficientInitException
 * @exception  VbozDestinationException
 * @exception  VdkbMigrateScriptGeneratorException
 */ 
//----------------------------------------------------------------------- 
  public void updateScriptReport(short vbozState)
        throws VboInsufficientInitException, VbozDestinationException, VdkbMigrateScriptGeneratorException
  {
    // The impact report is refreshed before the state is checked, so it is still available after a
    // failed translation.
    short state = vbozState;

    try
    {
      updateImpactReport();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }
    catch (VbozDestinationException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }

    // State 4 means the translation failed
    if (state == 4)
    {
      m_tclScript = null;
      m_scriptLog = null;

      // The Tcl script and the log were cleared just above, so callers see null instead of stale
      // output from an earlier run.
      throw new VdkbMigrateScriptGeneratorException("Translation failed");
    }

    try
    {
      // The Tcl script is read before the log. If the log read fails, the new script has already
      // been stored.
      updateTclScript();
      updateScriptLog();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }
    catch (VbozDestinationException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }
  }

//----------------------------------------------------------------------- 
/**
 * Updates the Tcl Script using the getOraTclScriptLines method of the VbozDestinationImpl
 * class
 *
 * @exception VboInsufficientInitException
 * @exception VbozDestinationException
 *
 */ 
//----------------------------------------------------------------------- 
  private void updateTclScript() throws VboInsufficientInitException, VbozDestinationException
  {
    StringBuffer ts = new StringBuffer();
    try
    {
      VbozLogLine[] lines = m_migDest.getOraTclScriptLines();
      if (lines != null && lines.length > 0)
      {
        for (int i = 0; i < lines.length; i++)
        {
          ts.append(""+lines[i].line + "\n");
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }
    catch (VbozDestinationException e)
    {
      VxxtTRACE.stackTrace(e);
      throw e;
    }
    // Each line ends with a newline; empty when there are no lines.
    m_tclScript = new String(ts);
  }

//----------------------------------------------------------------------- 
/** 
 * Adds a scratch tablespace to the destination
 * 
 * @param tsName The tablespace name.
 *
 * @exception VboInsufficientInitException Programmer has not initialised.
 * @exception VboDataSourceUpdateException Failure in updation into repository
 * @exception VboValidateException Validation failure.
 */ 
//----------------------------------------------------------------------- 
  public void useScratchTS(java.lang.String tsName)
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException
  {
    /* Set tablespace to be used as a scratch */
    m_migDest.setScratchTablespace(tsName);

    // Stores the name only. The use flag is set separately through bUsingScratchTS.
    m_migDest.updateDataSource(false);
  }

  /**
   * No validation is done, because this object is never written to a data source.
   */
  protected void validate() throws VboValidateException {
  }
}
