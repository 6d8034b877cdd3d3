package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VbolSnapshotDefaults: the snapshot's storage and refresh settings that setAttributes applies at once (tablespace, refresh type and mode, start and next date, rowid or primary key, updateable, built at once, query rewrite, local and master rollback segments). It is marshalled through VbolSnapshotDefaultsHelper.
 */
public final class VbolSnapshotDefaults
    implements Serializable
{

    /**
     * The fields mirror VbolSnapshotDefaultsHelper's order. The IDL fixes that order, not this
     * declaration.
     */
    public String tablespace;
    public String refreshType;
    public String refreshMode;
    public String startDate;
    public String nextDate;
    public boolean rowID;
    public boolean updateable;
    public boolean buildImmediate;
    public String enableQueryRewrite;
    public String localRollback;
    public String masterRollback;
    static final long serialVersionUID = 1L;

    /**
     * Strings stay null until VbolSnapshotDefaultsHelper.read fills every field.
     */
    public VbolSnapshotDefaults()
    {
    }

    /**
     * Every one of the eleven fields is set in IDL order. VbolSnapshotDefaultsHelper.read uses the
     * empty constructor instead.
     */
    public VbolSnapshotDefaults(String _tablespace, String _refreshType, String _refreshMode, String _startDate, String _nextDate, boolean _rowID, boolean _updateable, boolean _buildImmediate, String _enableQueryRewrite, String _localRollback, String _masterRollback)
    {
        tablespace = _tablespace;
        refreshType = _refreshType;
        refreshMode = _refreshMode;
        startDate = _startDate;
        nextDate = _nextDate;
        rowID = _rowID;
        updateable = _updateable;
        buildImmediate = _buildImmediate;
        enableQueryRewrite = _enableQueryRewrite;
        localRollback = _localRollback;
        masterRollback = _masterRollback;
    }
}
