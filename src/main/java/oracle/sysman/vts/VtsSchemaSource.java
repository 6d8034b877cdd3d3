package oracle.sysman.vts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsAdvancedQueuesSource;
import oracle.sysman.vtt.vtts.VttsObjectsProxyViewBySchema;
import oracle.sysman.vtt.vtts.VttsObjectsSourceViewBySchema;
import oracle.sysman.vtt.vtts.VttsSchemasProxyViewByObject;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * Tree data source for one database target, listing either schemas from the SQL query or supported
 * schema object types, depending on the show-by setting.
 */
public class VtsSchemaSource extends VttSQLDataSource implements VtsShowByListener {

  private String _target;
  private boolean _showBySchema = false;
  private int[] _types = null;
  private VdbIDLSession _sess;

  //
  // Constructor
  //
  public VtsSchemaSource(DataDrivenTree dt, String target) {
    // Without a session, getSession() later resolves one from the tree using _target.
    super(dt, null);    
    _target = target;
    _sess = null;         
    _init();
  }
  
  //
  // Constructor using an existing session
  //    
  public VtsSchemaSource(DataDrivenTree dt, VdbIDLSession s) {
    super(dt, s);
    _sess = s;    
    _target = null;    
    _init();
  }
  
  //
  // Shared initialization
  //  
  private void _init() {
    // The image list order matters: index 0 is the schema icon used by createData, index 1 the
    // type icon used by populateData.
    ImageBundle ib = new ImageBundle(getTree().getImageLoader(), "Vta");

    Image[] data = { ib.getImage("2100"), ib.getImage("2000") };
    setImageList(data);

    // Only used when showing by schema; populateData skips the query otherwise.
    setSQLQuery("SELECT DISTINCT owner FROM all_objects ORDER BY owner");
  }

  //
  // Initializes a TreeItemData using data from the underlying data source
  // @return a TreeItemData initialized from the underlying data source
  //
  protected TreeItemData createData(int i) {
    TreeItemData tid = new TreeItemData();

    tid.type = "oracle_sysman_schema";
    // The owner name serves as both id and label, so the label later passed to the schema-object
    // sources is the schema name.
    tid.id = getResultAt(i);
    tid.label = tid.id;
    tid.icon = getImageList()[0]; // Add a schema icon here
    return tid;
  }
  
  //
  // Create the tree node for the next item returned by the SQL query
  // @param p The parent node of the item to be created
  // @param i The index of the node (the value returned by getIndex())
  // @return a DTreeItem of the correct type
  //
  public DTreeItem createItem(DTreeDeferringParent p, int i) {
    //
    // There are two possible configurations: showing by schema or showing
    // by object type.
    //
    DTreeItem node = null; 
    TreeDataSource s = null;
    TreeProxy pr = null;

    TreeItemData data = (TreeItemData)getData(i);

    // By schema, each item is a schema whose children are its objects, and data.type is the schema
    // type set in createData.
    if (_showBySchema) {
      //
      // Create a data source and a proxy for the schema object nodes
      //      
      pr = new VttsObjectsProxyViewBySchema(getTree(), data.label);
      s = new VttsObjectsSourceViewBySchema(getTree(), getSession(), data.label);
       
      // Add the schema object children
      node = new VtaEmTreeSQLParentNode(s, pr, data.type, getSession());     
    } else {
      // Stays -1 when data.type is null, which isSchemaType is then asked to judge.
      int type = -1;
      
      if (data.type != null)
        type = VxxTypeConstants.emTypeStringToTypeIndex(VxxTypes.getInstanceType(data.type));

      // Non-schema types fall through to the base class item instead of getting a parent node.
      if (VxxTypeConstants.isSchemaType(type)) {
        String html = null;
        
        // Type index 26 uses an HTML proxy and the advanced queues source;
        // other schema types get a view-by-object proxy and data source
        if (type != 26) {
          pr = new VttsSchemasProxyViewByObject(getTree(), type);
          s = new VttsSchemasSourceViewByObject(getTree(), getSession(), type);
        } else { 
          pr = new VthHtmlProxy(getTree());

          // The {0} placeholder is left in the resource path as written.
          html = "detailpanels{0}/"+VttsAdvancedQueuesSource.AQ_HTML_FILE;
          ((VthHtmlProxy)pr).setHtmlResource("oracle.sysman.help.VtcHelpID", html);
          ((VthHtmlProxy)pr).setHelpTopic("master","AQMainHelp");
          
          s = new VttsAdvancedQueuesSource(getTree(), getSession());
          
        }
        // Add the perpetual parent node
        node = new VtaEmTreeSQLParentNode(s, pr, data.type, getSession());
      } else {
        // Fall back to the default item for non-schema types
        node = super.createItem(p, i);
      }
    }
    return node;    
  }

  //
  // Reuse previously retrieved session, stored in the tree node
  // @return the database session to be used to execute the sql query
  //
  public VdbIDLSession getSession() {
    // A session already stored on the node wins over both the constructor session and the tree
    // lookup.
    VdbIDLSession s = ((VtaEmTreeSQLNode)getNode()).getSession();
    
    // The resolved session, possibly still null, is written back to the node and the data source
    // so later calls skip the lookup.
    if (s == null) {
      s = _sess;
      
      if (s == null) {
        //
        // Retrieve the session from the tree
        //
        DataDrivenTree t = getTree();
      
        // With any other tree type s stays null, and callers such as getSupportedTypes then return
        // null.
        if (t instanceof VtaEmTree) {
          s = ((VtaEmTree)t).getTargetSession(_target);
        }
      }
    ((VtaEmTreeSQLNode)getNode()).setSession(s);
    setSession(s);
    }
    return s;
  }

  //
  // Get the type indexes for all supported schema object types
  // @return an array of all supported type indexes
  //
  protected int[] getSupportedTypes() {
    // The result is cached only once non-null; a null session or empty type list leaves _types
    // null so the next call retries.
    if (_types == null) {
      VdbIDLSession s = getSession();

      if (s == null) 
        return null;

      int[] td = VtoTypeCategory.getSchemaTypes(s);

      if (td != null) {
        //
        // Type index 27 is excluded from the supported schema object types
        //
        int skipped = 0;
        // Marks excluded entries with -1 in place, then compacts. For example {3, 27, 5} gives
        // skipped = 1 and _types = {3, 5}. This relies on getSchemaTypes never returning -1 itself
        // and modifies the array it returned.
        for (int i = 0; i < td.length; i++) {
          if (td[i] == 27) {
            td[i] = -1;
            skipped++;
          }       
        }
        // If every entry was 27, _types stays null and nothing is added.
        if ((td.length - skipped) > 0) {
          _types = new int[td.length - skipped];
          int j = 0;
          for (int i = 0; i < td.length; i++) {
            if (td[i] != -1) {
              _types[j++] = td[i];          
            }        
          }

        }
      }
    }
    return _types;
  }

  //
  // Populates the data, from the SQL query when showing by schema or from
  // the supported types when showing by object type
  //
  protected void populateData() {
    //
    // Show by schema requires an SQL query - show by type doesn't
    //
    if (_showBySchema) {
      // By schema, rows come from the owner query via createData.
      super.populateData();
    } else {
      //
      // Retrieve the schema object types
      //
      int types[] = getSupportedTypes();

      if (types != null && types.length > 0) {        
        TreeItemData tids[] = new TreeItemData[types.length];
        // Every type row shares the type icon; its type is the container type so createItem can
        // map it back to a type index.
        Image img = getImageList()[1];

        for (int i = 0; i < types.length; i++) {
          tids[i] = new TreeItemData();
          tids[i].type = VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(types[i]));
          tids[i].label = VxxTypeConstants.typeIndextoDisplayName(types[i]);
          tids[i].id = tids[i].label;          
          tids[i].icon = img;
        }
        addData(tids);
      }
    }
  }

  //
  // Changes show by preference
  // @param showBySchema TRUE if showing by schema; FALSE if showing by object
  //
  public void setShowBySchema(boolean showBySchema) {
    // Repeating the current value does nothing, and a collapsed node only records it, so it is
    // rebuilt on its next expansion.
    if (_showBySchema != showBySchema) {
      _showBySchema = showBySchema;

      DTreeItem item = getNode();
      if (item != null && item.isExpanded()) {          
        clearData();
        initData();
      }
    }
  }

  //
  // Called when show by changes
  // @param disEvt information about the show by event that occurred
  //
  public void showByChanged(VtsShowByEvent disEvt) {
    //
    // Remove listener on detach.
    //
    DTreeItem item = (DTreeItem) getNode();

    // A node with no parent has been detached from the tree, so the listener unregisters itself
    // instead of rebuilding.
    if (item.getParent() == null) {
      ((VtsShowBySource)disEvt.getSource()).
        removeShowByListener(this);        
    } else {
      this.setShowBySchema(disEvt.getShowBySchema());
    }
  }
} // VtsSchemaSource
