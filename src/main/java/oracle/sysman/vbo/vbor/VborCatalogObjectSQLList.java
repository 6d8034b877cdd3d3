package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements of the recovery catalog job. The job runs in the recovery manager, not
 * through SQL, so the list holds none.
 */
public class VborCatalogObjectSQLList extends VdbSQLList
{
	/**
	 * Changing this stops lists serialized with the current value from being read.
	 */
	static final long serialVersionUID = -5190364317718462293L;
}
