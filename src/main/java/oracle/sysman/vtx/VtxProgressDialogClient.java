package oracle.sysman.vtx;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The work a progress dialog runs and the texts it shows.
 */
public interface VtxProgressDialogClient
{
	/**
	 * Does the work (on a thread of its own), moving the dialog to its next step as it goes.
	 *
	 * @return whether the work succeeded
	 */
	boolean execute(VtxProgressDialog dialog) throws Exception;

	/**
	 * Cleans up after the user cancelled the work.
	 */
	void cancelCleanup(VtxProgressDialog dialog);

	/** Labels of the button while working ([0]) and when done ([1]). */
	String[] getCancelCloseButtonLabels();

	/** Labels of the details button to show ([0]) and hide ([1]) the details. */
	String[] getShowHideDetailsButtonLabels();

	/** Text shown when the user cancelled. */
	String getCancelledByUserMessage();

	/** Text shown while cancelling. */
	String getCancellingMessage();

	/** Text shown when the work had to be stopped. */
	String getForciblyTerminatedMessage();

	/** Text shown when the work is done. */
	String getProcessingDoneMessage();

	/** Text shown when the work failed. */
	String getProcessingFailedMessage();

	/** The image loader of the application. */
	ImageLoader getImageLoader();
}
