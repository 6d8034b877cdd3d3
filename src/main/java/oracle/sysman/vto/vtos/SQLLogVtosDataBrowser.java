package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLItem;

/**
 * The data browser on the repository's SQL log: a super user sees every statement logged, any
 * other user those logged under his name.
 */
public class SQLLogVtosDataBrowser extends VtosDataBrowser
{
	private boolean m_superUser = false;
	private String m_omsUserName = "";
	private String m_repName = "";

	public SQLLogVtosDataBrowser(SQLLogBrowsableObject obj, VdbIDLSession session, String tableName,
		ImageLoader imgContainer, BufferedFrame frame)
	{
		super(obj, session, tableName, imgContainer, frame);
	}

	public void setIsSuperUser(boolean superUser)
	{
		m_superUser = superUser;
	}

	public void setOmsUserName(String omsUserName)
	{
		// Null is stored as an empty name, so the WHERE clause never contains the text "null".
		m_omsUserName = (omsUserName == null) ? "" : omsUserName;
	}

	/**
	 * The name of the repository the log belongs to.
	 */
	public void setRepName(String repName)
	{
		m_repName = (repName == null) ? "" : repName;
	}

	/**
	 * Only the user's own statements, unless he is a super user.
	 */
	protected String getInitWhereClause()
	{
		// An empty clause means no filter, so every logged statement is shown.
		if (m_superUser)
			return "";
		// The name is put into the text as a quoted literal, not bound, after passing through
		// VdbSQLItem.fixQuotes.
		return "WHERE " + oracle.sysman.vdb.VdbSQLLogger.oemUserNameCol + " = '" + VdbSQLItem.fixQuotes(m_omsUserName) + "'";
	}
}
