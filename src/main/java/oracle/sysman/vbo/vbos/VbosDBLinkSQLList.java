package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements used to read, create, test and drop database links.
 * <P>
 * The values come through VdbParamList substitution, as VbosDBLinkImpl hands them over.
 */
public class VbosDBLinkSQLList extends VdbSQLList {
    /**
     * Kept fixed so serialized lists stay readable. The statements are added once, in the private
     * constructor, and shared through sqlList.
     */
    static final long serialVersionUID = 2209414437810153627L;

    // Constants
    final static VbosDBLinkSQLList sqlList = new VbosDBLinkSQLList();

    // Constructors
    private VbosDBLinkSQLList() {

        // params are the public keyword (or nothing), the quoted link name, the CONNECT TO clause
        // and the USING clause
        addSQLItem("CreateDBLink", "CREATE %s DATABASE LINK %s%s%s");

        // params are the owner and name of the link
        addSQLItem("GetDBLinkDetails",
                   "SELECT l.username, l.host FROM sys.dba_db_links l WHERE l.owner = '%s' AND l.db_link = '%s'");

        // params are the public keyword (or nothing) and the quoted link name
        addSQLItem("DropDBLink", "DROP %sDATABASE LINK %s");

        // param is the link name; a row comes back only if the remote database answers
        addSQLItem("TestDBLink", "SELECT COUNT(*) FROM dual@%s");
    }
}
