package oracle.sysman.vbo.conText;

/**
 * CORBA helper for CtxwsThesView: narrows a reference that is a thesaurus view (the
 * in-process tie that the object server hands out) to its interface.
 */
public abstract class CtxwsThesViewHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/conText/CtxwsThesView:1.0";
	}

	/**
	 * Returns the reference as a thesaurus view, or null for null.
	 *
	 * @exception org.omg.CORBA.BAD_PARAM if the reference is of another type
	 */
	public static CtxwsThesView narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		// This is only a local instanceof test, with no remote type query. A reference that does
		// not implement the interface in this process is refused, even if the object behind it is
		// a thesaurus view.
		if (obj instanceof CtxwsThesView)
			return (CtxwsThesView) obj;
		throw new org.omg.CORBA.BAD_PARAM("not a " + id());
	}
}
