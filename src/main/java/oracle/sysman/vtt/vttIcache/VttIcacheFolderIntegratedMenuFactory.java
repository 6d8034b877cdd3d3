package oracle.sysman.vtt.vttIcache;

import oracle.sysman.vtt.DbMenuFactory;

/**
 * Menus of the cache folder itself; it adds no items.
 */
public class VttIcacheFolderIntegratedMenuFactory extends DbMenuFactory
{
	/**
	 * No items of its own beyond those of DbMenuFactory.
	 */
	public VttIcacheFolderIntegratedMenuFactory()
	{
	}
}
