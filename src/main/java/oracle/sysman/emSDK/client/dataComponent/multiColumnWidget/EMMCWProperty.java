package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.util.Vector;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * What a multi-column list of database objects shows: the query and the session it runs on, the
 * column headers and widths, and how a row's selection is made (the columns that form its id,
 * its type or the column that holds it).
 */
public class EMMCWProperty
{
  /** the query of the rows */
  public String        dataSourceSQL       = null;
  /** the session the query runs on */
  public VdbIDLSession idlSession          = null;
  /** the session the selections of the rows name, when it is not idlSession */
  public VdbIDLSession m_selectionSession  = null;
  /** widths of the columns; 0 keeps a column's default */
  public int[]         defaultColumnWidths = null;
  /** the columns whose values, joined with ".", form a row's id */
  public int[]         idColumns           = new int[1];
  /** put before a row's id when not null */
  public String        idPrefix            = null;
  /** the type of every row */
  public String        type                = null;
  /** the column that holds a row's type, or -1 when type holds it */
  public int           typeColumn          = -1;
  /** whether dates are shown with their time */
  public boolean       useTimestampFormat  = false;

  /**
   * Null means the query's own column labels are used.
   */
  private String[]      m_columnHeaders = null;
  /**
   * Each element is a pair { Integer column, Painter }, kept in the order given. The same column
   * may appear more than once.
   */
  private Vector        m_painters      = new Vector();
  private ToolTipClient m_toolTipClient = null;

  /**
   * @param sql     the query of the rows
   * @param session the session it runs on
   */
  public EMMCWProperty(String sql, VdbIDLSession session)
  {
    dataSourceSQL = sql;
    idlSession = session;
  }

  /**
   * Paints column with painter (e.g. a format or bar chart painter).
   */
  public void addPainterForColumn(int column, Painter painter)
  {
    // setProperty applies the painters in this order, so the last painter given for a column is
    // the one set last.
    m_painters.addElement(new Object[] { new Integer(column), painter });
  }

  /**
   * The number of columns given a painter.
   */
  public int getColumnPainterCount()
  {
    return m_painters.size();
  }

  /**
   * The column of the i-th painter given.
   */
  public int getColumnPainterColumn(int i)
  {
    return ((Integer)((Object[])m_painters.elementAt(i))[0]).intValue();
  }

  /**
   * The i-th painter given.
   */
  public Painter getColumnPainter(int i)
  {
    return (Painter)((Object[])m_painters.elementAt(i))[1];
  }

  public ToolTipClient getToolTipClient()
  {
    return m_toolTipClient;
  }

  /**
   * The tool tips of the list's cells.
   */
  public void setToolTipClient(ToolTipClient client)
  {
    m_toolTipClient = client;
  }

  /**
   * The column headers; null for the query's column labels.
   */
  public String[] getColumnHeaders()
  {
    return m_columnHeaders;
  }

  /**
   * Sets the column headers to the messages ids of bundle; nothing changes when either is null.
   */
  public void setColumnHeaderMsgID(String bundle, String[] ids)
  {
    // Either null leaves the current headers unchanged.
    if (bundle == null || ids == null)
    {
      return;
    }
    MessageBundle messages = MessageBundle.getMessageBundle(bundle);
    // One header per id. Unless this matches the query's column count, EMDataSource shows the
    // query's labels instead.
    String[] headers = new String[ids.length];
    for (int i = 0; i < ids.length; i++)
    {
      headers[i] = messages.getMessage(ids[i], false);
    }
    m_columnHeaders = headers;
  }

  public void setColumnHeaders(String[] headers)
  {
    m_columnHeaders = headers;
  }
}
