package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Map;

/**
 * A plan step that reads an object: its name, owner and type, the optimizer's goal for
 * it, and the statement sent to the remote database when the step runs there (other tag REMOTE).
 */
public class ObjectAccessData extends RowSourceData
    implements ObjectDrivenRowSource, DistributableRowSource
{
    /**
     * Package-private: RowSourceData.create makes these inside this package.
     */
    ObjectAccessData(Map row)
    {
        super(row);
    }

    public String getObjectName()
    {
        return value("OBJECT_NAME");
    }

    /** The object's owner, null when the plan names none. */
    public String getObjectOwner()
    {
        return value("OBJECT_OWNER");
    }

    public String getObjectType()
    {
        return value("OBJECT_TYPE");
    }

    public String getOptimizer()
    {
        return value("OPTIMIZER");
    }

    public String getRemoteSubstatement()
    {
        // Only an OTHER_TAG of REMOTE, in any case, makes the OTHER text the remote statement. For
        // any other tag, OTHER may hold something else, so null is returned.
        return "REMOTE".equalsIgnoreCase(getOtherTag()) ? getOther() : null;
    }
}
