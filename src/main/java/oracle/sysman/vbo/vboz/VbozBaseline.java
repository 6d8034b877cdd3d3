package oracle.sysman.vbo.vboz;

/**
 * A baseline as its clients see it (see VbozBaselineOperations).
 */
public interface VbozBaseline extends VbozPlan, VbozBaselineOperations
{
}
