package oracle.sysman.vto.lmviewer;

import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vbo.lmviewer.RedoLogFilesList;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vt.lmviewer.MsgStr;

/**
 * Table and list data source over a RedoLogFilesList, one row per redo log file entry with five
 * fixed columns. Rows are read-only: setData does nothing and getData(row) returns null.
 */
public class RedoLogFilesDS implements TwoDDataSource, OneDDataSource {
  private RedoLogFilesList m_redologfiles = null;

  /**
   * the dataSource listeners.
   */
  private ListenerManager twoDManager;
  private ListenerManager oneDManager;

  public static final int NAME = 0;
  public static final int START_TIME = 1;
  public static final int END_TIME = 2;
  public static final int START_SCN = 3;
  public static final int END_SCN = 4;

  /**
   * Must stay equal to the number of column constants above; getColumnHeaderStrings sizes its
   * array from it and fills each index.
   */
  private int numColumns = 5;

  /**
   * create a new RedoLogFilesDS...
   * 
   */
  RedoLogFilesDS() {

    createImageArray();
    return;
  } // end of RedoLogFilesDS

  // dataSource interface methods.
  /**
   * Register a <code>OneDDataSourceListener</code> with this data source.
   * 
   * @param anListener
   *          The data source listener
   * 
   * @see OneDDataSourceListener
   */
  public final void addDataSourceListener(OneDDataSourceListener anListener) {

    // Listener managers are created lazily, so every notifier must tolerate a null manager.
    if (oneDManager == null) {
      oneDManager = new ListenerManager();
    }

    oneDManager.addListener(anListener);
    return;
  } // end of addDataSourceListener

  /**
   * Register a <code>TwoDDataSourceListener</code> with this data source.
   * 
   * @param anListener
   *          The data source listener
   * 
   * @see TwoDDataSourceListener
   */
  public final void addDataSourceListener(TwoDDataSourceListener anListener) {

    if (twoDManager == null) {
      twoDManager = new ListenerManager();
    }

    twoDManager.addListener(anListener);
    return;
  } // end of addDataSourceListener

  /**
   * Notify the listeners that data rows have been added to the data source.
   * rowCount rows starting at rowIndex have been added.
   * 
   * @param rowIndex
   *          The starting row index.
   * @param rowCount
   *          The number of rows that were added.
   */
  public final void addRows(int rowIndex, int rowCount) {
    TwoDDataSourceEvent twoDEvt;
    OneDDataSourceEvent oneDEvt;
    Enumeration enumeration = null;

    // A zero count sends no event at all.
    if (rowCount == 0) {
      return;
    }

    // Two-dimensional listeners are notified before one-dimensional ones; the event objects are
    // built once and shared by all listeners of one kind.
    if (twoDManager != null) {
      enumeration = twoDManager.getListeners();
      if (enumeration != null) {
        twoDEvt = new TwoDDataSourceEvent(this,
            2004, rowIndex, rowCount);
        while (enumeration.hasMoreElements()) {
          ((TwoDDataSourceListener) enumeration.nextElement())
              .rowsAdded(twoDEvt);
        }
      }
    }

    if (oneDManager != null) {
      enumeration = oneDManager.getListeners();
      if (enumeration != null) {
        oneDEvt = new OneDDataSourceEvent(this,
            2001, rowIndex, rowCount);
        while (enumeration.hasMoreElements()) {
          ((OneDDataSourceListener) enumeration.nextElement())
              .itemsAdded(oneDEvt);
        }
      }
    }

    return;
  } // end of addRows

  protected void createImageArray() {
    return;
  } // end of createImageArray

  protected void debug(String aString) {
    return;
  } // end of debug

  /**
   * Get the number of columns in this data source.
   * 
   * @return the number of columns.
   */
  public int getColumnCount() {
    return numColumns;
  } // end of getColumnCount

  /**
   * Get the column header strings for this data source. Return the column
   * header strings as an array of strings. There must be on entry for each
   * column.
   * 
   * @return an array of column header strings for this data source.
   */
  public String[] getColumnHeaderStrings() {

    String[] columnHeaderStrings = new String[numColumns];
    columnHeaderStrings[NAME] = MsgStr.getMessage("6030");
    columnHeaderStrings[START_TIME] = MsgStr.getMessage("6031");
    columnHeaderStrings[END_TIME] = MsgStr.getMessage("6032");
    columnHeaderStrings[START_SCN] = MsgStr.getMessage("6033");
    columnHeaderStrings[END_SCN] = MsgStr.getMessage("6034");

    return (columnHeaderStrings);
  } // end of getColumnHeaderStrings

  /**
   * Get the data for a row. Row data is not provided by this data source.
   * 
   * @param rowIndex
   *          The row number.
   * 
   * @return always <code>null</code>.
   */
  public Object getData(int rowIndex) {
    return null;
  } // end of getData

  /**
   * Get column data for a row. Return the data for the row and column.
   * 
   * @param columnIndex
   *          The desired column number.
   * @param rowIndex
   *          The desired row number.
   * 
   * @return the data for the cell at the specified column and row.
   */
  public Object getData(int columnIndex, int rowIndex) {

    Object data = null;

    // Needs populate() to have run first; until then m_redologfiles is null and this throws, while
    // getRowCount() reports 0.
    RedoLogFileEntry entry = m_redologfiles.getRedoLogFileAt(rowIndex);
    switch (columnIndex) {
    case NAME:
      data = entry.name;
      break;

    case START_TIME:
      data = entry.starttime;
      break;

    case END_TIME:
      data = entry.endtime;
      break;

    case START_SCN:
      data = entry.startscn;
      break;

    case END_SCN:
      data = entry.endscn;
      break;

    // Column indexes outside NAME..END_SCN give null instead of failing.
    default:
      break;
    }

    return (data);
  } // end of getData

  /**
   * Get the number of data items in this data source.
   * 
   * @return The number of data items in this data source.
   */
  public int getItemCount() {
    // The one-dimensional view exposes the same rows as the table view.
    return getRowCount();
  } // end of getItemCount

  public RedoLogFilesList getRedoLogFiles() {
    return m_redologfiles;
  } // end of getRedoLogFiles

  /**
   * Get the number of rows of data in this data source.
   * 
   * @return The total number of rows in this data source.
   */
  public int getRowCount() {
    if (m_redologfiles == null) {
      return 0;
    } else {
      return m_redologfiles.size();
    }
  } // end of getRowCount

  /**
   * Invalidate a cell by notifying the <code>TwoDDataSourceListener</code>
   * objects that the cell's value has changed and needs to be redrawn.
   * 
   * @param rowIndex
   *          The row number of the cell to be invalidated.
   * @param colIndex
   *          The column number of the cell to be invalidated.
   * 
   * @see TwoDDataSourceListener
   */
  public final void invalidateCell(int rowIndex, int colIndex) {
    TwoDDataSourceEvent evt;
    Enumeration enumeration;

    // Unlike addRows and removeRows, this dereferences twoDManager without a null check, so it is
    // only usable after a TwoDDataSourceListener has been registered. The same holds for
    // invalidateRows.
    enumeration = twoDManager.getListeners();
    if (enumeration == null) {
      return;
    }

    evt = new TwoDDataSourceEvent(this, 2007,
        rowIndex, 1, colIndex, 1);
    while (enumeration.hasMoreElements()) {
      ((TwoDDataSourceListener) enumeration.nextElement()).invalidateCells(evt);
    }

    return;
  } // end of invalidateCell

  /**
   * Invalidate rows of data by notifying all the
   * <code>TwoDDataSourceListener</code> objects that the cells in the rows
   * have changed and need to be redrawn.
   * 
   * @param rowIndex
   *          The starting row number.
   * @param rowCount
   *          The number of rows to invalidate.
   * 
   * @see TwoDDataSourceListener
   */
  public final void invalidateRows(int rowIndex, int rowCount) {
    TwoDDataSourceEvent evt;
    Enumeration enumeration;

    if (rowCount == 0) {
      return;
    }

    enumeration = twoDManager.getListeners();
    if (enumeration == null) {
      return;
    }

    evt = new TwoDDataSourceEvent(this, 2006,
        rowIndex, rowCount);
    while (enumeration.hasMoreElements()) {
      ((TwoDDataSourceListener) enumeration.nextElement()).invalidateRows(evt);
    }

    return;
  } // end of invalidateRows

  /**
   * redologfiles and vbo_redoLogFiles must both be non-null; the array is dereferenced for its
   * length and the list is used right away.
   */
  void populate(RedoLogFileEntry[] redologfiles,
      RedoLogFilesList vbo_redoLogFiles) {
    // Populate the entries...
    int len;
    short rowNum;
    m_redologfiles = vbo_redoLogFiles;
    // Removal must be announced with the row count of the list just assigned, before it is
    // cleared; after clearing, getRowCount() would be 0 and removeRows would return without
    // notifying anyone.
    removeRows(0, getRowCount());
    // The passed list is emptied and refilled in place, so any other holder of vbo_redoLogFiles
    // sees the new contents too.
    m_redologfiles.removeAllRedoLogFiles();
    len = redologfiles.length;
    // rowNum is a short, so an array longer than 32767 entries would overflow it and the loop
    // would not end normally.
    for (rowNum = 0; rowNum < len; rowNum++) {
      // Add the entries one at a time...
      m_redologfiles.addRedoLogFile(redologfiles[rowNum]);
    }
    // Listeners are told of the additions only after every entry is in the list, as a single event
    // covering rows 0 to size-1; for 4 entries that is addRows(0, 4).
    addRows(0, getRowCount());
    return;
  } // end of populate

  /**
   * Remove the data source listener from the event chain.
   * 
   * @param anListener
   *          The data source listener to remove.
   * 
   * @see OneDDataSourceListener
   */
  public final void removeDataSourceListener(OneDDataSourceListener anListener) {
    if (oneDManager != null) {
      oneDManager.removeListener(anListener);
    }

    return;
  } // end of removeDataSourceListener

  /**
   * Remove the data source listener from the event chain.
   * 
   * @param anListener
   *          The data source listener to remove.
   * 
   * @see TwoDDataSourceListener
   */
  public final void removeDataSourceListener(TwoDDataSourceListener anListener) {
    if (twoDManager != null) {
      twoDManager.removeListener(anListener);
    }
    return;
  } // end of removeDataSourceListener

  /**
   * Notify the listeners that data rows have been removed from the data source.
   * rowCount rows starting at rowIndex have been removed.
   * 
   * @param rowIndex
   *          The starting row index.
   * @param rowCount
   *          The number of rows that were removed.
   */
  public final void removeRows(int rowIndex, int rowCount) {
    TwoDDataSourceEvent twoDEvt;
    OneDDataSourceEvent oneDEvt;
    Enumeration enumeration = null;

    if (rowCount == 0) {
      return;
    }

    if (twoDManager != null) {
      enumeration = twoDManager.getListeners();
      if (enumeration != null) {
        twoDEvt = new TwoDDataSourceEvent(this,
            2005, rowIndex, rowCount);
        while (enumeration.hasMoreElements()) {
          ((TwoDDataSourceListener) enumeration.nextElement())
              .rowsRemoved(twoDEvt);
        }
      }
    }

    if (oneDManager != null) {
      enumeration = oneDManager.getListeners();
      if (enumeration != null) {
        oneDEvt = new OneDDataSourceEvent(this,
            2002, rowIndex, rowCount);
        while (enumeration.hasMoreElements()) {
          ((OneDDataSourceListener) enumeration.nextElement())
              .itemsRemoved(oneDEvt);
        }
      }
    }

    return;
  } // end of removeRows

  /**
   * Set the column data for a row. Does nothing in this data source.
   * 
   * @param columnIndex
   *          The desired column number.
   * @param rowIndex
   *          The desired row number.
   * @param data
   *          The date to assign the cell at the specified column and row.
   */
  public void setData(int columnIndex, int rowIndex, Object data) {
    return;
  } // end of setData

  /**
   * Set the data for a row. Does nothing in this data source.
   * 
   * @param rowIndex
   *          The desired row number.
   * @param data
   *          An array of <code>Objects</code> containing the row data.
   */
  public void setData(int rowIndex, Object data) {
    return;
  } // end of setData

} // end of RedoLogFilesDS
