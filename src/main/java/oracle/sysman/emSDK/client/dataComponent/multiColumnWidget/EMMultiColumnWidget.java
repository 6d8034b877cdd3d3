package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The multi-column list of a folder of database objects: the rows of its property's query,
 * sortable by column. Its selection is the selected rows,
 * each of the property's type and named by its id columns; the right mouse button shows their menu.
 */
public class EMMultiColumnWidget extends MultiColumnWidget
  implements EMSelectionComponent, FocusListener
{
  private EMMCWProperty     m_property       = null;

  /**
   * The rows of property's query, under its column headers (or the query's column labels).
   */
  public EMMultiColumnWidget(EMMCWProperty property, Container parent)
  {
    // The data source is built by a static method because super must be called first.
    super(_dataSource(property), parent);
    // Must follow super because the column widths and painters are applied to a grid that already
    // exists.
    setProperty(property);
    _init();
  }

  /**
   * @param cells        the rows
   * @param columnHeader the column headers
   * @param rowHeader    the row headers, may be null
   * @param parent       the container the list is shown in
   */
  public EMMultiColumnWidget(TwoDDataSource cells, OneDDataSource columnHeader, OneDDataSource rowHeader,
                             Container parent)
  {
    super(cells, columnHeader, rowHeader, parent);
    _init();
  }

  /**
   * Fixed rows under the given headers.
   */
  public EMMultiColumnWidget(String[] columns, String[][] data, Container parent)
  {
    super(new EMDataSource(columns, data), parent);
    _init();
  }

  /**
   * A pressed column header is selected, so that pressing it again sorts by that column; the
   * popup trigger on a row shows the menu of the selected rows.
   */
  private void _init()
  {
    // Gaining focus makes this list the current selection component.
    getGrid().addFocusListener(this);
    // Both press and release are checked because, depending on the platform, the popup trigger
    // comes on one or the other.
    getGrid().addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        _popup(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        _popup(e);
      }
    });
    Header header = getTable().getColumnHeader();
    if (header != null && !(header.getHeaderSelection() instanceof SingleItemSelection))
    {
      header.setHeaderSelection(new SingleItemSelection());
    }
  }

  private static EMDataSource _dataSource(EMMCWProperty property)
  {
    EMDataSource ds = new EMDataSource(property.dataSourceSQL, property.idlSession, property.getColumnHeaders());
    ds.setUseTimestampFormat(property.useTimestampFormat);
    return ds;
  }

  /**
   * Draws column's cells centered.
   */
  public void centerColumn(int column)
  {
    // 0.5 on both axes centers the text horizontally and vertically.
    getGrid().setColumnPainter(column, new FixedAlignmentPainter(new TextPainter(), 0.5f, 0.5f));
  }

  public void focusGained(FocusEvent e)
  {
    // Without a runtime, no selection component is registered.
    if (m_cltRT != null)
    {
      EMSelectionManager.getInstance(m_cltRT).setCurrentSelectionComponent((EMSelectionComponent)this);
    }
  }

  public void focusLost(FocusEvent e)
  {
  }

  private void _popup(MouseEvent e)
  {
    if (e.isPopupTrigger())
    {
      showPopupMenu(e.getX(), e.getY());
    }
  }

  /**
   * Shows the right-mouse menu of the selected rows at x, y, as the tree does for its node: the
   * items the menu factories of the runtime's menu factory adapter make for them; the list
   * becomes the current selection component and the commands go to the system command adapter.
   */
  public PopupCommandMenu showPopupMenu(int x, int y)
  {
    // focusGained ignores its event. Calling it here makes this list the current selection
    // component before the menu is built.
    focusGained(null);
    PopupCommandMenu menu = MenuFactoryAdapter.getInstance(m_cltRT).getMenu(getSelectedItems());
    // With nothing to show, no menu is added or shown, and callers get null.
    if (menu.getItemCount() == 0)
    {
      return null;
    }
    for (int i = 0; i < menu.getItemCount(); i++)
    {
      // Each item's command goes to the system command adapter of this runtime.
      menu.getItem(i).addActionListener(SystemCommandAdapter.getInstance(m_cltRT));
    }
    ((Component)getGrid()).add(menu);
    menu.show((Component)getGrid(), x, y);
    return menu;
  }

  /**
   * The id of row: the property's id prefix, then the values of its id columns joined with ".".
   */
  public String getID(int row)
  {
    // For example, prefix "X" with id column values "SCOTT" and "EMP" gives "XSCOTT.EMP". No dot
    // follows the prefix.
    StringBuffer id = new StringBuffer();
    if (m_property != null)
    {
      if (m_property.idPrefix != null)
      {
        id.append(m_property.idPrefix);
      }
      TwoDDataSource data = getGrid().getDataSource();
      for (int i = 0; m_property.idColumns != null && i < m_property.idColumns.length; i++)
      {
        Object value = data.getData(m_property.idColumns[i], row);
        // A null cell is left out. The dot goes before every value except the first id column's.
        if (value != null)
        {
          if (i > 0)
          {
            id.append(".");
          }
          id.append(value);
        }
      }
    }
    return id.toString();
  }

  public EMMCWProperty getProperty()
  {
    return m_property;
  }

  /**
   * The selections of the selected rows: instances of the row's type (with its type index and
   * client class) on the property's session.
   */
  public EMSelection[] getSelectedItems()
  {
    // With no selection, the result is an empty array, not null.
    int[] selected = getGrid().getGridSelection().getSelectedRows();
    if (selected == null)
    {
      return new EMSelection[0];
    }
    EMSelection[] result = new EMSelection[selected.length];
    for (int i = 0; i < selected.length; i++)
    {
      result[i] = new EMSelection(getType(selected[i]), getID(selected[i]));
      result[i].setNodeTypeInstance();
      // The type index comes from the row's type name, and the client class from that index.
      result[i].setVxxType(VxxTypeConstants.typeNameToIndex(result[i].getType()));
      result[i].setVtoType(VxxTypeConstants.typeIndextoVtoClassName(result[i].getVxxType()));
      if (m_property != null)
      {
        // Rows can name objects on a session other than the one the query ran on.
        VdbIDLSession session = (m_property.m_selectionSession != null) ? m_property.m_selectionSession
                                                                          : m_property.idlSession;
        result[i].setTargetSession(session);
        result[i].setTargetType("oracle_sysman_database");
        // Without a session, the target has no name.
        if (session != null)
        {
          result[i].setTargetName(session.getService());
        }
      }
    }
    return result;
  }

  /**
   * The type of row: the value of the property's type column, else the property's type.
   */
  public String getType(int row)
  {
    if (m_property == null)
    {
      return null;
    }
    if (m_property.typeColumn >= 0)
    {
      // The cell must hold a String.
      return (String)getGrid().getDataSource().getData(m_property.typeColumn, row);
    }
    return m_property.type;
  }

  /**
   * Lets the rows go when the list is no longer shown.
   */
  public void doCleanup()
  {
    if (getGrid().getDataSource() instanceof EMDataSource)
    {
      ((EMDataSource)getGrid().getDataSource()).doCleanup();
    }
  }

  /**
   * Runs the query again.
   */
  public void refreshData()
  {
    if (getGrid().getDataSource() instanceof EMDataSource)
    {
      ((EMDataSource)getGrid().getDataSource()).refreshData();
    }
  }

  /**
   * Takes the property's column widths (a width of 0 keeps the default).
   */
  public void setProperty(EMMCWProperty property)
  {
    m_property = property;
    if (property == null)
    {
      return;
    }
    int[] widths = property.defaultColumnWidths;
    // Widths beyond the grid's column count are ignored, and a width of 0 or less keeps the
    // default.
    for (int i = 0; widths != null && i < widths.length && i < getGrid().getColumnCount(); i++)
    {
      if (widths[i] > 0)
      {
        getTable().setColumnWidth(i, widths[i]);
      }
    }
    for (int i = 0; i < property.getColumnPainterCount(); i++)
    {
      getGrid().setColumnPainter(property.getColumnPainterColumn(i), property.getColumnPainter(i));
    }
    if (property.getToolTipClient() != null)
    {
      ((LWComponent)getGrid()).setToolTipValue(property.getToolTipClient());
    }
  }
}
