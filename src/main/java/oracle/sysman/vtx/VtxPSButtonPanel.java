package oracle.sysman.vtx;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;

/**
 * The button row of a property sheet, with a separator line above it.
 */
public class VtxPSButtonPanel extends VtxButtonPanel
{
	/**
	 * An empty property sheet button row.
	 */
	public VtxPSButtonPanel()
	{
		// Property sheets always show the separator.
		setShowSeparator(true);
	}

	/**
	 * Adds a button with a label at the end of the row.
	 *
	 * @return the button
	 */
	public PushButton addButton(String label)
	{
		PushButton button = new PushButton(label);
		// A new button on each call. The caller keeps the returned one to attach its listener.
		add(button);
		return button;
	}

	/**
	 * Adds the help button at the end of the row.
	 */
	public void addHelpButton(HelpButton button)
	{
		add(button);
	}
}
