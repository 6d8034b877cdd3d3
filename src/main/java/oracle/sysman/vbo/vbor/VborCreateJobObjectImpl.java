/*
 * Builds backup and recovery jobs. It keeps a current and an original attribute set for the job.
 * It loads backup configuration names, tablespaces and datafiles from the repository and the
 * target database. It then turns the chosen channels and RMAN commands into a Tcl job script and a
 * list of RMAN input scripts. generateTclAndInputFilesRun ties these together: it names the job
 * after the configuration, sets the script from GenerateJobTclFile and sets the input files from
 * generateRManInputScript. Several lists are loaded lazily behind boolean flags so each is read at
 * most once per object, and most public accessors first call checkInit(1), the level that
 * initGeneral sets through setInit(1).
 */
package oracle.sysman.vbo.vbor;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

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
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class extends VborBackupConfigImpl class and implements VborCreateJobObjectOperations.
 *<p/>
 * It is responsible for job creation.
 */
public class VborCreateJobObjectImpl extends VborBackupConfigImpl implements VborCreateJobObjectOperations {
    /**
     * message bundles
     */
    private MessageBundle m_msgBundle = new MessageBundle("Vbor", getLocale());

    /**
     * Named SQL items looked up by key with getSQLItem; every repository and target query in this
     * class takes its text from here, with parameters substituted through doSubs or
     * createStatement.
     */
    private VborCreateJobObjectSQLList sqlList; //Contains all SQL statements.

    /**
     * Snapshot of the attributes written by saveSelectiveState; it lets a wizard restore earlier
     * selections when the user steps back.
     */
    private VborCreateJobObjectAttributes original;
    /**
     * Attributes being edited; getCurrentAttr casts this to VborCreateJobObjectAttributes, so
     * setCurrent must only receive that type or later calls fail with ClassCastException.
     */
    private VborCreateJobObjectAttributes current;

    // Session to repository
    private VdbAutoCommitSession m_session;

    // Configurations needed for a backup
    private String[] m_configNames = new String[0];
    /**
     * Description of the configuration named in current.configName; refreshed from the repository
     * by getBackupConfigName, setBackupConfigName and initConfigName, or filled from the first row
     * when a configuration list is loaded while it is still empty.
     */
    private String m_configDescription = "";
    /**
     * One entry per RMAN command; generateRManInputScript wraps each entry in its own run block,
     * so the number of input scripts equals the length of this array.
     */
    private String[] m_rmanCommand = new String[0];
    /**
     * Read and written only by setObjectType and getObjectType; it is separate from
     * current.objectType, which drives the rename logic.
     */
    private String m_objectType = "";

    /**
     * Filled once by initAvailableTablespaces, which replaces the vector before reading rows.
     */
    protected Vector m_availableTablespaces = new Vector(); //Array that list available tablespaces
    /**
     * Parallel to m_tablespaceForDatafiles: index j here is a datafile and index j there is its
     * tablespace, because initAvailableDatafiles appends to both for every row.
     */
    protected Vector m_availableDatafiles = new Vector(); //Array that list available datafiles
    /**
     * Tablespace of the datafile at the same index in m_availableDatafiles;
     * getCmdDatafilesForOffline depends on the two vectors staying aligned.
     */
    protected Vector m_tablespaceForDatafiles = new Vector(); //tablespace for m_availabeDatafiles
    /**
     * Rebuilt by getCmdDatafilesForOffline and only read by getCmdDatafilesForOnline, so the
     * online commands match the offline ones only when the offline text is generated first.
     */
    private Vector m_tablespacesForOffline = new Vector(); //Array that list tablespaces that have to be offline due recovery

    // Variables for initialization of tablespces for recovery
    private boolean m_initDatafiles = false;
    /**
     * Set before the tablespace query runs, so a failed query is not retried on later calls.
     */
    private boolean m_initTablespaces = false;
    /**
     * Set to true only by setInitParameters.
     */
    private boolean m_initDatafilesRename = false;
    /**
     * Makes initConfigName run its repository work once per object; setInitParameters sets it to
     * skip that work entirely.
     */
    private boolean m_configurationInit = false;
    /**
     * Guards the seeding of the renamed datafile list in initRenamedDatafiles; setInitParameters
     * sets it to leave the list unseeded.
     */
    private boolean m_initRenamedDatafiles = false;
    /**
     * Cache for getControlfileName; an empty value means not fetched yet, so the query runs again
     * until it returns a non-null name.
     */
    private String controlfileName = "";
    /**
     * Returned as-is by getNewControlfileLocation; nothing in this class derives it.
     */
    private String newControlfileLocation = "";
    /**
     * Plain flag exposed through isUseBaseLocation and setUseBaseLocation; no method here reads it
     * for script generation.
     */
    private boolean useBaseLocation = true;
    /**
     * Cache for getImagecopyBaseLocation; once non-empty it is returned without a query, whatever
     * configuration is current, until setImagecopyBaseLocation replaces it.
     */
    private String baseLocation = "";

    /**
     * Default constructor.
     */
    public VborCreateJobObjectImpl() {
        // Current and original start as two distinct empty attribute objects, so edits to current
        // reach original only through saveSelectiveState.
        sqlList = new VborCreateJobObjectSQLList();
        original = new VborCreateJobObjectAttributes();
        current = new VborCreateJobObjectAttributes();
    }

    /**
     * Constructor with a parameter.
     */
    public VborCreateJobObjectImpl(VboDBServerTemp initServerTempPar) {
        // The server template goes to the superclass first; the SQL list and attributes are
        // created after it returns.
        super(initServerTempPar);

        sqlList = new VborCreateJobObjectSQLList();
        original = new VborCreateJobObjectAttributes();
        current = new VborCreateJobObjectAttributes();
    }

    /**
     * Constructor with a creation flag.
     */
    public VborCreateJobObjectImpl(boolean initCreationSemantic) {
        // The flag is not used; this constructor behaves exactly like the default one.
        this();
    }

    /**
     * Function returns an allocate channels for a Rman command
     */
    protected String AllocateRManChannels() {
        // Builds the channel prefix for every RMAN run block. Example: a disk channel c1 with
        // destination "/b/", format "%U" and only maxOpenFiles 8 overridden, outside image copy
        // mode, gives "allocate channel c1 type disk format '/b/%U'; " then a newline, then
        // "setlimit channel c1 maxopenfiles 8; " and a newline.
        String sReturn = "";
        String sEOL = "\n";

        try {
            // get all selected channels
            VborChannelItem aChannels[] = getAllAlocatedChannels();
            // With no channels the prefix is empty, so each RMAN command runs without an explicit
            // allocation.
            if (aChannels.length == 0) {
                return sReturn;
            }

            // Determine whether to allocate a channel
            boolean bUseImagecopy = isUseImagecopy();
            for (int i = 0; i < aChannels.length; i++) {
                String sAllocate = "allocate channel " + aChannels[i].name;
                // Determine whether to place the channel on disk or tape
                if (!aChannels[i].isTape) {
                    sAllocate += " type disk";
                }
                else
                  {
                    // Tape channels use type 'SBT_TAPE' and add a parms clause only when the
                    // channel has non-empty parameters.
                    sAllocate += " type 'SBT_TAPE' ";
                    if (aChannels[i].parameters.length() > 0) {
                        sAllocate += " parms '" + aChannels[i].parameters + "' ";
                    }
                }
                // if this is not imagecopy and format is not empty then get format for disk backup
                if (!bUseImagecopy && aChannels[i].format.length() > 0) {
                    if (!aChannels[i].isTape) {
                        // Destination and format are concatenated with no separator, so any path
                        // separator has to be part of the destination already.
                        sAllocate += " format '" + aChannels[i].destination + aChannels[i].format + "'";
                    }
                    else
                        sAllocate += " format '" + aChannels[i].format + "'";
                }

                // Collects only the overridden limits, in the fixed order maxopenfiles, readrate,
                // kbytes; a separate setlimit command is emitted only when at least one limit is
                // set.
                String sSetlimit = "";
                if (aChannels[i].overrideOpenFiles) {
                    sSetlimit += " maxopenfiles " + aChannels[i].maxOpenFiles;
                }
                if (aChannels[i].overrideReadRate) {
                    sSetlimit += " readrate " + aChannels[i].maxReadRate;
                }
                if (aChannels[i].overrideCapacity) {
                    sSetlimit += " kbytes " + aChannels[i].maxCapacity;
                }
                if (sSetlimit.length() > 0) {
                    sReturn += sAllocate + "; " + sEOL +
                        "setlimit channel " + aChannels[i].name + sSetlimit + "; " + sEOL;
                }
                else {
                    sReturn += sAllocate + "; " + sEOL;
                }
            }

        } catch (VboInsufficientInitException e) {
          VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.AllocateRManChannels: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
        }

        return sReturn;
    }

    /**
     * Function return Rman command and execute operations that are needed for executing rman command.
     */
    private String GenerateJobTclFile() {
        // Chooses which Tcl script the job gets. Only when getTieObject yields a VborBackupObject
        // is the backup strategy consulted; every other object gets generateRegularTclScript.
        String sReturn = "";

        VborCreateJobObject aTieObject = (VborCreateJobObject)getTieObject();

        if (aTieObject instanceof VborBackupObject) {
            try {
                // Predefined daily or weekly strategies get the full backup script with an empty
                // day string, which makes the script always use the first input file.
                if (((VborBackupObject)aTieObject).getBackupStrategyType().equals("predefined")) {
                    if (((VborBackupObject)aTieObject).getPredefinedStrategyType().compareTo("daily") == 0 ||
                        ((VborBackupObject)aTieObject).getPredefinedStrategyType().compareTo("weekly") == 0) {
                        sReturn = generatePredefFullBackupTclFile("");
                    }
                    else {
                        sReturn = "";
                        // Any other predefined strategy uses its day index: values 0 to 6 each
                        // select one message bundle entry, and any other value leaves the day
                        // string empty, so the script then behaves like the daily case.
                        int nDayOfWeek = ((VborBackupObject)aTieObject).getPredefinedDayOfWeek();
                        String sNlsDateFormat = "";
                        switch (nDayOfWeek) {
                            case 0: {
                                sNlsDateFormat = m_msgBundle.getMessage("1503", false);
                            }
                            break;
                            case 1: {
                                sNlsDateFormat = m_msgBundle.getMessage("1504", false);
                            }
                            break;
                            case 2: {
                                sNlsDateFormat = m_msgBundle.getMessage("1505", false);
                            }
                            break;
                            case 3: {
                                sNlsDateFormat = m_msgBundle.getMessage("1506", false);
                            }
                            break;
                            case 4: {
                                sNlsDateFormat = m_msgBundle.getMessage("1507", false);
                            }
                            break;
                            case 5: {
                                sNlsDateFormat = m_msgBundle.getMessage("1508", false);
                            }
                            break;
                            case 6: {
                                sNlsDateFormat = m_msgBundle.getMessage("1509", false);
                            }
                            break;
                        }
                        sReturn = generatePredefFullBackupTclFile(sNlsDateFormat);
                    }
                }
                else if (((VborBackupObject)aTieObject).getBackupStrategyType().equals("custom") &&
                    ((VborBackupObject)aTieObject).getObjectSelectionType().equals("database")) {
                    sReturn = generatePredefFullBackupTclFile("");
                }
                else
                  sReturn = generateRegularTclScript();
            } catch (VboInsufficientInitException e) {
              VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.GenerateJobTclFile: " + e.getMessage());
              VxxtTRACE.stackTrace(e);
            }
        }
        else
          sReturn = generateRegularTclScript();

        return sReturn;
    }

  /**
   * Debug method
   */
  private void _debug(String p_text)
  {
  }

    /**
     * When user modifies name for datafiles, this method updates datafile name array.
     */
    private void addRenamedDatafile(String origDatafileName, String newDatafileName, boolean selected) {
        // Inserts or overwrites the entry keyed by the original datafile name;
        // initRenamedDatafiles runs first so a recovery object's seeded list exists before the
        // lookup.
        VborDatafileItem aDatafileItem = new VborDatafileItem();
        aDatafileItem.originalName = origDatafileName;
        aDatafileItem.newName = newDatafileName;
        aDatafileItem.selected = selected;

        initRenamedDatafiles();
        short pos = getCurrentAttr().renamedDatafiles.findDatafileItemIndex(origDatafileName);
        // -1 means no entry with that original name, so a new item is appended; otherwise all
        // three fields are overwritten in place, even when the new name is empty.
        if (pos == -1) {
            getCurrentAttr().renamedDatafiles.addDatafileItem(aDatafileItem);
        }
        else{
          getCurrentAttr().renamedDatafiles.datafileItemAtIndex(pos).originalName = origDatafileName;
          getCurrentAttr().renamedDatafiles.datafileItemAtIndex(pos).newName = newDatafileName;
          getCurrentAttr().renamedDatafiles.datafileItemAtIndex(pos).selected = selected;
        }
    }

    /**
     *
     * When datafiles are initialized for renaming, this method updates datafile name array.
     *
     * @param origDatafileName original datafile
     * @param newDatafileName altered datafile name
     * @param selected wheather to recover file
     */
    public void addRenamedDatafileForInit(String origDatafileName, String newDatafileName, boolean selected) {
        // Same insert as addRenamedDatafile, except that an existing entry is changed only when a
        // non-empty new name is given. Seeding calls pass "" and therefore never clear a rename or
        // selection the user already entered.
        VborDatafileItem aDatafileItem = new VborDatafileItem();
        aDatafileItem.originalName = origDatafileName;
        aDatafileItem.newName = newDatafileName;
        aDatafileItem.selected = selected;

        initRenamedDatafiles();
        short pos = getCurrentAttr().renamedDatafiles.findDatafileItemIndex(origDatafileName);
        if (pos == -1) {
            getCurrentAttr().renamedDatafiles.addDatafileItem(aDatafileItem);
        }
        else if(newDatafileName.length() > 0){
          getCurrentAttr().renamedDatafiles.datafileItemAtIndex(pos).originalName = origDatafileName;
          getCurrentAttr().renamedDatafiles.datafileItemAtIndex(pos).newName = newDatafileName;
          getCurrentAttr().renamedDatafiles.datafileItemAtIndex(pos).selected = selected;
        }
    }

    /**
     * Function adds a datafile array with new names.
     */
    public void addRenamedDatafiles(String[] origDatafileNames,
                                    String[] newDatafileNames,
                                    boolean[] selected) {

        // The three arrays are read at the same index, so newDatafileNames and selected must be at
        // least as long as origDatafileNames or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < origDatafileNames.length; i++) {
            addRenamedDatafile(origDatafileNames[i], newDatafileNames[i], selected[i]);
        }
    }

    /**
     * This method can also apply a diff entry to a VborCreateJobObjectImpl instance.
     *
     * @param diff diff entry
     * @throws VboDiffNotAppliedException if diff was not applied
     * @throws VboInsufficientInitException if there are insufficient inits
     */
    public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException, VboInsufficientInitException {

        // Adds nothing of its own; the superclass result is returned unchanged.
        if (super.applyDiff(diff)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * This method create a new predefined configuration if necessary.
     *
     * @param name Name of the configuration with can be predefined
     * @param description Description of the predefined configuration
     * @throws VboInsufficientInitException
     * @throws VboInitFailureException if the repository did not take the configuration or its channels
     */
    public void createNewDefaultConfiguration(String name, String description) throws
      VboInsufficientInitException, VboInitFailureException {
      // Requires init level 1, then lets the superclass store the configuration;
      // getAllConfigurationNamesFromRep calls this when the repository lists no configuration at
      // all.
      checkInit(1);
      createDefaultConfiguration(name, description);
    }
    /**
     * This method only checks initialization.
     */
    protected void doSQL(short oper) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        // Runs no SQL; it only enforces init level 1 for any operation code.
        checkInit(1);
    }

    /**
     * Linear scan with equals, returning the first matching index or -1; sArray must be non-null.
     */
    private int findElementInStringArray(String[] sArray, String sElement) {
        for (int i = 0; i < sArray.length; i++) {
            if (sArray[i].equals(sElement)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This is the general function for creating tcl script that executes rman command.
     * This function select option that will be used in backup command.
     */
    private String generatePredefFullBackupTclFile(String sNextDay) {
        // Builds the full backup job script. The text starts with generateBasicTclText and defines
        // three procs for shutdown, open and startup. The main part reads the instance status,
        // picks the RMAN input file, and then runs RMAN according to the open state and archive
        // log mode. The result is finally wrapped by generateMasterTCL.
        String sReturn = "";
        String sEOL = "\n";

        // Get the backup text
        sReturn += generateBasicTclText();

        //shutdownDatabase Proc
        sReturn += "    proc shutdownDatabase { Connectstr_sql Mode } {" + sEOL;
        sReturn += "        #shutdown the database" + sEOL;
        sReturn += "      global oramsg " + sEOL;
        // Each proc writes the connect string and one command into a job temp file, runs it with
        // [SVRMGRL] if that is executable and otherwise with [SQLPLUS], and removes the temp file
        // on every path.
        sReturn += "      set tmpfile [tempfile $oramsg(jobid)]" + sEOL;
        sReturn += "      set f1 [open $tmpfile w] " + sEOL;
        sReturn += "      set shutdown_cmd [format \"shutdown %s; \" $Mode ]" + sEOL;
        sReturn += "      puts $f1 $Connectstr_sql" + sEOL;
        sReturn += "      puts $f1 $shutdown_cmd" + sEOL;
        sReturn += "      close $f1" + sEOL;
        sReturn += "      catch {StartDbService } out" + sEOL;
        // The [SVRMGRL] branch turns both ORA- and MGR- codes in the output into errors, while the
        // [SQLPLUS] branch below checks only ORA- codes.
        sReturn += "      if {[file executable [SVRMGRL]]} {" + sEOL;
        sReturn += "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {" + sEOL;
        sReturn += "          rmfile $tmpfile" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        // The regexp puts the numeric part of the code into sub2, which msgtxt turns into the
        // error text raised by the job.
        sReturn += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [msgtxt [RDBMS] ora $sub2]" + sEOL;
        sReturn += "        } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [msgtxt [SVRMGRL] mgr $sub2]" + sEOL;
        sReturn += "        }" + sEOL;

        sReturn += "      } elseif {[file executable [SQLPLUS]]} {\n";
        sReturn += "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {" + sEOL;
        sReturn += "          rmfile $tmpfile" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        sReturn += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [msgtxt [RDBMS] ora $sub2]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "      } else {" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        // When neither tool is executable, the temp file is removed and a fixed network error is
        // raised, so the proc never returns silently.
        sReturn += "        error [msgtxt [NETWORK] nms 1010]" + sEOL;
        sReturn += "      }" + sEOL;
        sReturn += "    }" + sEOL; //end of shutdownDatabase Proc

        //openDatabase Proc
        sReturn += "    proc openDatabase { Connectstr_sql} {" + sEOL;
        sReturn += "    #open the database from mount state" + sEOL;
        sReturn += "      global oramsg " + sEOL;
        sReturn += "      set tmpfile [tempfile $oramsg(jobid)]" + sEOL;
        sReturn += "      set f1 [open $tmpfile w] " + sEOL;
        // Braces keep the semicolon literal in Tcl, so the line written to the file is exactly
        // "alter database open;".
        sReturn += "      set open_cmd {alter database open;}" + sEOL;
        sReturn += "      puts $f1 $Connectstr_sql" + sEOL;
        sReturn += "      puts $f1 $open_cmd" + sEOL;
        sReturn += "      close $f1" + sEOL;
        sReturn += "      catch {StartDbService } out" + sEOL;
        sReturn += "      if {[file executable [SVRMGRL]]} {" + sEOL;
        sReturn += "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {" + sEOL;
        sReturn += "          rmfile $tmpfile" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        sReturn += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "        puts $outx" + sEOL;
        sReturn += "        error [msgtxt [RDBMS] ora $sub2]" + sEOL;
        sReturn += "        } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "        puts $outx" + sEOL;
        sReturn += "        error [msgtxt [SVRMGRL] mgr $sub2]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "      } elseif {[file executable [SQLPLUS]]} {\n";
        sReturn += "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {" + sEOL;
        sReturn += "          rmfile $tmpfile" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        sReturn += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [msgtxt [RDBMS] ora $sub2]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "      } else {" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        sReturn += "        error [msgtxt [NETWORK] nms 1010]" + sEOL;
        sReturn += "      }" + sEOL;
        sReturn += "    }" + sEOL; //End of openDatabase Proc

        //startupDatabase Proc
        sReturn += "    proc startupDatabase { Connectstr_sql Mode Argv} {" + sEOL;
        sReturn += "    #startup the database in mount state" + sEOL;

        sReturn += "      global oramsg " + sEOL;
        // Builds addr from the part of the first Argv element before "@", followed by "@" and
        // oramsg(db_address); for an element "u@a" this gives "u@" plus that address.
        sReturn += "      set addr [lindex [split [lindex $Argv 0] \"@\"] 0]" + sEOL;
        sReturn += "      append addr \"@\"" + sEOL;
        sReturn += "      append addr $oramsg(db_address)" + sEOL;
        sReturn += "      set tmpfile [tempfile $oramsg(jobid)]" + sEOL;
        sReturn += "      set f1 [open $tmpfile w] " + sEOL;
        // Mode is substituted into the startup command; the main script calls this proc with
        // "mount".
        sReturn += "      set startup_cmd [format \"startup %s \" $Mode ]" + sEOL;
        sReturn += "      puts $f1 $Connectstr_sql" + sEOL;
        sReturn += "      puts $f1 $startup_cmd" + sEOL;
        sReturn += "      close $f1" + sEOL;

        sReturn += "      catch {StartDbService } out" + sEOL;
        sReturn += "      if {[file executable [SVRMGRL]]} {" + sEOL;

        // Message bundle texts are inserted into the script when it is generated, so they follow
        // the locale of m_msgBundle at that time, not the locale where the job runs.
        sReturn += "        debugPuts \"" + m_msgBundle.getMessage("2097", false) + " [SVRMGRL] \"" + sEOL;
        sReturn += "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        sReturn += "        puts $outx" + sEOL;
        sReturn += "        error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        sReturn += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [msgtxt [RDBMS] ora $sub2]" + sEOL;
        sReturn += "        } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [msgtxt [SVRMGRL] mgr $sub2]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "      } elseif {[file executable [SQLPLUS]]} {\n";
        sReturn += "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {" + sEOL;
        sReturn += "          rmfile $tmpfile" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        sReturn += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "          puts $outx" + sEOL;
        sReturn += "          error [msgtxt [RDBMS] ora $sub2]" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "      } else {" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        sReturn += "        error [msgtxt [NETWORK] nms 1010]" + sEOL;
        sReturn += "      }" + sEOL;
        sReturn += "    }" + sEOL; //end of startupDatabase

        //Main Script

        sReturn += "#Main Script" + sEOL;

        // Find out database mode
        sReturn += "#Find out if the database is shutdown" + sEOL;

        // Main script, step one: query v$instance status into outx; every later decision reads
        // that output.
        sReturn += "set tmpfile [tempfile $oramsg(jobid)]" + sEOL;
        sReturn += "set f1 [open $tmpfile w]" + sEOL;
        sReturn += "puts $f1 $connect_strsql" + sEOL;
        sReturn += "set sql { select status from v$instance; }" + sEOL;
        sReturn += "puts $f1 $sql" + sEOL;
        sReturn += "close $f1 " + sEOL;
        sReturn += "catch {StartDbService } out" + sEOL;

        // If neither tool is executable, control goes to the outer else at the end, which removes
        // the temp file and raises the network error.
        sReturn += "if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {" + sEOL;

        sReturn += "  if {[file executable [SVRMGRL]]} {" + sEOL;
        sReturn += "    if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {" + sEOL;
        sReturn += "      rmfile $tmpfile" + sEOL;
        sReturn += "      puts $outx" + sEOL;
        sReturn += "      error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
        sReturn += "    }" + sEOL;
        sReturn += "  } elseif {[file executable [SQLPLUS]]} {\n";
        sReturn += "    if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {" + sEOL;
        sReturn += "      rmfile $tmpfile" + sEOL;
        sReturn += "      puts $outx" + sEOL;
        sReturn += "      error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
        sReturn += "    }" + sEOL;
        sReturn += "  }" + sEOL;
        sReturn += "  rmfile $tmpfile" + sEOL;

        sReturn += "  if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "    puts $outx" + sEOL;
        sReturn += "    error [msgtxt [RDBMS] ora $sub2]" + sEOL;
        sReturn += "  } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "    puts $outx" + sEOL;
        sReturn += "    error [msgtxt [SVRMGRL] mgr $sub2]" + sEOL;
        // Reaching this else means the status query produced no ORA- or MGR- code, so outx holds
        // the instance status.
        sReturn += "  } else {" + sEOL;
        // Check next date
        if (sNextDay.length() == 0) {
            // With no day string, the script always takes the first entry of oramsg(orainput) as
            // the RMAN input file.
            sReturn += "    set RManScriptFile [lindex $oramsg(orainput) 0]" + sEOL;
        }
        else {
            // With a day string, two more queries run: next_day(sysdate-1, day) and sysdate, both
            // formatted MM-DD-YYYY after the session date language is set to american, which is
            // the language next_day reads its day argument in.
            sReturn += "    set tmpfile [tempfile $oramsg(jobid)]" + sEOL;
            sReturn += "    set f1 [open $tmpfile w]" + sEOL;
            sReturn += "    puts $f1 $connect_strsql" + sEOL;
            sReturn += "    set sql { alter session set  nls_date_language= 'american';}" + sEOL;
            sReturn += "    puts $f1 $sql" + sEOL;
            // The day string is spliced into the SQL text inside single quotes.
            sReturn += "    set sql { select TO_CHAR(next_day(sysdate-1,'" + sNextDay + "'),'MM-DD-YYYY') FROM dual;}" + sEOL;
            sReturn += "    puts $f1 $sql" + sEOL;
            sReturn += "    close $f1 " + sEOL;
            sReturn += "    catch {StartDbService } out" + sEOL;
            sReturn += "    if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {" + sEOL;

            sReturn += "      if {[file executable [SVRMGRL]]} {" + sEOL;
            sReturn += "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outxnextDay] } {" + sEOL;
            sReturn += "          rmfile $tmpfile" + sEOL;
            sReturn += "          debugPuts $outxnextDay" + sEOL;
            sReturn += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
            sReturn += "        }" + sEOL;
            sReturn += "      } elseif {[file executable [SQLPLUS]]} {\n";
            sReturn += "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outxnextDay] } {" + sEOL;
            sReturn += "          rmfile $tmpfile" + sEOL;
            sReturn += "          debugPuts $outxnextDay" + sEOL;
            sReturn += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
            sReturn += "        }" + sEOL;
            sReturn += "      }" + sEOL;
            sReturn += "      rmfile $tmpfile" + sEOL;
            sReturn += "      if {[regexp {(ORA-)([0-9]+)} $outxnextDay whole sub1 sub2] == 1} {" + sEOL;
            sReturn += "        debugPuts $outxnextDay" + sEOL;
            sReturn += "        error [msgtxt [RDBMS] ora $sub2]" + sEOL;
            sReturn += "      } elseif {[regexp {(MGR-)([0-9]+)} $outxnextDay whole sub1 sub2] == 1} {" + sEOL;
            sReturn += "        debugPuts $outxnextDay" + sEOL;
            sReturn += "        error [msgtxt [SVRMGRL] mgr $sub2]" + sEOL;
            sReturn += "      } else {" + sEOL;
            // Extracts the first digits-dash-digits-dash-digits group from the tool output and
            // joins the five captures back together, so a result printed as MM-DD-YYYY is kept in
            // exactly that form.
            sReturn += "        if { [catch {regexp -nocase {([0-9]+)(-)([0-9]+)(-)([0-9]+)} $outxnextDay whole a b c d e }    abc] } {" + sEOL;
            sReturn += "          error $abc" + sEOL;
            sReturn += "        } else {" + sEOL;
            sReturn += "          set nextdate [format \"%s%s%s%s%s\" $a $b $c $d $e ]" + sEOL;
            sReturn += "          debugPuts $nextdate" + sEOL;
            sReturn += "          set tmpfile [tempfile $oramsg(jobid)]" + sEOL;
            sReturn += "          set f1 [open $tmpfile w]" + sEOL;
            sReturn += "          puts $f1 $connect_strsql" + sEOL;
            sReturn += "          set sql { alter session set  nls_date_language= 'american';}" + sEOL;
            sReturn += "          puts $f1 $sql" + sEOL;
            sReturn += "          set sql { select TO_CHAR(SYSDATE ,'MM-DD-YYYY') from dual;}" + sEOL;
            sReturn += "          puts $f1 $sql" + sEOL;
            sReturn += "          close $f1 " + sEOL;
            sReturn += "          catch {StartDbService } out" + sEOL;
            sReturn += "          if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {" + sEOL;

            sReturn += "            if {[file executable [SVRMGRL]]} {" + sEOL;
            sReturn += "              if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outxsysDay] } {" + sEOL;
            sReturn += "                rmfile $tmpfile" + sEOL;
            sReturn += "                debugPuts $outxsysDay" + sEOL;
            sReturn += "                error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
            sReturn += "              }" + sEOL;
            sReturn += "            } elseif {[file executable [SQLPLUS]]} {\n";
            sReturn += "              if { [catch {exec [SQLPLUS] -s <${tmpfile}} outxsysDay] } {" + sEOL;
            sReturn += "                rmfile $tmpfile" + sEOL;
            sReturn += "                debugPuts $outxsysDay" + sEOL;
            sReturn += "                error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
            sReturn += "              }" + sEOL;
            sReturn += "            }" + sEOL;
            sReturn += "            rmfile $tmpfile" + sEOL;
            sReturn += "            if {[regexp {(ORA-)([0-9]+)} $outxsysDay whole sub1 sub2] == 1} {" + sEOL;
            sReturn += "              debugPuts $outxsysDay" + sEOL;
            sReturn += "              error [msgtxt [RDBMS] ora $sub2]" + sEOL;
            sReturn += "            } elseif {[regexp {(MGR-)([0-9]+)} $outxsysDay whole sub1 sub2] == 1} {" + sEOL;
            sReturn += "              debugPuts $outxsysDay" + sEOL;
            sReturn += "              error [msgtxt [SVRMGRL] mgr $sub2]" + sEOL;
            sReturn += "            } else {" + sEOL;
            sReturn += "              if { [catch {regexp -nocase {([0-9]+)(-)([0-9]+)(-)([0-9]+)} $outxsysDay whole a b c d e }    abc] } {" + sEOL;
            sReturn += "                error $abc" + sEOL;
            sReturn += "              } else {" + sEOL;
            sReturn += "                set sysdate [format \"%s%s%s%s%s\" $a $b $c $d $e ]" + sEOL;
            sReturn += "                debugPuts $sysdate" + sEOL;
            // next_day(sysdate-1, day) is the first date after yesterday falling on that day,
            // which equals today only when today is that day. In that case the second input file
            // (index 1) is used, and on every other day the first one is used.
            sReturn += "                if {[regexp $sysdate $nextdate] == 1 } {" + sEOL;
            sReturn += "                  debugPuts \"" + m_msgBundle.getMessage("2083", false) + "\"" + sEOL;
            sReturn += "                  set RManScriptFile [lindex $oramsg(orainput) 1]" + sEOL;
            sReturn += "                } else {" + sEOL;
            sReturn += "                  debugPuts \"" + m_msgBundle.getMessage("2084", false) + "\"" + sEOL;
            sReturn += "                  set RManScriptFile [lindex $oramsg(orainput) 0]" + sEOL;
            sReturn += "                }" + sEOL;
            sReturn += "              }" + sEOL;
            sReturn += "            }" + sEOL;
            sReturn += "          } else {" + sEOL;
            sReturn += "            rmfile $tmpfile" + sEOL;
            sReturn += "            error [msgtxt [NETWORK] nms 1010]" + sEOL;
            sReturn += "          }" + sEOL;
            sReturn += "        }" + sEOL;
            sReturn += "      }" + sEOL;
            sReturn += "    } else {" + sEOL;
            sReturn += "      rmfile $tmpfile" + sEOL;
            sReturn += "      error [msgtxt [NETWORK] nms 1010]" + sEOL;
            sReturn += "    }" + sEOL;
        }

        // Neither OPEN nor MOUNTED in the status output raises an error; MOUNTED runs RMAN
        // directly; OPEN goes on to check the archive log mode.
        sReturn += "    if {[regexp {OPEN} $outx ] != 1 } {" + sEOL;
        sReturn += "      if {[regexp {MOUNTED} $outx ] != 1 } {" + sEOL;
        sReturn += "        error \"" + m_msgBundle.getMessage("2086", false) + "\" " + sEOL;
        sReturn += "      } else {" + sEOL;
        sReturn += "        debugPuts \"" + m_msgBundle.getMessage("2085", false) + "\"" + sEOL;
        sReturn += "        #Run the backup" + sEOL;
        sReturn += genTclForRmanExe();
        sReturn += "      }" + sEOL;
        sReturn += "    } else {" + sEOL;
        sReturn += "      debugPuts \"" + m_msgBundle.getMessage("2087", false) + "\"" + sEOL;
        sReturn += "      set tmpfile [tempfile $oramsg(jobid)]" + sEOL;
        sReturn += "      set f1 [open $tmpfile w]" + sEOL;
        sReturn += "      puts $f1 $connect_strsql" + sEOL;
        // The log_mode query decides whether the backup can run while the database stays open.
        sReturn += "      set sql { select log_mode FROM v$database; }" + sEOL;
        sReturn += "      puts $f1 $sql" + sEOL;
        sReturn += "      close $f1 " + sEOL;
        sReturn += "      catch {StartDbService } out" + sEOL;

        sReturn += "      if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {" + sEOL;

        sReturn += "        if {[file executable [SVRMGRL]]} {" + sEOL;
        sReturn += "          if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx1] } {" + sEOL;
        sReturn += "            rmfile $tmpfile" + sEOL;
        sReturn += "            puts $outx1" + sEOL;
        sReturn += "            error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
        sReturn += "          }" + sEOL;
        sReturn += "        } elseif {[file executable [SQLPLUS]]} {\n";
        sReturn += "          if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx1] } {" + sEOL;
        sReturn += "            rmfile $tmpfile" + sEOL;
        sReturn += "            puts $outx" + sEOL;
        sReturn += "            error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + sEOL;
        sReturn += "          }" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;

        sReturn += "        if {[regexp {(ORA-)([0-9]+)} $outx1 whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "          puts $outx1" + sEOL;
        sReturn += "          error [msgtxt [RDBMS] ora $sub2]" + sEOL;
        sReturn += "        } elseif {[regexp {(MGR-)([0-9]+)} $outx1 whole sub1 sub2] == 1} {" + sEOL;
        sReturn += "          puts $outx1" + sEOL;
        sReturn += "          error [msgtxt [SVRMGRL] mgr $sub2]" + sEOL;
        sReturn += "        } else {" + sEOL;
        // Output without NOARCHIVELOG runs RMAN with the database open. NOARCHIVELOG output shuts
        // the database down, restarts it in mount state, runs RMAN, and then reopens it.
        sReturn += "          if {[regexp {NOARCHIVELOG} $outx1 ] != 1 } {" + sEOL;
        sReturn += "            debugPuts \"" + m_msgBundle.getMessage("2089", false) + "\"" + sEOL;

        sReturn += genTclForRmanExe();

        sReturn += "          } else {" + sEOL;
        sReturn += "            debugPuts \"" + m_msgBundle.getMessage("2090", false) + "\"" + sEOL;
        sReturn += "            #shutdown the database " + sEOL;
        sReturn += "            shutdownDatabase $connect_strsql $mode" + sEOL;
        sReturn += "            debugPuts \"" + m_msgBundle.getMessage("2082", false) + "\"" + sEOL;

        // Start the database in mount mode
        sReturn += "            set Mode \"mount\"" + sEOL;
        sReturn += "            #startup database in mount atate " + sEOL;
        sReturn += "            startupDatabase    $connect_strsql $Mode $addr" + sEOL;
        sReturn += "            #run backup     " + sEOL;
        // The catch makes openDatabase run whether or not RMAN fails; on failure the original
        // message is raised again after the database is reopened.
        sReturn += "            if [catch {" + sEOL;
        sReturn += genTclForRmanExe();
        sReturn += sEOL;
        sReturn += "            } msgerror] {" + sEOL;
        sReturn += "              #Open the database      " + sEOL;
        sReturn += "              openDatabase $connect_strsql    " + sEOL;
        sReturn += "              debugPuts \"" + m_msgBundle.getMessage("2093", false) + "\"" + sEOL;
        sReturn += "              error $msgerror" + sEOL;
        sReturn += "            } else {" + sEOL;
        sReturn += "              #Open the database      " + sEOL;
        sReturn += "              openDatabase $connect_strsql    " + sEOL;
        sReturn += "              debugPuts \"" + m_msgBundle.getMessage("2093", false) + "\"" + sEOL;
        sReturn += "            }" + sEOL;
        sReturn += "          }" + sEOL;
        sReturn += "        }" + sEOL;
        sReturn += "      } else {" + sEOL;
        sReturn += "        rmfile $tmpfile" + sEOL;
        sReturn += "        error [msgtxt [NETWORK] nms 1010]" + sEOL;
        sReturn += "      }" + sEOL;
        sReturn += "    }" + sEOL;
        sReturn += "  }" + sEOL;
        sReturn += "} else {" + sEOL;
        sReturn += "  rmfile $tmpfile" + sEOL;
        sReturn += "  error [msgtxt [NETWORK] nms 1010]" + sEOL;
        sReturn += "}" + sEOL;

        // Master tcl script returned the backup tcl script
        sReturn = generateMasterTCL(sReturn);

        return sReturn;
    }

    /**
     * IF Incremental backups are used
     */
    private String generatePredefIncBackupTclFile() {
        // Always returns an empty string; no caller appears in this class.
        String sReturn = "";

        return sReturn;
    }

    /**
     * RMan input script is a script that contains config file input file formatted by
     * RMAN. Each script consists of the allocated channels followed by one RMan command,
     * enclosed in a run block.
     */
    protected String[] generateRManInputScript() {
        // Computes the channel prefix once and puts it in front of every command. Example: two
        // RMAN commands give two scripts, each "run {  ", a newline, the channels, the command, a
        // newline and "} ". If the commands cannot be read, the result is a zero-length array.
        String[] sReturn = new String[1];
        Vector vScriptList = new Vector();
        String sScript = "";
        String sEOL = "\n";
        String sChannels = "";
        sScript = "";
        sChannels = AllocateRManChannels();

        // Backup script
        try {
            String[] sRManCommands = getRManCommand();
            for (int i = 0; i < sRManCommands.length; i++) {
                vScriptList.addElement(generateRManScriptRun(sChannels + sRManCommands[i]));
            }
        } catch (VboInsufficientInitException e) {
          VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.generateRManInputScript: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
        }
        sReturn = new String[vScriptList.size()];
        vScriptList.copyInto(sReturn);

        return sReturn;
    }

    /**
     * Function returns a command for run {} parentheses that is used
     * when creating RMAN input file
     *
     * @param sScript is the command section command inside the brackets
     */
    private String generateRManScriptRun(String sScript) {
        String sEOL = "\n";
        // Exact shape: "run {  " + newline + script + newline + "} ".
        return "run {  " + sEOL + sScript + sEOL + "} ";
    }

    /**
     * Function generates all necessary scripts for Rman job run. Brackets for RMan command
     * "run {" is also generated and added at begining of command and at end of command
     * is "}".
     */
    public void generateTclAndInputFilesRun() throws VboInsufficientInitException {
        // Order matters: getBackupConfigName checks initialization and refreshes the description
        // before the job is named. The script and the input files are then set from the same
        // state, and the array order matters because the script may pick input file 0 or 1 at run
        // time.
        setName(getBackupConfigName()); //Job name must be the same as backup configuration
        setScript(GenerateJobTclFile());
        setInputFileData(generateRManInputScript());
    }

    /**
     * Function returns all configurations names from repository that are type for backupset
     */
    public String[] getAllBackupsetConfigNames() {
        // Thin wrapper that asks for backup set configurations only.
        return getAllConfigNamesByType("BACKUPSET");
    }

    /**
     * Function returns all configurations names and descriptions from repository that are type for
     * backupset or imagecopy
     */
    private String[] getAllConfigNamesByType(String sBackupType) {
        // Reads names (column 1) and descriptions (column 2) for one backup type, replacing nulls
        // with "". Unlike the other list loaders, it returns the names without storing them in
        // m_configNames. SQL errors are logged and the rows read so far are still used.
        Vector vNames = new Vector();
        Vector vDescriptions = new Vector();

        // The repository session is opened lazily and kept for later queries; if it stays null, no
        // query runs and the result is empty.
        if (m_repositorySession == null) {
            m_repositorySession = getDBServer().getRepositorySession(false);
        }
        VdbParamList paramList = new VdbParamList();

        VdbStatement sqlStatement = null;
        try {
            if (m_repositorySession != null) {
                // Only the exact text "IMAGECOPY" selects image copy configurations; any other
                // value selects backup sets.
                if (sBackupType.equals("IMAGECOPY")) {
                    sqlStatement = m_repositorySession.createStatement(sqlList.
                        getSQLItem("getAllImagecopyConfigurations").doSubs(paramList));
                }
                else
                    sqlStatement = m_repositorySession.createStatement(sqlList.
                        getSQLItem("getAllBackupsetConfigurations").doSubs(paramList));

                VdbResultSet rs = executeQuery(sqlStatement);
                while (rs.next()) {
                    String sTemp = "";
                    sTemp = rs.getString(1);
                    if (sTemp == null) {
                        sTemp = "";
                    }
                    vNames.addElement(sTemp);

                    sTemp = rs.getString(2);
                    if (sTemp == null) {
                        sTemp = "";
                    }
                    vDescriptions.addElement(sTemp);
                }
            }

        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigNamesByType: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigNamesByType: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }

        //Convert vectors to arrays
        String[] sDescriptions = new String[vDescriptions.size()];
        vDescriptions.copyInto(sDescriptions);

        String[] sNames = new String[vNames.size()];
        vNames.copyInto(sNames);

        // An empty result leaves the current configuration name and description untouched.
        if (sNames.length == 0) {
            return sNames;
        }
        else {
            // An empty selection takes the first name. An existing selection is replaced by the
            // first name when isUseRCInBackupConfiguration finds no row for it.
            if (getCurrentAttr().configName.length() == 0) {
                getCurrentAttr().configName = sNames[0];
                setName(sNames[0]);
            }
            else {
                if (!isUseRCInBackupConfiguration()) {
                    getCurrentAttr().configName = sNames[0];
                    setName(sNames[0]);
                }
            }
            // The recovery catalog check runs again here against configName, which by now may
            // already be the first name set just above.
            if (m_configDescription.length() == 0) {
                m_configDescription = sDescriptions[0];
            }
            else {
                if (!isUseRCInBackupConfiguration()) {
                    m_configDescription = sDescriptions[0];
                }
            }
        }

        return sNames;
    }

    /**
     * Function returns all configurations names from repository for Appliance db that are using RC
     */
    public String[] getAllConfigurationForApplianceUsingRC() {
        // Same flow as getAllConfigNamesByType, but for the appliance query; the names are also
        // stored in m_configNames, and the appliance-specific check decides whether to keep the
        // current selection.
        Vector vNames = new Vector();
        Vector vDescriptions = new Vector();

        if (m_repositorySession == null) {
            m_repositorySession = getDBServer().getRepositorySession(false);
        }
        VdbParamList paramList = new VdbParamList();

        VdbStatement sqlStatement = null;

        try {
            if (m_repositorySession != null) {
                sqlStatement = m_repositorySession.createStatement(sqlList.
                    getSQLItem("getAllConfigUsingRCForApplianceDB").doSubs(paramList));
                VdbResultSet rs = executeQuery(sqlStatement);
                while (rs.next()) {
                    String sTemp = "";
                    sTemp = rs.getString(1);
                    if (sTemp == null) {
                        sTemp = "";
                    }
                    vNames.addElement(sTemp);

                    sTemp = rs.getString(2);
                    if (sTemp == null) {
                        sTemp = "";
                    }
                    vDescriptions.addElement(sTemp);
                }
            }

        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }
        //Convert vectors to arrays
        String[] sDescriptions = new String[vDescriptions.size()];
        vDescriptions.copyInto(sDescriptions);

        // m_configNames is replaced even when the query fails, so after an error it holds only the
        // rows read before the failure.
        m_configNames = new String[vNames.size()];
        vNames.copyInto(m_configNames);

        if (m_configNames.length == 0) {
            return m_configNames;
        }

        else {
            if (getCurrentAttr().configName.length() == 0) {
                getCurrentAttr().configName = m_configNames[0];
                setName(getCurrentAttr().configName);
            }
            else {
                // A selected configuration for which the appliance check returns no row is
                // replaced by the first listed name.
                if (!isUseRCInBackupConfigurationForApplianceDB()) {
                    getCurrentAttr().configName = m_configNames[0];
                    setName(getCurrentAttr().configName);
                }
            }

            if (m_configDescription.length() == 0) {
                m_configDescription = sDescriptions[0];
            }
            else if (!isUseRCInBackupConfigurationForApplianceDB()) {
                m_configDescription = sDescriptions[0];
            }

        }

        return m_configNames;
    }

    /**
     * Function returns all configuration names.
     */
    public String[] getAllConfigurationNames() {
        // Returns the array last stored by a loader, with no query; before any load it is the
        // empty array the field starts with.
        return m_configNames;
    }

    /**
     * Function returns all configurations names from repository
     */
    public void getAllConfigurationNamesFromRep() throws VboInitFailureException {
        // Fills m_configNames and makes sure a current configuration exists, creating a default
        // one when the repository has none.
        Vector vNames = new Vector();
        Vector vDescriptions = new Vector();
        // Catalog object, or recovery with the database in nomount
        if ((this instanceof VborCatalogObjectImpl) || (this instanceof VborRecoverObjectImpl)
            && isDatabaseNoMount()) {
            // The return values are discarded; the called loaders store their names in
            // m_configNames themselves.
            if (!getCurrentAttr().isApplianceDatabase) {
                getAllConfigurationUsingRC();
            }
            else
                getAllConfigurationForApplianceUsingRC();

            return;
        }
        // General case
        if (m_repositorySession == null) {
            m_repositorySession = getDBServer().getRepositorySession(false);
        }
        VdbParamList paramList = new VdbParamList();

        VdbStatement sqlStatement = null;

        try {
            if (m_repositorySession != null) {
                // Appliance databases use their own query; all others list every configuration.
                if (!getCurrentAttr().isApplianceDatabase) {
                    sqlStatement = m_repositorySession.createStatement(sqlList.
                        getSQLItem("getAllConfigurations").doSubs(paramList));
                }
                else
                    sqlStatement = m_repositorySession.createStatement(sqlList.
                        getSQLItem("getAllConfigurationsRCForApplianceDB").doSubs(paramList));

                VdbResultSet rs = executeQuery(sqlStatement);
                while (rs.next()) {
                    String sTemp = "";
                    sTemp = rs.getString(1);
                    if (sTemp == null) {
                        sTemp = "";
                    }
                    vNames.addElement(sTemp);

                    sTemp = rs.getString(2);
                    if (sTemp == null) {
                        sTemp = "";
                    }
                    vDescriptions.addElement(sTemp);
                }
                sqlStatement.close();
            }

        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigurationNamesFromRep: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigurationNamesFromRep: " + e.reason);
          VxxtTRACE.stackTrace(e);
        }

        //Convert vectors to arrays
        String[] sDescriptions = new String[vDescriptions.size()];
        vDescriptions.copyInto(sDescriptions);

        m_configNames = new String[vNames.size()];
        vNames.copyInto(m_configNames);

        try {
            // With no configurations, a default one is created under a message bundle name and
            // description, or under the fixed appliance texts. It then becomes the only entry in
            // m_configNames and the current selection. A VboInitFailureException from the creation
            // propagates to the caller.
            if (m_configNames.length == 0) {
                //Create configuration that will be default
                String configName = m_msgBundle.getMessage("1501", false);
                if (getCurrentAttr().isApplianceDatabase) {
                    configName = "DefaultApplianceConfiguration";
                }
                String configDescription = m_msgBundle.getMessage("1502", false);
                if (getCurrentAttr().isApplianceDatabase) {
                    configDescription = "This configuration is for tape backups";
                }
                createNewDefaultConfiguration(configName,
                    configDescription);
                getCurrentAttr().configName = configName;
                m_configNames = new String[1];
                m_configNames[0] = configName;
                setName(getCurrentAttr().configName);
                m_configDescription = configDescription;
            }
            else {
                // Unlike the recovery catalog loaders, this path keeps any configuration already
                // selected, even when it is not in the list.
                if (getCurrentAttr().configName.length() == 0) {
                    getCurrentAttr().configName = m_configNames[0];
                    setName(getCurrentAttr().configName);
                }

                // The description is filled only when empty, so a description loaded earlier by
                // initConfigName is kept.
                if (sDescriptions.length == 0) {
                    m_configDescription = m_msgBundle.getMessage("1502", false);
                }
                else if (m_configDescription.length() == 0) {
                    m_configDescription = sDescriptions[0];
                }
            }

        } catch (VboInsufficientInitException e) {
          VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.getAllConfigurationNamesFromRep: " +
                     e.getMessage());
          VxxtTRACE.stackTrace(e);
        }

        return;
    }

    /**
      * Function returns all configurations names from repository that are using RC
      */
    public String[] getAllConfigurationUsingRC() {
        // Same flow as the appliance loader, but with the general recovery catalog query and the
        // general isUseRCInBackupConfiguration check.
        Vector vNames = new Vector();
        Vector vDescriptions = new Vector();

        if (m_repositorySession == null) {
            m_repositorySession = getDBServer().getRepositorySession(false);
        }
        VdbParamList paramList = new VdbParamList();

        VdbStatement sqlStatement = null;

        try {
            if (m_repositorySession != null) {
                sqlStatement = m_repositorySession.createStatement(sqlList.
                    getSQLItem("getAllConfigUsingRC").doSubs(paramList));

                VdbResultSet rs = executeQuery(sqlStatement);
                while (rs.next()) {
                    String sTemp = "";
                    sTemp = rs.getString(1);
                    if (sTemp == null) {
                        sTemp = "";
                    }
                    vNames.addElement(sTemp);

                    sTemp = rs.getString(2);
                    if (sTemp == null) {
                        sTemp = "";
                    }
                    vDescriptions.addElement(sTemp);
                }
            }

        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }

        //Convert vectors to arrays
        String[] sDescriptions = new String[vDescriptions.size()];
        vDescriptions.copyInto(sDescriptions);

        m_configNames = new String[vNames.size()];
        vNames.copyInto(m_configNames);

        // No rows leave the selection and description untouched; m_configNames is still replaced
        // by the empty array.
        if (m_configNames.length == 0) {
            return m_configNames;
        }
        else {
            if (getCurrentAttr().configName.length() == 0) {
                getCurrentAttr().configName = m_configNames[0];
                setName(getCurrentAttr().configName);
            }
            else {
                // A selection for which the check finds no row is replaced by the first listed
                // configuration.
                if (!isUseRCInBackupConfiguration()) {
                    getCurrentAttr().configName = m_configNames[0];
                    setName(getCurrentAttr().configName);
                }
            }

            if (m_configDescription.length() == 0) {
                m_configDescription = sDescriptions[0];
            }
            else if (!isUseRCInBackupConfiguration()) {
                m_configDescription = sDescriptions[0];
            }

        }

        return m_configNames;
    }

    /**
     * Function returns all configurations names from repository that are type for imagecopy
     */
    public String[] getAllImagecopyConfigNames() {
        // Thin wrapper that asks for image copy configurations only.
        return getAllConfigNamesByType("IMAGECOPY");
    }

    /**
     * Function returns all datafile names available in the database.
     */
    public String[] getAvailableDatafiles() throws VboInsufficientInitException {
        // The datafile list is loaded on the first call only; later calls return a new array built
        // from the same cached vector.
        checkInit(1);

        initAvailableDatafiles();

        String[] sReturn = new String[m_availableDatafiles.size()];
        m_availableDatafiles.copyInto(sReturn);

        return sReturn;
    }

    /**
     * Function returns all tablespaces names that are in opened database for selection.
     */
    public String[] getAvailableTablespaces() throws VboInsufficientInitException {
        // Same caching as getAvailableDatafiles, but for tablespaces.
        checkInit(1);

        initAvailableTablespaces();

        String[] sReturn = new String[m_availableTablespaces.size()];
        m_availableTablespaces.copyInto(sReturn);

        return sReturn;
    }

    /**
     * Returns backup configuration description
     */
    public String getBackupConfigDescription() throws VboInsufficientInitException {
        // Returns the cached description without a repository query; use getBackupConfigName to
        // refresh it.
        checkInit(1);
        return m_configDescription;
    }

    /**
     * Function returns description of backup configuration using name of configuration.
     *
     * @param sConfigName      Name of configuration to retrieve description for.
     * @return                 Returns description for a given configurations.
     */
    private String getBackupConfigDescriptionFromRepository(String sConfigName) {
        // Returns column 1 of the first row for the given name; no row, a null value, a missing
        // session or an SQL error all give "".
        String sReturn = "";

        if (m_repositorySession == null) {
            m_repositorySession = getDBServer().getRepositorySession(false);
        }
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(sConfigName);

        VdbStatement sqlStatement = null;
        try {
            if (m_repositorySession != null) {
                sqlStatement = m_repositorySession.createStatement(sqlList.
                    getSQLItem("getBackupconfigDescription").doSubs(paramList));
                VdbResultSet rs = executeQuery(sqlStatement);

                if (rs.next()) {
                    sReturn = rs.getString(1);
                    if (sReturn == null) {
                        sReturn = "";
                    }
                }
            }

        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getBackupConfigDescriptionFromRepository: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getBackupConfigDescriptionFromRepository: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }

        return sReturn;
    }

    /**
     * Function returns backup configuration name
     */
    public String getBackupConfigName() throws VboInsufficientInitException {
        // Each call refreshes m_configDescription from the repository before returning the current
        // name.
        checkInit(1);

        m_configDescription = getBackupConfigDescriptionFromRepository(getCurrentAttr().configName); //Update configuration description
        return getCurrentAttr().configName;
    }

    /**
     * Function returns a part of RMan command for putting datafiles offline.
     */
    protected String getCmdDatafilesForOffline() {
        // Maps each selected datafile to its tablespace through the parallel vectors and adds each
        // tablespace once. Example: a.dbf and b.dbf both in USERS give a single line "sql \"alter
        // tablespace USERS offline immediate \";". It does not load m_availableDatafiles, so if
        // that list is empty the result is empty, and selectedDatafiles must be non-null.
        String sReturn = "";
        String[] aDatafiles = getCurrentAttr().selectedDatafiles;

        m_tablespacesForOffline.removeAllElements();
        for (int i = 0; i < aDatafiles.length; i++) {
            for (int j = 0; j < m_availableDatafiles.size(); j++) {
                if (aDatafiles[i].equals(m_availableDatafiles.elementAt(j))) {
                    if (!m_tablespacesForOffline.contains(m_tablespaceForDatafiles.elementAt(j))) {
                        m_tablespacesForOffline.addElement(m_tablespaceForDatafiles.elementAt(j));
                    }
                }
            }
        }

        for (int i = 0; i < m_tablespacesForOffline.size(); i++) {
            sReturn += " sql \"alter tablespace " + m_tablespacesForOffline.elementAt(i) +
                " offline immediate \";\n";
        }

        return sReturn;
    }

    /**
     * Function returns a part of RMan command for putting datafiles back online.
     */
    protected String getCmdDatafilesForOnline() {
        // Repeats the tablespaces from the last getCmdDatafilesForOffline call, so both commands
        // name the same set.
        String sReturn = "";

        for (int i = 0; i < m_tablespacesForOffline.size(); i++) {
            sReturn += " sql \"alter tablespace " + m_tablespacesForOffline.elementAt(i) +
                " online \";\n";
        }

        return sReturn;
    }

    /**
     * Function returns a part of RMan command for putting tablespaces offline.
     */
    protected String getCmdTablespacesForOffline() {
        // One offline immediate command per selected tablespace; a null selection gives "".
        String sReturn = "";
        String sEOL = "\n";

        int nArraySize = getCurrentAttr().selectedTablespaces != null ?
            getCurrentAttr().selectedTablespaces.length : 0;

        for (int i = 0; i < nArraySize; i++) {
            sReturn += " sql \"alter tablespace " + getCurrentAttr().selectedTablespaces[i] +
                " offline immediate \";" + sEOL;
        }

        return sReturn;
    }

    /**
     * Function returns a part of RMan command for putting tablespaces back online.
     */
    protected String getCmdTablespacesForOnline() {
        // Mirrors getCmdTablespacesForOffline with online commands for the same selection.
        String sReturn = "";
        String sEOL = "\n";

        int nArraySize = getCurrentAttr().selectedTablespaces != null ?
            getCurrentAttr().selectedTablespaces.length : 0;

        for (int i = 0; i < nArraySize; i++) {
            sReturn += " sql \"alter tablespace " + getCurrentAttr().selectedTablespaces[i] +
                " online \";" + sEOL;
        }

        return sReturn;
    }

    /**
     * Function returns new control file name
     */
    public String getControlfileName() {
        // Controlfile name must be retrieve from SQL only once
        if (controlfileName.length() > 0) {
            // Cached after the first non-null result.
            return controlfileName;
        }

        String sRetControlFileName = "";
        VdbParamList paramList = new VdbParamList();

        VdbStatement sqlStatement = null;
        try {
            // Runs on the connection behind createStatement, not on the repository session.
            sqlStatement = createStatement(sqlList.getSQLItem("NoMountControlfile"), paramList);
            VdbResultSet rs = executeQuery(sqlStatement);

            if (rs.next()) {
                sRetControlFileName = rs.getString(1);
                if (sRetControlFileName == null) {
                    sRetControlFileName = "";
                }
                else {
                    // Keeps only the text before the first comma, so "/a/c1.ctl,/b/c2.ctl" yields
                    // "/a/c1.ctl".
                    int nPos = sRetControlFileName.indexOf(",");
                    if (nPos != -1) { // if there is more than one name, fetch first
                        sRetControlFileName = sRetControlFileName.substring(0, nPos);
                    }
                    controlfileName = sRetControlFileName;
                }
            }
            sqlStatement.close();
        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborRecoverObjectImpl.getControlfileName: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborRecoverObjectImpl.getControlfileName: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }

        // Returns the field rather than the local value, so a missing row or an error gives "" and
        // the next call queries again.
        return controlfileName;
    }

    /**
     * Function returns current state of the object
     */
    protected oracle.sysman.vbo.VboAttributesObject getCurrent() {
        // The object that all getCurrentAttr calls read and write.
        return current;
    }

    /**
     * Function returns current state of object for typed casting to VborCreateJobObject Attributes
     */
    private VborCreateJobObjectAttributes getCurrentAttr() {
        // Casts the current attributes; it fails if setCurrent installed another attributes type.
        return (VborCreateJobObjectAttributes)getCurrent();
    }

    /**
     * Function return datafile names that are marked with status(needs recovery).
     * This function returns datafiles only and not tablespaces.
     */
    public String[] getDatafilesNeedRecovery() {
        // Keeps column 1 of every row whose column 2 is exactly "YES" (case-sensitive). Errors are
        // logged, and the names collected so far are returned.
        VdbParamList paramList = new VdbParamList();

        VdbStatement sqlStatement = null;
        Vector vDatafiles = new Vector();
        Vector vRecoveryNeeded = null;
        String[] aRecoveryNeeded = null;

        try {
            sqlStatement = createStatement(sqlList.getSQLItem("getDatafilesWithError"), paramList);
            VdbResultSet rs = executeQuery(sqlStatement);

            while (rs.next()) {
                String sDatafileName = rs.getString(1);
                String sNeedRecovery = rs.getString(2);
                if (sNeedRecovery.equals("YES")) {
                    vDatafiles.addElement(sDatafileName);
                }
            }
            sqlStatement.close();
        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }
        // The array is sized to the collected names and filled from the vector.
        aRecoveryNeeded = new String[vDatafiles.size()];
        for (int i = 0; i < vDatafiles.size(); i++) {
            vDatafiles.copyInto(aRecoveryNeeded);
        }


        return aRecoveryNeeded;
    }

    /**
     * Function returns base location for image copies of the current configuration.
     */
    public String getImagecopyBaseLocation() {
        // The cache ignores which configuration is current: once set, a later change of configName
        // still returns the old location.
        if (baseLocation.length() > 0) {
            return baseLocation;
        }
        String sRetBaseLocation = "";
        VdbParamList paramList = new VdbParamList();
        // The current configuration name is the only query parameter.
        paramList.addItem(getCurrentAttr().configName);

        VdbStatement sqlStatement = null;
        try {
            if (m_repositorySession == null) {
                m_repositorySession = getDBServer().getRepositorySession(false);
            }
            if (m_repositorySession != null) {
                sqlStatement = m_repositorySession.createStatement(sqlList.getSQLItem("getImagecopyBaseLocation").
                    doSubs(paramList));
                VdbResultSet rs = executeQuery(sqlStatement);

                if (rs.next()) {
                    sRetBaseLocation = rs.getString(1);
                    if (sRetBaseLocation == null) {
                        sRetBaseLocation = "";
                    }
                    else {
                        baseLocation = sRetBaseLocation;
                    }
                }
                sqlStatement.close();
            }
        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getImagecopyBaseLocation: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getImagecopyBaseLocation: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }

        return baseLocation;
    }

    /**
     * Function returns tie object
     */
    protected VboObjectImpl getImplObject(VboObject tiePar) {
        // tiePar must be a _tie_VborCreateJobObject; the implementation object is taken from its
        // _delegate.
        return (VboObjectImpl)((_tie_VborCreateJobObject)tiePar)._delegate();
    }

    /**
     * Function returns all datafile names for renaming, depending on object selection type.
     */
    private String[] getListOfDatafilesForRename() {
        // The file list depends on objectType: "database" gives every available datafile,
        // "tablespaces" gives the files in the selected tablespaces, "datafiles" gives the
        // selection itself, and any other value gives an empty list. The result is also stored as
        // renamedSelDatafiles, which validateRenamedFiles uses to set the selected flags.
        String[] sReturn = new String[0];

        if (getCurrentAttr().objectType.equals("database")) {
            initAvailableDatafiles();
            sReturn = new String[m_availableDatafiles.size()];
            m_availableDatafiles.copyInto(sReturn);
        }
        if (getCurrentAttr().objectType.equals("tablespaces")) {
            sReturn = getListOfDatafilesInTablespaces(getCurrentAttr().selectedTablespaces);
        }
        if (getCurrentAttr().objectType.equals("datafiles")) {
            // This stores the same array reference as selectedDatafiles, not a copy.
            sReturn = getCurrentAttr().selectedDatafiles;
        }
        getCurrentAttr().renamedSelDatafiles = sReturn;

        return sReturn;
    }

    /**
     * Function returns all datafiles name that are contained within tablespaces
     *
     */
    private String[] getListOfDatafilesInTablespaces(String[] sTablespaces) {
        // Runs one query per tablespace and closes each statement inside the loop. On an error the
        // loop stops, and the files gathered up to then are returned.
        String[] sReturn = new String[0];
        VdbParamList paramList = new VdbParamList();
        VdbStatement sqlStatement = null;
        Vector vDatafiles = new Vector();

        try {
            for (int i = 0; i < sTablespaces.length; i++) {
                paramList = new VdbParamList();
                paramList.addItem(sTablespaces[i]);
                sqlStatement = createStatement(sqlList.getSQLItem("getAllDatafilesInTablespace"),
                                               paramList);

                VdbResultSet rs = executeQuery(sqlStatement);
                while (rs.next()) {
                    String sTemp = "";
                    sTemp = rs.getString(1);
                    if (sTemp == null) {
                        sTemp = "";
                    }
                    vDatafiles.addElement(sTemp);
                }
                sqlStatement.close();
            }
        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getListOfDatafilesInTablespaces: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getListOfDatafilesInTablespaces: " + e.reason);
          VxxtTRACE.stackTrace(e);
        }
        sReturn = new String[vDatafiles.size()];
        vDatafiles.copyInto(sReturn);

        return sReturn;
    }

    /**
     * Function returns new location of control file if it will be recovered.
     *
     */
    public String getNewControlfileLocation() {
        return newControlfileLocation;
    }

    /**
     * Function returns the rest of ReName Datafile LOCATION command. This command
     * is build depending on the operation that user has selected.
     */
    protected String getNewLocationCommand(boolean bFinal) {
        // Each selected item with a new name becomes a tab, "datafile 'orig' to 'new',", and a
        // newline. When bFinal is false, the last two characters (the comma and newline) are
        // replaced by ";" and a newline, so two renames end with "...to 'y';".
        String sReturn = "";
        initRenamedDatafiles();
        String sEOL = "\n";
        String sTAB = "\t";
        int nDatafilesSize = ((Vector)getCurrentAttr().renamedDatafiles).size();

        for (int i = 0; i < nDatafilesSize; i++) {
            if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected) {
                if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() >
                    0) {
                    sReturn += sTAB + "datafile '" +
                        getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName + "' to '" +
                        getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName + "'," + sEOL;
                }
            }
        }
        if (!bFinal) {
            sReturn = sReturn.substring(0, sReturn.length() - 2) + ";\n";
        }

        return sReturn;
    }

    /**
     * Function returns new datafile names that must be retrived from backup.
     * This operation is performed using a RMan script. This where
     * in Rman input script a setnewname is put.
     *
     */
    protected String getNewnameDatafiles() {
        // Lists selected datafiles for an RMAN newname command, using the new name when set and
        // the original otherwise. Example: a renamed to b, plus an unrenamed c, build "'b', 'c',
        // ", which is trimmed to "'b', 'c'".
        String sReturn = "";

        initRenamedDatafiles();
        int nDatafilesSize = ((Vector)getCurrentAttr().renamedDatafiles).size();

        for (int i = 0; i < nDatafilesSize; i++) {
            if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected) {
                String sTemp = "";
                sTemp += "'"; //Parentheses are necessary for newname Rman command
                if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() >
                    0) {
                    sTemp += getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName;
                }
                else
                    sTemp += getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName;

                sReturn += sTemp + "', ";
            }
        }
        // Removing two characters drops only ", " and keeps the closing quote.
        if (sReturn.endsWith("', ")) { //if ending with this remove it, because RMan doesn't
            // allow this to ending like this.
            sReturn = sReturn.substring(0, sReturn.length() - 2);
        }

        return sReturn;
    }

    /**
     * Function returns object selection type which define how user wants to restore the database.
     * Possible values are:
     * 1. database
     * 2. tablespaces
     * 3. datafiles
     *
     */
    public String getObjectSelectionType() throws VboInsufficientInitException {
        // Returns the selection mode the rename logic switches on: "database", "tablespaces" or
        // "datafiles".
        checkInit(1);

        return getCurrentAttr().objectType;
    }

    /**
     * Function returns object type. It is used for restoring
     * selected objects that were previously allocated using submit job window.
     */
    public String getObjectType() {
        return m_objectType;
    }

    /**
     * Function returns original state of the object.
     */
    protected oracle.sysman.vbo.VboAttributesObject getOriginal() {
        // The snapshot object that saveSelectiveState writes into.
        return original;
    }

    /**
     * Function returns original state of object for typed casting to VborCreateJobObject Attributes.
     */
    private VborCreateJobObjectAttributes getOriginalAttr() {
        return (VborCreateJobObjectAttributes)getOriginal();
    }

    /**
     * Function returns Rman command.
     */
    public String[] getRManCommand() throws VboInsufficientInitException {
        // Returns the stored array itself, not a copy.
        checkInit(1);

        return m_rmanCommand;
    }

    /**
     * Function returns datafile renaming.
     */
    protected String getRenameCommand() {
        // One "set newname for datafile 'orig' to 'new'; " line per selected item that has a new
        // name; selected items without a new name are skipped.
        String sReturn = "";
        initRenamedDatafiles();
        String sEOL = "\n";

        int nRentameFileSize = ((Vector)getCurrentAttr().renamedDatafiles).size();
        for (int i = 0; i < nRentameFileSize; i++) {
            if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected) {
                if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() >
                    0) {
                    sReturn += "set newname for datafile '" +
                        getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName + "' to '" +
                        getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName + "'; " + sEOL;
                }
            }
        }


        return sReturn;
    }

    /**
     * Function returns information about renamed datafile.
     */
    protected String getRenameSummary() {
        // Builds the summary of renames, indented by a tab and six spaces. The header line appears
        // only when at least one rename exists.
        String sReturn = "";
        String sHeader = "";
        String sEOL = "\n";
        String sTAB = "\t";
        boolean bRedo = false;
        int nIndent = 6;

        String sSubIndent = "";
        for (int i = 0; i < nIndent; i++) {
            sSubIndent += " ";
        }

        // The size is read before initRenamedDatafiles, so an unseeded list yields "" here. A
        // seeded list with no renames yields just one newline.
        int nDatafileSize = ((Vector)getCurrentAttr().renamedDatafiles).size();
        if (nDatafileSize == 0) {
            return sReturn;
        }
        initRenamedDatafiles();

        for (int i = 0; i < nDatafileSize; i++) {
            if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected &&
                getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() > 0) {
                sReturn += sTAB + sSubIndent + "'" +
                    getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName + "' to '" +
                    getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName + "'." + sEOL;
                bRedo = true;
            }
        }
        //If some datafiles didn't change their names don't put this label in summary.
        if (bRedo) {
            sHeader = sTAB + m_msgBundle.getMessage("2071", false) + sEOL;
        }

        return sHeader + sReturn + sEOL;
    }

    /**
     * Names the job after the given text and the current time, so that jobs of the same kind
     * submitted one after another keep apart in the job system.
     */
    protected void setUniqueJobName(String sBaseName) {
        // The stamp has one-second resolution: base "Backup" gives "Backup_" followed by 14
        // digits, and two calls within the same second produce the same name. A failure is logged
        // and leaves the job name unchanged.
        String sStamp = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
        try {
            setJobName(sBaseName + "_" + sStamp);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.setUniqueJobName: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * Returns the job's name and description for the summary page, one per line.
     */
    protected String getJobSummary() {
        // Tab-indented name and description lines; missing initialization gives "".
        String sEOL = "\n";
        String sTAB = "\t";
        try {
            return sTAB + getJobName() + sEOL + sTAB + getJobDescription() + sEOL;
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.getJobSummary: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
            return "";
        }
    }

    /**
     * Returns the job's destinations (the targets it runs on) for the summary page, one per line.
     */
    protected String getDestinationSummary() {
        String sReturn = "";
        try {
            String[] sTargets = getTargets();
            // A null target array gives an empty summary instead of an exception.
            for (int i = 0; sTargets != null && i < sTargets.length; i++) {
                sReturn += "\t" + sTargets[i] + "\n";
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.getDestinationSummary: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        return sReturn;
    }

    /**
     * Function returns the selected items of the renamed datafiles list.
     *
     */
    public VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException {
        // Returns the selected items themselves, not copies, so changing a returned item changes
        // the current rename list.
        checkInit(1);

        initRenamedDatafiles();

        int nRentameFileSize = ((Vector)getCurrentAttr().renamedDatafiles).size();

        Vector vDatafileItems = new Vector();
        for (int i = 0; i < nRentameFileSize; i++) {
            if (((VborDatafileItem)((Vector)getCurrentAttr().renamedDatafiles).elementAt(i)).
                selected) {
                vDatafileItems.addElement(((VborDatafileItem)
                    ((Vector)getCurrentAttr().renamedDatafiles).elementAt(i)));
            }
        }
        VborDatafileItem[] aDatafiles = new VborDatafileItem[vDatafileItems.size()];
        vDatafileItems.copyInto(aDatafiles);
        return aDatafiles;
    }

    /**
     * Function returns the array of selected datafiles but reformated so that they are as list
     * for SQL IN clause statement.
     *
     */
    protected String getSelDatafiles() {
        // Quotes the selected datafiles for an IN list: a and b give "'a', 'b' " with a trailing
        // space; a null or empty selection gives "".
        String sReturn = "";

        int nArraySize = getCurrentAttr().selectedDatafiles != null ?
            getCurrentAttr().selectedDatafiles.length : 0;
        for (int i = 0; i < nArraySize; i++) {
            String sTemp = "";
            sTemp += "'";
            sTemp += getCurrentAttr().selectedDatafiles[i];
            if (i == nArraySize - 1) { //Last element in array
                sReturn += sTemp + "' ";
            }
            else
                sReturn += sTemp + "', ";
        }

        return sReturn;
    }

    /**
     * Function returns the array of selected tablespaces but reformated so that they are as list
     * for SQL IN clause statement.
     *
     */
    protected String getSelTablespaces() {
        // Same IN-list formatting as getSelDatafiles, applied to the selected tablespaces.
        String sReturn = "";

        int nArraySize = getCurrentAttr().selectedTablespaces != null ?
            getCurrentAttr().selectedTablespaces.length : 0;
        for (int i = 0; i < nArraySize; i++) {
            String sTemp = "";
            sTemp += "'";
            sTemp += getCurrentAttr().selectedTablespaces[i];
            if (i == nArraySize - 1) { //Last element in array
                sReturn += sTemp + "' ";
            }
            else
                sReturn += sTemp + "', ";
        }

        return sReturn;
    }

    /**
     * Function returns datafiles that were selected previously for recovery formated so that they
     * are displayed in summary.
     *
     */
    protected String getSelectedDatafileNames() {
        // One summary line per selected datafile, indented by a tab and six spaces.
        String sReturn = "";
        String sEOL = "\n";
        String sTAB = "\t";
        int nIndent = 6;

        String sSubIndent = "";
        for (int i = 0; i < nIndent; i++) {
            sSubIndent += " ";
        }

        int nArraySize = getCurrentAttr().selectedDatafiles != null ?
            getCurrentAttr().selectedDatafiles.length : 0;
        for (int i = 0; i < nArraySize; i++) {
            sReturn += sTAB + sSubIndent + getCurrentAttr().selectedDatafiles[i] + sEOL;

        }

        return sReturn;
    }

    /**
     * Dunction returns array of datafile names that are selected previously.
     */
    public String[] getSelectedDatafiles() throws VboInsufficientInitException {
        // Returns the stored array reference; it may be null when nothing has been selected.
        checkInit(1);

        return getCurrentAttr().selectedDatafiles;
    }

    /**
     * Function returns tablespaces that were selected previously for recovery formated so that they
     * are displayed in summary.
     *
     */
    protected String getSelectedTablespaceNames() {
        // Same summary layout as getSelectedDatafileNames, for tablespaces.
        String sReturn = "";
        String sEOL = "\n";
        String sTAB = "\t";
        int nIndent = 6;

        String sSubIndent = "";
        for (int i = 0; i < nIndent; i++) {
            sSubIndent += " ";
        }

        int nArraySize = getCurrentAttr().selectedTablespaces != null ?
            getCurrentAttr().selectedTablespaces.length : 0;
        for (int i = 0; i < nArraySize; i++) {
            sReturn += sTAB + sSubIndent + getCurrentAttr().selectedTablespaces[i] + sEOL;
        }

        return sReturn;
    }

    /**
     * Dunction returns array of tablespaces that are selected previously.
     */
    public String[] getSelectedTablespaces() throws VboInsufficientInitException {
        // Returns the stored array reference; it may be null when nothing has been selected.
        checkInit(1);

        return getCurrentAttr().selectedTablespaces;
    }

    /**
     * Function return tablespace names that are marked with status(needs recovery).
     * A tablespace is returned even if only one of its datafiles is marked.
     */
    public String[] getTablespacesNeedRecovery() {
        // Keeps column 1 of rows whose column 2 is exactly "YES". The contains check keeps a
        // tablespace with several failing datafiles to a single entry.
        VdbParamList paramList = new VdbParamList();

        VdbStatement sqlStatement = null;
        Vector vTablespaces = new Vector();
        Vector vRecoveryNeeded = null;
        String[] aRecoveryNeeded = null;

        try {
            sqlStatement = createStatement(sqlList.getSQLItem("getTablespacesWithError"), paramList);
            VdbResultSet rs = executeQuery(sqlStatement);

            while (rs.next()) {
                String sTablespaceName = rs.getString(1);
                String sNeedRecovery = rs.getString(2);
                // a tablespace with several failed datafiles is added only once
                if (sNeedRecovery.equals("YES") && !vTablespaces.contains(sTablespaceName)) {
                    vTablespaces.addElement(sTablespaceName);
                }
            }
            sqlStatement.close();
        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }

        aRecoveryNeeded = new String[vTablespaces.size()];
        for (int i = 0; i < vTablespaces.size(); i++) {
            vTablespaces.copyInto(aRecoveryNeeded);
        }

        return aRecoveryNeeded;
    }

    /**
     * Function returns tie object.
     */
    public VboObject getTieObject() {
        // A new wrapper is made on every call, so two calls never return the same object.
        return new _tie_VborCreateJobObject(this);
    }

    /**
     * Function initialize datafiles that can be recovered from the database.
     */
    protected void initAvailableDatafiles() {
        // The flag is set before the query, so a failed or partial load is not retried; both
        // parallel vectors grow by one for each row.
        if (m_initDatafiles) {
            return;
        }

        m_initDatafiles = true;
        VdbStatement sqlStatement = null;
        try {
            sqlStatement = createStatement(sqlList.getSQLItem("DatafileNamesList"));
            VdbResultSet rs = executeQuery(sqlStatement);

            while (rs.next()) {
                String sTemp = "";
                sTemp = rs.getString(1);
                if (sTemp == null) {
                    sTemp = "";
                }
                m_availableDatafiles.addElement(sTemp);

                sTemp = rs.getString(2);
                if (sTemp == null) {
                    sTemp = "";
                }
                m_tablespaceForDatafiles.addElement(sTemp);
            }
            sqlStatement.close();
        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.initAvailableDatafiles: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.initAvailableDatafiles: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }
    }

    /**
     * Function initialize tablespaces that can be recovered from the database.
     */
    protected void initAvailableTablespaces() {
        // The vector is replaced before filling, and the flag is set first, so the query runs at
        // most once.
        if (m_initTablespaces) {
            return;
        }

        m_initTablespaces = true;
        m_availableTablespaces = new Vector();
        VdbParamList paramList = new VdbParamList();

        VdbStatement sqlStatement = null;
        try {
            sqlStatement = createStatement(sqlList.getSQLItem("TablespaceNamesList"), paramList);
            VdbResultSet rs = executeQuery(sqlStatement);

            while (rs.next()) {
                String sTemp = "";
                sTemp = rs.getString(1);
                if (sTemp == null) {
                    sTemp = "";
                }
                m_availableTablespaces.addElement(sTemp);
            }
            sqlStatement.close();
        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.initAvailableTablespaces: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.initAvailableTablespaces: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }

    }

    /**
     * This function is used to intialize configuration name
     */
    private void initConfigName(VdbAutoCommitSession session) throws VboInitFailureException {
        // Runs once per object. It takes the last used configuration from the repository together
        // with its description, then loads the full list (which may create a default
        // configuration), and finally loads the settings of whichever name ends up current.
        if (m_configurationInit) {
            return;
        }
        m_configurationInit = true;

        // Return configuration name from repository
        if (getLastUsedConfiguration(session.getService()).length() > 0) {
            // The last used configuration is queried a second time here; the empty check above
            // decides whether it replaces configName at all.
            getCurrentAttr().configName = getLastUsedConfiguration(session.getService());
            setName(getCurrentAttr().configName);
            if (getCurrentAttr().configName.length() > 0) {
                m_configDescription = getBackupConfigDescriptionFromRepository(getCurrentAttr().configName);
            }
        }
        getAllConfigurationNamesFromRep();
        if (getCurrentAttr().configName.length() > 0) {
            initBackupConfiguration(getCurrentAttr().configName);
        }
    }

    /**
     * Function initializes the object for creating.
     */
    public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException {

        // The superclass sets up locale and session first, because the configuration lookups below
        // depend on them.
        super.initCreating(locale, session);
        initConfigName(session);
    }

    /**
     * Function initializes from data source when is necessary to do get data from repository.
     *
     */
    protected void initFromDataSource(int progressFlags) throws VboInitFailureException {
        // Only bit 1 is handled; it sets the init level that every checkInit(1) in this class
        // requires.
        if ((progressFlags & 1) > 0) {
            initGeneral();
        }
    }

    /**
     * Function does any necessary intializations for object.
     */
    protected void initGeneral() {
        setInit(1);
    }

    /**
     * Function initializes datafiles for recovery when is renamed.
     */
    private void initRenamedDatafiles() {
        // Seeds the rename list only for recovery objects: each available datafile is added
        // unselected with an empty new name.
        if (m_initRenamedDatafiles) {
            return;
        }
        // The flag is set before seeding because addRenamedDatafileForInit calls back into this
        // method; without it the call would recurse endlessly.
        m_initRenamedDatafiles = true;

        // If restore/recover wizard
        if ((this instanceof VborRecoverObjectImpl)) {
            initAvailableDatafiles();

            String origDatafileNames[] = new String[m_availableDatafiles.size()];
            m_availableDatafiles.copyInto(origDatafileNames);

            for (int i = 0; i < origDatafileNames.length; i++) {
                addRenamedDatafileForInit(origDatafileNames[i], "", false);
            }
        }
    }

    /**
     * Function initializeses backup configurations that are stored inside database repository.
     */
    public void initializeBackupConfigurations(String sConfigName) throws
      VboInsufficientInitException {

        // The parameter is not read; the current configName is loaded instead, and
        // setBackupConfigName assigns that field first so both agree. Failures are logged rather
        // than thrown.
        try {
            initBackupConfiguration(getCurrentAttr().configName);
        } catch (VboInitFailureException e) {
          VxxtTRACE.out("VboInitFailureException: VborCreateJobObjectImpl.initializeBackupConfigurations: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * Function compares two attributes objects; nothing is collected at this level.
     */
    protected void internalCompare(VboAttributesObject peer,
                                   VboAttributesObject bean,
                                   VbzuDiffCollection col) {
        // No differences are added to col in either case.
        if (peer != null && bean != null) {
            return;
        }
    }

    /**
     * Function returns whether some values are modified.
     */
    public boolean isModified() {
        // Always reports a modification.
        return true;
    }

    /**
     * Function returns true if all datafile must be recovered.
     */
    public boolean isRecoverAllFiles() throws VboInsufficientInitException {
        checkInit(1);

        return getCurrentAttr().recoverAllFiles;
    }

    /**
     * Function return whether to use base location
     */
    public boolean isUseBaseLocation() {
        return useBaseLocation;
    }

    /**
     * Function returns whether image copies are used for creating job.
     */
    public boolean isUseImagecopy() throws VboInsufficientInitException {
        checkInit(1);

        return getCurrentAttr().useImagecopy;
    }

    /**
     * Function checks whether current configuration is using recovery catalog
     */
    public boolean isUseRCInBackupConfiguration() {
        // True when the query returns at least one row for the current configName. A missing
        // session or an SQL error gives false.
        VdbStatement sqlStatement = null;
        VdbParamList paramList = null;
        boolean bReturn = false;

        try {
            paramList = new VdbParamList();
            if (m_repositorySession == null) {
                m_repositorySession = getDBServer().getRepositorySession(false);
            }
            if (m_repositorySession != null) {
                paramList.addItem(getCurrentAttr().configName);
                sqlStatement = m_repositorySession.createStatement(sqlList.
                    getSQLItem("isUseRCInBackupConfiguration").doSubs(paramList));
                VdbResultSet rs = executeQuery(sqlStatement);

                if (rs.next()) {
                    bReturn = true;
                }
                else
                    bReturn = false;

                sqlStatement.close();
            }

            return bReturn;

        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " + e.reason);
          VxxtTRACE.stackTrace(e);
        } finally {
            if (sqlStatement != null) {
                try {
                    sqlStatement.close();
                } catch (Exception c) {}
            }
        }
        return bReturn;
    }

    /**
     * Function checks whether current configuration using recovery catalog for Appliance DB
     */
    public boolean isUseRCInBackupConfigurationForApplianceDB() {
        // Same rule as isUseRCInBackupConfiguration, but with the appliance query.
        VdbStatement sqlStatement = null;
        VdbParamList paramList = null;
        boolean bReturn = false;

        try {
            paramList = new VdbParamList();
            if (m_repositorySession == null) {
                m_repositorySession = getDBServer().getRepositorySession(false);
            }
            if (m_repositorySession != null) {
                paramList.addItem(getCurrentAttr().configName);
                sqlStatement = m_repositorySession.createStatement(sqlList.
                    getSQLItem("isUseRCInBackupConfigurationForApplianceDB").doSubs(paramList));
                VdbResultSet rs = executeQuery(sqlStatement);

                if (rs.next()) {
                    bReturn = true;
                }
                else
                    bReturn = false;

                sqlStatement.close();

            }

            return bReturn;
        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " +
                     e.reason);
          VxxtTRACE.stackTrace(e);
        } catch (VdbSQLException e) {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " + e.reason);
          VxxtTRACE.stackTrace(e);
        }
        return bReturn;
    }

    /**
     * Function implement abstract
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {

        // Always throws; this object has nothing to remove from the data source.
        throw new VboDataSourceUpdateException(0, "test", (new String[0]));
    }

    /**
     * Function save datafile state that are connected with disabling and enabling tablespaces
     * because of recovery.
     */
    private void saveDatafileList() {
        ((Vector)getOriginalAttr().renamedDatafiles).removeAllElements(); //Original may be
        // previous selected
        initRenamedDatafiles();
        // Each current item is copied into a new VborDatafileItem with all four fields, so later
        // edits to current items do not reach the original snapshot; the original list is cleared
        // just before.
        Enumeration vEnum = ((Vector)getCurrentAttr().renamedDatafiles).elements();

        while (vEnum.hasMoreElements()) {
            VborDatafileItem dfItem = (VborDatafileItem)vEnum.nextElement();
            VborDatafileItem dfNewItem = new VborDatafileItem(dfItem.originalName,
                                                              dfItem.newName, dfItem.selected,
                                                              dfItem.needRecovery);
            getOriginalAttr().renamedDatafiles.addDatafileItem(dfNewItem);
        }

    }

    /**
     * Function used to save datafile names before going next. If user want to go back then this
     * names are loaded as current.
     *
     */
    private void saveRenamedDatafiles() {

        // A null or empty current list leaves the original as it was; otherwise the names are
        // copied element by element into a new array.
        int nArraySize = getCurrentAttr().renamedSelDatafiles != null ?
            getCurrentAttr().renamedSelDatafiles.length : 0;
        if (nArraySize == 0) {
            return;
        }
        getOriginalAttr().renamedSelDatafiles = new String[nArraySize];
        for (int i = 0; i < nArraySize; i++) {
            getOriginalAttr().renamedSelDatafiles[i] = getCurrentAttr().renamedSelDatafiles[i];
        }
    }

    /**
     * Function used to save datafile names before going next. If user want to go back then this
     * names are loaded as current.
     *
     */
    private void saveSelectedDatafiles() {

        // Same rule as saveRenamedDatafiles: an empty selection does not clear the saved original.
        int nArraySize = getCurrentAttr().selectedDatafiles != null ?
            getCurrentAttr().selectedDatafiles.length : 0;
        if (nArraySize == 0) {
            return;
        }
        getOriginalAttr().selectedDatafiles = new String[nArraySize];
        for (int i = 0; i < nArraySize; i++) {
            getOriginalAttr().selectedDatafiles[i] = getCurrentAttr().selectedDatafiles[i];
        }
    }

    /**
     * Function used to save tablespace names before moving to another window. If user want to
     * return to previos window then this names are loaded as current.
     *
     */
    private void saveSelectedTablespaces() {

        // Same rule: an empty selection does not clear the saved original.
        int nArraySize = getCurrentAttr().selectedTablespaces != null ?
            getCurrentAttr().selectedTablespaces.length : 0;
        if (nArraySize == 0) {
            return;
        }

        getOriginalAttr().selectedTablespaces = new String[nArraySize];
        for (int i = 0; i < nArraySize; i++) {
            getOriginalAttr().selectedTablespaces[i] = getCurrentAttr().selectedTablespaces[i];
        }
    }

    /**
     * Function used to save small number of changes to object's current attributes.
     */
    public void saveSelectiveState(int changeType) {
        // The superclass saves its part first; bit 1 then copies type, configuration, the
        // recover-all flag and every selection list into the original attributes.
        super.saveSelectiveState(changeType);

        if ((changeType & 1) > 0) {
            getOriginalAttr().objectType = getCurrentAttr().objectType;
            getOriginalAttr().configName = getCurrentAttr().configName;
            getOriginalAttr().recoverAllFiles = getCurrentAttr().recoverAllFiles;
            saveSelectedTablespaces();
            saveSelectedDatafiles();
            saveDatafileList();
            saveRenamedDatafiles();
        }

    }

    /**
     * Saves the object state.
     */
    protected void saveState() {
        super.saveState();
    }

    /**
     * Function searchs in array of strings for a given string.
     *
     */
    protected boolean searchInStringArray(String[] sArray, String sToFind) {
        // Exact, case-sensitive comparison; sArray and its elements must be non-null.
        for (int i = 0; i < sArray.length; i++) {
            if (sArray[i].compareTo(sToFind) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Function sets the previosly retrieved description for configuration.
     *
     */
    public void setBackupConfigDescription(String sDescription) throws
      VboInsufficientInitException {
        // Overrides the cached description until the next refresh from the repository.
        checkInit(1);
        m_configDescription = sDescription;
    }

    /**
     * Function sets backup configuration name.
     */
    public void setBackupConfigName(String sBackConfigName) throws VboInsufficientInitException {
        // Order matters: the name is stored first, because initializeBackupConfigurations loads
        // the settings of the current name. After that the job name and the description are
        // updated.
        checkInit(1);

        getCurrentAttr().configName = sBackConfigName;

        initializeBackupConfigurations(sBackConfigName);
        setName(sBackConfigName);
        m_configDescription = getBackupConfigDescriptionFromRepository(sBackConfigName);
    }

    /**
     * Function sets current attribute.
     */
    protected void setCurrent(oracle.sysman.vbo.VboAttributesObject currentPar) {
        // Only VborCreateJobObjectAttributes are accepted; the cast throws for any other type.
        current = (VborCreateJobObjectAttributes)currentPar;
    }

    /**
     * Function sets base location
     */
    public void setImagecopyBaseLocation(String basePath) {
        // Fills the cache, so getImagecopyBaseLocation stops querying while this value is
        // non-empty.
        baseLocation = basePath;
    }

    /**
     * This function sets initialization flags.
     */
    protected void setInitFlags(int flags) {
        // Passes the flags straight to the superclass setInit.
        super.setInit(flags);
    }

    /**
     * This function initalize parameters that can otherwise error.
     */
    protected void setInitParameters() {
        // Marks the lazy setups as done, so configuration lookup and rename-list seeding are
        // skipped; the superclass then applies its own settings.
        m_initDatafilesRename = true;
        m_configurationInit = true;

        m_initRenamedDatafiles = true;

        super.setInitParameters();
    }

    /**
     * Function sets new location of control file if it will be recovered
     *
     */
    public void setNewControlfileLocation(String newLocation) {
        newControlfileLocation = newLocation;
    }

    /**
     * Function sets object selection type and information already selected for recovery if
     * forward button is clicked.
     *
     */
    public void setObjectSelectionType(String sObjectType) throws VboInsufficientInitException {
        // Changing the mode rebuilds the rename list, so the selected flags follow the new mode at
        // once.
        checkInit(1);

        getCurrentAttr().objectType = sObjectType;
        setSelectedDatafilesForRename(); //Rename option based on object selection can be selected
        // without calling this function
     }

    /**
     * Function sets object type for save restore situation.
     */
    public void setObjectType(String backupObjType) {
        m_objectType = backupObjType;
    }

    /**
     * Function sets original states.
     */
    protected void setOriginal(oracle.sysman.vbo.VboAttributesObject originalPar) {
        original = (VborCreateJobObjectAttributes)originalPar;
    }

    /**
     * Function sets Rman command. if required.
     */
    public void setRManCommand(String[] sRManCommand) throws VboInsufficientInitException {
        checkInit(1);
        m_rmanCommand = sRManCommand;
    }

    /**
     * Function sets flag that specify that all the files will be recovered. If it is specified
     * that only some files within tablespaces will be recovered this flag is used for determine
     * the other parameter.
     *
     */
    public void setRecoverAllFiles(boolean nRecoverAll) throws VboInsufficientInitException {
        checkInit(1);

        getCurrentAttr().recoverAllFiles = nRecoverAll;
    }

    /**
     *  Function sets which datafiles must be recovered.
     *
     */
    public void setSelectedDatafiles(String[] sDatafiles) throws VboInsufficientInitException {
        // A null or empty array is ignored and the previous selection stays. Otherwise the names
        // are copied and the rename list is rebuilt from them.
        checkInit(1);

        int nArraySize = sDatafiles != null ? sDatafiles.length : 0;
        if (nArraySize == 0) {
            return;
        }

        getCurrentAttr().selectedDatafiles = new String[nArraySize];
        for (int i = 0; i < nArraySize; i++) {
            getCurrentAttr().selectedDatafiles[i] = sDatafiles[i];
        }

        setSelectedDatafilesForRename();
    }

    /**
     * This function set renamed datafiles which originally had same file names.
     */
    public void setSelectedDatafilesForRename() {
        // Adds each file of the current mode as selected, without overwriting existing renames,
        // and then re-marks the whole list. Example: switching from file a to file b leaves a in
        // the list but unselected, and b selected.
        String[] sDatafileRetrived = getListOfDatafilesForRename();

        for (int i = 0; i < sDatafileRetrived.length; i++) {
            addRenamedDatafileForInit(sDatafileRetrived[i], "", true);
        }
        validateRenamedFiles();
    }

    /**
     *  Function sets which tablespaces must be recovered.
     *
     */
    public void setSelectedTablespaces(String[] sTablespaces) throws VboInsufficientInitException {
        // A null or empty array is ignored. Only recovery objects rebuild the rename list after
        // the selection changes.
        checkInit(1);

        int nArraySize = sTablespaces != null ? sTablespaces.length : 0;
        if (nArraySize == 0) {
            return;
        }

        getCurrentAttr().selectedTablespaces = new String[nArraySize];
        for (int i = 0; i < nArraySize; i++) {
            getCurrentAttr().selectedTablespaces[i] = sTablespaces[i];
        }

        if ((this instanceof VborRecoverObjectImpl)) {
            setSelectedDatafilesForRename();
        }
    }

    /**
     * Sets whether to use base location.
     */
    public void setUseBaseLocation(boolean useIt) {
        useBaseLocation = useIt;
    }

    /**
     * Function sets whether image copies will be used.
     *
     */
    public void setUseImagecopy(boolean nUseImagecopy) throws VboInsufficientInitException {
        // Read by AllocateRManChannels, where image copy mode suppresses the channel format
        // clauses.
        checkInit(1);

        getCurrentAttr().useImagecopy = nUseImagecopy;

    }

    /**
     * Function implements update data source functionality.
     */
    public void updateDataSource(boolean mandatory) throws VboValidateException,
      VboDataSourceUpdateException,
      VboInsufficientInitException {

        super.updateDataSource(mandatory);

    }

    /**
     * Function validates all the data before sending it to repository.
     */
    protected void validate() throws VboValidateException {}

    /**
     * Function validates value of configuration name.
     */
    public int validateConfigurations() {
        // 1 means no configurations are loaded, 2 means the current name is not among them, and 0
        // means it is valid. Example: list {"A","B"} with current "C" gives 2.
        if (m_configNames.length == 0) {
            return 1;
        }
        if (!searchInStringArray(m_configNames, getCurrentAttr().configName)) {
            return 2;
        }

        return 0;
    }

    /**
     * Function checkes whether backup names selected on renaming datafiles page are valid.
     * This function is required if for example user selects different wrong tablespace
     * so he must be able to go back to previous and correct entry.
     */
    private void validateRenamedFiles() {
        // An item stays selected only if its original name is in renamedSelDatafiles, the list
        // last built by getListOfDatafilesForRename; all other items are deselected but kept with
        // their new names.
        initRenamedDatafiles();
        int nSelDatafileSize = ((Vector)getCurrentAttr().renamedDatafiles).size();

        for (int i = 0; i < nSelDatafileSize; i++) {
            VborDatafileItem aDatafilItem = getCurrentAttr().renamedDatafiles.
                datafileItemAtIndex(i);
            if (findElementInStringArray(getCurrentAttr().renamedSelDatafiles, aDatafilItem.originalName) ==
                -1) {
                aDatafilItem.selected = false;
            }
            else
                aDatafilItem.selected = true;
        }
    }
}
