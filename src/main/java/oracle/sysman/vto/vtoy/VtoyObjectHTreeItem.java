/*
 * Each node of a database-object navigator tree has a kind code and fills in its children lazily
 * on expansion, using category folders or names returned by named SQL queries run through the
 * tree's page or its session. A schema node gets a fixed set of category folders whose kind codes
 * come from their position in a list. A category folder lists that schema's objects, and a table
 * or view gets one Columns folder that lists its columns. Object nodes report the grantable
 * privilege names for their kind by decoding a bit mask, and a synonym is first resolved by
 * following its chain in the database. Workspace nodes form a separate branch that starts at LIVE,
 * and a flag on each node makes sure population happens once, staying unset after a failed query
 * so the next expansion tries again.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoyObjectHTreeItem extends HTreeExtendedItem
{	
	/**
	 * Kind codes run consecutively from 0 to 17, and initializeChildren turns a schema's category
	 * list position into a code by adding it to a start value, so SEQUENCE_ITEM through QUEUE_ITEM
	 * must keep this order and printType hard-codes the values 0 to 15.
	 */
	public static final int ROOT_ITEM = 0;
	public static final int SCHEMA_ITEM = ROOT_ITEM + 1;
	public static final int TYPES_ITEM = SCHEMA_ITEM + 1;
	public static final int SEQUENCE_ITEM = TYPES_ITEM + 1;
	public static final int SNAPSHOT_ITEM = SEQUENCE_ITEM + 1;
	public static final int SYNONYM_ITEM = SNAPSHOT_ITEM + 1;
	public static final int TABLE_ITEM = SYNONYM_ITEM + 1;
	public static final int VIEW_ITEM = TABLE_ITEM + 1;
	public static final int FUNCTION_ITEM = VIEW_ITEM + 1;
	public static final int PACKAGE_ITEM = FUNCTION_ITEM + 1;
	public static final int PACKAGEBODY_ITEM = PACKAGE_ITEM + 1;
	public static final int PROCEDURE_ITEM = PACKAGEBODY_ITEM + 1;    
	public static final int QUEUE_ITEM = PROCEDURE_ITEM + 1; 
	public static final int COLUMN_ITEM = QUEUE_ITEM + 1;
	public static final int TABLE_OBJECTS_ITEM = COLUMN_ITEM + 1;
	public static final int OBJECT_ITEM = TABLE_OBJECTS_ITEM + 1;
  public static final int WORKSPACE_ROOT_ITEM = OBJECT_ITEM + 1;
  public static final int WORKSPACE_ITEM = WORKSPACE_ROOT_ITEM + 1;

	/**
	 * Kind code fixed at construction; it chooses the child query, the privilege mask, and whether
	 * the node can expand.
	 */
	private int itemType;

  /**
   * Picks which schema-list query the root runs; it is read only on the root's first successful
   * expansion, so setHasPriv must be called before then to have any effect.
   */
  private boolean m_hasPriv = true;
    
   /**
    * Must stay declared above the label constants, because static initializers run in textual
    * order and each label calls getMessage on this bundle.
    */
   private static MessageBundle msgBundle = new MessageBundle("Vtoy");
   	
	public static final String TYPES_STRING = msgBundle.getMessage("4201", false);

	public static final String SEQUENCES_STRING = msgBundle.getMessage("4203", false);

	public static final String SNAPSHOTS_STRING = msgBundle.getMessage("4204", false);

	public static final String SYNONYMS_STRING = msgBundle.getMessage("4205", false);

	public static final String TABLES_STRING = msgBundle.getMessage("4206", false);

	public static final String VIEWS_STRING = msgBundle.getMessage("4207", false);

	public static final String QUEUES_STRING = msgBundle.getMessage("4208", false);

	public static final String FUNCTIONS_STRING = msgBundle.getMessage("4209", false);

	public static final String PACKAGES_STRING = msgBundle.getMessage("4210", false);

	public static final String PACKAGEBODY_STRING = msgBundle.getMessage("4211", false);

	public static final String PROCEDURES_STRING = msgBundle.getMessage("4212", false);

	public static final String COLUMNS_STRING = msgBundle.getMessage("4213", false);

	/**
	* empty
	*/
	public static final int OBJ_EMPTY = 0;


	/**
	* alter
	*/
	public static final int OBJ_ALTER = 1;

	/**
	* delete
	*/
	public static final int OBJ_DELETE = 2;

	/**
	* execute
	*/
	public static final int OBJ_EXECUTE = 4;

	/**
	* index
	*/
	public static final int OBJ_INDEX = 8;

	/**
	* insert
	*/
	public static final int OBJ_INSERT = 16;

	/**
	* references
	*/
	public static final int OBJ_REFERENCES = 32;

	/** 
	* select
	*/
	public static final int OBJ_SELECT = 64;

	/**
	* update
	*/
	public static final int OBJ_UPDATE = 128;

  // Version workspace privileges
  private static final String ACCESS_WKSPC = "ACCESS_WORKSPACE";
  private static final String CREATE_WKSPC = "CREATE_WORKSPACE";
	private static final String ROLLBACK_WKSPC = "ROLLBACK_WORKSPACE";
	private static final String REMOVE_WKSPC = "REMOVE_WORKSPACE";
  private static final String MERGE_WKSPC = "MERGE_WORKSPACE";

  /**
   * Privilege names handed out by getGrantableVerWkspcPrivs in this order.
   */
  private String[] WkspcPrivs = {ACCESS_WKSPC, CREATE_WKSPC, ROLLBACK_WKSPC, REMOVE_WKSPC, MERGE_WKSPC};

	/**
	 * Set once initializeChildren has built the children; while it is false, each expansion clears
	 * the node's current children and queries again.
	 */
	public boolean isChildrenInitialized = false;

  /**
   * Same guard as isChildrenInitialized, but for the workspace branch filled by
   * initializeVerWkspcChildren.
   */
  public boolean verWkspcsInitialized = false;

	private Vector tableItemsVector;

	/**
	 * The trailing argument 1 and the null are passed straight to HTreeExtendedItem; the node's
	 * kind comes only from t.
	 */
	public VtoyObjectHTreeItem(int t, String label, Image icon){
		super(label, icon, null, 1);
		itemType = t;
	}

	/**
	 * Queue objects get these two names instead of a decoded bit mask.
	 */
	private Vector _getQueuePrivileges(){
		Vector privs = new Vector();
		privs.addElement("ENQUEUE");
		privs.addElement("DEQUEUE");
		return privs;
	}
	public void debug(String msg){
	}

	/**
	 * Called for a column node, whose ancestors are the Columns folder, then the table or view,
	 * then the Tables or Views category folder, and that folder's kind picks the mask.
	 */
	private Vector getColumnPrivileges(){
		// get the table type, and hand up TABLE or VIEW privileges accordingly
		int tableType = ((VtoyObjectHTreeItem)this.getParent().getParent().getParent()).getItemType();

		Vector privs = new Vector();

		// 176 is 128+32+16, which getObjectPrivileges(int) decodes to INSERT, REFERENCES, UPDATE;
		// for a view, 144 is 128+16, giving INSERT, UPDATE; any other folder kind gives the empty
		// Vector built above.
		if(tableType == VtoyObjectHTreeItem.TABLE_ITEM){
			privs = getObjectPrivileges(176);
		}
		if(tableType == VtoyObjectHTreeItem.VIEW_ITEM){
			privs = getObjectPrivileges(144);
		}
		return privs;
	}

  /**
   * Returns a new Vector filled from WkspcPrivs on each call, so a caller that edits the result
   * does not change the array.
   */
  public Vector getGrantableVerWkspcPrivs(){
    Vector names = new Vector();

    for(int i = 0; i < WkspcPrivs.length; ++i){
      names.addElement(WkspcPrivs[i]);
    }

    return names;
  }

	public int getItemType(){
		return itemType;
	}

	/**
	 * Only object nodes (OBJECT_ITEM or TABLE_OBJECTS_ITEM) have privileges, and the mask is
	 * chosen by the kind of the parent folder; any other node gets null.
	 */
	public Vector getObjectPrivileges(){
		int parentItemType;
		int objType;
		if((itemType == VtoyObjectHTreeItem.OBJECT_ITEM) || (itemType == VtoyObjectHTreeItem.TABLE_OBJECTS_ITEM)){
			parentItemType = ((VtoyObjectHTreeItem)this.getParent()).getItemType();

			// A synonym is replaced by the kind of its final target; when the lookup can only give
			// SYNONYM_ITEM, the parent kind stays SYNONYM_ITEM, falls to the default case, and
			// yields an empty list.
			if(parentItemType == VtoyObjectHTreeItem.SYNONYM_ITEM)
			{
			 	objType = getSynonymPrivType();
				if(objType != VtoyObjectHTreeItem.SYNONYM_ITEM)
					parentItemType = objType;
			}
			switch(parentItemType){
			case VtoyObjectHTreeItem.FUNCTION_ITEM:
				return getObjectPrivileges(OBJ_EXECUTE);
			case VtoyObjectHTreeItem.PACKAGE_ITEM:
				return getObjectPrivileges(OBJ_EXECUTE);
			case VtoyObjectHTreeItem.PACKAGEBODY_ITEM:
				return getObjectPrivileges(OBJ_EXECUTE);
			case VtoyObjectHTreeItem.PROCEDURE_ITEM:
				return getObjectPrivileges(OBJ_EXECUTE);
			case VtoyObjectHTreeItem.TABLE_ITEM:
				// 251 is 128+64+32+16+8+2+1, decoded to ALTER, DELETE, INDEX, INSERT, REFERENCES,
				// SELECT, UPDATE, which is every flag except EXECUTE.
				return getObjectPrivileges(251);
			case VtoyObjectHTreeItem.VIEW_ITEM:
				// 210 is 128+64+16+2, decoded to DELETE, INSERT, SELECT, UPDATE.
				return getObjectPrivileges(210);
			case VtoyObjectHTreeItem.TYPES_ITEM:
				return getObjectPrivileges(OBJ_EXECUTE);
			case VtoyObjectHTreeItem.QUEUE_ITEM:
				return _getQueuePrivileges();
			case VtoyObjectHTreeItem.SEQUENCE_ITEM:
				return getObjectPrivileges(OBJ_ALTER | OBJ_SELECT);
			case VtoyObjectHTreeItem.SNAPSHOT_ITEM:
				return getObjectPrivileges(OBJ_SELECT);
			// Reached only for a column, since column nodes sit under a COLUMN_ITEM folder.
			case VtoyObjectHTreeItem.COLUMN_ITEM:
				return getColumnPrivileges();
			default:
				return getObjectPrivileges(VtoyObjectHTreeItem.OBJ_EMPTY);
			}
		}
		return null;
	}

	/**
	 * Decodes a sum of OBJ_ flags into privilege names; the output order follows the bit order and
	 * not the caller's order, and a mask of 0 gives an empty Vector.
	 */
	private Vector getObjectPrivileges(int p){
		Vector privNames = new Vector();

		if( (p & OBJ_ALTER) > 0)
		{
			privNames.addElement("ALTER");
		}
		if( (p & OBJ_DELETE) > 0)
		{
			privNames.addElement("DELETE");
		}
		if( (p & OBJ_EXECUTE) > 0)
		{
			privNames.addElement("EXECUTE");
		}
		if( (p & OBJ_INDEX) > 0)
		{
			privNames.addElement("INDEX");
		}
		if( (p & OBJ_INSERT) > 0)
		{
			privNames.addElement("INSERT");
		}
		if( (p & OBJ_REFERENCES) > 0)
		{
			privNames.addElement("REFERENCES");
		}
		if( (p & OBJ_SELECT) > 0)
		{
			privNames.addElement("SELECT");
		}
		if( (p & OBJ_UPDATE) > 0)
		{
			privNames.addElement("UPDATE");
		}

		return  privNames;
	}

	/**
	 * Resolves this synonym to a kind code by asking for the type of each name in turn; the schema
	 * comes from the grandparent node, which is the schema above the Synonyms folder.
	 */
	private int getSynonymPrivType(){
		VdbParamList vectorSQLQuery;
		VdbParamList vectorOUTQuery;
		VdbSQLList conSQLList = new VtoyGranteeSQLList();
		VdbStringResultSet referrByRs = null;
		String schemaName = ((VtoyObjectHTreeItem)this.getParent().getParent()).getLabel();
		String spname = this.getLabel();
		String type = "SYNONYM";
		VtoyObjectHTree tree = (VtoyObjectHTree) this.getTree();

		// Either catch stops the chain and falls to the mapping below with the last type read; if
		// the first query fails, type is still SYNONYM, so the result is SYNONYM_ITEM.
		try{
			// follow the synonym chain until it reaches a non-synonym object
			while(type.equals("SYNONYM")){
				// New parameter lists on each pass, because addItem appends and the queries expect
				// exactly the current schema and name.
				vectorSQLQuery = new VdbParamList();
				vectorOUTQuery = new VdbParamList();

				vectorSQLQuery.addItem(schemaName);
				vectorSQLQuery.addItem(spname);

				// As elsewhere in this class, the tree's page is used when it is set and the raw
				// session otherwise; when neither is set the result set stays null.
				if(tree.vtoPage != null)
					referrByRs = (VdbStringResultSet)tree.vtoPage.doSQLQuery(conSQLList.getSQLItem("GetSynonymType"), vectorSQLQuery, vectorOUTQuery);
				else
					if(tree.m_sess != null)
						referrByRs = new VdbStringResultSet(tree.m_sess.executeQuery((conSQLList.getSQLItem("GetSynonymType")).doSubs(vectorSQLQuery)));
				// A name with no type row is treated as a snapshot, so it gets SELECT only.
				if(referrByRs.getNumRows() == 0) return VtoyObjectHTreeItem.SNAPSHOT_ITEM;
				// Trimmed and upper-cased so the equals checks below match regardless of case or
				// padding.
				type = referrByRs.getItem(0,0).toUpperCase().trim();
				if(type.equals("SYNONYM"))
					{
					if(tree.vtoPage != null)
						referrByRs = (VdbStringResultSet)tree.vtoPage.doSQLQuery(conSQLList.getSQLItem("Get1SynonymDetails"), vectorSQLQuery, vectorOUTQuery);
					else
						if(tree.m_sess != null)
							referrByRs = new VdbStringResultSet(tree.m_sess.executeQuery((conSQLList.getSQLItem("Get1SynonymDetails")).doSubs(vectorSQLQuery)));
					// Column 0 is the target owner and column 1 the target name; they become the
					// parameters for the next pass, so a chain A to B to TABLE T takes two passes
					// and ends with TABLE.
					if(referrByRs.getNumRows() == 0) return VtoyObjectHTreeItem.SNAPSHOT_ITEM;
					schemaName = referrByRs.getItem(0,0).toUpperCase().trim();
					spname = referrByRs.getItem(0,1).toUpperCase().trim();
					}
			}
		}
		catch(VdbLostConnectionException e){
			e.printStackTrace();
		}
		catch(VdbSQLException e){
			e.printStackTrace();
		}
		if( type.equals("FUNCTION")) return VtoyObjectHTreeItem.FUNCTION_ITEM;
		if( type.equals("PROCEDURE")) return VtoyObjectHTreeItem.PROCEDURE_ITEM;
		if( type.equals("PACKAGE")) return VtoyObjectHTreeItem.PACKAGE_ITEM;
		if( type.equals("PACKAGE BODY")) return VtoyObjectHTreeItem.PACKAGEBODY_ITEM;
		if( type.equals("SEQUENCE")) return VtoyObjectHTreeItem.SEQUENCE_ITEM;
		if( type.equals("TABLE")) return VtoyObjectHTreeItem.TABLE_ITEM;
		if( type.equals("VIEW")) return VtoyObjectHTreeItem.VIEW_ITEM;
		if( type.equals("QUEUE")) return VtoyObjectHTreeItem.QUEUE_ITEM;
		if( type.equals("SYNONYM")) return VtoyObjectHTreeItem.SYNONYM_ITEM;
		if( type.equals("COLUMN")) return VtoyObjectHTreeItem.COLUMN_ITEM;
		// Any type not listed, such as TYPE, maps to SYNONYM_ITEM and therefore to an empty
		// privilege list.
		return VtoyObjectHTreeItem.SYNONYM_ITEM;
	}

	private int getTablePrivs(){
		int tablePrivs = VtoyObjectHTreeItem.OBJ_EMPTY;
		return tablePrivs;
	}

	/**
	 * Fills this node's children on first expansion; every branch that succeeds sets
	 * isChildrenInitialized, while a null result set returns early and leaves it false.
	 */
	public void initializeChildren(){
		if(isChildrenInitialized) {return;}
		// Plain objects never have children; they are marked done without a query.
		if(itemType == OBJECT_ITEM) {isChildrenInitialized = true; return;}
		VtoyObjectHTree tree = (VtoyObjectHTree)this.getTree();
		// Any children already present are removed first, so a retry after a failed query starts
		// from an empty node.
		HTreeItem[] children = this.getChildren();

		for(int i=0; i<children.length; i++){
			tree.removeItem(children[i]);
		}

		boolean doTypes = false;
		int     doVerWkspcItem = 0;// 1 when the database version is 8.1 or later


		// A schema gets folders, not query rows; a failed option or version check leaves doTypes
		// or doVerWkspcItem at their defaults, which hides the Types or Queues folder.
		if(itemType == SCHEMA_ITEM){

			try{
        if(tree.vtoPage != null){
				doTypes = tree.vtoPage.getDBProductOption("Objects");
         doVerWkspcItem = (tree.vtoPage.compareDBVersionTo("8.1") < 0) ? 0 : 1;
        }
        else{
          if (tree.m_sess != null){
				doTypes = tree.m_sess.getDatabaseProductOption("Objects");
        doVerWkspcItem = (tree.m_sess.compareDatabaseProductVersionTo("8.1") < 0) ? 0 : 1;
      }
        }
      }
			catch(VdbLostConnectionException e1){}
			catch(VdbSQLException e2){}
			// Kind code = startIndex + position; without types, FUNCTIONS_STRING sits at position
			// 5 and 3+5 gives 8, FUNCTION_ITEM, and with types it sits at position 6 and 2+6 gives
			// the same 8.
			int startIndex = SEQUENCE_ITEM;

			Vector categories = new Vector();
			categories.addElement(SEQUENCES_STRING);
			categories.addElement(SNAPSHOTS_STRING);
			categories.addElement(SYNONYMS_STRING);
			categories.addElement(TABLES_STRING);
			categories.addElement(VIEWS_STRING);
			// Inserting at the front while lowering the start value by one keeps every later
			// folder's code unchanged.
			if(doTypes == true) {startIndex = TYPES_ITEM; categories.insertElementAt(TYPES_STRING, 0);}
			categories.addElement(FUNCTIONS_STRING);
			categories.addElement(PACKAGES_STRING);
			categories.addElement(PACKAGEBODY_STRING);
			categories.addElement(PROCEDURES_STRING);
      // Queues is appended last, which matches QUEUE_ITEM being the highest category code.
      if(doVerWkspcItem != 0) {categories.addElement(QUEUES_STRING);}

			for(int i=0; i<categories.size(); i++){
				tree.addItem(this, new VtoyObjectHTreeItem(startIndex + i, (String)categories.elementAt(i), tree.folderImage));
			}
			isChildrenInitialized = true;
			return;
		}

		String sql = "";
		VdbParamList vectorSQLQuery = new VdbParamList();
		VdbParamList vectorOUTQuery = new VdbParamList();
		VdbSQLList conSQLList = new VtoyGranteeSQLList();
		Image image = null;
		int newType = -1;
		String schema = "";
		// For category folders the parent is the schema, so this is the schema name; the switch
		// below recomputes it anyway.
		if(itemType != ROOT_ITEM){
      schema  =((HTreeItem)this.getParent()).getLabel().toUpperCase();
    }
		// A table or view gets a single Columns folder with no query; its image stays null.
		if(itemType == TABLE_OBJECTS_ITEM){
			tree.addItem(this, new VtoyObjectHTreeItem(COLUMN_ITEM, COLUMNS_STRING, image));
			isChildrenInitialized = true;
			return;
		}
		else if (itemType == COLUMN_ITEM){
			// Columns are created as TABLE_OBJECTS_ITEM so that getObjectPrivileges treats them as
			// objects, while isExpandable keeps them closed because their parent is a COLUMN_ITEM.
			newType = TABLE_OBJECTS_ITEM;
			vectorSQLQuery = new VdbParamList();
			vectorOUTQuery = new VdbParamList();

			sql = "NavTableColumns";
			// The first parameter is the label three levels up, the schema above the Tables or
			// Views folder; the second is the parent table or view, so the same local holds the
			// schema first and then the table.
			String tableName = ((VtoyObjectHTreeItem)this.getParent().getParent().getParent()).getLabel().toUpperCase();
			vectorSQLQuery.addItem(tableName);
			tableName = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
			vectorSQLQuery.addItem(tableName);
			image = tree.columnImage;

			VdbStringResultSet rs = null;
			try{
				if(tree.vtoPage != null)
					rs = (VdbStringResultSet)tree.vtoPage.doSQLQuery(conSQLList.getSQLItem(sql), vectorSQLQuery, vectorOUTQuery);
				else
					if(tree.m_sess != null)
						rs = new VdbStringResultSet(tree.m_sess.executeQuery((conSQLList.getSQLItem(sql)).doSubs(vectorSQLQuery)));
			}
			catch(VdbLostConnectionException e){
				VxxtTRACE.out(e.getMessage());
				e.printStackTrace();
			}
			catch(VdbSQLException e){
        VxxtTRACE.out(e.getMessage());
				e.printStackTrace();
			}
			if(rs == null) return;
			int numRows = rs.getNumRows();
			for(int i=0; i<numRows; i++){
				String s = rs.getItem(i, 0);
				tree.addItem(this, new VtoyObjectHTreeItem(newType, s, image));
			}
			isChildrenInitialized = true;
		}
		else{
			switch(itemType){
			case ROOT_ITEM:
				// The root lists schemas with one of two queries depending on m_hasPriv; each
				// row's first column becomes a schema node.
				if (m_hasPriv)
					sql = "SchemaList";
				else 
					sql = "SchemaListNoPriv";
				image = tree.schemaImage;
				newType = SCHEMA_ITEM;
				break;
			case SEQUENCE_ITEM:
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				sql = "NavSchemaSequences";
				vectorSQLQuery.addItem(schema);
				image = tree.sequenceImage;
				newType = OBJECT_ITEM;
				break;
			case SNAPSHOT_ITEM:
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				sql = "NavSchemaSnapshots";
				vectorSQLQuery.addItem(schema);
				image = tree.snapshotImage;
				newType = OBJECT_ITEM;
				break;
			case SYNONYM_ITEM:
				vectorSQLQuery = new VdbParamList();
				vectorOUTQuery = new VdbParamList();

				sql = "NavSchemaSynonyms";
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				vectorSQLQuery.addItem(schema);
				image = tree.synonymImage;
				newType = OBJECT_ITEM;
				break;
			case TABLE_ITEM:
				vectorSQLQuery = new VdbParamList();
				vectorOUTQuery = new VdbParamList();

				sql = "NavSchemaTables";
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				vectorSQLQuery.addItem(schema);
				image = tree.tableImage;
				newType = TABLE_OBJECTS_ITEM;
				break;
			case VIEW_ITEM:
				vectorSQLQuery = new VdbParamList();
				vectorOUTQuery = new VdbParamList();
				sql = "NavSchemaViews";
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				vectorSQLQuery.addItem(schema);
				image = tree.viewImage;
				newType = TABLE_OBJECTS_ITEM;
				break;
			case TYPES_ITEM:
				sql = "ObjectPrivAllTypesList";
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				vectorSQLQuery.addItem(schema);
				image  = tree.typesImage;
				newType = OBJECT_ITEM;
				break;
			case FUNCTION_ITEM:
				sql = "ObjectPrivFunctionlist";
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				vectorSQLQuery.addItem(schema);
				image = tree.functionImage;
				newType = OBJECT_ITEM;
				break;
			case PROCEDURE_ITEM:
				sql = "ObjectPrivProcedurelist";
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				vectorSQLQuery.addItem(schema);
				image = tree.procedureImage;
				newType = OBJECT_ITEM;
				break;
			case QUEUE_ITEM:
				sql = "NavSchemaQueues";
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				vectorSQLQuery.addItem(schema);
				image = tree.queueImage;
				newType = OBJECT_ITEM;
				break;
			case PACKAGEBODY_ITEM:
				sql = "ObjectPrivPackageBodylist";
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				vectorSQLQuery.addItem(schema);
				image = tree.packageBodyImage;
				newType = OBJECT_ITEM;
				break;
			case PACKAGE_ITEM:
				sql = "ObjectPrivPackagelist";
				schema = ((VtoyObjectHTreeItem)this.getParent()).getLabel().toUpperCase();
				vectorSQLQuery.addItem(schema);
				image = tree.packageImage;
				newType = OBJECT_ITEM;
				break;
			default:
				break;
			}
			VdbStringResultSet rs = null;
			try{
				if(tree.vtoPage != null)
					rs = (VdbStringResultSet)tree.vtoPage.doSQLQuery(conSQLList.getSQLItem(sql), vectorSQLQuery, vectorOUTQuery);
				else
					if(tree.m_sess != null)
						rs = new VdbStringResultSet(tree.m_sess.executeQuery((conSQLList.getSQLItem(sql)).doSubs(vectorSQLQuery)));
			}
			catch(VdbLostConnectionException e){
				VxxtTRACE.out(e.getMessage());
				e.printStackTrace();
			}
			catch(VdbSQLException e){
				VxxtTRACE.out(e.getMessage());
				e.printStackTrace();
			}

			// A failed or skipped query returns before the flag is set, so the next expansion
			// removes the children and queries again.
			if(rs == null) return;
			int numRows = rs.getNumRows();
			// Only column 0 of each row is used as the child label, and every child shares one
			// kind and image.
			for(int i=0; i<numRows; i++){
				String s = rs.getItem(i, 0);
				tree.addItem(this, new VtoyObjectHTreeItem(newType, s, image));
			}
			isChildrenInitialized = true;
		}
	}

  /**
   * Initialize nodes for workspaces and its children if any.
   */
  public void initializeVerWkspcChildren(){
    // The workspace branch uses its own flag because workspace nodes never go through
    // initializeChildren.
    if(verWkspcsInitialized) {return;}
    VtoyObjectHTree tree = (VtoyObjectHTree)this.getTree();
    // The workspace root always gets exactly one child, LIVE, and does not query the database.
    if((itemType == WORKSPACE_ROOT_ITEM)){
      tree.addItem(this, new VtoyObjectHTreeItem(WORKSPACE_ITEM, "LIVE", tree.workspaceImage));
      verWkspcsInitialized = true;
    }
    else if(itemType == WORKSPACE_ITEM){
      // Query the child workspaces of this workspace.
      try{
      String sql = "GetWkspcChildren";

      VdbParamList vectorSQLQuery = new VdbParamList();
      // The workspace name is passed as shown, without the upper-casing used for schema and object
      // names.
      vectorSQLQuery.addItem(this.getLabel());
      VdbParamList vectorOUTQuery = new VdbParamList();

      VdbSQLList conSQLList = new VtoyGranteeSQLList();
      VdbStringResultSet rs =null;
			 
        if(tree.vtoPage != null)
          rs = (VdbStringResultSet)tree.vtoPage.doSQLQuery(conSQLList.getSQLItem(sql), vectorSQLQuery, vectorOUTQuery);
        else
          if(tree.m_sess != null)
            rs = new VdbStringResultSet(tree.m_sess.executeQuery((conSQLList.getSQLItem(sql)).doSubs(vectorSQLQuery)));

        int numRows = rs.getNumRows();
        for(int i=0; i<numRows; i++){
          String s = rs.getItem(i, 0);
          tree.addItem(this, new VtoyObjectHTreeItem(WORKSPACE_ITEM, s, tree.workspaceImage));
        }
      // Set only when the query and the loop finish; either catch below leaves it false so the
      // next expansion tries again.
      verWkspcsInitialized = true;
      }
      catch(VdbLostConnectionException e){
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
      }
      catch(VdbSQLException e){
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
      }
    }
  }

	/**
	 * Workspace nodes always expand; an object node expands only when its parent is the Tables or
	 * Views folder, so tables and views open onto their Columns folder while other objects and
	 * columns do not.
	 */
	public boolean isExpandable(){
    if(itemType == WORKSPACE_ROOT_ITEM || itemType == WORKSPACE_ITEM){
      return true;
    }
		if(isObject() && (((VtoyObjectHTreeItem)this.getParent()).getItemType() != TABLE_ITEM) && (((VtoyObjectHTreeItem)this.getParent()).getItemType() != VIEW_ITEM)){
			return false;
		}
		return true;
	}

	public boolean isObject(){
		return ((itemType == VtoyObjectHTreeItem.OBJECT_ITEM) || (itemType == VtoyObjectHTreeItem.TABLE_OBJECTS_ITEM));
	}

	/**
	 * Writes this node's label, its kind name and its child count to the trace output.
	 */
	public void print(){
			VxxtTRACE.out("\tlabel: " + this.getLabel());
		printType(itemType);
			VxxtTRACE.out("\tchildren count: " + this.getChildCount());
	}

	public void printType(int t){
		VxxtTRACE.out("\titemType: ");
		switch(t){
			case 0: VxxtTRACE.out("ROOT_ITEM"); break;
			case 1: VxxtTRACE.out("SCHEMA_ITEM"); break;
			case 2: VxxtTRACE.out("TYPES_ITEM"); break;
			case 3: VxxtTRACE.out("SEQUENCE_ITEM"); break;
			case 4: VxxtTRACE.out("SNAPSHOT_ITEM"); break;
			case 5: VxxtTRACE.out("SYNONYM_ITEM"); break;
			case 6: VxxtTRACE.out("TABLE_ITEM"); break;
			case 7: VxxtTRACE.out("VIEW_ITEM"); break;
			case 8: VxxtTRACE.out("FUNCTION_ITEM"); break;
			case 9: VxxtTRACE.out("PACKAGE_ITEM");break;
			case 10: VxxtTRACE.out("PACKAGEBODY_ITEM"); break;
			case 11: VxxtTRACE.out("PROCEDURE_ITEM"); break;
			case 12: VxxtTRACE.out("QUEUE_ITEM"); break;
			case 13: VxxtTRACE.out("COLUMN_ITEM"); break;
			case 14: VxxtTRACE.out("TABLE_OBJECTS_ITEM"); break;
			case 15: VxxtTRACE.out("OBJECT_ITEM"); break;
			default: VxxtTRACE.out("wrong type!"); break;
		}
	}

	/**
	 * Children are built before super.setExpanded so that they already exist when the tree shows
	 * the node as open, and a wait cursor covers the queries this can run.
	 */
	public void setExpanded(boolean expanded, boolean showChanges, boolean notify){
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this.getTree());
    if(expanded){
      // Workspace kinds use their own initializer; all other expandable kinds use
      // initializeChildren.
      if(isExpandable()) {
        if ((itemType != WORKSPACE_ITEM) && (itemType != WORKSPACE_ROOT_ITEM))
          this.initializeChildren();
        else
          this.initializeVerWkspcChildren();
      }
    }
		super.setExpanded(expanded, showChanges, notify);
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this.getTree());
	}

  /**
   * Only changes the query choice for a root that has not yet been filled in.
   */
  public void setHasPriv(boolean hasPriv) {
    m_hasPriv = hasPriv;  
  }
}
