/*
 * Builds the grid definition for a list of replication objects of one type. The type ID fixed at
 * construction selects the column headers, key columns, column widths and the SQL that fills the
 * grid. getMCWProperty returns the full EMMCWProperty, and getSQLforMCW returns a query string on
 * its own. getVtoObjectType names the object class for a row, and getVxxObjectId returns the ID.
 * The only field is the type ID; some queries also depend on isOracleVersion or on the backend
 * database lookup.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttlObjectsProxy extends VttlRMGridProxy
{
  // declare private fields
  private  int    m_typeID;

  /**
   * Constructor.
   */
  public VttlObjectsProxy ( DataDrivenTree tree,
                            int typeID,
                            VdbIDLSession connectInfo )
  {
    super(tree, connectInfo);
    // The ID is stored as given and never checked; an ID that no switch below lists gives a null
    // query and a null class name rather than an error.
    m_typeID = typeID;
  }

  /**
   * Returns an <code>EMMCWProperty</code> object associated with the selected
   * <code>TreeItem</code>.
   *
   * @return an <code>EMMCWProperty</code> object
   */
  protected EMMCWProperty getMCWProperty ( )
  {
    // A new property object is built on each call, so changes a caller makes to one result do not
    // carry into the next.
    EMMCWProperty mcwProperty = new EMMCWProperty(null, null);
    // The grid type name comes from the type-index table in VxxTypeConstants, not from this class.
    mcwProperty.type = VxxTypeConstants.typeIndextoName(m_typeID);

    // Set up ID columns
    mcwProperty.idColumns = new int[2];
    // Default keys are columns 0 and 1 in that order; every listed case below replaces this array,
    // so only the default branch keeps it.
    mcwProperty.idColumns[0]   = 0;
    mcwProperty.idColumns[1]   = 1;

    // Set up data source SQL
    switch(m_typeID)
    {
      case 31:

        // One header message ID from the Vtol bundle per selected column, in column order: five
        // headers for the five columns of the query below.
        mcwProperty.setColumnHeaderMsgID( "Vtol",
             new String[]{"5560", "5561", "5562", "5563", "5564"});

        mcwProperty.dataSourceSQL =
          "SELECT rname \"Name\", rowner \"Owner\", broken \"Broken\", " +
          "next_date \"Next Date\", interval \"Interval\" " +
          "FROM sys.dba_refresh ORDER BY 1";

        // set key columns.
        mcwProperty.idColumns    = new int[2];
        // Keys are taken owner first, then name, because column 1 is Owner and column 0 is Name in
        // the query above; a row with Name G1 and Owner OWN is keyed as (OWN, G1).
        mcwProperty.idColumns[0] = 1;
        mcwProperty.idColumns[1] = 0;

        break;

      case 32:

        // Nine header IDs, one for each of the nine columns that both query variants select.
        mcwProperty.setColumnHeaderMsgID( "Vtol",
             new String[]{"5550", "5551", "5552",
                          "5553", "5554", "5555",
                          "5556", "5557", "5558"
                         });
        // Use Timestamp data type for Last Refresh on client side.
        mcwProperty.useTimestampFormat = true;

        // The two variants differ only in where Last Refresh comes from. Without an 8.1.6 match it
        // is dba_snapshots.last_refresh; with one it is last_refresh_date from dba_mviews, joined
        // on name and owner. Both select the raw date column, so the timestamp format set above
        // applies.
        if (!isOracleVersion("8.1.6"))
        {
          mcwProperty.dataSourceSQL =
            "select s.name \"Name\", " +
            "s.owner \"Schema\", " +
            "s.master_owner \"Master Owner\", " +
            "s.master \"Master Table\", " +
            "s.master_link \"Master Link\", " +
            "nls_initcap(s.type) \"Type\", " +
            "decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\"," +
            "decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
            "s.last_refresh \"Last Refresh\" " +
            "from sys.dba_snapshots s ";
        }
        else
        {
          mcwProperty.dataSourceSQL =
            "select s.name \"Name\", " +
            "s.owner \"Schema\", " +
            "s.master_owner \"Master Owner\", " +
            "s.master \"Master Table\", " +
            "s.master_link \"Master Link\", " +
            "nls_initcap(s.type) \"Type\", " +
            "decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\"," +
            "decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
            "m.last_refresh_date \"Last Refresh\" " +
            "from sys.dba_snapshots s, sys.dba_mviews m " +
            "where s.name = m.mview_name AND s.owner = m.owner ";
        }

          // set key columns.
          mcwProperty.idColumns    = new int[2];
          // Keys are (Schema, Name), the same order as the refresh-group case, since columns 1 and
          // 0 are Schema and Name in both query variants.
          mcwProperty.idColumns[0] = 1;
          mcwProperty.idColumns[1] = 0;

        break;

      case 33:

        mcwProperty.setColumnHeaderMsgID( "Vtol",
             new String[]{"5520", "5521", "5522"});

        // DISTINCT folds identical log table, owner and master rows into one grid row.
        mcwProperty.dataSourceSQL =
            "SELECT distinct log_table \"Log Table\", " +
            "log_owner \"Owner\", " +
            "master \"Master\" " +
            "FROM sys.dba_snapshot_logs ORDER BY 1";

        // set key columns.
        mcwProperty.idColumns    = new int[2];
        // Keys are (Owner, Log Table): column 1, then column 0.
        mcwProperty.idColumns[0] = 1;
        mcwProperty.idColumns[1] = 0;

        break;

      case 110:

        // Three header IDs for Name, Status and Masterdef.
        mcwProperty.setColumnHeaderMsgID( "Vtol",
             new String[]{"5500", "5501", "5502"});

        // The two site-link tests are parenthesized, so both are limited by the master and
        // gname conditions.
        mcwProperty.dataSourceSQL =
        "select g.gname \"Name\", " +
        "g.status \"Status\", " +
        "decode(s.masterdef, 'Y', 'YES', 'N', 'NO') \"Masterdef\" " +
        "from sys.dba_repgroup g, sys.dba_repsites s " +
        "where g.master = 'Y' and s.master = 'Y' and g.gname = s.gname AND " +
          "((s.dblink = (SELECT global_name from global_name)) OR " +
          "exists (SELECT global_name FROM global_name " +
                  "WHERE s.dblink like global_name || '@%')) " +
        "order by 1";

        // set key columns.
        mcwProperty.idColumns    = new int[1];
        // Only column 0, the group name, forms the key for this type.
        mcwProperty.idColumns[0] = 0;

        // override default column widths.
        mcwProperty.defaultColumnWidths = new int[3];
        // One width per selected column, all set to zero here.
        mcwProperty.defaultColumnWidths[0] = 0;
        mcwProperty.defaultColumnWidths[1] = 0;
        mcwProperty.defaultColumnWidths[2] = 0;

        break;

      case 111:

        mcwProperty.setColumnHeaderMsgID( "Vtol",
             new String[]{"5530", "5531", "5532",
                          "5533"});

        // The (+) outer joins on name and owner keep templates that have no template site. For
        // those, ts.status is null, so decode reports Instantiated as No. DISTINCT folds a
        // template with several sites into one row when they give the same result.
        mcwProperty.dataSourceSQL =
            "SELECT distinct rt.refresh_template_name \"Name\", " +
            "owner \"Owner\", " +
            "decode(public_template, 'Y', 'Yes', 'No') \"Public\", " +
            "decode(ts.status, null, 'No', 'Yes') \"Instantiated\" " +
            "FROM sys.dba_repcat_refresh_templates rt, " +
            "sys.dba_repcat_template_sites ts " +
            "WHERE rt.refresh_template_name = ts.refresh_template_name(+) " +
            "AND rt.owner = ts.template_owner(+) " +
            "ORDER BY 1";

        // set key columns.
        mcwProperty.idColumns = new int[1];
        // Only column 0, the template name, forms the key.
        mcwProperty.idColumns[0] = 0;

        break;

      case 112:

        mcwProperty.setColumnHeaderMsgID( "Vtol",
             new String[]{"5540", "5541", "5542",
                          "5543"});

        // Both variants pick the same four columns from different tables. Without an 8.0 match the
        // remark comes from dba_repcat; otherwise it comes from dba_repgroup. Both keep only sites
        // flagged snapmaster Y, and the embedded newlines are plain whitespace to SQL.
        if (!isOracleVersion("8.0"))
        {
          mcwProperty.dataSourceSQL =
              "select g.gname \"Name\", " +
              "g.dblink \"Master\",\n" +
              "decode(g.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
              "c.schema_comment \"Remark\"\n" +
              "from sys.dba_repsites g, sys.dba_repcat c\n" +
              "where g.gname = c.gname\n" +
              "and g.snapmaster = 'Y'";
        }
        else
        {
          mcwProperty.dataSourceSQL =
              "select s.gname \"Name\", " +
              "s.dblink \"Master\", " +
              "decode(s.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
              "g.schema_comment \"Remark\"\n" +
              "from sys.dba_repsites s, sys.dba_repgroup g\n" +
              "where s.gname = g.gname\n" +
              "and s.snapmaster = 'Y'" ;
        }

        // set key columns.
        mcwProperty.idColumns = new int[1];
        mcwProperty.idColumns[0] = 0;

        break;

      case 135:

        mcwProperty.setColumnHeaderMsgID( "Vtol",
                new String[]{"5570", "5571"});

        // Unlike the other queries, this one sets no column aliases, so the grid sees the raw
        // column names.
        mcwProperty.dataSourceSQL =
          "SELECT ias_template_name, owner " +
          "FROM dba_ias_templates " +
          "ORDER BY 1";

        // set key colums.
        mcwProperty.idColumns = new int[1];
        mcwProperty.idColumns[0] = 0; // template name is primary key.

        // override default column widths.
        mcwProperty.defaultColumnWidths = new int[2];
        // Fixed widths, one per column: 200 for the template name and 100 for the owner.
        mcwProperty.defaultColumnWidths[0] = 200;
        mcwProperty.defaultColumnWidths[1] = 100;

        break;

      case 136:

        mcwProperty.setColumnHeaderMsgID( "Vtol",
                new String[]{"5580", "5581", "5582"});

        // The remote database name is looked up again on every call, using this proxy's session.
        String backendDbn = VttlObjectsSource.getBackendDatabase(getSession());
        // Null and empty are handled alike, since an empty name would leave a bare @ in both table
        // references.
        if (backendDbn != null && backendDbn.length() != 0)
        {


          // The name is pasted after @ on both tables. With a backend named REMOTE, the FROM
          // clause reads sys.dba_ias_sites@REMOTE s,sys.dba_ias_templates@REMOTE t. Only sites
          // whose site_name equals this database's global name are kept.
          mcwProperty.dataSourceSQL =
            "select t.ias_template_name, t.owner, t.refresh_group_name " +
            "from sys.dba_ias_sites@" + backendDbn + " s," +
                "sys.dba_ias_templates@" + backendDbn + " t " +
            "where s.site_name=(select global_name from global_name)" +
            "and s.ias_template_name = t.ias_template_name " +
            "ORDER BY 1";
        }
        else
        {
          // no backend database: use a query that returns no rows.
          mcwProperty.dataSourceSQL = "select dummy from dual where rownum > 1" ;
        }

        // set key columns.
        mcwProperty.idColumns = new int[1];
        mcwProperty.idColumns[0] = 0;

        // override default column widths.
        mcwProperty.defaultColumnWidths = new int[3];
        // Widths of 150, 100 and 200 for template name, owner and refresh group, matching the
        // three selected columns.
        mcwProperty.defaultColumnWidths[0] = 150;
        mcwProperty.defaultColumnWidths[1] = 100;
        mcwProperty.defaultColumnWidths[2] = 200;

        break;

      default:
        // Unknown IDs get a property with no query, the default key columns {0, 1} and no column
        // headers set.
        mcwProperty.dataSourceSQL = null;

    }

    return mcwProperty;
  }

  /**
   * Returns the SQL statement for the current grid.
   *
   * @return SQL statement, or null for types without one
   */
  protected String getSQLforMCW( )
  {
    // Set up data source SQL
    String result = null;

    // Mirrors getMCWProperty for most types, but not all. On the branch without an 8.1.6 match,
    // type 32 formats Last Refresh as text with to_char, and type 111 reads only the template
    // table with other columns. IDs 135, 136 and any other unlisted ID leave the result null.
    switch(m_typeID)
    {
      case 31:

        result = "SELECT rname \"Name\", rowner \"Owner\", broken \"Broken\", " +
          "next_date \"Next Date\", interval \"Interval\" " +
          "FROM sys.dba_refresh ORDER BY 1";
        break;

      case 32:

        if (!isOracleVersion("8.1.6"))
        {
          // to_char turns the date into text with the pattern YYYY-DD-MON HH:MI AM, so a refresh
          // at 14:05 shows its time as 02:05 PM, with the day written before the month name.
          result = "select s.name \"Name\", " +
              "s.owner \"Schema\", " +
              "s.master_owner \"Master Owner\", " +
              "s.master \"Master Table\", " +
              "s.master_link \"Master Link\", " +
              "nls_initcap(s.type) \"Type\", " +
              "decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\"," +
              "decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
              "to_char(s.last_refresh, 'YYYY-DD-MON HH:MI AM') \"Last Refresh\" " +
              "from sys.dba_snapshots s ";
        }
        else
        {
          result = "select s.name \"Name\", " +
              "s.owner \"Schema\", " +
              "s.master_owner \"Master Owner\", " +
              "s.master \"Master Table\", " +
              "s.master_link \"Master Link\", " +
              "nls_initcap(s.type) \"Type\", " +
              "decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\"," +
              "decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
              "m.last_refresh_date \"Last Refresh\" " +
              "from sys.dba_snapshots s, sys.dba_mviews m " +
              "where s.name = m.mview_name AND s.owner = m.owner ";
        }
        break;

      case 33:

        result = "SELECT distinct log_table \"Log Table\", " +
            "log_owner \"Owner\", " +
            "master \"Master\" " +
            "FROM sys.dba_snapshot_logs ORDER BY 1";
        break;

      case 110:

        result =
        "SELECT g.gname \"Name\", " +
        "g.status \"Status\", " +
        "decode(s.masterdef, 'Y', 'YES', 'N', 'NO') \"Masterdef\" " +
        "FROM sys.dba_repgroup g, sys.dba_repsites s " +
        "WHERE g.master = 'Y' AND s.master = 'Y' AND g.gname = s.gname AND "+
          "((s.dblink = (SELECT global_name from global_name)) OR " +
          "exists (SELECT global_name FROM global_name " +
                  "WHERE s.dblink like global_name || '@%')) " +
        "ORDER BY 1";

        break;

      case 111:

        // Reads templates without the template-site join: it adds Refresh Group and drops the
        // Instantiated column found in getMCWProperty.
        result =
            "SELECT refresh_template_name \"Name\", " +
            "owner \"Owner\", " +
            "refresh_group_name \"Refresh Group\", " +
            "decode(public_template, 'Y', 'Yes', 'No') \"Public\" " +
            "FROM sys.dba_repcat_refresh_templates ORDER BY 1";
        break;

      case 112:

      // Same version test and query pair as in getMCWProperty; this is the last case, so leaving
      // the switch needs no break.
      if (!isOracleVersion("8.0"))
      {
        result =
            "select g.gname \"Name\", " +
            "g.dblink \"Master\",\n" +
            "decode(g.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
            "c.schema_comment \"Remark\"\n" +
            "from sys.dba_repsites g, sys.dba_repcat c\n" +
            "where g.gname = c.gname\n" +
            "and g.snapmaster = 'Y'";
      }
      else
      {
        result = "select s.gname \"Name\", " +
            "s.dblink \"Master\", " +
            "decode(s.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
            "g.schema_comment \"Remark\"\n" +
            "from sys.dba_repsites s, sys.dba_repgroup g\n" +
            "where s.gname = g.gname\n" +
            "and s.snapmaster = 'Y'" ;
      }

    }

    // Null when the ID matches no case.
    return result;
}

  /**
   * Returns the object type of the selected type grid.
   *
   * @return oracle.sysman.vto.* name of the VTOObject type
   */
  protected String getVtoObjectType( )
  {
    // Each listed ID maps to one fully qualified object class name; any other ID returns null.
    switch(m_typeID)
    {
      case 32:
        return "oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem";
      case 33:
        return "oracle.sysman.vto.vtol.repmgr.VtolRMSnapshotLog";
      case 110:
        return "oracle.sysman.vto.vtol.repmgr.VtolMasterGroup";
      case 111:
        return "oracle.sysman.vto.vtol.repmgr.VtolTemplate";
      case 112:
        return "oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup";
      case 31:
        return "oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup";
      case 135:
        return "oracle.sysman.vto.vtol.repmgr.VtolIasTemplate";
      case 136:
        return "oracle.sysman.vto.vtol.repmgr.VtolInstIasTemplate";

      default:
        return null;
    }
  }

  /**
   * Returns the vxx type if of the select type grid.
   *
   * @return vxx typeID constant
   */
  protected int getVxxObjectId( )
  {
    // Returns the constructor's type ID unchanged.
    return (m_typeID);
  }
}
