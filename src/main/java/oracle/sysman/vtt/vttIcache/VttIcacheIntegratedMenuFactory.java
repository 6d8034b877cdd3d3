package oracle.sysman.vtt.vttIcache;

import oracle.sysman.vtt.DbMenuFactory;

/**
 * Menus of the objects under the cache folder; the cache objects have no commands of their own
 * here, so it adds no items.
 */
public class VttIcacheIntegratedMenuFactory extends DbMenuFactory
{
	/**
	 * No items of its own beyond those of DbMenuFactory.
	 */
	public VttIcacheIntegratedMenuFactory()
	{
	}
}
