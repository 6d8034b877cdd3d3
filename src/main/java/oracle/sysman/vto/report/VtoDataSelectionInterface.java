package oracle.sysman.vto.report;

import java.awt.Image;
import java.awt.event.ActionListener;

/**
 * One side of a selection component (a component showing items): the items picked on one side
 * are handed to the other; a double click on an item acts as the button between them.
 */
public interface VtoDataSelectionInterface
{
	/** The component whose double click the listeners hear. */
	public Object getDoubleClickedComponent();

	/** Registers a listener of double clicks on an item. */
	public void addDoubleClickListener(ActionListener l);

	/** The items picked. */
	public Object getSelectedData();

	/** Takes the items picked on the other side. */
	public void dataSelected(Object data);

	/** The image shown beside a group of items. */
	public void setGroupImage(Image image);

	/** The image shown beside an item. */
	public void setImage(Image image);
}
