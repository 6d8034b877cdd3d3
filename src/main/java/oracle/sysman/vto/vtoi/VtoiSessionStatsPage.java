/*
 * Lists a session's statistics as "name = value" lines, sorted by name. The values come from
 * v$sesstat joined to v$statname on statistic# for the session's id. onCreatePage builds the list,
 * and initializePage clears and refills it on each call.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.List;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A session's statistics (name and value), shown with the diagnostics pack.
 */
public class VtoiSessionStatsPage extends VtoDBPropertyPage
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");

	/**
	 * The join puts each value next to its statistic's name. The ? takes the session id as a
	 * string.
	 */
	private static final String STATS = "SELECT n.name, s.value FROM v$sesstat s, v$statname n "
			+ "WHERE s.statistic# = n.statistic# AND s.sid = ? ORDER BY n.name";

	private VboiSession m_obj;

	private List m_list;

	public VtoiSessionStatsPage(VboiSession sessionObj, VdbIDLSession session)
	{
		super(msgBundle.getMessage("3018", false));
		m_obj = sessionObj;
	}

	protected VboObject getObject()
	{
		return m_obj;
	}

	public void setObject(VboObject object)
	{
		m_obj = VboiSessionHelper.narrow(object);
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		m_list = new List(12);
		add(m_list, BorderLayout.CENTER);
	}

	protected void initializePage()
	{
		m_list.removeAll();
		try
		{
			// GENERAL_INIT loads the session before its id is read for the bind.
			m_obj.init(VboiSession.GENERAL_INIT);
			// For example, session id 42 binds "42", and a row {"user commits", "3"} shows as
			// "user commits = 3".
			String[][] rows = m_obj.executeQueryWithBinds(STATS, new String[] { String.valueOf(m_obj.getSessionID()) });
			for (int i = 0; i < rows.length; i++)
				m_list.add(rows[i][0] + " = " + rows[i][1]);
		}
		catch (Exception e)
		{
			// Failures are only traced. Lines already added stay, and an empty list can mean
			// either no rows or an error.
			VxxtTRACE.out("VtoiSessionStatsPage.initializePage: " + e);
		}
	}
}
