/*
 * Holds the state of one table definition in package-private fields: tablespace, defining query,
 * column and constraint lists, cluster, index-organized, object-table, nested-table and LOB
 * settings, space-estimation inputs, unused-column counters and statistics. setDefault gives each
 * collection it sets a new empty instance and each scalar it sets a starting value; the
 * constructor calls it, and so does readObject before defaultReadObject, so fields the stream does
 * not contain keep those defaults. clone copies the object, then gives the copy its own list
 * objects. dump and its two helpers write part of the state through VxxtTRACE.out.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * clone casts the result of super.clone() to this class, so it relies on the superclass clone
 * returning an object of the runtime type.
 */
public class VbosTableAttributes extends VbosPartitionedStorageAttributes implements Cloneable {
	
	/**
	 * Set explicitly, so Java serialization uses this value instead of one computed from the
	 * class's members.
	 */
	static final long serialVersionUID = 2796256794829814420L;

	String tablespace;
	boolean defineColumns;
	String query;
	boolean queryChanged;
	boolean colInfoDirty;
	VbosTabColumnList columns;
	VbosTabConstraintList constraints;
	boolean clusterUsed;
	String clusterSchema;
	String cluster;
	Vector tableClusterColumns;
	boolean cache;
	boolean exceptionsInto = false;
	boolean bIOT = false;
	VbosIOTAttributes iotAttr;
	String comment;
	String m_objectTableTypeSchema;
	String m_objectTableTypeName;
	boolean m_bObjectTable;  // If true, then the object type is used as the major
											   // element in this table.
	Vector m_objectTableAttrList;
	Vector m_nestedTableList; // Elements are VbosNestedTableItem objects
	
	boolean autoCalc;
	boolean autoRecalcInitial;
	boolean autoRecalcNext;
	boolean updatesHigh;
	boolean insertsHigh;
	int iniNoRows;
	int nextNoRows;
	short timeUnit;
	short estimatedPctFree;
	short estimatedPctUsed;
	int estimatedInitial;
	int estimatedNext;
	boolean m_bAllLobsSame;
	boolean m_bNoneLobs;
	
	Vector m_lobAttributeList;

	/**
	 * Kept as a short, like the column counters in the table interface.
	 */
	short numUnusedColumns;
	boolean hasPartiallyDroppedColumns; // To tell whether unused columns have been dropped in a checkpointed way
											// and stopped mid way.
	// table statistics
	VbosAnalyzeTableStats statistics;	
	short isLobColumns;
	boolean asmHasHashPartitions;
	boolean asmHasSubPartitions;	

	public VbosTableAttributes () {
		super();
		setDefault();
	}

	/**
	 * Every list field must be non-null here; setDefault guarantees that after construction or
	 * deserialization, and a null field would throw NullPointerException.
	 */
	public Object clone() {

		VbosTableAttributes retVal;

		retVal = (VbosTableAttributes)super.clone();
		retVal.columns = (VbosTabColumnList)this.columns.clone();
		retVal.constraints = (VbosTabConstraintList)this.constraints.clone();
		retVal.iotAttr = (VbosIOTAttributes)this.iotAttr.clone();
		// Vector.clone makes a new vector holding the same element references, so the cluster
		// column entries themselves stay shared.
		retVal.tableClusterColumns = (Vector)this.tableClusterColumns.clone();

		//do a "deep clone" to clone all elements in the m_nestedTableList
		retVal.m_nestedTableList = new Vector<>();
		// Builds fresh items copying only columnName and tableName, so renaming a nested table on
		// the clone leaves the source's item unchanged.
		for(int i=0; i<this.m_nestedTableList.size(); i++) {
			VbosNestedTableItem eachNestedTableItem = (VbosNestedTableItem)(this.m_nestedTableList.elementAt(i));
			VbosNestedTableItem newNestedTableItem = new VbosNestedTableItem();
			newNestedTableItem.columnName = eachNestedTableItem.columnName;
			newNestedTableItem.tableName = eachNestedTableItem.tableName;
			retVal.m_nestedTableList.addElement(newNestedTableItem);
		}
		//do a "deep clone" to clone all elements in the m_objectTableAttrList
		retVal.m_objectTableAttrList = new Vector<>();
		// Fourteen fields are copied by hand; any other field of VbosTabColumn on the copy keeps
		// whatever its no-argument constructor sets.
		for(int i=0; i<this.m_objectTableAttrList.size(); i++) {
			VbosTabColumn eachVbosTabColumn = (VbosTabColumn)(this.m_objectTableAttrList.elementAt(i));
			VbosTabColumn newVbosTabColumn = new VbosTabColumn();
			newVbosTabColumn.ordinal = eachVbosTabColumn.ordinal;
			newVbosTabColumn.name = eachVbosTabColumn.name;
			newVbosTabColumn.datatype = eachVbosTabColumn.datatype;
			newVbosTabColumn.length = eachVbosTabColumn.length;
			newVbosTabColumn.precision = eachVbosTabColumn.precision;
			newVbosTabColumn.allowNull = eachVbosTabColumn.allowNull;
			newVbosTabColumn.unique = eachVbosTabColumn.unique;
			newVbosTabColumn.defaultValue = eachVbosTabColumn.defaultValue;
			newVbosTabColumn.checkCondition = eachVbosTabColumn.checkCondition;
			newVbosTabColumn.isNew = eachVbosTabColumn.isNew;
			newVbosTabColumn.datatypeSchema = eachVbosTabColumn.datatypeSchema;
			newVbosTabColumn.datatypeRef = eachVbosTabColumn.datatypeRef;
			newVbosTabColumn.scopeSchema = eachVbosTabColumn.scopeSchema;
			newVbosTabColumn.scopeTable = eachVbosTabColumn.scopeTable;
			retVal.m_objectTableAttrList.addElement(newVbosTabColumn);
		}
		//do a "deep clone" to clone all elements in the m_lobAttributeList (LOB Storage)
		retVal.m_lobAttributeList = new Vector<>();
		// Each LOB entry is copied through its own clone, so the copy is as deep as
		// VbosLobAttributes.clone makes it.
		for(int i=0; i<this.m_lobAttributeList.size(); i++) {
			VbosLobAttributes eachVbosLobAttributes = (VbosLobAttributes)(this.m_lobAttributeList.elementAt(i));
			VbosLobAttributes newVbosLobAttributes = (VbosLobAttributes)eachVbosLobAttributes.clone();
			retVal.m_lobAttributeList.addElement(newVbosLobAttributes);
		}
		
		return retVal;
	}

	/**
	 * Writes only defineColumns, query, the columns, the constraints, cluster and cache.
	 */
	public void dump() {

		VxxtTRACE.out("Dumping VbosTableAttribute...");

		VxxtTRACE.out("defineColumns: " + defineColumns);
		VxxtTRACE.out("query: " + query);
		dumpColumns();
		dumpConstraints();
		VxxtTRACE.out("cluster: " + cluster);
		VxxtTRACE.out("cache: " + cache);

		VxxtTRACE.out("Done...");
	}

	public void dumpColumns() {

		// Prints the list position i beside each column's stored ordinal, so the two can be
		// compared.
		for (int i=0; i<columns.size(); i++) {
			VbosTabColumn col = columns.columnAtIndex(i);

			VxxtTRACE.out("Column# " + i +
										 " name = " + col.name +
										 " ordinal = " + col.ordinal);
		}
	}

	public void dumpConstraints() {

		for (int i=0; i<constraints.size(); i++) {
			VbosTabConstraint cons = constraints.constraintAtIndex(i);

			VxxtTRACE.out("Constraint# " + i +
										 " name = " + cons.name +
										 " Type = " + cons.type +
										 " ordinal = " + cons.ordinal);
		}
	}

	/**
	 * Linear search returning the first entry whose m_name equals lobName exactly, with case
	 * mattering; it returns null when no entry matches, when the list is empty, or when lobName is
	 * null, because equals(null) is false.
	 */
	public VbosLobAttributes getLobAttributeForLob(String lobName)
	{
		int i = 0;
		VbosLobAttributes returnLobAttributes = null;
		VbosLobAttributes currentAttribs = null;
		
		for ( i = 0; i < m_lobAttributeList.size(); i++ )
		{
			currentAttribs = (VbosLobAttributes) m_lobAttributeList.elementAt(i);
			if ( currentAttribs.m_name.equals(lobName) )
			{
				returnLobAttributes = currentAttribs;
				break;
			}
		}
		
		return returnLobAttributes;
	}
	
	/**
	 * Each statistics field starts as an empty string rather than null.
	 */
	private void initStatistics()
	{
		this.statistics = new VbosAnalyzeTableStats();
		
		this.statistics.last_analyzed 		= "";
		this.statistics.blocks 				= "";
		this.statistics.empty_blocks 			= "";
		this.statistics.avg_space 			= "";
		this.statistics.num_rows				= "";
		this.statistics.sample_size			= "";
		this.statistics.avg_row_len 			= "";
		this.statistics.chain_cnt 			= "";
		this.statistics.avg_space_freelist_blocks = "";
		this.statistics.num_freelist_blocks		= "";
	}
	
	/**
	 * setDefault runs first because defaultReadObject assigns only the fields present in the
	 * stream; without it, any missing field would be left null or zero.
	 */
	private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
		this.setDefault();
		s.defaultReadObject();
	}

	private void setDefault () {
		// default values go here
		hasPartiallyDroppedColumns = false;
		numUnusedColumns = 0;
		tablespace = "";
		defineColumns = true;
		query = "";
		queryChanged = false;
		// A new definition starts with column information marked dirty and column definition
		// switched on.
		colInfoDirty = true;
		columns = new VbosTabColumnList();
		constraints = new VbosTabConstraintList();
		clusterUsed = false;
		clusterSchema = "";
		cluster = "";
		tableClusterColumns = new Vector<>();
		cache = false;
		bIOT = false;
		iotAttr = new VbosIOTAttributes();
		comment = "";
		m_objectTableTypeSchema = "";
		m_objectTableTypeName = "";
		m_bObjectTable = false;
		m_objectTableAttrList = new Vector<>();
		m_nestedTableList = new Vector<>();
		autoCalc = false;
		autoRecalcInitial = false;
		autoRecalcNext = false;
		updatesHigh = true;
		insertsHigh = true;
		iniNoRows = -1; // unset
		nextNoRows = -1; // unset
		timeUnit = 2;
		// The default free and used percentages total 20 + 60 = 80.
		estimatedPctFree = 20;
		estimatedPctUsed = 60;
		estimatedInitial = -1; // unset
		estimatedNext = -1; // unset
		m_bAllLobsSame = false;
		m_lobAttributeList = new Vector<>();
		initStatistics();
		this.asmHasHashPartitions 		= false;
		this.asmHasSubPartitions 		= false;
		
	}
}
