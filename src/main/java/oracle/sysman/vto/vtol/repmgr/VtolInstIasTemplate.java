package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMGeneralPage;
import oracle.sysman.vtt.vttl.VttlObjectsSource;

/**
 * The client proxy of one cache (IAS) template instantiated at this middle-tier database, by its
 * name: the template is read through the link to its back-end database (as its folder lists it),
 * over the master site's server object (oracle.sysman.vbo.vbol.repmgr.VbolMasterSite) on the
 * folder's session.
 */
public class VtolInstIasTemplate extends VtoDBObject
{
	private static final String VBO_CLASS = "oracle.sysman.vbo.vbol.repmgr.VbolMasterSite";

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	private String m_backend;

	public VtolInstIasTemplate(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, session, initLevel, server);
		// Read once, when the proxy is made, so every page this proxy builds queries through the
		// same back-end link.
		m_backend = VttlObjectsSource.getBackendDatabase(session);
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3330", false);
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	/**
	 * The template's general page: its owner and refresh group at the back end, and the snapshots
	 * of that refresh group here.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		// Both queries share this FROM clause with its WHERE. The list query appends "AND ...", so
		// the template's condition must stay the last thing in this string. Example: with back end
		// "HQ", this reads "sys.dba_ias_templates@HQ t WHERE t.ias_template_name = ?".
		String template = "sys.dba_ias_templates@" + m_backend + " t WHERE t.ias_template_name = ?";
		// The list joins this database's refresh children to the remote template by refresh group
		// name, ordered by owner and then name.
		return new VtolRMGeneralPage(getBackendObj(), new String[] { "5580", "5581", "5582" },
				"SELECT t.ias_template_name, t.owner, t.refresh_group_name FROM " + template,
				"3314", new String[] { "9004", "9005" },
				"SELECT c.owner, c.name FROM sys.dba_refresh_children c, " + template + " AND c.rname = t.refresh_group_name ORDER BY 1, 2",
				new String[] { getObjectName() });
	}

	public String getType()
	{
		return "oracle_sysman_inst_ias_template";
	}
}
