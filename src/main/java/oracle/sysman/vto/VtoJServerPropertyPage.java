package oracle.sysman.vto;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * A property page of an object in the database's Java namespace (a VtoJServerObject).
 */
public class VtoJServerPropertyPage extends VtoPropertyPage
{
	/**
	 * A page with the title given.
	 */
	public VtoJServerPropertyPage(String title)
	{
		super(title);
	}

	/**
	 * Runs the SQL item's query on the database session of the page's object; no rows when the
	 * object has no real connection.
	 */
	public VdbStringResultSet doSQLQuery(VdbSQLItem item) throws VdbSQLException, VdbLostConnectionException
	{
		// The page's client object must be a VtoJServerObject; any other kind fails this cast with
		// ClassCastException.
		String[][] rows = ((VtoJServerObject) getVtoObject()).executeQuery(item.getStatement());
		// Null rows become an empty result, so callers always get a set, possibly with zero rows.
		return new VdbStringResultSet(rows == null ? new String[0][] : rows);
	}
}
