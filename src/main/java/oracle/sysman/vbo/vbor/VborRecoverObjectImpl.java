/*
 * Builds the RMAN script text for a restore and/or recover job, and a readable summary of that
 * job, from the recover attributes held in current. getRManCommand calls getCommand, which joins
 * offline, restore, recover and online steps into one string; getSummaryText assembles
 * message-bundle texts and selection details. Every public getter and setter first calls
 * checkInit(1); initFromDataSource grants that level through initGeneral when bit 0 of its flags
 * is set. saveSelectiveState copies current into original, and setCurrent and setOriginal can
 * replace either object.
 */
package oracle.sysman.vbo.vbor;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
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

public class VborRecoverObjectImpl
  extends VborCreateJobObjectImpl
  implements VborRecoverObjectOperations
{
  /**
   * Built during field initialization, which runs after the superclass constructor, so it uses
   * whatever getLocale() returns at that point; supplies the job type and summary texts by message
   * key.
   */
  private MessageBundle m_msgBundle = new MessageBundle("Vbor", getLocale());
  /**
   * Its constructor registers the NoMountControlfile query.
   */
  private VborRecoverObjectSQLList sqlList = new VborRecoverObjectSQLList();
  /**
   * Snapshot of the attributes, refreshed from current by saveSelectiveState when bit 0 of its
   * flags is set.
   */
  private VborRecoverObjectAttributes original = new VborRecoverObjectAttributes();
  /**
   * Live attributes read and written by the accessors and read by the command and summary
   * builders.
   */
  private VborRecoverObjectAttributes current = new VborRecoverObjectAttributes();
  private VdbAutoCommitSession m_session;

  public VborRecoverObjectImpl() {}
  
  public VborRecoverObjectImpl(VboDBServerTemp serverTemp)
  {
    super(serverTemp);
  }
  
  /**
   * The flag is not used; this behaves exactly like the no-argument constructor.
   */
  public VborRecoverObjectImpl(boolean flag)
  {
    this();
  }
  
  private void _debug(String message)
  {
  }
  
  public boolean applyDiff(VbzuDiffEntry entry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    if (super.applyDiff(entry)) {
      return true;
    }
    
    return false;
  }
  
  protected void doSQL(short statement) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    checkInit(1);
  }
  
  public String getArchivelogDest() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().archivedlogDest;
  }
  
  /**
   * Returns a one-element array holding the whole script. The order is offline (open database
   * only), restore, recover, online. Restore must be built before bRecover is tested, because a
   * controlfile restore clears bRecover and so drops the recover step. Selection types other than
   * tablespaces or datafiles get no offline or online wrapping. If bRestore and bRecover are both
   * false and the database is closed, the single element is an empty string.
   */
  private String[] getCommand(boolean flag) throws VboInsufficientInitException {
    String newLine = "\n";
    String[] commands = new String[1];
    String text = "";
    String command = "";
    commands[0] = "";
    // Read once, so the offline half and the online half are decided by the same value.
    boolean databaseOpen = isDatabaseOpen();
    
    // objects of an open database are taken offline before and back online after the restore
    if (databaseOpen)
    {
      if (getObjectSelectionType().equals("tablespaces")) {
        command = command + getCmdTablespacesForOffline();
      }
      else if (getObjectSelectionType().equals("datafiles")) {
        command = command + getCmdDatafilesForOffline();
      }
    }
    
    if (getCurrentAttr().bRestore) {
      command = command + getRestoreCommand();
    }
    
    if (getCurrentAttr().bRecover) {
      command = command + getRecoverCommand();
    }
    
    if (databaseOpen)
    {
      if (getObjectSelectionType().equals("tablespaces")) {
        command = command + getCmdTablespacesForOnline();
      }
      else if (getObjectSelectionType().equals("datafiles")) {
        command = command + getCmdDatafilesForOnline();
      }
    }
    
    commands[0] = command;
    
    return commands;
  }
  
  /**
   * Gives the base class the current attributes as the generic type; getCurrentAttr returns the
   * same object with its specific type.
   */
  protected VboAttributesObject getCurrent()
  {
    return this.current;
  }
  
  private VborRecoverObjectAttributes getCurrentAttr() {
    return this.current;
  }
  
  private String getGeneralRecoverInformation() throws VboInsufficientInitException {
    String info = "";
    String newLine = "\n";
    String tab = "\t";
    String indent = "      ";
    
    return info;
  }
  
  /**
   * Unwraps a tie made by getTieObject; any other VboObject implementation fails the cast with
   * ClassCastException.
   */
  protected VboObjectImpl getImplObject(VboObject object) {
    return (VboObjectImpl)((_tie_VborRecoverObject)object)._delegate();
  }
  
  /**
   * The job type label is message 1500 from the Vbor bundle.
   */
  protected String getJobType()
  {
    return this.m_msgBundle.getMessage("1500", false);
  }
  
  private void getOnlineTablespacesForRecovery()
  {
  }
  
  protected VboAttributesObject getOriginal()
  {
    return this.original;
  }
  
  private VborRecoverObjectAttributes getOriginalAttr()
  {
    return this.original;
  }
  
  /**
   * Requires init level 1, builds the script, and stores it with setRManCommand before returning
   * the same array, so the stored and returned commands match.
   */
  public String[] getRManCommand()
    throws VboInsufficientInitException
  {
    checkInit(1);
    
    String[] commands = getCommand(false);
    setRManCommand(commands);
    
    return commands;
  }
  
  /**
   * Returns one newline-terminated statement. For a database selection with the point in time
   * checked, a set until time line comes first. For datafiles, names from getNewnameDatafiles take
   * priority, and getSelDatafiles is used when that result is empty. Example: tablespaces with
   * selected names USERS gives "recover  tablespace USERS;" with two spaces, because both literals
   * contribute one. An unrecognised selection type gives just "recover " and a newline.
   */
  private String getRecoverCommand()
    throws VboInsufficientInitException
  {
    String command = "";
    String prefix = "";
    String newLine = "\n";
    String names = "";
    
    if ((getObjectSelectionType().equals("database")) && 
      (getCurrentAttr().recoverUntilChecked))
    {
      prefix = prefix + "set until time '" + getRecoverUntilDateStr() + "';" + newLine;
    }
    
    command = prefix + "recover ";
    
    if (getObjectSelectionType().equals("database")) {
      command = command + " database ;";
    }
    else if (getObjectSelectionType().equals("tablespaces")) {
      names = getSelTablespaces();
      command = command + " tablespace " + names + ";";
    }
    else if (getObjectSelectionType().equals("datafiles")) {
      names = getNewnameDatafiles();
      if (names.length() == 0)
        names = getSelDatafiles();
      command = command + " datafile " + names + ";";
    }
    
    command = command + newLine;
    
    return command;
  }
  
  public boolean getRecoverUntilChecked()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilChecked;
  }
  
  public int getRecoverUntilDate()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilDate;
  }
  
  /**
   * recoverUntilMonth is a 0-based index: 0 gives Jan and 11 gives Dec, and any value outside
   * 0..11 throws ArrayIndexOutOfBoundsException. The numbers are not zero-padded, so hours 9,
   * minutes 5 and seconds 0 print as 9:5:0.
   */
  private String getRecoverUntilDateStr() {
    String[] months = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
    
    return months[getCurrentAttr().recoverUntilMonth] + " " + getCurrentAttr().recoverUntilDate + " " + getCurrentAttr().recoverUntilYear + " " + getCurrentAttr().recoverUntilHours + ":" + getCurrentAttr().recoverUntilMinutes + ":" + getCurrentAttr().recoverUntilSeconds;
  }
  
  public int getRecoverUntilHours()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilHours;
  }
  
  public int getRecoverUntilMinutes()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilMinutes;
  }
  
  public int getRecoverUntilMonth()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilMonth;
  }
  
  public int getRecoverUntilSeconds()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilSeconds;
  }
  
  public int getRecoverUntilYear()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilYear;
  }
  
  /**
   * For a controlfile selection, the text depends on the database version. Version 8.1 or later
   * gets a single restore controlfile. Earlier versions allocate a disk channel, then restore to
   * and replicate from getControlfileName. If the version check throws, the error is traced and
   * whatever text was built so far, possibly empty, is returned. Every other selection gets rename
   * commands first, then optional set lines, then restore ( ... ). When any rename text was
   * produced, switch datafile all is appended.
   */
  private String getRestoreCommand() throws VboInsufficientInitException
  {
    String text = "";
    String command = "";
    String newLine = "\n";
    
    if (getObjectSelectionType().equals("controlfile")) {
      try {
        if (compareDBVersionTo("8.1") >= 0) {
          command = command + "restore controlfile;";
        }
        else {
          command = command + "allocate channel disk_1 type disk;";
          command = command + "restore ( controlfile to '" + getControlfileName() + "');" + newLine;
          
          command = command + "replicate controlfile from '" + getControlfileName() + "';" + newLine;
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
      }
      catch (VdbSQLException e) {
        VxxtTRACE.out("Exception: VbonExportImpl: " + e.getMessage());
        e.printStackTrace();
      }
      
      // a control file restore is never followed by a recover
      getCurrentAttr().bRecover = false;
      
      return command;
    }
    
    String renameCommand = getRenameCommand();
    command = command + renameCommand;
    
    // archivedlogDest must be non-null here because length() is called on it. The set line appears
    // only for an archivelogs selection with a non-empty destination.
    if ((getCurrentAttr().archivedlogDest.length() > 0) && (getObjectSelectionType().equals("archivelogs")))
      command = command + "set archivelog destination '" + getCurrentAttr().archivedlogDest + "'" + newLine;
    // getRecoverCommand emits the same set until time line, so a point-in-time database job sets
    // it before both the restore and the recover.
    if ((getObjectSelectionType().equals("database")) && 
      (getCurrentAttr().recoverUntilChecked))
      command = command + "set until time '" + getRecoverUntilDateStr() + "';" + newLine;
    command = command + "restore (";
    
    String names = "";
    
    if (getObjectSelectionType().equals("database")) {
      command = command + " database";
    }
    else if (getObjectSelectionType().equals("tablespaces")) {
      names = getSelTablespaces();
      command = command + " tablespace " + names + " ";
    }
    else if (getObjectSelectionType().equals("datafiles")) {
      // Restore always names the selected datafiles, while recovery prefers the new names.
      names = getSelDatafiles();
      command = command + " datafile " + names + " ";
    }
    else if (getObjectSelectionType().equals("archivelogs")) {
      command = command + " archivelog all";
    }
    // An unrecognised selection type still produces "restore ();".
    command = command + ");" + newLine;
    
    if (renameCommand.length() > 0) {
      command = command + "switch datafile all; " + newLine;
    }
    
    return command;
  }
  
  /**
   * Starts with heading message 2039, then adds a line for the matching selection type: 2041 for
   * database, 2049 plus the names for tablespaces, 2050 plus the names for datafiles. The rename,
   * general, job, configuration and destination sections follow, and the input file lines come
   * last.
   */
  private String getSummary()
    throws VboInsufficientInitException
  {
    String newLine = "\n";
    String tab = "\t";
    String indent = "      ";
    
    String summary = "";
    
    summary = summary + this.m_msgBundle.getMessage("2039", false) + newLine;
    
    if (getObjectSelectionType().equals("database")) {
      summary = summary + tab + this.m_msgBundle.getMessage("2041", false) + newLine;
    }
    
    if (getObjectSelectionType().equals("tablespaces"))
    {
      summary = summary + tab + this.m_msgBundle.getMessage("2049", false) + newLine;
      summary = summary + getSelectedTablespaceNames();
    }
    
    if (getObjectSelectionType().equals("datafiles"))
    {
      summary = summary + tab + this.m_msgBundle.getMessage("2050", false) + newLine;
      summary = summary + getSelectedDatafileNames();
    }
    
    summary = summary + newLine + getRenameSummary();
    
    summary = summary + getGeneralRecoverInformation();
    
    summary = summary + getJobSummary();
    
    summary = summary + newLine + getConfiguratonSummary();
    
    summary = summary + newLine + getDestinationSummary();
    
    String[] inputFileData = getInputFileData();
    
    // More than one input file entry selects message 2047, otherwise 2048; the entries are then
    // listed one per line, and none are listed when the array is empty.
    if (inputFileData.length > 1) {
      summary = summary + newLine + this.m_msgBundle.getMessage("2047", false) + newLine;
    }
    else {
      summary = summary + newLine + this.m_msgBundle.getMessage("2048", false) + newLine;
    }
    for (int i = 0; i < inputFileData.length; i++) {
      summary = summary + inputFileData[i] + newLine;
    }
    
    return summary;
  }
  
  /**
   * Runs generateTclAndInputFilesRun first, then getSummary, whose last section reads
   * getInputFileData.
   */
  public String getSummaryText()
    throws VboInsufficientInitException
  {
    generateTclAndInputFilesRun();
    
    return getSummary();
  }
  
  /**
   * Creates a new tie around this object on each call; getImplObject reverses the wrapping.
   */
  public VboObject getTieObject()
  {
    return new _tie_VborRecoverObject(this);
  }
  
  public void initCreating(Locale locale, VdbAutoCommitSession session)
    throws VboInitFailureException
  {
    super.initCreating(locale, session);
  }
  
  /**
   * Only bit 0 calls initGeneral: flags 3 marks level 1 as initialized, while flags 2 leaves it
   * unset for the checkInit(1) calls in the accessors.
   */
  protected void initFromDataSource(int flags)
    throws VboInitFailureException
  {
    if ((flags & 0x1) > 0) {
      initGeneral();
    }
  }
  
  protected void initGeneral() {
    setInit(1);
  }
  
  protected void internalCompare(VboAttributesObject originalAttrs, VboAttributesObject currentAttrs, VbzuDiffCollection diffs)
  {
    if ((originalAttrs == null) || (currentAttrs == null)) {
      return;
    }
  }
  
  public boolean isModified()
  {
    return true;
  }
  
  public boolean isRecoverObject()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().bRecover;
  }
  
  public boolean isRestoreObject()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().bRestore;
  }
  
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    throw new VboDataSourceUpdateException(0, "test", new String[0]);
  }
  
  /**
   * After the superclass copy, bit 0 copies each recover field from current into original, and
   * flags 2 copies none of them. String fields end up shared by reference, while ints and booleans
   * are copied by value.
   */
  public void saveSelectiveState(int flags)
  {
    super.saveSelectiveState(flags);
    if ((flags & 0x1) > 0)
    {
      getOriginalAttr().recoverUntilDateStr = getCurrentAttr().recoverUntilDateStr;
      getOriginalAttr().recoverUntilChecked = getCurrentAttr().recoverUntilChecked;
      getOriginalAttr().archivedlogDest = getCurrentAttr().archivedlogDest;
      getOriginalAttr().archiveSelType = getCurrentAttr().archiveSelType;
      getOriginalAttr().databaseState = getCurrentAttr().databaseState;
      getOriginalAttr().bRecover = getCurrentAttr().bRecover;
      getOriginalAttr().bRestore = getCurrentAttr().bRestore;
      getOriginalAttr().recoverUntilYear = getCurrentAttr().recoverUntilYear;
      getOriginalAttr().recoverUntilMonth = getCurrentAttr().recoverUntilMonth;
      getOriginalAttr().recoverUntilDate = getCurrentAttr().recoverUntilDate;
      getOriginalAttr().recoverUntilHours = getCurrentAttr().recoverUntilHours;
      getOriginalAttr().recoverUntilMinutes = getCurrentAttr().recoverUntilMinutes;
      getOriginalAttr().recoverUntilSeconds = getCurrentAttr().recoverUntilSeconds;
    }
  }
  
  protected void saveState()
  {
    super.saveState();
  }
  
  public void setArchivelogDest(String archivedlogDest)
    throws VboInsufficientInitException
  {
    checkInit(1);
    
    this.current.archivedlogDest = archivedlogDest;
  }
  
  /**
   * Casts the argument, so attributes of any other type raise ClassCastException; after the swap,
   * every accessor works on the new object.
   */
  protected void setCurrent(VboAttributesObject attrs)
  {
    this.current = ((VborRecoverObjectAttributes)attrs);
  }
  
  /**
   * Forwards directly to setInit in the superclass.
   */
  protected void setInitFlags(int flags)
  {
    super.setInit(flags);
  }
  
  protected void setOriginal(VboAttributesObject attrs)
  {
    this.original = ((VborRecoverObjectAttributes)attrs);
  }
  
  public void setRecoverObject(boolean bRecover)
    throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().bRecover = bRecover;
  }
  
  public void setRecoverUntilChecked(boolean recoverUntilChecked)
    throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().recoverUntilChecked = recoverUntilChecked;
  }
  
  public void setRecoverUntilDate(int recoverUntilDate)
    throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().recoverUntilDate = recoverUntilDate;
  }
  
  public void setRecoverUntilHours(int recoverUntilHours)
    throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().recoverUntilHours = recoverUntilHours;
  }
  
  public void setRecoverUntilMinutes(int recoverUntilMinutes)
    throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().recoverUntilMinutes = recoverUntilMinutes;
  }
  
  public void setRecoverUntilMonth(int recoverUntilMonth)
    throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().recoverUntilMonth = recoverUntilMonth;
  }
  
  public void setRecoverUntilSeconds(int recoverUntilSeconds) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().recoverUntilSeconds = recoverUntilSeconds;
  }
  
  public void setRecoverUntilYear(int recoverUntilYear) throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().recoverUntilYear = recoverUntilYear;
  }
  
  public void setRestoreObject(boolean bRestore)
    throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().bRestore = bRestore;
  }
  
  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    super.updateDataSource(flag);
  }
  
  protected void validate()
    throws VboValidateException
  {}
}
