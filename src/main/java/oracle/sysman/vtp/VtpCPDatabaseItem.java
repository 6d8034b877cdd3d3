package oracle.sysman.vtp;

import java.awt.Image;
import java.util.Enumeration;

import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * The history database in the analysis tree. Expanding it logs on to the database (the history
 * database logon, unless a session was given) and lists a folder per service type, whose services
 * read their history through that session.
 */
public class VtpCPDatabaseItem extends VtdTreeItem
{
	public static final String TREE_ITEM_TYPE = "VtpCPDatabaseItem";

	/** The name of the history database logged on to. */
	private static String s_databaseName = null;

	private VtdSession m_session;
	private VtpAnalysisTree m_tree;
	private VtdCPSession m_cpSession = null;

	public VtpCPDatabaseItem(VtdSession session, Image icon, VtpAnalysisTree tree)
	{
		super(VtpStr.getMessage("6333"), icon, icon, tree.getDefaultProxy(), TREE_ITEM_TYPE);
		m_session = session;
		m_tree = tree;
	}

	/**
	 * The history database logged on to, null before.
	 */
	public static String getDatabaseName()
	{
		return s_databaseName;
	}

	public VtdCPSession getCPSession()
	{
		return m_cpSession;
	}

	/**
	 * Uses a session on the history database instead of asking for a logon.
	 */
	public void setCPSession(VtdCPSession session)
	{
		// A null session, or one without credentials, clears the shared database name.
		m_cpSession = session;
		s_databaseName = (session == null || session.getCredentials() == null) ? null : session.getCredentials().service;
	}

	public boolean populateSubtree() throws Exception
	{
		// The subtree is filled once. A cancelled logon returns false with nothing added, so the
		// next expansion asks again.
		if (m_subtreePopulated)
			return true;
		if (m_cpSession == null)
		{
			VtpCPDatabaseLogon logon = new VtpCPDatabaseLogon(m_session);
			VtdCPSession session = logon.getCPSession();
			if (session == null)
				return false;
			setCPSession(session);
		}
		// Every service type folder reads history through the same database session.
		for (Enumeration e = VtdServiceType.getServiceTypes().elements(); e.hasMoreElements();)
		{
			VtdServiceCtnrTreeItem folder = new VtdServiceCtnrTreeItem(m_session, (VtdServiceType)e.nextElement(),
				m_tree.getDefaultProxy());
			folder.setCPSession(m_cpSession);
			addItem(folder);
		}
		m_subtreePopulated = true;
		// The status line names the database once the subtree has been listed.
		VtpMainPanel.setStatusSelectedItem(s_databaseName);
		return true;
	}
}
