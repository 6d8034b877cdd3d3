/*
 * Builds the fixed set of object-type folders shown under one schema in a database tree, and
 * creates the node behind each folder. populateItemList asks the session which options and version
 * the database has, then adds a label and a container-type id for each folder kind.
 * internal_createStaticItem later receives one of those ids, maps it to a numeric type code, and
 * pairs a proxy with a data source for m_schema and that code. Both methods read the session from
 * the base class, and every node built shares the schema given at construction.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsObjectsSourceViewBySchema extends VttDbStaticItemSource
{


  /**
   * Schema whose objects every created folder lists; it is passed unchanged to each proxy and
   * source.
   */
  private String m_schema;


  /**
   * Constructor.
   */
  public VttsObjectsSourceViewBySchema(DataDrivenTree tree, VdbIDLSession session, String schema)
  {
    super(tree, session);
    m_schema = schema;
  }


  /**
   * Override this method. Create an item dependent on
   * the sourceId. This class can only create <i>static</i> items.
   * @param classLabel the passed-in item label.
   * @param classId the passed-in item source id.
   */
  protected DTreeItem internal_createStaticItem(String classLabel, String classId)
  {
    TreeProxy objProxy = null;
    TreeDataSource objSource = null;
    VtaEmTreeSQLParentNode objItem = null;
    // Local type code for this call, set by the chain below and handed to both the proxy and the
    // source.
    int m_typeID = 0;

    // Without a session no source can query the database, so no node is built and the caller gets
    // null.
    if (getSession() == null)
    {
      VxxtTRACE.out("session is null");
      return null;
    }

    // Determine the type of item given the classId.

    if (classId.equals(VxxTypes.getContainerType("oracle_sysman_cluster")))
    {
      // Each classId is compared with the container-type string that populateItemList registered
      // for the same kind. For example, the table id yields code 13 and the snapshot id yields 32,
      // so the two lists must stay in step.
      m_typeID = 0;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_dblink")))
    {
      m_typeID = 1;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_dimension")))
    {
      m_typeID = 78;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_function")))
    {
      m_typeID = 3;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_index")))
    {
      m_typeID = 4;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_packageBody")))
    {
      m_typeID = 6;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_package")))
    {
      m_typeID = 5;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_procedure")))
    {
      m_typeID = 7;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_queueTable")))
    {
      m_typeID = 26;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_refreshGroup")))
    {
      m_typeID = 31;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_sequence")))
    {
      m_typeID = 11;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
    {
      m_typeID = 32;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog")))
    {
      m_typeID = 33;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_synonym")))
    {
      m_typeID = 12;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_table")))
    {
      m_typeID = 13;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_trigger")))
    {
      m_typeID = 15;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_view")))
    {
      m_typeID = 17;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_arrayType")))
    {
      m_typeID = 28;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_tableType")))
    {
      m_typeID = 29;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_objectType")))
    {
      m_typeID = 30;
    }
    else if (classId.equals(VxxTypes.getContainerType("oracle_sysman_java_source")))
    {
      m_typeID = 56;
    }
    else
    {
      // An id that matches none of the kinds above gets no node, so a kind added to
      // populateItemList also needs a branch here.
      return null;
    }

    // Queue tables are the one kind not shown through the generic object list: they get an HTML
    // detail panel and their own source, while every other code shares VttsObjectsProxy and
    // VttsObjectsSource.
    if (!(classId.equals(VxxTypes.getContainerType("oracle_sysman_queueTable"))))
    {
      // Proxy and source receive the same schema, code and value 20, so both describe the same
      // listing.
      objProxy = new VttsObjectsProxy(getTree(), m_schema, m_typeID, 20, null);

      objSource = new VttsObjectsSource(getTree(), getSession(), m_schema, m_typeID, 20, null);
    }
    else
    {
      // The panel's resource path joins a help-ID bundle with
      // VttsAdvancedQueuesSource.AQ_HTML_FILE, and the master view gets a fixed help topic.
      objProxy = new VthHtmlProxy(getTree());
      ((VthHtmlProxy)objProxy).setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/" + VttsAdvancedQueuesSource.AQ_HTML_FILE);
      ((VthHtmlProxy)objProxy).setHelpTopic("master", "AQMainHelp");

      objSource = new VttsAdvancedQueuesSource(getTree(), getSession(), m_schema);
    }

    // The parent node ties the chosen source and proxy to the classId and the session.
    objItem = new VtaEmTreeSQLParentNode(objSource, objProxy, classId, getSession());

    // the static item has been created.
    return objItem;
  }

  
  /**
   * Implement this method to return all item strings to be added to the list.
   * These item strings should contain data used to create items.
   */
  protected void populateItemList()
  {
    String label = null;
    String id = null;

    // Labels come from the Vtts message bundle, and each key is paired with one container-type id
    // below.
    MessageBundle mb = MessageBundle.getMessageBundle("Vtts");

    boolean supportObjectTypes = true;
    boolean supportSnapshots = true;
    boolean supportAQ = true;
    boolean supportJavaSource = true;
    // These defaults matter only for flags the try block does not set; supportSnapshots is never
    // queried here, so its true value always stands.
    boolean earlierThan8i = true;

    try
    {
      // Each capability is read from the session. If any call fails, the method returns before
      // adding anything, which leaves the list empty.
      supportObjectTypes = getSession().isOptionSupported((short) 1);
      supportAQ =  getSession().isOptionSupported((short) 7);
      supportJavaSource = getSession().isOptionSupported((short) 19);
      // A negative comparison means the database version sorts below 8.1.6. For example, a result
      // of -1 sets earlierThan8i to true and hides the Java source folder.
      earlierThan8i = getSession().compareDatabaseProductVersionTo("8.1.6") < 0 ? true : false;
    }
    catch (VdbLostConnectionException l)
    {
      VxxtTRACE.out("VdbLostConnectionException: " + l.reason);
      return;
    }
    catch (VdbSQLException s)
    {
      VxxtTRACE.out("VdbSQLException: " + s.reason);
      return;
    }

    if (supportObjectTypes)
    {
      // Array types
      label = mb.getMessage("3006", false);
      id = VxxTypes.getContainerType("oracle_sysman_arrayType");
      addItem(label, id);
    }

    // Clusters
    label = mb.getMessage("3007", false);
    id = VxxTypes.getContainerType("oracle_sysman_cluster");
    addItem(label, id);

    // DB Links
    label = mb.getMessage("3008", false);
    id = VxxTypes.getContainerType("oracle_sysman_dblink");
    addItem(label, id);

    // Dimensions
    label = mb.getMessage("3038", false);
    id = VxxTypes.getContainerType("oracle_sysman_dimension");
    addItem(label, id);

    // Functions
    label = mb.getMessage("3009", false);
    id = VxxTypes.getContainerType("oracle_sysman_function");
    addItem(label, id);

    // Indexes
    label = mb.getMessage("3010", false);
    id = VxxTypes.getContainerType("oracle_sysman_index");
    addItem(label, id);

    // Java Sources
    if (supportJavaSource && !earlierThan8i)
    {
      // Java sources need both the option and a version of at least 8.1.6.
      label = mb.getMessage("3035", false);
      id = VxxTypes.getContainerType("oracle_sysman_java_source");
      addItem(label, id);
      }

    // Items reach addItem in the order written here, and a missing option simply leaves its entry
    // out.
    if (supportSnapshots)
    {
      // Snapshots and Materialized Views
      label = mb.getMessage("3019", false);
      id = VxxTypes.getContainerType("oracle_sysman_snapshot");
      addItem(label, id);

      // Snapshot Logs and Materialized View Logs
      label = mb.getMessage("3018", false);
      id = VxxTypes.getContainerType("oracle_sysman_snapshotLog");
      addItem(label, id);
    }

       if (supportObjectTypes)
    {
      // Object Types
      label = mb.getMessage("3011", false);
      id = VxxTypes.getContainerType("oracle_sysman_objectType");
      addItem(label, id);
        }

    // Package Bodies
    label = mb.getMessage("3012", false);
    id = VxxTypes.getContainerType("oracle_sysman_packageBody");
    addItem(label, id);

    // Packages
    label = mb.getMessage("3013", false);
    id = VxxTypes.getContainerType("oracle_sysman_package");
    addItem(label, id);

    // Procedures
    label = mb.getMessage("3014", false);
    id = VxxTypes.getContainerType("oracle_sysman_procedure");
    addItem(label, id);

    if (supportAQ)
    {
      // Queue Tables
      label = mb.getMessage("3045", false);
      // Queue tables appear only when the session reports that option, and
      // internal_createStaticItem gives this id its HTML panel.
      id = VxxTypes.getContainerType("oracle_sysman_queueTable");
      addItem(label, id);
    }

    if (supportSnapshots)
    {
        // Refresh groups share the snapshot condition with the two snapshot entries above.
        label = mb.getMessage("3016", false);
        id = VxxTypes.getContainerType("oracle_sysman_refreshGroup");
        addItem(label, id);
    }

    // Sequences
    label = mb.getMessage("3017", false);
    id = VxxTypes.getContainerType("oracle_sysman_sequence");
    addItem(label, id);

    // Synonyms
    label = mb.getMessage("3020", false);
    id = VxxTypes.getContainerType("oracle_sysman_synonym");
    addItem(label, id);

    // Tables
    label = mb.getMessage("3022", false);
    id = VxxTypes.getContainerType("oracle_sysman_table");
    addItem(label, id);

    if (supportObjectTypes)
    {
      // Table Types
      label = mb.getMessage("3021", false);
      id = VxxTypes.getContainerType("oracle_sysman_tableType");
      addItem(label, id);
    }

    // Triggers
    label = mb.getMessage("3023", false);
    id = VxxTypes.getContainerType("oracle_sysman_trigger");
    addItem(label, id);

    // Views
    label = mb.getMessage("3024", false);
    id = VxxTypes.getContainerType("oracle_sysman_view");
    addItem(label, id);

  }
}
