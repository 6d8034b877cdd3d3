package oracle.sysman.emSDK.client.appComponent;

import java.util.EventObject;

import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;

/**
 * The selection of a master panel is changing or changed.
 */
public class MasterSelectionEvent extends EventObject
{
	/**
	 * Creates the event of the given master panel.
	 */
	public MasterSelectionEvent(MasterPanel source)
	{
		super(source);
	}

	/**
	 * Returns the component whose selection changed, the master panel.
	 */
	public SelectionComponent getSelectionComponent()
	{
		// The cast cannot fail: the constructor takes only a MasterPanel as source, and
		// MasterPanel is a SelectionComponent.
		return (MasterPanel) getSource();
	}
}
