package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbog.VbogArchiveLog;
import oracle.sysman.vbo.vbog.VbogArchiveLogHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of an archived log, as the storage folder names it (by its file name): one
 * general page over the archived log server object, which shows the log (it is not changed).
 */
public class VtogArchiveLog extends VtoDBObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

	/**
	 * An archived log, by its file name, on the session given.
	 */
	public VtogArchiveLog(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// The server object class is named by VbogArchiveLog's class name.
		super(VbogArchiveLog.class.getName(), name, session, initLevel, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3030", false);
	}

	public String getType()
	{
		return "oracle_sysman_archivelog";
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	public int getNumAdvancedPages()
	{
		return 1;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		// Only index 0 has a page. The backend object is narrowed to the archived log interface
		// first.
		return (index == 0) ? new VtogArchiveLogGenPage(VbogArchiveLogHelper.narrow(getBackendObj()), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(400, 300);
	}
}
