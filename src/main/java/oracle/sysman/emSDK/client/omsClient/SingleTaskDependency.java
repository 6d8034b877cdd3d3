package oracle.sysman.emSDK.client.omsClient;

/**
 * The tasks of a job run one after the other, each only when the one before succeeded.
 */
public class SingleTaskDependency
{
	/** Creates the dependency. */
	public SingleTaskDependency()
	{
	}
}
