/*
 * Builds dependency queries for a database link on top of VboxDependQuery. getDependencies returns
 * a single row naming the link's owner as a USER it hard-depends on; getDependents unions the
 * synonyms that use the link (soft) with the snapshots whose master link it is (hard). Each method
 * first calls the superclass method with the same arguments, then embeds the names as quoted SQL
 * literals and hands the text to execute. Rows have five columns: object type, name, owner,
 * dependency strength and relation label.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxDBLinkDepend extends VboxDependQuery
{
    public VboxDBLinkDepend(VdbAutoCommitSession comSess)
        throws VdbSQLException
    {
        super(comSess);
        setNoDependents();
    }

    public VboxDBLinkDepend(VdbIDLSession IDLSess)
        throws VdbSQLException
    {
        super(IDLSess);
        setNoDependents();
    }

    private static String escapeLiteral(String value)
    {
        // Doubles each single quote so a name stays inside its literal, e.g. O'LINK becomes
        // O''LINK; null is returned as null, which StringBuffer.append writes as the text null.
        return (value == null) ? null : value.replace("'", "''");
    }

    public void getDependencies(String sourceName, String ownerName)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(sourceName, ownerName);

        // No table is read; DUAL yields exactly one row built from the owner literal.
        String source = new StringBuffer()
                                 .append("SELECT 'USER', '")
                                 .append(escapeLiteral(ownerName))
                                 .append("', NULL, 'HARD', 'OWNER' FROM DUAL ")
                                 .toString();

        execute (source);
    }

    public String getQuerySourceType()
    {
        return "DATABASE LINK";
    }
    
    public void getDependents(String sourceName, String ownerName)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(sourceName, ownerName);

        // UNION removes duplicate rows, so an object found by both selects with the same five
        // values is reported once.
        String source = new StringBuffer()
                                .append("SELECT 'SYNONYM', synonym_name, owner, 'SOFT', 'DBLINK' ")
                                .append("FROM SYS.DBA_SYNONYMS WHERE db_link = ")
                                .append("'")
                                .append(escapeLiteral(sourceName))
                                .append("'")
                                .append(" UNION ")
                                .append("SELECT 'SNAPSHOT', name, owner, 'HARD', 'DBLINK' ")
                                .append("FROM SYS.DBA_SNAPSHOTS WHERE ")
                                .append ("master_link = ")
                                .append("'")
                                .append (escapeLiteral(sourceName))
                                .append("'")
                                .toString();

        execute (source);
    }
}
