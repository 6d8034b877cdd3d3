/*
 * Registers named SQL templates whose %s placeholders are filled in order from a parameter list;
 * VbolRepGrpObjImpl fetches each by key and substitutes values. The order of the values must match
 * the placeholder order; for example, the three dba_repobject queries take group, object and
 * schema, in that order.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * This class is used as a collection of SQL statements for
 *  VbolRepGrpObjImpl
 */
public class VbolRepGrpObjSQLList
    extends VdbSQLList
{
    /**
     * Scratch holder reused for each template before it is registered, so its value after
     * construction is only the last template assigned to it.
     */
    String sql = "";
    public VbolRepGrpObjSQLList()
    {
		/* get the object comment */
		sql =  "select object_comment from " +
				"sys.dba_repobject where gname = '%s' and " +
				"oname = '%s' and sname = '%s'";
        addSQLItem("RepObjectInfo", sql);
        
        // get the object generation status
		sql =  "select generation_status from " +
				"sys.dba_repobject where gname = '%s' and " +
				"oname = '%s' and sname = '%s'";
        addSQLItem("GenerationStatus8", sql);
        
        
        // get the object status
		sql =  "select status from " +
				"sys.dba_repobject where gname = '%s' and " +
				"oname = '%s' and sname = '%s'";
        addSQLItem("Status", sql);
        
		sql =  "BEGIN\n" +
				   "   DBMS_REPCAT.ALTER_MASTER_REPOBJECT(\n" +
				   "     sname => '\"%s\"',\n" +
				   "     oname => '\"%s\"',\n" +
				   "     type => '%s',\n" +
				   "     ddl_text => '%s');\n" +
				   "END;";
		addSQLItem("AlterRepObject", sql);

        /* checks to see if the repcat is running */
		addSQLItem("IsRepActive", "select status from %s where gname = '%s'");

              
        // generate snapshot support for an object
          addSQLItem("GenerateSnapSupport81",
          	"BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s', min_communication => %s, " +
                  	"generate_80_compatible => %s); END;");
		// The snapshot-support variants differ only in argument count: five placeholders here,
		// four for 8.0 and three for 7.
		addSQLItem("GenerateSnapSupport80",
		  	"BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s', min_communication => %s); END;");
		addSQLItem("GenerateSnapSupport7",
		  	"BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s'); END;");

		// doObjectComment fills schema, object, upper-cased readable type and remark, each passed
		// through addQuote.
		addSQLItem("SetObjectComment",
				"BEGIN\n" +
				"   DBMS_REPCAT.COMMENT_ON_REPOBJECT(\n" +
				"   sname => '%s',\n" +
				"   oname => '\"%s\"',\n" +
				"   type => '%s',\n" +
				"   comment => '%s');\n" +
				"END;");

		// The single placeholder takes the database link; checkSitesVersion then takes the first
		// banner token that starts with a digit as the version.
		String strSQL = "SELECT BANNER FROM V$VERSION@%s WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %'";
		addSQLItem("GetDBProductVersion", strSQL);
		
        /* database links of the master sites of the group */
        addSQLItem("MasterGroupDBLinks", "select dblink from sys.dba_repsites " +
		"where gname = '%s' and master = 'Y'");
        
        addSQLItem("SnapshotGroupMasterDBLink", "select dblink from sys.dba_repsites " +
        " where snapmaster = 'Y' and gname = '%s'");
        
        // isQuiesceRequired treats a count of exactly 1 as a single master site, which can avoid a
        // quiesce.
        addSQLItem("GetMasterSitesCount", "select count(*) from sys.dba_repsites " +
        "where gname = '%s' and master = 'Y'");
        
        
        // Takes schema then object; counts updatable registered snapshots that have logs on a
        // min_communication table.
        addSQLItem("GetUpdatableSnapshotsCount",
              "select count(*) from dba_snapshot_logs l, dba_registered_snapshots s, dba_repobject o " + 
              "where l.snapshot_id = s.snapshot_id and o.min_communication = 'Y' " + 
              "and o.sname = l.log_owner and o.oname = l.master and o.type = 'TABLE' " + 
              "and s.updatable = 'YES' and o.sname = '%s' and o.oname = '%s' ");
        
    }

}
