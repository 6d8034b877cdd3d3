/*
 * Represents one archived redo log as a read-only database object. initGeneral looks up the log's
 * details by the name held in _current and fills _current's fields. Each public getter first calls
 * checkInit(1), which ties it to the bit that initGeneral sets with setInit(1). The query text
 * comes from VbogArchiveLogSQLList and is chosen by database version; the 8.0 form returns more
 * columns than the older one. applyDiff, internalCompare, setCurrent, setOriginal, validate and
 * removeFromDataSource do nothing here, and getOriginal returns null, so no original snapshot is
 * kept.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Default VbogArchiveLog implementation.
 */
public class VbogArchiveLogImpl extends VboDBObjectImpl
                             implements VbogArchiveLogOperations
{

  protected void doSQL(short operation)
    throws VdbSQLException, VdbLostConnectionException,
           VboInsufficientInitException {
  }
  /**
   * Holds both the lookup key (name) and every loaded attribute; initGeneral writes into it and
   * the getters read from it.
   */
  private VbogArchiveLogAttributes _current = 
    new VbogArchiveLogAttributes();

  public boolean applyDiff(VbzuDiffEntry diff)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Accepts any diff and reports success without changing state.
    return true;
  }
  public String getArchivalTime()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return _current.archivalTime;
  }

  protected VboAttributesObject getCurrent()
  {
    return _current;
  }

  public String getFirstChangeNum()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return _current.firstChangeNum;
  }

  public String getFirstChangeTime()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return _current.firstChangeTime;
  }

  public String getLastChangeNum()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return _current.lastChangeNum;
  }

  public String getLastChangeTime()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return _current.lastChangeTime;
  }

  protected VboAttributesObject getOriginal()
  {
    return null;
  }

  public String getSeqNum()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return _current.seqNum;
  }

  public int getSizeInKbytes()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return _current.sizeInKbytes;
  }

  public int getThreadNum()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return _current.threadNum;
  }

  public VboObject getTieObject() {
    // Returns a new _tie_VbogArchiveLog wrapping this instance on each call.
    return new _tie_VbogArchiveLog(this);
  }

  protected void initFromDataSource(int mask)
    throws VboInitFailureException
  {
    // Bit 1 of the mask selects the general attributes; for example, mask 1 or 3 triggers
    // initGeneral, but mask 2 does not.
    if ( (mask & 1 ) > 0)
      initGeneral();
  }

  protected final void initGeneral()
    throws VboInitFailureException
  {
    try
    {
      boolean ver80 = false;
      // Databases at version 8.0 or later use the ArchiveLogInfo80 query; anything older uses
      // ArchiveLogInfo70.
      if(compareDBVersionTo("8.0") >= 0)
      {
        ver80 = true;
      }
      if(ver80)
      {
        VdbParamList args = new VdbParamList();
        args.addItem(_current.name);
        VdbStatement stmt = createStatement(VbogArchiveLogSQLList.sqlList.getSQLItem("ArchiveLogInfo80"), args);
        VdbResultSet rs = executeQuery(stmt);
        // Only the first row is read; if the query returns no row, _current keeps its earlier
        // values, yet init bit 1 is still set below.
        if(rs != null && rs.next())
        {
          _current.threadNum = rs.getInt(1);
          _current.seqNum = rs.getString(2);
          int blockCount = rs.getInt(3);
          int blockSize = rs.getInt(4);
          // Size is computed in bytes, then divided by 1024; for example 2048 blocks of 8192 bytes
          // gives 16384 KB. The product is taken as a long so very large logs do not overflow.
          _current.sizeInKbytes = (int) (((long) blockCount * blockSize) / 1024);
          _current.archivalTime = rs.getString(5);
          _current.firstChangeNum = rs.getString(6);
          _current.firstChangeTime = rs.getString(7);
          _current.lastChangeNum = rs.getString(8);
          _current.lastChangeTime = rs.getString(9);
        }
        stmt.close();
      } else
      {
        VdbParamList args = new VdbParamList();
        args.addItem(_current.name);
        VdbStatement stmt = createStatement(VbogArchiveLogSQLList.sqlList.getSQLItem("ArchiveLogInfo70"), args);
        VdbResultSet rs = executeQuery(stmt);
        if(rs != null && rs.next())
        {
          // The older query supplies five columns, so sizeInKbytes, archivalTime and
          // lastChangeTime are not set on this path and keep whatever _current already held.
          _current.threadNum = rs.getInt(1);
          _current.seqNum = rs.getString(2);
          _current.firstChangeNum = rs.getString(3);
          _current.firstChangeTime = rs.getString(4);
          _current.lastChangeNum = rs.getString(5);
        }
        stmt.close();
      }
      // Reached only when no exception was thrown; marking bit 1 lets the getters' checkInit(1)
      // calls succeed.
      setInit(1);
      return;
    }
    catch(VdbLostConnectionException exc)
    {
      // Both database failures are traced with a stack trace and turned into a
      // VboInitFailureException whose message is bundle text 1508 followed by the exception's
      // reason.
      VxxtTRACE.out("Failed to initialize general information. " +
                    "Caught VdbLostConnectionException. " + exc.reason);
      VxxtTRACE.stackTrace();

      throw new VboInitFailureException
      (0,
      vboMsgBundle.getMessage("1508", true) + exc.reason,
      new String[] {});
    }
    catch(VdbSQLException exc)
    {
      VxxtTRACE.out("Failed to initialize general information. " +
                    "Caught VdbSQLException. " + exc.reason);
      VxxtTRACE.stackTrace();

      throw new VboInitFailureException
      (0,
       vboMsgBundle.getMessage("1508", true) + exc.reason,
       new String[] {});
    }
  }
  
  protected void internalCompare(
  VboAttributesObject src, 
  VboAttributesObject dst, 
  VbzuDiffCollection  diff) { }

  public boolean isParallelSvrSupported()
  {
    boolean retVal=false;
    try
    {
      // Asks the session whether option code 2 is supported; on a lost connection or SQL error the
      // failure is traced and the method returns false.
      retVal = getSession().isOptionSupported((short) 2);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.stackTrace();
    }
    return retVal;
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
  return;
  }

  protected void saveSelectiveState(int mask)
  {
    // Delegates entirely to the base class; nothing specific to this class is saved.
    super.saveSelectiveState(mask);
  }
  protected void setCurrent(VboAttributesObject attr) { }

  protected void setOriginal(VboAttributesObject attr) { }
  protected void validate()
    throws VboValidateException { }
}
