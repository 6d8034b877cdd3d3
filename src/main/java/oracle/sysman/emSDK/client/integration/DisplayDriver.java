package oracle.sysman.emSDK.client.integration;

import java.awt.Image;

/**
 * Gives the label and icon that the navigator shows for a node type.
 */
public interface DisplayDriver
{
	/**
	 * Hands the driver the runtime of the application it serves.
	 */
	public void setClientRuntime(ClientRuntime runtime);

	/**
	 * Returns the label of a node of the given type and subtype.
	 */
	public String getLabel(String type, String subtype);

	/**
	 * Returns the icon of a node of the given type and subtype in the given state.
	 */
	public Image getIcon(String type, String subtype, int state);
}
