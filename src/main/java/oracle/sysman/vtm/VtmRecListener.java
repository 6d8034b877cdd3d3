package oracle.sysman.vtm;

/**
 * Told when a recording of a display starts and when it ends.
 */
public interface VtmRecListener
{
	public void recordingStarted(String name, String fileName);

	/**
	 * Called once the recording's file is closed, with the name and file it started with.
	 */
	public void recordingStopped(String name, String fileName);
}
