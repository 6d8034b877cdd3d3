package oracle.sysman.vtx;

/**
 * A step of a progress dialog that cannot be cancelled: the Cancel button is disabled while it
 * runs. It is not measured unless a subclass says so.
 */
public abstract class VtxProgressDialogNoCancelStep implements VtxProgressDialogStep
{
	/**
	 * A step without measured progress.
	 */
	public int getBounds()
	{
		// The dialog still moves the bar by one unit for this step.
		return 0;
	}
}
