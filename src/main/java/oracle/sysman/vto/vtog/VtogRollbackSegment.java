package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbog.VbogRollbackSegment;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of a rollback segment, as the storage folder names it: one general page over the
 * rollback segment server object (its tablespace, owner and state).
 */
public class VtogRollbackSegment extends VtoDBObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

	/**
	 * An existing rollback segment, by its name, on the session given.
	 */
	public VtogRollbackSegment(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VbogRollbackSegment.class.getName(), name, session, initLevel, server);
	}

	/**
	 * A new rollback segment on the session given.
	 */
	public VtogRollbackSegment(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		// No name: a segment to be created. The page then enables name, tablespace and public.
		super(VbogRollbackSegment.class.getName(), session, server);
	}

	/**
	 * A new rollback segment like the one given.
	 */
	public VtogRollbackSegment(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VbogRollbackSegment.class.getName(), likeObject, session, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3040", false);
	}

	public String getType()
	{
		return "oracle_sysman_rollbackSegment";
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	public int getNumAdvancedPages()
	{
		return 1;
	}

	/**
	 * The general page; the in-process object server hands the server object itself.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		// A plain cast, not a narrow, so the backend object must already be a VbogRollbackSegment.
		return (index == 0) ? new VtogRollbackSegmentGenPage((VbogRollbackSegment) getBackendObj(), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(400, 260);
	}
}
