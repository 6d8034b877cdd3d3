package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * A property page of a database object (a VtoDBObject).
 */
public class VtoDBPropertyPage extends VtoPropertyPage
{
	/**
	 * A page with no title.
	 */
	public VtoDBPropertyPage()
	{
		super();
	}

	/**
	 * A page with the title given.
	 */
	public VtoDBPropertyPage(String title)
	{
		super(title);
	}

	/**
	 * A page of the client object given.
	 */
	public VtoDBPropertyPage(String title, VtoObject object)
	{
		super(title, object);
	}

	/**
	 * A page of the sheet given.
	 */
	public VtoDBPropertyPage(String title, VtoPropertySheet ps)
	{
		super(title, ps);
	}

	private VboDBObject dbObject()
	{
		if (getObject() != null)
			return VboDBObjectHelper.narrow(getObject());
		return VboDBObjectHelper.narrow(getVtoObject().getBackendObj());
	}

	/**
	 * Runs the query of the SQL item, filled with the input values given, on the page's server
	 * object's session; the rows come back as a VdbStringResultSet.
	 */
	public Object doSQLQuery(VdbSQLItem item, VdbParamList in, VdbParamList out)
			throws VdbSQLException, VdbLostConnectionException
	{
		return new VdbStringResultSet(dbObject().executeQuery(item.doSubs(in)));
	}

	/**
	 * Whether the database has the product option given.
	 */
	public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
	{
		return dbObject().getDBProductOption(option);
	}

	/**
	 * Compares the database's version with the one given (&lt;0, 0, &gt;0).
	 */
	public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
	{
		return dbObject().compareDBVersionTo(version);
	}
}
