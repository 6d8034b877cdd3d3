package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

/**
 * A job on one of its targets.
 */
public class InstanceID
{
	/**
	 * Neither equals nor hashCode is overridden, so two ids of the same job and target are
	 * different keys.
	 */
	private ObjectID m_object;
	private Target m_target;

	/** Creates the id of the job on the target. */
	public InstanceID(ObjectID object, Target target)
	{
		m_object = object;
		m_target = target;
	}

	/** Returns the job's id. */
	public ObjectID getObjectID()
	{
		return m_object;
	}

	/** Returns the target. */
	public Target getTarget()
	{
		return m_target;
	}
}
