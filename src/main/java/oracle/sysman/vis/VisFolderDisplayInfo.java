package oracle.sysman.vis;

import java.awt.Image;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;

/**
 * The display driver the application-server plug-in registers for its folder and its target
 * type: the labels of VisNLSInfo and the application server's palette icon for both.
 */
public class VisFolderDisplayInfo extends VisNLSInfo implements DisplayDriver
{
	private static final String TYPE = "oracle_sysman_sap";

	private ClientRuntime m_cr = null;

	public VisFolderDisplayInfo()
	{
	}

	/**
	 * Hands the driver the runtime of the console it serves.
	 */
	public void setClientRuntime(ClientRuntime cr)
	{
		m_cr = cr;
	}

	/**
	 * The label of the application-server type or of its folder; the subtype for any other type.
	 */
	public String getLabel(String type, String subtype)
	{
		String label = getLabel(type);
		// An empty label falls back to the subtype; getLabel(type) must not give null here.
		return (label.length() > 0) ? label : subtype;
	}

	/**
	 * The application server's palette icon for the target type and its folder; null for any
	 * other type.
	 */
	public Image getIcon(String type, String subtype, int state)
	{
		// The instance type is compared ignoring case; any other type gets no icon.
		if (!TYPE.equalsIgnoreCase(Registration.getInstanceType(type)))
			return null;
		// The folder and the target type share the palette icon of TYPE.
		return new VisSapPaletteDisplayInfo().getIcon(TYPE);
	}
}
