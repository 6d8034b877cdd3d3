package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes of a profile: its resources and their limits, one for one, as dba_profiles holds
 * them. The name is the profile's name.
 */
public class VboyProfileAttributes extends VboAttributesObject
{
	static final long serialVersionUID = 4128613077540927331L;

	/**
	 * Empty rather than null, so a profile not yet read has zero resources and limits.
	 */
	String[] resources = new String[0];
	String[] limits = new String[0];

	/**
	 * A copy of the attributes with limits of its own.
	 */
	public Object clone()
	{
		try
		{
			VboyProfileAttributes copy = (VboyProfileAttributes) super.clone();
			// Only limits needs a copy: setLimit changes its entries in place, while readLimits
			// replaces resources as a whole array, so both objects can share it.
			copy.limits = (String[]) limits.clone();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e.toString());
		}
	}
}
