package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaResolverList;
import oracle.sysman.vbo.vbos.VbosJavaSource;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Right-click menu on the table's row header that inserts, moves and deletes resolvers. Every
 * action is applied to three things together: the shared list, the source object and the table
 * data source.
 */
public class VtosJavaResolverPopupMenuHandler extends NullInputHandler implements ActionListener {
	/**
	 * This flag is never set to true here, so delete is always allowed.
	 */
	private boolean m_bLobRemoved = false;
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private VbosJavaSource obj;
    private VtosJavaResolverPage page;
    private VbosJavaResolverList resolvers;
    private VtxSingleRowSelection gridSelection;
    private PopupMenu menu;
    private MenuItem insertBeforeMenuItem;
    private MenuItem insertAfterMenuItem;
    private MenuItem moveUpMenuItem;
    private MenuItem moveDownMenuItem;
    private MenuItem deleteMenuItem;
    /**
     * added tracks whether the menu is currently attached to a header. item is the row that was
     * clicked when the menu was shown.
     */
    private boolean added;
    private int item;

    /**
     * Construct a new VtosJavaResolverPopupMenuHandler.
     *
     * @param resolvers      the list of resolvers
     * @param gridSelection  the table selection model
     * @param page           the resolver page
     */
    public VtosJavaResolverPopupMenuHandler(VbosJavaResolverList resolvers, VtxSingleRowSelection gridSelection, VtosJavaResolverPage page) {
        this.resolvers = resolvers;
        this.gridSelection = gridSelection;
        this.page = page;

        // create the pop menu hander and configure it with menu items
        menu = new PopupMenu();

        insertBeforeMenuItem = new MenuItem(m_msgBundle.getMessage("3126", false));

        insertAfterMenuItem = new MenuItem(m_msgBundle.getMessage("3127", false));

        moveUpMenuItem = new MenuItem(m_msgBundle.getMessage("3128", false));

        moveDownMenuItem = new MenuItem(m_msgBundle.getMessage("3129", false));

        deleteMenuItem = new MenuItem(m_msgBundle.getMessage("3114", false));

        // The menu items are added each time the menu is posted in mousePressed, not here.
        menu.addActionListener(this);
    }

    /**
     * The actionPerformed method of the ActionListener interface.
     *
     * @param event  the ActionEvent containing information about the event
     */
    public void actionPerformed(ActionEvent event) {
        // The menu's parent must be the Header it was added to in mousePressed, and that header's
        // parent must be the SpreadTable.
        Component tmpcomp = (Component)menu.getParent();
        Header parent = (Header)tmpcomp;

        parent.remove(menu);
        added = false;

        SpreadTable  sprtable = (SpreadTable)(parent.getParent());
        String actionString = event.getActionCommand();

        // commit any edits
        sprtable.getGrid().commitCellEdit();

        try {
          // Insert before puts the new resolver at item. The original row moves down to item + 1,
          // so the selection moves back to item and editing starts there.
          if(actionString.equals(insertBeforeMenuItem.getActionCommand())) {
            VbosJavaResolver newLob = VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal());
        
        // Both the list and the object receive the resolver at the same index. The index is cast
        // to short for the object call, so indexes above 32767 would wrap.
        resolvers.insertResolverAt(newLob, item);
            
            obj.insertResolverAt(newLob, (short)item);

        ((VtosJavaResolverDataSource) sprtable.getGrid().getDataSource()).addRows(item, 1);

        gridSelection.setRowSelected(item + 1, false);
        gridSelection.setRowSelected(item, true);
            sprtable.getGrid().startCellEdit(0, item);

        page.popupMenuItemPerformed();
    } else if(actionString.equals(insertAfterMenuItem.getActionCommand())) {
            // Insert after places the resolver at item + 1. The menu is only offered when a row
            // exists after the clicked one.
            VbosJavaResolver newLob = VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal());

        resolvers.insertResolverAt(newLob, item + 1);
            
            obj.insertResolverAt(newLob, (short)(item + 1));

        ((VtosJavaResolverDataSource) sprtable.getGrid().getDataSource()).addRows(item + 1, 1);

        gridSelection.setRowSelected(item, false);
        gridSelection.setRowSelected(item + 1, true);
            sprtable.getGrid().startCellEdit(0, item + 1);
        page.popupMenuItemPerformed();    

      } else if(actionString.equals(moveUpMenuItem.getActionCommand())) {
        int nNumSelected = 0;

          // The resolver at item is swapped with the one above it. Rows item-1 and item are then
          // redrawn and the selection follows the moved entry.
          resolvers.moveResolverUp((short)item);
            obj.moveResolverUp((short)item);

        gridSelection.setRowSelected(item, false);
            gridSelection.setRowSelected(item - 1, true);
              
            ((VtosJavaResolverDataSource) sprtable.getGrid().getDataSource()).invalidateRows(item - 1, 2);     
        page.popupMenuItemPerformed();    

        } else if(actionString.equals(moveDownMenuItem.getActionCommand())) {
        int nNumSelected = 0;

          // The resolver at item is swapped with the one below it. Rows item and item+1 are
          // redrawn.
          resolvers.moveResolverDown((short)item);
            obj.moveResolverDown((short)item);
            
            gridSelection.setRowSelected(item, false);
            gridSelection.setRowSelected(item + 1, true);
              
            ((VtosJavaResolverDataSource) sprtable.getGrid().getDataSource()).invalidateRows(item, 2);     
        page.popupMenuItemPerformed();    
      }

          // This is a separate if rather than an else-if, so it is evaluated after every action.
          // Only the delete command matches it.
          if(actionString.equals(deleteMenuItem.getActionCommand()) && !m_bLobRemoved) {
          ((VtosJavaResolverDataSource) sprtable.getGrid().getDataSource()).removeRows(item, 1);
        
          // The table row is removed before the list entry, so the data source drops row item
          // before the list shrinks.
          resolvers.removeResolver((short)item);
            obj.removeResolver((short)item);

        page.popupMenuItemPerformed();
        }
        } catch(VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtosJavaResolverPopupMenuHandler.actionPerformed(): " + e.getMessage());
            e.printStackTrace();
        }
    } //  end actionPerformed()

    /**
     * The mousePressed method of the HeaderInputHandler interface.
     *
     * @param event   the MouseEvent containing information about the event
     * @param header  the Header
     * @param row     the header item number
     */
    public void mousePressed(MouseEvent event, Header header, int row) {
        // if the menu has already been posted, remove it
        if(added) {
            ((Header)menu.getParent()).remove(menu);

            added = false;
        }

        // Meta-down covers a right-click on platforms where isPopupTrigger is only true on
        // release.
        if(event.isMetaDown() || event.isPopupTrigger()) {
            

                // only show the popup for the selected row
                if(!gridSelection.isRowSelected(row)) {
                    return;
                }

                // the last row is the empty entry, so it gets no popup
                if(row >= resolvers.size() -1)
                  {
            super.mousePressed(event, header, row);

                    return;
                }

                // if we made it to here then we have a pop menu handler
                // but first we need to remove all the MenuItems just in case there already here
                menu.removeAll();

                // add the menu to the header
                header.add(menu);

        Object matchObject = resolvers.resolverAtIndex(row);

        Object oAfterObject;

        // Because the last row has already returned above, this branch cannot run here and
        // oAfterObject is always the next resolver.
        if(row == resolvers.size() - 1) {
          oAfterObject = null;
        } else {
          oAfterObject = resolvers.resolverAtIndex(row + 1);
        }

        // fill in the insert menu items
        menu.add(insertBeforeMenuItem);

        if(oAfterObject != null) {
            menu.add(insertAfterMenuItem);
        }

        // now decide on the moves
        boolean bMoveUpAfterSeparator = false;
        boolean bMoveDownAfterSeparator = false;
        Object oMoveUpBeforeObject = null;

        if(row != 0) {
            oMoveUpBeforeObject = resolvers.resolverAtIndex(row - 1);
        }

        // Move up requires a row above. With 4 entries, where index 3 is the blank one, rows 1 and
        // 2 get Move up.
        if(row != resolvers.size() - 1  && oMoveUpBeforeObject != null) {
            bMoveUpAfterSeparator = true;
        }

        // now do the same thing for the move down
        if(oAfterObject != null && row < resolvers.size() - 2) {
            bMoveDownAfterSeparator = true;
        }

        // now that we've got all that we need to add the move up and down stuff
        if(bMoveUpAfterSeparator || bMoveDownAfterSeparator) {
            menu.addSeparator();

            if(bMoveUpAfterSeparator) {
                menu.add(moveUpMenuItem);
            }

            if(bMoveDownAfterSeparator) {
                menu.add(moveDownMenuItem);
            }
        }

        // and finally add the delete menu item
        // don't allow deletes on the last row
        if(row != resolvers.size() - 1){
            menu.addSeparator();
        
        menu.add(deleteMenuItem);
        }

        // Get the header's canvas origin
        Point scrollPanePos = header.getCanvasOrigin();

        // Adjust the position by the header item's position
        int headerPos = header.getItemPosition(row);

        // The row's offset is added to the header's canvas origin so the menu appears beside the
        // clicked row.
        scrollPanePos.y += headerPos;

        // Show the menu appropriately
        menu.show(header, event.getX(), scrollPanePos.y + event.getY());

        // The row is saved for actionPerformed, which applies the chosen action to that index.
        item = row;
        added = true;
    } else {
      super.mousePressed(event, header, row);
    }
    }

    /**
     * The mouseReleased method of the HeaderInputHandler interface.
     *
     * @param event   the MouseEvent containing information about the event
     * @param header  the Header
     * @param row     the header item number
     */
    public void mouseReleased(MouseEvent event, Header header, int row) {
    }

    /**
     * Set the Java source object used by this handler.
     *
     * @param javaSource  the Java source object used by this handler
     */
    public void setObject(VbosJavaSource javaSource) {
        obj = javaSource;
    }

  /**
   * Show an AppAlert
     *
     * @param parent    the component to display the alert relative to
     * @param message    the message to tell the user
     * @param severity  the severity of the event
     * @param mask      what buttons to show
   */
    public static int showAlert(Component parent, String message,
                              int severity, int mask) {
        // get an appropriate parent for the alert
    BufferedFrame FRAME_PARENT = VtxWindowsUtil.getFrame(parent);
    
    // create an AppAlert with the appropriate parameters and run the alert
    if(FRAME_PARENT != null) {
      return new AppAlert(FRAME_PARENT, message, severity, mask).runAlert();
    } else {
      // When no frame can be found the alert is not shown and 4 is returned instead.
      return 4;
    }
  }
}
