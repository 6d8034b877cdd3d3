/*
 * Shows JServer data in a table that plugs into the EM selection, command and popup-menu
 * frameworks, and can print or save its contents as text. The constructors build or take a data
 * source and attach this object as mouse, key and focus listener on the grid. Focus makes the
 * widget the current selection component; rowSelected then forwards selection changes. Mouse and
 * key events lead to invokeContextMenu, which turns selected rows into EMSelection objects through
 * getType and getID, builds menu items and routes their actions back through actionPerformed to
 * the command adapter. Saving first measures column widths in characters, then writes a padded
 * header, a dash line and the rows.
 */
package oracle.sysman.vtaGallery.jserver.mcw;

import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.util.printComponent.PrintGraphics;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobException;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.emSDK.client.util.printComponent.UnsupportedLayoutException;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vd.jserver.StringAttribute;
import oracle.sysman.vto.VtoJServerSelContext;
import oracle.sysman.vxx.VxxTypeConstants;

public class JServerMultiColumnWidget extends MultiColumnWidget
				  implements EMSelectionComponent ,FocusListener, MouseListener, ActionListener,KeyListener,Printable ,Saveable
{
	/**
	 * Set by the property constructor or setProperty; while null, getID returns an empty string,
	 * getType returns null and mousePressed never opens a context menu.
	 */
	private JServerMCWProperty m_property = null;
	/**
	 * When set, invokeContextMenu takes its items from this factory instead of the runtime's
	 * MenuFactoryAdapter.
	 */
	private VtaMenuFactory	   m_menuFactory = null;
	/**
	 * Filled lazily by getCommandAdapter unless set explicitly first.
	 */
	private ApplicationAdapter m_commandAdapter = null;
	/**
	 * Spaces added after each saved column, so a column of width w takes w + 6 characters per
	 * line.
	 */
	private final int PADDING = 6;
	private static String extractIntoDirectory = null;
	
	   /**
	    * Builds its own JServerDataSource from query arguments: type 1 passes the
	    * attribute-matching arguments, any other type builds a source of type 0 from columns and
	    * headers only. The source is reset and given the panel before doConstruct, and only then
	    * are the grid listeners attached.
	    */
	   public JServerMultiColumnWidget(
                  String name,
		  int dataSourceType,
		  JServerSessionContext session,
                  int[] bindingCols,
                  String columnHeaders[],
		  String attribValueSeparator,
		  StringAttribute[] matchingAttribs,
		  String [] attribsToReturn,
		  int [] attribsCols,
		  Container panel)
           {
		// type 1 is column based, everything else is a plain table
		if( dataSourceType ==  1)
		{
			m_2Dds = new JServerDataSource(name,
						       dataSourceType,
						       session, 
						       bindingCols,
						       columnHeaders,
						       attribValueSeparator,
						       matchingAttribs,
						       attribsToReturn,
						       attribsCols 
						       );
		}
		else
		{
			m_2Dds = new JServerDataSource(name,
						       0,
						       session,
						       bindingCols,
						       columnHeaders);

		}
	    // set 1Dds
		m_1Dds1 = (OneDDataSource)m_2Dds;
		
		// keep reference
		m_dataSource = (JServerDataSource)m_2Dds;
		
		m_dataSource.reset();
		
		m_dataSource.setPanel(panel);
		
		m_panel = panel;
	
		doConstruct();
		
		getGrid().addMouseListener(this);
		
		getGrid().addKeyListener(this);

		getGrid().setGridSelection(new SingleRowSelection());
		
		// Cells use a truncating painter unless a column painter, such as one from the property,
		// is set for that column.
		getGrid().setDefaultPainter(new TruncatingTextPainter());

		getGrid().addFocusListener(this);
		
				
	}
	/**
	 * Wraps existing data sources; no key listener is added here, so Delete and Shift+F10 are not
	 * handled for this widget.
	 */
	public JServerMultiColumnWidget(TwoDDataSource _2Dds,
				   OneDDataSource _1Dds1,
				   OneDDataSource _1Dds2,
				   Container parent)
	{
		super(_2Dds,_1Dds1,_1Dds2,parent);
				
		this.getGrid().addMouseListener(this);
				
		this.getGrid().addFocusListener(this);

		this.addFocusListener(this );
		
	}

	/**
	 * Like the previous constructor but with single-row selection; it still adds no key listener.
	 */
	public JServerMultiColumnWidget(JServerDataSource _2Dds,
				  Container parent)
	{
		super(_2Dds,parent);
				
		this.getGrid().addMouseListener(this);
		
		this.getGrid().setGridSelection(new SingleRowSelection());

		this.getGrid().addFocusListener(this);

		this.addFocusListener(this );

		
	}

	/**
	 * Builds the widget from a property object, then applies its column widths, painters,
	 * visibility and tooltip to the table.
	 */
	public JServerMultiColumnWidget(JServerMCWProperty property,
					Container parent)
	{
		this( property.name,
		      property.dataOp,
		      property.session,
		      property.bindingCols,
		      property.getColumnHeaders(),
		      property.attribValueSeperator,
		      property.matchingAttribs,
		      property.attribsToReturn,
		      property.attribsCols, parent);
		// Only assignable after the delegated constructor returns, so nothing in that chain sees
		// the property.
		m_property = property;

		SpreadTable table = getTable();

		// Widths apply only to indexes within both the column count and the array, and only when
		// positive; widths {120, 0, 80} on two columns set column 0 to 120 and leave column 1 as
		// it is.
		if (m_property.defaultColumnWidths != null) {
		    int numCols = table.getGrid().getColumnCount();
		    for (int i = 0; i < numCols
				    && i < m_property.defaultColumnWidths.length; i++) {
			if (m_property.defaultColumnWidths[i] > 0) {
			    table.setColumnWidth(i, m_property.defaultColumnWidths[i]);
			}
		    }
		}

		if (m_property.getColumnPainterList() != null) {
		    // process column painter
		    int numOfEntries = m_property.getColumnPainterNumElements();
		    for (int i = 0; i < numOfEntries; i++) {
			int columnIndex = m_property.getColumnPainterColumnIndex(i);
			table.getGrid().setColumnPainter( columnIndex,m_property.getColumnPainter(i));
		    }
		}

		// Visibility is applied only when the array length equals the column count exactly; any
		// other length leaves every column as it was.
		int numCols = table.getGrid().getColumnCount();
		if (m_property.columnsVisibility != null &&
			m_property.columnsVisibility.length == numCols) {
		    for (int i = 0; i < numCols; i++) {
			table.setColumnVisible(i, m_property.columnsVisibility[i]);
		    }
		}

		if (m_property.toolTipClient != null) {
		    ((LWComponent)table.getGrid()).setToolTipValue(m_property.toolTipClient);
		}

	}


	/**
	 * Static table from headers and a data array; no listeners are attached, so no menus or
	 * commands follow from it.
	 */
	public JServerMultiColumnWidget(String[] colHeaders, 
					String data[][],
					Container parent) 
	{
		super( colHeaders,data,parent);
	}

	// action listener
	
	public void actionPerformed(ActionEvent e)
	{
		// Only popup command items are forwarded, matching registerMenuItemListener, which adds
		// this listener only to such items.
		if(e.getSource() instanceof PopupMenuCommandItem)
		{
			String command = ((PopupMenuCommandItem)e.getSource()).getCommand();
			ApplicationAdapter adapter = getCommandAdapter();

			if(adapter != null)
				adapter.commandIssued(new CommandEvent(e));
		}
	}

	public boolean cancelPrint()
	{
	    return true;
	}

	/*
	*  This method does all cleanup work when this MCW is no longer needed.
	*/

	public void doCleanup()
	{
	    // Only a JServerDataSource is cleared and dropped; after that, refreshData does nothing
	    // because m_2Dds is null.
	    if (m_2Dds instanceof JServerDataSource) {
		((JServerDataSource)m_2Dds).clearData();
		m_2Dds = null;
	    }
	}

	/**
	 * Prints each visible column as a vertical strip: cells from the top down, the header at the
	 * top, then the next strip to the right. Here HeightOffset is the x position and prnHeight the
	 * y baseline.
	 */
	public boolean doPrint(PrintGraphics graphics)  
		throws PrintJobException
	{

		Header header = this.getTable().getColumnHeader();
		header.getItemCount();
		header.getDefaultPainter();
		int columnCount = this.getGrid().getColumnCount();
		int rowCount = this.getGrid().getRowCount();
		int startRow = 0, endRow =rowCount;
		boolean moreSheets = true, unsupportedLayoutException=false;
		Graphics g = graphics.getGraphics();
		FontMetrics fontMetrics = g.getFontMetrics();
		// Line step is the font height without leading.
		int fontSize = fontMetrics.getHeight() - fontMetrics.getLeading();
		// Half the origin x is used as the header baseline, and cells start at origin x plus that;
		// with origin x 40, headers sit at y 20 and the first cell at y 60.
		int BreadthOffset = graphics.getOrigin().x/2;
		int HeightOffset = graphics.getOrigin().y;
	        int prnHeight = graphics.getOrigin().x + BreadthOffset ;
		TwoDDataSource dataSource = this.getGrid().getDataSource();
		int columnwidth =0, maxcolumnwidth =0;

				do
				{  
					maxcolumnwidth=0;
					for(int col =0 ; col< columnCount; col++)
					{
						// A new page starts once the x position has moved past the page width.
						if(HeightOffset > graphics.getPageWidth())
						{
							g = graphics.newPage();
							HeightOffset = graphics.getOrigin().y;
							prnHeight  = graphics.getOrigin().x + BreadthOffset ;
						}
						if (!this.getGrid().isColumnVisible(col))
							continue;

						for(int row =startRow; row <endRow; row++)
						{  
								columnwidth=0;
						          // Rows stop once the baseline plus twice origin x passes the
						          // page height; endRow is cut to that row so later columns on
						          // this sheet print the same rows, and the next sheet resumes
						          // there.
						          if(prnHeight + (graphics.getOrigin().x)*2 > graphics.getPageHeight())
							   {
							     	endRow=row;
							    	break;
						          }
					
						        String cellValue = this.getCellForSaveToFile(dataSource,  row, col);
							 columnwidth = fontMetrics.stringWidth(cellValue);
							 if(columnwidth > maxcolumnwidth)
								maxcolumnwidth = columnwidth;
								
						        g.drawString(cellValue, HeightOffset, prnHeight);
							 prnHeight = prnHeight+fontSize;
												  
						} 
						 // The header is drawn after the column's cells, and its width also counts
						 // toward the strip width.
						 String colHead =(String) header.getDataSource().getData(col);
						 g.drawString(colHead,HeightOffset,BreadthOffset);
						 columnwidth=0;
						 columnwidth = fontMetrics.stringWidth(colHead);
						 if(columnwidth > maxcolumnwidth)
								maxcolumnwidth = columnwidth;
						 // The next strip begins 25 units right of the widest string in this
						 // column.
						 HeightOffset = HeightOffset+maxcolumnwidth+25;
						 prnHeight  = graphics.getOrigin().x + BreadthOffset;
						 maxcolumnwidth=0;
					} 
					 prnHeight  = graphics.getOrigin().x + BreadthOffset;
					 HeightOffset= graphics.getOrigin().y;
			          	 // Each sheet covers rows startRow to endRow for every column; sheets
			          	 // repeat until all rows are printed.
			          	 startRow=endRow;
			          	 endRow=rowCount;
			          	 if(startRow >= rowCount )
			             		moreSheets=false;
			          	if(moreSheets)
			            		g = graphics.newPage();
						
				}while(moreSheets);
				

				if(unsupportedLayoutException)
					throw new UnsupportedLayoutException();
					return true;
	}
	
	/**
	 * Writes every row as fixed-width text; returns false on an IOException after trying to close
	 * the writer, ignoring a failure on that close.
	 */
	public boolean doSaveToFile(File file)
	{
	  boolean error = false;

	  BufferedWriter writer = null;


	  try {

	    // create Buffered Writer from file
	    writer = new BufferedWriter( new FileWriter(file));

	    // A null row array means every data-source row in order.
	    saveAsText( writer, null);
	    writer.close();

	  }
	  catch (IOException ioe) {
	    error = true;
	    try {
	      if (writer != null)
	        writer.close();
	    }
	    catch (IOException ioe2) {
	    }
	  }

	  return !error;


	}
	public void focusGained(FocusEvent e)
	{
		
		// Without a client runtime there is no selection manager, so the widget is never made
		// current and rowSelected forwards nothing.
		if (this.m_cltRT != null)
		{
			EMSelectionManager win = EMSelectionManager.getInstance(m_cltRT);
			
			win.setCurrentSelectionComponent((EMSelectionComponent)this);
		}	
	}
	
	public void focusLost(FocusEvent e)
	{
			
	}
		
	/**
	 * Returns the text shown for a cell: null for a hidden column, the column's FormatPainter
	 * output when there is one, the value itself if it is a String, otherwise "?". Callers check
	 * visibility first, since they call length() on the result.
	 */
	private String getCellForSaveToFile(TwoDDataSource dataSource, int row, int column)
	{

	    if (!this.getGrid().isColumnVisible(column))
		return null;
	    Object value = dataSource.getData(column,row);
	    Painter painter = getGrid().getColumnPainter(column);
	    if (painter instanceof FormatPainter) {
		return ((FormatPainter)painter).getFormat().format(value);
	    } else {
		if (value instanceof String) {
		    return (String)value;
		} else {
		    return "?";
		}
	    }
	}

	/**
	 * Width in characters per column: the longest of the header text and every cell text of the
	 * chosen rows. Hidden columns get -1 and a non-String header counts as 1; header "Name" with
	 * cells "ab" and "abcdef" gives 6.
	 */
	private int[] getColumnWidths(int[] rows)
	{
	    Grid          grid       = this.getGrid();
	    OneDDataSource header    = this.getTable().getColumnHeader().getDataSource();
	    TwoDDataSource dataSource = grid.getDataSource();
	    int             colCount = grid.getColumnCount();
	    int            rowCount  = getRowCount(dataSource, rows);
	    Object          head;
	    int[]           curWidth = new int[colCount];
	    int             width;
	    String          cell;

	    for (int i = 0; i < colCount; i++)
	    {
		if (grid.isColumnVisible(i))
		{
		    head = header.getData(i);
		    if (head instanceof String)
			curWidth[i] = ((String) head).length();
		    else
			curWidth[i] = 1;

		    for (int j = 0; j < rowCount; j++)
		    {
			cell  = getCellForSaveToFile(dataSource, getCorrespRow(rows, j), i);
			width = cell.length();
			if (curWidth[i] < width)
			    curWidth[i] = width;
		    }
		}
		else
		    curWidth[i] = -1;
	    }
	    return curWidth;
	}

	public ApplicationAdapter getCommandAdapter()
	{
		// An adapter set through setCommandAdapter is kept; otherwise the runtime's adapter is
		// fetched once. Both absent gives null, and callers then issue no command.
		if(m_commandAdapter == null && m_cltRT != null)
			m_commandAdapter = SystemCommandAdapter.getInstance(m_cltRT);
		
		return m_commandAdapter;
	}


	/**
	 * Maps position i to a data row: itself when rows is null, else rows[i].
	 */
	private int getCorrespRow(int[] rows, int i)
	{
	    if (rows == null)
		return i;
	    else
		return rows[i];
	}
	/**
	 * Builds an ID as the property name plus "/" followed by the id-column values joined by ".";
	 * property name "Sess" with values "A" and "B" gives "Sess/A.B". Cells are cast to String, so
	 * id columns must hold strings.
	 */
	public String getID(int row)
	{
		String id = "";

		if(m_property != null)
		{
			if(m_property.name != null)
				id += m_property.name + "/";
			
			if(m_property.idColumns != null)
			{
			
			    int col;

				TwoDDataSource dataSource = this.getGrid().getDataSource();
							
				for(int i = 0 ; i < m_property.idColumns.length ; i ++)
				{
					col = m_property.idColumns[i];
					
					// data has to be in String format
					String cellValue = (String)dataSource.getData(col,row);
					
					if(cellValue != null)
					{	
						if(i > 0)
							id += ".";
						
						id+= cellValue;
					}
				}
			}
		}	
		
		return id;
	}

	private int getRowCount(TwoDDataSource dataSource, int[] rows)
	{
	    if (rows == null)
		return dataSource.getRowCount();
	    else
		return rows.length;
	}
	public String getSaveDialogTitle() 
        {
		return  new String(" ");
	}


		


	/**
	 * One EMSelection per selected row: the row's type is mapped to a type index, which sets the
	 * Vto class and, when one is known, replaces the type with its Vxx name. Target name and
	 * session context are added only with a property; no selected rows gives an empty array.
	 */
	public EMSelection[] getSelectedItems()
	{
		EMSelection[] selected = null;

		int[] selectedRows = super.m_grid.getGridSelection().getSelectedRows();

		if (selectedRows != null)
		{
			selected = new EMSelection[selectedRows.length];
			for(int i = 0 ; i < selectedRows.length ; i ++)
			{
				String type = getType(selectedRows[i]);
				
				selected[i] 	       = new EMSelection (type, getID(selectedRows[i]));
				selected[i].setNodeTypeInstance();
				selected[i].setTargetType("oracle_sysman_database");
				int vxxType = VxxTypeConstants.typeNameToIndex(type) ;
				selected[i].setVxxType(vxxType);
				selected[i].setVtoType(VxxTypeConstants.typeIndextoVtoClassName(vxxType));
				String vxxName = VxxTypeConstants.typeIndextoVxxName(vxxType) ;
				if (vxxName != null)
					selected[i].setType(vxxName);

				if(m_property != null)
				{
					selected[i].setTargetName(m_property.targetName);
					selected[i].setData(new VtoJServerSelContext(selected[i].getID()));					
				}
			}
		}
		else
		{
			selected = new EMSelection[0];
		}
		
		return selected;
	}


	public String getTitle()
	{
		return new String(" ");
	}
	/**
	 * With typeColumn zero or more, the row's class name in that column is converted to a type
	 * name; a negative column uses the fixed property type.
	 */
	public String getType(int row)
	{
		String type = null;

		if(m_property != null)
		{
			if(m_property.typeColumn >= 0)
				type = VxxTypeConstants.classNameToTypeName((String) ((TwoDDataSource)getGrid().getDataSource()).getData(m_property.typeColumn,row));
			else
				type = m_property.type;
		}

		return type;
	}

	
	/**
	 * Opens a popup at (x, y) when either a menu factory or a client runtime is present. The row
	 * at y plus the first row on screen gives the data row; clicking an unselected row replaces
	 * the selection with it, while clicking a selected row keeps the selection.
	 */
	private void invokeContextMenu(int x, int y)
	{
		Grid grid = getGrid();

		if(m_menuFactory != null || m_cltRT != null)
		{
		    MenuFactoryAdapter adapter = null;
		   
		    if (m_cltRT != null)
		       adapter = MenuFactoryAdapter.getInstance(m_cltRT);
			
		
		        int row = grid.getRowAt(y) + ((SpreadTable)getTable()).getFirstRowOnScreen();


			if(row >= 0)
			{
				if(!grid.getGridSelection().isRowSelected(row))
				{
					grid.getGridSelection().deselectAll();
					grid.getGridSelection().setRowSelected(row,true);
				}			


				PopupCommandMenu menu = null;

				// for creating popup menu

				Selection[] objects = null;

				menu = new PopupCommandMenu();
				String type = getType(row);
				String id   = getID(row);
				
				
				int[] rows = grid.getGridSelection().getSelectedRows();
				
				
				// create menu for the selected items
				
				if(rows != null)
				{
				
				    objects = getSelectedItems();
				}
				else
				{
					objects = new Selection[0];
				
				}
				// Factory path: an empty or null item list opens no menu, and items named
				// "SEPARATOR" become separators.
				if (m_menuFactory != null)
				{
					Vector v = m_menuFactory.getMenuCommandItems(objects);
					if (v == null || v.size() == 0)
						return ;
					Object o;
					MenuItem item;
					for (int i = 0, size = v.size(); i < size; i++)
					{
						o = v.elementAt(i);
						if (o instanceof MenuItem)
						{
							item = (MenuItem)o;
							if (item.getName().equals("SEPARATOR"))
								menu.addSeparator();
							else
							{
								registerMenuItemListener(item);
								menu.add(item);
							}
						}
					}
				}
				else
				{
					// Adapter path: reached only when the factory is null, so the check above
					// guarantees a runtime and a non-null adapter. Items with no name or named "-"
					// are taken as separators and get no listener.
					menu = adapter.getMenu(objects);

					int count = menu.getItemCount();
					for (int i = 0; i < count; i++)
					{
						MenuItem item = (MenuItem)menu.getItem(i);
						
						if (item.getName() == null
								|| item.getName().equals("-")) // separator
							;
						else
							registerMenuItemListener(item);
					}
				}
				// The menu shows only if it has items; the factory may adjust them for the current
				// selection first.
				if (menu.getItemCount() > 0)
				{
					if (m_menuFactory != null)
					{
						m_menuFactory.updateMenu(objects, menu);
					}
					
					grid.add(menu);
					menu.show(grid,x,y);
				}
			}
		}
		
	}


	/**
	 * Delete issues command 911 through the command adapter, if there is one. Shift+F10 opens the
	 * context menu at the centre of the focused cell and consumes the event; already consumed
	 * events are ignored.
	 */
	public void keyPressed(KeyEvent e)
	{
	    if (e.isConsumed())
		return;

	    int keyCode = e.getKeyCode();
	    if (keyCode == KeyEvent.VK_DELETE)
	    {
		ApplicationAdapter commandAdapter = getCommandAdapter();
		if (commandAdapter != null)
		    commandAdapter.commandIssued(new SystemEvent(e.getSource(), (int)911));
	    }
	    else if (keyCode  == KeyEvent.VK_F10 && e.isShiftDown() &&
		e.getID()== KeyEvent.KEY_PRESSED)
	    {
		Grid grid = getGrid();
		Cell cell = grid.getFocusCell();
		if ( cell != null)
		{
		    int row = cell.row;
		    int column = cell.column;
		    // Centre of the cell: a column at x 100 and width 60 with a row at y 40 and height 20
		    // gives (130, 50).
		    int x = grid.getColumnPosition(column) +
			    grid.getColumnWidth(column)/2;
		    int y = grid.getRowPosition(row) +
			    grid.getRowHeight(row)/2;

		    invokeContextMenu(x, y);
		}
		e.consume();
	    }
	}

	public void keyReleased (KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}
	// mouse listener
	
	public void mouseClicked(MouseEvent e)
	{
	
		Grid grid = getGrid();
		ApplicationAdapter adapter = getCommandAdapter();

		// Only a plain double click on the grid, with no popup trigger, Shift or Control, issues
		// command 910 with this widget as source.
		if(e.getComponent() == grid && 
		   adapter != null && 
		   e.getClickCount() == 2 && 
		   !e.isPopupTrigger() && 
		   !e.isShiftDown() && 
		   !e.isControlDown())
		{	
		   	
		    	adapter.commandIssued(new CommandEvent(this, (int)910));
		}
	}
	
	public void mouseEntered(MouseEvent e)
	{
	}
	
	public void mouseExited(MouseEvent e)
	{
	}
	
	public void mousePressed(MouseEvent e)
	{
		// Focus is requested first so focusGained can make this the current selection component
		// before a menu is built.
		requestFocus();

		// Popup trigger or meta button opens the menu, but only when a property is set.
		if(m_property != null && e.getComponent() == getGrid() && 
		   (e.isPopupTrigger() || e.isMetaDown()))
		{
			int x = e.getX();
			int y = e.getY();

			invokeContextMenu(x,y);
		}

	}
	
	public void mouseReleased(MouseEvent e)
	{
	}

	public void refreshData()
	{
		if(m_2Dds instanceof JServerDataSource)
			((JServerDataSource)m_2Dds).refreshData();
	}

	// register action listener
	
	private void registerMenuItemListener(MenuItem item)
	{
		// Recurses into submenus so nested command items also reach actionPerformed; other items
		// are left alone.
		if(item instanceof PopupMenuCommandItem)
			item.addActionListener(this);
		else if(item instanceof Menu)
		{
			for(int i = 0 ; i < ((Menu)item).getItemCount() ;  i ++)
				registerMenuItemListener(((Menu)item).getItem(i));
		}
	}

	public void rowSelected(GridEvent e)
	{
	    // Selection changes are forwarded only while this widget is the current selection
	    // component, which focusGained arranges.
	    if (super.m_cltRT != null &&
			EMSelectionManager.getInstance(m_cltRT).getCurrentSelectionComponent() == this)
		 {
				SelectionManager adapter = SelectionManager.getInstance(m_cltRT);

				if(adapter != null)
					adapter.selectionChanged();
		 }
	}
	
	public void setCommandAdapter(ApplicationAdapter commandAdapter)
	{
		m_commandAdapter = commandAdapter;
	}
	
	public void setException(PrintJobException exception)
	{
		exception.printStackTrace();
	}
	
	public void setMenuFactory(VtaMenuFactory factory)
	{
		m_menuFactory = factory;
	}
	
	public void setProperty(JServerMCWProperty property)
	{
		m_property = property;
	}

	/**
	 * Widths are computed first so the header and every row use the same column widths.
	 */
	private void saveAsText(BufferedWriter writer, int[] rows) throws IOException
	{

	    int[]    cWidth = getColumnWidths(rows);
	    saveHeaderToFile(writer, cWidth);
	    saveMCWContentsToFile(rows, writer, cWidth);
	}

	/**
	 * Each visible header is padded to its width plus PADDING, with a dash line of that same
	 * length; header "Name" in a column of width 6 gives "Name" plus 8 spaces and 12 dashes.
	 */
	private void saveHeaderToFile(BufferedWriter writer, int[] cWidth) throws IOException
	{
	    OneDDataSource header =
		   ((SpreadTable)getTable()).getColumnHeader().getDataSource();
	    StringBuffer headerLine = new StringBuffer();
	    StringBuffer line = new StringBuffer();
	    Object x;
	    
	    for (int i = 0; i < cWidth.length; i++)
	    {
		// Hidden columns carry width -1 and are skipped; a visible column whose header and cells
		// are all empty has width 0 and is skipped too.
		if (((SpreadTable)getTable()).isColumnVisible(i) && cWidth[i] > 0)
		{	    
		    x = header.getData(i);
		    if (!(x instanceof String))
			x = new String("?");
	
	    	    headerLine.append((String)x);
			
		    //Append Padding
		    int plength; 
		    if ( (plength = cWidth[i] - ((String)x).length() + PADDING) > 0)
		    {  
			for (int j = 0; j < plength; j++ )
		            headerLine.append(" ");
		    }
						
		    for (int j = 0; j < cWidth[i] + PADDING; j++)
			line.append("-"); 
		}
	    }
			//Write the header

	    writer.write(headerLine.toString());
	    writer.newLine();
			
		    
			
			//Write the Line under the header
	    writer.write(line.toString());
	    writer.newLine();
	}

	/**
	 * Writes one line per chosen row, each visible cell cut to its column width and padded like
	 * the header so the columns line up.
	 */
	private void saveMCWContentsToFile(int[] rows, BufferedWriter writer,
					   int[] cWidth)
		throws IOException
	{
	    TwoDDataSource dataSource = this.getGrid().getDataSource();
	    int rowCount  = getRowCount(dataSource, rows);
	    String cellValue;
	    int plength ;
	    for (int i = 0; i < rowCount; i++)
	    {
		StringBuffer line = new StringBuffer();
		for (int j = 0; j < cWidth.length; j++)
		{
		    if ((((SpreadTable)getTable()).
				isColumnVisible(j)) && cWidth[j] > 0)
		    {
			cellValue = getCellForSaveToFile(dataSource, 
				getCorrespRow(rows, i), j);
			if (cellValue.length() > cWidth[j] )
			    cellValue = cellValue.substring(0, cWidth[j]);
	    	    line.append(cellValue);
				if ( (plength = cWidth[j] -
					cellValue.length() + PADDING) > 0)
				{
				    for (int k = 0; k < plength; k++)
					line.append(" ");
				}
		    }
		}
		writer.write(line.toString());
		writer.newLine();
				
	    }

	}
	
}
