// Stand-in for the helper of PublishedObject of the in-database Java namespace (outside code, served by no
// registry): narrows a reference to the interface.
package oracle.aurora.AuroraServices;

import org.omg.CORBA.BAD_PARAM;

/**
 * Narrows an object reference to PublishedObject.
 */
public abstract class PublishedObjectHelper
{
	/**
	 * Returns the object as a PublishedObject; null stays null, an object of another kind raises BAD_PARAM.
	 */
	public static PublishedObject narrow(org.omg.CORBA.Object object)
	{
		if (object == null)
			return null;
		if (object instanceof PublishedObject)
			return (PublishedObject) object;
		// Only a PublishedObject instance passes here; generated CORBA helpers also accept a
		// reference whose _is_a agrees.
		throw new BAD_PARAM("not a PublishedObject");
	}
}
