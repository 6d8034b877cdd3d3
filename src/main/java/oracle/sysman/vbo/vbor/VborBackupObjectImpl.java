/*
 * Holds the wizard's backup choices in two VborBackupObjectAttributes copies: every setter and
 * getter works on current, and saveSelectiveState with flag bit 0x1 clones current into original.
 * The accessors call checkInit(1), and this class sets init bit 1 only in initGeneral, which
 * initFromDataSource runs when its flags carry bit 0x1. getBackupCommand reads current and builds
 * one recovery-manager statement; getRManCommand stores and returns it, and getSummaryText places
 * it ahead of the configuration, job and destination summaries. validate checks the level, the
 * cumulative flag and the object choice, and missing compares the chosen names with those the
 * database has.
 */
package oracle.sysman.vbo.vbor;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Backup job object: the backup wizard's choices (strategy, incremental level, objects, archive
 * logs, control file) become the recovery-manager backup command that the job runs.
 */
public class VborBackupObjectImpl
  extends VborCreateJobObjectImpl
  implements VborBackupObjectOperations
{
  /** Incremental levels the recovery manager takes; -1 means a full backup. */
  public static final int MAX_INCREMENTAL_LEVEL = 4;

  /**
   * Built during instance creation, after the superclass constructor has run, with the locale
   * getLocale gives at that moment; nothing in this class rebuilds it later.
   */
  private MessageBundle m_msgBundle = new MessageBundle("Vbor", getLocale());
  /**
   * Snapshot taken by saveSelectiveState; the base class reaches it through getOriginal and
   * setOriginal.
   */
  private VborBackupObjectAttributes original = new VborBackupObjectAttributes();
  /**
   * The copy that every accessor reads and writes and that getBackupCommand turns into the
   * command.
   */
  private VborBackupObjectAttributes current = new VborBackupObjectAttributes();

  public VborBackupObjectImpl() {}

  public VborBackupObjectImpl(VboDBServerTemp serverTemp)
  {
    super(serverTemp);
  }

  public VborBackupObjectImpl(boolean flag)
  {
    this();
  }

  public boolean applyDiff(VbzuDiffEntry entry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    return super.applyDiff(entry);
  }

  protected void doSQL(short statement) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    checkInit(1);
  }

  protected VboAttributesObject getCurrent()
  {
    // Gives the base class the live current object, not a clone, so changes made through it show
    // up in the accessors.
    return this.current;
  }

  private VborBackupObjectAttributes getCurrentAttr()
  {
    return this.current;
  }

  protected VboAttributesObject getOriginal()
  {
    return this.original;
  }

  private VborBackupObjectAttributes getOriginalAttr()
  {
    return this.original;
  }

  protected void setCurrent(VboAttributesObject attrs)
  {
    // The cast throws ClassCastException if attributes of any other class are passed.
    this.current = (VborBackupObjectAttributes) attrs;
  }

  protected void setOriginal(VboAttributesObject attrs)
  {
    this.original = (VborBackupObjectAttributes) attrs;
  }

  protected VboObjectImpl getImplObject(VboObject object)
  {
    // Expects the _tie_VborBackupObject that getTieObject makes; any other VboObject fails the
    // cast.
    return (VboObjectImpl) ((_tie_VborBackupObject) object)._delegate();
  }

  public VboObject getTieObject()
  {
    // Each call wraps this instance in a new tie object.
    return new _tie_VborBackupObject(this);
  }

  public void initCreating(Locale locale, VdbAutoCommitSession session)
    throws VboInitFailureException
  {
    // Only delegates; the attribute copies stay as the field initializers made them until a setter
    // changes them.
    super.initCreating(locale, session);
  }

  protected void initFromDataSource(int flags)
    throws VboInitFailureException
  {
    // Only bit 0x1 starts general init: flags 3 runs initGeneral, while flags 2 does nothing here.
    if ((flags & 0x1) > 0)
      initGeneral();
  }

  protected void initGeneral()
  {
    // Sets init bit 1 without reading the database; this is the bit the accessors test with
    // checkInit(1).
    setInit(1);
  }

  /**
   * Adds no entries, so the collection leaves this method as it came in.
   */
  protected void internalCompare(VboAttributesObject originalAttrs, VboAttributesObject currentAttrs, VbzuDiffCollection diffs)
  {
  }

  /**
   * A backup job is always submitted anew.
   */
  public boolean isModified()
  {
    return true;
  }

  public void saveSelectiveState(int flags)
  {
    super.saveSelectiveState(flags);
    if ((flags & 0x1) > 0)
    {
      try
      {
        // Cloning, rather than sharing the reference, keeps later setter calls on current from
        // changing original.
        this.original = (VborBackupObjectAttributes) this.current.clone();
      }
      catch (Exception e)
      {
        // On a failed clone the trace is printed and original keeps its earlier value.
        VxxtTRACE.stackTrace(e);
      }
    }
  }

  /**
   * Refuses the choices the recovery manager can't take: an incremental level outside 0 to 4 (or
   * -1 for full), a cumulative backup that is not incremental, or a tablespace or datafile backup
   * with nothing chosen.
   */
  protected void validate()
    throws VboValidateException
  {
    // The base class's checks run first, so its exceptions come before these.
    super.validate();
    VborBackupObjectAttributes attr = getCurrentAttr();
    // -1 and 0 to 4 pass; -2 or 5 throws, with incrementalLevel named as the bad field.
    if (attr.incrementalLevel < -1 || attr.incrementalLevel > MAX_INCREMENTAL_LEVEL)
      throw new VboValidateException(0, "incremental level " + attr.incrementalLevel, new String[] { "incrementalLevel" });
    // A cumulative flag with level -1 or 0 is refused, so cumulative only reaches the command with
    // levels 1 to 4.
    if (attr.bCumulative && attr.incrementalLevel < 1)
      throw new VboValidateException(0, "cumulative backup needs an incremental level of 1 or more", new String[] { "cumulative" });
    try
    {
      String type = getObjectSelectionType();
      // Only tablespace and datafile backups need a list; any other selection type skips this
      // check.
      if ((type.equals("tablespaces") && getSelectedTablespaces().length == 0)
        || (type.equals("datafiles") && getSelectedDatafiles().length == 0))
        throw new VboValidateException(0, "no " + type + " chosen", new String[] { type });
    }
    catch (VboInsufficientInitException e)
    {
      // An init failure from the lookups becomes a validate error that names no field.
      throw new VboValidateException(0, e.getMessage(), new String[0]);
    }
  }

  /**
   * The backup command built from the wizard's choices, in element 0. Choices the recovery
   * manager can't take are refused by validate() when the job is submitted.
   */
  public String[] getRManCommand()
    throws VboInsufficientInitException
  {
    checkInit(1);
    // Built anew from current on every call and kept through setRManCommand before it is returned.
    String[] commands = new String[] { getBackupCommand() };
    setRManCommand(commands);
    return commands;
  }

  /**
   * backup [incremental level n [cumulative]] database | tablespace ... | datafile ... | archivelog
   * ...  [include current controlfile] [plus archivelog [delete input]];
   */
  private String getBackupCommand()
    throws VboInsufficientInitException
  {
    VborBackupObjectAttributes attr = getCurrentAttr();
    String newLine = "\n";
    String command = "backup";
    // Level -1 leaves out the incremental clause, giving a full backup; level 0 yields "
    // incremental level 0".
    if (attr.incrementalLevel >= 0)
    {
      command += " incremental level " + attr.incrementalLevel;
      // cumulative sits inside the incremental branch, so with level -1 the flag has no effect on
      // the text.
      if (attr.bCumulative)
        command += " cumulative";
    }
    // Any selection type other than the three named below, including an unknown one, backs up the
    // whole database.
    String type = getObjectSelectionType();
    if (type.equals("tablespaces"))
      command += " tablespace " + getSelTablespaces().trim();
    else if (type.equals("datafiles"))
      command += " datafile " + getSelDatafiles().trim();
    else if (type.equals("archivelogs"))
      command += " archivelog " + getArchiveLogRange();
    else
      command += " database";
    // An archivelog-only backup never gets the control file clause, whatever includeControlfile
    // says.
    if (attr.includeControlfile && !type.equals("archivelogs"))
      command += " include current controlfile";
    // Any other backup also takes the archive logs unless archiveSelType is "none"; the range text
    // comes from getArchiveLogRange.
    if (!type.equals("archivelogs") && !attr.archiveSelType.equals("none"))
      command += " plus archivelog " + getArchiveLogRange();
    // delete input is added only when archive logs are in the command. Example: level 1,
    // cumulative, tablespaces "users", control file on, archiveSelType "all" and delete set give
    // "backup incremental level 1 cumulative tablespace users include current controlfile plus
    // archivelog all delete input;" and a newline.
    if (attr.deleteArchivelogs && (type.equals("archivelogs") || !attr.archiveSelType.equals("none")))
      command += " delete input";
    return command.trim() + ";" + newLine;
  }

  /**
   * "all", or the from/until times the wizard chose for the archive logs.
   */
  private String getArchiveLogRange()
  {
    VborBackupObjectAttributes attr = getCurrentAttr();
    // "range" and "time" both take the checked from and until times; "all", "none" or any other
    // value gives "all".
    if (!attr.archiveSelType.equals("range") && !attr.archiveSelType.equals("time"))
      return "all";
    String range = "";
    if (attr.alFromChecked)
      range += "from time '" + timeText(attr.alFromYear, attr.alFromMonth, attr.alFromDate,
        attr.alFromHours, attr.alFromMinutes, attr.alFromSeconds) + "'";
    // The space is added only when a from part is already there, so an until-only range starts
    // with "until time".
    if (attr.alUntilChecked)
      range += (range.length() > 0 ? " " : "") + "until time '" + timeText(attr.alUntilYear, attr.alUntilMonth,
        attr.alUntilDate, attr.alUntilHours, attr.alUntilMinutes, attr.alUntilSeconds) + "'";
    // With neither box checked the range would be empty, so "all" is returned instead.
    return range.length() > 0 ? range : "all";
  }

  private static String timeText(int year, int month, int date, int hours, int minutes, int seconds)
  {
    // Month, day and four-digit year, then hours, minutes and seconds, each padded with zeros:
    // month 3 prints "03", hours 9 prints "09", and a value wider than its pad prints in full.
    return java.lang.String.format("%02d-%02d-%04d %02d:%02d:%02d", new Object[] { new Integer(month), new Integer(date),
      new Integer(year), new Integer(hours), new Integer(minutes), new Integer(seconds) });
  }

  /**
   * Chosen datafiles that the database does not have.
   */
  public String[] validateDatafiles()
    throws VboInsufficientInitException
  {
    return missing(getSelectedDatafiles(), getAvailableDatafiles());
  }

  /**
   * Chosen tablespaces that the database does not have.
   */
  public String[] validateTablespaces()
    throws VboInsufficientInitException
  {
    return missing(getSelectedTablespaces(), getAvailableTablespaces());
  }

  private String[] missing(String[] chosen, String[] available)
  {
    Vector result = new Vector();
    // A null chosen array gives an empty result; duplicates are each reported and the chosen order
    // is kept. Example: chosen {A, B, C} with available {A, C} gives {B}.
    for (int i = 0; chosen != null && i < chosen.length; i++)
    {
      if (!searchInStringArray(available, chosen[i]))
        result.addElement(chosen[i]);
    }
    // copyInto fills an array sized to the result, so when nothing is missing the answer is a
    // zero-length array, not null.
    String[] names = new String[result.size()];
    result.copyInto(names);
    return names;
  }

  /**
   * The backup's summary page: what is backed up, the configuration, the job and its
   * destinations, and the recovery-manager command.
   */
  public String getSummaryText()
    throws VboInsufficientInitException
  {
    String newLine = "\n";
    // The command already ends in a newline, so this one leaves a blank line before the
    // configuration summary.
    String summary = getBackupCommand() + newLine;
    summary = summary + getConfiguratonSummary();
    summary = summary + newLine + getJobSummary();
    summary = summary + getDestinationSummary();
    return summary;
  }

  /**
   * The predefined strategy is kept with the last used configuration of the repository; it is
   * read back with the configuration itself, so nothing more is there to load.
   */
  public boolean initPredefStrategyIfExists()
    throws VboInitFailureException
  {
    // Unlike the accessors this skips checkInit(1) and reads current as it stands.
    return getCurrentAttr().strategyType.equals("predefined");
  }

  /**
   * Saves the predefined strategy with the last used configuration.
   */
  public void savePredefinedStrategy()
    throws VboInsufficientInitException, VboInitFailureException
  {
    checkInit(1);
    saveLastUsedConfiguration();
  }

  public String getBackupStrategyType() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().strategyType;
  }

  public void setBackupStrategyType(String type) throws VboInsufficientInitException
  {
    checkInit(1);
    // No value is checked here; only "predefined" is treated specially, by
    // initPredefStrategyIfExists.
    getCurrentAttr().strategyType = type;
  }

  public int getIncrementalLevel() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().incrementalLevel;
  }

  public void setIncrementalLevel(int new_level) throws VboInsufficientInitException
  {
    checkInit(1);
    // Stored unchecked; validate later refuses anything outside -1 to 4.
    getCurrentAttr().incrementalLevel = new_level;
  }

  public boolean isCumulative() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().bCumulative;
  }

  public void setCumulative(boolean new_cumulative) throws VboInsufficientInitException
  {
    checkInit(1);
    // getBackupCommand uses this only with a level of 0 or more, and validate refuses it below
    // level 1.
    getCurrentAttr().bCumulative = new_cumulative;
  }

  public boolean isDeleteArchiveLogs() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().deleteArchivelogs;
  }

  public void setDeleteArchiveLogs(boolean deletelogs) throws VboInsufficientInitException
  {
    checkInit(1);
    // Adds delete input only for an archivelog backup or when archiveSelType is not "none".
    getCurrentAttr().deleteArchivelogs = deletelogs;
  }

  public boolean isIncludeControlfile() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().includeControlfile;
  }

  public void setIncludeControlfile(boolean incontrolfile) throws VboInsufficientInitException
  {
    checkInit(1);
    // Ignored by getBackupCommand when the selection type is "archivelogs".
    getCurrentAttr().includeControlfile = incontrolfile;
  }

  public int getPredefinedStartDate() throws VboInsufficientInitException
  {
    checkInit(1);
    // The predefined start and end fields are stored as given, with no range checks.
    return getCurrentAttr().predefinedStartDate;
  }

  public void setPredefinedStartDate(int new_startdate) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedStartDate = new_startdate;
  }

  public int getPredefinedStartYear() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedStartYear;
  }

  public void setPredefinedStartYear(int new_startyear) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedStartYear = new_startyear;
  }

  public int getPredefinedStartMonth() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedStartMonth;
  }

  public void setPredefinedStartMonth(int new_startmonth) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedStartMonth = new_startmonth;
  }

  public int getPredefinedStartHours() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedStartHours;
  }

  public void setPredefinedStartHours(int new_hours) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedStartHours = new_hours;
  }

  public int getPredefinedStartMinutes() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedStartMinutes;
  }

  public void setPredefinedStartMinutes(int new_startminutes) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedStartMinutes = new_startminutes;
  }

  public int getPredefinedStartSeconds() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedStartSeconds;
  }

  public void setPredefinedStartSeconds(int new_startseconds) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedStartSeconds = new_startseconds;
  }

  public int getPredefinedEndDate() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedEndDate;
  }

  public void setPredefinedEndDate(int new_enddate) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedEndDate = new_enddate;
  }

  public int getPredefinedEndYear() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedEndYear;
  }

  public void setPredefinedEndYear(int new_endyear) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedEndYear = new_endyear;
  }

  public int getPredefinedEndMonth() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedEndMonth;
  }

  public void setPredefinedEndMonth(int new_endmonth) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedEndMonth = new_endmonth;
  }

  public int getPredefinedEndHours() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedEndHours;
  }

  public void setPredefinedEndHours(int new_hours) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedEndHours = new_hours;
  }

  public int getPredefinedEndMinutes() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedEndMinutes;
  }

  public void setPredefinedEndMinutes(int new_endminutes) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedEndMinutes = new_endminutes;
  }

  public int getPredefinedEndSeconds() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedEndSeconds;
  }

  public void setPredefinedEndSeconds(int new_endseconds) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedEndSeconds = new_endseconds;
  }

  public int getPredefinedDayOfWeek() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedDayOfWeek;
  }

  public void setPredefinedDayOfWeek(int new_dayofweek) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedDayOfWeek = new_dayofweek;
  }

  public String getPredefinedStrategyType() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().predefinedStrategyType;
  }

  public void setPredefinedStrategyType(String new_type) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().predefinedStrategyType = new_type;
  }

  public int getALFromSeconds() throws VboInsufficientInitException
  {
    checkInit(1);
    // The from-time fields reach the command only through getArchiveLogRange, when alFromChecked
    // is set and archiveSelType is "range" or "time".
    return getCurrentAttr().alFromSeconds;
  }

  public void setALFromSeconds(int new_fromseconds) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alFromSeconds = new_fromseconds;
  }

  public int getALFromMinutes() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alFromMinutes;
  }

  public void setALFromMinutes(int new_fromminutes) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alFromMinutes = new_fromminutes;
  }

  public int getALFromHours() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alFromHours;
  }

  public void setALFromHours(int new_fromhours) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alFromHours = new_fromhours;
  }

  public int getALFromDate() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alFromDate;
  }

  public void setALFromDate(int new_fromdate) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alFromDate = new_fromdate;
  }

  public int getALFromMonth() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alFromMonth;
  }

  public void setALFromMonth(int new_frommonth) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alFromMonth = new_frommonth;
  }

  public int getALFromYear() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alFromYear;
  }

  public void setALFromYear(int new_fromyear) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alFromYear = new_fromyear;
  }

  public boolean getALFromChecked() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alFromChecked;
  }

  public void setALFromChecked(boolean new_fromchecked) throws VboInsufficientInitException
  {
    checkInit(1);
    // Turns the from part of the archive log range on or off; if neither this nor the until box is
    // on, the range is "all".
    getCurrentAttr().alFromChecked = new_fromchecked;
  }

  public int getALUntilMinutes() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alUntilMinutes;
  }

  public void setALUntilMinutes(int new_untilminutes) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alUntilMinutes = new_untilminutes;
  }

  public int getALUntilSeconds() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alUntilSeconds;
  }

  public void setALUntilSeconds(int new_untilseconds) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alUntilSeconds = new_untilseconds;
  }

  public int getALUntilHours() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alUntilHours;
  }

  public void setALUntilHours(int new_untilhours) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alUntilHours = new_untilhours;
  }

  public int getALUntilDate() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alUntilDate;
  }

  public void setALUntilDate(int new_untilmonth) throws VboInsufficientInitException
  {
    checkInit(1);
    // Sets the until day, which timeText prints second, after the month.
    getCurrentAttr().alUntilDate = new_untilmonth;
  }

  public int getALUntilMonth() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alUntilMonth;
  }

  public void setALUntilMonth(int new_untilmonth) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alUntilMonth = new_untilmonth;
  }

  public int getALUntilYear() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alUntilYear;
  }

  public void setALUntilYear(int new_untilyear) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alUntilYear = new_untilyear;
  }

  public boolean getALUntilChecked() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().alUntilChecked;
  }

  public void setALUntilChecked(boolean new_untilchecked) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().alUntilChecked = new_untilchecked;
  }

  public String getArchiveSelType() throws VboInsufficientInitException
  {
    checkInit(1);
    // getBackupCommand and getArchiveLogRange call equals on this value, so it has to be non-null
    // before a command is built.
    return getCurrentAttr().archiveSelType;
  }

  public void setArchiveSelType(String new_archiveselect) throws VboInsufficientInitException
  {
    checkInit(1);
    // Stored as given; "none", "range" and "time" are the values the command code tests for.
    getCurrentAttr().archiveSelType = new_archiveselect;
  }
}
