package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * A plan step whose costs the optimizer gives; -1 where it gives none.
 */
public interface QuantifiedRowSource
{
    /**
     * Also -1 when the value is not a whole number. A cost of 0 is a real value, so test for -1,
     * not for zero or less.
     */
    public long getCPUCost();

    public long getIOCost();
}
