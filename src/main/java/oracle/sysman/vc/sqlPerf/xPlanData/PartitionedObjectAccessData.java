package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Map;

/**
 * A plan step that reads partitions of an object: the first and last partition and the step that
 * computed them (held by the plan's store, which finds steps by id), as RowSourceData reads them.
 */
public class PartitionedObjectAccessData extends ObjectAccessData
{
    /**
     * Made by create when the row has both OBJECT_NAME and PARTITION_START.
     */
    PartitionedObjectAccessData(Map row)
    {
        super(row);
    }
}
