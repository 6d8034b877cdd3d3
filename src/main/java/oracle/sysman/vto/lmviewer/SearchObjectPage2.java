/*
 * Builds a property page where the user chooses, orders and renames the columns a search object
 * shows, using a column property editor over the contents table. initializePage reads the saved
 * display entries, and setColumnPropertyEditor orders the table's columns by them and applies
 * visibility and display names. The edit, sort and row-move listeners then mark the property sheet
 * modified. getColumnEntries, getSelectSQL and getDescribeSQL read the editor back, keeping
 * visible columns in row order, and fall back to the search object's stored values when no editor
 * exists. initializePage adds the editor to the panel that create builds, so onCreatePage must run
 * first.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.propertyTable.PropertyTableEvent;
import oracle.bali.dbUI.propertyTable.PropertyTableListener;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.EwtComponent;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderMoveListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own property table for cell edits, sorts and row-header moves, which are the only
 * ways this page flags changes.
 */
public class SearchObjectPage2 extends VtoDBPropertyPage
 implements HeaderMoveListener, TableEditListener, PropertyTableListener 
{
    private SearchObject          m_SearchObject    = null;
    private ColumnPropertyEditor  m_columnComponent = null;
    private ComponentPanel        m_dispOptPanel    = null;
 
    /**
     * Grid column positions of each named property, found by name in initializePage; -1 until a
     * property with that name is seen.
     */
    private int                   nameIndex         = -1;
    private int                   displayNameIndex  = -1;
    private int                   tableIndex        = -1;
    private int                   visibleIndex      = -1;
    private int                   widthIndex        = -1;
    private int                   descIndex         = -1;
    
    /**
     * Fetched lazily in itemMoving and reset to null whenever the editor is replaced, so it always
     * belongs to the current table.
     */
    private Header                m_rowHeader       = null;
    /**
     * Row position recorded in itemMoving and compared in itemMoved to tell a real move from a
     * drop in place.
     */
    private int                   m_itemOrigPosition;
	
    /**
     * Display-name cell value saved in cellEditing, written back by isDisplayNameModified when an
     * edit leaves the name empty.
     */
    private String                m_prevDisplayName = "";	
	
    public SearchObjectPage2 (SearchObject searchObject)
    { 
        super( MsgStr.getMessage("6007") );
        setObject(searchObject);
    }

    // TableEditListener
    public void cellEdited (TableEvent  tableEvent)
    { 
        // Only event id 2018 is acted on; a display-name edit marks the sheet modified only if
        // isDisplayNameModified accepts it, while an edit in any other column always does.
        switch (tableEvent.getID ())
        {
            case 2018:  
                if (tableEvent.getColumn () == displayNameIndex)
                {
                    if (isDisplayNameModified(tableEvent))
                    {
                        getPS().setModified(true);
                    }    
                }    
                else
                {    
                    getPS().setModified(true);
                }    
                break;                        
        }     
    }     
    
    /**
     * On event id 2017 for the display-name column, the current cell value is saved before the
     * edit so an emptied name can be restored.
     */
    public void cellEditing (TableEvent  tableEvent)
    {
        if (tableEvent.getID() == 2017)
        {
            if (tableEvent.getColumn () == displayNameIndex)
            {
                m_prevDisplayName = (String)((SpreadTable)m_columnComponent.getPropertyTable()).
                                                              getGrid().getDataSource().
                                                              getData(tableEvent.getColumn() , tableEvent.getRow());
            }														  
        }    
    }    
    
    // PropertyTableListener 
    public void columnSorted (PropertyTableEvent e) 
    { 
        // A sort changes row order, which getColumnEntries saves as roworder, so the sheet is
        // flagged modified.
        getPS().setModified(true); 
    }     

    public void columnSorting (PropertyTableEvent  propertyTableEvent) 
    { 
    }     

    /**
     * Builds only the outer panel and its label; initializePage later puts the column editor in
     * its centre.
     */
    void create() 
    {
        m_dispOptPanel = new ComponentPanel();
        m_dispOptPanel.setLayout(new BorderLayout(0, 3));

        LWLabel descriptionLabel = new LWLabel( MsgStr.getMessage("6025") );
        m_dispOptPanel.add("North", descriptionLabel);        
    }    

    /*
     * Get updated visible column entries
     */
    public DisplayColumnEntry[]  getColumnEntries()
    {
        // Stays null if there is no editor and the search object cannot supply entries.
        DisplayColumnEntry[] retArray = null;
        // With a live editor the entries come from visible wrappers in their current row order;
        // otherwise the search object's stored entries are returned unchanged.
        if (m_columnComponent != null && m_columnComponent.getColumnWrappers() != null)
        { 
            ColumnWrapper[] colWrappers =  getColumnWrappers();
            int len = colWrappers.length;
            VisualColumn    vCol = null;
            DataDescriptor  dCol = null;
            DisplayColumnEntry[] rArray = new DisplayColumnEntry[len];          
            
            DisplayColumnEntry dspColEntry = null;
            
            // getColumnWrappers has already dropped hidden columns, which is why every entry built
            // here is marked visible.
            for (int i = 0; i < len; i++)
            {   
                dspColEntry = new DisplayColumnEntry();
                vCol = (VisualColumn)colWrappers[i];
                dCol =  ((ColumnWrapper)vCol).getColumn();
               
                dspColEntry.name = dCol.getName();
                // Row order is the position among visible rows only; with three columns and the
                // second hidden, the third gets roworder 1.
                dspColEntry.roworder = i;
                // Always Visible
                dspColEntry.isvisible = 1;
                dspColEntry.displayname = vCol.getDisplayName();	
                // A display name equal to the column name is saved as an empty string, the form
                // setColumnPropertyEditor treats as no custom name, so only real renames are
                // stored.
                if (dspColEntry.displayname.equals(dspColEntry.name))
                {
                    dspColEntry.displayname = "";
                }
                    
                rArray[i] = dspColEntry;                  
            }  
            retArray = rArray;
        }
        else
        {    
            // If the search object is not initialized enough, the exception is dropped and null is
            // returned.
            try
            {    
                retArray =  m_SearchObject.getDisplayColumnEntries();
            }    
            catch(VboInsufficientInitException  e){ };             
        }      
        return retArray;   

    }   
    
    /*
     * Get Visible ColumnWrappers
     */
    protected ColumnWrapper[] getColumnWrappers()
    { 
        // Returns null when there is no editor or it holds no wrappers; callers use null to fall
        // back to the search object.
        if ( m_columnComponent == null )
        { 
            return null;
        }
 
        ColumnWrapper[]  allCWrappers =  m_columnComponent.getColumnWrappers();
        if (allCWrappers == null)
        {
            return null;
        }
        // Two passes: count visible wrappers to size the array, then copy them in their existing
        // order; if none is visible an empty array, not null, is returned.
        int    index        = 0;
        int    visibleCount = 0;
        VisualColumn  visualcol  = null;

        for (index = 0; index < allCWrappers.length; index++)
        {
            visualcol  = (VisualColumn)allCWrappers[index];
            if (visualcol.isVisible())
            {    
                visibleCount++;
            }    
        }    

        ColumnWrapper[] visCWrappers = new ColumnWrapper[visibleCount];

        int j = 0;
        for (int i = 0; i < allCWrappers.length; i++)
        { 
            visualcol  = (VisualColumn)allCWrappers[i];
            if (visualcol.isVisible())
            {    
                visCWrappers[j] = allCWrappers[i];
                j++;
            }    
        }        
        return visCWrappers;
    }    

    /*
     * Get Visible Columns
     */
    private Column[] getColumns(ColumnWrapper[]  columnWrappers)
    {
        // Null or empty input gives null, which both SQL builders check before use.
        if (columnWrappers == null || columnWrappers.length == 0)
        {
            return  null;
        }    

        int   index        = 0;
        int   visibleCount = 0;
        VisualColumn  visualcol  = null;

        for (index = 0; index < columnWrappers.length; index++)
        {
            visualcol  = (VisualColumn)columnWrappers[index];
            if (visualcol.isVisible())
            {    
                visibleCount++;
            }    
        } 
		
        Column[] columns =  new Column[visibleCount];
        
        int j = 0;
        VisualColumn vCol = null;
        Column      aCol  = null;
        
        for (int i = 0; i < columnWrappers.length; i++)
        {
            vCol      = (VisualColumn)columnWrappers[i];
            if (vCol.isVisible())
            {
                aCol   = (Column)((ColumnWrapper)vCol).getColumn();
                // Each visible column becomes a new ColumnImpl that keeps the base name, type and
                // table but takes the wrapper's display name.
                columns[j] = new ColumnImpl(aCol.getName(), vCol.getDisplayName(), 
                                            aCol.getDataType(), aCol.getTable());
                j++;
            }    
        }    
        return columns;         
    }    
    
    /**
     * Before create has run there is no panel, so a fresh empty component is returned instead.
     */
    public EwtComponent getComponent() 
    {
        if (m_dispOptPanel != null)
        {  
            return m_dispOptPanel; 
        }
        else
        {   
            return new EwtComponent(); 
        }    
    }    
    
    /**
     * Without an editor the search object's stored describe text is used; otherwise visible column
     * names are quoted and comma-joined, e.g. visible A and B give 'A','B'.
     */
    public String  getDescribeSQL()
    {
        String retStr = "";
        ColumnWrapper[] columnWrappers = getColumnWrappers();

        if (columnWrappers == null)
        {
            try
            {   
                retStr = m_SearchObject.getSQLDescribe();
            }    
            catch(VboInsufficientInitException  e){};
        }
        else
        {
            Column[] columns =  getColumns(columnWrappers);
            // With no visible columns getColumns returns null and the empty string is returned.
            if (columns == null)
            {
                return  retStr;
            }    

            for (int i = 0; i < columns.length; i++) 
            {       
                if (i != 0)
                {    
                    retStr +=  ",";              
                }    
                retStr +=  "'" + ((DataDescriptor)columns[i]).getName() + "'";             
            }    
        }
        return   retStr;              
    }  
    
    protected VboObject getObject() 
    {
        return m_SearchObject;
    }    

    public String  getSelectSQL ()
    {
        String retStr = "";     
        int    idx     = -1;

        ColumnWrapper[] columnWrappers = getColumnWrappers();
        if (columnWrappers == null)
        {
            try
            {   
                retStr = m_SearchObject.getSQLSelect();
            }    
            catch(VboInsufficientInitException  e){};
        }    
        else
        {
            Column[] columns =  getColumns(columnWrappers);
            if (columns != null)
            {
                // The generator builds a full statement; the steps below cut it down to the bare
                // column list.
                retStr = SQLGenerator.getSQLGenerator().getSQLString(columns, null, null, null).trim();
                // The upper-case copy is used only to find keywords whatever their case; the
                // positions found are applied to the original string.
                String sqlString = retStr.toUpperCase();
                idx = sqlString.indexOf(" FROM ");

                // Everything from " FROM " on is dropped, leaving the select clause.
                if (idx != -1)
                { 
                    retStr =  retStr.substring(0, idx).trim();
                }   
                // Drops the leading "SELECT " keyword, which is 7 characters long.
                if (sqlString.startsWith("SELECT "))
                {
                    retStr =  retStr.substring(7).trim();                    
                }    

                // Every occurrence of the table qualifier is removed so only bare column names
                // remain.
                String  matchStr = "SYS.V_$LOGMNR_CONTENTS.";
                
                idx = retStr.indexOf(matchStr);
                while (idx != -1)
                { 
                    retStr = retStr.substring(0, idx) + retStr.substring(idx + matchStr.length());
                    idx = retStr.indexOf(matchStr);
                }    
                
                // Spaces after commas are removed; e.g. a generated clause of the qualified
                // columns A and B ends up as A,B.
                matchStr = ", ";
                idx = retStr.indexOf(matchStr);

                while (idx != -1)
                { 
                    retStr = retStr.substring(0, idx) + "," + retStr.substring(idx + matchStr.length());
                    idx = retStr.indexOf(matchStr);
                } 
            }	
        }
        return retStr;              
    }    
    
    protected void initializePage()
     {
        VxxtTRACE.out("SearchObjectPage2->initializePage");
        DisplayColumnEntry[] dispColEntries = null;
        
        try
        {    
            // On failure the page returns early, leaving any existing editor and its listeners as
            // they were.
            dispColEntries =  m_SearchObject.getDisplayColumnEntries();
        }    
        catch(VboInsufficientInitException e)
        {      
            VxxtTRACE.out("SearchObjectPage2.initializePage: VboInsufficientInitException" + e.necessaryInit, 15);             
            return;
        }

        // Before building a new editor the old table's listeners are detached and its editor
        // removed, so repeated initialization leaves no stale table sending events here and no
        // second editor in the panel.
        if ( m_columnComponent != null )
        {
            PropertyTable propTable = m_columnComponent.getPropertyTable();
            propTable.removeEditListener(this);
            propTable.removePropertyTableListener(this); 
            propTable.getRowHeader().removeMoveListener(this);    
            // Cleared so the next itemMoving fetches the new table's row header.
            m_rowHeader = null;
            m_dispOptPanel.remove( m_columnComponent );  
        }  

        // Create the selection list for select columns
        m_columnComponent = new ColumnPropertyEditor();
	    // The factory is set before setColumnPropertyEditor calls setColumns, because that method
	    // casts each wrapper to DBCustomVisualDBUIColumn.
	    m_columnComponent.setColumnFactory(DBCustomVisualDBUIColumnFactory.getDBUIColumnWrapperFactory()); 
        
        setColumnPropertyEditor(dispColEntries);
        PropertyTable propTable = m_columnComponent.getPropertyTable();
        
        LWLabel propTableLabel = new LWLabel(MsgStr.getMessage( "6007"));
        propTableLabel.setLabelFor(propTable.getGrid());
                
        ((LWComponent)propTable.getGrid()).setToolTipValue( GridToolTipClient.getToolTipClient() );
        // Maps property names to grid column positions case-insensitively; a name that is not
        // found leaves its index at its previous value.
        for (int i = 0; i < propTable.getGrid().getColumnCount(); i++)
        {
            String propdName = propTable.getPropertyAt(i).getName();
            if (propdName.equalsIgnoreCase("tableName"))
                tableIndex = i;
            else if (propdName.equalsIgnoreCase("displayName"))
                displayNameIndex = i;
            else if (propdName.equalsIgnoreCase("name"))
                nameIndex = i;
            else if (propdName.equalsIgnoreCase("visible"))
                visibleIndex = i;
            else if (propdName.equalsIgnoreCase("width"))
                widthIndex = i;
            else if (propdName.equalsIgnoreCase("description"))
                descIndex = i;
        }    
        // Listeners are attached after the indexes are known, since cellEdited and cellEditing
        // compare against displayNameIndex.
        propTable.addEditListener (this);
        propTable.addPropertyTableListener(this);            
        propTable.getRowHeader().addMoveListener(this);        
        
        m_dispOptPanel.add("Center", m_columnComponent);
        
        // The table and width properties are hidden from the user.
        propTable.setColumnVisible(tableIndex, false);
        propTable.setColumnVisible(widthIndex, false);       
        
        // Decide table column widths for this page
        propTable.setColumnWidth(nameIndex, 90);
        propTable.setColumnWidth(displayNameIndex, 90);
        propTable.setColumnWidth(visibleIndex, 55);
        propTable.setColumnWidth(descIndex, 1200);
        
        propTable.setScrollByColumn(false);
        
        // Set the header name of the description column
        propTable.getPropertyAt(descIndex).setDisplayName( 
                MsgStr.getMessage( "6026") );
        
        // Moves the visible column to the first display position.
        propTable.setColumnVisibleIndex(visibleIndex, 0);
        propTable.setRowHeight(10,20);

        // Re-lays out the panel so the newly added editor is shown.
        m_dispOptPanel.validate();
    }    

    /**
     * Returns false only for an empty name. The trimmed text is written back to the cell; 1 to 30
     * characters are kept as is, e.g. "  AB  " becomes "AB".
     */
    private boolean isDisplayNameModified (TableEvent  tableEvent) 
    {
		boolean retBool = true;
		String displayName = (String)((SpreadTable)m_columnComponent.getPropertyTable()).
                                                       getGrid().getDataSource().
                                                       getData(tableEvent.getColumn() , tableEvent.getRow());
        displayName = displayName.trim();

        int    len  = displayName.length();
		
        // Longer names raise an alert and are cut to their first 30 characters but still count as
        // modified; an empty name raises an alert and the value saved in cellEditing is restored.
        if ((len > 0) && (len <= 30))
        {	 
            retBool = true;
            ((SpreadTable)m_columnComponent.getPropertyTable()).
                              getGrid().getDataSource().
                              setData(tableEvent.getColumn() , tableEvent.getRow(), displayName);            
        }
        else if (len > 30)
        {    
            retBool = true;
            // The actual length is passed into the alert message, e.g. 42 for a 42-character name.
            Object obj[] = {new Integer(len)};
            AppAlert alert = new AppAlert(((SearchObjectPropertySheet)getPS()).getBufferedFrame(), 
                                MsgStr.getMessage( "6187", obj), 1, 1);
            alert.runAlert();
            ((SpreadTable)m_columnComponent.getPropertyTable()).
                              getGrid().getDataSource().
                              setData(tableEvent.getColumn() , tableEvent.getRow(), displayName.substring(0, 30));
        }                
        else
        {
            // Empty display name: restore the previous one
            retBool = false;
            AppAlert alert = new AppAlert(((SearchObjectPropertySheet)getPS()).getBufferedFrame(), 
                               MsgStr.getMessage( "6186"), 1, 1);
            alert.runAlert();
            ((SpreadTable)m_columnComponent.getPropertyTable()).
                              getGrid().getDataSource().
                              setData(tableEvent.getColumn() , tableEvent.getRow(), m_prevDisplayName);
        }    
        return  retBool;            
    } 
	
    // HeaderMoveListener
    public void itemMoved (HeaderEvent  headerEvent) 
    {
        // Relies on itemMoving having run first to set m_rowHeader and the start position; ending
        // at the start position changes nothing.
        if (m_rowHeader.getItemPosition (headerEvent.getHeaderItem ()) != m_itemOrigPosition)
            getPS().setModified(true);
    }  

    /**
     * Records where the dragged row starts, fetching the row header on the first move after each
     * editor rebuild.
     */
    public void itemMoving (HeaderEvent  headerEvent) 
    {
        if (m_rowHeader == null)
        {    
            m_rowHeader = ((SpreadTable)m_columnComponent.getPropertyTable()).getRowHeader ();
        }    
        m_itemOrigPosition = m_rowHeader.getItemPosition (headerEvent.getHeaderItem ());
    }   


    /**
     * create must run before getComponent so the page gets the built panel rather than an empty
     * placeholder; the panel is added with 3-pixel insets.
     */
    protected void onCreatePage() 
    {
        VxxtTRACE.out("SearchObjectPage2->onCreatePage");
        setLayout(new SharedGBL());
        create();
        SharedGBL.addComponent(this, getComponent(),
                               18,
                               1,
                               1, 1, 0, 0,
                               new Insets(3, 3, 3, 3),
                               0, 0,
                               1.0, 1.0, null);
    }

    public void onSetActive() 
    {
        super.onSetActive();

        // Set the help book and topic for this page
        ((LWComponent) getPS()).setHelpBook("master");
        ((LWComponent) getPS()).setHelpTopic("LMViewerDisplayOptionsPropertyPage");
     }

     private void setColumnPropertyEditor (DisplayColumnEntry[] dispColEntries) 
     {
        Vector     vec     = new Vector ();
        final String tabName = "SYS.V_$LOGMNR_CONTENTS";
        // Also the first slot index for table columns that no entry names.
        int             a_length = dispColEntries.length;
        // Load the LogMiner contents table
        final DBUITableVBO table = new DBUITableVBO (m_SearchObject,tabName);
        // Load all the columns which are available to this table
        int m_allNoOfCols = table.getNumColumns();
        // Collects every column the table offers, whether or not an entry names it.
        for (int i = 0; i < m_allNoOfCols; i++)
            vec.addElement (table.getColumnAt (i));
			
        // Put them in rows order 
        Column[] columns =  new Column[m_allNoOfCols];
        /* Algorithm 
        Put the columns in the order given by the dispColEntries array;
		columns not found there are appended after them
		*/
		int counter      = a_length;
		int columnNumber = 0;
		Column col       = null;

		// Each table column goes to the slot of the entry with the same name, compared
		// case-insensitively, or else to the next free slot after the entries. E.g. table A,B,C
		// with entries C,A: A goes to slot 1, B to slot 2, C to slot 0.
		for (int row = 0; row < m_allNoOfCols; row++)
		{   
			String thisName = ((Column)vec.elementAt(row)).getName();
			for (columnNumber = 0; columnNumber < a_length; columnNumber++)
			{
				if (thisName.equalsIgnoreCase(dispColEntries[columnNumber].name))
				{
					break;
				}    
			}
			if (columnNumber == a_length)
			{
				columnNumber = counter++;
			}    
			columns[columnNumber] = (Column)vec.elementAt (row);
        }    
        // The editor creates its wrappers in this array order, so wrapper i matches entry i for
        // the first a_length wrappers.
        m_columnComponent.setColumns (columns);
        // Traverse through each one marking it as visible or hidden and applying its display name
        final ColumnWrapper[] columnWrapperArray = m_columnComponent.getColumnWrappers ();
		// Every wrapper starts hidden; only those matched to an entry take its visibility and any
		// non-empty display name, so appended columns stay hidden.
		for (int i = 0; i < columnWrapperArray.length; i++)
		{
            DBCustomVisualDBUIColumn col1 = (DBCustomVisualDBUIColumn)columnWrapperArray [i];
            
            col1.setVisible(false);

			if (i < a_length)
			{   
				if ((dispColEntries[i].displayname != null) && (dispColEntries[i].displayname.length() != 0))
                {    
					col1.setDisplayName(dispColEntries[i].displayname);
                } 						
				col1.setVisible(dispColEntries[i].isvisible == 1);
			}
        }    

    }   
    
    public void setObject(VboObject object) 
    {
        // Narrowed to a SearchObject, which the rest of the page relies on.
        m_SearchObject = SearchObjectHelper.narrow(object);
    }

    protected void updateObject() 
    {
        // changes are kept in the property table, so nothing is stored here
    }

}
