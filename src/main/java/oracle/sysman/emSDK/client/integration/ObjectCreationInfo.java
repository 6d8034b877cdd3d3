package oracle.sysman.emSDK.client.integration;

/**
 * How objects under a target type are created from the console's create dialog.
 */
public class ObjectCreationInfo extends NodeInfo
{
	/** true when the system create command is used */
	public boolean useSYSCreate = false;
	/** true when the system create command is used with a wizard */
	public boolean useSYSCreateWithWizard = false;
	/** the folder type the created objects go in, or null */
	public String folderType = null;
}
