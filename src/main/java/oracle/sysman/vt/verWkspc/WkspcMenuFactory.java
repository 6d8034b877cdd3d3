package oracle.sysman.vt.verWkspc;

import oracle.sysman.vtt.DbMenuFactory;

/**
 * Menus of the version workspaces; no folder shows them, so it adds no items.
 */
public class WkspcMenuFactory extends DbMenuFactory
{
	/**
	 * Builds nothing beyond what DbMenuFactory's own construction sets up.
	 */
	public WkspcMenuFactory()
	{
	}
}
