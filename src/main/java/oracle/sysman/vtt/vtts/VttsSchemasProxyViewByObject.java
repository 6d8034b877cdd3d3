/*
 * Lists every database object of one kind, across all schemas, in a multi-column grid. The kind is
 * an integer type id fixed at construction. getMCWProperty builds the grid descriptor: header
 * message ids, a query against a sys.dba_* dictionary view, and default column widths.
 * getSQLforMCW gives a parallel query text that formats date columns with TO_CHAR, and
 * getVtoObjectType maps the same id to a fully qualified class name string. treeSelectionChanged
 * reads the database version and an option flag from the selected node's session into three shared
 * fields, and several branches in both query builders choose their SQL from those fields. The
 * fields start false, so until a session has been read the builders take their oldest-database
 * variants.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VttsSchemasProxyViewByObject extends VttGridProxy implements PopupMenuSource {
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

    /**
     * Chooses the branch in every switch below; set once in the constructor and never changed, so
     * one instance always describes a single object kind. Ids without a case give a null query and
     * a null class name.
     */
    private int m_typeID;
    /**
     * True when the session reports option code 1; read by the table branches, where it takes
     * precedence over the version flags.
     */
    private boolean m_bObjectsOption = false;
    /**
     * True when the connected database compares equal to or newer than "8.0"; stays false until a
     * session has been read, and is reset to false when reading fails.
     */
    private boolean m_bDB80OrAbove   = false;
    /**
     * True for "8.1.6" or newer; picks the snapshot query that joins sys.dba_mviews.
     */
    private boolean m_bDB816OrAbove   = false;

    public VttsSchemasProxyViewByObject(DataDrivenTree tree, int typeID)  {
        super(tree);
        m_typeID = typeID;
    }

    /**
     * Builds a fresh descriptor on each call, so flags changed by a later selection show up in the
     * next call. Columns 0 and 1 form the row key, and every query below puts the owner in column
     * 0 and the object name in column 1. Each width array gives column 0 a width of 0, and apart
     * from the trigger case, each width array has one entry per header id.
     */
    protected EMMCWProperty getMCWProperty() {
        EMMCWProperty mcProperty = new EMMCWProperty(null, null);
        // The descriptor's type name comes from the same id-to-name mapping that the stored-code
        // queries use in their WHERE clause.
        mcProperty.type = VxxTypeConstants.typeIndextoName(m_typeID);
        mcProperty.idColumns = new int [2];
        mcProperty.idColumns[0] = 0;
        mcProperty.idColumns[1] = 1;

        switch(m_typeID) {
        case 0 :   // cluster
            // Four header ids match the four selected columns: owner, cluster name, cluster type
            // and tablespace.
            String [] vto5120s = {"5120", "5122", "5123", "5124"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5120s);
            mcProperty.dataSourceSQL = "SELECT owner \"Schema\", cluster_name \"Cluster\", cluster_type \"Type\", tablespace_name \"Tablespace\" FROM sys.dba_clusters ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [4];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 150;
            mcProperty.defaultColumnWidths[2] = 0;
            mcProperty.defaultColumnWidths[3] = 100;
            break;
        case 1 :   // database link
            String [] vto5084s = {"5084", "5080", "5081", "5082", "5083"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5084s);
            // The created column is selected as a raw date here; getSQLforMCW formats it as text
            // instead.
            mcProperty.dataSourceSQL = "SELECT owner \"Schema\", db_link \"Database Links\", username \"Username\", host \"Host\", created \"Created\" FROM sys.dba_db_links ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [5];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 150;
            mcProperty.defaultColumnWidths[2] = 90;
            mcProperty.defaultColumnWidths[3] = 150;
            mcProperty.defaultColumnWidths[4] = 100;
            break;
        // Functions, packages, package bodies and procedures share one query and one width layout;
        // only the second header id changes, plus a wider name column for the two package kinds.
        // Example: id 6 gives header "5091", width 225 for column 1, and a filter on
        // typeIndextoName(6).
        case 7 :
        case 5 :
        case 6 :
        case 3 :
            String proc = "5090"; // Function
            mcProperty.defaultColumnWidths = new int [5];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 120;
            mcProperty.defaultColumnWidths[2] = 110;
            mcProperty.defaultColumnWidths[3] = 110;
            mcProperty.defaultColumnWidths[4] = 50;
            if (m_typeID == 7){
                proc = "5093";   // Procedure
            }
            else if (m_typeID == 6) {
                proc = "5091";   // Package Body
                mcProperty.defaultColumnWidths[1] = 225;
            }
            else if (m_typeID == 5) {
                proc = "5092";   // Package
                mcProperty.defaultColumnWidths[1] = 225;
            }
            // The header array has five entries, matching the five selected columns, and the
            // second entry is the id chosen above.
            String [] valuesC = {"5097", proc, "5094", "5095", "5096"};
            mcProperty.setColumnHeaderMsgID("Vto", valuesC);
            // The object_type filter is built by splicing the mapped type name between single
            // quotes. The name column has no alias, so its header comes only from the message id.
            mcProperty.dataSourceSQL = new StringBuffer("SELECT owner \"Schema\", object_name , created \"Created\", last_ddl_time \"Last Modified\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = '" ).append(VxxTypeConstants.typeIndextoName(m_typeID)).append("' ORDER BY 1, 2").toString();
            break;
        case  4:
            String [] vto5107s = {"5107", "5100", "5101", "5102", "5103", "5108"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5107s);
            // From 8.0 on, rows whose index_type is 'IOT - TOP' are left out; before 8.0, or
            // before any session has been read, every index row is listed.
            if(!m_bDB80OrAbove)
                mcProperty.dataSourceSQL = "SELECT owner \"Schema\", index_name \"Index\", table_owner \"Table Owner\", table_name \"Table\", table_type \"Table Type\", NLS_INITCAP(status) \"Status\" FROM sys.dba_indexes ORDER BY 1, 2";
            else
                mcProperty.dataSourceSQL = "SELECT owner \"Schema\", index_name \"Index\", table_owner \"Table Owner\", table_name \"Table\", table_type \"Table Type\", NLS_INITCAP(status) \"Status\" FROM sys.dba_indexes WHERE index_type <> 'IOT - TOP' ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [6];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 145;
            mcProperty.defaultColumnWidths[2] = 85;
            mcProperty.defaultColumnWidths[3] = 140;
            mcProperty.defaultColumnWidths[4] = 75;
            mcProperty.defaultColumnWidths[5] = 50;
            break;
        case  11:
            String [] vto5137s = {"5137", "5130", "5131", "5132", "5133", "5134", "5135", "5136"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5137s);
            // Each DECODE maps 'Y' to Yes and every other value, null included, to No, so the grid
            // shows words rather than flag letters.
            mcProperty.dataSourceSQL = "SELECT sequence_owner \"Schema\", sequence_name \"Sequence\", min_value \"Minimum Value\", max_value \"Maximum Value\", increment_by \"Interval\", DECODE (cycle_flag, 'Y', 'Yes', 'No') \"Cycle\", DECODE (order_flag, 'Y', 'Yes', 'No') \"Order\", cache_size \"Cache\" FROM sys.dba_sequences ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [8];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 190;
            mcProperty.defaultColumnWidths[2] = 65;
            mcProperty.defaultColumnWidths[3] = 70;
            mcProperty.defaultColumnWidths[4] = 50;
            mcProperty.defaultColumnWidths[5] = 40;
            mcProperty.defaultColumnWidths[6] = 40;
            mcProperty.defaultColumnWidths[7] = 40;
            break;
        case  12:
            String [] vto5144s = {"5144", "5140", "5141", "5142", "5143"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5144s);
            // Oracle treats a substr start of 0 as 1, so the link column shows at most the first
            // 50 characters of db_link.
            mcProperty.dataSourceSQL = "SELECT owner \"Schema\", synonym_name \"Synonym\", table_owner \"Object Owner\", table_name \"Object\", substr(db_link, 0, 50) \"Link\" FROM sys.dba_synonyms ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [5];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 170;
            mcProperty.defaultColumnWidths[2] = 80;
            mcProperty.defaultColumnWidths[3] = 150;
            mcProperty.defaultColumnWidths[4] = 100;
            break;
        case  13:
            String [] vto5110s = {"5110", "5115", "5116"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5110s);
            // Three-way choice in fixed order: the objects option wins over the version flag. The
            // option branch reads sys.dba_all_tables and drops nested tables; both newer branches
            // keep only rows whose iot_type is null or exactly 'IOT'.
            if (m_bObjectsOption)  {
                mcProperty.dataSourceSQL = "SELECT owner \"Schema\", table_name \"Table\", tablespace_name \"Tablespace\" FROM sys.dba_all_tables WHERE nested <> 'YES' and (iot_type is null or iot_type = 'IOT') ORDER BY 1, 2";
            } else if (m_bDB80OrAbove) {
                mcProperty.dataSourceSQL = "SELECT owner \"Schema\", table_name \"Table\", tablespace_name \"Tablespace\" FROM sys.dba_tables WHERE iot_type is null or iot_type = 'IOT' ORDER BY 1, 2";
            } else {
                // Taken before 8.0, or before any session has been read; no IOT filter is applied.
                mcProperty.dataSourceSQL = "SELECT owner \"Schema\", table_name \"Table\", tablespace_name \"Tablespace\" FROM sys.dba_tables ORDER BY 1, 2";
            }
            mcProperty.defaultColumnWidths = new int [3];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 250;
            mcProperty.defaultColumnWidths[2] = 85;
            break;
        case  15:
            String [] vto5155s = {"5155", "5150", "5151", "5152", "5153", "5154", "5161"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5155s);
            // Status is not taken from sys.dba_triggers; it comes from joining sys.dba_objects on
            // owner and name, restricted to TRIGGER rows. A trigger with no matching object row
            // therefore does not appear.
            mcProperty.dataSourceSQL = "SELECT t.owner \"Schema\", t.trigger_name \"Trigger\", t.trigger_type \"Type\", t.triggering_event \"Event\", t.table_owner \"Table Owner\", t.table_name \"Table\", NLS_INITCAP(o.status) \"Status\" FROM sys.dba_triggers t, sys.dba_objects o WHERE t.owner = o.owner AND t.trigger_name = o.object_name AND o.object_type = 'TRIGGER' ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [6];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 150;
            mcProperty.defaultColumnWidths[2] = 80;
            mcProperty.defaultColumnWidths[3] = 80;
            mcProperty.defaultColumnWidths[4] = 80;
            mcProperty.defaultColumnWidths[5] = 110;
            break;
        case  17:
            String [] vto5162s = {"5162", "5160", "5161"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5162s);
            // Views are read from sys.dba_objects rather than a view-specific dictionary view,
            // which provides the status column.
            mcProperty.dataSourceSQL = "SELECT owner \"Schema\", object_name \"View\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = 'VIEW' ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [3];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 280;
            mcProperty.defaultColumnWidths[2] = 70;
            break;
        case  26:   // queue table
            String [] vto5186s = {"5186", "5180", "5181", "5182", "5183", "5184", "5185"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5186s);
            // Unlike the other branches this query has no ORDER BY, so rows come in whatever order
            // the database returns. Queue type maps 'EXCEPTION_QUEUE' to Exception and every other
            // value to Normal.
            mcProperty.dataSourceSQL = "SELECT  owner \"Schema\",   queue_table \"Queue Table\",name \"Queue Name\", DECODE(queue_type, 'EXCEPTION_QUEUE', 'Exception', 'Normal') \"Type\", DECODE(enqueue_enabled, '  YES  ', 'Enabled', 'Disabled') \"Enqueue\", DECODE(dequeue_enabled, '  YES  ', 'Enabled', 'Disabled')  \"Dequeue\", user_comment \"User Comment\" FROM sys.dba_queues";
            mcProperty.defaultColumnWidths = new int [7];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 105;
            mcProperty.defaultColumnWidths[2] = 120;
            mcProperty.defaultColumnWidths[3] = 60;
            mcProperty.defaultColumnWidths[4] = 60;
            mcProperty.defaultColumnWidths[5] = 60;
            mcProperty.defaultColumnWidths[6] = 90;
            break;
        case  28:
            String [] vto5194s = {"5194", "5190", "5191", "5192", "5193"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5194s);
            // Only collection types with coll_type 'VARYING ARRAY' are listed; upper_bound becomes
            // the Limit column.
            mcProperty.dataSourceSQL = "SELECT owner \"Schema\", type_name \"Array Type Name\", upper_bound \"Limit\", elem_type_owner \"Element Type Schema\", elem_type_name \"Element Type Name\" FROM sys.dba_coll_types WHERE coll_type = 'VARYING ARRAY' ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [5];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 135;
            mcProperty.defaultColumnWidths[2] = 50;
            mcProperty.defaultColumnWidths[3] = 140;
            mcProperty.defaultColumnWidths[4] = 170;
            break;
        case  29:
            String [] vto5203s = {"5203", "5200", "5201", "5202"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5203s);
            // The same dictionary view as the array branch, filtered on coll_type 'TABLE', so each
            // collection type appears in only one of the two grids.
            mcProperty.dataSourceSQL = "SELECT owner \"Schema\", type_name \"Table Type Name\", elem_type_owner \"Element Type Schema\", elem_type_name \"Element Type Name\" FROM sys.dba_coll_types WHERE coll_type = 'TABLE' ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [4];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 175;
            mcProperty.defaultColumnWidths[2] = 150;
            mcProperty.defaultColumnWidths[3] = 175;
            break;
        case  30:
            String [] vto5214s = {"5214", "5210", "5211", "5212", "5213"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5214s);
            // Only types whose typecode is 'OBJECT' are listed; attributes and methods are counts
            // taken straight from the view.
            mcProperty.dataSourceSQL = "SELECT owner \"Schema\", type_name \"Object Type Name\", incomplete \"Incomplete\", attributes \"Number of Attributes\", methods \"Number of Methods\" FROM sys.dba_types WHERE typecode = 'OBJECT' ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [5];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 175;
            mcProperty.defaultColumnWidths[2] = 80;
            mcProperty.defaultColumnWidths[3] = 120;
            mcProperty.defaultColumnWidths[4] = 120;
            break;
        case  31:
            String [] vto5224s = {"5224", "5220", "5221", "5222", "5223"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5224s);
            // The key columns here are rowner and rname, labelled Owner and Name rather than
            // Schema.
            mcProperty.dataSourceSQL = "SELECT rowner \"Owner\", rname \"Name\", broken \"Broken\", next_date \"Next Date\", interval \"Interval\" FROM sys.dba_refresh ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [5];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 145;
            mcProperty.defaultColumnWidths[2] = 50;
            mcProperty.defaultColumnWidths[3] = 150;
            mcProperty.defaultColumnWidths[4] = 150;
            break;
        case 32:

            String [] vto5238s = {"5238", "5230", "5231", "5232", "5233", "5234", "5235", "5236", "5237"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5238s);
            // Before 8.1.6 the last refresh time comes from sys.dba_snapshots itself. From 8.1.6
            // on it comes from sys.dba_mviews via an inner join on name and owner, so a snapshot
            // without a matching row there is left out.
            if(!m_bDB816OrAbove)
                mcProperty.dataSourceSQL = "SELECT s.owner \"Schema\", s.name \"Snapshot\", s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", nls_initcap(s.type) \"Type\", decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\", decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", s.last_refresh \"Last Refresh\" FROM sys.dba_snapshots s ORDER BY 1, 2";
            else
                mcProperty.dataSourceSQL = "SELECT s.owner \"Schema\", s.name \"Snapshot\", s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", nls_initcap(s.type) \"Type\", decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\", decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", m.last_refresh_date \"Last Refresh\" FROM sys.dba_snapshots s, sys.dba_mviews m WHERE s.name = m.mview_name AND s.owner = m.owner ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [9];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 60;
            mcProperty.defaultColumnWidths[2] = 85;
            mcProperty.defaultColumnWidths[3] = 80;
            mcProperty.defaultColumnWidths[4] = 70;
            mcProperty.defaultColumnWidths[5] = 30;
            mcProperty.defaultColumnWidths[6] = 65;
            mcProperty.defaultColumnWidths[7] = 80;
            mcProperty.defaultColumnWidths[8] = 90;
            break;
        case 33:
            String [] vto5242s = {"5242", "5240", "5241"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5242s);
            // DISTINCT collapses identical owner, log table and master triples into one row.
            mcProperty.dataSourceSQL = "SELECT distinct log_owner \"Owner\", log_table \"Log Table\", master \"Master\" FROM sys.dba_snapshot_logs ORDER BY 1, 2";
            mcProperty.defaultColumnWidths = new int [3];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 150;
            mcProperty.defaultColumnWidths[2] = 150;
             break;
        // Built like the stored-code branch, but the name column is passed through
        // dbms_java.longname, and the type name is again spliced into the filter.
        case 56:
            String [] vto5254s = {"5254", "5250", "5251", "5252", "5253"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5254s);
            mcProperty.defaultColumnWidths = new int [5];
            mcProperty.defaultColumnWidths[0] = 0;
            mcProperty.defaultColumnWidths[1] = 120;
            mcProperty.defaultColumnWidths[2] = 110;
            mcProperty.defaultColumnWidths[3] = 110;
            mcProperty.defaultColumnWidths[4] = 50;
            mcProperty.dataSourceSQL = new StringBuffer("SELECT owner \"Schema\", dbms_java.longname(object_name) , created \"Created\", last_ddl_time \"Last Modified\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = '" ).append(VxxTypeConstants.typeIndextoName(m_typeID)).append("' ORDER BY 1, 2").toString();
            break;
        // Sets headers and SQL only: no column aliases and no width array are given for this kind.
        case 78:   //dimensions
            String [] vto5370s = {"5370", "5371", "5372"};
            mcProperty.setColumnHeaderMsgID("Vto", vto5370s);
            mcProperty.dataSourceSQL = "SELECT owner, object_name, NLS_INITCAP(status) FROM sys.dba_objects WHERE object_type = 'DIMENSION' ORDER BY 1, 2";
            break;
        // Unlisted ids, 27 included, get a descriptor with a type name and key columns but a null
        // query and no headers.
        default:
            mcProperty.dataSourceSQL = null;
        }

        return mcProperty;
    }

    /**
     * Returns query text matching the descriptor's query for most ids, but with date columns
     * turned into formatted strings and the stored-code name column given a quoted alias. Ids 27
     * and 78 and any other unlisted id return null.
     */
    protected String getSQLforMCW() {
        String sql = null;
        String subTitle = null;

        switch(m_typeID) {
        case 28:
            sql = "SELECT owner \"Schema\", type_name \"Array Type Name\", upper_bound \"Limit\", elem_type_owner \"Element Type Schema\", elem_type_name \"Element Type Name\" FROM sys.dba_coll_types WHERE coll_type = 'VARYING ARRAY' ORDER BY 1, 2";
            break;
        case 0 :
            sql = "SELECT owner \"Schema\", cluster_name \"Cluster\", cluster_type \"Type\", tablespace_name \"Tablespace\" FROM sys.dba_clusters ORDER BY 1, 2";
            break;
        case 1 :
            // TO_CHAR with 'DD-Mon-YYYY' makes the created date a fixed-format string, not a raw
            // date value.
            sql = "SELECT owner \"Schema\", db_link \"Database Links\", username \"Username\", host \"Host\", TO_CHAR(created, 'DD-Mon-YYYY') \"Created\" FROM sys.dba_db_links ORDER BY 1, 2";
            break;
        case 7 :
        case 5 :
        case 6 :
        case 3 :
            // subTitle becomes the quoted alias of the name column. Example: id 5 yields a column
            // headed "Package", filtered on typeIndextoName(5).
            subTitle = "Function";
            if (m_typeID == 7){
                subTitle = "Procedure";
            }
            else if (m_typeID == 6) {
                subTitle = "Package Body";
            }
            else if (m_typeID == 5) {
                subTitle = "Package";
            }
            sql = new StringBuffer("SELECT owner \"Schema\", object_name \"" ).append(subTitle).append("\", TO_CHAR(created, 'DD-Mon-YYYY') \"Created\", TO_CHAR(last_ddl_time, 'DD-Mon-YYYY') \"Last Modified\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = '" ).append(VxxTypeConstants.typeIndextoName(m_typeID)).append("' ORDER BY 1, 2").toString();
            break;
        case  4:
            // Unlike the descriptor branch, this text does not check the version flag and never
            // filters out 'IOT - TOP' indexes.
            sql = "SELECT owner \"Schema\", index_name \"Index\", table_owner \"Table Owner\", table_name \"Table\", table_type \"Table Type\", NLS_INITCAP(status) \"Status\" FROM sys.dba_indexes ORDER BY 1, 2";
            break;
        case  11:
            sql = "SELECT sequence_owner \"Schema\", sequence_name \"Sequence\", min_value \"Minimum Value\", max_value \"Maximum Value\", increment_by \"Interval\", DECODE (cycle_flag, 'Y', 'Yes', 'No') \"Cycle\", DECODE (order_flag, 'Y', 'Yes', 'No') \"Order\", cache_size \"Cache\" FROM sys.dba_sequences ORDER BY 1, 2";
            break;
        case 30:
            sql = "SELECT owner \"Schema\", type_name \"Object Type Name\", incomplete \"Incomplete\", attributes \"Number of Attributes\", methods \"Number of Methods\" FROM sys.dba_types WHERE typecode = 'OBJECT' ORDER BY 1, 2";
            break;
        case  12:
            sql = "SELECT owner \"Schema\", synonym_name \"Synonym\", table_owner \"Object Owner\", table_name \"Object\", substr(db_link, 0, 50) \"Link\" FROM sys.dba_synonyms ORDER BY 1, 2";
            break;
        case 29:
            sql = "SELECT owner \"Schema\", type_name \"Table Type Name\", elem_type_owner \"Element Type Schema\", elem_type_name \"Element Type Name\" FROM sys.dba_coll_types WHERE coll_type = 'TABLE' ORDER BY 1, 2";
            break;
        // Only the objects option changes this text; the version flag and the iot_type filter used
        // by the descriptor are not applied here.
        case  13:
            if (m_bObjectsOption){
                sql = "SELECT owner \"Schema\", table_name \"Table\", tablespace_name \"Tablespace\" FROM sys.dba_all_tables WHERE nested <> 'YES' ORDER BY 1, 2";
            } else {
                sql = "SELECT owner \"Schema\", table_name \"Table\", tablespace_name \"Tablespace\" FROM sys.dba_tables ORDER BY 1, 2";
            }
            break;
        case  15:
            sql = "SELECT t.owner \"Schema\", t.trigger_name \"Trigger\", t.trigger_type \"Type\", t.triggering_event \"Event\", t.table_owner \"Table Owner\", t.table_name \"Table\", NLS_INITCAP(o.status) \"Status\" FROM sys.dba_triggers t, sys.dba_objects o WHERE t.owner = o.owner AND t.trigger_name = o.object_name AND o.object_type = 'TRIGGER' ORDER BY 1, 2";
            break;
        case  17:
            // The view name is cut to at most 50 characters, which the descriptor's query does not
            // do.
            sql = "SELECT owner \"Schema\", substr(object_name, 0, 50) \"View\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = 'VIEW' ORDER BY 1, 2";
            break;
        case  26:
            sql = "SELECT  owner \"Schema\", queue_table \"Queue Table\", name \"Queue Name\", DECODE(queue_type, 'EXCEPTION_QUEUE', 'Exception', 'Normal') \"Type\", DECODE(enqueue_enabled, '  YES  ', 'Enabled', 'Disabled') \"Enqueue\", DECODE(dequeue_enabled, '  YES  ', 'Enabled', 'Disabled')  \"Dequeue\", user_comment \"User Comment\" FROM sys.dba_queues";
            break;
        case 31:
            sql = "SELECT rowner \"Owner\", rname \"Name\", broken \"Broken\", next_date \"Next Date\", interval \"Interval\" FROM sys.dba_refresh ORDER BY 1, 2";
            break;
        case 32:
            // Last refresh is formatted as 'YYYY-DD-MON HH:MI AM', with the same version split as
            // the descriptor: the snapshot column before 8.1.6, the joined mview column after.
            if (!m_bDB816OrAbove)
                sql = "SELECT s.owner \"Schema\", s.name \"Snapshot\",s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", nls_initcap(s.type) \"Type\",decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\",decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\",to_char(s.last_refresh, 'YYYY-DD-MON HH:MI AM') \"Last Refresh\" FROM sys.dba_snapshots s ORDER BY 1, 2";
            else
                sql = "SELECT s.owner \"Schema\", s.name \"Snapshot\",s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", nls_initcap(s.type) \"Type\",decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\",decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\",to_char(m.last_refresh_date, 'YYYY-DD-MON HH:MI AM') \"Last Refresh\" FROM sys.dba_snapshots s, sys.dba_mviews m WHERE s.name = m.mview_name AND s.owner = m.owner ORDER BY 1, 2";
            break;
        case 33:
            sql = "SELECT distinct log_owner \"Owner\", log_table \"Log Table\", master \"Master\" FROM sys.dba_snapshot_logs ORDER BY 1, 2";
            break;
        case 56:
            // Same pattern as the stored-code case, with a fixed alias and dbms_java.longname
            // applied to the name.
            subTitle ="Java Source";
            sql = new StringBuffer("SELECT owner \"Schema\", dbms_java.longname(object_name) \"" ).append(subTitle).append("\", TO_CHAR(created, 'DD-Mon-YYYY') \"Created\", TO_CHAR(last_ddl_time, 'DD-Mon-YYYY') \"Last Modified\", NLS_INITCAP(status) \"Status\" FROM sys.dba_objects WHERE object_type = '" ).append(VxxTypeConstants.typeIndextoName(m_typeID)).append("' ORDER BY 1, 2").toString();
            break;
        }

        return sql;
    }

    /**
     * Maps the type id to a fully qualified class name string; no class is loaded here. Id 27 has
     * a class name but no grid query, and any unlisted id returns null.
     */
    protected String getVtoObjectType() {
        switch (m_typeID) {
        case (0): // cluster
            return ("oracle.sysman.vto.vtos.VtosCluster");
        case (1): //DBLINK
            return "oracle.sysman.vto.vtos.VtosDBLink";
        case (3): //FUNCTION
            return "oracle.sysman.vto.vtos.VtosFunction";
        case (4): //INDEX
            return "oracle.sysman.vto.vtos.VtosIndex";
        case (5): //Package
            return "oracle.sysman.vto.vtos.VtosPackage";
        case (6): //Package Body
            return "oracle.sysman.vto.vtos.VtosPackageBody";
        case (7): //Procedure
            return "oracle.sysman.vto.vtos.VtosProcedure";
        case (11): //SEQUENCE
            return "oracle.sysman.vto.vtos.VtosSequence";
        case (12): //SYNONYM
            return "oracle.sysman.vto.vtos.VtosSynonym";
        case (13): // TABLE
            return "oracle.sysman.vto.vtos.VtosTable";
        case (15): // TRIGGER
            return "oracle.sysman.vto.vtos.VtosTrigger";
        case (17): // VIEW
            return "oracle.sysman.vto.vtos.VtosView";
        case (26): // QUEUE TABLE
            return "oracle.sysman.vto.vtos.VtosQueueTable";

        case (27):
            return "oracle.sysman.vto.vtos.VtosQueue";

        case (28):
            return "oracle.sysman.vto.vtos.VtosArrayType";
        case (29):
            return "oracle.sysman.vto.vtos.VtosTableType";
        case (30):
            return "oracle.sysman.vto.vtos.VtosObjectType";
        case (31):
            // Refresh groups and both snapshot kinds map into the vtol package; the other cases
            // map into vtos.
            return "oracle.sysman.vto.vtol.VtolRefreshGroup";
        case 32:
            return "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
        case 33:
            return "oracle.sysman.vto.vtol.VtolSnapshotLog";
        case 56:
            return ("oracle.sysman.vto.vtos.VtosJavaSource");
        case 78:
            return ("oracle.sysman.vto.vtos.VtosDimension");

        }
        return null;
    }

    /**
     * Returns the id given to the constructor unchanged.
     */
    protected int getVxxObjectId() {
        return m_typeID;
    }

    /**
     * Before delegating to the superclass, refreshes the three flags from the selected node's
     * session. Selecting a node that is not a VtaEmTreeSQLNode, or one with no session, leaves the
     * flags from the previous selection in place.
     */
    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem tree) {

        try {
            if(tree instanceof VtaEmTreeSQLNode) {
                VdbIDLSession   vdbIDLSession    = ((VtaEmTreeSQLNode)tree).getSession();
                if(vdbIDLSession != null) {
                    try {
                        // compareDatabaseProductVersionTo returning zero or more means the
                        // database is that version or newer, so exactly "8.0" counts as true.
                        m_bDB80OrAbove = vdbIDLSession.compareDatabaseProductVersionTo("8.0") >= 0;
                        m_bDB816OrAbove = vdbIDLSession.compareDatabaseProductVersionTo("8.1.6") >= 0;
                        // The option code passed here is the literal 1, cast to short as the
                        // method expects.
                        m_bObjectsOption         = vdbIDLSession.isOptionSupported((short)1);
                    }
                    catch(VdbLostConnectionException lce) {
                        VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ").append(lce.reason).toString());
                        m_bDB80OrAbove        = false;
                        m_bDB816OrAbove        = false;
                        m_bObjectsOption         = false;
                    }
                    catch(VdbSQLException sqle) {
                        VxxtTRACE.out(new StringBuffer("VdbSQLException: ").append(sqle.reason).toString());
                        m_bDB80OrAbove        = false;
                        m_bDB816OrAbove        = false;
                        m_bObjectsOption         = false;
                    }
                }
            }

            // Runs after the flags are settled, whether they were updated, reset or left
            // unchanged, so any query built during this call sees them.
            super.treeSelectionChanged(e, tree);
        }
        catch(SystemException ce) {
            Client.corbaExceptionEncountered(ce);
        }
    }
}
