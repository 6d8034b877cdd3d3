package oracle.sysman.vtt.vttg;

import oracle.sysman.vth.VthTypeMenuFactory;

/**
 * Menus of the storage objects: tablespaces, datafiles, rollback segments and archived logs.
 */
public class StorageMenuFactory extends VthTypeMenuFactory
{
	public StorageMenuFactory()
	{
		// 2 datafiles, 10 rollback segments, 14 tablespaces, 71 archived logs, as
		// VttgStorageCategory maps them.
		super(new int[] { 2, 10, 14, 71 });
	}
}
