/*
 * Adapts a table's constraint list to a grid with a column header, where each row is one
 * constraint and each column is one of eleven attributes picked by the NAME..ENFORCE_CONSTRAINT
 * indices. populate must run first, because it sets the table object and the constraint list that
 * getData and setData read. It reloads the list from the table, adds an empty row for entering a
 * new constraint when the page is editable, and passes the list on to the definition data source.
 * getData reads fields of the constraint at a row. setData writes each edit both into that entry
 * and to the table object, then refreshes the definition source or the page.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosTableConsDataSource extends VtxGridAndColHeadDataSource {
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private VbosTable obj =null;
	private VbosTabConstraintList constraints =null;
	private VtosTableConsDefDataSource consDefDataSource =null;
	private VtosTableConsPage page;
	/**
	 * Header labels, indexed by the column constants and filled once by the constructor.
	 */
	private String []names;

	public final static int NAME=0;
	public final static int TYPE=1;
	public final static int DISABLE=2;
	public final static int REFD_SCHEMA=3;
	public final static int REFD_TABLE=4;
	public final static int CASCADE_ON_DEL=5;
	public final static int CHECK_COND=6;
	public final static int DEFERRABLE=7;
	public final static int DEFERRED=8;
	public final static int NOVALIDATE=9;
	public final static int ENFORCE_CONSTRAINT=10;
	/**
	 * Returned by both getColumnCount and getItemCount; it equals the size of names and the
	 * highest column constant plus one.
	 */
	private int numColumns=11;

public VtosTableConsDataSource (NullOneDDataSource source1, VtosTableConsDefDataSource cdds1, VtosTableConsPage cp) {
    super (source1);
    consDefDataSource = cdds1;
    this.page = cp;
    // Fills names so that getData(column) can serve header labels.
    createHeaderArray();
}

protected void createHeaderArray(){
	// Slots are set by constant rather than in order, and all eleven are filled.
	names = new String[11];
	names[NAME] = m_msgBundle.getMessage("3608",false);
	names[TYPE] = m_msgBundle.getMessage("3609",false);
	names[DISABLE] = m_msgBundle.getMessage("3610",false);
	names[NOVALIDATE] = m_msgBundle.getMessage("3909",false);
	names[REFD_SCHEMA] = m_msgBundle.getMessage("3611",false);
	names[REFD_TABLE] = m_msgBundle.getMessage("3612",false);
	names[CASCADE_ON_DEL] = m_msgBundle.getMessage("3613",false);
	names[CHECK_COND] = m_msgBundle.getMessage("3614",false);
	names[DEFERRABLE] = m_msgBundle.getMessage("5622",false);
	names[DEFERRED] = m_msgBundle.getMessage("5664",false);
	names[ENFORCE_CONSTRAINT] =  m_msgBundle.getMessage("3856",false);
}

public int getColumnCount () {
	return numColumns;
    }

public java.lang.Object getData (int column) {
    return names[column];
    }

public java.lang.Object getData (int column, int row) {
	java.lang.Object value = null;
	// In editable mode the last row is the blank entry added by populate, so every column of it
	// reads as null; constraints must already have been set by populate.
	if(!page.getPS().getObject().isReadOnlyMode()&&row==constraints.size()-1) {
		return value;
	}

	VbosTabConstraint cons = constraints.constraintAtIndex(row);
	if (column == NAME) {
		// An unnamed constraint shows a label computed from its row, and setData maps that label
		// back to an empty name.
		if (cons.name.equals("") && row!=constraints.size()-1)
			value = VtosTableConsPage.getSysAssignedLabel(row);
		else
			value = VtxQuotedTextField.addQuotesIfNeeded(cons.name);
		}
	else if (column == TYPE)
		value = cons.type;
	else if (column == DISABLE)
		value = new Boolean(cons.disable);
	else if (column == NOVALIDATE)
		value = new Boolean(cons.noValidate);
	else if (column == REFD_SCHEMA)
		value = cons.refdSchema;
	else if (column == REFD_TABLE)
		value = cons.refdTable;
	else if (column == CASCADE_ON_DEL)
		value = new Boolean(cons.cascadeOnDelete);
	else if (column == CHECK_COND)
		value = cons.checkCondition;
	else if (column == DEFERRABLE)
		value = new Boolean(cons.deferrable);
	else if(column ==DEFERRED)
		value = new Boolean(cons.deferred);
	else if(column ==ENFORCE_CONSTRAINT)
		value = new Boolean(cons.enforceConstraint);
	
		return value;
    }

public int getItemCount () {
	return numColumns;
    }

public int getRowCount () {
    if (constraints == null) return 0;
    return constraints.size ();
    }

void populate (VbosTable table, VbosTabConstraintList cons) {
	// Rows are removed using the old list's size, before constraints is replaced.
	removeRows(0, getRowCount ());
    obj = table;
    constraints = cons;
    consDefDataSource.removeAllRows ();
    
    // cons is cleared and refilled with the table's constraints in the order the table returns
    // them.
    cons.removeAllConstraints();
	try{
	    VbosTabConstraint consArray[] = obj.getConstraints ();
	    int numElements = consArray.length;
	    for (short i=0; i < numElements; i++){
			cons.addConstraint(consArray[i]);
		}
		if(!page.getPS().getObject().isReadOnlyMode()) {
			// Last row is a dummy blank row for adding new constraint
			Vector vct=(VbosTabConstraintList)cons.clone();
			cons.removeAllElements();
			for(int i=0;i<vct.size();i++) {
				cons.addElement(vct.elementAt(i));
			}
			// The blank entry takes the table's next constraint ordinal; with three existing
			// constraints the grid gets four rows, and row 3 is the blank one.
			VbosTabConstraint blankConstraint= cons.createAConstraint(
							obj.getNextConstraintOrdinal(), true);
			blankConstraint.isInitialized = true;
			cons.addConstraint(blankConstraint);
			numElements=numElements+1;
		}
		addRows(0, numElements);
	}
	catch(VboInsufficientInitException e){
		VxxtTRACE.out("Exception: VtosTableConsDataSource.populate(): " + e.getMessage());
		e.printStackTrace();
	}
	
	String consName = null;
	// Stops before the last row, so the blank entry is never passed on; new non-CHECK constraints
	// get their column rows added to the definition source.
	for (int i=0; i < constraints.size()-1; i++){
		VbosTabConstraint cd = constraints.constraintAtIndex (i);
		// New constraints other than 'CHECK' involve columns selection.
		// Checks which involve check conditions.
		if (cd.isNew && !cd.type.equals ("CHECK"))		
			consDefDataSource.addExtraConsCols (cd);
	}
	consDefDataSource.populate (obj, constraints);
}

public void setData (int column, java.lang.Object value) {
}

public void setData (int column, int row, java.lang.Object value) {
	// last row is a dummy blank for showing new row option
	if (row >= constraints.size()-1) return;
	VbosTabConstraint consDef = constraints.constraintAtIndex (row);
	try {
		if (column == NAME) {
			// Quoted names keep their case and others are upper-cased; entering the row's own
			// system label, such as the label shown for row 2, stores an empty name.
			String n = VtxQuotedTextField.stripQuotesOrUpcase((String)value);
			// consolidating system-assigned name as empty string
			if(n == null || n.equals(VtosTableConsPage.getSysAssignedLabel(row))) n = "";
			consDef.name = n;
			obj.setConsName((short)row, consDef.name);
			consDefDataSource.setCurrConsNameOnBorder();
			// Repainting lets the cell show the system label in place of the empty name.
			if(n.equals("")) invalidateCell(column, row);
		}
		else if (column == TYPE) {
			String consType = (String)value;
			// Only reset when the type actually changes
			if(!consDef.type.equals(consType)){
				consDefDataSource.removeAllRows ();
				if (consDef.type.equals ("PRIMARY") ||
					consDef.type.equals ("UNIQUE") ||
					consDef.type.equals ("FOREIGN")) {
					// Reset columns for resetting the display of table/referenced columns.
					consDef.columns.tableColumns = new String [0];
					consDef.columns.refdColumns = new String [0];
					
					if (consDef.type.equals ("FOREIGN")) {
						consDef.refdSchema = null;
						consDef.refdTable = null;
					}
				}
				else if (consDef.type.equals ("CHECK")) {
					consDef.checkCondition = "";
				}
				consDef.type = consType;
				// Set details.
				obj.setConsType ((short)row, consDef.type);
				// A new PRIMARY or UNIQUE constraint starts with one empty slot in each column
				// array, so the definition grid shows one row to fill.
				if (consType.equals ("PRIMARY") || consDef.type.equals ("UNIQUE")) {
					consDef.columns.tableColumns = new String [1];
					consDef.columns.tableColumns[0] = null;
					consDef.columns.refdColumns = new String [1];
					consDef.columns.refdColumns[0] = null;
				}
				consDefDataSource.displayColumns ((short)row, true);
			}
		}
		else if (column == DISABLE) {
			// value must be a Boolean here and in the other checkbox columns; each such edit
			// repaints the cell and notifies the page.
			consDef.disable = ((Boolean)value).booleanValue();
			obj.setConsDisable((short)row, consDef.disable);
			invalidateCell(column, row);
			page.popupMenuItemPerformed();
		}
		else if (column == NOVALIDATE) {
			consDef.noValidate = ((Boolean)value).booleanValue();
			obj.setConsNoValidate((short)row, consDef.noValidate);
			invalidateCell(column, row);
			page.popupMenuItemPerformed();
		}		
		else if (column == REFD_SCHEMA) {
			String refdSchema = (String)value;
			// The comparison handles a null schema; a changed schema clears the referenced table,
			// and the column arrays are reset only when some were set.
			if(consDef.refdSchema == null || !consDef.refdSchema.equals(refdSchema)){
				consDef.refdSchema = (String)value;
				obj.setConsRefdSchema ((short)row, consDef.refdSchema);
				// Reset the table name also.
				consDef.refdTable = null;
				consDefDataSource.removeAllRows ();
				
				if (consDef.columns.tableColumns.length > 0) {
					consDef.columns.tableColumns = new String [0];
					consDef.columns.refdColumns = new String [0];
					// Add columns.
					consDefDataSource.displayColumns ((short)row, true);
				}
			}	
		}
		else if (column == REFD_TABLE) {
			String tableName = (String)value;
			if(consDef.refdTable == null || !consDef.refdTable.equals(tableName)){
				consDef.refdTable = (String)value;
				obj.setConsRefdTable ((short)row, consDef.refdTable);
				consDefDataSource.removeAllRows ();
				// A new referenced table resets the column pairs to one empty slot each.
				consDef.columns.tableColumns = new String [1];
				consDef.columns.tableColumns[0] = null;
				consDef.columns.refdColumns = new String [1];
				consDef.columns.refdColumns[0] = null;
				// Add columns.
				consDefDataSource.displayColumns ((short)row, true);
			}
		}
		else if (column == CASCADE_ON_DEL) {
			consDef.cascadeOnDelete = ((Boolean)value).booleanValue();
			obj.setConsCascadeOnDelete((short)row, consDef.cascadeOnDelete);
			invalidateCell(column, row);
			page.popupMenuItemPerformed();
		}
		else if (column == CHECK_COND) {
			// The condition is stored without repainting the cell or notifying the page.
			consDef.checkCondition = (String) value;
			obj.setConsCheckCondition ((short)row, consDef.checkCondition);
		}
		else if (column == DEFERRABLE) {
			consDef.deferrable = ((Boolean)value).booleanValue();
			obj.setConsDeferrable((short)row, consDef.deferrable);
			invalidateCell(column, row);
			page.popupMenuItemPerformed();
		}
		else if (column == DEFERRED) {
			consDef.deferred = ((Boolean)value).booleanValue();
			obj.setConsDeferred((short)row, consDef.deferred);
			invalidateCell(column, row);
			page.popupMenuItemPerformed();
		}			
		else if (column == ENFORCE_CONSTRAINT) {
			consDef.enforceConstraint = ((Boolean)value).booleanValue();
			obj.setConsEnforce((short)row, consDef.enforceConstraint);
			invalidateCell(column, row);
			page.popupMenuItemPerformed();
		}			
	}
	catch(VboInsufficientInitException e){
		VxxtTRACE.out("Exception: VtosTableConsDataSource.setData(): " + e.getMessage());
		e.printStackTrace();
	}
}

}
