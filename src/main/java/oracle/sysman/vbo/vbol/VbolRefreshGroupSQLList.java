/*
 * Holds the SQL and PL/SQL templates for a refresh group, each registered by key through
 * addSQLItem. The queries read sys.dba_refresh and its children. The blocks call DBMS_REFRESH to
 * make, change, destroy and refresh a group and to add or subtract members. Keys ending in V7
 * leave out purge_option, parallelism and heap_size.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vdb.VdbSQLList;

public class VbolRefreshGroupSQLList extends VdbSQLList
{
	/**
	 * Reused as a scratch buffer: each template is built here and then registered.
	 */
	String sql = " ";	
	
	public VbolRefreshGroupSQLList()
	{
		// Two slots, owner and group name; returns 11 columns. Each decode maps 'Y' to YES and
		// everything else, null included, to NO.
		sql = " select next_date, interval, NVL(rollback_seg, ' '), decode(push_deferred_rpc, 'Y', 'YES', 'NO'), "+
			 " decode(refresh_after_errors, 'Y', 'YES', 'NO'), decode(broken, 'Y', 'YES', 'NO'), "+
			 "decode(implicit_destroy, 'Y', 'YES', 'NO'), NVL(to_char(job), ' '), NVL(to_char(purge_option), ' '), "+
			 "NVL(to_char(parallelism), ' '), NVL(to_char(heap_size), ' ') from sys.dba_refresh "+
			 " where rowner = '%s'  and rname = '%s' ";
		addSQLItem("GeneralInfo", sql);

		sql = " select next_date, interval, NVL(rollback_seg, ' '), decode(push_deferred_rpc, 'Y', 'YES', 'NO'), "+
			 " decode(refresh_after_errors, 'Y', 'YES', 'NO'), decode(broken, 'Y', 'YES', 'NO'), "+
			 "decode(implicit_destroy, 'Y', 'YES', 'NO'), NVL(to_char(job), ' ') from sys.dba_refresh "+
			 " where rowner = '%s'  and rname = '%s' ";
		addSQLItem("GeneralInfoV7", sql);

		// Owner and name end up inside one literal as '"owner"."name"'. Interval is quoted, but
		// the other ten slots are raw, so rollback_seg must already be a literal such as 'RBS1' or
		// NULL. The template has 13 slots; the V7 form has 10.
		sql = "BEGIN\n   DBMS_REFRESH.MAKE(\n     name => '\"%s\".\"%s\"',\n     list => '',\n     next_date => %s,\n     "+
			 "interval => '%s',\n     implicit_destroy => %s,\n     lax => %s,\n     job => %s,\n     "+
			 "rollback_seg => %s,\n     push_deferred_rpc => %s,\n     refresh_after_errors => %s,\n     "+
			 "purge_option => %s,\n     parallelism => %s,\n     heap_size => %s);\nEND;";
		addSQLItem("CreateRefreshGroup", sql);

		sql = "BEGIN\n   DBMS_REFRESH.MAKE(\n     name => '\"%s\".\"%s\"',\n     list => '',\n     next_date => %s,\n     "+
			 "interval => '%s',\n     implicit_destroy => %s,\n     lax => %s,\n     job => %s,\n     "+
			 "rollback_seg => %s,\n     push_deferred_rpc => %s,\n     refresh_after_errors => %s);\nEND;";
		addSQLItem("CreateRefreshGroupV7", sql);

		sql = "BEGIN\n   DBMS_REFRESH.DESTROY(name => '\"%s\".\"%s\"');\nEND;";
		addSQLItem("DropRefreshGroup", sql);

		// Only SNAPSHOT members are listed, and broken appears as Yes or No.
		sql = "select owner, name, decode(broken, 'Y', 'Yes', 'No'), next_date, "+
			 "job from sys.dba_refresh_children where rowner = '%s' "+
			 "and rname = '%s' and type = 'SNAPSHOT'";
		addSQLItem("Snapshots", sql);

		// Unlike MAKE, rollback_seg is wrapped in quotes here, so the caller must pass the bare
		// segment name.
		sql = "BEGIN\n    DBMS_REFRESH.CHANGE(\n     name => '\"%s\".\"%s\"',\n     next_date => %s,\n     "+
			 "interval => '%s',\n     implicit_destroy => %s,\n     rollback_seg => '%s',\n     "+
			 "push_deferred_rpc => %s,\n     refresh_after_errors => %s,\n     purge_option => %s,\n     "+
			 "parallelism => %s,\n     heap_size => %s);\nEND;";
		addSQLItem("ChangeRefreshGroup", sql);

		sql = "BEGIN\n    DBMS_REFRESH.CHANGE(\n     name => '\"%s\".\"%s\"',\n     next_date => %s,\n     "+
			 "interval => '%s',\n     implicit_destroy => %s,\n     rollback_seg => '%s',\n     "+
			 "push_deferred_rpc => %s,\n     refresh_after_errors => %s);\nEND;";
		addSQLItem("ChangeRefreshGroupV7", sql);

		// Four slots: group owner and name, then snapshot owner and name.
		sql = "BEGIN\n   DBMS_REFRESH.ADD(\n     name => '\"%s\".\"%s\"',\n     list => '\"%s\".\"%s\"',\n     lax => TRUE);\nEND;";
		addSQLItem("AddSnapshot", sql);

		sql = "BEGIN\n   DBMS_REFRESH.SUBTRACT(\n     name => '\"%s\".\"%s\"',\n     list => '\"%s\".\"%s\"',\n     lax => TRUE);\nEND;";
		addSQLItem("DropSnapshot", sql);

		sql = "BEGIN\n   DBMS_REFRESH.REFRESH(name => '\"%s\".\"%s\"');\nEND;";
		addSQLItem("Refresh", sql);
		
	}		   
}
