/*
 * Declares, as a VisiBroker CORBA object type, the same operations as VbosLobInterfaceOperations.
 * Most per-LOB accessors take a column name and may throw VboInsufficientInitException. The
 * table-wide flags getAllLobsSame, getNoneLobs and the override-logging pair take no column.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosLobInterface extends com.inprise.vbroker.CORBA.Object {
    void addLobStorageItem(String columnName) throws VboInitFailureException;
    boolean areLobColumns() throws VboInsufficientInitException;
    boolean getAllLobsSame();
    short getChunkUnit(String columnName) throws VboInsufficientInitException;
    /**
     * Returns the storage object for the named column's data segment, which has VbosLobDSIXImpl
     * behind it.
     */
    VbosLobDSIX getDSStorageObj(String columnName) throws VboInsufficientInitException;
    boolean getLobCache(String columnName) throws VboInsufficientInitException;
    String getLobChunk(String columnName) throws VboInsufficientInitException;
    String[] getLobColumns() throws VboInsufficientInitException;
    boolean getLobEnableStorageInRow(String columnName) throws VboInsufficientInitException;
    boolean getLobLogging(String columnName) throws VboInsufficientInitException;
    boolean getLobOverrideDefaultLogging();
    String getLobPctVersion(String columnName) throws VboInsufficientInitException;
    String getLobTableSpace(String columnName) throws VboInsufficientInitException;
    boolean getNoneLobs();
    /**
     * Tells a newly added LOB column apart from one already in the database.
     */
    boolean isLobNew(String columnName) throws VboInsufficientInitException;
    /**
     * Switches whether all LOBs share one storage clause; it can fail initialisation, unlike the
     * per-column setters.
     */
    void setAllLobsSame(boolean _lobTableSpaceAreSame) throws VboInitFailureException;
    void setChunkUnit(String columnName, short updateChunkUnit) throws VboInsufficientInitException;
    void setLobCache(String columnName, boolean updateCache) throws VboInsufficientInitException;
    void setLobChunk(String columnName, String newChunk) throws VboInsufficientInitException;
    void setLobEnableStorageInRow(String columnName, boolean updateEnableStorageInRow) throws VboInsufficientInitException;
    void setLobLogging(String columnName, boolean updateLogging) throws VboInsufficientInitException;
    void setLobOverrideDefaultLogging(boolean updateTimesTheValue);
    void setLobPctVersion(String columnName, String newPctVersion) throws VboInsufficientInitException;
    void setLobTableSpace(String columnName, String updateTableSpace) throws VboInsufficientInitException;
    void setNoneLobs(boolean _noneLobs) throws VboInitFailureException;
}
