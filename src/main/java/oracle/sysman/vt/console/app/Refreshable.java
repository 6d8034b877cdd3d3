package oracle.sysman.vt.console.app;

import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;

/**
 * A detail panel of the console that reloads its content on request, and may wrap a
 * multi-column widget.
 */
public interface Refreshable
{
	/**
	 * Reloads the content.
	 */
	public void refreshComponent();

	/**
	 * Returns the multi-column widget the panel wraps, or null.
	 */
	public EMMultiColumnWidget getMCW();
}
