package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * A plan step that reads one object (a table, an index or a view) named by the plan.
 */
public interface ObjectDrivenRowSource
{
    /**
     * For steps made by create this is never null, since create makes an object step only when
     * OBJECT_NAME is set.
     */
    public String getObjectName();
}
