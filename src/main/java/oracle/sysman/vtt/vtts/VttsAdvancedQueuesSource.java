package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * This source is used in both standalone and embedded mode
 * If schema is null then this is being used as standalone
 */ 
public class VttsAdvancedQueuesSource extends VttDbStaticItemSource
{
  /**
   * Stays null when the two-argument constructor is used; a null value selects the standalone
   * branch in internal_createStaticItem.
   */
  private String m_schema = null;
  public static String AQ_HTML_FILE = "dv_advque.htm";

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");

  // Standalone application constructor
  public VttsAdvancedQueuesSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    initImages(); 
    setSorted(false); 
    
  }

  // Embedded mode Constructor
  public VttsAdvancedQueuesSource(DataDrivenTree tree, VdbIDLSession session,
		                           String schema)
  {
    // The schema is assigned only after the chained constructor has already run initImages and
    // setSorted.
    this(tree, session);
    m_schema = schema;
  }

  protected Image getImage(int row)
  {
    // The row indexes the image list directly, so it must be 0 or 1; any other row throws
    // ArrayIndexOutOfBoundsException.
    return getImageList()[row];
  }


  private void initImages()
  {
    ImageBundle vtaBundle = new ImageBundle(getTree().getImageLoader(),"Vta");
    ImageBundle vtlBundle = new ImageBundle(getTree().getImageLoader(),"Vtl");

    // Order matters: index 0 is used for the queue administration item and index 1 for object
    // items.
    setImageList(new Image[] {
	 vtlBundle.getImage("1032"),  // QUEUE ADMINISTRATION
	 vtaBundle.getImage("2000")   // OBJECT
	});
  }

 /**
  * Only the queue table container type gets its own branch; every other type, including
  * administration, falls through to the queue admin node.
  */
 protected DTreeItem internal_createStaticItem(String staticString,
	String EMType)
  {
    // Determine the target session
    if (getSession() == null)
    {
      VxxtTRACE.out("targetsess null\n");
      // A missing session yields no node instead of a node bound to a null session.
      return null;
    }

    
    // ********************************************
    // For queueTables we take the object selection 
    // hierarchy....that is, this static item is a 
    // scope for a alternate object hierarchy.
    // ********************************************
    if (EMType.equals(VxxTypes.getContainerType("oracle_sysman_queueTable")))
    {
	// With a schema, the tree is scoped to that schema's objects of this type; without one it is
	// grouped by schema first.
	int subType = 26;
	VttGridProxy objProxy;
	VttSQLDataSource objSource;
	if (m_schema != null)
	{
		objProxy = new VttsObjectsProxy(
			getTree(), 
			m_schema,
			subType,     // type 
			20,          // parent type 
			null         // pipe scope, a vxxSelection object
			);
		objSource = new VttsObjectsSource(
			getTree(), 
			getSession(), 
			m_schema,
			subType, 
			20,
			null);
	}
	else
	{
		objProxy = new VttsSchemasProxyViewByObject(getTree(), subType);
		objSource = new VttsSchemasSourceViewByObject(getTree(), getSession(), subType);
	}

        VtaEmTreeSQLParentNode node =  
            new VtaEmTreeSQLParentNode(objSource, objProxy, EMType, getSession());
          
        return node;
    }
 

    // ********************************************
    // For QUEUE ADMIN we take the object selection 
    // hierarchy....that is, this static item is a 
    // scope for a alternate object hierarchy.
    // ********************************************
    String type = "oracle_queue_admin";

    // The queue admin node gets its children from its proxy, so an empty data source is enough
    // here.
    VttsQueueAdminProxy objProxy =
       new VttsQueueAdminProxy(getTree());
    EmptyDataSource objSource = new EmptyDataSource(getTree());
    

    VtaEmTreeSQLParentNode node =  
      new VtaEmTreeSQLParentNode(objSource, objProxy, type, getSession());

    return node;
 }

  protected void populateItemList()
  {
    // We have to fix this up so that the static items query the 
    // database for what entries are to be added.
    addItem(msgBundle.getMessage("3028",false), 
		                   VxxTypes.getContainerType("oracle_sysman_administration"));

    addItem(msgBundle.getMessage("3015", false),
		 VxxTypes.getContainerType("oracle_sysman_queueTable"));

  }

}
