package oracle.sysman.vto;

import java.awt.Font;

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

	/**
	 * The page's own server object wins; otherwise the client object's server object is used, so
	 * one of them must be set.
	 */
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
		// out is not used; the values in in are substituted into the item's text before it runs.
		return new VdbStringResultSet(dbObject().executeQuery(item.doSubs(in)));
	}

	/**
	 * Runs the query of the SQL item filled with the values given; the rows come back as strings.
	 */
	public VdbStringResultSet doSQLQuery(VdbSQLItem item, VdbParamList in)
			throws VdbSQLException, VdbLostConnectionException
	{
		// The cast holds because the three-argument form returns a VdbStringResultSet; an override
		// of it must keep doing so.
		return (VdbStringResultSet) doSQLQuery(item, in, null);
	}

	/**
	 * Runs the statement given, filled with the values given (as an SQL item's %s are).
	 */
	public VdbStringResultSet doSQLQuery(String statement, VdbParamList in)
			throws VdbSQLException, VdbLostConnectionException
	{
		// The statement is wrapped in an item with an empty name so it takes the same
		// substitution.
		return doSQLQuery(new VdbSQLItem("", statement), in);
	}

	/**
	 * Runs the query of the SQL item, which takes no values.
	 */
	public VdbStringResultSet doSQLQuery(VdbSQLItem item) throws VdbSQLException, VdbLostConnectionException
	{
		// An empty list, for items with nothing to substitute.
		return doSQLQuery(item, new VdbParamList());
	}

	/**
	 * True while the sheet shows the SQL of the changes as they are typed: pages then write each
	 * edit to the server object at once.
	 */
	public boolean getIsShowSQLMode()
	{
		return getPS() != null && getPS().isShowSQLMode();
	}

	/**
	 * The fixed-width font source text is shown in.
	 */
	public Font getPreferredMonoFont()
	{
		Font font = getFont();
		// Same size as the page's font, or 12 before the page has one.
		return new Font("Monospaced", Font.PLAIN, font == null ? 12 : font.getSize());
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

	/**
	 * Compares the database's compatibility level (its "compatible" parameter, else its version)
	 * with the version given (&lt;0, 0, &gt;0).
	 */
	public int compareDBCompatibleVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
	{
		// The parameter name goes in as a bind value.
		String[][] rows = dbObject().executeQueryWithBinds("SELECT value FROM v$parameter WHERE name = ?",
				new String[] { "compatible" });
		// No row or a null value: the plain database version is compared instead.
		if (rows == null || rows.length == 0 || rows[0][0] == null)
			return compareDBVersionTo(version);
		// Compares the "compatible" value itself, so it may be lower than the database's version.
		return oracle.sysman.vdb.VdbIDLSession.compareVersion(rows[0][0], version);
	}

	/**
	 * Shows an alert with the message, kind and buttons given over the page's frame and returns
	 * the button pressed (4 when no alert could be shown).
	 */
	public int showAlert(String message, int messageType, int buttons)
	{
		oracle.ewt.lwAWT.BufferedFrame frame = oracle.sysman.vtx.VtxWindowsUtil.getFrame(this);
		// No alert for a null or empty message or a page outside a frame; 4 comes back then.
		if (message == null || message.equals("") || frame == null)
			return 4;
		return new oracle.sysman.emSDK.client.guiComponent.alert.AppAlert(frame, message, messageType, buttons).runAlert();
	}

	/**
	 * A property of the sheet's object changed: the page reacts in handleProperyChanges.
	 */
	public void propertyChange(java.beans.PropertyChangeEvent event)
	{
		// A single event is wrapped in an array so one handler serves single and batched changes.
		handleProperyChanges(new java.beans.PropertyChangeEvent[] { event });
	}

	/**
	 * Pages that follow properties of their sheet's object override this.
	 */
	protected void handleProperyChanges(java.beans.PropertyChangeEvent[] events)
	{
	}
}
