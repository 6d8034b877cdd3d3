/*
 * Declares the same method signatures as VborCreateJobObject, in another order. It extends
 * VborBackupConfigOperations instead of VborBackupConfig and carries none of that interface's
 * constants. A signature changed in one list does not change in the other, so the two stay matched
 * only if they are edited together.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;

public interface VborCreateJobObjectOperations extends VborBackupConfigOperations
{
	/**
	 * Takes three separate arrays, while getRenamedFilesList hands back VborDatafileItem objects.
	 */
	public void  addRenamedDatafiles(String[] oldName, String name[], boolean isTemp[]);
	public void generateTclAndInputFilesRun() throws VboInsufficientInitException;
	public String getObjectSelectionType() throws VboInsufficientInitException;
	public String[] getAvailableDatafiles() throws VboInsufficientInitException;
	public String[] getAvailableTablespaces() throws VboInsufficientInitException;
	public String[] getRManCommand() throws VboInsufficientInitException;
	public VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException;
	public String[] getSelectedDatafiles() throws VboInsufficientInitException;
	public String[] getSelectedTablespaces() throws VboInsufficientInitException;
	public boolean isRecoverAllFiles() throws VboInsufficientInitException;
	public boolean isUseImagecopy() throws VboInsufficientInitException;
	/**
	 * Declares no VboInsufficientInitException, though getImagecopyBaseLocation below does.
	 */
	public void setImagecopyBaseLocation(String fileName);
	public void setObjectSelectionType(String selectedObject) throws VboInsufficientInitException;
	public void setRManCommand(String[] command) throws VboInsufficientInitException;
	public void setRecoverAllFiles(boolean b) throws VboInsufficientInitException;
	public void setSelectedDatafiles(String[] datafile) throws VboInsufficientInitException;
	public void setSelectedDatafilesForRename();
	public void setSelectedTablespaces(String[] tablespace) throws VboInsufficientInitException;
	public void setUseImagecopy(boolean useImagecopy) throws VboInsufficientInitException;
	public String getImagecopyBaseLocation() throws VboInsufficientInitException;
	public String getBackupConfigName() throws VboInsufficientInitException;
	public void setBackupConfigName(String configName) throws VboInsufficientInitException;
	public String getBackupConfigDescription() throws VboInsufficientInitException;
	public void setBackupConfigDescription(String description) throws VboInsufficientInitException;
	/**
	 * These listing methods declare no VboInsufficientInitException, and neither do the
	 * control-file, base-location and validation methods below, so callers need no handler for it.
	 */
	public String[] getAllConfigurationNames();
	public String[] getDatafilesNeedRecovery();
	public String[] getAllBackupsetConfigNames();
	public String[] getAllImagecopyConfigNames();

	public String getNewControlfileLocation();
	public void setNewControlfileLocation(String fileLocation);
	public String[] getTablespacesNeedRecovery();
	/**
	 * Returns a plain int code. NO_CONFIG_ERROR (1) and CONFIG_EXIST_ERROR (2) are defined only on
	 * VborCreateJobObject.
	 */
	public int validateConfigurations();
	
	
	
	public boolean isUseBaseLocation();
	public void setUseBaseLocation(boolean useBaseLocation);
	public boolean isUseRCInBackupConfiguration();
	public String getControlfileName();
	
}
