/*
 * Builds the dependency query for an index. getDependencies clears two flags, lets checkIndexType
 * read from the dictionary whether the index is partitioned and whether a tablespace is recorded
 * for it, then picks one of four tablespace subqueries from those flags. The final SQL unions the
 * owner row, that tablespace row, the table the index is built on, one row per partition for
 * partitioned indexes, and functions the index references in DBA_DEPENDENCIES, and goes to
 * execute. The flags are instance state written by checkIndexType and read right after by
 * getDependencies. isPartitionSupportedByDB reports false when its check fails.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboxIndexDepend extends VboxDependQuery
{
    // m_isPartitioned used as temp flag in getDependencies()
    // this flag indicates if index is partitioned
    private boolean m_isPartitioned = false;

    // m_indexTSFound used as temp flag in getDependencies()
    // this flag indicates if non-empty tablespace for index was found
    private boolean m_indexTSFound = false;

    public VboxIndexDepend(VdbAutoCommitSession comSess)
            throws VdbSQLException
    {
        super(comSess);
        setNoDependents();
    }

    public VboxIndexDepend(VdbIDLSession IDLSess)
        throws VdbSQLException
    {
        super(IDLSess);
        setNoDependents();
    }

    private static String escapeLiteral(String value)
    {
        // Doubles each single quote so a name stays inside its SQL literal, e.g. A'B becomes A''B;
        // null stays null and is appended as the text null.
        return (value == null) ? null : value.replace("'", "''");
    }

    /**
     * Sets m_isPartitioned and m_indexTSFound from the dictionary. The flags are only ever set to
     * true here; getDependencies clears them before each call.
     * Errors are traced and leave the flags as they were.
     */
    protected void checkIndexType(String owner, String indexName) {
        String query = null;
        // The same owner and index_name filter is appended to each of the three dictionary queries
        // below.
        String sqlWhere = " WHERE owner= '" + escapeLiteral(owner) + "' AND index_name= '" + escapeLiteral(indexName) + "'";
        try
        {
            // For databases below version 8.0 only the tablespace is checked and m_isPartitioned
            // is never set.
            if(this.compareDBVersionTo("8.0") < 0)
            {
                query = "SELECT tablespace_name FROM sys.dba_indexes" + sqlWhere;
                String[][] result = executeQuery(query);
                // Only the first row is examined; an empty result leaves m_indexTSFound unchanged.
                if ((result.length > 0) && (result[0][0] != null) && !result[0][0].equals("") )
                    m_indexTSFound = true;
                return;
            }
            query = "SELECT partitioned, tablespace_name FROM sys.dba_indexes" + sqlWhere;
            String[][] result = executeQuery(query);
            if (result.length > 0)
            {
                // Only the exact value YES counts as partitioned; null or any other value falls to
                // the plain tablespace check.
                if ("YES".equals(result[0][0]))
                {
                    m_isPartitioned = true;
                    // For a partitioned index the tablespace comes from the default tablespace in
                    // dba_part_indexes rather than from tablespace_name.
                    query = "SELECT def_tablespace_name FROM sys.dba_part_indexes" + sqlWhere;
                    String[][] result2 = executeQuery(query);
                    if ((result2.length > 0) && (result2[0][0] != null) && !result2[0][0].equals("") )
                        m_indexTSFound = true;
                }
                else
                {
                    // Column 1 is tablespace_name, since column 0 holds the partitioned flag.
                    if ((result[0][1] != null) && !result[0][1].equals("") )
                        m_indexTSFound = true;
                }
            }
        }
        catch (VdbLostConnectionException e)
        {
            // Errors end the check early with whatever flags are already set; for example, if the
            // dba_part_indexes query fails, m_isPartitioned is true and m_indexTSFound false, so
            // getDependencies takes the partitioned IOT top index branch.
            VxxtTRACE.out("VboxIndexDepend.java: checkIndexType(): VdbLostConnectionException: " + e.reason );
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VboxIndexDepend.java: checkIndexType(): VdbSQLException: " + e.reason );
            VxxtTRACE.stackTrace();
        }

        return;
    }

    public void getDependencies(String sourceName, String ownerName)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(sourceName, ownerName);

        String tsSource = "";
        String partSource = "";

        m_isPartitioned = false;
        m_indexTSFound = false;
        // Runs with the raw names because checkIndexType escapes them itself; escaping before this
        // call would double quotes twice, turning A'B into A''''B.
        checkIndexType(ownerName, sourceName);

        // the names are embedded below as SQL string literals
        ownerName = escapeLiteral(ownerName);
        sourceName = escapeLiteral(sourceName);

        // Every branch below sets tsSource to a subquery starting with UNION so it can follow the
        // owner row directly; partSource stays empty unless the index is partitioned.
        if (m_isPartitioned)
        {
            if (m_indexTSFound)
            {
                // Partitioned index with non-empty default TS
                tsSource = new StringBuffer()
                .append(" UNION SELECT 'TABLESPACE', DEF_TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL FROM SYS.DBA_PART_INDEXES p, SYS.DBA_INDEXES i")
                .append(" WHERE p.owner = '")
                .append(ownerName)
                .append("' AND p.index_name = '")
                .append(sourceName)
                .append("' ")
                .append("AND i.owner = p.owner AND p.index_name = i.index_name AND i.index_type != 'IOT - TOP'")
                .toString();
            }
            else
            {
                // Partitioned index with empty default TS - depends on the default TS of the IOT top index of the same table
                tsSource = new StringBuffer()
                    .append(" UNION SELECT 'TABLESPACE', p.DEF_TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL ")
                    .append("FROM SYS.DBA_PART_INDEXES p, SYS.DBA_INDEXES i1, SYS.DBA_INDEXES i2 WHERE i1.owner = '")
                    .append(ownerName)
                    .append("' AND i1.owner = i2.table_owner AND i1.table_name = i2.table_name ")
                    .append("AND i2.index_name = '")
                    .append(sourceName)
                    .append("' AND i1.index_type = 'IOT - TOP' AND i2.index_type != 'IOT - TOP' ")
                    .append("AND p.owner = i1.owner AND p.index_name = i1.index_name AND p.table_name = i1.table_name")
                    .toString();
            }

            // One row per partition, with the partition name in the sixth column where the other
            // rows have NULL.
            partSource = new StringBuffer()
                                .append(" UNION SELECT 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', PARTITION_NAME ")
                                .append("FROM DBA_IND_PARTITIONS WHERE index_owner = '")
                                .append(ownerName)
                                .append("' AND index_name = '")
                                .append (sourceName)
                                .append("'")
                                .toString();

        }
        else // not partitioned
        {
            if (m_indexTSFound)
            {
                // Nonpartitioned index with non-empty TS
                tsSource = new StringBuffer()
                                .append(" UNION SELECT 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL ")
                                .append("FROM SYS.DBA_INDEXES WHERE owner = '")
                                .append(ownerName)
                                .append("' AND index_name = '")
                                .append(sourceName)
                                .append("' and index_type != 'IOT - TOP'")
                                .toString();
            }
            else
            {
                // Nonpartitioned index with empty TS - depends on the TS of the IOT top index of the same table
                tsSource = new StringBuffer()
                .append(" UNION SELECT 'TABLESPACE', i1.TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL FROM SYS.DBA_INDEXES i1, SYS.DBA_INDEXES i2 WHERE i1.owner = '")
                .append(ownerName)
                .append("' AND i1.owner = i2.table_owner AND i1.table_name = i2.table_name ")
                .append("AND i2.index_name = '")
                .append(sourceName)
                .append("' AND i1.index_type = 'IOT - TOP' AND i2.index_type != 'IOT - TOP'")
                .toString();
            }
        }

        // Every subquery yields six columns so the UNIONs line up; the table row takes its type
        // from table_type and its owner from table_owner, so a table owned by another user is
        // reported under that owner. UNION also drops duplicate rows.
        String source = new StringBuffer()
                                .append("SELECT 'USER', '")
                                .append(ownerName)
                                .append("', NULL, 'HARD', 'OWNER', NULL FROM DUAL ")
                                .append(tsSource)
                                .append(" UNION ")
                                .append("SELECT table_type, table_name, ")
                                .append("table_owner, 'HARD', 'ON_OBJECT', NULL FROM SYS.DBA_INDEXES ")
                                .append("WHERE owner = ")
                                .append("'")
                                .append(ownerName)
                                .append("'")
                                .append(" AND ")
                                .append("index_name = ")
                                .append("'")
                                .append (sourceName)
                                .append("'")
                                .append(partSource)
                                // functions referenced by a function-based index
                                .append(" UNION ")
                                .append("SELECT 'FUNCTION', referenced_name ,referenced_owner, dependency_type,NULL,NULL from SYS.DBA_DEPENDENCIES where ")
                                .append("referenced_type ='FUNCTION' and owner='")
                                .append(ownerName)
                                .append("' and name='")
                                .append(sourceName)
                                .append("'")
                                .toString();

        execute (source);
    }

    public String getQuerySourceType()
    {
        return "INDEX";
    }

    public void getDependents(String sourceName, String ownerName)
        throws VdbSQLException, VdbLostConnectionException
    {
    }

    public boolean isPartitionSupportedByDB()
    {
        // Any database error is traced and turned into false, so a lost connection looks the same
        // as a database without the partitioning option.
        try
        {
            // 0: partitioning option
            return isOptionSupported((short) 0);
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VboxIndexDepend.java: isPartitionSupportedByDB(): VdbLostConnectionException: " + e.reason );
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VboxIndexDepend.java: isPartitionSupportedByDB(): VdbSQLException: " + e.reason );
            VxxtTRACE.stackTrace();
        }
        return false;
    }

}
