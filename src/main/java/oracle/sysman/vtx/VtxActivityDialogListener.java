package oracle.sysman.vtx;

/**
 * The work an activity dialog runs while it shows.
 */
public interface VtxActivityDialogListener
{
	/**
	 * Does the work (on a thread of its own); the listener closes the dialog when done.
	 */
	void onExecute();

	/**
	 * The user cancelled the work.
	 */
	void onCancelExecute();
}
