package oracle.sysman.vtt.vtti;

import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.LexiComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;

/**
 * Hierarchical grid data source for the lock list that keeps child rows
 * with their parent rows when sorted.
 */
public class VttiLockDataSource extends HArrayTwoDDataSource implements Sortable
{
  /** Contains a list of child info */
  private Vector m_childInfo;
  /** Stores a Comparator for every column in the table. */
  private ArrayOneDDataSource m_comparators;
  /** The default/general/backup comparator */
  private Comparator m_defaultComparator;
  private ArrayOneDDataSource m_data;
  private RowComparator m_sorter;
  /** The count of columns */
  private int m_columns;
  private int m_rows;
  public static final int USERCOL = 0;
  public static final int SIDCOL = 1;
  public static final int TYPECOL = 2;
  public static final int HELDCOL = 3;
  public static final int REQCOL = 4;
  public static final int OBJNAMECOL = 5;
  public static final int ROWIDCOL = 6;
  public static final int OBJOWNERCOL = 7;
  public static final int OBJTYPECOL = 8;
  public static final int ID1COL = 9;
  public static final int ID2COL = 10;

  public VttiLockDataSource(int rows, int columns)
  {
    super(rows, columns);
    // m_columns takes the row count, not the column count; getRowObject and sort size each row by
    // it.
    m_columns = rows;
    m_sorter = new RowComparator();
    m_childInfo = new Vector();
  }
  /*
   * -----------------------------------------------------------------
   * Close all expanded parent rows 
   * Remove all children rows for these parent rows 
   * Save them in memory
   * -----------------------------------------------------------------
   */

  private void closeParentRows()
  {
    int numRows = getExpandedRowCount();
    m_childInfo.removeAllElements();
    // The bound is re-read on each pass because removing children shrinks the expanded row count;
    // numRows is not used.
    for (int i = 0; i < getExpandedRowCount(); i++)
    {
      int numChildren = getDescendantCount(i);
      if (numChildren > 0)
      {
        //			create a parent object to store collapsed (ie. currently removed) child info
        RowObject parentObj = getRowObject(i);
        ParentObject parentInfo = new ParentObject(parentObj);
        // Column 0 of an expanded row holds an HDataObject, not the cell text, so its expanded
        // state is read from there.
        boolean isExpanded = ((HDataObject) getExpandedData(0, i)).isExpanded();
        if (!isExpanded)
          parentInfo.setCollapsed(true);
        for (int j = 0; j < numChildren; j++)
        //				remove children (collapse the row) 
        //				and store all children in the parent object
        {
          // Each removal shifts the next child up to i + 1, so the same index is read every time.
          RowObject childObj = getRowObject(i + 1);
          parentInfo.addChild(childObj);
          removeRows(i + 1, 1);
        }
        m_childInfo.addElement(parentInfo);
      }
    }
  }

  public Comparator getColumnComparator(int col)
  {
    Comparator comparator = null;
    if (m_comparators != null)
      comparator = (Comparator) m_comparators.getData(col);
    if (comparator == null)
      comparator = getDefaultComparator(col);
    return comparator;
  }
  //comparison
  /** The default comparison method used in sorting. */
  public Comparator getDefaultComparator(int col)
  {
    // SID and the two id columns are compared as numbers, all others as text; the chosen
    // comparator also replaces the stored default.
    if (col == SIDCOL || col == ID1COL || col == ID2COL)
      m_defaultComparator = NumberComparator.getComparator();
    else
      m_defaultComparator = LexiComparator.getComparator();
    return m_defaultComparator;
  }

  /**
   * Returns the first saved parent whose row equals obj column by column, or -1; duplicate parent
   * rows all match the first entry.
   */
  public int getParentIndex(RowObject obj)
  {
    int parentIndex = -1;
    int numParents;
    if (m_childInfo != null)
    {
      numParents = m_childInfo.size();
      for (int i = 0; i < numParents; i++)
      {
        if (((ParentObject) (m_childInfo.elementAt(i))).isParent(obj))
        {
          parentIndex = i;
          break;
        }
      }
    }
    return parentIndex;
  }

  private RowObject getRowObject(int row)
  {
    String[] colItem = new String[m_columns];
    for (int j = 0; j < m_columns; j++)
    {
      if (j == 0)
        colItem[j] = (String) ((HDataObject) getExpandedData(0, row)).getData();
      else
        colItem[j] = (String) getExpandedData(j, row);
    }
    RowObject rowObj = new RowObject(colItem);
    return rowObj;
  }

  public void setColumnComparator(int column, Comparator comparator)
  {
    if (m_comparators == null)
      m_comparators = new ArrayOneDDataSource(getColumnCount());

    m_comparators.setData(column, comparator);
  }

  /** Changes the default comparison method used in sorting. */
  public void setDefaultComparator(Comparator comparator)
  {
    m_defaultComparator = comparator;
  }

  /**
   * Children are taken out and saved, only top-level rows are sorted, then the children are put
   * back under their matching parent with the saved expanded state.
   */
  public void sort(int column, boolean ascending)
  {
    Comparator comp;
    //create new sorted array
    comp = getColumnComparator(column);
    m_sorter.setComparisonData(column, comp, ascending);

    //collapse current tree data
    closeParentRows();

    // Read after closeParentRows, so the count covers parent and childless rows only.
    m_rows = getRowCount();
    m_data = new ArrayOneDDataSource(m_rows);
    m_data.addItems(0, m_rows);
    for (int i = 0; i < m_rows; i++)
    {
      ArrayOneDDataSource a = (ArrayOneDDataSource) m_data.getData(i);

      // If it is not assigned before.
      if (a == null)
      {
        a = new ArrayOneDDataSource(m_columns);
        m_data.setData(i, a);
      }
      for (int j = 0; j < m_columns; j++)
      {
        //						deal with icon column
        if (j == 0)
          a.setData(j, ((HDataObject) getExpandedData(0, i)).getData());
        else
          a.setData(j, getData(j, i));
      }
    }
    int numRows = getRowCount();
    Object[] sortedData = new Object[numRows];
    // Coallate row data
    for (int i = 0; i < numRows; i++)
    {
      sortedData[i] = m_data.getData(i);
    }
    // Sort row data
    Sort.qSort(sortedData, sortedData.length, m_sorter);
    //populate m_data with sorted data
    m_data.removeItems(0, numRows);
    m_data.addItems(0, sortedData);
    //now, loop through sorted data, adding in child rows where appropriate
    int cnt = 0, parentIndex;
    RowObject rowObj;
    for (int i = 0; i < numRows; i++)
    {
      rowObj = new RowObject((ArrayOneDDataSource) sortedData[i]);
      //create the row for the parent 
      for (int j = 0; j < m_columns; j++)
      {
        setExpandedData(j, cnt, ((ArrayOneDDataSource) sortedData[i]).getData(j));
      }
      //check if the child info exists
      parentIndex = getParentIndex(rowObj);
      if (parentIndex >= 0)
      {
        ParentObject currParent = (ParentObject) m_childInfo.elementAt(parentIndex);
        //create number of children necessary
        for (int j = 0; j < currParent.getChildCount(); j++)
        {
          if (j == 0)
            addChildrenRows(cnt, 1);
          else
            addSiblingRows(cnt, 1);
          //expand the row unless the parentInfo stores that it was collapsed
          if (!currParent.isCollapsed())
            expandExpandedRow(cnt);
          //count is incremented BEFORE setting the child's data
          cnt++;
          //this will set the first sibling too
          for (int k = 0; k < m_columns; k++)
          {
            setExpandedData(k, cnt, currParent.getChildAt(j).getData(k));
          }
        }
      }
      // Steps past the parent row, or past the last child written.
      cnt++;
    }
  }

  class RowObject
  {
    //keeps track of the row value
    String[] m_colItem;

    /** 
     * Builds a row from the items of a one-dimensional data source.
     */
    public RowObject(ArrayOneDDataSource arr)
    {
      m_colItem = new String[arr.getItemCount()];
      for (int i = 0; i < arr.getItemCount(); i++)
        m_colItem[i] = (String) arr.getData(i);
    }
    public RowObject(String[] colItem)
    {
      m_colItem = colItem;
    }
    int getColCount()
    {
      return m_colItem.length;
    }
    String[] getColItem()
    {
      return m_colItem;
    }
    String getData(int col)
    {
      return m_colItem[col];
    }
  }

  class ParentObject
  {
    private int m_numChildren;
    private Vector m_childList;
    private RowObject m_row;
    private boolean m_isCollapsed;

    public ParentObject(RowObject row)
    {
      m_numChildren = 0;
      m_row = row;
      m_isCollapsed = false;
    }
    public void addChild(RowObject row)
    {
      if (m_childList == null)
        m_childList = new Vector();
      m_childList.addElement(row);
      m_numChildren++;
    }
    public RowObject getChildAt(int index)
    {
      RowObject row = null;
      if (m_childList != null)
        row = (RowObject) m_childList.elementAt(index);
      return row;
    }
    public int getChildCount()
    {
      return m_numChildren;
    }
    public RowObject getDataRow()
    {
      return m_row;
    }
    public boolean isCollapsed()
    {
      return m_isCollapsed;
    }
    public boolean isParent(RowObject row)
    {
      // Compares only as many columns as row has; a null cell in the stored row throws
      // NullPointerException.
      boolean match = true;
      for (int i = 0; i < row.getColCount(); i++)
      {
        if (!(m_row.getData(i)).equals(row.getData(i)))
        {
          match = false;
          break;
        }
      }
      return match;
    }
    public void setCollapsed(boolean val)
    {
      m_isCollapsed = val;
    }
  }

}
