package oracle.sysman.vtcConsole.vtcx;

/**
 * What a job or event sheet is doing: the operation (CREATE a new object or EDIT an existing
 * one) and its context (NORMAL, LIBRARY for an object of the library, CREATE_LIKE for a new object
 * made like another).
 */
public class VtcxPageConfiguration
{
	/**
	 * Operation and context values overlap (CREATE and NORMAL are both 0), so compare each field
	 * only with its own constants.
	 */
	public static final int CREATE = 0;
	public static final int EDIT = 1;

	public static final int NORMAL = 0;
	public static final int LIBRARY = 4;
	public static final int CREATE_LIKE = 5;

	/**
	 * Public and mutable; every page that was handed this object sees a change.
	 */
	public int operation;
	public int context;

	public VtcxPageConfiguration(int operation, int context)
	{
		this.operation = operation;
		this.context = context;
	}
}
