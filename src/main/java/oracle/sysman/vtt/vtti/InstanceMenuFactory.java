package oracle.sysman.vtt.vtti;

import oracle.sysman.vth.VthTypeMenuFactory;

/**
 * Menus of the instance objects: sessions, stored configurations and locks.
 */
public class InstanceMenuFactory extends VthTypeMenuFactory
{
	public InstanceMenuFactory()
	{
		// 21 sessions, 24 stored configurations, 146 locks, as VttiInstanceCategory maps them.
		super(new int[] { 21, 24, 146 });
	}
}
