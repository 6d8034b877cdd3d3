package oracle.sysman.vbz.vbzu;

/**
 * A size in kilobytes (scale 2) or megabytes (scale 4).
 */
public class VbzuIntKOrMDiffValue extends VbzuDiffValue
{
	static final long serialVersionUID = 1L;

	/** Scale of a size in kilobytes. */
	public static final int KILOBYTES = 2;
	/** Scale of a size in megabytes. */
	public static final int MEGABYTES = 4;

	private int m_value;
	private int m_scale;

	/**
	 * @param value the size
	 * @param scale KILOBYTES or MEGABYTES
	 * @exception VbzuAssertionException for any other scale
	 */
	public VbzuIntKOrMDiffValue(int value, int scale) throws VbzuAssertionException
	{
		// Checked here so getKey only ever sees the two scales.
		if (scale != KILOBYTES && scale != MEGABYTES)
			throw new VbzuAssertionException("Size scale must be K (2) or M (4), not " + scale);
		m_value = value;
		m_scale = scale;
	}

	/**
	 * Returns the size.
	 */
	public int intValue()
	{
		return m_value;
	}

	/**
	 * Returns the scale (KILOBYTES or MEGABYTES).
	 */
	public int getScale()
	{
		return m_scale;
	}

	protected Object getKey()
	{
		// 10 at KILOBYTES keys as "10K"; there is no conversion, so 1024K does not equal 1M.
		return m_value + (m_scale == KILOBYTES ? "K" : "M");
	}
}
