package oracle.sysman.vtx;

/**
 * One step of the work a progress dialog shows: its description, and how many units of the
 * progress bar it takes (0 when it is not measured).
 */
public interface VtxProgressDialogStep
{
	/**
	 * Returns how many units of progress the step takes.
	 */
	int getBounds();

	/**
	 * Returns the text shown for the step.
	 */
	String getDescription();
}
