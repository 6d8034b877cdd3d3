package oracle.sysman.vto.vtos;

/**
 * Most operations return null here and are meant to be overridden; only the SQL-text helpers build
 * real output.
 */
public abstract class
SummaryAdvisor
{
    /**
     * Adds filter items to a TraceSource that will filter traces,
     * depending on which parameters are passed in.
     */
    public CancelableOperation
    addFilterItems(int type,
                    boolean selectObjectTraces, String objectIDs,
                    boolean selectStatementTraces, String statementIDs,
                                        String statementText,
                    boolean selectSessionTraces, String sessionUserNames,
                                        String sessionIDs,
                    boolean selectTimeTraces, String beginTime,
                                        String endTime,
                    boolean selectBindTraces, String bindValues,
                    boolean selectUserTraces, String userIDs,
                                        String moduleNames,
                    boolean selectComputedTraces, String sql,
                    boolean selectApplicationTraces, String applicationNames,
                                        String actionNames,
                    boolean selectOtherTraces, String otherFilter)
    {
        return null;
    }

    /**
     *  The List contains table names
     */
    public CancelableOperation
    analyzeTables(String tableNameList)
    {
        return null;
    }

    /**
     *  The List contains TableNames
     */
    public CancelableOperation
    checkAnalyze(SMUITable[] analyzeTables)
    {
        return null;
    }
    /**
     * Create a new trace source in the trace collection repository.
     */
    public CancelableOperation
    createID()
    {
        return null;
    }
    /**
     * Get the SQL to analyze a MaterializedView.
     */
    public String
    getAnalyzeSQL(SMUIMaterializedView materializedView)
    {
        return null;
    }
    /**
     * Return an array of the names of the available applications.
     */
    public String[]
    getApplicationNames()
    {
        return null;
    }
    /**
     * For the specified table, return a set of MaterializedView objects which
     * depend upon that table.
     */
    public CancelableOperation
    getDependentMaterializedViews(SMUIDatabase database, SMUITable[] tables)
    {
        return null;
    }
    /**
     * Get a list of fact tables in the store.
     */
    public CancelableOperation
    getFactTables(SMUIDatabase database)
    {
        return null;
    }
    /**
     * Get the SQL code to implement or delete a Recommendation.
     */
    public String
    getImplementationSQL(Recommendation recommendation)
    {
        SMUIMaterializedView mv = recommendation.materializedView;

        // action 1 drops, action 0 creates
        if (recommendation.action == 1)
        {
            return "DROP MATERIALIZED VIEW " + _getMViewName(mv) + ";";
        }
        else if (recommendation.action == 0)
        {
            // Clauses are joined in order: name, optional tablespace, optional build mode, then
            // the subquery, each ending in a newline.
            return "CREATE MATERIALIZED VIEW " +
                   _getMViewName(mv) + "\n" +
                   _getTablespaceClause(mv) +
                   _getBuildClause(mv) +
                   "AS " + mv.getSubquery() + ";";
        }
        return null;
    }
    public String
    getIndexSQL(SMUIMaterializedView mv)
    {
        String indexList    = mv.getIndexNameList();
        String colnameList  = mv.getIndexColNameList();

        // A null or empty index list or column list yields null rather than an empty statement.
        if ((indexList == null) ||
            indexList.equals("") ||
            colnameList == null ||
            colnameList.equals(""))
        {
            return null;
        }

        String  statement   = "";
        int     index       = 0;
        int     colIndex    = 0;
        String  indexName   = "";
        String  indexColumn = "";

        // The two comma-separated lists are consumed in step, one index per loop; the loop ends
        // when either list is empty.
        while (!indexList.equals("") && !colnameList.equals(""))
        {
            index       = indexList.indexOf(",");
            colIndex    = colnameList.indexOf(",");

            // With no comma left in the index list, the remaining text of both lists is taken
            // whole as the last index and its column.
            if (index == -1)
            {
                indexName   = indexList;
                indexColumn = colnameList;
                indexList   = "";
                colnameList = "";
            }
            else
            {
                indexName = indexList.substring(0, index);
                indexColumn  = colnameList.substring(0, colIndex);
                indexList = indexList.substring(index+1);
                colnameList = colnameList.substring(colIndex + 1);
            }

            // Each index statement ends with a blank line, so several indexes can be joined into
            // one script.
            statement = statement   +
                        "CREATE BITMAP INDEX " +
                        indexName + " ON " +
                        _getMViewName(mv) + "(" +
                        indexColumn       + ") \n" +
                        _getTablespaceClause(mv) +
                        "LOCAL\n"                +
                        "COMPUTE STATISTICS\n"   +
                        "PARALLEL\n"             +
                        "NOLOGGING\n\n";
        }
        return statement;
    }
    /**
     * Get array of sizes of the given set of materialized views.
     */
    public CancelableOperation
    getMaterializedViewSizes(SMUIMaterializedView[] mviews)
    {
        return null;
    }
    /**
     * Get the SQL code to refresh a materialized view.
     */
    public String
    getRefreshSQL(SMUIMaterializedView mv)
    {
        // Produces a PL/SQL anonymous block calling DBMS_MVIEW.REFRESH with the schema-qualified
        // name, passed as a string literal.
        return "begin DBMS_MVIEW.REFRESH('" +
                    _getMViewName(mv).replace("'", "''") + "'); end;";
    }
    /**
     * Return an array of the names of the traces stored locally.
     */
    public String[]
    getTraceNames()
    {
        return null;
    }
    /**
     * Return an error message which describes any errors triggered by the
     * most recent validation of a workload.
     */
    public String
    getValidateWorkloadError()
    {
        // An empty string, not null, means no validation error.
        return "";
    }
    /**
     * Implement or delete a set of MaterializedView recommendations.
     */
    public abstract CancelableOperation
    implementRecommendations(Recommendation[] recommendation);

    public CancelableOperation
    loadWorkload(int rowCount, int databaseName, int userID,
                    String planTable, String schema, int level,
                    String deadline, int cacheSize)
    {
        return null;
    }
    /**
     * Recommend a set of MaterializedViews based on the current
     * database statistics and load.
     */
    public abstract CancelableOperation
    recommendMaterializedViews(SMUITable[] startSet, long maxSize,
                    SMUIMaterializedView[] existingMVs,
                    int maxJoins, boolean recurse,
                    int characteristics, SMUITable[] excludeList);

    /**
     * Refresh all recommended MaterializedViews.
     */
    public abstract CancelableOperation
    refreshMaterializedViews(SMUIMaterializedView[] mviews);

    /**
     * Validate the currently selected workload.
     */
    public CancelableOperation
    validateWorkload(int level, String name, String type)
    {
        return null;
    }

    private String
    _getBuildClause(SMUIMaterializedView mv)
    {
        // Only the dynamic subtype carries a build mode; for any other view the clause is left
        // out.
        if (mv instanceof DynamicSMUIMaterializedView)
            return ((DynamicSMUIMaterializedView) mv).getBuildImmediate()
                    ? "BUILD IMMEDIATE\n"
                    : "BUILD DEFERRED\n";

        return "";
    }
    private String
    _getMViewName(SMUIMaterializedView mv)
    {
        // The name is always schema-qualified, for example SALES.MV1, and is not quoted.
        return mv.getSchema().getName() + "." + mv.getName();
    }
    private String
    _getTablespaceClause(SMUIMaterializedView mv)
    {
        String tablespaceName = mv.getTablespaceName();

        // A null tablespace leaves the clause out; an empty name is not treated as null.
        return (tablespaceName == null)
                ? ""
                : "TABLESPACE " + tablespaceName + "\n";
    }
}
