/*
 * Stand-in for oracle.ewt.shuttle.ToMultiItemPicker of the outside windowing toolkit (no
 * registry serves it): the "to" side of a shuttle, holding the items picked; an item
 * selectable whose item events tell selection changes.
 */
package oracle.ewt.shuttle;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;

/**
 * The list of picked items of a shuttle.
 */
public interface ToMultiItemPicker extends ItemSelectable
{
	/**
	 * Adds a listener told when an item is activated.
	 */
	public void addActionListener(ActionListener listener);

	/**
	 * Adds the items to the picker; returns true when it took them.
	 */
	public boolean addSelectedItems(Transferable[] transferables);

	/**
	 * Returns true when items of the flavors can be added.
	 */
	public boolean canAcceptFlavors(DataFlavor[] flavors);

	/**
	 * Deselects all items.
	 */
	public void deselectAll();

	/**
	 * Returns all items.
	 */
	public Transferable[] getAllSelectableItems();

	/**
	 * Returns the component showing the items.
	 */
	public Component getComponent();

	/**
	 * Returns true when the items are kept sorted.
	 */
	public boolean getItemsSorted();

	/**
	 * Returns the selected items.
	 */
	public Transferable[] getSelectedItems();

	/**
	 * Returns the flavors of the items.
	 */
	public DataFlavor[] getSupportedDataFlavors();

	/**
	 * Returns true when an item is selected.
	 */
	public boolean isItemSelected();

	/**
	 * Returns true when the user may reorder the items.
	 */
	public boolean isReorderable();

	/**
	 * Returns true when there is any item.
	 */
	public boolean isSelectableItemPresent();

	/**
	 * Returns true when the selection can move down.
	 */
	public boolean isSelectionDownwardlyMobile();

	/**
	 * Returns true when the selection can move up.
	 */
	public boolean isSelectionUpwardlyMobile();

	/**
	 * Moves the selected items down by one.
	 */
	public void moveSelectionDown();

	/**
	 * Moves the selected items up by one.
	 */
	public void moveSelectionUp();

	/**
	 * Removes an action listener.
	 */
	public void removeActionListener(ActionListener listener);

	/**
	 * Removes all items.
	 */
	public void removeAllSelectableItems();

	/**
	 * Removes the selected items.
	 */
	public void removeSelectedItems();

	/**
	 * Allows the same item twice or not.
	 */
	public void setDuplicateAllowed(boolean allowed);

	/**
	 * Keeps the items sorted or not.
	 */
	public void setSortItems(boolean sort);
}
