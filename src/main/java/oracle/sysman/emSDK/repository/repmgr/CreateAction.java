package oracle.sysman.emSDK.repository.repmgr;

/**
 * An action the repository manager runs when it creates a repository of a given version.
 */
public interface CreateAction
{
	/**
	 * Runs the action for the repository version being created.
	 */
	public void create(String version) throws RepositoryActionException, InterruptedException;
}
