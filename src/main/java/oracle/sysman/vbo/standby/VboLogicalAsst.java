package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;

/**
 * Logical standby assistant (IDL:oracle/sysman/vbo/standby/VboLogicalAsst:1.0): the tables whose
 * rows a logical standby can or cannot tell apart, and the keys and skipped tables set for them.
 */
public interface VboLogicalAsst extends VboDBObject
{
    /**
     * Both lists may throw VboInsufficientInitException.
     */
    public LogicalNonUniqueColInfo[] getGoodCols() throws VboInsufficientInitException;

    public LogicalNonUniqueColInfo[] getBadCols() throws VboInsufficientInitException;

    /**
     * A failed update is reported as VboDataSourceUpdateException.
     */
    public void setKey(String schemaName, String[] columns) throws VboDataSourceUpdateException;

    public void setSkipTable(String schemaName, String tableName) throws VboDataSourceUpdateException;
}
