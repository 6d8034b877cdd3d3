package oracle.sysman.vt.console.tree;

import java.awt.Image;

import oracle.sysman.emSDK.client.consoleIntegration.TargetDisplayDriver;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Labels and icons of the console's own node types (network, nodes, databases, listeners) and
 * of their folders.
 */
public class ConsoleDisplayDriver implements DisplayDriver, TargetDisplayDriver
{
	/**
	 * TYPES, LABELS and IMAGES are parallel by index. The network uses the same message and image
	 * for its node and its folder.
	 */
	private static final String[] TYPES = { "oracle_sysman_network", "oracle_sysman_node", "oracle_sysman_database", "oracle_sysman_listener" };
	// message of the single node and of the folder, per type
	private static final String[][] LABELS = { { "5400", "5400" }, { "5401", "5402" }, { "5403", "5404" }, { "5405", "5406" } };
	// image of the single node and of the folder, per type
	private static final String[][] IMAGES = { { "0100", "0100" }, { "0101", "0102" }, { "0103", "0104" }, { "0105", "0106" } };

	private ClientRuntime m_rt = null;
	private MessageBundle m_msg = MessageBundle.getMessageBundle("Vtc");
	private ImageBundle m_images = null;

	public void setClientRuntime(ClientRuntime rt)
	{
		m_rt = rt;
	}

	private int indexOf(String type)
	{
		for (int i = 0; i < TYPES.length; i++)
			if (TYPES[i].equals(type))
				return i;
		return -1;
	}

	/**
	 * Returns the label of a node of the type: a folder label for a container type, the node's
	 * label for a node type, else the subtype.
	 */
	public String getLabel(String type, String subtype)
	{
		// A node type is its own instance type and selects column 0, the node's label. A folder
		// type differs from its instance type and selects column 1.
		String instance = Registration.getInstanceType(type);
		int i = indexOf(instance);
		// A type that is not the console's, including a null instance type, falls back to the
		// subtype text.
		if (i < 0)
			return subtype;
		return m_msg.getMessage(LABELS[i][instance.equals(type) ? 0 : 1], false);
	}

	/**
	 * Returns the name the type is shown with (the label of a node of the type), as the
	 * navigator's commands name it.
	 */
	public String getLabel(String type)
	{
		return getLabel(type, type);
	}

	/**
	 * Returns the icon of a node of the type, or null when the type is not the console's.
	 */
	public Image getIcon(String type, String subtype, int state)
	{
		String instance = Registration.getInstanceType(type);
		int i = indexOf(instance);
		if (i < 0)
			return null;
		// The image bundle is created on the first icon request.
		if (m_images == null)
			m_images = new ImageBundle("Vtc");
		return m_images.getImage(IMAGES[i][instance.equals(type) ? 0 : 1]);
	}
}
