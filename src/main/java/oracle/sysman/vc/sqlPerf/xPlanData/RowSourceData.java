package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.HashMap;
import java.util.Map;

/**
 * One step (row source) of an execution plan, made from its plan table row: operation, options,
 * object node, other text and tag, distribution and costs. create picks the kind of step from the
 * operation. The extension data is what the viewer keeps with the step.
 */
public class RowSourceData implements QuantifiedRowSource
{
    protected Map m_row;
    private Object m_extensionData = null;
    private RowSourceData m_partitionStep = null;

    protected RowSourceData(Map row)
    {
        m_row = row;
    }

    /**
     * Makes the step of a plan table row given as column labels and values: the statement step,
     * a partition step, a step reading an object (partitioned when it has a partition start), or
     * any other step.
     */
    public static RowSourceData create(String labels[], String values[])
    {
        Map row = new HashMap();
        // Labels are upper-cased so that lookups by column name ignore their case. Labels or
        // values past the end of the shorter array are dropped, and a repeated label keeps its
        // last value.
        for (int i = 0; i < labels.length && i < values.length; i++)
            row.put(labels[i].toUpperCase(), values[i]);
        // A plain step is made first only to read the operation by the same rules. The map is then
        // shared with whichever kind is returned.
        RowSourceData step = new RowSourceData(row);
        String operation = step.getOperation();
        // Order matters: statement before partition before object step. A STATEMENT row that has
        // an object name still becomes the statement step, and a PARTITION row with an object
        // never becomes an object access.
        if (operation.endsWith("STATEMENT"))
            return new DMLStatementData(row);
        if (operation.startsWith("PARTITION"))
            return new PartitionPruneData(row);
        // An empty OBJECT_NAME counts as absent, through value.
        if (step.value("OBJECT_NAME") != null)
        {
            if (step.value("PARTITION_START") != null)
                return new PartitionedObjectAccessData(row);
            return new ObjectAccessData(row);
        }
        return step;
    }

    /** The value of a column of the row, null when the row has none or it is empty. */
    protected String value(String column)
    {
        String value = (String)m_row.get(column);
        // Empty text counts as absent, so callers only test for null.
        return (value == null || value.length() == 0) ? null : value;
    }

    private long number(String column)
    {
        String value = value(column);
        try
        {
            // A missing or non-numeric value gives -1. Surrounding spaces are allowed, e.g. " 42 "
            // gives 42.
            return (value == null) ? -1 : Long.parseLong(value.trim());
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    /** The step's id in the plan, -1 when the row has none. */
    public int getId()
    {
        return (int)number("ID");
    }

    /** The step's operation (empty when the row has none). */
    public String getOperation()
    {
        String operation = value("OPERATION");
        // Trimmed and upper-cased so the prefix tests match whatever the row's spacing and case.
        // Never null.
        return (operation == null) ? "" : operation.trim().toUpperCase();
    }

    public String getObjectNode()
    {
        return value("OBJECT_NODE");
    }

    public String getOther()
    {
        return value("OTHER");
    }

    public String getOtherTag()
    {
        return value("OTHER_TAG");
    }

    public String getDistribution()
    {
        return value("DISTRIBUTION");
    }

    public long getCPUCost()
    {
        return number("CPU_COST");
    }

    public long getIOCost()
    {
        return number("IO_COST");
    }

    public boolean isTableAccess()
    {
        return getOperation().startsWith("TABLE ACCESS");
    }

    public boolean isIndexLookup()
    {
        return getOperation().startsWith("INDEX");
    }

    public boolean isViewReference()
    {
        // Exact match: an operation such as "VIEW PUSHED PREDICATE" is not a view reference here.
        return getOperation().equals("VIEW");
    }

    /** The first partition a partition step or a partitioned object access reads. */
    public String getPartitionStart()
    {
        return value("PARTITION_START");
    }

    /** The last partition a partition step or a partitioned object access reads. */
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

    /** The step that computed the partitions, as the plan's store set it (null when not set). */
    public RowSourceData getPartitionStep()
    {
        // create never sets this; it stays null until setPartitionStep links the steps by id.
        return m_partitionStep;
    }

    public void setPartitionStep(RowSourceData step)
    {
        m_partitionStep = step;
    }

    public Object getExtensionData()
    {
        // Opaque to this class: stored and returned as is.
        return m_extensionData;
    }

    public void setExtensionData(Object data)
    {
        m_extensionData = data;
    }
}
