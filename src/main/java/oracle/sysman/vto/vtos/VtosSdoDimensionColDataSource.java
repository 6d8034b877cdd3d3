/*
 * Serves a four-column editing grid of spatial dimensions (name, lower bound, upper bound,
 * tolerance) for a table's spatial page. initializeDimObj must run first: it picks the current
 * dimension array by metadata name, and populate, the SRID accessors and setData all act on that
 * object. populate copies the dimension infos into the supplied column list and adds grid rows.
 * getData formats a row's fields as text, and setData parses edits and writes them both to the row
 * object and to the current dimension array. Model-layer exceptions are rethrown as Sdox runtime
 * exceptions.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSdoDimArray;
import oracle.sysman.vbo.vbos.VbosSdoDimArrayList;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoInvalidDimension;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosSdoDimensionColDataSource
        extends VtxGridAndColHeadDataSource  {
    private VbosTable m_tableObj = null;
    private VbosSdoDimArrayList m_dimArrayList = null;
    /**
     * Stays null until initializeDimObj; populate checks for null and leaves the grid empty.
     */
    private VbosSdoDimArray m_currentDimObj = null;
    private VtosSdoTableSpatialPage page = null;    
    /**
     * Assigned by populate; until then getRowCount reports zero rows.
     */
    private VtosSdoDimensionColumnList columns = null;
    private String[] names = null;    // table-specific header names

    public VtosSdoDimensionColDataSource(NullOneDDataSource ds, VtosSdoTableSpatialPage p) {
	super(ds);
	page = p;
	createHeaderArray();
    }
    
    /**
     * The array is indexed by the column constants below, so its size must match NUMCOLUMNS.
     */
    protected void createHeaderArray()
    {
	names = new String[4];
	names[DIMNAME] = VtosSdoMessage.getMessage("10078");
	names[LOWERBOUND] = VtosSdoMessage.getMessage("10079");
	names[UPPERBOUND] = VtosSdoMessage.getMessage("10080");
	names[TOLERANCE] = VtosSdoMessage.getMessage("10081");	
    }


    public int getColumnCount() {
	return NUMCOLUMNS;
    }
    
    /**
     * Returns header text; col must lie between DIMNAME and TOLERANCE.
     */
    public Object getData(int col) {
	return names[col];
    }
    
    /**
     * Used to get the data to be displayed in the UI.
     * @param column The column index of the data.
     * @param row The row index of the data.
      */
    public Object getData(int column, int row)    {
	// The row index selects an entry of the column list, so populate must have run first.
	String text = "";
	VbosSdoDimInfo column1 = columns.columnAtIndex(row);
	
	if (column==DIMNAME) {
	    text = VtxQuotedTextField.addQuotesIfNeeded(column1.dimName);
	}
	else if (column==LOWERBOUND){
	    // A row whose name is still empty, such as the blank entry row, shows empty bounds and
	    // tolerance instead of numbers.
	    if (column1.dimName.length()>0)
		text = (new Double(column1.lowerBound)).toString();
	    else 
		text = "";
	}
	else if (column==UPPERBOUND){
	    if (column1.dimName.length()>0)
		text = (new Double(column1.upperBound)).toString();
	    else 
		text = "";
	}
	else if (column==TOLERANCE){
	    if (column1.dimName.length()>0)
		text = (new Double(column1.tolerance)).toString();
	    else 
		text = "";
	}      
	return text;
    }

    /**
     * Reports the column count as the item count as well.
     */
    public int getItemCount()    {
	return NUMCOLUMNS;
    }
    
    /**
     * @return the number of rows currently in the table.
     */
    public int getRowCount()    {
	return (columns==null)? 0 : columns.size();
    }
    
    /**
     * Delegates to the current dimension array and converts its checked exceptions.
     */
    public int getSpatailRefID() {
	try {
	    return m_currentDimObj.getSpatailRefID();
	}
	catch (VboInsufficientInitException  ie) {
	    throw(new SdoxInternalException("6026"));
	} catch (VbosSdoMethodFailedException oe) {
	    throw(new SdoxMethodFailedException(oe.reason));
	}
    }

    /**
     * Selects the named dimension array on the table and caches it; the later calls all use the
     * cached object.
     */
    void initializeDimObj(VbosTable table, String dimMetadataName) {
	m_tableObj = table;
	m_dimArrayList = m_tableObj.getDimArrayList(); 	
	m_dimArrayList.setCurrentDimObjByName(dimMetadataName);
	m_currentDimObj = m_dimArrayList.getCurrentDimObj();
    }
    
    /**
     * Old rows are removed while getRowCount still reflects the previous list, before columns is
     * replaced and cleared.
     */
    void populate(VtosSdoDimensionColumnList cols) {
	// remove old rows
	removeRows(0, getRowCount());
	
	columns = cols;
	cols.removeAllColumns();
	
	// With no current dimension array, the grid is left with zero rows.
	if (m_currentDimObj==null) {
	    VxxtTRACE.out("VtosSdoDimensionColDataSource.populate: currentDimObj is null");
	    return;
	}

	try {
	    VbosSdoDimInfo[] dimInfoArray = m_currentDimObj.getDimensionInfo();
	    for (short i=0;i<dimInfoArray.length;i++)
		cols.addColumn(dimInfoArray[i]);
	    
	    
	    int nRows = dimInfoArray.length;
	    // Example: two stored dimensions in editable mode give three rows. The blank row is added
	    // to both the list and the dimension array, so row indexes stay aligned with dimension
	    // indexes, and the grid caps at four dimensions.
	    if (!page.getPS().getObject().isReadOnlyMode() && nRows < 4){
		VbosSdoDimInfo column = VtosSdoDimensionColumnList.createAColumn("");
		columns.addColumn(column);
		m_currentDimObj.addDimension(column);
		nRows++;
	    }
	    
	    // add new rows
	    addRows(0, nRows);
	} catch (VboInsufficientInitException  ie) {
	    throw(new SdoxInternalException("6026"));
	} catch (VbosSdoMethodFailedException oe) {
	    throw(new SdoxMethodFailedException(oe.reason));
	}
    }
    
    /**
     * Used to set the data entered from the UI to the dimension model.
     * @param column The column index of the data.
     * @param row The row index of the data.
     * @param newdata The data entered on the UI.
     */
    public void setData(int column, int row, Object newdata)    {
	// The row index also serves as the short dimension index passed to the dimension array.
	VbosSdoDimInfo column1 = columns.columnAtIndex(row);
	try {
	    
	    if(column==DIMNAME)
		{
		    // convert to uppercase so that field matches db case.
		    String newStr = VtxQuotedTextField.stripQuotesOrUpcase((String) newdata);
		    // An unchanged name returns early, so the model is not rewritten.
		    if (newStr.equals(column1.dimName)) 
			return;
		    String oldName = column1.dimName;
		    column1.dimName = newStr;
		    m_currentDimObj.setDimName((short)row, column1.dimName);
		    return;
		}
	    if(column==LOWERBOUND){
		// Empty input, or a row that has no name yet, is ignored.
		if(((String)newdata).length()==0 || column1.dimName.length() == 0)
		    return;
		
		// A lone "-" is the start of a negative number being typed, so it is not parsed yet.
		if(((String)newdata).equals("-"))
		    return;
		
		double d = (Double.valueOf( (String) newdata)).doubleValue();
		// The model is written only when the parsed value differs.
		if(d==column1.lowerBound)
		    return;
		column1.lowerBound = d;
		m_currentDimObj.setLowerBound((short)row, column1.lowerBound);	
	    }
	    else if(column==UPPERBOUND){
		if(((String)newdata).length()==0 || column1.dimName.length() == 0)
		    return;
		if(((String)newdata).equals("-"))
		    return;
		
		double d = (Double.valueOf((String) newdata)).doubleValue();
		if(d==column1.upperBound)
		    return;
		column1.upperBound = d;
		m_currentDimObj.setUpperBound((short)row, column1.upperBound);	    
	    }
	    else if(column==TOLERANCE){
		String val = (String)newdata;
		if( val.length()==0 || column1.dimName.length() == 0)
		    return;
		
		// A trailing "-" or "E", as in "1E-", is an incomplete exponent and is skipped until more
		// is typed.
		String last = val.substring(val.length()-1);
		if(last.equals("-") || last.equalsIgnoreCase("E"))
		    return;
		
		double d = (Double.valueOf( (String) newdata)).doubleValue();
		// A negative tolerance is rejected before either the row or the model changes.
		if(d<0)
		    throw(new SdoxRuntimeException(VtosSdoMessage.getMessage("10124")));
		if(d==column1.tolerance)
		    return;
		column1.tolerance = d;
		m_currentDimObj.setTolerance((short)row, column1.tolerance);
	    }
	}
	catch (VboInsufficientInitException  ie) {
	    throw(new SdoxInternalException("6026"));
	} catch (VbosSdoMethodFailedException oe) {
	    throw(new SdoxMethodFailedException(oe.reason));
	} catch (VbosSdoInvalidDimension oe) {
	    throw(new SdoxInternalException("6044"));
	}	
	catch (NumberFormatException oef) {
	    // Parse failures from Double.valueOf become a message built from text 10123 plus the
	    // parser's own detail.
	    throw(new SdoxRuntimeException(
		  VtosSdoMessage.getMessage("10123")+
		  oef.getMessage()));
	}
    }
    
    /**
     * Header cells are not editable; input is discarded.
     */
    public void setData(int column, Object newData)
    {
	return;
    }
    
    
    /**
     * Writes the SRID to the current dimension array, converting its checked exceptions the same
     * way as the getter.
     */
    public void setSpatailRefID(int srid) {
	try {
	    m_currentDimObj.setSpatailRefID(srid);
	}
	catch (VboInsufficientInitException  ie) {
	    throw(new SdoxInternalException("6026"));
	} catch (VbosSdoMethodFailedException oe) {
	    throw(new SdoxMethodFailedException(oe.reason));
	}
    }

    /**
     * Statics needed by callers.
     */
    static final public int NUMCOLUMNS = 4;

    /**
     * These indices select both the header names and the grid columns in getData and setData.
     */
    static final public int DIMNAME= 0;
    static final public int LOWERBOUND = 1;
    static final public int UPPERBOUND = 2;
    static final public int TOLERANCE = 3;
}
