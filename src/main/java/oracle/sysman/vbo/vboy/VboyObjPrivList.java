package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;

/**
 * Entries of the object privilege lists.
 */
public class VboyObjPrivList
{
	/**
	 * An entry that stands for a privilege by its name alone (no object yet, not grantable).
	 */
	public static Object createUseName(String privilege)
	{
		// Owner and object are empty strings rather than null, so every field holds a string when
		// written as a wstring.
		return new VboyObjPriv(privilege, "", "", false);
	}
}
