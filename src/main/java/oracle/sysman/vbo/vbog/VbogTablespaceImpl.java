/*
 * Reads one tablespace from the database into _current through queries chosen by database version,
 * lets callers edit that copy through setters that mark the object modified, and turns it into
 * DDL: a full CREATE for a new tablespace or a definition, otherwise only the ALTER steps where
 * _current differs from _original. doSQL builds the statements once and then executes them, shows
 * them or stores them as the definition. saveSelectiveState clears the isNew flags and makes
 * _current the new _original, so the next update starts from what was written. Most methods need
 * the GENERAL_INIT or EXTEND_INIT level read first, and the extent map analysis methods throw for
 * their levels.
 */
package oracle.sysman.vbo.vbog;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A tablespace of the database, named by its name: its status and type (GENERAL_INIT), its
 * extent settings and its datafiles or tempfiles with their size and used space (EXTEND_INIT).
 * It is created, altered (files added, online/offline, read only/read write, logging, default
 * temporary tablespace) and dropped with the statements of VbogTablespaceSQLList. The extent map
 * analysis (TEM_INIT, TEM_ANALYSIS_INIT) is not read by this object.
 */
public class VbogTablespaceImpl extends VboDBObjectImpl
                             implements VbogTablespaceOperations
{
  /**
   * The working copy: readers fill it, setters change it, and statements() and fileClauses() build
   * the SQL from it.
   */
  private VbogTablespaceAttributes _current = new VbogTablespaceAttributes();
  /**
   * The state last saved; statements() compares _current against it so that an existing tablespace
   * only gets ALTER steps for what changed.
   */
  private VbogTablespaceAttributes _original = new VbogTablespaceAttributes();
  /** extension given to new files named without one, and REUSE for all new files */
  private String _datafileExtension = "";
  /**
   * Read by both validate() and fileClauses(), so a REUSE set here also excuses a new file from
   * needing a size.
   */
  private boolean _datafileReuse;

  /**
   * Each call returns a new tie wrapper over this implementation.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbogTablespace(this);
  }

  protected VboAttributesObject getCurrent()
  {
    return _current;
  }

  protected VboAttributesObject getOriginal()
  {
    return _original;
  }

  /**
   * The cast throws ClassCastException for any attributes object other than
   * VbogTablespaceAttributes; setOriginal has the same rule.
   */
  protected void setCurrent(VboAttributesObject attr)
  {
    _current = (VbogTablespaceAttributes) attr;
  }

  protected void setOriginal(VboAttributesObject attr)
  {
    _original = (VbogTablespaceAttributes) attr;
  }

  /**
   * The files written are no longer new; the current attributes become the original ones.
   */
  protected void saveSelectiveState(int mask)
  {
    // The base class saves its part first; the file flags are cleared before the snapshot so
    // _original also records the written files as not new.
    super.saveSelectiveState(mask);
    // Without this, the next fileClauses(false) would write the same files again as an ADD step.
    for (int i = 0; i < _current.datafilesList.size(); i++)
      item(i).isNew = false;
    _original = (VbogTablespaceAttributes) _current.clone();
  }

  /**
   * Unwraps the element at i; each element must be a VbogTablespaceDatafileAttributes, and an
   * index outside the list throws from Vector.elementAt.
   */
  private VbogDatafileItem item(int i)
  {
    return ((VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(i)).item;
  }

  /**
   * Called by the attribute setters and addDatafileItem; setCurrentTests, setCurrentPrefs and
   * deleteDatafileItem don't call it.
   */
  private void changed()
  {
    setModified(true);
  }

  //------------------------------------------------------------------------------------------
  // Reading
  //------------------------------------------------------------------------------------------

  protected void initFromDataSource(int mask)
    throws VboInitFailureException
  {
    try
    {
      // Each bit of the mask is read on its own; GENERAL_INIT comes first because initDatafiles
      // depends on bTemp and bLocal that initGeneral sets.
      if ((mask & VbogTablespace.GENERAL_INIT) > 0)
      {
        initGeneral();
        // The level is only marked after its read succeeded, so a failed read leaves it unset and
        // checkInit keeps refusing it.
        setInit(VbogTablespace.GENERAL_INIT);
      }
      if ((mask & VbogTablespace.EXTEND_INIT) > 0)
      {
        // initExtents may overwrite bLocal from its eighth column on 8.1 and later, and must run
        // before initDatafiles, which picks tempfiles or datafiles from bTemp and bLocal.
        initExtents();
        initDatafiles();
        setInit(VbogTablespace.EXTEND_INIT);
      }
    }
    catch (VdbSQLException exc)
    {
      VxxtTRACE.out("VbogTablespaceImpl.initFromDataSource: " + exc.reason);
      // The SQL error keeps its Oracle error code and the failing statement; a lost connection
      // below reports code 0 and no statement.
      throw new VboInitFailureException(exc.oracleError,
        vboMsgBundle.getMessage("1508", true) + exc.reason, new String[] { exc.sqlStmt });
    }
    catch (VdbLostConnectionException exc)
    {
      VxxtTRACE.out("VbogTablespaceImpl.initFromDataSource: " + exc.reason);
      throw new VboInitFailureException(0,
        vboMsgBundle.getMessage("1508", true) + exc.reason, new String[0]);
    }
  }

  /**
   * Binds the tablespace name count times, for queries that name it in more than one place, such
   * as the datafile queries.
   */
  private VdbParamList nameArgs(int count)
  {
    VdbParamList args = new VdbParamList();
    for (int i = 0; i < count; i++)
      args.addItem(_current.name, true);
    return args;
  }

  private void initGeneral()
    throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
  {
    // The newer the database, the more columns its dictionary has.
    String[] items = { "GetTablespaceInfoDB70", "GetTablespaceInfoDB73", "GetTablespaceInfoDB80",
                       "GetTablespaceInfoDB81", "GetTablespaceInfoDB82" };
    String[] versions = { "7.0", "7.3", "8.0", "8.1", "9.0" };
    // Counts how many versions the database reaches. For a 8.1 database: 7.3, 8.0 and 8.1 compare
    // as reached and 9.0 doesn't, so columns ends at 4 and GetTablespaceInfoDB81 is used; a 7.0
    // database keeps 1. versions[0] is never compared.
    int columns = 1;
    while (columns < versions.length && compareDBVersionTo(versions[columns]) >= 0)
      columns++;
    VdbStatement stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem(items[columns - 1]), nameArgs(1));
    try
    {
      VdbResultSet rs = executeQuery(stmt);
      // No row means the name is unknown; the exception carries the name and is not wrapped by
      // initFromDataSource.
      if (rs == null || !rs.next())
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] { _current.name });
      String status = rs.getString(1);
      // Any status other than OFFLINE counts as online, so a READ ONLY tablespace is both online
      // and read only.
      _current.bOnline = !"OFFLINE".equals(status);
      _current.bReadOnly = "READ ONLY".equals(status);
      // Column 2 is read twice; a value that is neither TEMPORARY nor UNDO leaves both flags
      // false.
      if (columns >= 2)
      {
        _current.bTemp = "TEMPORARY".equals(rs.getString(2));
        _current.bUndo = "UNDO".equals(rs.getString(2));
      }
      if (columns >= 3)
        _current.logging = "LOGGING".equals(rs.getString(3));
      if (columns >= 4)
        _current.bLocal = "LOCAL".equals(rs.getString(4));
      if (columns >= 5)
        _current.blockSize = rs.getInt(5);
    }
    finally
    {
      // The finally also closes the statement when the no-row exception is thrown.
      stmt.close();
    }
    // The default temporary tablespace is only looked up where the 9.0 query was used, after the
    // first statement is closed; the name comparison is case-sensitive.
    if (columns >= 5)
      _current.bDefaultTemp = _current.name.equals(getDefaultTempTablespace());
  }

  private void initExtents()
    throws VdbSQLException, VdbLostConnectionException
  {
    // 8.1 and later read eight columns, 8.0 six, older versions five.
    String item = (compareDBVersionTo("8.1") >= 0) ? "GetTablespaceExtendInfo81"
      : (compareDBVersionTo("8.0") >= 0) ? "GetTablespaceExtendInfo80" : "GetTablespaceExtendInfo";
    VdbStatement stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem(item), nameArgs(1));
    VdbResultSet rs = executeQuery(stmt);
    if (rs != null && rs.next())
    {
      _current.initSize = rs.getInt(1);
      // Sizes read here are stored with unit 2, which sizeText writes with a K suffix, e.g. 64
      // becomes "64K".
      _current.initSizeUnit = 2;
      _current.increment = rs.getInt(2);
      _current.incrementUnit = 2;
      _current.minExtends = rs.getInt(3);
      _current.maxExtends = rs.getInt(4);
      _current.incrementPercent = rs.getInt(5);
      // The minimum extent size exists in the 8.0 and 8.1 queries only.
      if (!item.equals("GetTablespaceExtendInfo"))
      {
        _current.minExtentSize = rs.getInt(6);
        _current.minExtentSizeUnit = 2;
      }
      if (item.equals("GetTablespaceExtendInfo81"))
      {
        _current.bLocal = "LOCAL".equals(rs.getString(7));
        String type = rs.getString(8);
        // UNIFORM and USER map to their constants; any other value, null included, counts as
        // AUTO_ALLOCATION.
        _current.allocation = "UNIFORM".equals(type) ? VbogTablespaceAttributes.UNIFORM_ALLOCATION
          : "USER".equals(type) ? VbogTablespaceAttributes.USER_ALLOCATION : VbogTablespaceAttributes.AUTO_ALLOCATION;
        if (_current.allocation == VbogTablespaceAttributes.UNIFORM_ALLOCATION)
        {
          // The uniform size is taken from the NEXT column, so a uniform tablespace with increment
          // 1024 gets uniAllocSize 1024 in unit 2.
          _current.uniAllocSize = _current.increment;
          _current.uniAllocSizeUnit = 2;
        }
      }
      // Only a read row clears bUseDefaults; with no row every extent field keeps its earlier
      // value.
      _current.bUseDefaults = false;
    }
    stmt.close();
  }

  /**
   * The datafiles (tempfiles of a locally managed temporary tablespace) with their size and the
   * space used, in megabytes.
   */
  private void initDatafiles()
    throws VdbSQLException, VdbLostConnectionException
  {
    // Only a locally managed temporary tablespace has tempfiles; every other kind reads datafiles.
    boolean tempfiles = _current.bTemp && _current.bLocal;
    String item = tempfiles ? "TablespaceTempfilesInfo"
      : (compareDBVersionTo("8.0") >= 0) ? "TablespaceDatafilesInfo80" : "TablespaceDatafilesInfo70";
    // The tempfile query binds the name once, the datafile queries twice.
    VdbStatement stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem(item), nameArgs(tempfiles ? 1 : 2));
    Vector files = new Vector();
    try
    {
      VdbResultSet rs = executeQuery(stmt);
      while (rs != null && rs.next())
      {
        VbogDatafileItem file = new VbogDatafileItem();
        file.fileName = rs.getString(1);
        file.status = rs.getString(2);
        // Size and used space arrive as text and are parsed after trimming; a non-numeric value
        // throws NumberFormatException out of the read.
        file.sizeMB = Double.parseDouble(rs.getString(3).trim());
        file.usedMB = Double.parseDouble(rs.getString(4).trim());
        // the tempfile query has no file id: its autoextend columns come one earlier
        int next = 5;
        // Traced for a datafile on 8.0: id from column 5, autoextend from 6, increment from 7,
        // maximum from 8; a tempfile takes the autoextend columns from 5, 6 and 7. The 7.0 query
        // has no autoextend columns.
        if (!tempfiles)
          file.fileID = rs.getInt(next++);
        if (!item.equals("TablespaceDatafilesInfo70"))
        {
          file.autoExtend = "YES".equals(rs.getString(next));
          file.incrementBlocks = rs.getInt(next + 1);
          file.maxBlocks = rs.getInt(next + 2);
        }
        VbogTablespaceDatafileAttributes attr = new VbogTablespaceDatafileAttributes();
        attr.item = file;
        files.addElement(attr);
      }
    }
    finally
    {
      stmt.close();
    }
    // The list is replaced only after every row was read, so a failing read leaves the earlier
    // list in place.
    _current.datafilesList = files;
  }

  public String getDefaultTempTablespace()
    throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = executeQuery(VbogTablespaceSQLList.sqlList.getSQLItem("GetDefaultTempTablespace").getStatement());
    // The first column of the first row, or an empty string when the query gives no value.
    return (rows != null && rows.length > 0 && rows[0].length > 0 && rows[0][0] != null) ? rows[0][0] : "";
  }

  public int getDefaultBlockSize()
    throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = executeQuery(VbogTablespaceSQLList.sqlList.getSQLItem("GetDefaultBlockSize").getStatement());
    // The first value of the first row parsed as an integer after trimming, or -1 when there is no
    // row.
    return (rows != null && rows.length > 0 && rows[0][0] != null) ? Integer.parseInt(rows[0][0].trim()) : -1;
  }

  //------------------------------------------------------------------------------------------
  // Writing
  //------------------------------------------------------------------------------------------

  /**
   * Refuses a tablespace without name or files, a new file without name or size, and a read
   * only state a new, temporary or undo tablespace can't have.
   */
  protected void validate()
    throws VboValidateException
  {
    // A blank name and any name containing a double quote are refused alike.
    if (_current.name == null || _current.name.trim().length() == 0 || _current.name.indexOf('"') >= 0)
      throw new VboValidateException(0, "the tablespace needs a name without double quotes", new String[] { "name" });
    // Only a new tablespace needs files here; an update with no new files simply writes no ADD
    // step.
    if (isCreating() && _current.datafilesList.size() == 0)
      throw new VboValidateException(0, "a new tablespace needs at least one datafile", new String[] { "datafiles" });
    for (int i = 0; i < _current.datafilesList.size(); i++)
    {
      VbogDatafileItem file = item(i);
      // These checks apply to new files only; files read from the database are never checked.
      if (file.isNew && (file.fileName == null || file.fileName.trim().length() == 0))
        throw new VboValidateException(0, "a new datafile needs a file name", new String[] { "fileName" });
      // A new file may go without size only when REUSE applies to it or to all files; fileClauses
      // then writes no SIZE clause for it.
      if (file.isNew && file.size <= 0 && !(file.reuse || _datafileReuse))
        throw new VboValidateException(0, "the new datafile " + file.fileName + " needs a size", new String[] { file.fileName });
    }
    // An existing tablespace that turns temporary or undo in _current is refused here too, since
    // the flags are tested on _current.
    if (_current.bReadOnly && (isCreating() || _current.bTemp || _current.bUndo))
      throw new VboValidateException(0, "only an existing permanent tablespace can be made read only", new String[] { "readOnly" });
  }

  /**
   * Unit 4 gives megabytes, any other unit kilobytes: (100, 4) gives "100M", (100, 2) gives
   * "100K".
   */
  private static String sizeText(int size, short unit)
  {
    return size + ((unit == 4) ? "M" : "K");
  }

  /**
   * The file specifications of the new files (all files when allFiles), separated by commas.
   */
  private String fileClauses(boolean allFiles)
  {
    // fileClauses(false) gives an empty string when no file is new, which statements() takes as no
    // ADD step.
    StringBuffer clause = new StringBuffer();
    for (int i = 0; i < _current.datafilesList.size(); i++)
    {
      VbogDatafileItem file = item(i);
      if (!allFiles && !file.isNew)
        continue;
      String fileName = file.fileName;
      // The extension is added only to new files whose name has no dot: with extension "dbf",
      // "users01" becomes "users01.dbf" and "users01.ora" stays as is.
      if (file.isNew && _datafileExtension.length() > 0 && fileName.indexOf('.') < 0)
        fileName = fileName + "." + _datafileExtension;
      // A space before the first file and a comma between files, e.g. " 'a.dbf' SIZE 10M, 'b.dbf'
      // SIZE 5M".
      clause.append(clause.length() > 0 ? ", " : " ");
      clause.append("'" + VdbSQLItem.fixQuotes(fileName) + "'");
      // A new file uses its own size and unit; an existing file, written only when all files are
      // asked for, has its read megabytes turned into kilobytes, e.g. 10.5 MB gives "SIZE 10752K".
      if (file.isNew && file.size > 0)
        clause.append(" SIZE " + sizeText(file.size, file.sizeUnit));
      else if (!file.isNew)
        clause.append(" SIZE " + Math.round(file.sizeMB * 1024) + "K");
      if (file.isNew && (file.reuse || _datafileReuse))
        clause.append(" REUSE");
      if (file.autoExtend)
      {
        clause.append(" AUTOEXTEND ON");
        // Blocks are turned into kilobytes through the block size, e.g. 128 blocks of 8192 bytes
        // give "NEXT 1024K"; the long product keeps large counts from overflowing int. With block
        // size 0 no NEXT or sized MAXSIZE is written.
        if (file.incrementBlocks > 0 && _current.blockSize > 0)
          clause.append(" NEXT " + ((long) file.incrementBlocks * _current.blockSize / 1024) + "K");
        // A negative maximum means unlimited; zero writes no MAXSIZE at all.
        if (file.maxBlocks < 0)
          clause.append(" MAXSIZE UNLIMITED");
        else if (file.maxBlocks > 0 && _current.blockSize > 0)
          clause.append(" MAXSIZE " + ((long) file.maxBlocks * _current.blockSize / 1024) + "K");
      }
    }
    return clause.toString();
  }

  private String defaultStorageClause()
  {
    VbogTablespaceAttributes a = _current;
    // Locally managed and undo tablespaces, and tablespaces left on the defaults, get no DEFAULT
    // STORAGE clause.
    if (a.bLocal || a.bUndo || a.bUseDefaults)
      return "";
    StringBuffer clause = new StringBuffer();
    if (a.initSize > 0)
      clause.append(" INITIAL " + sizeText(a.initSize, a.initSizeUnit));
    if (a.increment > 0)
      clause.append(" NEXT " + sizeText(a.increment, a.incrementUnit));
    if (a.minExtends > 0)
      clause.append(" MINEXTENTS " + a.minExtends);
    if (a.maxExtends == VbogTablespaceAttributes.UNLIMITEDSIZE)
      clause.append(" MAXEXTENTS UNLIMITED");
    else if (a.maxExtends > 0)
      clause.append(" MAXEXTENTS " + a.maxExtends);
    // Unlike the other values, PCTINCREASE 0 is written; only a negative value leaves it out.
    if (a.incrementPercent >= 0)
      clause.append(" PCTINCREASE " + a.incrementPercent);
    // trim drops the leading space of the first option, e.g. " DEFAULT STORAGE (INITIAL 64K NEXT
    // 64K)".
    return (clause.length() == 0) ? "" : " DEFAULT STORAGE (" + clause.toString().trim() + ")";
  }

  private String createText()
  {
    // Each clause is added as one item, an empty string where it doesn't apply, so every kind of
    // tablespace passes the same number of items in the same order.
    VbogTablespaceAttributes a = _current;
    boolean tempfiles = a.bTemp && a.bLocal;
    boolean permanent = !a.bTemp && !a.bUndo;
    VdbParamList args = new VdbParamList();
    // A locally managed temporary tablespace says TEMPORARY here; a dictionary managed one gets
    // TEMPORARY at the end instead, from the last item.
    args.addItem(tempfiles ? "TEMPORARY " : a.bUndo ? "UNDO " : "");
    args.addItem(a.name);
    args.addItem((tempfiles ? "TEMPFILE" : "DATAFILE") + fileClauses(true));
    args.addItem((permanent && a.blockSize > 0) ? " BLOCKSIZE " + a.blockSize : "");
    args.addItem(permanent ? (a.logging ? " LOGGING" : " NOLOGGING") : "");
    args.addItem(defaultStorageClause());
    // MINIMUM EXTENT is written for dictionary managed tablespaces only.
    args.addItem((!a.bLocal && a.minExtentSize > 0) ? " MINIMUM EXTENT " + sizeText(a.minExtentSize, a.minExtentSizeUnit) : "");
    args.addItem(permanent ? (a.bOnline ? " ONLINE" : " OFFLINE") : "");
    String management = "";
    // Local management writes UNIFORM SIZE when allocation is uniform with a size above zero, e.g.
    // " EXTENT MANAGEMENT LOCAL UNIFORM SIZE 1M" for size 1 in unit 4, otherwise AUTOALLOCATE
    // except for tempfiles; dictionary management is written for any tablespace that is neither
    // local nor undo.
    if (a.bLocal)
      management = " EXTENT MANAGEMENT LOCAL" + ((a.allocation == VbogTablespaceAttributes.UNIFORM_ALLOCATION && a.uniAllocSize > 0)
        ? " UNIFORM SIZE " + sizeText(a.uniAllocSize, a.uniAllocSizeUnit) : tempfiles ? "" : " AUTOALLOCATE");
    else if (!a.bUndo)
      management = " EXTENT MANAGEMENT DICTIONARY";
    args.addItem(management);
    args.addItem((a.bTemp && !a.bLocal) ? " TEMPORARY" : "");
    return doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("CreateTablespace"), args);
  }

  private String alterText(String clause)
  {
    VdbParamList args = new VdbParamList();
    args.addItem(_current.name);
    args.addItem(clause);
    return doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), args);
  }

  private String offlineClause()
  {
    // Any mode other than the three named ones gives OFFLINE NORMAL.
    switch (_current.offlineMode)
    {
      case VbogTablespaceAttributes.STATUS_OFFLINE_TEMPORARY: return " OFFLINE TEMPORARY";
      case VbogTablespaceAttributes.STATUS_OFFLINE_IMMEDIATE: return " OFFLINE IMMEDIATE";
      case VbogTablespaceAttributes.STATUS_OFFLINE_FORRECOVER: return " OFFLINE FOR RECOVER";
      default: return " OFFLINE NORMAL";
    }
  }

  /**
   * The statements of the update in their order: the CREATE of a new tablespace (or of the
   * definition), else files added, online, read only/read write, offline, logging and default
   * temporary tablespace, as far as they changed.
   */
  private Vector statements(short mode)
  {
    Vector sql = new Vector();
    // A new tablespace, or any tablespace asked for its definition, gets the full CREATE and, when
    // set, the default temporary statement, and no ALTER steps.
    if (isCreating() || mode == DEFINITION)
    {
      sql.addElement(createText());
      if (_current.bDefaultTemp)
        sql.addElement(nameStatement("SetDefaultTempTablespace"));
      return sql;
    }
    String files = fileClauses(false);
    if (files.length() > 0)
    {
      VdbParamList args = new VdbParamList();
      args.addItem(_current.name);
      args.addItem(files);
      sql.addElement(doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem(
        (_current.bTemp && _current.bLocal) ? "AddTempfiles" : "AddDatafiles"), args));
    }
    // ONLINE comes before the read only or read write change and OFFLINE after it, so that change
    // is made while the tablespace is online when the two are asked together.
    if (_current.bOnline && !_original.bOnline)
      sql.addElement(alterText(" ONLINE"));
    if (_current.bReadOnly != _original.bReadOnly)
      sql.addElement(alterText(_current.bReadOnly ? " READ ONLY" : " READ WRITE"));
    if (!_current.bOnline && _original.bOnline)
      sql.addElement(alterText(offlineClause()));
    // Logging is only altered for permanent tablespaces, matching createText, which writes LOGGING
    // only for them.
    if (_current.logging != _original.logging && !_current.bTemp && !_current.bUndo)
      sql.addElement(alterText(_current.logging ? " LOGGING" : " NOLOGGING"));
    // Only turning the flag on writes a statement; turning it off writes nothing.
    if (_current.bDefaultTemp && !_original.bDefaultTemp)
      sql.addElement(nameStatement("SetDefaultTempTablespace"));
    return sql;
  }

  private String nameStatement(String itemName)
  {
    VdbParamList args = new VdbParamList();
    args.addItem(_current.name);
    return doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem(itemName), args);
  }

  protected void doSQL(short mode)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Statements are built before any is run; in EXECUTE mode they run in list order, and a
    // failure stops the rest while the steps already run stay done.
    checkInit(VbogTablespace.GENERAL_INIT);
    Vector sql = statements(mode);
    if (mode == EXECUTE)
    {
      for (int i = 0; i < sql.size(); i++)
        executeDDL((String) sql.elementAt(i));
      return;
    }
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < sql.size(); i++)
      text.append(sql.elementAt(i)).append("\n");
    // Every mode other than EXECUTE and SHOW_SQL stores the text as the definition, one statement
    // per line.
    if (mode == SHOW_SQL)
      setSQLText(text.toString());
    else
      setDefinitionText(text.toString());
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    String sql = nameStatement("DropTablespace");
    try
    {
      executeDDL(sql);
    }
    catch (VdbSQLException e)
    {
      // The error carries the DROP statement text, with code 0 for a lost connection.
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { sql });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(0, e.reason, new String[] { sql });
    }
  }

  //------------------------------------------------------------------------------------------
  // Datafiles
  //------------------------------------------------------------------------------------------

  /**
   * Adds a new file to the tablespace: created with it, or added to it by the next update.
   */
  public void addDatafileItem(VbogDatafileItem dfWizItem)
    throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    // The flag is set on the caller's own item object, which is stored in the list and not copied.
    dfWizItem.isNew = true;
    VbogTablespaceDatafileAttributes attr = new VbogTablespaceDatafileAttributes();
    attr.item = dfWizItem;
    _current.datafilesList.addElement(attr);
    changed();
  }

  /**
   * Takes back a new file of that name; a file the tablespace already has is refused.
   */
  public void deleteDatafileItem(String fileName, boolean bIncludeContents)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    // Only the first file with that name is looked at; no match returns silently, and a removed
    // file doesn't mark the object modified.
    for (int i = 0; i < _current.datafilesList.size(); i++)
    {
      VbogDatafileItem file = item(i);
      if (!file.fileName.equals(fileName))
        continue;
      if (!file.isNew)
        throw new VboDataSourceUpdateException(0, "the datafile " + fileName + " belongs to the tablespace and is not dropped from it",
          new String[] { fileName });
      _current.datafilesList.removeElementAt(i);
      return;
    }
  }

  public boolean isDatafileNew(short iDatafileNum)
    throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    // The index follows list order: files read from the database first, then files added.
    return item(iDatafileNum).isNew;
  }

  public VbogDatafileItem[] getAllDatafileItems()
    throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    VbogDatafileItem[] files = new VbogDatafileItem[_current.datafilesList.size()];
    // The array holds the list's own items, so changes to them change _current.
    for (int i = 0; i < files.length; i++)
      files[i] = item(i);
    return files;
  }

  /**
   * No datafile server object is served here.
   */
  public VbogDatafile getDatafileAt(int datafileID)
    throws VboInitFailureException, VboInsufficientInitException
  {
    // With EXTEND_INIT read, this always throws.
    checkInit(VbogTablespace.EXTEND_INIT);
    throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] { String.valueOf(datafileID) });
  }

  public void setAllDatafileExtension(String extension)
  {
    // null is stored as an empty string, which turns the extension off; the value is applied when
    // the statements are built, so it covers files added before this call too.
    _datafileExtension = (extension == null) ? "" : extension;
  }

  public void setAllDatafileReuse(boolean reuse)
  {
    _datafileReuse = reuse;
  }

  //------------------------------------------------------------------------------------------
  // Attributes
  //------------------------------------------------------------------------------------------

  public void setBlockSize(int blockSize) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    // The block size also steers BLOCKSIZE in the CREATE and the kilobyte values of NEXT and
    // MAXSIZE in file clauses.
    _current.blockSize = blockSize;
    changed();
  }

  public int getBlockSize() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    return _current.blockSize;
  }

  public void setInitSize(int initialSize) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.initSize = initialSize;
    // Setting any of the sizes, counts or percent turns the defaults off so DEFAULT STORAGE is
    // written; the unit setters leave the flag as is.
    _current.bUseDefaults = false;
    changed();
  }

  public void setInitSizeUnit(short unit) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.initSizeUnit = unit;
    changed();
  }

  public int getInitSize() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.initSize;
  }

  public short getInitSizeUnit() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.initSizeUnit;
  }

  public void setMinExtends(int minExtends) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.minExtends = minExtends;
    _current.bUseDefaults = false;
    changed();
  }

  public void setMaxExtends(int maxExtends) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.maxExtends = maxExtends;
    _current.bUseDefaults = false;
    changed();
  }

  public int getMinExtends() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.minExtends;
  }

  public int getMaxExtends() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.maxExtends;
  }

  public void setLocal(boolean isLocal) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    // Together with bTemp this decides tempfiles against datafiles, both for the next read and for
    // the ADD and CREATE statements.
    _current.bLocal = isLocal;
    changed();
  }

  public void setAllocation(int allocation) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.allocation = allocation;
    changed();
  }

  public void setUniAllocSize(int unitAllocSize) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.uniAllocSize = unitAllocSize;
    changed();
  }

  public void setUniAllocSizeUnit(short unitAllocSizeUnit) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.uniAllocSizeUnit = unitAllocSizeUnit;
    changed();
  }

  public int getUniAllocSize() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.uniAllocSize;
  }

  public short getUniAllocSizeUnit() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.uniAllocSizeUnit;
  }

  /**
   * Asks for the tablespace to be read again at its next use.
   */
  public void setRefresh(boolean bRefresh) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    // With true, reinit is called now; a VboInitFailureException from it is only traced and not
    // passed to the caller. false does nothing.
    if (bRefresh)
    {
      try
      {
        reinit();
      }
      catch (VboInitFailureException e)
      {
        VxxtTRACE.out("VbogTablespaceImpl.setRefresh: " + e.reason);
      }
    }
  }

  public void setOnline(boolean bOnline) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    // Setting false makes the next update write OFFLINE with the clause from offlineMode.
    _current.bOnline = bOnline;
    changed();
  }

  public void setOfflineMode(int offlineMode) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    // Only read when the tablespace goes from online to offline.
    _current.offlineMode = offlineMode;
    changed();
  }

  public void setReadOnly(boolean bReadOnly) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    _current.bReadOnly = bReadOnly;
    changed();
  }

  public void setTemp(boolean bTemp) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    _current.bTemp = bTemp;
    changed();
  }

  public void setAsDefaultTemp(boolean defaultTemp) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    // Only true leads to a statement, either after the CREATE or when it turns on for an existing
    // tablespace.
    _current.bDefaultTemp = defaultTemp;
    changed();
  }

  public void setUndo(boolean bUndo) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    _current.bUndo = bUndo;
    changed();
  }

  public void useDefaultExtentSize(boolean bUseDefault) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.bUseDefaults = bUseDefault;
    changed();
  }

  public boolean getUseDefaultExtentSize() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.bUseDefaults;
  }

  public void setMinExtentSize(int nValue) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.minExtentSize = nValue;
    changed();
  }

  public void setMinExtentSizeUnit(short unit) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.minExtentSizeUnit = unit;
    changed();
  }

  public void setIncrement(int nValue) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.increment = nValue;
    _current.bUseDefaults = false;
    changed();
  }

  public void setIncrementUnit(short unit) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.incrementUnit = unit;
    changed();
  }

  public void setIncrementPercent(int incrementPercent) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    _current.incrementPercent = incrementPercent;
    _current.bUseDefaults = false;
    changed();
  }

  public int getMinExtentSize() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.minExtentSize;
  }

  public short getMinExtentSizeUnit() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.minExtentSizeUnit;
  }

  public int getIncrement() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.increment;
  }

  public short getIncrementUnit() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.incrementUnit;
  }

  public int getIncrementPercent() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.incrementPercent;
  }

  public void setLogging(boolean bValue) throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    _current.logging = bValue;
    changed();
  }

  public boolean isLogging() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    return _current.logging;
  }

  public boolean isOnline() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    return _current.bOnline;
  }

  public boolean isReadOnly() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    return _current.bReadOnly;
  }

  public boolean isTemp() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    return _current.bTemp;
  }

  public boolean isUndo() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    return _current.bUndo;
  }

  public int getOfflineMode() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    return _current.offlineMode;
  }

  /**
   * Whether the tablespace is online in the database, whatever is set now.
   */
  public boolean isTablespaceOnline() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    // A new tablespace has nothing in the database yet, so its current flag is returned.
    return isCreating() ? _current.bOnline : _original.bOnline;
  }

  public boolean isLocal() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    return _current.bLocal;
  }

  public boolean isDefaultTemp() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.GENERAL_INIT);
    return _current.bDefaultTemp;
  }

  public int getAllocation() throws VboInsufficientInitException
  {
    checkInit(VbogTablespace.EXTEND_INIT);
    return _current.allocation;
  }

  //------------------------------------------------------------------------------------------
  // Extent map analysis: its data (TEM_INIT, TEM_ANALYSIS_INIT) is not read by this object,
  // so its getters and runs report that level as missing.
  //------------------------------------------------------------------------------------------

  /**
   * The flag only steers the analysis, which is not read here.
   */
  public void setTEMFlag(boolean bValue)
  {
  }

  public void setInReorg(int nIndex, boolean bValue) throws VboInsufficientInitException
  {
    // The analysis methods that read data throw for TEM_INIT or TEM_ANALYSIS_INIT, whatever levels
    // were read.
    throw new VboInsufficientInitException(VbogTablespace.TEM_INIT);
  }

  public void updateInReorgFlags() throws VboInsufficientInitException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_INIT);
  }

  public VbogTEMSegmentItem[] getSegList() throws VboInsufficientInitException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_INIT);
  }

  public int[][] getChunkList() throws VboInsufficientInitException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_INIT);
  }

  public boolean[] getInReorgFlags() throws VboInsufficientInitException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_INIT);
  }

  public int[] getAnalysisFlags() throws VboInsufficientInitException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_ANALYSIS_INIT);
  }

  public VbogTEMDatafileItem[] getDfList() throws VboInsufficientInitException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_INIT);
  }

  public VbogTEMWIPSteps getWIPSteps() throws VboInsufficientInitException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_ANALYSIS_INIT);
  }

  public void setCurrentTests(VbogTEMPerformTests tests) throws VboInsufficientInitException
  {
    // Stored without checkInit and without marking the object modified; setCurrentPrefs does the
    // same.
    _current.tests = tests;
  }

  public void setCurrentPrefs(VbogTEMTestPrefs prefs) throws VboInsufficientInitException
  {
    _current.prefs = prefs;
  }

  public VbogTEMPerformTests getDefaultTests()
  {
    return new VbogTEMPerformTests();
  }

  public VbogTEMPerformTests getCurrentTests() throws VboInsufficientInitException
  {
    // Without stored tests a new default object is returned on each call, so changes to it are
    // kept only if passed back through setCurrentTests.
    return (_current.tests == null) ? getDefaultTests() : _current.tests;
  }

  public VbogTEMTestPrefs getDefaultPrefs()
  {
    return new VbogTEMTestPrefs();
  }

  public VbogTEMTestPrefs getCurrentPrefs() throws VboInsufficientInitException
  {
    // Like getCurrentTests: without stored prefs a new default object is returned on each call.
    return (_current.prefs == null) ? getDefaultPrefs() : _current.prefs;
  }

  public void doTEMAnalysis(VbogTEMAnalysisStatusCallback callbackObject) throws VboInsufficientInitException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_INIT);
  }

  public void cancelAnalysis() throws VboInsufficientInitException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_ANALYSIS_INIT);
  }

  public String getAnalysisReport() throws VboInsufficientInitException, VboInitFailureException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_ANALYSIS_INIT);
  }

  public void updateAnalysisReport() throws VboInsufficientInitException, VboInitFailureException
  {
    throw new VboInsufficientInitException(VbogTablespace.TEM_ANALYSIS_INIT);
  }
}
