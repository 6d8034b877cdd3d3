package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * A plan step that may run at a remote database: the statement sent there, or null.
 */
public interface DistributableRowSource
{
    /**
     * Null for a step that runs locally, so callers must check before use.
     */
    public String getRemoteSubstatement();
}
