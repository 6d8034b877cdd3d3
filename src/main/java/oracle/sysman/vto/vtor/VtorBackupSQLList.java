package oracle.sysman.vto.vtor;

import oracle.sysman.vdb.VdbSQLList;

/**
 * VtorBackupSQLList
 * Defines SQL Queries used to populate Tablespace and Datafiles choices
 */


public class VtorBackupSQLList extends VdbSQLList
{
    /**
     * Both queries are sorted by name, so the lists they fill come out in alphabetical order.
     */
    public VtorBackupSQLList()
    {
        // Tablespace names
        addSQLItem("TablespaceNamesList", "SELECT name FROM v$tablespace ORDER BY name");

        // Datafile names
        addSQLItem("DatafileNamesList", "SELECT name FROM v$datafile ORDER BY name");

    }
}
