package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements used to read and manipulate synonyms.
 * <P>
 *
 */
public class VbosSynonymSQLList extends VdbSQLList {
    static final long serialVersionUID = -6458728403697158681L;

    // Constants
    final static VbosSynonymSQLList sqlList = new VbosSynonymSQLList();

    // Constructors
    private VbosSynonymSQLList() {

        // params are the owner and name of the synonym
        addSQLItem("Get1SynonymDetails",
                   "SELECT s.table_owner, s.table_name, s.db_link FROM sys.dba_synonyms s WHERE s.owner = '%s' and s.synonym_name = '%s'");

        // Params are public keyword, owner prefix, synonym name, target schema prefix, target name, DBLink/no DBLink
        addSQLItem("CreateSynonym",
                   "CREATE %sSYNONYM %s\"%s\" FOR %s\"%s\"%s");

        // The three slots are public keyword, owner prefix and synonym name, as in the first three
        // of CreateSynonym.
        addSQLItem("DropSynonym", "DROP %sSYNONYM %s\"%s\"");

        // Values go inside quoted literals, so callers double single quotes first.
        addSQLItem("GetObjectType",
                   "SELECT o.object_type FROM sys.dba_objects o WHERE o.owner = '%s' and o.object_name = '%s'");

        // for the default schema name
        addSQLItem("CheckUser", "SELECT user FROM dual");

        // %s takes a WHERE clause, or nothing. Columns 4 and 5 come after the three read by the
        // shared row reader.
        addSQLItem("ScopedGet1SynonymDetails",
                   "SELECT s.table_owner, s.table_name, s.db_link, s.owner, s.synonym_name FROM sys.dba_synonyms s %s ");

        // Only synonyms without a link are matched. A package and its body share a name, so
        // excluding PACKAGE BODY leaves one row for a package target.
        addSQLItem("ScopedGetObjectType",
                   "SELECT o.object_type, s.owner, s.synonym_name FROM sys.dba_objects o, sys.dba_synonyms s where s.db_link is null %s and o.object_type != 'SYNONYM' and s.table_owner = o.owner and s.table_name = o.object_name  and object_type != 'PACKAGE BODY' ");
    }
}
