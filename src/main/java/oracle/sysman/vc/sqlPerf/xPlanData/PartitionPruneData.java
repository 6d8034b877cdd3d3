package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Map;

/**
 * A PARTITION step of a plan (partitions pruned to a range): the first and last partition and the
 * step that computed them, as RowSourceData reads them.
 */
public class PartitionPruneData extends RowSourceData
{
    /**
     * Made by create for any operation starting with PARTITION, with or without an object name.
     */
    PartitionPruneData(Map row)
    {
        super(row);
    }
}
