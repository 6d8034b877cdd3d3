package oracle.sysman.emSDK.client.util.saveComponent;

import java.io.File;

/**
 * A component that saves its content to a file the user chooses.
 */
public interface Saveable
{
	/**
	 * Saves the content to the file; answers whether it was saved.
	 */
	public boolean doSaveToFile(File file);

	/**
	 * Returns the title of the file dialog.
	 */
	public String getSaveDialogTitle();
}
