/*
 * Handles mouse input on the row header of the index-column grid. A plain click on a row that is
 * not a column expression moves that row to its next index column through the data source. A
 * popup-trigger press on a column-expression row shows a one-item menu, and choosing that item
 * asks the index general page to drop the expression. The added flag tracks whether the menu is
 * attached to a header. Each press and each menu action detaches it first, so at most one
 * attachment exists.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtosIndColPopupMenuHandler extends NullInputHandler
    implements ActionListener {


  public VtosIndColPopupMenuHandler(VtosIndexGenPage page,
                                    VtosIndexColDataSource dataSource,
                                    GridSelection gridSelection) {
    this.gridSelection = gridSelection;
    this.page = page;
    this.dataSource = dataSource;
    menu = new PopupMenu();
    String str = m_msgBundle.getMessage("5658", false);
    removeMenuItem = new MenuItem(str);
    // The listener is on the menu rather than the item, so actionPerformed hears every item, and
    // the command comparison there picks out the remove item.
    menu.addActionListener(this);
  }

  public void actionPerformed(ActionEvent ae) {
    // The menu's parent is the header it was added to in mousePressed. Detaching it and clearing
    // added here stops mousePressed from removing it a second time.
    Header header = (Header)menu.getParent();
    header.remove(menu);
    added = false;

    if (ae.getActionCommand().equals(removeMenuItem.getActionCommand())) {
      page.onPressedDropExpressionTBButton();
    }
  }

  public void mouseClicked(MouseEvent event, Header header, int row) {
    if (!dataSource.elementIsColumnExpression(row)) {
      dataSource.nextIndexColumn(row);
    }
  }

  public void mousePressed(MouseEvent event, Header header, int row) {
    if (added) {
      Header p = (Header)menu.getParent();
      p.remove(menu);
      added = false;
    }

    // Only a meta-button press or a platform popup trigger goes on to the menu logic; any other
    // press gets the default header handling.
    if ( (!event.isMetaDown()) && !event.isPopupTrigger()) {
      super.mousePressed(event, header, row);
      return;
    }

    // The row is selected before the range check below, so a popup press selects the row even when
    // no menu follows.
    gridSelection.setRowSelected(row, true);

    if (row > (dataSource.getRowCount() - 1)) {
      super.mousePressed(event, header, row);
      return;
    }

    if (dataSource.elementIsColumnExpression(row)) {

      // The menu is emptied and re-added on each press, so it holds just the remove item and
      // belongs to the header that was clicked.
      menu.removeAll();
      ( (Component)header).add(menu);

      menu.add(removeMenuItem);

      // Position the popup relative to the clicked header row
      Point point = ( (EwtComponent)header).getCanvasOrigin();
      int rowPosition = header.getItemPosition(row);

      // Example: a canvas origin y of 10 and a row position of 40, with a click at y 5, show the
      // menu at y 55.
      point.y += rowPosition;
      menu.show(header, event.getX(), point.y + event.getY());
      added = true;
    }
  }

  public void mouseReleased(MouseEvent event, Header header, int row) {
  }

  private GridSelection gridSelection;
  private MenuItem removeMenuItem;
  private boolean added = false;
  private VtosIndexGenPage page;
  private VtosIndexColDataSource dataSource;
  private PopupMenu menu;
  private static MessageBundle m_msgBundle =
      new MessageBundle("Vtos");
  private static MessageBundle m_vtoMsgBundle =
      new MessageBundle("Vtos");
}
