package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.vbo.VboDBObjectOperations;

/**
 * Operations common to the plan migration objects (plans, destinations, directives, exemplars,
 * baselines, comparisons, tasks): those of a database object and of an admin server object.
 */
public interface VbozObjectOperations extends VboDBObjectOperations, ServerObjectOperations
{
	/**
	 * Stores a newly made object in the repository.
	 */
	public void addToDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
}
