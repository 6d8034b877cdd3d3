package oracle.sysman.vc.sqlPerf;

/**
 * The kinds of detail the database gives about the object of a plan step: when its statistics
 * were gathered, a view's query text, a table's row count and row length, an index's levels,
 * distinct keys and clustering factor. There is one instance of each kind, compared with ==.
 */
public final class XPlanDetailType
{
    /**
     * The constructor is private, so these constants are the only instances and == compares kinds.
     * Each constant's name is also its toString text.
     */
    public static final XPlanDetailType ANALYZE_DATE = new XPlanDetailType("ANALYZE_DATE");
    public static final XPlanDetailType QUERY_TEXT = new XPlanDetailType("QUERY_TEXT");
    public static final XPlanDetailType ROW_COUNT = new XPlanDetailType("ROW_COUNT");
    public static final XPlanDetailType ROW_LENGTH = new XPlanDetailType("ROW_LENGTH");
    public static final XPlanDetailType BLEVEL = new XPlanDetailType("BLEVEL");
    public static final XPlanDetailType DISTINCT_KEYS = new XPlanDetailType("DISTINCT_KEYS");
    public static final XPlanDetailType CLUSTERING_FACTOR = new XPlanDetailType("CLUSTERING_FACTOR");

    private final String m_name;

    /**
     * Private, so no further kinds can be made outside this class.
     */
    private XPlanDetailType(String name)
    {
        m_name = name;
    }

    public String toString()
    {
        return m_name;
    }
}
