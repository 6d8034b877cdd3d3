package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Map;

/**
 * A PARTITION step of a plan (partitions pruned to a range): the first and last partition and the
 * step that computed them.
 */
public class PartitionPruneData extends RowSourceData
{
    private RowSourceData m_partitionStep = null;

    PartitionPruneData(Map row)
    {
        super(row);
    }

    public String getPartitionStart()
    {
        return value("PARTITION_START");
    }

    public String getPartitionStop()
    {
        return value("PARTITION_STOP");
    }

    /** The id of the step that computed the partitions, -1 when none. */
    public int getPartitionId()
    {
        String id = value("PARTITION_ID");
        return (id == null) ? -1 : Integer.parseInt(id.trim());
    }

    public RowSourceData getPartitionStep()
    {
        return m_partitionStep;
    }

    public void setPartitionStep(RowSourceData step)
    {
        m_partitionStep = step;
    }
}
