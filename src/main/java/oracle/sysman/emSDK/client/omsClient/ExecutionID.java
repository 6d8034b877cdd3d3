package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

/**
 * One execution (by number) of a job on one of its targets.
 */
public class ExecutionID extends InstanceID
{
	/**
	 * Tells apart runs of the same job on the same target. equals is not overridden, so ids
	 * compare by identity.
	 */
	private int m_execution;

	/** Creates the id of the execution. */
	public ExecutionID(ObjectID object, Target target, int execution)
	{
		super(object, target);
		m_execution = execution;
	}

	/** Returns the number of the execution. */
	public int getExecution()
	{
		return m_execution;
	}
}
