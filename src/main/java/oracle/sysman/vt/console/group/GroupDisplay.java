/*
 * Draws a group's member items on a canvas over an optional background image, and lets the user
 * select, move, drag, drop and run commands on them. A mouse press or an arrow key sets one
 * selected item, which getSelectedItems hands to the selection manager while a hidden zero-size
 * button holds keyboard focus. A drag starts in dragGestureRecognized, which records the dragged
 * item and the grab offset. dragOver highlights a target item, and drop either moves the dragged
 * item, drops onto a group item, or adds a new member. The drag fields are shared by these
 * handlers and are cleared in dragDropEnd and on mouse release.
 */
package oracle.sysman.vt.console.group;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.FilteredImageSource;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dnd.DragGestureEvent;
import oracle.ewt.dnd.DragGestureListener;
import oracle.ewt.dnd.DragSource;
import oracle.ewt.dnd.DragSourceDragEvent;
import oracle.ewt.dnd.DragSourceDropEvent;
import oracle.ewt.dnd.DragSourceEvent;
import oracle.ewt.dnd.DragSourceListener;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.TransparencyFilter;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaSelectionTransferable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/***************************************************************

   VtcGroupDisplay is the component responsible for the hosting of
   any Enterprise Manager object.  Any dragging or dropping objects
   or commands begins and ends here.
****************************************************************/

class GroupDisplay extends ImageCanvas implements SelectionComponent, DropTargetListener, 
	DragSourceListener, DragGestureListener, KeyListener, FocusListener 
{
	/**
	 * Item under the drag origin, set when a drag gesture starts. Hit tests skip it during the
	 * drag, so the item never becomes its own drop target.
	 */
	private GroupDisplayItem m_draggedObject = null;
	/**
	 * Offset from the grab point to the item's location, in canvas coordinates. The moved item
	 * keeps the same position relative to the pointer.
	 */
	private Point m_dragOffset = null;
	private boolean m_isDragSource = false; /* we are either dropping on ourselves or dropping a new object from the palette on to group*/
	/**
	 * The single selected item, or null when nothing is selected. Commands, key moves and the
	 * popup menu all act on it.
	 */
	private GroupDisplayItem m_selected = null;
	/**
	 * Tracks whether the hidden focus button has focus. It is passed to drawIcon so the selection
	 * is drawn in its focused or unfocused style.
	 */
	private boolean m_displayHasFocus = false;
	private boolean m_acceptNavDrop = false;
	private Group m_vtoObj = null;
	/**
	 * Path of the background image last loaded, compared in updateBackgroundImage so the same
	 * image is not loaded again.
	 */
	private String m_bgPath;
	private boolean m_hasBackGroundImage = false;
	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vta");
	/** the item that is highlited from drag mouse actions onlyl*/ 
	private GroupDisplayItem m_dragHighlighted = null; 
	private ImageBundle m_imgBundle = null;	
	private LWButton m_focus = null; // capture focus on right click to keep the selection highlite
	private GroupMenuListener m_menuListener = null;
        /**
         * Popup menu currently attached to this canvas; it is replaced each time a popup is
         * opened.
         */
        PopupCommandMenu m_menu=null;

	public GroupDisplay(Group vtoObj)
	{
		// Starts with no image; the background is set just below by updateBackgroundImage.
		super((Image)null);  
		m_vtoObj = vtoObj;
		m_imgBundle = ImageBundle.getImageBundle(Group.getImageLoader(), "Vtc");
                        // need to access images in other bundle
		setUIMofifiable(m_vtoObj.isModifiable());
		// Must run after m_imgBundle is assigned, because loading the background uses that bundle.
		updateBackgroundImage();
		m_dragHighlighted = null;

		setHelpBook("master");
		setHelpTopic("VtcGroupDisplay"); 

		// The canvas is both drop target and drag gesture source, so drag and drop events come
		// back to this object's listener methods.
		setEWTDropTarget(new DropTarget(this, this));
		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
		// An invisible button takes keyboard focus for the canvas, and key and focus events arrive
		// through its listeners.
		m_focus = new LWButton();
		m_focus.setSize(0,0);
		add(m_focus);
		m_focus.addFocusListener(this);
		m_focus.addKeyListener(this);
	}
	
	private boolean acceptDrop(DataFlavor flavors[], GroupDisplayItem targetItem)
	{
		// Only items of group type can accept a drop; for those, the offered flavors decide. Every
		// other target type is rejected.
		boolean isDropable = false;
		if(targetItem.getTargetType().equals("oracle_sysman_group"))
			isDropable = isDropAllowedOnGroup(flavors);

		return isDropable;
	}

	/*
	* will deselect the selected item if that item is no longer in the table
	*/

	public void checkSelection()
	{
		if (m_selected != null)
		{
			// Finds the item again by target ID and type. If it is gone (for example after a
			// delete), the selection is cleared. If a different instance is found, a warning is
			// traced and the old reference is kept.
			GroupDisplayItem item = m_vtoObj.findGroupItem(m_selected.getTargetID(), m_selected.getTargetType());
			if (item == null)
				m_selected = null;
			else if (item != m_selected)
			{
				VxxtTRACE.out("WARNING: Selected != found \n\t" + 
						m_selected + "\n\t" + item);
			}
		}	
	}

	private Point convertToCanvas(Point mousePoint)
	{
		return convertOuterToCanvas(mousePoint.x, mousePoint.y);
	}

	private Image createDragImage(GroupDisplayItem gdi)
	{
		Graphics g = getGraphics();
		Dimension dim = gdi.getSize(g);
		// Ten extra pixels of width are added to the item's measured size for the drag image.
		dim.width += 10;

		g.dispose();
		g = null;

		Image combo = createImage(dim.width, dim.height);
		Color matte = Color.darkGray;
		Graphics gph = combo.getGraphics();
		gph.setColor(matte);
		// The icon is drawn on a dark gray matte, and the TransparencyFilter below turns that
		// matte color transparent, so only the icon shows while dragging.
		gph.fillRect(0, 0, dim.width, dim.height);
		gph.setColor(getForeground());
		gdi.drawDragIcon(gph);

		Image tmp = createImage(new FilteredImageSource(combo.getSource(),
			new TransparencyFilter(matte)));
		gph.dispose();
		combo.flush();
		return tmp;
		
	}

	private void createPopupMenu(Point point)
	{
		((AbstractButton)m_focus).requestFocus();
		// Focus comes first so the highlight paints in focused style. Selecting the item under the
		// point lets a right click on an unselected item target that item.
		setSelection(point);	// need for right click on non selected item
		
		// if there is nothing to be selected dont show the menu
		if (m_selected == null) return;
		
		// put that menu on the component
		if(m_menu != null)
		{
			// Any earlier menu is removed before a new one is built, so only one popup is attached
			// at a time.
			remove(m_menu);
			m_menu = null;
		}
		m_menu=getMenuAdapter().getMenu(getSelectedItems());
		if(m_menu == null) return;

		// Listeners are attached to every command item, including those in submenus, before the
		// menu is shown.
		registerMenuItemListener(m_menu);
		add(m_menu);
		// show the menu
		m_menu.show(this,point.x,point.y);
	}

	public void dragDropEnd(DragSourceDropEvent evt)
	{
		// Clears drag highlight, offset and source flag whatever the outcome. m_draggedObject is
		// cleared on mouse release instead.
		resetDragHighlight(null, null);
		m_dragOffset = null;
		m_isDragSource = false;
		repaintInterior();
	}

	public void dragEnter(DragSourceDragEvent evt)
	{
	}

	public void dragEnter(DropTargetDragEvent evt)
	{
	}	

	public void dragExit(DragSourceEvent evt)
	{
	}	

	public void dragExit(DropTargetEvent evt)
	{
	}

	public void dragGestureRecognized(DragGestureEvent evt)
	{
		// A drag starts only when the gesture begins over an item; a press on empty canvas starts
		// nothing.
		if (setDraggedObject(evt.getDragOrigin()))
		{
			VtaDragDropSelection ei = getSelectionInfo(m_draggedObject);
 			if (ei != null)
			{
				Image icon = createDragImage(m_draggedObject);
				m_dragOffset = getOffset(m_draggedObject, evt.getDragOrigin());
				// Marks the coming drop as a move within this canvas, which drop uses to pick the
				// relocation branch.
				m_isDragSource = true;
				evt.startDrag(null, 
						icon, 
						m_dragOffset, 
						new VtaSelectionTransferable(ei), 
						this);
			}
		}
	}	

	public void dragOver(DragSourceDragEvent evt)
	{
	}	

	public void dragOver(DropTargetDragEvent evt)
	{
		DataFlavor[] flavors = evt.getCurrentDataFlavors();
		// The hit test skips the dragged item, so its own icon under the pointer does not hide the
		// item beneath it.
		GroupDisplayItem newItem = getItemAt(evt.getLocation(), m_draggedObject);

		resetDragHighlight(newItem, flavors);
		// The drag is accepted as a copy when the highlighted item accepts it or, over empty
		// space, when the group accepts the flavor.
		if(isDropAllowed(flavors))
			evt.acceptDrag(DnDConstants.ACTION_COPY);
		else
			evt.rejectDrag();
	}	

	public void dragScroll(DropTargetDragEvent evt)
	{
	}	

	public void drop(DropTargetDropEvent evt)
	{
		boolean isDroppable = false; 

		Transferable tt = evt.getTransferable();
      		// A transferable without the selection flavor yields null, and the drop is then
      		// reported as not completed.
      		VtaDragDropSelection selInfo = getSourceObject(tt);

		if (selInfo != null)
		{
			// First case: the drop lands on another item, which handles it itself; on success,
			// that item becomes the selection.
			GroupDisplayItem droppedOn = getItemAt(evt.getLocation(), m_draggedObject);
			if (droppedOn != null)
			{ 
				isDroppable = dropOnItem(droppedOn, selInfo);
				if (isDroppable)
					setSelection(evt.getLocation());
			}
			else if(m_vtoObj.isModifiable())
			{
				if (m_isDragSource && m_draggedObject != null)
				{
					// Second case, moving this canvas's own item. The new location is the canvas
					// drop point plus the grab offset. Example: item at (100,50) grabbed at
					// (110,60) gives offset (-10,-10), so a drop at (200,150) places it at
					// (190,140).
					Point dropPointNew = convertToCanvas(evt.getLocation());
					dropPointNew.translate(m_dragOffset.x, m_dragOffset.y);
					m_draggedObject.setLocation(dropPointNew);
					getMyPage().setModified(true);
				}
				else
				{
					// Third case: an object from elsewhere is added to the group at the drop
					// point.
					isDroppable = drop(selInfo, evt.getLocation());
					if(isDroppable)
					{
						repaintInterior();
						getMyPage().setModified(true);;
					}
				}
			}
	 	}     

		if(isDroppable)
			evt.acceptDrop(DnDConstants.ACTION_COPY);

        	// dropComplete is called on every path and reports whether the drop succeeded.
        	evt.dropComplete(isDroppable);
	}

	private boolean drop(VtaDragDropSelection selObj, Point pt)
	{
		// The position is set in canvas coordinates before the group takes the drop. Only on
		// success is a members property change fired, with the page as its source.
		selObj.setPosition(convertToCanvas(pt));
		if(!m_vtoObj.drop(selObj)) return false;

		m_vtoObj.firePropertyChange(new PropertyChangeEvent(getMyPage(), "Group.MEMBERS_PROPERTY", null, null));

		return true;
	}

	public void dropActionChanged(DragSourceDragEvent evt)
	{
	}	

	public void dropActionChanged(DropTargetDragEvent evt)
	{
	}

	private boolean dropOnItem(GroupDisplayItem item, VtaDragDropSelection selObj)
	{
		if(item ==  null) return false;

		// Only group items take drops; Group.doDrop receives the target group's ID and the dropped
		// selection.
		if(item.getTargetType().equals("oracle_sysman_group"))
			return Group.doDrop(item.getTargetID(), selObj);
		return false;
	}

	protected void enableNavDrop()
	{
		m_acceptNavDrop = true;
	}

	public void focusGained(FocusEvent evt)
	{
		m_displayHasFocus = true;
		// Registering this canvas as the current selection component points selection-based
		// commands at m_selected; focusLost clears the registration.
		setSelectionComponent(this);
		repaintSelectedOnFocus();
	}
		
	public void focusLost(FocusEvent evt)
	{
                m_displayHasFocus = false;
		setSelectionComponent(null);
		repaintSelectedOnFocus();
	}
	
	private CommandAdapter getCommandAdapter()
	{
		return (CommandAdapter)ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC");
	}	

	Group getGroup()
	{
		return m_vtoObj;
	}

	private GroupDisplayItem getItemAt(Point mousePoint, GroupDisplayItem except)
	{
		// The hit test uses canvas coordinates. Members are checked from last to first, so the
		// topmost item wins where items overlap.
		Point cStart = convertToCanvas(mousePoint);

		if(m_vtoObj == null) return null;
		Vector kids = m_vtoObj.getMembersWithState();

		// A Graphics is needed to measure item sizes, and it is disposed on both return paths.
		Graphics g = getGraphics();
		for(int x = kids.size() - 1; x >=0; x--)  // iterate backwards
		{
			GroupDisplayItem gdi = (GroupDisplayItem)kids.elementAt(x);
			if(gdi == except) continue;
			if(gdi.isMouseOverMe(g, cStart))
			{
			   g.dispose();
			   return gdi;
			}
		}
		g.dispose();
		g = null;
		return null;		
	}

	static MenuFactoryAdapter getMenuAdapter()
	{
		return MenuFactoryAdapter.getInstance(ClientRuntime.getDefault());
	}

	/* return this component's page */ 
	private GroupDisplayPage getMyPage()
	{
		// Relies on this canvas sitting two levels below its GroupDisplayPage; another nesting
		// makes this cast fail.
		return (GroupDisplayPage)getParent().getParent();
	}
	
	/* the offset created by where you grabbed the obj relative to/where obj is*/
	private Point getOffset(GroupDisplayItem gdi, Point mousePoint)
	{
		Point cStart = convertToCanvas(mousePoint);
		// Item location minus the grab point; drop adds it back to the drop point.
		return  new Point(gdi.getLocation().x - cStart.x,
				gdi.getLocation().y - cStart.y);
	}

	public Selection[] getSelectedItems()
	{
		// With no selection, an empty array is returned. Otherwise it holds one EMSelection whose
		// data names the containing group's type and ID.
		if(m_selected == null)
			return new Selection[0];
		EMSelection[] ret = new EMSelection[1];
		ret[0] = new EMSelection(m_selected.getTargetType(), m_selected.getTargetID());
		String[] goodInfo = new String[2];
		goodInfo[0] = "oracle_sysman_group";
		goodInfo[1] = m_vtoObj.getID();
		(ret[0]).setData(goodInfo);

		/* set the target and session info */
		setSessionInfo(m_selected.getTargetType(), ret[0]);
                
		return ret;
	}

	static SelectionComponent getSelectionComponent()
	{
		return SelectionManager.getInstance(ClientRuntime.getDefault()).getCurrentSelectionComponent();
	}
	
	private VtaDragDropSelection getSelectionInfo(GroupDisplayItem selObj)
	{
		VtaDragDropSelection ret = null;

		// A null item gives null, and dragGestureRecognized then starts no drag.
		if (selObj != null)
		{
			Selection sel = new Selection(selObj.getTargetType(), selObj.getTargetID());
			ret = new VtaDragDropSelection(sel, selObj.getDisplayName());
		}

		return ret;
	}

	private VtaDragDropSelection getSourceObject(Transferable tt)
	{
		Object sObj = null;

		try {
	      		// A missing flavor or an unreadable transfer both yield null instead of an
	      		// exception.
	      		sObj = tt.getTransferData(VtaSelectionTransferable.getSelectionFlavor(null));
		}
		catch (UnsupportedFlavorException ue) {
			sObj = null;
		}
		catch (IOException iOE) {
			sObj = null;
		}

		if (sObj != null)
			return (VtaDragDropSelection)sObj;

		return null;
	}

	private void handleDoubleClick()
	{
		// Does nothing without a selection; otherwise issues command code 910 through the system
		// command adapter.
		if(m_selected == null) return;
		String type = m_selected.getTargetType();
		getCommandAdapter().commandIssued(new CommandEvent(this, 910));		
	}

	/* return true if the key was handled  */
	private boolean handleKey(KeyEvent evt)
	{

               	boolean isConsumed = false;
		Object obj  = null;

		switch(evt.getKeyCode())
		{
                        case KeyEvent.VK_DELETE:

                            // Delete issues command code 911 whether or not an item is selected.
                            getCommandAdapter().commandIssued(new CommandEvent(this, 911));		
                            isConsumed = true;
			    break;
	
			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_UP:
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_DOWN:
				// The adjuster returns either another item to select or a new point for the
				// selected item. The point is applied only when the group is modifiable, and the
				// page is then marked modified.
				obj = LocationAdjuster.getLocationAdjuster().handleKeyEvent(m_vtoObj.getMembers(), m_selected, evt);
				if(obj instanceof GroupDisplayItem)
				{
					setSelection((GroupDisplayItem)obj);
				}
				else if(obj instanceof Point && m_vtoObj.isModifiable())
				{		
					m_selected.setLocation((Point)obj);
					getMyPage().setModified(true);
				}
				
				isConsumed = true;
				break;
		}
		return isConsumed;
                
		
	}
	private boolean isDropAllowed(DataFlavor[] flavors)
	{
		// When an item is highlighted, its highlight state decides the drop. resetDragHighlight
		// stores even a non-accepting item, so the drag is rejected over it. Over empty space, the
		// group-level flavor check applies.
		if(m_dragHighlighted != null)
			return m_dragHighlighted.isDragHighlighted();

		return isDropAllowedOnGroup(flavors);
	}	
	
	public static boolean isDropAllowedOnGroup(DataFlavor[] flavors)
	{
		DataFlavor selectionDataFlavor = null;

		// Looks for the selection flavor; its human-presentable name tells Group whether that kind
		// of object may be dropped. An empty flavor array gives false.
		for(int x = 0; x < flavors.length; x++)
		{
			if(flavors[x].equals(VtaSelectionTransferable.getSelectionFlavor(selectionDataFlavor)))
			{ // get class using the dataflavor
				if(Group.isDropAllowedOnGroup(flavors[x].getHumanPresentableName()))
					return true;
			}
		}
		return false;
	}

	public void keyPressed(KeyEvent keyEvt)
	{
		if (keyEvt.isConsumed()) return;
		if (handleKey(keyEvt))
		{ // handled key
			keyEvt.consume();
			// Runs after a handled key, so a selection removed by Delete is cleared before the
			// repaint.
			checkSelection(); /* if the txt was remove removed from the table */
                 
			repaintInterior();
			return;
		}
		 else
		 {
			 return;
		 }

	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}


	protected Dimension layoutCanvas() 
	{
		// The canvas size is the base size joined with every member's bounds, plus a 10 pixel
		// margin. Example: base 0x0 and one item at (300,200) sized 40x30 gives 340x230, returned
		// as 350x240.
		Rectangle bounds = new Rectangle(super.layoutCanvas());

		/* now walk all the children and compute overall size */
		Vector items = m_vtoObj.getMembersWithState();
		if(items != null)
		{
			Graphics g = getGraphics() ;
			for(Enumeration items1 = items.elements(); items1.hasMoreElements(); )
			{
				GroupDisplayItem gitem = (GroupDisplayItem)items1.nextElement();				
				bounds = bounds.union(new Rectangle(gitem.getLocation(), gitem.getSize(g)));
			}
			g.dispose();
			g = null;
		}

		bounds.width += 10;
		bounds.height += 10;
		return bounds.getSize();
	}		

	protected void paintCanvasInterior(Graphics gph)
	{
		super.paintCanvasInterior(gph);
		if(m_vtoObj != null)
		{
			// Only members the group returns for the clip bounds are drawn. The selected item is
			// drawn again last so it appears on top of any overlap.
			Vector gotoDraw = m_vtoObj.getMembersForDisplay(gph.getClipBounds());
			for(Enumeration gItems = gotoDraw.elements(); gItems.hasMoreElements(); )
			{
				GroupDisplayItem tmp = ((GroupDisplayItem)gItems.nextElement());
				tmp.drawIcon(gph, m_displayHasFocus);			
			}
			if (m_selected != null)
				m_selected.drawIcon(gph, m_displayHasFocus);
		}
		return;
	}

        /** Handle Mouse Events. */
	protected void processMouseEvent(MouseEvent evt)
	{
            
		// The superclass handles the event first; a consumed event is ignored, and a popup trigger
		// is handled before the switch.
		super.processMouseEvent(evt);
		if (evt.isConsumed()) return;

		if (evt.isPopupTrigger())
		{
			createPopupMenu(evt.getPoint());
			return;
		}

		switch(evt.getID())
		{
		case MouseEvent.MOUSE_PRESSED:
			m_focus.requestFocus();
			setSelection(evt.getPoint());
			// Double-click handling needs the first mouse button in the modifiers.
			int ctrlMod = evt.getModifiers() & MouseEvent.BUTTON1_MASK;
			if (evt.getClickCount() == 2 && ctrlMod != 0)
			{
				handleDoubleClick();
			}
			break;

		case MouseEvent.MOUSE_RELEASED:
			// Releasing the mouse clears the drag state, including m_draggedObject, which
			// dragDropEnd leaves set.
			if (m_draggedObject != null)
				m_draggedObject = null;
			if (m_dragOffset != null)
				m_dragOffset = null;
			if (m_isDragSource)
				m_isDragSource = false;
			break;

		case MouseEvent.MOUSE_ENTERED:
		case MouseEvent.MOUSE_EXITED:
		case MouseEvent.MOUSE_CLICKED:
		case MouseEvent.MOUSE_MOVED:
		default:
            
			break;
		}
        }
	private void registerMenuItemListener(MenuItem m_menuItem)
	{
           
        // One listener instance is created lazily and shared by every command item.
        if(m_menuListener == null)
            m_menuListener = new GroupMenuListener(this);
        
        if(m_menuItem instanceof PopupMenuCommandItem)
        {
            PopupMenuCommandItem m_commandItem = null;
            m_commandItem = (PopupMenuCommandItem)m_menuItem;
            m_commandItem.addActionListener(m_menuListener);
		}
		else if(m_menuItem instanceof Menu)
		{
                    Menu m_containerMenu =null;
                    m_containerMenu = (Menu)m_menuItem;
                    // Recurses into submenus so nested command items also get the listener; items
                    // of other types get nothing.
                    for(int ii=0; ii < m_containerMenu.getItemCount(); ii++)
                    {
                        registerMenuItemListener(m_containerMenu.getItem(ii));
			}
		
		}

	}

	private void repaintSelectedOnFocus()
	{
		// Redraws only the selected item, and only when this page is the visible tab's content, so
		// focus changes on hidden pages draw nothing.
		if (m_selected == null) return;

		GroupDisplayPage page = getMyPage();
		PropertySheet ps = (PropertySheet)page.getPS();

		/* check if the page getting the focus */
		if (page != ps.getTabPanel().getSelectedPage().getContent()) return;
		Graphics gph = getGraphics();
		m_selected.drawIcon(gph, m_displayHasFocus);
		gph.dispose();
		gph = null;
	}
	
	private void resetDragHighlight(GroupDisplayItem newItem, DataFlavor[] flavors)
	{
		// Nothing changes while the pointer stays over the same item.
		if(newItem == m_dragHighlighted) return;
		if(m_dragHighlighted != null) 
			m_dragHighlighted.setDragHighlite(false);

		// The new item is highlighted only if it accepts the flavors and is not the item being
		// dragged. It is stored as m_dragHighlighted either way.
		if(newItem != null && 
			!(m_isDragSource && m_draggedObject == newItem))
			if(acceptDrop(flavors, newItem))
				newItem.setDragHighlite(true);
		m_dragHighlighted = newItem;
		repaintInterior();
	}	
	/** returns true if the mouse was over a item.  If only over the whole component returns false */
	private boolean setDraggedObject(Point dragPoint)
	{
		m_draggedObject = getItemAt(dragPoint, null);
		return !(m_draggedObject == null);
	}		

	private void setSelection(Point point)
	{
		setSelection(getItemAt(point, null));
	}	

	private void setSelection(GroupDisplayItem item)
	{
		// Highlight flags move and a repaint happens only when the selection actually changes.
		if (item != m_selected)
		{
			if (m_selected != null)
				m_selected.setHighlite(false);
			if (item != null)
				item.setHighlite(true);

			m_selected = item;

			repaintInterior();
		}
	}	

	static void setSelectionComponent(SelectionComponent selComp)
	{
		SelectionManager.getInstance(ClientRuntime.getDefault()).setCurrentSelectionComponent(selComp);
	}	

	private void setSessionInfo(String type, EMSelection selObj)
	{
		// The target name is set from the selection's ID. Database targets also get the matching
		// session from the session manager when that resource exists.
		selObj.setTargetName(selObj.getID());
		selObj.setTargetType(type);
		if(type.equals("oracle_sysman_database"))
                {
			VtaDbSessionManager sessMgr = (VtaDbSessionManager)ClientRuntime.getDefault().getResource("DB_SESSION_MGR_RSC");
			if(sessMgr !=  null)
                        {
				selObj.setTargetSession(sessMgr.findSessionByTarget(selObj.getID()));
				selObj.setVxxType(25);
				selObj.setVtoType("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig");
			}
                }
	}

	private void setUIMofifiable(boolean isModifiable)
	{
		setEnabled(isModifiable);
		// A read-only group disables the canvas and shows a light-intensity background instead of
		// the text background.
		Object key = isModifiable?LookAndFeel.TEXT:LookAndFeel.LIGHT_INTENSITY;
		setBackground(UIManager.getDefaults().getColor(key));
	}

	void updateBackgroundImage()
	{
		String imgPath = m_vtoObj.getGroupBackgroundFileURL();
		// An empty path removes the background. Otherwise the image is loaded only when the path
		// has changed.
		if(imgPath.length() == 0)
		{
			m_bgPath = imgPath;
			m_hasBackGroundImage = false;
			setImage((Image)null);
			return;
		}
		if(!imgPath.equals(m_bgPath))
		{
			m_bgPath = imgPath;
			Image img = m_imgBundle.getImageFromString("/oracle/sysman/resources/images/" + m_bgPath);

			// The shared image directory is tried first; if that returns the not-loaded
			// placeholder, the path is used as given.
			if(img == ImageUtils.getNotLoadedImage()) 
				img = m_imgBundle.getImageFromString(m_bgPath);

			setImage(img);
			m_hasBackGroundImage = true; 
		}
	}	
        
        /**
         * Routes popup menu actions to the command adapter and makes sure the command sees this
         * canvas's selection.
         */
        private class GroupMenuListener implements ActionListener
        {
            private GroupDisplay m_display;
            private ActionEvent m_event;
            
            public GroupMenuListener(GroupDisplay m_display)
            {
                this.m_display = null;
		this.m_event = null;
                this.m_display = m_display;
            }
            
            public void actionPerformed(ActionEvent m_event)
            {
                this.m_event = m_event;
                SelectionComponent previousComp = null;
                // Without focus, this display is made the current selection component for the
                // command, and the previous one is restored afterwards. If there was no previous
                // component, nothing is restored.
                if(GroupDisplay.this.m_displayHasFocus != true)
                {
                // Menu commands need a selection but this window does not have the
		// focus so "borrow" this selection component
		previousComp = getSelectionComponent();
                    setSelectionComponent(m_display);
                }
                getCommandAdapter().actionPerformed(this.m_event);
                if(previousComp != null)
                // done, give the selection component back to who had it
                    setSelectionComponent(previousComp);
            }
        }
}
