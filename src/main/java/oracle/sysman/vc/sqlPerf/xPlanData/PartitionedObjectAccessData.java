package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Map;

/**
 * A plan step that reads partitions of an object: the first and last partition and the step that
 * computed them (held by the plan's store, which finds steps by id).
 */
public class PartitionedObjectAccessData extends ObjectAccessData
{
    private RowSourceData m_partitionStep = null;

    PartitionedObjectAccessData(Map row)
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
