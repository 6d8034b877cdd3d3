/*
 * Builds the grid that lists one kind of database object under a schema node in a data-driven
 * tree. From the object type index and parent chosen at construction, it produces the grid's SQL,
 * header message IDs, default column widths and row-key columns, and it maps rows to the class
 * names used to open them. treeSelectionChanged reads the selected node's database session and
 * sets version and option flags that getMCWProperty uses to choose among its query variants. Those
 * flags start false, so a property built before any selection event gets the oldest-version,
 * no-option queries. getSQLforMCW offers a second query set that formats dates and reads no flags.
 * getVxxObjectId and getVtoObjectType give partitions separate index- or table-specific types.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.vtti.VttiTwoImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Holds the listing context for one grid. m_schema and m_parent are spliced between single quotes
 * into equality filters on data-dictionary views, so they must be given exactly as the dictionary
 * stores them, for example "HR" rather than "hr", or the grid comes back empty.
 */
public class VttsObjectsProxy extends VttGridProxy implements PopupMenuSource
{
    /**
     * Loaded once per class from the "Vto" bundle, which is the same bundle ID that every
     * setColumnHeaderMsgID call below passes for its header message IDs.
     */
    private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
    /**
     * Owner whose objects are listed. It appears in each WHERE clause and, with a trailing dot, in
     * most idPrefix values; for example, schema "HR" gives the prefix "HR.". String.valueOf turns
     * a null schema into the text "null".
     */
    private String m_schema;
    /**
     * Type index fixed at construction. The switches in _getObjectType, getMCWProperty and
     * getSQLforMCW branch on it, and it is also the value that getVxxObjectId returns for anything
     * other than a partition.
     */
    private int m_typeID;
    /**
     * Type index of the parent node. The branches test 20, 13, 0 and 4. Under 20, every object of
     * the kind owned by m_schema is listed. Under 13 (table), 0 (cluster) and 4 (index), per the
     * case comments, the list is narrowed to the object named by m_parent.
     */
    private int m_parentTypeID;
    /**
     * Name of the parent object. It is read only in branches guarded by m_parentTypeID, inside
     * table_name, cluster_name, index_name or master filters, and in the schema.parent prefix for
     * partitions.
     */
    private String m_parent;
    /**
     * This flag and the four below start false and are assigned only in treeSelectionChanged, from
     * the session of the selected node. Until then, getMCWProperty builds the plain dba_tables and
     * dba_indexes queries without IOT, partition or object-table columns.
     */
    private boolean m_bObjectsOption = false;
    /**
     * Assigned only together with m_bDB80OrAbove, so it can be true only when that flag is true.
     * Each branch that tests it can therefore assume an 8.0 or later database.
     */
    private boolean m_bPartitioningOption = false;
    private boolean m_bDB80OrAbove = false;
    /**
     * Decides whether the snapshot grid reads the refresh time from dba_snapshots alone or joins
     * dba_mviews for it.
     */
    private boolean m_bDB816OrAbove = false;
    /**
     * Chooses the SYS base-table query when listing the tables in a cluster. Unlike the other four
     * flags, it keeps its previous value when the session probe throws.
     */
    private boolean m_bHasAdditionalDbappsPrivs = false;

    /**
     * Only stores its arguments and hands the tree to the superclass. No query runs and no flag is
     * probed here, so right after construction the version and option flags are all false.
     */
    public VttsObjectsProxy(DataDrivenTree tree, String schema, int typeID, int parentTypeID, String parent)
    {
        super(tree);
        m_schema = schema;
        m_typeID = typeID;
        m_parentTypeID = parentTypeID;
        m_parent = parent;
    }

    /**
     * Maps m_typeID to a key string that starts with "oracle_sysman_". A type without a case here,
     * such as 26 or 78, leaves s null, and null is returned. Type 18 gets a single key, with no
     * split by parent as getVxxObjectId makes.
     */
    private String _getObjectType()
    {
        String s = null;
        switch(m_typeID)
        {
        case 0:          s = "oracle_sysman_cluster";    break;
        case 1:          s = "oracle_sysman_dblink";     break;
        case 3:          s = "oracle_sysman_function";   break;
        case 4:          s = "oracle_sysman_index";      break;
        case 5:          s = "oracle_sysman_package";    break;
        case 6:          s = "oracle_sysman_packageBody";    break;
        case 7:          s = "oracle_sysman_procedure";      break;
        case 11:         s = "oracle_sysman_sequence";       break;
        case 12:         s = "oracle_sysman_synonym";        break;
        case 13:         s = "oracle_sysman_table";  break;
        case 15:         s = "oracle_sysman_trigger";        break;
        case 17:         s = "oracle_sysman_view";       break;
        case 18:         s = "oracle_sysman_partition";  break;
        case 28:         s = "oracle_sysman_arrayType";         break;
        case 29:         s = "oracle_sysman_tableType";     break;
        case 30:         s = "oracle_sysman_objectType";        break;
        case 31:         s = "oracle_sysman_refreshGroup";      break;
        case 32:         s = "oracle_sysman_snapshot";      break;
        case 33:         s = "oracle_sysman_snapshotLog";       break;
        case 56:         s = "oracle_sysman_java_source"; break;
        }
        return s;
    }

    /**
     * Builds the grid description for the current type and parent. It sets header message IDs from
     * the "Vto" bundle, the data SQL, default column widths, and which result columns, together
     * with idPrefix, identify a row. It reads the session flags, so its output depends on the last
     * treeSelectionChanged call. An unknown type returns null. A known type with an unsupported
     * parent returns a property whose SQL is an empty string.
     */
    protected EMMCWProperty getMCWProperty()
    {
        // Starts with both constructor arguments null. type is then set from
        // typeIndextoName(m_typeID), and case 18 replaces it with the partition-specific name.
        EMMCWProperty tableProperty = new EMMCWProperty(null, null);
        tableProperty.type = VxxTypeConstants.typeIndextoName(m_typeID);
        switch(m_typeID)
        {
        // cluster.
        case 0:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5122", "5123", "5124"});
            // Three selected columns line up by position with the three header IDs and the three
            // widths below. Rows are sorted by cluster name.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT cluster_name \"Cluster\", cluster_type \"Type\", tablespace_name \"Tablespace\" FROM sys.dba_clusters WHERE owner = '")).append(m_schema).append("' ORDER BY 1").toString();
            // Rows are keyed by the schema prefix plus column 0, so schema "HR" and cluster
            // "EMP_CL" give the key parts "HR." and "EMP_CL".
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[3];
            tableProperty.defaultColumnWidths[0] = 200;
            tableProperty.defaultColumnWidths[1] = 100;
            tableProperty.defaultColumnWidths[2] = 100;
            break;

        // dblink.
        case 1:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5080", "5081", "5082", "5083"});
            // created is selected as a raw date here. getSQLforMCW formats the same column with
            // TO_CHAR 'DD-Mon-YYYY'.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT db_link \"Database Links\", username \"Username\", host \"Host\", created \"Created\" FROM sys.dba_db_links WHERE owner = '")).append(m_schema).append("' ORDER BY 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[4];
            tableProperty.defaultColumnWidths[0] = 150;
            tableProperty.defaultColumnWidths[1] = 120;
            tableProperty.defaultColumnWidths[2] = 150;
            tableProperty.defaultColumnWidths[3] = 120;
            break;

        // function, package, package body, procedure.
        case 3:
        case 6:
        case 5:
        case 7:
            // The four PL/SQL kinds share one query and layout, and only the first header differs.
            // For example, m_typeID 6 picks "5091" for column 0, while the other three headers
            // stay "5094" to "5096" for every kind.
            String s;
            if (m_typeID == 3)
                s = "5090";
            else if (m_typeID == 6)
                s = "5091";
            else if (m_typeID == 5)
                s = "5092";
            else
                s = "5093";
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { s, "5094", "5095", "5096"});
            // The object_type filter comes from typeIndextoName(m_typeID), the same name stored in
            // tableProperty.type, which lets one branch serve all four kinds. The status column
            // passes through NLS_INITCAP, so "VALID" becomes "Valid".
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT object_name, created \"Created\", last_ddl_time \"Last Modified\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = '")).append(VxxTypeConstants.typeIndextoName(m_typeID)).append("' AND owner = '").append(m_schema).append("' ORDER BY 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[4];
            // Four widths for the name, created, last-modified and status columns, in select
            // order.
            tableProperty.defaultColumnWidths[0] = 200;
            tableProperty.defaultColumnWidths[1] = 120;
            tableProperty.defaultColumnWidths[2] = 120;
            tableProperty.defaultColumnWidths[3] = 50;
            break;

        // index.
        case 4:
            // Schema-wide list: every index owned by m_schema, on whatever table it is built. The
            // index name in column 0 is the key under the schema prefix.
            if (m_parentTypeID == 20)
            {
                // This flag is set only together with m_bDB80OrAbove, so this branch always runs
                // against an 8.0 or later session and can use the index_type and dba_part_indexes
                // columns.
                if (m_bPartitioningOption)
                {
                    tableProperty.setColumnHeaderMsgID("Vto",
                        new String[] { "5100", "5101", "5102", "5103", "5104", "5105", "5106", "5108"});
                    // A UNION of two halves. Indexes not marked 'YES' for partitioned get the
                    // literal 'N/A' for locality and alignment. Indexes not marked 'NO' take both
                    // values from dba_part_indexes, joined on index_name. Both halves drop 'IOT -
                    // TOP' index types. The eight columns match the eight header IDs and eight
                    // widths. UNION also removes duplicate rows, and no ORDER BY is added.
                    tableProperty.dataSourceSQL = new StringBuffer("SELECT index_name \"Index\", table_owner \"Table Owner\", "
                                                                    + " table_name \"Table\", table_type \"Table Type\", NLS_INITCAP(partitioned) \"Partitioned\", "
                                                                    + " 'N/A' \"Locality\", 'N/A' \"Alignment\", NLS_INITCAP(status) \"Status\" "
                                                                    + " FROM sys.dba_indexes "
                                                                    + "WHERE owner = '")
                    .append(m_schema).append("' and partitioned <> 'YES'").append(" and index_type <> 'IOT - TOP' ").append(" UNION ")
                    .append(" SELECT a.index_name, a.table_owner, ").append(" a.table_name, a.table_type, NLS_INITCAP(a.partitioned), ")
                    .append(" b.locality, b.alignment, NLS_INITCAP(a.status) \"Status\"  ").append(" FROM sys.dba_indexes a, sys.dba_part_indexes b WHERE a.owner = '")
                    .append(m_schema).append("' and ").append(" a.partitioned <> 'NO' and a.index_name = b.index_name and a.index_type <> 'IOT - TOP'").toString();
                    tableProperty.defaultColumnWidths = new int[8];
                    tableProperty.defaultColumnWidths[0] = 200;
                    tableProperty.defaultColumnWidths[1] = 80;
                    tableProperty.defaultColumnWidths[2] = 150;
                    tableProperty.defaultColumnWidths[3] = 70;
                    tableProperty.defaultColumnWidths[4] = 65;
                    tableProperty.defaultColumnWidths[5] = 60;
                    tableProperty.defaultColumnWidths[6] = 80;
                    tableProperty.defaultColumnWidths[7] = 50;
                }
                else
                {
                    // Without partitioning, the grid keeps five of the eight headers; the
                    // partitioned, locality and alignment headers are dropped.
                    tableProperty.setColumnHeaderMsgID("Vto",
                    new String[] { "5100", "5101", "5102", "5103", "5108"});
                    if (m_bDB80OrAbove)
                    {
                        // An 8.0 or later session without partitioning still excludes 'IOT - TOP'
                        // indexes, the same as the partitioned branch.
                        tableProperty.dataSourceSQL =
                        (new StringBuffer("SELECT index_name \"Index\", table_owner \"Table Owner\", table_name \"Table\", table_type \"Table Type\", NLS_INITCAP(status) \"Status\" "
                                          + " FROM sys.dba_indexes WHERE owner = '")).append(m_schema).append("' and index_type <> 'IOT - TOP' ORDER BY 1").toString();
                    }
                    else
                    {
                        // The pre-8.0 query has no index_type filter but otherwise returns the
                        // same five columns in the same order.
                        tableProperty.dataSourceSQL =
                        (new StringBuffer("SELECT index_name \"Index\", table_owner \"Table Owner\", table_name \"Table\", table_type \"Table Type\", NLS_INITCAP(status) \"Status\" "
                                          + "  FROM sys.dba_indexes WHERE owner = '")).append(m_schema).append("' ORDER BY 1").toString();
                    }
                    tableProperty.defaultColumnWidths = new int[5];
                    tableProperty.defaultColumnWidths[0] = 200;
                    tableProperty.defaultColumnWidths[1] = 80;
                    tableProperty.defaultColumnWidths[2] = 150;
                    tableProperty.defaultColumnWidths[3] = 70;
                    tableProperty.defaultColumnWidths[4] = 50;
                }
                // The key is shared by the three schema-wide variants: the schema prefix plus the
                // index name in column 0.
                tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
                tableProperty.idColumns = new int[1];
                tableProperty.idColumns[0] = 0;
            }
            else if (m_parentTypeID == 13)
            {
                // Indexes on table m_parent owned by m_schema. Column 0 returns the index owner,
                // because the filter is on table_owner and an index on the table can belong to
                // another schema.
                if (m_bPartitioningOption)
                {
                    tableProperty.setColumnHeaderMsgID("Vto",
                        new String[] { "5107", "5100", "5104", "5105", "5106", "5108"});
                    // Same UNION pattern as the schema-wide branch. Both halves are limited to
                    // table_type 'TABLE', table_owner m_schema and table_name m_parent. There are
                    // six columns: owner, name, partitioned, locality, alignment and status.
                    tableProperty.dataSourceSQL = new StringBuffer("SELECT owner \"Schema\", index_name \"Index\",  NLS_INITCAP(partitioned) \"Partitioned\", "
                                                                    + " 'N/A' \"Locality\", 'N/A' \"Alignment\", NLS_INITCAP(status) \"Status\" "
                                                                    + "  FROM sys.dba_indexes "
                                                                    + "WHERE table_type = 'TABLE' and table_owner = '")
                    .append(m_schema).append("' and ").append(" table_name = '").append(m_parent).append("' and partitioned <> 'YES'")
                    .append(" and index_type <> 'IOT - TOP' ").append(" UNION ").append(" SELECT a.owner, a.index_name, ")
                    .append(" NLS_INITCAP(a.partitioned), ").append(" b.locality, b.alignment, NLS_INITCAP(a.status) ")
                    .append(" FROM sys.dba_indexes a, sys.dba_part_indexes b WHERE a.table_type = 'TABLE' and a.table_owner = '").append(m_schema).append("' and ")
                    .append(" a.table_name = '").append(m_parent).append("' and a.partitioned <> 'NO' ").append(" and a.index_name = b.index_name")
                    .append(" and a.index_type <> 'IOT - TOP'").toString();
                    tableProperty.defaultColumnWidths = new int[6];
                    tableProperty.defaultColumnWidths[0] = 100;
                    tableProperty.defaultColumnWidths[1] = 100;
                    tableProperty.defaultColumnWidths[2] = 65;
                    tableProperty.defaultColumnWidths[3] = 100;
                    tableProperty.defaultColumnWidths[4] = 100;
                    tableProperty.defaultColumnWidths[5] = 50;
                }
                else
                {
                    // Three headers for owner, index and status, matching the three selected
                    // columns and the three widths set after this block.
                    tableProperty.setColumnHeaderMsgID("Vto",
                    new String[] { "5107", "5100", "5108"});
                    if (m_bDB80OrAbove)
                    {
                        // As in the schema-wide case, only the 8.0 or later query filters out 'IOT
                        // - TOP' indexes.
                        tableProperty.dataSourceSQL =
                        (new StringBuffer("SELECT owner \"Schema\", index_name \"Index\", NLS_INITCAP(status) \"Status\" "
                                          + " FROM sys.dba_indexes WHERE table_type = 'TABLE' and "
                                          + " table_owner = '")).append(m_schema).append("' and table_name = '").append(m_parent).append("' and index_type <> 'IOT - TOP' ORDER BY 1").toString();
                    }
                    else
                    {
                        tableProperty.dataSourceSQL =
                        (new StringBuffer("SELECT owner \"Schema\", index_name \"Index\", NLS_INITCAP(status) \"Status\" "
                                          + " FROM sys.dba_indexes WHERE table_type = 'TABLE' and "
                                          + " table_owner = '")).append(m_schema).append("' and table_name = '").append(m_parent).append("' ORDER BY 1").toString();
                    }
                    tableProperty.defaultColumnWidths = new int[3];
                    tableProperty.defaultColumnWidths[0] = 200;
                    tableProperty.defaultColumnWidths[1] = 200;
                    tableProperty.defaultColumnWidths[2] = 50;
                }
                // No prefix here. The key is the pair of columns 0 and 1, index owner and index
                // name, because the owner varies by row. For example, a row with "APP" and
                // "ORD_IX" is identified by both values, not by the table's schema.
                tableProperty.idPrefix = null;
                tableProperty.idColumns = new int[2];
                tableProperty.idColumns[0] = 0;
                tableProperty.idColumns[1] = 1;
            }
            else if (m_parentTypeID == 0)
            {
                // Indexes on cluster m_parent, found as rows with table_type 'CLUSTER' whose
                // table_name equals the cluster name. Only owner and name are shown, with no
                // status or partition columns, and the owner-plus-name pair is the key.
                tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5107", "5100"});
                tableProperty.dataSourceSQL = (new StringBuffer("SELECT owner \"Schema\", index_name \"Index\" "
                                                                + "FROM sys.dba_indexes WHERE table_type = 'CLUSTER' and "
                                                                + " table_owner = '")).append(m_schema).append("' and table_name = '").append(m_parent).append("' ORDER BY 1").toString();
                tableProperty.defaultColumnWidths = new int[2];
                tableProperty.defaultColumnWidths[0] = 200;
                tableProperty.defaultColumnWidths[1] = 200;
                tableProperty.idPrefix = null;
                tableProperty.idColumns = new int[2];
                tableProperty.idColumns[0] = 0;
                tableProperty.idColumns[1] = 1;
            }
            else
            {
                // For an unsupported parent, the SQL is an empty string and a schema-prefixed key
                // on column 0 is still set. Headers and widths stay unset.
                tableProperty.dataSourceSQL = "";
                tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
                tableProperty.idColumns = new int[1];
                tableProperty.idColumns[0] = 0;
            }
            break;

        // sequence.
        case 11:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5130", "5131", "5132", "5133", "5134", "5135", "5136"});
            // The DECODE calls turn 'Y' into Yes. Any other value, null included, falls to the
            // default 'No'.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT sequence_name \"Sequence\", "
                    + "min_value \"Minimum Value\", "
                    + "max_value \"Maximum Value\", "
                    + "increment_by \"Interval\", "
                    + "DECODE (cycle_flag, 'Y', 'Yes', 'No') \"Cycle\", DECODE (order_flag, 'Y', 'Yes', 'No') \"Order\", "
                    + "cache_size \"Cache\" " + "FROM sys.dba_sequences WHERE sequence_owner = '")).append(m_schema).append("' ORDER BY 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            // Seven widths for the seven columns, with the three flag-like columns narrowest at
            // 40.
            tableProperty.defaultColumnWidths = new int[7];
            tableProperty.defaultColumnWidths[0] = 190;
            tableProperty.defaultColumnWidths[1] = 95;
            tableProperty.defaultColumnWidths[2] = 100;
            tableProperty.defaultColumnWidths[3] = 50;
            tableProperty.defaultColumnWidths[4] = 40;
            tableProperty.defaultColumnWidths[5] = 40;
            tableProperty.defaultColumnWidths[6] = 40;
            break;

        // synonym.
        case 12:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5140", "5141", "5142", "5143"});
            // substr(db_link, 0, 50) limits the link text to 50 characters. Oracle treats a start
            // position of 0 as 1.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT synonym_name \"Synonym\", table_owner \"Object Owner\", table_name \"Object\", substr(db_link, 0, 50) \"Link\" FROM sys.dba_synonyms WHERE owner = '")).append(m_schema).append("' ORDER BY 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[4];
            tableProperty.defaultColumnWidths[0] = 170;
            tableProperty.defaultColumnWidths[1] = 100;
            tableProperty.defaultColumnWidths[2] = 150;
            tableProperty.defaultColumnWidths[3] = 100;
            break;

        // table.
        case 13:
            // Schema-wide tables come in four variants. The objects option reads dba_all_tables
            // and excludes nested tables. Partitioning adds a Partitioned column. Every 8.0 or
            // later variant adds a leading IOT flag column and keeps only rows whose iot_type is
            // null or 'IOT'. The pre-8.0 variant has neither the flag nor the iot_type filter.
            if (m_parentTypeID == 20)
            {
                if (m_bObjectsOption)
                {
                    if (m_bPartitioningOption)
                    {
                        tableProperty.setColumnHeaderMsgID("Vto",
                            new String[] { "5118", "5115", "5116", "5112", "5117"});
                        // Column 0 is the IOT Yes/No flag, with a one-space alias as its SQL
                        // heading, so the table name sits in column 1. This is why idColumns holds
                        // 1 and the rows are sorted with ORDER BY 2.
                        tableProperty.dataSourceSQL =
                            (new StringBuffer("SELECT decode(iot_type,'IOT','Yes','No') \" \", table_name \"Table\", tablespace_name \"Tablespace\", NLS_INITCAP(partitioned) \"Partitioned\", num_rows \"Rows\" FROM sys.dba_all_tables WHERE owner = '")).append(m_schema).append("' AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') ORDER BY 2").toString();
                        tableProperty.idColumns = new int[1];
                        tableProperty.idColumns[0] = 1;
                        tableProperty.defaultColumnWidths = new int[5];
                        tableProperty.defaultColumnWidths[0] = 50;
                        tableProperty.defaultColumnWidths[1] = 250;
                        tableProperty.defaultColumnWidths[2] = 120;
                        tableProperty.defaultColumnWidths[3] = 70;
                        tableProperty.defaultColumnWidths[4] = 80;
                    }
                    else
                    {
                        tableProperty.setColumnHeaderMsgID("Vto",
                            new String[] { "5118", "5115", "5116", "5117"});
                        // Same as the branch above minus the Partitioned column, giving four
                        // columns and four widths. The key stays on column 1.
                        tableProperty.dataSourceSQL =
                            (new StringBuffer("SELECT decode(iot_type,'IOT','Yes','No') \" \", table_name \"Table\", tablespace_name \"Tablespace\", num_rows \"Rows\" FROM sys.dba_all_tables WHERE owner = '")).append(m_schema).append("' AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') ORDER BY 2").toString();
                        tableProperty.idColumns = new int[1];
                        tableProperty.idColumns[0] = 1;
                        tableProperty.defaultColumnWidths = new int[4];
                        tableProperty.defaultColumnWidths[0] = 50;
                        tableProperty.defaultColumnWidths[1] = 250;
                        tableProperty.defaultColumnWidths[2] = 120;
                        tableProperty.defaultColumnWidths[3] = 80;
                    }
                }
                else
                {
                    if (m_bPartitioningOption)
                    {
                        // Without the objects option, dba_tables is read and there is no nested
                        // filter. The column layout and key match the objects-plus-partitioning
                        // variant.
                        tableProperty.setColumnHeaderMsgID("Vto", new String[] { "5118", "5115", "5116", "5112", "5117"});
                        tableProperty.dataSourceSQL =
                            (new StringBuffer("SELECT decode(iot_type,'IOT','Yes','No') \" \", table_name \"Table\", tablespace_name \"Tablespace\", NLS_INITCAP(partitioned) \"Partitioned\", num_rows \"Rows\" FROM sys.dba_tables WHERE owner = '")).append(m_schema).append("' AND (iot_type is null or iot_type = 'IOT') ORDER BY 2").toString();
                        tableProperty.idColumns = new int[1];
                        tableProperty.idColumns[0] = 1;
                        tableProperty.defaultColumnWidths = new int[5];
                        tableProperty.defaultColumnWidths[0] = 50;
                        tableProperty.defaultColumnWidths[1] = 250;
                        tableProperty.defaultColumnWidths[2] = 120;
                        tableProperty.defaultColumnWidths[3] = 70;
                        tableProperty.defaultColumnWidths[4] = 80;
                    }
                    else
                    if (m_bDB80OrAbove)
                    {
                            tableProperty.setColumnHeaderMsgID("Vto", new String[] { "5118", "5115", "5116", "5117" });
                            tableProperty.dataSourceSQL = new StringBuffer("SELECT decode(iot_type,'IOT','Yes','No') \" \", table_name \"Table\", tablespace_name \"Tablespace\", num_rows \"Rows\" FROM sys.dba_tables WHERE owner = '")
                            .append(m_schema).append("' AND (iot_type is null or iot_type = 'IOT') ORDER BY 2").toString();
                            tableProperty.idColumns = new int[1];
                            tableProperty.idColumns[0] = 1;
                            tableProperty.defaultColumnWidths = new int[4];
                            tableProperty.defaultColumnWidths[0] = 50;
                            tableProperty.defaultColumnWidths[1] = 250;
                            tableProperty.defaultColumnWidths[2] = 120;
                            tableProperty.defaultColumnWidths[3] = 80;
                    }
                    else
                    {
                        // The pre-8.0 layout has no flag column. The table name moves to column 0,
                        // and the key, the sort and the three widths follow it.
                        tableProperty.setColumnHeaderMsgID("Vto", new String[] { "5115", "5116", "5117" });
                        tableProperty.dataSourceSQL = new StringBuffer("SELECT table_name \"Table\", tablespace_name \"Tablespace\", num_rows \"Rows\" FROM sys.dba_tables WHERE owner = '").append(m_schema).append("' ORDER BY 1").toString();
                        tableProperty.idColumns = new int[1];
                        tableProperty.idColumns[0] = 0;
                        tableProperty.defaultColumnWidths = new int[3];
                        tableProperty.defaultColumnWidths[0] = 250;
                        tableProperty.defaultColumnWidths[1] = 120;
                        tableProperty.defaultColumnWidths[2] = 80;
                    }
                }

                // The image painter is added only for 8.0 or later sessions, which are exactly the
                // variants that put the IOT Yes/No flag in column 0. In the pre-8.0 variant,
                // column 0 holds table names and keeps its default rendering.
                if(m_bDB80OrAbove)
                {
                    // The images come from the "Vta" bundle through the tree's image loader.
                    // "2125" and "2101" are passed to VttiTwoImagePainter as iot_pk and table, and
                    // the result is wrapped in FixedAlignmentPainter for column 0.
                    ImageBundle vtaImageBundle = new ImageBundle(getTree().getImageLoader(), "Vta");
                    Image iot_pk = vtaImageBundle.getImage("2125");
                    Image table = vtaImageBundle.getImage("2101");
                    tableProperty.addPainterForColumn(0, new FixedAlignmentPainter(new VttiTwoImagePainter(iot_pk, table)));
                }

                // Shared by all four variants: the key is the schema prefix plus the name column
                // chosen above, whether that is column 1 or column 0.
                tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            }
            else
            if (m_parentTypeID == 0)
            {
                tableProperty.setColumnHeaderMsgID("Vto",
                    new String[] { "5110", "5115"});
                String sql_str;

                // With the additional privileges, the SYS base tables are joined directly. The
                // cluster is matched by name and owner, and tables owned by any user are returned.
                // Without them, dba_tables is read, filtered on both owner and cluster_name.
                if(m_bHasAdditionalDbappsPrivs)
                {
                    // For 8.0 or later, the table row is linked to the cluster object through
                    // T.BOBJ#; older versions use T.CLU#. Apart from that join column, the two
                    // queries are identical.
                    if (m_bDB80OrAbove)
                    {
                        sql_str =
                        (new StringBuffer("SELECT U.NAME \"Table Owner\", O.NAME \"Table\" FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND CO.NAME = '")).
                        append(m_parent).append("' AND CU.NAME = '").append(m_schema).append("' AND T.OBJ# = O.OBJ# AND T.BOBJ# = CO.OBJ#").toString();
                    }
                    else
                    {
                        // Unlike the dba_tables fallback, neither base-table query has an ORDER
                        // BY.
                        sql_str =
                        (new StringBuffer("SELECT U.NAME \"Table Owner\", O.NAME \"Table\" FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND CO.NAME = '")).
                        append(m_parent).append("' AND CU.NAME = '").append(m_schema).append("' AND T.OBJ# = O.OBJ# AND T.CLU# = CO.OBJ#").toString();
                    }
                }
                else
                {
                    sql_str =
                            (new StringBuffer("SELECT owner \"Table Owner\", table_name \"Table\" FROM sys.dba_tables WHERE owner = '")).
                            append(m_schema).append("' AND cluster_name = '").append(m_parent).append("' ORDER BY 1").toString();
                }
                // idPrefix is not assigned in this branch, so it keeps whatever the constructor
                // left in the property.
                tableProperty.dataSourceSQL = sql_str;
                tableProperty.idColumns = new int[2];
                tableProperty.idColumns[0] = 0;
                tableProperty.idColumns[1] = 1;
                tableProperty.defaultColumnWidths = new int[2];
                tableProperty.defaultColumnWidths[0] = 120;
                tableProperty.defaultColumnWidths[1] = 250;
            }
            else
            {
                // Any other parent produces empty SQL with no key, headers or widths.
                tableProperty.dataSourceSQL = "";
            }
            break;

        // trigger.
        case 15:
            // Schema-wide triggers. dba_objects is joined by trigger name with object_type
            // 'TRIGGER' to supply the status column, which NLS_INITCAP turns from "ENABLED" style
            // to "Enabled". The key is the schema prefix plus the trigger name.
            if (m_parentTypeID == 20)
            {
                tableProperty.setColumnHeaderMsgID("Vto",
                    new String[] { "5150", "5151", "5152", "5153", "5154", "5161"});
                tableProperty.dataSourceSQL =
                    (new StringBuffer("SELECT t.trigger_name \"Trigger\", t.trigger_type \"Type\", t.triggering_event \"Event\", t.table_owner \"Table Owner\", t.table_name \"Table\", NLS_INITCAP(o.status) \"Status\" FROM sys.dba_triggers t, sys.dba_objects o WHERE t.owner = '")).append(m_schema).append("' AND t.trigger_name = o.object_name AND o.object_type = 'TRIGGER' ORDER BY 1").toString();
                tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
                tableProperty.idColumns = new int[1];
                tableProperty.idColumns[0] = 0;
                tableProperty.defaultColumnWidths = new int[5];
                tableProperty.defaultColumnWidths[0] = 200;
                tableProperty.defaultColumnWidths[1] = 80;
                tableProperty.defaultColumnWidths[2] = 50;
                tableProperty.defaultColumnWidths[3] = 80;
                tableProperty.defaultColumnWidths[4] = 140;
            }
            else
            if (m_parentTypeID == 13)
            {
                tableProperty.setColumnHeaderMsgID("Vto",
                    new String[] { "5155", "5150", "5151", "5152", "5161"});
                // Triggers on table m_parent owned by m_schema, with the trigger owner in column
                // 0.
                tableProperty.dataSourceSQL =
                    (new StringBuffer("SELECT t.owner \"Schema\", t.trigger_name \"Trigger\", t.trigger_type \"Type\", t.triggering_event \"Event\", NLS_INITCAP(o.status) \"Status\" FROM sys.dba_triggers t, sys.dba_objects o WHERE t.table_owner = '")).append(m_schema).append("' AND t.table_name = '").append(m_parent).append("' AND t.trigger_name = o.object_name AND o.object_type = 'TRIGGER' ORDER BY 1").toString();
                // Keyed by trigger owner and trigger name without a prefix, because a trigger on
                // this table can be owned by another schema.
                tableProperty.idPrefix = null;
                tableProperty.idColumns = new int[2];
                tableProperty.idColumns[0] = 0;
                tableProperty.idColumns[1] = 1;
                tableProperty.defaultColumnWidths = new int[4];
                tableProperty.defaultColumnWidths[0] = 150;
                tableProperty.defaultColumnWidths[1] = 150;
                tableProperty.defaultColumnWidths[2] = 80;
                tableProperty.defaultColumnWidths[3] = 80;
            }
            else
            {
                // Unsupported parent: empty SQL, with a schema-prefixed key on column 0 still set.
                tableProperty.dataSourceSQL = "";
                tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
                tableProperty.idColumns = new int[1];
                tableProperty.idColumns[0] = 0;
            }
            break;

        // view.
        case 17:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5160", "5161"});
            // Views are read from dba_objects rather than a view-specific dictionary view. The
            // status comes through NLS_INITCAP, and the view name in column 0 is the key.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT object_name \"View\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = 'VIEW' and owner = '")).append(m_schema).append("' ORDER BY 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[2];
            tableProperty.defaultColumnWidths[0] = 280;
            tableProperty.defaultColumnWidths[1] = 70;
            break;

        // partition of an index or a table
        case 18:
            // Partitions of index m_parent under parent 4, or of table m_parent under parent 13.
            // type is replaced with the name for 36 or 37, the values getVxxObjectId returns for
            // these cases. Rows follow partition_position, not name order.
            if (m_parentTypeID == 4)
            {
                tableProperty.setColumnHeaderMsgID("Vto",
                    new String[] { "5170", "5171", "5172", "5173", "5174"});
                tableProperty.type = VxxTypeConstants.typeIndextoName(36);
                tableProperty.dataSourceSQL =
                    (new StringBuffer("SELECT partition_name \"Partition Name\", tablespace_name \"Tablespace\", NLS_INITCAP(status) \"Status\", num_rows \"Number of Rows\", leaf_blocks \"Blocks Used\" FROM sys.dba_ind_partitions WHERE index_owner = '")).append(m_schema).append("' AND index_name = '").append(m_parent).append("' ORDER BY partition_position").toString();
                // The prefix includes the parent. For example, schema "HR" and index "ORD_IX" give
                // "HR.ORD_IX.", which comes before the partition name from column 0.
                tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").append(m_parent).append(".").toString();
                tableProperty.idColumns = new int[1];
                tableProperty.idColumns[0] = 0;
                tableProperty.defaultColumnWidths = new int[5];
                tableProperty.defaultColumnWidths[0] = 120;
                tableProperty.defaultColumnWidths[1] = 100;
                tableProperty.defaultColumnWidths[2] = 65;
                tableProperty.defaultColumnWidths[3] = 100;
                tableProperty.defaultColumnWidths[4] = 60;
            }
            else
            if (m_parentTypeID == 13)
            {
                tableProperty.setColumnHeaderMsgID("Vto",
                    new String[] { "5170", "5171", "5173", "5175"});
                tableProperty.type = VxxTypeConstants.typeIndextoName(37);
                // Table partitions show blocks, not leaf_blocks, and have no status column, so
                // four headers and four widths are used instead of five.
                tableProperty.dataSourceSQL =
                    (new StringBuffer("SELECT partition_name \"Partition Name\", tablespace_name \"Tablespace\", num_rows \"Number of Rows\", blocks \"Blocks\" FROM sys.dba_tab_partitions WHERE table_owner = '")).append(m_schema).append("' AND table_name = '").append(m_parent).append("' ORDER BY partition_position").toString();
                tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").append(m_parent).append(".").toString();
                tableProperty.idColumns = new int[1];
                tableProperty.idColumns[0] = 0;
                tableProperty.defaultColumnWidths = new int[4];
                tableProperty.defaultColumnWidths[0] = 150;
                tableProperty.defaultColumnWidths[1] = 100;
                tableProperty.defaultColumnWidths[2] = 100;
                tableProperty.defaultColumnWidths[3] = 60;
            }
            else
            {
                // Other parents get empty SQL but keep the schema.parent prefix and the column-0
                // key.
                tableProperty.dataSourceSQL = "";
                tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").append(m_parent).append(".").toString();
                tableProperty.idColumns = new int[1];
                tableProperty.idColumns[0] = 0;
            }
            break;

        // Advanced Queueing - queue tables
        case 26:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5180", "5181", "5182", "5183", "5184", "5185"});
            // Lists the queues owned by m_schema together with their queue tables, and the
            // queue_table column is the key. There is no ORDER BY. Exception queues show as
            // 'Exception' and everything else as 'Normal'.
            tableProperty.dataSourceSQL =
            (new StringBuffer("SELECT  ")).append("queue_table \"Queue Table\",").append("name \"Queue Name\", ").append(" DECODE(queue_type, 'EXCEPTION_QUEUE', 'Exception', 'Normal') \"Type\", ").append("DECODE(enqueue_enabled, '  YES  ', 'Enabled', 'Disabled') \"Enqueue\", ").append("DECODE(dequeue_enabled, '  YES  ', 'Enabled', 'Disabled')  \"Dequeue\", ").append("user_comment \"User Comment\" ").append("FROM sys.dba_queues WHERE  owner = '").append(m_schema).append("'").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[6];
            tableProperty.defaultColumnWidths[0] = 170;
            tableProperty.defaultColumnWidths[1] = 105;
            tableProperty.defaultColumnWidths[2] = 60;
            tableProperty.defaultColumnWidths[3] = 60;
            tableProperty.defaultColumnWidths[4] = 60;
            tableProperty.defaultColumnWidths[5] = 100;
            break;

        // ARRAYTYPE
        case 28:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5190", "5191","5192","5193"});
            // Only 'VARYING ARRAY' collection types, with upper_bound shown as the limit. Case 29
            // reads the same view for coll_type 'TABLE'.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT type_name \"Array Type Name\", ")).append("upper_bound \"Limit\",").append(" elem_type_owner \"Element Type Schema\", ").append("elem_type_name \"Element Type Name\" ").append("FROM sys.dba_coll_types WHERE owner = '").append(m_schema).append("' and coll_type = 'VARYING ARRAY' ORDER by 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[4];
            tableProperty.defaultColumnWidths[0] = 160;
            tableProperty.defaultColumnWidths[1] = 50;
            tableProperty.defaultColumnWidths[2] = 150;
            tableProperty.defaultColumnWidths[3] = 150;
            break;

        // TABLETYPE
        case 29:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5200", "5201","5202"});
            // Nested-table types have no limit column, so there are three headers and widths
            // instead of four.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT type_name \"Table Type Name\", ")).append("elem_type_owner \"Element Type Schema\", ").append("elem_type_name \"Element Type Name\" ").append("FROM sys.dba_coll_types WHERE owner = '").append(m_schema).append("' and coll_type = 'TABLE' ORDER by 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[3];
            tableProperty.defaultColumnWidths[0] = 210;
            tableProperty.defaultColumnWidths[1] = 150;
            tableProperty.defaultColumnWidths[2] = 175;
            break;

        // OBJECTTYPE
        case 30:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5210", "5211","5212","5213"});
            // Only rows of dba_types with typecode 'OBJECT', showing the attribute and method
            // counts. The type name is the key.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT type_name \"Object Type Name\", ")).append("incomplete \"Incomplete\",").append(" attributes \"Number of Attributes\", ").append("methods \"Number of Methods\" ").append("FROM sys.dba_types WHERE owner = '").append(m_schema).append("' and typecode = 'OBJECT' ORDER by 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[4];
            tableProperty.defaultColumnWidths[0] = 200;
            tableProperty.defaultColumnWidths[1] = 70;
            tableProperty.defaultColumnWidths[2] = 130;
            tableProperty.defaultColumnWidths[3] = 130;
            break;

        // refresh group
        case 31:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5220", "5221","5222","5223"});
            // Refresh groups are filtered on rowner, not owner. Next date and interval come
            // straight from dba_refresh without formatting.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT rname \"Name\", ")).append("broken \"Broken\",").append(" next_date \"Next Date\", ").append("interval \"Interval\" ").append("FROM sys.dba_refresh WHERE rowner = '").append(m_schema).append("' ORDER BY 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[4];
            tableProperty.defaultColumnWidths[0] = 160;
            tableProperty.defaultColumnWidths[1] = 50;
            tableProperty.defaultColumnWidths[2] = 160;
            tableProperty.defaultColumnWidths[3] = 160;
            break;

        // snapshot
        case 32:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5230", "5231","5232","5233", "5234", "5235", "5236", "5237"});
            // Before 8.1.6, the last refresh time is taken from dba_snapshots.last_refresh. From
            // 8.1.6 on, dba_mviews is joined on name to read last_refresh_date. Both queries give
            // eight columns, matching the eight headers and eight widths.
            if(!m_bDB816OrAbove)
            {
                tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT s.name \"Snapshot\",")).append("s.master_owner \"Master Owner\", ").append("s.master \"Master Table\", ").append("s.master_link \"Master Link\", ").append("nls_initcap(s.type) \"Type\", ").append("decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\", ").append("decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", ").append("s.last_refresh \"Last Refresh\" ").append("FROM sys.dba_snapshots s WHERE s.owner = '").append(m_schema).append("' ").append("ORDER BY 1").toString();
            }
            else
            {
                tableProperty.dataSourceSQL = (new StringBuffer("SELECT s.name \"Snapshot\",")).append("s.master_owner \"Master Owner\", ").append("s.master \"Master Table\", ").append("s.master_link \"Master Link\", ").append("nls_initcap(s.type) \"Type\", ").append("decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\", ").append("decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", ").append("m.last_refresh_date \"Last Refresh\" ").append("FROM sys.dba_snapshots s, sys.dba_mviews m ").append("WHERE s.name = m.mview_name AND s.owner = '").append(m_schema).append("' ").append("ORDER BY 1").toString();
            }
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[8];
            tableProperty.defaultColumnWidths[0] = 60;
            tableProperty.defaultColumnWidths[1] = 85;
            tableProperty.defaultColumnWidths[2] = 80;
            tableProperty.defaultColumnWidths[3] = 70;
            tableProperty.defaultColumnWidths[4] = 30;
            tableProperty.defaultColumnWidths[5] = 65;
            tableProperty.defaultColumnWidths[6] = 80;
            tableProperty.defaultColumnWidths[7] = 80;
            break;

        // snapshot log
        case 33:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5240", "5241"});
            // The list is narrowed to logs on master m_parent only when the parent is a table and
            // its name is non-null and non-empty. Otherwise, every log owned by m_schema is
            // listed. DISTINCT collapses repeated log and master pairs.
            if(m_parentTypeID == 13 && m_parent!=null && !m_parent.equals(""))
            {
                tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT distinct log_table \"Log Table\", ")).append("master \"Master\" ").append("FROM sys.dba_snapshot_logs WHERE log_owner = '").append(m_schema).append("' AND ").append("master = '").append(m_parent).append("' ORDER BY 1").toString();
            }
            else
            {
                tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT distinct log_table \"Log Table\", ")).append("master \"Master\" ").append("FROM sys.dba_snapshot_logs WHERE log_owner = '").append(m_schema).append("' ORDER BY 1").toString();
            }
            // Both branches key rows by the schema prefix plus the log table name.
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[2];
            tableProperty.defaultColumnWidths[0] = 200;
            tableProperty.defaultColumnWidths[1] = 200;
            break;

        // java source
        case 56:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5250", "5251", "5252", "5253"});
            // dbms_java.longname expands the stored object_name to the full Java name, so the key
            // in column 0 is the long name. The object_type filter comes from
            // typeIndextoName(m_typeID), as in the PL/SQL case.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT dbms_java.longname(object_name), created \"Created\", last_ddl_time \"Last Modified\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = '")).append(VxxTypeConstants.typeIndextoName(m_typeID)).append("' AND owner = '").append(m_schema).append("' ORDER BY 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[4];
            tableProperty.defaultColumnWidths[0] = 200;
            tableProperty.defaultColumnWidths[1] = 120;
            tableProperty.defaultColumnWidths[2] = 120;
            tableProperty.defaultColumnWidths[3] = 50;
            break;

        // dimension
        case 78:
            tableProperty.setColumnHeaderMsgID("Vto",
                new String[] { "5371", "5372"});
            // Dimensions are read from dba_objects with object_type 'DIMENSION'. This type has no
            // case in getSQLforMCW, which therefore returns null for it.
            tableProperty.dataSourceSQL =
                (new StringBuffer("SELECT object_name, NLS_INITCAP(status) FROM sys.dba_objects WHERE object_type = 'DIMENSION' and owner = '")).append(m_schema).append("' ORDER BY 1").toString();
            tableProperty.idPrefix = (new StringBuffer(String.valueOf(m_schema))).append(".").toString();
            tableProperty.idColumns = new int[1];
            tableProperty.idColumns[0] = 0;
            tableProperty.defaultColumnWidths = new int[2];
            tableProperty.defaultColumnWidths[0] = 200;
            tableProperty.defaultColumnWidths[1] = 100;
            break;

        // Unknown types, 27 among them, produce no property at all. Known types with an
        // unsupported parent get a property with empty SQL instead.
        default:
            return null;
        }
        return tableProperty;
    }

    /**
     * Second query set for the same types. Dates are formatted with TO_CHAR, column headings come
     * from SQL aliases, and no session flags are read, so the result depends only on the
     * constructor arguments. It returns "" for an unsupported parent and null for a type with no
     * case here, such as 78 or 27.
     */
    protected String getSQLforMCW()
    {
        switch(m_typeID)
        {
        // cluster.
        case 0:
            return (new StringBuffer("SELECT cluster_name \"Cluster\", cluster_type \"Type\", tablespace_name \"Tablespace\" FROM sys.dba_clusters WHERE owner = '")).append(m_schema).append("' ORDER BY 1").toString();

        // dblink.
        case 1:
            // This query matches the getMCWProperty dblink query except that created is formatted
            // as 'DD-Mon-YYYY'.
            return (new StringBuffer("SELECT db_link \"Database Links\", username \"Username\", host \"Host\", TO_CHAR(created, 'DD-Mon-YYYY') \"Created\" FROM sys.dba_db_links WHERE owner = '")).append(m_schema).append("' ORDER BY 1").toString();

        // function, package, package body, procedure.
        case 3:
        case 6:
        case 5:
        case 7:
            // The alias for column 0 follows the type. For example, m_typeID 5 yields SELECT
            // object_name "Package", and 6 yields "Package Body".
            String s;
            if (m_typeID == 3)
                s = "Function";
            else if (m_typeID == 6)
                s = "Package Body";
            else if (m_typeID == 5)
                s = "Package";
            else
                s = "Procedure";
            return (new StringBuffer("SELECT object_name \"")).append(s).append("\", TO_CHAR(created, 'DD-Mon-YYYY') \"Created\", TO_CHAR(last_ddl_time, 'DD-Mon-YYYY') \"Last Modified\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = '").append(VxxTypeConstants.typeIndextoName(m_typeID)).append("' AND owner = '").append(m_schema).append("' ORDER BY 1").toString();

        // index.
        case 4:
            // The index queries here have no index_type filter and no partition columns in any
            // parent case. The cluster case adds a status column that getMCWProperty leaves out.
            if (m_parentTypeID == 20)
                return (new StringBuffer("SELECT index_name \"Index\", table_owner \"Table Owner\", table_name \"Table\", table_type \"Table Type\", NLS_INITCAP(status) \"Status\" FROM sys.dba_indexes WHERE owner = '")).append(m_schema).append("' ORDER BY 1").toString();
            if (m_parentTypeID == 13)
                return (new StringBuffer("SELECT owner \"Schema\", index_name \"Index\", NLS_INITCAP(status) \"Status\" FROM sys.dba_indexes WHERE table_type = 'TABLE' AND table_owner = '")).append(m_schema).append("' AND table_name = '").append(m_parent).append("' ORDER BY 1").toString();
            // Parent 0 is matched with table_type 'CLUSTER', so m_parent is a cluster name here.
            if (m_parentTypeID == 0)
                return (new StringBuffer("SELECT owner \"Schema\", index_name \"Index\", NLS_INITCAP(status) \"Status\" FROM sys.dba_indexes WHERE table_type = 'CLUSTER' AND table_owner = '")).append(m_schema).append("' AND table_name = '").append(m_parent).append("' ORDER BY 1").toString();
            else
                return "";

        // sequence.
        case 11:
            return (new StringBuffer("SELECT sequence_name \"Sequence\", "
                + "min_value \"Minimum Value\", "
                + "max_value \"Maximum Value\", "
                + "increment_by \"Interval\", "
                + "DECODE (cycle_flag, 'Y', 'Yes', 'No') \"Cycle\", DECODE (order_flag, 'Y', 'Yes', 'No') \"Order\", "
                + "cache_size \"Cache\" " + "FROM sys.dba_sequences WHERE sequence_owner = '")).append(m_schema).append("' ORDER BY 1").toString();

        // synonym.
        case 12:
            return (new StringBuffer("SELECT synonym_name \"Synonym\", table_owner \"Object Owner\", table_name \"Object\", substr(db_link, 0, 50) \"Link\" FROM sys.dba_synonyms WHERE owner = '")).append(m_schema).append("' ORDER BY 1").toString();

        // table.
        case 13:
            // The table queries here carry no IOT flag column and no iot_type filter, so the name
            // is always column 0. The objects option alone switches to dba_all_tables with nested
            // tables excluded.
            if (m_parentTypeID == 20)
            {
                if (m_bObjectsOption)
                    return (new StringBuffer("SELECT table_name \"Table\", tablespace_name \"Tablespace\" FROM sys.dba_all_tables WHERE owner = '")).append(m_schema).append("' AND nested <> 'YES' ORDER BY 1").toString();
                else
                    return (new StringBuffer("SELECT table_name \"Table\", tablespace_name \"Tablespace\" FROM sys.dba_tables WHERE owner = '")).append(m_schema).append("' ORDER BY 1").toString();
            }
            // For a cluster parent, dba_tables is always used, whatever privileges the session
            // has.
            if (m_parentTypeID == 0)
                return
                    (new StringBuffer("SELECT table_name \"Table\", tablespace_name \"Tablespace\" FROM sys.dba_tables WHERE owner = '")).append(m_schema).append("' AND cluster_name = '").append(m_parent).append("' ORDER BY 1").toString();
            else
                return "";

        // trigger.
        case 15:
            // The trigger queries are the same text as in getMCWProperty.
            if (m_parentTypeID == 20)
                return (new StringBuffer("SELECT t.trigger_name \"Trigger\", t.trigger_type \"Type\", t.triggering_event \"Event\", t.table_owner \"Table Owner\", t.table_name \"Table\", NLS_INITCAP(o.status) \"Status\" FROM sys.dba_triggers t, sys.dba_objects o WHERE t.owner = '")).append(m_schema).append("' AND t.trigger_name = o.object_name AND o.object_type = 'TRIGGER' ORDER BY 1").toString();
            if (m_parentTypeID == 13)
                return (new StringBuffer("SELECT t.owner \"Schema\", t.trigger_name \"Trigger\", t.trigger_type \"Type\", t.triggering_event \"Event\", NLS_INITCAP(o.status) \"Status\" FROM sys.dba_triggers t, sys.dba_objects o WHERE t.table_owner = '")).append(m_schema).append("' AND t.table_name = '").append(m_parent).append("' AND t.trigger_name = o.object_name AND o.object_type = 'TRIGGER' ORDER BY 1").toString();
            else
                return "";

        // view.
        case 17:
            // substr limits view names to 50 characters in this grid.
            return (new StringBuffer("SELECT substr(object_name, 0, 50) \"View\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = 'VIEW' and owner = '")).append(m_schema).append("' ORDER BY 1").toString();

        // partition of an index or a table
        case 18:
            if (m_parentTypeID == 4)
            {
                // The index partition query here omits the status column that getMCWProperty
                // includes.
                String tempString = (new StringBuffer("SELECT partition_name \"Partition Name\", tablespace_name \"Tablespace\", num_rows \"Number of Rows\", leaf_blocks \"Blocks Used\" FROM sys.dba_ind_partitions WHERE index_owner = '")).append(m_schema).append("' AND index_name = '").append(m_parent).append("' ORDER BY partition_position").toString();
                return tempString;
            }
            else if (m_parentTypeID == 13)
                return (new StringBuffer("SELECT partition_name \"Partition Name\", tablespace_name \"Tablespace\", num_rows \"Number of Rows\", blocks \"Blocks\" FROM sys.dba_tab_partitions WHERE table_owner = '")).append(m_schema).append("' AND table_name = '").append(m_parent).append("' ORDER BY partition_position").toString();
            else
                return "";

        // Advanced Queueing - queue tables
        case 26:
            // Same as the queue query in getMCWProperty, with a trailing space after the first
            // alias.
            return (new StringBuffer("SELECT  ")).append("queue_table \"Queue Table\", ").append("name \"Queue Name\", ").append("DECODE(queue_type, 'EXCEPTION_QUEUE', 'Exception', 'Normal') \"Type\", ").append("DECODE(enqueue_enabled, '  YES  ', 'Enabled', 'Disabled') \"Enqueue\", ").append("DECODE(dequeue_enabled, '  YES  ', 'Enabled', 'Disabled')  \"Dequeue\", ").append("user_comment \"User Comment\" ").append("FROM sys.dba_queues WHERE  owner = '").append(m_schema).append("'").toString();

        // ARRAYTYPE
        case 28:
            return (new StringBuffer("SELECT type_name \"Array Type Name\", ")).append("upper_bound \"Limit\",").append(" elem_type_owner \"Element Type Schema\", ").append("elem_type_name \"Element Type Name\" ").append("FROM sys.dba_coll_types WHERE owner = '").append(m_schema).append("' and coll_type = 'VARYING ARRAY' ORDER by 1").toString();

        // TABLETYPE
        case 29:
            return (new StringBuffer("SELECT type_name \"Table Type Name\", ")).append("elem_type_owner \"Element Type Schema\", ").append("elem_type_name \"Element Type Name\" ").append("FROM sys.dba_coll_types WHERE owner = '").append(m_schema).append("' and coll_type = 'TABLE' ORDER by 1").toString();

        // OBJECTTYPE
        case 30:
            return (new StringBuffer("SELECT type_name \"Object Type Name\", ")).append("incomplete \"Incomplete\",").append(" attributes \"Number of Attributes\", ").append("methods \"Number of Methods\" ").append("FROM sys.dba_types WHERE owner = '").append(m_schema).append("' and typecode = 'OBJECT' ORDER by 1").toString();

        // refresh group
        case 31:
            return (new StringBuffer("SELECT rname \"Name\", ")).append("broken \"Broken\",").append(" next_date \"Next Date\", ").append("interval \"Interval\" ").append("FROM sys.dba_refresh WHERE rowner = '").append(m_schema).append("' ORDER BY 1").toString();

        // snapshot
        case 32:
            // Same version split as getMCWProperty. The refresh time is formatted as 'YYYY-DD-MON
            // HH:MI AM', for example 2001-14-MAR 09:30 AM.
            if (!m_bDB816OrAbove)
                return (new StringBuffer("SELECT s.name \"Snapshot\",")).append("s.master_owner \"Master Owner\", ").append("s.master \"Master Table\", ").append("s.master_link \"Master Link\", ").append("nls_initcap(s.type) \"Type\",").append("decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\",").append("decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\",").append("to_char(s.last_refresh, 'YYYY-DD-MON HH:MI AM') \"Last Refresh\" ").append("FROM sys.dba_snapshots s WHERE s.owner = '").append(m_schema).append("' ").append("ORDER BY 1").toString();
            else
                return (new StringBuffer("SELECT s.name \"Snapshot\",")).append("s.master_owner \"Master Owner\", ").append("s.master \"Master Table\", ").append("s.master_link \"Master Link\", ").append("nls_initcap(s.type) \"Type\",").append("decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\",").append("decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\",").append("to_char(m.last_refresh_date, 'YYYY-DD-MON HH:MI AM') \"Last Refresh\" ").append("FROM sys.dba_snapshots s, sys.dba_mviews m ").append("WHERE s.name = m.mview_name AND s.owner = '").append(m_schema).append("' ").append("ORDER BY 1").toString();

        // snapshot log
        case 33:
            // The snapshot log list is never narrowed to a master here, unlike in getMCWProperty.
            return (new StringBuffer("SELECT distinct log_table \"Log Table\", ")).append("master \"Master\" ").append("FROM sys.dba_snapshot_logs WHERE log_owner = '").append(m_schema).append("' ORDER BY 1").toString();

        // java source
        case 56:
            // The "Java Source" alias is appended as its own piece, giving
            // dbms_java.longname(object_name) "Java Source" for column 0.
            return (new StringBuffer("SELECT dbms_java.longname(object_name) \"")).append("Java Source").append("\",").append(" TO_CHAR(created, 'DD-Mon-YYYY') \"Created\", TO_CHAR(last_ddl_time, 'DD-Mon-YYYY')").append(" \"Last Modified\", NLS_INITCAP(status) \"Status\"").append(" FROM sys.dba_objects WHERE object_type = '").append(VxxTypeConstants.typeIndextoName(m_typeID)).append("' AND owner = '").append(m_schema).append("' ORDER BY 1").toString();

        }
        return null;
    }

    /**
     * Resolves the class name used to open a row. For partitions, the index or table partition
     * class is picked from the parent type, and "" is returned for any other parent. Every other
     * type defers to the static table, which returns null for types it lacks.
     */
    protected String getVtoObjectType()
    {
        if (m_typeID == 18)
        {
            if (m_parentTypeID == 4)
                return "oracle.sysman.vto.vtos.VtosOneIndexPartition";
            if (m_parentTypeID == 13)
                return "oracle.sysman.vto.vtos.VtosOneTablePartition";
            else
                return "";
        }
        return getVtoObjectType(m_typeID);
    }

    /**
     * Type-to-class-name table that can be used without an instance. It returns null for any index
     * not listed, including 18, which only the instance method resolves. Indexes 31 to 33 map to
     * classes under vtol; the others map to vtos.
     */
    public static String getVtoObjectType(int typeIndex)
    {
        switch(typeIndex)
        {
        case 0:
            return "oracle.sysman.vto.vtos.VtosCluster";

        case 78:
            return "oracle.sysman.vto.vtos.VtosDimension";

        case 1:
            return "oracle.sysman.vto.vtos.VtosDBLink";

        case 3:
            return "oracle.sysman.vto.vtos.VtosFunction";

        case 4:
            return "oracle.sysman.vto.vtos.VtosIndex";

        case 5:
            return "oracle.sysman.vto.vtos.VtosPackage";

        case 6:
            return "oracle.sysman.vto.vtos.VtosPackageBody";

        case 7:
            return "oracle.sysman.vto.vtos.VtosProcedure";

        case 11:
            return "oracle.sysman.vto.vtos.VtosSequence";

        case 12:
            return "oracle.sysman.vto.vtos.VtosSynonym";

        case 13:
             return "oracle.sysman.vto.vtos.VtosTable";

        case 15:
            return "oracle.sysman.vto.vtos.VtosTrigger";

        case 17:
            return "oracle.sysman.vto.vtos.VtosView";

        case 26:
            return "oracle.sysman.vto.vtos.VtosQueueTable";
        // 27 has a class here although getMCWProperty and getSQLforMCW have no case for it.
        case 27:
            return "oracle.sysman.vto.vtos.VtosQueue";

        case 28:
            return "oracle.sysman.vto.vtos.VtosArrayType";

        case 29:
            return "oracle.sysman.vto.vtos.VtosTableType";

        case 30:
            return "oracle.sysman.vto.vtos.VtosObjectType";

        case 31:
            return "oracle.sysman.vto.vtol.VtolRefreshGroup";

        case 32:
            return "oracle.sysman.vto.vtol.VtolOneSnapshotItem";

        case 33:
            return "oracle.sysman.vto.vtol.VtolSnapshotLog";

        case 56:
            return "oracle.sysman.vto.vtos.VtosJavaSource";

        default:
            return null;
        }
    }

    /**
     * Uses the same parent split as getVtoObjectType. Type 18 under parent 4 gives 36 and under
     * parent 13 gives 37, matching the names getMCWProperty stores in type. A partition with any
     * other parent, and any non-partition type, returns m_typeID unchanged.
     */
    protected int getVxxObjectId()
    {
        if (m_typeID == 18)
        {
            // index partition or table partition, depending on the parent
            if (m_parentTypeID == 4)
                return 36;
            if (m_parentTypeID == 13)
                return 37;
            else
                return m_typeID;
        }
        else
        {
            return m_typeID;
        }
    }

    /**
     * Calls setData after the superclass fills the selection, so the schema name is the last value
     * setData received. It reaches selection consumers alongside the chosen row.
     */
    protected void setSelectionInfo(EMSelection emSelection, TreeItem selectionItem)
    {
        super.setSelectionInfo(emSelection, selectionItem);
        emSelection.setData(m_schema);
    }

    /**
     * Before passing the event on, refreshes the version and option flags from the session of an
     * SQL tree node. Any other item, or a node whose session is null, leaves the flags as they
     * were. A CORBA SystemException from the probe or from the superclass goes to
     * Client.corbaExceptionEncountered instead of propagating.
     */
    public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
    {
        try
        {
            if (treeitem instanceof VtaEmTreeSQLNode)
            {
                VtaEmTreeSQLNode sqlnode = (VtaEmTreeSQLNode) treeitem;
                VdbIDLSession session = sqlnode.getSession();
                if (session != null)
                {
                    try
                    {
                        // A comparison result of zero or more is taken as at least that version.
                        // For example, an 8.1.7 database sets both flags true, while 8.0.5 sets
                        // only the first.
                        m_bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
                        m_bDB816OrAbove = session.compareDatabaseProductVersionTo("8.1.6") >= 0;
                        // && short-circuits, so isOptionSupported is not called on a pre-8.0
                        // session and both option flags become false there. Option code 1 feeds
                        // the objects flag and code 0 the partitioning flag.
                        m_bObjectsOption = m_bDB80OrAbove && session.isOptionSupported((short)1);
                        m_bPartitioningOption = m_bDB80OrAbove && session.isOptionSupported((short)0);
                        m_bHasAdditionalDbappsPrivs = session.hasAdditionalDbappsPrivs();
                    }
                    catch (VdbLostConnectionException vdblostconnectionexception)
                    {
                        // On a lost connection, the four version and option flags fall back to
                        // false, which selects the plainest queries. Assignments made earlier in
                        // the try block are overwritten by this reset, but
                        // m_bHasAdditionalDbappsPrivs is not reset.
                        VxxtTRACE.out((new StringBuffer("VdbLostConnectionException: ")).append(vdblostconnectionexception.reason).toString());
                        m_bDB80OrAbove = false;
                        m_bDB816OrAbove = false;
                        m_bObjectsOption = false;
                        m_bPartitioningOption = false;
                    }
                    catch (VdbSQLException vdbsqlexception)
                    {
                        // An SQL failure during the probe gets the same fallback as a lost
                        // connection, and it is also only traced, not rethrown.
                        VxxtTRACE.out((new StringBuffer("VdbSQLException: ")).append(vdbsqlexception.reason).toString());
                        m_bDB80OrAbove = false;
                        m_bDB816OrAbove = false;
                        m_bObjectsOption = false;
                        m_bPartitioningOption = false;
                    }
                }
            }
            // Runs after the flags are updated, whether the probe succeeded, failed or was
            // skipped.
            super.treeSelectionChanged(dtreeselectionevent, treeitem);
        }
        catch (SystemException corbaEx)
        {
            Client.corbaExceptionEncountered(corbaEx);
        }
    }
}
