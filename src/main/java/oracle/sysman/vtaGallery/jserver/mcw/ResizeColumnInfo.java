/*
 * Holds one auto-resize column's index together with its lower width bound and weight; the
 * three-argument constructor chains so the weight is checked and stored before the lower bound is
 * set.
 */
package oracle.sysman.vtaGallery.jserver.mcw;

/**
 * Stores auto-resize column information.
 */
class ResizeColumnInfo
{
    // Fields

    public static final int MIN_COL_WIDTH = 56;
    public static final int DEFAULT_WEIGHT = 1;

    private int m_col = -1;
    /**
     * Default lower bound, kept when a constructor gets no explicit one.
     */
    private int m_min = MIN_COL_WIDTH;
    private int m_weight = DEFAULT_WEIGHT;


    // Constructors

    public ResizeColumnInfo(int col)
    {
        m_col = col;
    }

    public ResizeColumnInfo(int col, int weight)
    {
        this(col);
        setWeight(weight);
    }

    public ResizeColumnInfo(int col, int lower, int weight)
    {
        this(col, weight);
        setMin(lower);
    }

    // Getters

    public int getCol()
    { return m_col; }

    public int getMin()
    { return m_min; }

    public int getWeight()
    { return m_weight; }

    // Setters

    public void setMin(int lower)
    {
        m_min = lower;
    }

    public void setWeight(int weight)
    {
        // A zero or negative weight throws IllegalArgumentException whose message is just the
        // weight, for example "0"; setMin does no such check.
        if(weight <= 0)
        {
            throw new IllegalArgumentException(new Integer(weight).
                                                toString());
            }

        m_weight = weight;
    }
    
}
