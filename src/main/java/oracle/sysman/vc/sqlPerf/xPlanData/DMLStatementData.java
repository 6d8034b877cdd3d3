package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Map;

/**
 * The top step of a plan: the statement itself, with the optimizer mode it was planned in.
 */
public class DMLStatementData extends RowSourceData
{
    DMLStatementData(Map row)
    {
        super(row);
    }

    public String getOptimizer()
    {
        // Null when the row has no OPTIMIZER value or the value is empty.
        return value("OPTIMIZER");
    }
}
