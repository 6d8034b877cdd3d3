package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of a datafile, as the storage folder names it (by its file name): one general
 * page over the datafile server object (its tablespace, size and state). New datafiles are added
 * on their tablespace's sheet.
 */
public class VtogDatafile extends VtoDBObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

	/**
	 * An existing datafile, by its file name, on the session given.
	 */
	public VtogDatafile(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// The server object class is named by VbogDatafile's class name.
		super(VbogDatafile.class.getName(), name, session, initLevel, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3020", false);
	}

	public String getType()
	{
		return "oracle_sysman_datafile";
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
		// Only index 0 has a page. The backend object is narrowed to the datafile interface first.
		return (index == 0) ? new VtogDatafileGenPage(VbogDatafileHelper.narrow(getBackendObj()), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(400, 260);
	}
}
