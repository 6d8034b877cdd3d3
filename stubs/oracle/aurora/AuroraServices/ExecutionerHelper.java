// Stand-in for the helper of Executioner of the in-database Java namespace (outside code, served by no
// registry): narrows a reference to the interface.
package oracle.aurora.AuroraServices;

import org.omg.CORBA.BAD_PARAM;

/**
 * Narrows an object reference to Executioner.
 */
public abstract class ExecutionerHelper
{
	/**
	 * Returns the object as a Executioner; null stays null, an object of another kind raises BAD_PARAM.
	 */
	public static Executioner narrow(org.omg.CORBA.Object object)
	{
		if (object == null)
			return null;
		if (object instanceof Executioner)
			return (Executioner) object;
		// Only an Executioner instance passes here; generated CORBA helpers also accept a
		// reference whose _is_a agrees.
		throw new BAD_PARAM("not a Executioner");
	}
}
