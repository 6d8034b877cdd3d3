/*
 * Registers under fixed keys the three SQL statements the image copy object runs; the open
 * statement's %s is filled from openDB's argument when that is not empty.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL statement class for the VboStandbyImageCopyImpl
 */
public class VboStandbyImageCopySQLList extends VdbSQLList
{
    public VboStandbyImageCopySQLList()
    {
        addSQLItem("InstanceMount", "ALTER DATABASE MOUNT");
        addSQLItem("ArchiveLogMode", "ALTER DATABASE ARCHIVELOG");
        addSQLItem("InstanceOpen", "ALTER DATABASE OPEN %s");
    }
}
