package oracle.sysman.vc.sqlPerf;

/**
 * The details of the object of one plan step: the kinds given and, index for index, their values
 * (an empty value where the database has none).
 */
public final class XPlanStepDetail
{
    /**
     * The arrays are kept as given, not copied. They must have the same length, with each value at
     * the index of its kind.
     */
    public XPlanDetailType m_detailTypes[];
    public String m_detailValues[];

    public XPlanStepDetail(XPlanDetailType detailTypes[], String detailValues[])
    {
        m_detailTypes = detailTypes;
        m_detailValues = detailValues;
    }
}
