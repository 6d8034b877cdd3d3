package oracle.sysman.vbz.vbzu;

/**
 * How a tablespace allocates extents: automatically (1), in uniform sizes (2) or as each object
 * asks (3, dictionary managed).
 */
public class VbzuAutoUniOrUserDiffValue extends VbzuDiffValue
{
	/**
	 * Fixed so values stored inside a difference collection can still be read back.
	 */
	static final long serialVersionUID = 1L;

	/** Extents sized automatically. */
	public static final int AUTO = 1;
	/** Extents of one uniform size. */
	public static final int UNIFORM = 2;
	/** Extents sized as each object asks. */
	public static final int USER = 3;

	private static final String[] NAMES = { "AUTOALLOCATE", "UNIFORM", "USER" };

	private int m_type;

	private VbzuAutoUniOrUserDiffValue(int type)
	{
		m_type = type;
	}

	/**
	 * Returns the value for an allocation type (AUTO, UNIFORM or USER); any other number is
	 * taken as USER.
	 */
	public static VbzuDiffValue getDiffValue(int type)
	{
		// The only way to make a value, so m_type is always 1, 2 or 3; 7 becomes USER.
		return new VbzuAutoUniOrUserDiffValue((type == AUTO || type == UNIFORM) ? type : USER);
	}

	/**
	 * Returns the allocation type.
	 */
	public int intValue()
	{
		return m_type;
	}

	protected Object getKey()
	{
		// m_type - 1 is 0 to 2; AUTO (1) keys as "AUTOALLOCATE", UNIFORM (2) as "UNIFORM".
		return NAMES[m_type - 1];
	}
}
