package oracle.sysman.vtt.vtty;

import oracle.sysman.vth.VthTypeMenuFactory;

/**
 * Menus of the security objects: users, roles, profiles and privileges.
 */
public class SecurityMenuFactory extends VthTypeMenuFactory
{
	public SecurityMenuFactory()
	{
		// Type indexes of profiles (8), roles (9), users (16), object (38) and system (39)
		// privileges.
		super(new int[] { 8, 9, 16, 38, 39 });
	}
}
