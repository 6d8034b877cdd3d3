/*
 * Declares the operations for building a job from a named backup configuration: choosing
 * tablespaces or datafiles, renaming datafiles, command strings, image-copy and base-location
 * settings, control file location and recovery flags. VborRecoverObject extends it in turn. Most
 * methods declare VboInsufficientInitException. The listing methods, the control-file,
 * base-location and validation methods, and a few setters do not.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;

public interface VborCreateJobObject  extends VborBackupConfig
{
	/**
	 * Old names, new names and temp flags come in as three separate arrays, while
	 * getRenamedFilesList returns VborDatafileItem objects.
	 */
	public void  addRenamedDatafiles(String[] oldName, String name[], boolean isTemp[]);
	public void generateTclAndInputFilesRun() throws VboInsufficientInitException;
	public String[] getAvailableDatafiles() throws VboInsufficientInitException;
	public String[] getAvailableTablespaces() throws VboInsufficientInitException;
	public String[] getRManCommand() throws VboInsufficientInitException;
	public VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException;
	public String[] getSelectedDatafiles() throws VboInsufficientInitException;
	public String[] getSelectedTablespaces() throws VboInsufficientInitException;
	public boolean isRecoverAllFiles() throws VboInsufficientInitException;
	public void setRManCommand(String[] command) throws VboInsufficientInitException;
	public void setRecoverAllFiles(boolean b) throws VboInsufficientInitException;
	public void setSelectedDatafiles(String[] datafile) throws VboInsufficientInitException;
	public void setSelectedDatafilesForRename();
	public void setSelectedTablespaces(String[] tablespace) throws VboInsufficientInitException;
	public String getBackupConfigName() throws VboInsufficientInitException;
	public void setBackupConfigName(String configName) throws VboInsufficientInitException;
	public String getBackupConfigDescription() throws VboInsufficientInitException;
	public void setBackupConfigDescription(String description) throws VboInsufficientInitException;
	public String[] getAllConfigurationNames();
	public String[] getDatafilesNeedRecovery();
	public String getObjectSelectionType() throws VboInsufficientInitException;
	public void setObjectSelectionType(String selectedObject) throws VboInsufficientInitException;
	public String[] getAllBackupsetConfigNames();
	public String[] getAllImagecopyConfigNames();
	public boolean isUseImagecopy() throws VboInsufficientInitException;
	public void setUseImagecopy(boolean useImagecopy) throws VboInsufficientInitException;
	public String getImagecopyBaseLocation() throws VboInsufficientInitException;
	/**
	 * Unlike the getter above, this setter declares no VboInsufficientInitException.
	 */
	public void setImagecopyBaseLocation(String fileName);
	public String[] getTablespacesNeedRecovery();
	
	public String getNewControlfileLocation();
	public void setNewControlfileLocation(String fileLocation);
	public int validateConfigurations();
	public boolean isUseBaseLocation();
	public boolean isUseRCInBackupConfiguration();
	public String getControlfileName();
	public void setUseBaseLocation(boolean useBaseLocation);
	
	/**
	 * Interface fields are implicitly public, static and final. GENERAL_INIT and NO_CONFIG_ERROR
	 * both equal 1, so an int compared against them cannot tell them apart by value.
	 */
	static final int GENERAL_INIT	= 1;
	final static int NO_CONFIG_ERROR = 1;
	final static int CONFIG_EXIST_ERROR = 2;
	 
}
