package oracle.sysman.vtx;

/**
 * One step of the work a progress dialog shows: its description, and how many units of the
 * progress bar it takes (0 when it is not measured).
 */
public interface VtxProgressDialogStep
{
	/**
	 * Returns how many units of progress the step takes (0 unless the step says).
	 */
	default int getBounds()
	{
		// Even 0 moves the bar by one unit, because the dialog counts each step as at least one.
		return 0;
	}

	/**
	 * Returns the text shown for the step (none unless the step says).
	 */
	default String getDescription()
	{
		return "";
	}
}
