/*
 * Lists the database objects of one kind that belong to a schema, or to one parent table, index or
 * cluster, as children in a data-driven tree. The constructor picks an icon list and a SQL query
 * from the object type id and the parent type id, and for tables and indexes first probes the
 * database version and the spatial option to choose among query variants. getBinds supplies the
 * schema for the query's single placeholder. For each result row, internal_getData picks the icon
 * and internal_createItem builds the node. Table and index icons depend on extra result columns
 * and, for tables, on a per-schema list of spatial table names that is loaded on first use and
 * cached.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Each instance serves one fixed object type under one parent; the same two type ids that choose
 * the query in the constructor later decide how each row is read and which node it becomes.
 */
public class VttsObjectsSource extends VttSQLDataSource
{
  /**
   * Owner bound to the query placeholder and handed to the created nodes; rows that carry their
   * own owner column use that column instead.
   */
  private String m_schema = null;
  /**
   * Object type being listed; selects the query, the icon list and the kind of node built per row.
   */
  private int m_typeID = 0;
  /**
   * Type of the containing object; selects the query filter and which result columns hold the
   * owner and the index type.
   */
  private int m_parentTypeID = 0;
  /**
   * Name of the containing table, index or cluster, embedded as an escaped literal in the filtered
   * queries.
   */
  private String m_parent = null;
  /**
   * Set only in the table and index cases; when true, the schema-level table query returns an
   * iot_type column for _isIOT to read.
   */
  private boolean m_bDB80OrAbove = false;
  /**
   * Set only in the table and index cases; enables the spatial icon checks in internal_getData.
   */
  private boolean m_bSpatialSupported = false;
  /**
   * Table names of m_queriedSchema that have spatial geometry metadata.
   */
  private Vector m_spatialTables = null;
  /**
   * Schema whose spatial table names are currently cached; when it differs from m_schema the list
   * is reloaded.
   */
  private String m_queriedSchema = "";


  public VttsObjectsSource(DataDrivenTree tree, VdbIDLSession session, String schema, int typeID, int parentTypeID, String parent)
  {
    super(tree, session);

    m_schema = schema;
    m_typeID = typeID;
    m_parentTypeID = parentTypeID;
    m_parent = parent;

    m_spatialTables = new Vector();

    // internal_getData indexes the arrays built below: entry 0 is the default icon, and for tables
    // entry 1 marks an IOT and entry 2 a spatial table, while for indexes entry 1 marks a spatial
    // index.
    ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta");

    switch (m_typeID)
      {
      case 13: // table
        {
            setImageList(new Image[] {bundle.getImage("2101"), bundle.getImage("2125"), bundle.getImage("2126")});

            boolean bDB81OrAbove = false;

            try
            {
              if (session != null)
              {
                // Versions at 8.0 or later compare as zero or above.
                m_bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
                // Option 1 is asked only on 8.0 and later, so bDB81OrAbove stays false on older
                // databases or if this call fails.
                bDB81OrAbove = m_bDB80OrAbove ? session.isOptionSupported((short) 1) : false;
				m_bSpatialSupported = session.isOptionSupported((short) 18);
              }
            }
			catch(VdbLostConnectionException ex)
			{
				// On a lost connection or SQL failure both flags fall back to false, which selects
				// the plainest query and suppresses spatial icons.
				m_bDB80OrAbove = false;
				m_bSpatialSupported = false;
			}
			catch(VdbSQLException ex)
			{
				m_bDB80OrAbove = false;
				m_bSpatialSupported = false;
			}

            // With parent type 20 every table owned by the bound schema is listed. Both
            // 8.0-and-later variants return iot_type as column 1 and keep only rows whose iot_type
            // is null or 'IOT'; the bDB81OrAbove variant reads dba_all_tables and drops nested
            // tables. Before 8.0 only the name column exists.
            if (m_parentTypeID == 20)
            {
				if (bDB81OrAbove)
				{
					setSQLQuery("SELECT table_name, iot_type FROM sys.dba_all_tables WHERE owner = ? and nested <> 'YES' " +
						"AND (iot_type is null or iot_type = 'IOT') ORDER BY 1");
				}
				else if (m_bDB80OrAbove)
				{
                  setSQLQuery("SELECT table_name, iot_type FROM sys.dba_tables WHERE owner = ? AND (iot_type is null or iot_type = 'IOT') ORDER BY 1");
				}
				  else
                  setSQLQuery("SELECT table_name FROM sys.dba_tables WHERE owner = ? ORDER BY 1");
            }
            else if (m_parentTypeID == 0)
            {
               // tables of a cluster; with the extra privileges the dictionary base tables are read directly
               if (session.hasAdditionalDbappsPrivs())
                 {
                    // The two base-table joins differ only in how a table is tied to its cluster:
                    // T.BOBJ# on 8.0 and later, T.CLU# before. The cluster owner is the bound
                    // value, the cluster name an escaped literal, and column 1 returns each
                    // table's owner, which internal_createItem uses as the node's schema.
                    if (m_bDB80OrAbove)
                      {
                       setSQLQuery("SELECT O.NAME, U.NAME FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO,"
                                    + " SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND "
                                    + "CO.NAME = '" + _escapeLiteral(m_parent) + "' "
                                    + "AND CU.NAME = ? AND T.OBJ# = O.OBJ# AND T.BOBJ# = CO.OBJ#");
                      }
                    else
                      {
                       setSQLQuery("SELECT O.NAME, U.NAME FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO,"
                                    + " SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND "
                                    + "CO.NAME = '" + _escapeLiteral(m_parent) + "' "
                                    + "AND CU.NAME = ? AND T.OBJ# = O.OBJ# AND T.CLU# = CO.OBJ#");
                      }
                  }
              else   //if not Dbapps
                setSQLQuery("SELECT table_name, owner FROM sys.dba_tables WHERE owner = ? AND cluster_name = '"
                          + _escapeLiteral(m_parent) + "' ORDER BY 1");
            }
          }
        break;
      case 4: // index
        setImageList(new Image[] {bundle.getImage("2112"), bundle.getImage("2127")});

        try
          {
            if (session != null)
              {
                // Same version and spatial probe as for tables, without the option 1 check.
                m_bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
				m_bSpatialSupported = session.isOptionSupported((short) 18);
              }
          }
		catch(VdbLostConnectionException ex)
		{
			m_bDB80OrAbove = false;
			m_bSpatialSupported = false;
		}
		catch(VdbSQLException ex)
		{
			m_bDB80OrAbove = false;
			m_bSpatialSupported = false;
		}

        // index_type is only queried on 8.0 and later; ITYP_NAME only when spatial is supported
        if (m_parentTypeID == 20)
          {
            // With spatial support ITYP_NAME becomes column 1 of the schema-level index query,
            // which is where _isSpatialIndex reads it for this parent type.
            if (!m_bSpatialSupported)
            {
                if (!m_bDB80OrAbove)
                  {
                    setSQLQuery("SELECT index_name FROM sys.dba_indexes WHERE owner = ? ORDER BY 1");
                  }
                else
                {
                    setSQLQuery("SELECT index_name FROM sys.dba_indexes WHERE owner = ? AND index_type != 'IOT - TOP' ORDER BY 1");
                }
            }
            else
            {
                if (!m_bDB80OrAbove)
                {
                    setSQLQuery("SELECT index_name, ITYP_NAME FROM sys.dba_indexes WHERE owner = ? ORDER BY 1");
                }
                else
                {
                    setSQLQuery("SELECT index_name, ITYP_NAME FROM sys.dba_indexes WHERE owner = ? AND index_type != 'IOT - TOP' ORDER BY 1");
                }
            }
          }
        else if (m_parentTypeID == 13)
            if (!m_bSpatialSupported)
          {
            // For a table parent the bound schema is matched against table_owner, and column 1
            // returns each index's own owner.
            if (!m_bDB80OrAbove)
              {
                setSQLQuery("SELECT index_name, owner FROM sys.dba_indexes WHERE table_type = 'TABLE'"
                  + " AND table_owner = ?"
                  + " AND table_name = '"
                  + _escapeLiteral(m_parent) + "' ORDER BY 1");
              }
            else
              {
                setSQLQuery(new StringBuffer("SELECT index_name, owner FROM sys.dba_indexes WHERE table_type = 'TABLE' ")
                    .append("AND table_owner = ? AND table_name = '")
                    .append(_escapeLiteral(m_parent)).append("' AND index_type != 'IOT - TOP' ORDER BY 1")
                    .toString());
              }
               
            }
             else
             {
                // ITYP_NAME follows the owner here, so _isSpatialIndex reads column 2 for a table
                // parent.
                if (!m_bDB80OrAbove)
                  {
                    setSQLQuery(new StringBuffer("SELECT index_name, owner, ITYP_NAME FROM sys.dba_indexes WHERE table_type = 'TABLE' ")
                        .append("AND table_owner = ? AND table_name = '")
                        .append(_escapeLiteral(m_parent)).append("' ORDER BY 1")
                        .toString());
                  }
                else
                { 
                    setSQLQuery(new StringBuffer("SELECT index_name, owner, ITYP_NAME FROM sys.dba_indexes WHERE table_type = 'TABLE' ")
                        .append("AND table_owner = ? AND table_name = '")
                        .append(_escapeLiteral(m_parent)).append("' AND index_type != 'IOT - TOP' ORDER BY 1")
                        .toString());
                }
              }                   
        else if (m_parentTypeID == 0)
          setSQLQuery("SELECT index_name, owner FROM sys.dba_indexes WHERE table_type = 'CLUSTER' AND table_owner = ? AND table_name = '"
                  + _escapeLiteral(m_parent) + "' ORDER BY 1");
        break;
      case 3: // function
        setImageList(new Image[] {bundle.getImage("2108")});
        // The object_type filter is the name VxxTypeConstants.typeIndextoName returns for the type
        // id; procedures, packages, package bodies and Java sources use the same pattern.
        setSQLQuery("SELECT object_name FROM sys.dba_objects WHERE owner = ? AND object_type = '"
          + VxxTypeConstants.typeIndextoName(m_typeID) + "' ORDER BY 1");
        break;
      case 15: // trigger
        setImageList(new Image[] {bundle.getImage("2113")});

        // Parent 20 lists every trigger the schema owns; for a table parent the schema is matched
        // against table_owner and column 1 carries each trigger's owner. Any other parent type
        // sets no query.
        if (m_parentTypeID == 20)
          setSQLQuery("SELECT trigger_name FROM sys.dba_triggers WHERE owner = ? ORDER BY 1");
        else if (m_parentTypeID == 13)
          setSQLQuery("SELECT trigger_name, owner FROM sys.dba_triggers WHERE table_owner = ? AND table_name = '"
                  + _escapeLiteral(m_parent) + "' ORDER BY 1");
        break;
      case 7: // procedure
        setImageList(new Image[] {bundle.getImage("2111")});
        setSQLQuery("SELECT object_name FROM sys.dba_objects WHERE owner = ? AND object_type = '"
          + VxxTypeConstants.typeIndextoName(m_typeID) + "' ORDER BY 1");
        break;
      case 5: // package
        setImageList(new Image[] {bundle.getImage("2109")});
        setSQLQuery("SELECT object_name FROM sys.dba_objects WHERE owner = ? AND object_type = '"
          + VxxTypeConstants.typeIndextoName(m_typeID) + "' ORDER BY 1");
        break;
      case 6: // package body
        setImageList(new Image[] {bundle.getImage("2110")});
        setSQLQuery("SELECT object_name FROM sys.dba_objects WHERE owner = ? AND object_type = '"
          + VxxTypeConstants.typeIndextoName(m_typeID) + "' ORDER BY 1");
        break;
      case 56: // java source
        if (m_typeID == 56)
          setImageList(new Image[] {bundle.getImage("2124")});
        // dbms_java.longname turns each stored object name into its full Java name before display.
        setSQLQuery("SELECT dbms_java.longname(object_name) FROM sys.dba_objects WHERE owner = ? AND object_type = '"
          + VxxTypeConstants.typeIndextoName(m_typeID) + "' ORDER BY 1");
        break;
      case 30: // object type
        setImageList(new Image[] {bundle.getImage("2120")});
        // Object types, table types and array types are told apart by typecode or coll_type rather
        // than by separate views.
        setSQLQuery("SELECT type_name FROM sys.dba_types WHERE owner = ? and typecode = 'OBJECT' ORDER BY 1");
        break;
      case 29: // table type
        setImageList(new Image[] {bundle.getImage("2119")});
        setSQLQuery("SELECT type_name FROM sys.dba_coll_types WHERE owner = ? and coll_type = 'TABLE' ORDER BY 1");
        break;
      case 28: // array type
        setImageList(new Image[] {bundle.getImage("2118")});
        setSQLQuery("SELECT type_name FROM sys.dba_coll_types WHERE owner = ? and coll_type = 'VARYING ARRAY' ORDER BY 1");
        break;
      case 11: // sequence
        setImageList(new Image[] {bundle.getImage("2104")});
        setSQLQuery("SELECT sequence_name FROM sys.dba_sequences WHERE sequence_owner = ? ORDER BY 1");
        break;
      case 32: // snapshot
        setImageList(new Image[] {bundle.getImage("2122")});
        setSQLQuery("SELECT name FROM sys.dba_snapshots WHERE owner = ? ORDER BY 1");
        break;
      case 12: // synonym
        setImageList(new Image[] {bundle.getImage("2103")});
        setSQLQuery("SELECT synonym_name FROM sys.dba_synonyms WHERE owner = ? ORDER BY 1");
        break;
      case 0: // cluster
        setImageList(new Image[] {bundle.getImage("2105")});
        setSQLQuery("SELECT cluster_name FROM sys.dba_clusters WHERE owner = ? ORDER BY 1");
        break;
      case 1: // database link
        setImageList(new Image[] {bundle.getImage("2106")});
        setSQLQuery("SELECT db_link FROM sys.dba_db_links WHERE owner = ? ORDER BY 1");
        break;
      case 26: // queue table
        setImageList(new Image[] {bundle.getImage("2116")});
        setSQLQuery("SELECT queue_table FROM sys.dba_queue_tables WHERE owner = ? ORDER BY 1");
        break;
      case 31: // refresh group
        setImageList(new Image[] {bundle.getImage("2121")});
        setSQLQuery("SELECT rname FROM sys.dba_refresh WHERE rowner = ? ORDER BY 1");
        break;
      case 33: // snapshot log
        setImageList(new Image[] {bundle.getImage("2123")});
        // The master filter applies only with a table parent and a non-null, non-empty parent
        // name; otherwise every log owned by the schema is listed, one row per log table because
        // of DISTINCT.
        if ( (m_parentTypeID == 13) && (m_parent != null) && !m_parent.equals(""))
            setSQLQuery("SELECT distinct log_table FROM sys.dba_snapshot_logs WHERE log_owner = ? AND master = '"
                        + _escapeLiteral(m_parent) + "' ORDER BY 1");
          else
            setSQLQuery("SELECT distinct log_table FROM sys.dba_snapshot_logs WHERE log_owner = ? ORDER BY 1");
        break;
      case 18: // partition
        // Partitions are listed in partition_position order rather than by name, and the icon
        // depends on whether the parent is a table or an index. Any other parent type leaves both
        // the icon list and the query unset.
        if (m_parentTypeID == 13)
          {
            setImageList(new Image[] {bundle.getImage("2114")});
            setSQLQuery("SELECT partition_name FROM sys.dba_tab_partitions WHERE table_owner = ? AND table_name = '"
                    + _escapeLiteral(m_parent) + "' ORDER BY partition_position");
          }
        else if (m_parentTypeID == 4)
          {
            setImageList(new Image[] {bundle.getImage("2115")});
            setSQLQuery("SELECT partition_name FROM sys.dba_ind_partitions WHERE index_owner = ? AND index_name = '"
                    + _escapeLiteral(m_parent) + "' ORDER BY partition_position");
          }
        break;
      case 17: // view
        setImageList(new Image[] {bundle.getImage("2102")});
        setSQLQuery("SELECT view_name FROM sys.dba_views WHERE owner = ? ORDER BY 1");
        break;
	  case 78: // dimension
		setImageList(new Image[] {bundle.getImage("2129")});
        setSQLQuery("SELECT dimension_name FROM sys.dba_dimensions WHERE owner = ? ORDER BY 1");
		break;
      // Unknown type ids set neither icons nor a query.
      default:
        break;
      }
  }

  /**
   * Passes null through as null; for example O'NEIL becomes O''NEIL, which the surrounding quotes
   * in the query read back as the original name.
   */
  private static String _escapeLiteral(String value)
  {
    // doubles embedded quotes so the value can sit inside a SQL string literal
    return (value == null) ? null : value.replace("'", "''");
  }

  /**
   * Tells whether the name in column 0 of a row is a spatial table of the current schema. It
   * reloads the cache first if it holds another schema's names, then scans the list linearly with
   * an exact, case-sensitive match.
   */
  private boolean _findSpatialTable(int index)
  {
    if (!m_queriedSchema.equals(m_schema))
      initSpatialTable();

    String name = getResultAt(index, 0);
    int size = m_spatialTables.size();

    for (int i=0; i<size; i++)
    {
      if (name.equals((String)m_spatialTables.elementAt(i)))
        return true;
    }
    return false;
  }

  /**
   * Column 1 holds iot_type only in the 8.0-and-later table queries, which is why internal_getData
   * calls this only when m_bDB80OrAbove is set. A null type means an ordinary table; the match on
   * IOT ignores case.
   */
  private boolean _isIOT(int index)
  {
    String type = getResultAt(index, 1);
	if (type == null) return false;
	
    if (type.equalsIgnoreCase("IOT"))
      return true;
    else
      return false;
  }

  /**
   * ITYP_NAME sits at column 1 for parent 20 and column 2 for a table parent, following the select
   * lists built in the constructor; any other parent leaves val null and yields false. Only
   * SPATIAL_INDEX, in any case, counts as spatial.
   */
  private boolean _isSpatialIndex(int index)
  {
    String val = null;
    if (m_parentTypeID == 20)  
     val = getResultAt(index, 1);
    else if (m_parentTypeID == 13)
      val = getResultAt(index, 2);
    if (val == null) return false;

    if (val.equalsIgnoreCase("SPATIAL_INDEX"))
      return true;
    else
      return false;
  }

  /**
   * Every query the constructor sets has exactly one placeholder, so the schema is the only bind
   * value.
   */
  protected String[] getBinds()
  {
    return new String[] {m_schema};
  }

  /**
   * Refills m_spatialTables for m_schema. It is synchronized and rechecks the cached schema first,
   * so a caller that waited while another thread loaded the same schema returns at once.
   */
  private synchronized void initSpatialTable()
  {
    if (m_queriedSchema.equals(m_schema))
      return;

    // The list is cleared before querying, so a skipped or failed load leaves it empty or partly
    // filled.
    m_spatialTables.removeAllElements();

    VdbIDLSession session = getSession();

    // Without a session m_queriedSchema stays unchanged, so each later lookup tries the load
    // again.
    if (session == null)
      return;

    try
    {
      // This query runs directly with no bind values, so the schema goes in as an escaped literal.
      String query = new StringBuffer()
        .append("SELECT DISTINCT table_name FROM all_sdo_geom_metadata WHERE owner = '")
        .append(_escapeLiteral(m_schema))
        .append("' ")
        .toString();

      VdbStringResultSet results = new VdbStringResultSet(session.executeQuery(query));

      if (results != null)
      {
        int numRows = results.getNumRows();
        for (int i = 0; i < numRows; i++)
        {
          m_spatialTables.addElement(results.getItem(i,0));
        }
      }

      // Recorded only after every row is added; both catch paths skip it, so the next lookup
      // reloads.
      m_queriedSchema = m_schema;
    }
    catch (VdbLostConnectionException e)
    {
        e.printStackTrace();
        // Failures are shown to the user through childRunAlert with the exception's reason.
        childRunAlert(e.reason);
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("_isSpatialTable: VdbSQLException = "+e.sqlStmt);
        e.printStackTrace();
        childRunAlert(e.reason);
    }
  }

  /**
   * Builds the tree node for one result row. Tables, indexes, clusters and queue tables get a
   * VttsSchemaParentNode paired with a source for that single object, built from the row's name;
   * partitions get a VttsSubObjectChildNode that also carries the parent name; every other listed
   * type gets a VttsSchemaChildNode. Unknown type ids return null.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)

  {
    DTreeItem item = null;

    switch (m_typeID)
    {
      case 13: // table
        {
          String schema = m_schema;
		  // For a cluster parent the query returns each table's owner in column 1, which in the
		  // base-table query can differ from m_schema, so the node uses that owner.
		  if (m_parentTypeID == 0)
			schema = getResultAt(index, 1);

          VttsOneTableSource source = new VttsOneTableSource(getTree(),
              getSession(), schema, getResultAt(index));
          VttsOneTableProxy proxy = new VttsOneTableProxy(getTree());
          item = new VttsSchemaParentNode(source,
              proxy, "oracle_sysman_table", getSession(), schema);
          break;
        }
      case 4: // index
        {
          String schema = m_schema;

          // Both the table-parent and cluster-parent index queries put the index owner in column
          // 1; under parent 20 the bound schema is the owner.
          if (m_parentTypeID == 13
              || m_parentTypeID == 0)
            schema = getResultAt(index, 1);

          VttsOneIndexSource source = new VttsOneIndexSource(getTree(),
              getSession(), schema, getResultAt(index));
          VttsOneIndexProxy proxy = new VttsOneIndexProxy(getTree());
          item = new VttsSchemaParentNode(source,
              proxy, "oracle_sysman_index", getSession(), schema);
          break;
        }
      case 3: // function
        {
          VttsOneFunctionProxy proxy = new VttsOneFunctionProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_function", getSession(), m_schema);
          break;
        }
      case 15: // trigger
        {
          VttsOneTriggerProxy proxy = new VttsOneTriggerProxy(getTree());

          String schema = m_schema;

          // Only the table-parent trigger query returns an owner column.
          if (m_parentTypeID == 13)
            schema = getResultAt(index, 1);

          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_trigger", getSession(), schema);

          break;
        }
      case 7: // procedure
        {
          VttsOneProcedureProxy proxy = new VttsOneProcedureProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_procedure", getSession(), m_schema);
          break;
        }
      case 5: // package
        {
          VttsOnePackageProxy proxy = new VttsOnePackageProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_package", getSession(), m_schema);
          break;
        }
      case 6: // package body
        {
          VttsOnePackageBodyProxy proxy = new VttsOnePackageBodyProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_packageBody", getSession(), m_schema);
          break;
        }
      case 56: // java source
        {
          VttsOneJavaSourceProxy proxy = new VttsOneJavaSourceProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_java_source", getSession(), m_schema);
          break;
        }
      case 0: // cluster
        {
          VttsOneClusterSource source = new VttsOneClusterSource(getTree(),
              getSession(), m_schema, getResultAt(index));
          VttsOneClusterProxy proxy = new VttsOneClusterProxy(getTree());
          item = new VttsSchemaParentNode(source,
              proxy, "oracle_sysman_cluster", getSession(), m_schema);
          break;
        }
      case 30: // object type
        {
          VttsOneObjectTypeProxy proxy = new VttsOneObjectTypeProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_objectType", getSession(), m_schema);
          break;
        }
      case 17: // view
        {
          VttsOneViewProxy proxy = new VttsOneViewProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_view", getSession(), m_schema);
          break;
        }
      case 29: // table type
        {
          VttsOneTableTypeProxy proxy = new VttsOneTableTypeProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_tableType", getSession(), m_schema);
          break;
        }
      case 28: // array type
        {
          VttsOneArrayTypeProxy proxy = new VttsOneArrayTypeProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_arrayType", getSession(), m_schema);
          break;
        }
      case 11: // sequence
        {
          VttsOneSequenceProxy proxy = new VttsOneSequenceProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_sequence", getSession(), m_schema);
          break;
        }
      case 12: // synonym
        {
          VttsOneSynonymProxy proxy = new VttsOneSynonymProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_synonym", getSession(), m_schema);
          break;
        }
      case 26: // queue table
        {
          VttsOneQueueTableSource source = new VttsOneQueueTableSource(getTree(),
              getSession(), m_schema, getResultAt(index));
          VttsOneQueueTableProxy proxy = new VttsOneQueueTableProxy(getTree());
          item = new VttsSchemaParentNode(source,
              proxy, "oracle_sysman_queueTable", getSession(), m_schema);
          break;
        }
      case 33: // snapshot log
        {
          VttsOneSnapshotLogProxy proxy = new VttsOneSnapshotLogProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_snapshotLog", getSession(), m_schema);
          break;
        }
      case 31: // refresh group
        {
          VttsOneRefreshGroupProxy proxy = new VttsOneRefreshGroupProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_refreshGroup", getSession(), m_schema);
          break;
        }
      case 32: // snapshot
        {
          VttsOneSnapshotProxy proxy = new VttsOneSnapshotProxy(getTree());
          item = new VttsSchemaChildNode(proxy,
              "oracle_sysman_snapshot", getSession(), m_schema);
          break;
        }
      case 18: // partition
        {
          // A partition is identified by its parent object as well as the schema, so the proxy
          // receives the parent type id and the node receives m_parent.
          VttsOnePartitionProxy proxy = new VttsOnePartitionProxy(getTree(), m_parentTypeID);
          item = new VttsSubObjectChildNode(proxy,
              "oracle_sysman_partition", getSession(), m_schema, m_parent);
          break;
        }
	  case 78: // dimension
		{
			VttsOneDimensionProxy proxy = new VttsOneDimensionProxy(getTree());
			item = new VttsSchemaChildNode(proxy, "oracle_sysman_dimension", getSession(), m_schema);
			break;
		}
	  case 1: // database link
		{
			VttsOneDBLinkProxy proxy = new VttsOneDBLinkProxy(getTree());
			item = new VttsSchemaChildNode(proxy, "oracle_sysman_dblink", getSession(), m_schema);
			break;
		}
      default:
        break;
    }
    return item;
  }

  /**
   * Chooses the row's label and icon, falling back to the inherited data for every type and parent
   * not handled below.
   */
  protected final Object internal_getData(int index)
  {
    Image [] images = getImageList();

    // Index lists under parent 20 or a table, with spatial support, show images[1] for a spatial
    // index and images[0] otherwise; without spatial support the ITYP_NAME column is absent, so
    // these rows fall through.
    if (m_typeID == 4 && m_bSpatialSupported 
		&& (m_parentTypeID == 20 || m_parentTypeID == 13))
      return new TreeItemData(getResultAt(index), (_isSpatialIndex(index)) ? images[1] : images[0]);
    // Tables under parent 20 start at images[0], move to images[1] for an IOT and to images[2] for
    // a spatial table; the spatial check runs last, so it wins.
    if (m_typeID == 13 && m_parentTypeID == 20)
    {
        Image one = images[0];
        // For example, a row ('ROADS', 'IOT') on an 8.0 database with spatial support, where ROADS
        // has geometry metadata, first gets images[1] and then images[2].
        if (m_bDB80OrAbove && _isIOT(index))
            one = images[1];
        if (m_bSpatialSupported)
          if (_findSpatialTable(index))
            one = images[2];
        return new TreeItemData(getResultAt(index), one);
    }

    // Covers other types as well as tables under a cluster and indexes under a cluster or without
    // spatial support.
    return super.internal_getData(index);
  }
}
