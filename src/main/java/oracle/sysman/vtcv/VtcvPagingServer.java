/*
 * Lists the paging carriers of one paging server in a four-column table of name, type, protocol
 * and status. Callers clear it with removeAllPgCarriers, then add each carrier with
 * addPagingCarrier, and the rows appear in the order they were added.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  This panel lists the paging carriers of one paging server: name, type, protocol and status.
 */
public class VtcvPagingServer extends LWContainer
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");

  /**
   * Status cell texts, read once when the class loads; a carrier in use shows UP_TEXT and any
   * other shows DOWN_TEXT.
   */
  private static final String UP_TEXT = m_msgBundle.getMessage("3432", false);
  private static final String DOWN_TEXT = m_msgBundle.getMessage("3433", false);

  String[] headerStrings = { m_msgBundle.getMessage("3435", false), m_msgBundle.getMessage("3436", false),
                             m_msgBundle.getMessage("3437", false), m_msgBundle.getMessage("3013", false) };

  /**
   * Four columns and no rows at first; each addPagingCarrier call grows it by one row.
   */
  SortableTwoDDataSource m_dataSource = new SortableTwoDDataSource(4, 0);

  public VtcvPagingServer()
  {
    super();
    setLayout(new BorderLayout());
    MultiColumnWidget carrierList =
      new MultiColumnWidget(m_dataSource, new ArrayOneDDataSource(headerStrings), null, null);
    carrierList.addExpandingColumn(0);
    add(BorderLayout.CENTER, carrierList);
  }

  public void addPagingCarrier(String name, String type, String protocol, boolean inUse)
  {
    // The row count before adding is the new row's index, so with three rows the carrier goes into
    // row 3, at the end.
    int rowIndex = m_dataSource.getRowCount();
    m_dataSource.addRows(rowIndex, 1);
    m_dataSource.setData(0, rowIndex, name);
    m_dataSource.setData(1, rowIndex, type);
    m_dataSource.setData(2, rowIndex, protocol);
    m_dataSource.setData(3, rowIndex, inUse ? UP_TEXT : DOWN_TEXT);
  }

  public void removeAllPgCarriers()
  {
    m_dataSource.removeRows(0, m_dataSource.getRowCount());
  }

  /**
   * The number of carriers listed.
   */
  public int getCarrierCount()
  {
    return m_dataSource.getRowCount();
  }
}
