package oracle.sysman.vtt.standby;

import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * First step of creating a standby: checking whether the standby instance exists and setting
 * its new SID.
 */
public abstract class CreateStandbyProgressDialogStep implements VtxProgressDialogStep
{
	/**
	 * Fixed at 0 unless a subclass overrides it.
	 */
	public int getBounds()
	{
		return 0;
	}

	/**
	 * The same description for every subclass.
	 */
	public String getDescription()
	{
		return VxxUtil.stbyMsgBundle.getMessage("3300", false);
	}
}
