package oracle.sysman.vtx;

/**
 * The separator between groups of menu command items: menu factories put the shared separator
 * into their item lists where a line belongs.
 */
public final class VtxSeperator
{
	private static final VtxSeperator s_separator = new VtxSeperator();

	private VtxSeperator()
	{
	}

	/**
	 * Returns the shared separator.
	 */
	public static VtxSeperator getSeperator()
	{
		return s_separator;
	}

	public String toString()
	{
		return "-";
	}
}
