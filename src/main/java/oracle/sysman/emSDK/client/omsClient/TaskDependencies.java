package oracle.sysman.emSDK.client.omsClient;

/**
 * How the tasks of a job depend on each other.
 */
public class TaskDependencies
{
	private SingleTaskDependency m_dependency;

	/** Creates the dependencies of a job whose tasks run one after the other. */
	public TaskDependencies(SingleTaskDependency dependency) throws BadParameterException
	{
		m_dependency = dependency;
	}

	/** Returns the dependency. */
	public SingleTaskDependency getDependency()
	{
		return m_dependency;
	}
}
