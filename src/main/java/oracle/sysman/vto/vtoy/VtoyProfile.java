package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of a profile, as the profiles folder names it: one general page over the profile
 * server object (its resources and their limits).
 */
public class VtoyProfile extends VtoDBObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");

	/**
	 * An existing profile, by its name, on the session given.
	 */
	public VtoyProfile(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// The server object's class is given by name; every constructor uses VboyProfile, which
		// getPageAt casts to.
		super(VboyProfile.class.getName(), name, session, initLevel, server);
	}

	/**
	 * A new profile on the session given.
	 */
	public VtoyProfile(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(VboyProfile.class.getName(), session, server);
	}

	/**
	 * A new profile like the one given.
	 */
	public VtoyProfile(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VboyProfile.class.getName(), likeObject, session, server);
	}

	public String getDisplayName()
	{
		// A fixed message, not the profile's own name.
		return m_msgBundle.getMessage("3050", false);
	}

	public String getType()
	{
		return "oracle_sysman_profile";
	}

	public boolean arePagesResizable()
	{
		return true;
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
		// The cast relies on the server object being a VboyProfile; any other index gives null.
		return (index == 0) ? new VtoyProfileGenPage((VboyProfile) getBackendObj(), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		// The preferred size is 420 wide and 460 high.
		return new Dimension(420, 460);
	}
}
