package oracle.sysman.vto.vtol;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * The client proxy of one snapshot log, named "OWNER.MASTER" (the folders) or "OWNER.LOG_TABLE"
 * (the replication grid): the log lives at the master site, so its sheet is read over the master
 * site's server object (oracle.sysman.vbo.vbol.repmgr.VbolMasterSite), on the folder's session.
 */
public class VtolSnapshotLog extends VtoDBObject
{
	/**
	 * A log is read over its master site's object, not an object of its own.
	 */
	private static final String VBO_CLASS = "oracle.sysman.vbo.vbol.repmgr.VbolMasterSite";

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolSnapshotLog(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, session, initLevel, server);
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3321", false);
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	/**
	 * The log's general page: its master table, log table and trigger, and the registered
	 * snapshots that refresh from it.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		String name = getObjectName();
		// For example, "SCOTT.EMP" gives dot 5, owner "SCOTT" and table "EMP". "EMP" gives dot -1,
		// and substring(0) is the whole name.
		int dot = name.indexOf('.');
		String table = name.substring(dot + 1);
		// a name without its owner (a schema folder's node) is the log table's alone
		String owner = (dot < 0) ? "" : "l.log_owner = ? AND ";
		// The same binds fill both queries, so both must carry the same placeholders in the same
		// order. For example, "SCOTT.EMP" binds {"SCOTT", "EMP", "EMP"}, while "EMP" binds {"EMP",
		// "EMP"}.
		return new VtolRMGeneralPage(getBackendObj(), new String[] { "9004", "5522", "5520", "3316" },
				"SELECT l.log_owner, l.master, l.log_table, l.log_trigger FROM sys.dba_snapshot_logs l "
						+ "WHERE " + owner + "(l.master = ? OR l.log_table = ?)",
				"3314", new String[] { "9004", "9005", "3317" },
				"SELECT DISTINCT r.owner, r.name, r.snapshot_site FROM sys.dba_registered_snapshots r, sys.dba_snapshot_logs l "
						+ "WHERE r.snapshot_id = l.snapshot_id AND " + owner + "(l.master = ? OR l.log_table = ?) ORDER BY 1, 2",
				(dot < 0) ? new String[] { table, table } : new String[] { name.substring(0, dot), table, table });
	}

	public String getType()
	{
		return "oracle_sysman_snapshotLog";
	}
}
