/*
 * Declares the job operations of a database server object: job settings kept in its attributes,
 * the byte form that carries the object to a job, wizard intro-page flags and the TCL debug
 * switch. In VboDBJobObjectImpl the attribute accessors check init level 1 first, which is why
 * they declare VboInsufficientInitException. The flags for TCL debug mode, changed description and
 * direct execution are plain fields there and need no init.
 */
package oracle.sysman.vbo;


/**
 * Operations of the VboDBJobObject interface, implemented by the server object that a tie delegates to.
 */
public interface VboDBJobObjectOperations extends VboDBObjectOperations
{
	public String getJobName() throws VboInsufficientInitException;

	public void setJobName(String value) throws VboInsufficientInitException;

	public String getJobDescription() throws VboInsufficientInitException;

	public void setJobDescription(String value) throws VboInsufficientInitException;

	public String[] getTargets() throws VboInsufficientInitException;

	public void setTargets(String[] value) throws VboInsufficientInitException;

	public int getCommitMode() throws VboInsufficientInitException;

	public void setCommitMode(int value) throws VboInsufficientInitException;

	public String getScript() throws VboInsufficientInitException;

	public void setScript(String value) throws VboInsufficientInitException;

	public String[] getInputFileData() throws VboInsufficientInitException;

	public void setInputFileData(String[] value) throws VboInsufficientInitException;

	public String getParameters() throws VboInsufficientInitException;

	public void setParameters(String value) throws VboInsufficientInitException;

	public String getScheduleToken() throws VboInsufficientInitException;

	public void setScheduleToken(String value) throws VboInsufficientInitException;

	/**
	 * Takes the bytes serializeObjectForJob gave: in VboDBJobObjectImpl they become the current
	 * attributes, a clone becomes the original, and every init level counts as reached; a read
	 * failure is only traced.
	 */
	public void initObjectForJob(byte[] data);

	/**
	 * Returns the current attributes written with Java serialization; on an IOException
	 * VboDBJobObjectImpl returns an empty array instead of throwing.
	 */
	public byte[] serializeObjectForJob();

	/**
	 * The flag is kept under the key context + "/" + page, so context "wiz" and page "p1" use
	 * "wiz/p1"; a page shows unless it was set hidden.
	 */
	public boolean isShowIntroPage(String context, String page) throws VboInsufficientInitException;

	public void setShowIntroPage(String context, String page, boolean show) throws VboInsufficientInitException;

	public String getTclForDebugPuts();

	public boolean isTclModeDebug();

	public void setTclModeDebug(boolean value);

	public boolean isDescriptionFieldChanged();

	public void setDescriptionFieldChanged(boolean value);

	public String[] getTargetTypes() throws VboInsufficientInitException;

	public void setTargetTypes(String[] value) throws VboInsufficientInitException;

	public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;

	public void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException;

	public void setDirectExecuteMode(boolean value);

	public boolean getDirectExecuteMode() throws VboInsufficientInitException;
}
