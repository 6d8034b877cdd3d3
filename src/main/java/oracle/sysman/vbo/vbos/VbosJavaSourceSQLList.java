package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosJavaSourceSQLList
    extends VdbSQLList
{

    static final VbosJavaSourceSQLList
                          sqlList =
                              new VbosJavaSourceSQLList();

    /**
     * The %s placeholders are filled in the order the callers add parameters. For JavaSourceCreate
     * that is the replace clause, schema, name, resolver clause, then source text.
     */
    private VbosJavaSourceSQLList ()
    {
        //CREATE [OR REPLACE] [AND RESOLVE | AND COMPILE] [NOFORCE] JAVA SOURCE NAMED  [schema.] objectname  AS text
        addSQLItem("JavaSourceCreate", "CREATE %s JAVA SOURCE NAMED \"%s\".\"%s\" %s AS %s");

        //ALTER JAVA SOURCE [schema .] objectname RESOLVER
        // ALTER JAVA SOURCE [schema.] objectname [COMPILE]
        addSQLItem("JavaSourceAlter", "ALTER JAVA SOURCE \"%s\".\"%s\" %s RESOLVE");
        // The middle placeholder holds the resolver clause or is left blank.
        addSQLItem("JavaSourceAlterCompile", "ALTER JAVA SOURCE \"%s\".\"%s\" %s COMPILE");

        // ORDER BY line keeps rows in source order for joining in initializeSource.
        addSQLItem("GetJavaSource", "SELECT text FROM dba_source WHERE owner = '%s' AND name = '%s' AND type = 'JAVA SOURCE' ORDER BY line");

        addSQLItem("JavaSourceErrors", "SELECT text FROM dba_errors WHERE owner = '%s' AND name = '%s' AND type = 'JAVA SOURCE' ORDER BY sequence");
    }

}
