/*
 * Shows resources as grid rows: column 0 holds resource labels, each data row of a batch fills one
 * value column, and an optional trailing column holds a trend image per resource. initChart must
 * run first, because updateConfiguration creates m_grid, which every other method uses.
 * updateConfiguration rebuilds the grid with one label column and one row per resource.
 * processNewData then resizes the columns to the batch, writes typed values, installs column
 * painters until the data types are known, updates trend images and sizes the columns. Mouse
 * clicks go through a VtmGridMouseListener to mouseClicked. That method sets the resource,
 * instance and data-row context, makes this table active in a multi-table parent, and forwards
 * left and right clicks to the registered chart event listeners.
 */
package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.table.VtmGrid;
import oracle.sysman.vtm.table.VtmGridMouseHandler;
import oracle.sysman.vtm.table.VtmGridMouseListener;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class draws a simple chart for non multiple
 * instance resources.
 */
public class VtmSimpleGridChart extends VtmChart implements VtmGridMouseHandler
{

   /**
    * Clears the selection.
    */
   public void deselect()
   {
      // Clears every selected cell through the grid's selection model.
      m_grid.getGridSelection().deselectAll();
   }


   public VtmGrid getGrid()
   {
      return m_grid;
   }


   private VtmTrendDataSet getTrendDataSet(int resource_num,
      VtdDataItem data, long timestamp)
   {
      // The table is created on first use and keyed by resource index. Each resource's first value
      // creates its trend data set, and later values add points to it.
      if(m_trendDataSets == null)
         m_trendDataSets = new Hashtable(4,1);
      VtmTrendDataSet trendDataSet =
         (VtmTrendDataSet)m_trendDataSets.get(new Integer(resource_num));
      if(trendDataSet == null)
      {
         trendDataSet = new VtmTrendDataSet(data, timestamp);
         m_trendDataSets.put(new Integer(resource_num),trendDataSet);
         // Tracing is switched on only for resource 1, and only when the JRTRACE system property
         // is set.
         if(resource_num == 1)
         {
            if(System.getProperty("JRTRACE") != null)
               trendDataSet.trace = true;
         }
      }
      else
      {
         trendDataSet.addPoint(data, timestamp);
      }
      return trendDataSet;
   }


   /**
    * Gets an image containing a trend line sparkline image.
    * @param resource_num the column index
    * @param data the new data value
    * @param timestamp the time to use to scroll the X axis
    */
   private Image getTrendImage(int resource_num,VtdDataItem data, long timestamp)
   {
      // Each call adds the value as a new point before the image is built, so calling this more
      // than once for one value records extra points.
      return getTrendDataSet(resource_num,data, timestamp).getTrendImage();
   }


   /**
    * Initializing method. The grid is created and formatted.
    * @param chart_rtdata the object containing both the
    *   metadata for this chart as well as the {@link
    *   oracle.sysman.vtm.VtmChartAttr configuration data}.
    */
   public void initChart(VtmChartRuntimeData chart_rtdata) throws Exception
   {
      initChart(chart_rtdata,null);
   }

   /**
    * Initializing method. The grid is created and formatted.
    * @param chart_rtdata the object containing both the
    *   metadata for this chart as well as the {@link
    *   oracle.sysman.vtm.VtmChartAttr configuration data}.
    * @param parent the top level GUI object.
    */
   public void initChart(VtmChartRuntimeData chart_rtdata,VtmMultiTablesChart parent) throws Exception
   {
      // updateConfiguration reads m_chartAttrs and m_chartRT, so it runs only after the superclass
      // initialization.
      super.initChart(chart_rtdata);
      m_parent = parent;
      setLayout(new BorderLayout());
      updateConfiguration();
      // Read after the grid is built, so the first processNewData call decides on the trend column
      // with this value.
      m_showTrends = chart_rtdata.getChartParams().getSupported(30);
   }

   public void leftClick(int x,int y,Component c,
                         VtdResource resource,String instance,VtdDataRow oldDataRow)
   {
      //single click should set focus to parent table
      if(m_parent != null)
      {
         // Clicking any cell makes this grid the active table in a multi-table parent; with no
         // parent only the listeners are notified.
         if(m_parent instanceof VtmMultiTablesChart)
            m_parent.setActiveTable(this);
      }
      
      // Every registered listener receives the same click; with none, nothing further happens.
      Vector listeners = getChartEventListener();
      if ((listeners == null) || listeners.isEmpty())
      {
         //no listeners -- need to do default
      }
      else
      {
         //pass along the click event to the listeners
         Enumeration e = listeners.elements();
         while (e.hasMoreElements())
         {
            ((VtmChartEventListener)e.nextElement())
               .leftClick(x,y,c,resource,instance,oldDataRow);
         }
      }
   }

   public void mouseClicked(MouseEvent e, Grid grid, int row, int col)
   {
      String value = null;
      VtdDataRow dataRow = null;
      // col indexes the resource list, and row is treated as a 1-based index into the current data
      // set.
      VtdResource res = (VtdResource)m_chartAttrs.m_resources.elementAt(col);

      if (row >= 1 && row <= m_chartAttrs.m_dataset.size())
      {
         dataRow = (VtdDataRow)m_chartAttrs.m_dataset.elementAt(row - 1);
         value = dataRow.getInstance();
      }

      // When the row is out of range and there is only one data row, that row is used. Example:
      // data set of size 1 and row 0 still resolves to the single row.
      if (value == null && m_chartAttrs.m_dataset.size() == 1)
      {
         dataRow = (VtdDataRow)m_chartAttrs.m_dataset.firstElement();
         value = dataRow.getInstance();
      }

      // set resource, instance context
      setResourceContext(res);
      // Context is set before the click is forwarded, so listeners can read it.
      setDataRowContext(dataRow);
      setInstanceContext(value);

      leftClick(e.getX(),e.getY(),m_grid,res,
                value,dataRow);

      // if right button pressed, also select, fire right-click event

      if ((e.getModifiers()& MouseEvent.BUTTON3_MASK) != 0)
      {
         // select

         grid.getGridSelection().setCellSelected(row, col, true);

         // A right click first runs the left-click path, then selects the cell and fires
         // rightClick.
         rightClick(e.getX(),e.getY(),m_grid,res,
              value,dataRow);
      }
   }

   /**
    * Processes data by filling in the grid.
    * @param dataSet rows of data
    */
   public void processNewData(Vector dataSet) throws Exception
   {
      // Freeze repaints so we don't get a flashing screen
      m_grid.freezeRepaints();
      try
      {
         // Total columns are the label column, one per data row, and the optional trend column.
         // Example: 2 data rows with trends gives 4 columns, with trends in column 3.
         int extraCols = m_showTrends ?  1 : 0;
         int screenCols = dataSet.size() + 1 + extraCols; //extra column for legend.
         ArrayTwoDDataSource dataSource =
            (ArrayTwoDDataSource)m_grid.getDataSource();
   
         int currCols = dataSource.getColumnCount();
         if (currCols != screenCols)
         {
            if (currCols > screenCols)
            {
               //delete columns
               dataSource.removeColumns(currCols-1,currCols-screenCols);
            }
            else if (screenCols > currCols)
            {
               dataSource.addColumns(currCols-1,screenCols-currCols);
            }
            // After a column change, resource labels are rewritten into column 0 for every row.
            for (int ii=0;ii<m_rowCount;ii++)
            {
               dataSource.setData(0,ii,((VtdResource)m_chartAttrs.m_resources.elementAt(ii)).getLabel());
            }
         }
   
         if (m_needsPainters)
         {
            // If the data types cannot be settled yet, m_needsPainters stays true and painters are
            // retried on the next batch.
            m_needsPainters = !setResourcePainters(dataSet);
         }
         VtdDataRow tempRow;
         VtdDataItem tempItem;
   
         Vector vTempValues;
         // Each data row must carry at least one item per resource, because items are read by
         // resource index.
         int numInstances = m_chartAttrs.m_resources.size();
    
         for (int i = 0, j, rows = dataSet.size(); i < rows; i++)
         {
            tempRow = (VtdDataRow)dataSet.elementAt(i);
            vTempValues = tempRow.getResources();
            for (j = 0; j < numInstances; j++)
            {
               int type;
               tempItem = (VtdDataItem)vTempValues.elementAt(j);
               type = tempItem.getType();
    
               switch (type)
               {
               // Types -1, 2 and 6 are stored as strings, 0 as the integer object, 1 as a float,
               // and 7 as a date. Other types show an error box and leave the cell unchanged.
               case -1 :
               case 2 :
               case 6 :
                  dataSource.setData(i+1,j,tempItem.toString());
                  break;
               case 0 :
                  dataSource.setData(i+1,j,tempItem.getInt());
                  break;
               case 1 :
                  dataSource.setData(i+1,j,tempItem.getFloat());
                  break;
               case 7 :
                  dataSource.setData(i+1,j,tempItem.getDate());
                  break;
               default :
                  VtdUtil.displayErrorBox(this,
                     VtmMessage.formatMessage("0036", new Object[]{new Integer(tempItem.getType())}));
               }
               // The trend cell for resource j is rewritten for each data row, so a batch of
               // several rows adds several points and the last image remains.
               if(m_showTrends)
                  dataSource.setData(m_trendCol,j,getTrendImage(j,tempItem, tempRow.getTimestamp()));
            }
         }
         // The finally block unfreezes repaints even when a cast or data error aborts the update.
         sizeColumns(m_grid);
      }
      finally
      {
         // unfreeze repaints
         m_grid.unfreezeRepaints();
      }
   }

   public void rightClick(int x,int y,Component c,
                          VtdResource resource,String instance,VtdDataRow oldDataRow)
   {
      // Same forwarding as leftClick, without the parent activation.
      Vector listeners = getChartEventListener();
      if ((listeners == null) || listeners.isEmpty())
      {
         //no listeners -- need to do default
      }
      else
      {
         //pass along the click event to the listeners
         Enumeration e = listeners.elements();
         while (e.hasMoreElements())
         {
            ((VtmChartEventListener)e.nextElement())
               .rightClick(x,y,c,resource,instance,oldDataRow);
         }
      }
   }

   public void setBackground(Color c)
   {
      // The color is applied both to the grid's shared cell appearance and to the grid itself;
      // m_grid must already exist.
      m_backgroundColor = c;
      SingleAppearanceManager appman =
         (SingleAppearanceManager)m_grid.getAppearanceManager();
      Appearance app = appman.getCellPaintingAppearance(0,0);
      app.setBackground(m_backgroundColor);

      m_grid.setBackground(c);
   }

   public void setMouseClickHandler()
   {
      // The listener is created once and reused, and it is registered again on the current grid
      // because updateConfiguration replaces m_grid.
      if (m_mouseClickListener == null)
      {
         m_mouseClickListener = new VtmGridMouseListener(this);
         m_grid.setDefaultInputHandler(m_mouseClickListener);
      }
      else
      {
         m_mouseClickListener.setMouseClickHandler(this);
         // this will remove the old one
         m_grid.setDefaultInputHandler(m_mouseClickListener);
      }
   }


   public void setNoSizing()
   {
      // Once called, sizeColumns returns at once and the widths set by the grid are kept.
      m_sizeChart = false;
   }


   /** Sets the cell painters for the given columns
    * @parameter dataSet the columnar data set */
   private boolean setResourcePainters(Vector dataSet)
   {
      // Data types are taken from the batch, and the result reports whether painters could be
      // chosen.
      return setResourcePainters(VtmChartTable.getDataTypes(dataSet, null,
         false));
   }


   /**
    * Sets painters based on data types
    * @param dataTypes array of data types
    * @return true if return painter can be used; false if need to call again
    */
   private boolean setResourcePainters(int [] dataTypes)
   {
      boolean returnThis = true;
      boolean doneChecking = false;
      int dataType = -1;

      // Scanning stops at a -1 (undecided, retry later) or a 2. Integer or float is picked by
      // whichever appears first, and other types are ignored. Example: [1, 0] gives float, [0, 1]
      // gives integer, and [0, 2] gives 2.
      for (int i = 0; (i < dataTypes.length) && (doneChecking == false); i++)
      {
         switch (dataTypes[i])
         {
            case -1:
               doneChecking = true;
               returnThis = false;
               dataType = -1;
               break;
            case 0:
               if(dataType == -1)
                  dataType = 0;
               break;
            case 1:
               if (dataType != 0)
                  dataType = 1;
               break;
            case 2:
               doneChecking = true;
               dataType = 2;
               break;
         }
      }

      Painter cellPainter = null;

      if (dataType == 1)
      {
         // The float painter is built from the chart parameters once and then reused for later
         // batches.
         if (m_floatPainter == null)
         {
            // get (and reuse) float painter
            m_floatPainter =
               VtmChartTable.getFloatPainter(m_chartRT.getChartParams());
         }
         cellPainter = m_floatPainter;
      }
      else
      {
         // get appropriate painter for this grid
         cellPainter = VtmChartTable.getPainterForType(dataType, true, true);
      }

      // Columns 1 to the size of m_chartAttrs.m_dataset get the value painter, and column 0 gets
      // the left-aligned text painter again.
      for (int i = 1; i < m_chartAttrs.m_dataset.size()+1; ++i)
      {
         m_grid.setColumnPainter(i,cellPainter);
      }
      m_grid.setColumnPainter(0,s_leftTextPainter);

      if(m_showTrends)
      {
         // The trend column follows the last value column; until this runs with trends on,
         // m_trendCol is -1.
         m_trendCol = 1 + m_chartAttrs.m_dataset.size();
         m_grid.setColumnPainter(m_trendCol,s_imagePainter);
      }

      return returnThis;
   }

   public void setResourcesVisible(int topIndex,int bottomIndex)
   {
      // Rows with indexes from topIndex to bottomIndex, both included, are shown and all others
      // hidden. Example: 6 rows, top 2 and bottom 4 shows rows 2, 3 and 4.
      int gridRowCount = m_grid.getRowCount();
      for (int ii=0;ii<gridRowCount;ii++)
      {
         boolean makeVisible = false;
         if ((ii>=topIndex) && (ii<=bottomIndex))
            makeVisible = true;
         m_grid.setRowVisible(ii,makeVisible);
      }
   }


   private void sizeColumns(VtmGrid grid)
   {
      if(!m_sizeChart) return;

      int numCols = grid.getColumnCount();
      int []prefWidths = new int[numCols];
      int totalPrefWidth = 0;

      for (int ii=0;ii<numCols;ii++)
      {
         // A column with no preferred width falls back to the grid default, so it is never sized
         // to zero.
         prefWidths[ii] = grid.getPreferredColumnWidth(ii);
         if (prefWidths[ii] <= 0)
         {
            prefWidths[ii] = grid.getDefaultColumnWidth();
         }
         totalPrefWidth = totalPrefWidth + prefWidths[ii];
      }

      Insets outerInsets = m_chartRT.getChartParams().getMarginInsets();

      // Example: width 400, margin 10 and insets of 5 and 5 leave 380. Preferred widths of 100, 80
      // and 80 total 260, so column 0 grows to 220. When the total exceeds the allowed width, the
      // preferred widths are used unchanged.
      int allowedWidth = getSize().width - s_gridMargin -
         outerInsets.left - outerInsets.right;

      if (totalPrefWidth < allowedWidth)
      {
         // add extra to resource names
         prefWidths[0] = prefWidths[0] + allowedWidth - totalPrefWidth;
      }

      for (int ii=0;ii<numCols;ii++)
      {
         grid.setColumnWidth(ii,prefWidths[ii]);
      }

   }

   public void updateConfiguration() throws Exception
   {
      // Everything is rebuilt, so earlier painters, the trend column and column sizes are
      // discarded with the old grid.
      removeAll();

      m_rowCount = m_chartAttrs.m_resources.size();

      Vector vtemp = m_chartAttrs.m_resources;

      final int columnCount = 1;
      // The grid starts with a single label column and one row per resource; value columns are
      // added by processNewData.
      ArrayTwoDDataSource adataSrc = new ArrayTwoDDataSource(columnCount,
         m_rowCount);
      m_grid = new VtmGrid(adataSrc);
      boolean allowResize = false;
      m_grid.setHorizontalSeparatorsVisible(allowResize);
      m_grid.setVerticalSeparatorsVisible(allowResize);
      m_grid.setOverlayBorderVisible(false);
      m_grid.setBorderPainter(NullPainter.getPainter());

      m_grid.setFont(VtmChartTable.s_font);

      m_grid.setGridSelection(new SingleRowSelection());

      // align cell contents to the top

      SingleAppearanceManager appman =
         (SingleAppearanceManager)m_grid.getAppearanceManager();
      // One shared appearance covers every cell, so top alignment and zero insets apply throughout
      // the grid.
      Appearance app = appman.getCellPaintingAppearance(0,0);
      app.setVerticalJustify(0);
      app.setInsets(new ImmInsets(0, 0, 0, 0));

      // Goes through the overriding setBackground, which needs the new m_grid that was just
      // created.
      setBackground(m_chartAttrs.m_chartParams.getBackgroundColor());

      m_grid.setHorizontalSeparatorPainter(new NullPainter());

      setMouseClickHandler();

      m_grid.setColumnPainter(0,s_leftTextPainter);

      for (int ii=0;ii<m_rowCount;ii++)
      {
         adataSrc.setData(0,ii,
            ((VtdResource)vtemp.elementAt(ii)).getLabel());
      }

      add(BorderLayout.CENTER,m_grid);

      // Row height follows the font's line height so that rows are not clipped.
      Font gridFont = m_grid.getFont();
      if (gridFont != null)
      {
         FontMetrics fm = getFontMetrics(gridFont);
         int rowHeight = fm.getHeight();
         m_grid.setDefaultRowHeight(rowHeight);
      }

      sizeColumns(m_grid);

      // Forces painters to be chosen again on the next batch, since the new grid has none for its
      // value columns.
      m_needsPainters = true;

      if (isVisible())
      {
         invalidateCanvas();
      }
   }

   private VtmGrid m_grid = null;
   /**
    * One grid row per resource, set in updateConfiguration and used to rewrite labels after column
    * changes.
    */
   private int m_rowCount; //the number of rows based on number of resources

   // a single float painter is used by all the elements.
   private Painter m_floatPainter = null;
   private boolean m_needsPainters = true;
   private boolean m_showTrends = false;

   private int m_trendCol = -1;

   // save the background color
   private Color m_backgroundColor = null;

   private boolean m_sizeChart = true;

   private VtmMultiTablesChart m_parent = null;

   VtmGridMouseListener m_mouseClickListener = null;

   private static FixedAlignmentPainter s_leftTextPainter
         = new FixedAlignmentPainter(new TextPainter(),
                                     0f, 0f);
   /**
    * Holds one VtmTrendDataSet per resource index; it is created on the first trend request.
    */
   private Hashtable m_trendDataSets; //VtmTrendDataSets by resource number
   private static final int S_RESNAME_COL = 0;
   
   
   private static final int CHART_COL_START = 1;
   private static FixedAlignmentPainter s_imagePainter
      = new FixedAlignmentPainter(new ImagePainter(0),
                                  1f, 0f);

   /**
    * Pixels kept free on the right when spare width is given to the label column.
    */
   private static final int s_gridMargin = 10;

}
