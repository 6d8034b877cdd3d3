package oracle.sysman.vt.verWkspc;

import oracle.sysman.vtt.DbMenuFactory;

/**
 * Menus of the version workspaces; no first-commit folder shows them, so it adds no items.
 */
public class WkspcMenuFactory extends DbMenuFactory
{
	public WkspcMenuFactory()
	{
	}
}
