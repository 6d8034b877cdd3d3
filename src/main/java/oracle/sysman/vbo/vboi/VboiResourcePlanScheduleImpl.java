package oracle.sysman.vbo.vboi;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VboiResourcePlanScheduleImpl allows manipulation of the
 * Resource Plan Schedule.
 */

public class VboiResourcePlanScheduleImpl extends VboDBObjectImpl implements VboiResourcePlanScheduleOperations
{

  // Members
  private VboiResourcePlanScheduleAttributes original;
  /**
   * original holds the last fetched or applied state and current holds the pending edits;
   * getAlterScheduleSQL emits SQL for the difference between them.
   */
  private VboiResourcePlanScheduleAttributes current;

  // CONSTRUCTORS

  /** 
    * Creates a VboiResourcePlanScheduleImpl object without having
    * gone to the data source
    */
  public VboiResourcePlanScheduleImpl()
  {
    original = new VboiResourcePlanScheduleAttributes();
    current  = new VboiResourcePlanScheduleAttributes();
  }


  /**
    * Returns a generated TIE object for this schedule
    *
    * @return a generated TIE object for this schedule
    */
  public VboObject getTieObject()
  {
    return new _tie_VboiResourcePlanSchedule(this);
  }


  // SCHEDULE METHODS

  /**
    * Adds a VboiResourcePlanJob to the list of jobs.
    * 
    * Note that the jobNumber is NOT assigned until apply is called.
    *
    * @throws VboInsufficientInitException if the job data has not been read in from the data source
    */
  public void  addJob(VboiResourcePlanJob job) throws VboInsufficientInitException
  {
    // Init flag 2 marks that jobs have been read; any edit before that would be diffed against an
    // empty original.
    checkInit(2);
  
    current.jobs.addElement(job);
  
    setModified(true);
  }
  
  
  /**
    * Applies the specified VbzuDiffEntry to the Attributes.
    *
    * @param diff Diff entry to apply
    * @return true if the superclass applied the diff, otherwise false
    * @exception VboDiffNotAppliedException if unable to apply the diff
    * @exception VboInsufficientInitException if currently not properly initialized
    */
  public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    if (super.applyDiff(diff)) return true;
  
    diff.getNewValue();
  
    return false;
  }
  
  
  /**
    * Overwrites a specific VboiResourcePlanJob currently in the list of jobs.
    * 
    * Note that the jobNumber is NOT assigned until apply is called.
    *
    * @param job job to overwrite the current job with
    *
    * @throws VboInsufficientInitException if the job data has not been read in from the data source
    */
  public void changeJob(VboiResourcePlanJob job) throws VboInsufficientInitException
  {
    checkInit(2);
  
    int numJobs = current.jobs.size();
  
    for (int i = 0; i < numJobs; i++)
    {
      VboiResourcePlanJob currentJob = (VboiResourcePlanJob)current.jobs.elementAt(i);
  
      // Jobs are matched only by jobNumber; if no job matches, nothing changes and the object is
      // not marked as modified.
      if (currentJob.jobNumber == job.jobNumber)
      {
        current.jobs.setElementAt(job, i);
  
        setModified(true);
        break;
      }
    }
  }
  
  
  /**
    * Does the SQL necessary for apply
    *
    * @param sqlType whether to execute the SQL, show it or set it as the definition
    *
    * @throws VdbSQLException if there is an SQL problem
    * @throws VdbLostConnectionException if the connection to the data source is lost
    * @throws VboInsufficientInitException if this object has no data from the data source to compare with
    */
  protected void doSQL(short sqlType)
  throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Both the general section (1) and the jobs section (2) must be loaded before SQL is
    // generated.
    checkInit(1);
    checkInit(2);
  
    String sql = getAlterScheduleSQL();
  
    if (sqlType == EXECUTE)
    {
      // An empty script means no change, so no DDL is run, but the jobs are still reloaded so that
      // original matches the server.
      if (sql.length() > 0) executeDDL(sql);
  
      // Reloading picks up the job numbers the server assigned to new jobs and resets original, so
      // a second apply emits no duplicate SQL.
      reinitializeJobs();
    }
    else if (sqlType == SHOW_SQL) setSQLText(sql);
    else if (sqlType == DEFINITION) setDefinitionText(sql);
  }
  
  
  /**
    * Enables or disables the Active Schedule of the Resource Manager
    *
    * @param enabled specifies whether or not the schedule is to be set to 'enabled'
    * (executing available jobs at the specified times) or 'disabled' 
    *
    * @throws VboInsufficientInitException if the job data has not been read in from the data source
    */
  public void enable(boolean enabled) throws VboInsufficientInitException
  {
    checkInit(2);
  
    current.enabled = enabled;
  
    setModified(true);
  }
  
  
  /**
    * Gets the SQL necessary to change the Active Schedule of the Resource Manager
    *
    * @return the SQL necessary to change the Active Schedule of the Resource Manager
    */
  protected String getAlterScheduleSQL()
  {
    StringBuffer sqlBuffer = new StringBuffer();
    boolean needDeclare = false;
  
    // Read once so every job in this script uses the same cutoff for deciding whether to start
    // today or tomorrow.
    int serverTime = getServerTime();
  
    // step 1: if a job is in the original jobs set and not in the current set, then delete it
  
    int numOriginalJobs = original.jobs.size();
    int numCurrentJobs = current.jobs.size();
  
    // Step 1 is a nested linear search, O(original times current); jobs are matched by jobNumber.
    for (int i = 0; i < numOriginalJobs; i++)
    {
      VboiResourcePlanJob originalJob = (VboiResourcePlanJob)original.jobs.elementAt(i);
      VboiResourcePlanJob currentJob = null;
  
      for (int j = 0; j < numCurrentJobs; j++)
      {
        VboiResourcePlanJob job = (VboiResourcePlanJob)current.jobs.elementAt(j);
  
  
        if (job.jobNumber == originalJob.jobNumber)
        {
          currentJob = job;
          break;
        }
      }
  
      if (currentJob == null)
      {
        // remove the job
        sqlBuffer.append("\tdbms_job.remove(" + originalJob.jobNumber + ");\n");
      }
    }
  
    // step 2: create or update the jobs that we have left
    for (int i = 0; i < numCurrentJobs; i++)
    {
      VboiResourcePlanJob currentJob = (VboiResourcePlanJob)current.jobs.elementAt(i);
      VboiResourcePlanJob originalJob = null;
  
      for (int j = 0; j < numOriginalJobs; j++)
      {
        VboiResourcePlanJob job = (VboiResourcePlanJob)original.jobs.elementAt(j);
  
        if (job.jobNumber == currentJob.jobNumber)
        {
          originalJob = job;
          break;
        }
      }
  
      // A job with no matching number in original is treated as new; new jobs take the
      // server-assigned number, which is bound to jobno.
      if (originalJob == null)
      {
        // create the job
        sqlBuffer.append(getCreateJobSQL(currentJob, serverTime));
        // Only dbms_job.submit writes to jobno, so the DECLARE block is emitted only when a submit
        // is present.
        needDeclare = true;
      }
      else if (!jobsIdentical(currentJob, originalJob))
      {
        // change the job
        sqlBuffer.append(getUpdateJobSQL(currentJob, serverTime));
  
      }
  
      // check the 'enabled' state
      if (current.enabled != original.enabled || (originalJob == null && !current.enabled))
      {
        // When the enabled flag changes, every current job is marked broken or unbroken, whether
        // or not the job itself changed.
        sqlBuffer.append(getEnableJobSQL(currentJob, current.enabled, serverTime));
      }
    }
  
    // form up the surrounding SQL
    
    // if no SQL generated, bail now
    if (sqlBuffer.length() == 0)
    {
      // An empty string tells doSQL that no execution is needed.
      return "";
    }
    
    String sql = "";
  
    if (needDeclare)
    {
      // declarations
      sql += "DECLARE\n" +
             "\tjobno\tnumber;\n" +
             "BEGIN\n";
    }
    else
    {
      sql += "BEGIN\n";
    }
  
    sql += sqlBuffer.toString();
  
    // commit changes
    sql += "\tcommit;\n";
  
    // final closeup
    sql += "END;";
  
    return sql;
  }
  
  
  /**
    * Returns the SQL needed to add a new DBMS_JOB to the Resource Manager Job Schedule
    *
    * @param job the VboiResourcePlanJob specifying the action the new job is to perform
    * @param serverTime the time on the server in minutes (24-hr clock)
    * @return the SQL necessary to execute the action specified in the VboiResourcePlanJob
    */
  protected String getCreateJobSQL(VboiResourcePlanJob job, int serverTime)
  {
    String when = "";
  
    // When job.when is earlier than the server's current minute, the first run moves to tomorrow;
    // for example, a job at 480 (08:00) with the server at 600 starts at trunc(sysdate) + 1 +
    // 480/1440.
    if (job.when < serverTime)
    {
      when = "1 + ";
    }
  
    // The interval re-evaluates to the same minute of the next day. The plan name sits inside two
    // levels of quoting, so quoteNestedLiteral is applied to it.
    String sql =
    "\tdbms_job.submit(jobno,\n" +
    "\t\t'/*OEM_PLAN*/DBMS_RESOURCE_MANAGER.SWITCH_PLAN(''" + quoteNestedLiteral(job.planName) + "'');',\n" +
    "\t\ttrunc(sysdate) + " + when + job.when + "/1440,\n" +
    "\t\t'trunc(sysdate) + 1 + " + job.when + "/1440');\n";
  
    return sql;
  }
  
  
  /**
    * Returns the attributes in their current state
    * 
    * @return the attributes in their current state
    */
  protected VboAttributesObject getCurrent()
  {
    return current;
  }
  
  
  /**
    * Returns the SQL necessary to mark a job broken or not broken
    *
    * @param job the VboiResourcePlanJob in question
    * @param enabled indicates the broken flag
    * @param serverTime the time on the server in minutes (24-hr clock)
    * @return the SQL necessary to mark the job broken or unbroken as specified
    */
  protected String getEnableJobSQL(VboiResourcePlanJob job, boolean enabled, int serverTime)
  {
    String when = "";
  
    if (job.when < serverTime)
    {
      when = "1 + ";
    }
  
    String jobNo;
  
    // A negative number marks a job not yet submitted; it then uses the jobno variable set by the
    // submit earlier in the same block.
    if (job.jobNumber < 0)
    {
      jobNo = "jobno";
    }
    else
    {
      jobNo = String.valueOf(job.jobNumber);
    }
  
    // dbms_job.broken takes "broken", the opposite of enabled; the next-date argument follows the
    // same today-or-tomorrow rule as submit.
    String sql =
    "\tdbms_job.broken(" + jobNo + ", " + !enabled + ", trunc(sysdate) + " + when + job.when + "/1440);\n";
  
    return sql;
  }
  
  
  /**
    * Returns the VboObjectImpl specific to the specified VboObject implementation.
    *
    * @param vboObject the VboObject for which to get the VboObjectImpl
    * @return the VboObjectImpl specific to the specified VboObject implementation
    */
  protected VboObjectImpl getImplObject(VboObject vboObject)
  {
    return (VboObjectImpl)(((_tie_VboiResourcePlanSchedule)vboObject)._delegate());
  }
  
  
  /**
    * Returns a VboiResourcePlanJob array specifying the jobs
    * in the Resource Manager Job Schedule
    * 
    * @return a VboiResourcePlanJob array specifying the jobs
    * in the Resource Manager Job Schedule
    */
  public VboiResourcePlanJob[] getJobs() throws VboInsufficientInitException
  {
    checkInit(2);
  
    // The array holds the same job objects as current, so changing an element changes the pending
    // state without marking it modified.
    VboiResourcePlanJob[] jobs = new VboiResourcePlanJob[current.jobs.size()];
  
    for (int i = 0; i < jobs.length; i++)
    {
      jobs[i] = (VboiResourcePlanJob)current.jobs.elementAt(i);
    }
  
    return jobs;
  }
  
  
  /**
    * Returns the attributes in their original (fetched or applied) state
    * 
    * @return the attributes in their original (fetched or applied) state
    */
  protected VboAttributesObject getOriginal()
  {
    return original;
  }
  
  
  /**
    * Returns the time on the server in minutes (24-hr clock)
    * 
    * @return the time on the server in minutes (24-hr clock)
    */
  protected int getServerTime()
  {
    int time;
  
    // If the query fails or returns no rows, the time falls back to midnight (0), and every job
    // then starts today.
    String timeStr = "00:00";
  
    VdbStatement statement = null;
  
    try
    {
      // Errors are only traced, so script generation continues with the fallback time.
      statement = createStatement(VboiResourcePlanSQLList.sqlList.getSQLItem("GetSysDate"));
  
      VdbResultSet results = executeQuery(statement);
  
      while (results.next())
      {
        timeStr = results.getString(1);
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: getServerTime(): VdbLostConnectionException " + e.reason);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: getServerTime(): VdbSQLException " + e.reason);
    }
    finally
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (Exception e)
      {
        // bury this one
        VxxtTRACE.stackTrace();
      }
    }
  
    time = timeToMinutes(timeStr);
  
  
    return time;
  
  }
  
  
  /**
    * Returns the SQL needed to change a DBMS_JOB in the Resource Manager Job Schedule
    *
    * @param job the VboiResourcePlanJob specifying the action the updated job is 
    * to perform
    * @param serverTime the time on the server in minutes (24-hr clock)
    * @return the SQL necessary to execute the action specified in the VboiResourcePlanJob
    */
  protected String getUpdateJobSQL(VboiResourcePlanJob job, int serverTime)
  {
    String when = "";
  
    if (job.when < serverTime)
    {
      when = "1 + ";
    }
  
    // Uses the same schedule arithmetic and quoting as getCreateJobSQL, applied to an existing job
    // number.
    String sql =
    "\tdbms_job.change(" + job.jobNumber + ",\n" +
    "\t\t'/*OEM_PLAN*/DBMS_RESOURCE_MANAGER.SWITCH_PLAN(''" + quoteNestedLiteral(job.planName) + "'');',\n" +
    "\t\ttrunc(sysdate) + " + when + job.when + "/1440,\n" +
    "\t\t'trunc(sysdate) + 1 + " + job.when + "/1440');\n";
  
    return sql;
  }
  
  
  /**
    * Doubles the quotes of a value that is placed in a string literal
    * which is itself inside a PL/SQL string literal
    *
    * @param value the value to quote
    * @return the value with each quote written for both literal levels
    */
  private String quoteNestedLiteral(String value)
  {
    if (value == null)
    {
      return value;
    }
  
    StringBuffer buffer = new StringBuffer(value.length());
  
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      buffer.append(c);
  
      // Each quote becomes four: one level of doubling for the inner literal and one for the outer
      // PL/SQL literal, so O'X becomes O''''X. A null value is returned as null.
      if (c == '\'')
      {
        buffer.append("'''");
      }
    }
  
    return buffer.toString();
  }
  
  
  /**
    * Gets and stores the requested sections of attribute data for this instance
    * from the data source.
    *
    * @param initFlags specify what attributes to initialize
    * @exception VboInitFailureException if the object is unable to initialize
    */
  protected void initFromDataSource(int initFlags) throws VboInitFailureException
  {
    // The flags are bits; 1 selects the general section and 2 selects the jobs section, and both
    // may be requested together.
    if ((initFlags & 1) > 0)
    {
      initializeGeneral();
  
      setInit(1);
    }
  
    if ((initFlags & 2) > 0)
    {
      initializeJobs();
  
      setInit(2);
    }
  }
  
  
  // initialization methods
  
  /**
    * Initializes this objects general information
    *
    * @exception VboInitFailureException if the object is unable to initialize
    */
  private void initializeGeneral() throws VboInitFailureException
  {
    // empty for now
  }
  
  
  /**
    * Gets the job schedule data for this schedule from the data source
    *
    * @exception VboInitFailureException if the object is unable to initialize
    */
  private void initializeJobs() throws VboInitFailureException
  {
    VdbStatement statement = null;
  
    try
    {
      statement = createStatement(VboiResourcePlanSQLList.sqlList.getSQLItem("QueryJobs"));
      VdbResultSet result = executeQuery(statement);
  
      // default self to enabled
      current.enabled = true;
  
      // remove all jobs
      current.jobs.removeAllElements();
  
      while (result.next())
      {
        VboiResourcePlanJob job = new VboiResourcePlanJob();
  
        job.jobNumber = result.getInt(1);
        // Every job whose what text contains OEM_PLAN is read as a schedule entry.
        String what = result.getString(2);
  
        // get the plan name out of the 'what' string
        // it looks like "/*OEM_PLAN*/DBMS_RESOURCE_MANAGER.SWITCH_PLAN('PLAN1');"
        job.planName = what.substring(what.indexOf('\'') + 1, what.lastIndexOf('\''));
  
        String interval = result.getString(3);
  
        // An interval that cannot be parsed gives 0, which is midnight.
        job.when = parseInterval(interval);
  
        job.logUser = result.getString(4);
  
        String broken = result.getString(5);
  
        // A null broken column causes a NullPointerException here.
        if (broken.equalsIgnoreCase("Y"))
        {
          job.broken = true;
  
          // any broken job marks the whole schedule as disabled
          current.enabled = false;
        }
        else
        {
          job.broken = false;
        }
  
        current.jobs.addElement(job);
      }
  
  
      setInit(2);
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: initializeJobs(): VdbLostConnectionException " + e.reason);
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: initializeJobs(): VdbSQLException " + e.reason);
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    finally
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (Exception e)
      {
        // bury this one
        VxxtTRACE.stackTrace();
      }
    }
  }
  
  
  /**
    * Internal compare method, extending the superclass comparison.
    *
    * @param original VboAttributeObject containing the original data
    * @param current VboAttributeObject containing the current data
    * @param compareList VbzuDiffCollection which is being appended to
    */
  protected void internalCompare(VboAttributesObject original, VboAttributesObject current, VbzuDiffCollection compareList)
  {
    // VboDBObjectImpl internal compare
    super.internalCompare(original, current, compareList);
  
    // cast attributes
    VboiResourcePlanScheduleAttributes oldAtt = (VboiResourcePlanScheduleAttributes)original;
    VboiResourcePlanScheduleAttributes newAtt = (VboiResourcePlanScheduleAttributes)current;
  
    boolean originalNull = (oldAtt == null) ? true:false;
  }
  
  
  /**
    * Returns true if the VboiResourcePlanJobs have the same contents
    * except for the jobNumber member
    *
    * @param job1 first job
    * @param job2 second job
    * @return true if the VboiResourcePlanJobs have the same contents
    * except for the jobNumber member
    */
  protected boolean jobsIdentical(VboiResourcePlanJob job1, VboiResourcePlanJob job2)
  {
    // If only job1's planName is null this throws a NullPointerException, and if only job2's is
    // null the names count as different; logUser below behaves the same way.
    if (!((((job1.planName == null) && (job2.planName == null)) || job1.planName.equals(job2.planName))))
    {
      return false;
    }
  
    if (job1.when != job2.when)
    {
      return false;
    }
  
    if (!((((job1.logUser == null) && (job2.logUser == null)) || job1.logUser.equals(job2.logUser))))
    {
      return false;
    }
  
    if (job1.broken != job2.broken)
    {
      return false;
    }
  
    return true;
  }
  
  
  /**
    * Parses a job interval String to a number of minutes since midnight
    *
    * @param interval String to parse
    * @return Returns a number of minutes specifying the time
    */
  private int parseInterval(String interval)
  {
    int minutes = 0;
  
    // steps:
    // 1 - find the last '+'
    // 2 - get the substring from there to the end of the string
    // 3 - split the substring on ' +/', of which there are two
    // 4 - get the first token, which is a number of minutes after midnight (a VboiResourcePlanJob.when)
  
    int lastPlus = interval.lastIndexOf("+");
  
    if (lastPlus == -1)
    {
      VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: parseInterval(): lastIndexOf(\"+\") == -1");
      return minutes;
    }
  
    String substring = interval.substring(lastPlus);
  
    StringTokenizer tokenizer = new StringTokenizer(substring, " +/", false);
  
    // Any other form of interval is traced and read as 0.
    if (tokenizer.countTokens() != 2)
    {
      VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: parseInterval(): tokens != 2");
      return minutes;
    }
  
    String minutesStr = tokenizer.nextToken();
  
    try
    {
      minutes = Integer.parseInt(minutesStr);
    }
    catch(NumberFormatException e)
    {
      VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: parseInterval(): NumberFormatException");
    }
  
    return minutes;
  }
  
  
  void reinitializeJobs()
  {
    try
    {
      // Failures are only printed, so after a failed reload original may be out of step with the
      // server.
      initialize(2);
      saveSelectiveState(2);
    }
    catch(InitFailureException ife)
    {
      ife.printStackTrace();
    }
  }


  /**
   * Cannot remove a Schedule from the data source
   *
   * @exception VboDataSourceUpdateException if the object cannot be removed
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    throw new VboDataSourceUpdateException(0, "Resource Plan Schedule cannot be removed", new String[0]);
  }
  
  
  /**
    * Removes a specific job from the list of jobs.
    *
    * @param job job to remove
    *
    * @throws VboInsufficientInitException if the job data has not been read in from the data source
    */
  public void removeJob(VboiResourcePlanJob job) throws VboInsufficientInitException
  {
    checkInit(2);
  
    int numJobs = current.jobs.size();
  
    for (int i = 0; i < numJobs; i++)
    {
      VboiResourcePlanJob currentJob = (VboiResourcePlanJob)current.jobs.elementAt(i);
  
      // Jobs are matched by jobNumber, so unsubmitted jobs that share a placeholder number cannot
      // be told apart and only the first one found is removed.
      if (currentJob.jobNumber == job.jobNumber)
      {
        current.jobs.removeElementAt(i);
  
        setModified(true);
        break;
      }
    }
  }
  
  
  /**
    * Saves the specified sections of data for this object, most likely this follows an apply.
    *
    * @param initFlags specify what attributes to initialize
    */
  protected void saveSelectiveState(int initFlags)
  {
    // VboDBObjectImpl state setting
    super.saveSelectiveState(initFlags);
  
    if ((initFlags & 2) > 0)
    {
      // schedule
  
      // empty the original jobs array
      int numCurrentJobs = current.jobs.size();
  
      // Deep-copies each job so that later edits to current jobs do not change the baseline used
      // for diffing.
      original.jobs = new Vector();
  
      for (int i = 0; i < numCurrentJobs; i++)
      {
        VboiResourcePlanJob currentJob = (VboiResourcePlanJob)current.jobs.elementAt(i);
        VboiResourcePlanJob originalJob = new VboiResourcePlanJob();
  
        originalJob.jobNumber = currentJob.jobNumber;
        originalJob.planName  = currentJob.planName;
        originalJob.when      = currentJob.when;
        originalJob.logUser   = currentJob.logUser;
        originalJob.broken    = currentJob.broken;
  
        original.jobs.addElement(originalJob);
      }
  
      original.enabled = current.enabled;
    }
  
  }
  
  
  /**
    * Sets the attributes as the current state for this object
    *
    * @param attributes attributes containing the current state
    */
  protected void setCurrent(VboAttributesObject attributes)
  {
    current = (VboiResourcePlanScheduleAttributes)attributes;
  }
  
  
  /**
    * Sets the attributes as the original state for this object
    *
    * @param attributes attributes containing the original state
    */
  protected void setOriginal(VboAttributesObject attributes)
  {
    original = (VboiResourcePlanScheduleAttributes)attributes;
  }
  
  
  /**
    * Parses a String in the form HH:MM to a number of minutes since midnight
    *
    * @param time String to parse
    * @return Returns a number of minutes specifying the time
    */
  protected int timeToMinutes(String time)
  {
    int hour = 0;
    int minute = 0;
  
    try
    {
      // For "14:35" this gives 14 * 60 + 35 = 875. A string with fewer than two tokens throws
      // NoSuchElementException, which is not caught here.
      StringTokenizer tokenizer = new StringTokenizer(time, " :", false);
      hour = Integer.parseInt(tokenizer.nextToken());
      minute = Integer.parseInt(tokenizer.nextToken());
    }
    catch (NumberFormatException e)
    {
      // On a number format error the fields parsed so far are kept and the rest stay 0.
      e.printStackTrace();
    }
  
    return (hour * 60) + minute;
  }
  
  
  /**
    * Method to do the additional validation required by the implementation class
    *
    * @exception VboValidateException if there are validation problems
    */
  protected void validate() throws VboValidateException
  {
    // empty for now
  }
  
  
}
