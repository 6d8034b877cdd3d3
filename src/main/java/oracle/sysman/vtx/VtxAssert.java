package oracle.sysman.vtx;

/**
 * Checks of what the code takes for granted: a failed check is a programming error.
 */
public class VtxAssert
{
	private VtxAssert()
	{
	}

	/**
	 * Throws IllegalArgumentException when an object is null.
	 */
	public static void notNull(Object o)
	{
		notNull(o, "Unexpected null object");
	}

	/**
	 * Throws IllegalArgumentException with a message when an object is null.
	 */
	public static void notNull(Object o, String message)
	{
		// Only null fails; an empty string or zero passes.
		if (o == null)
			throw new IllegalArgumentException(message);
	}
}
