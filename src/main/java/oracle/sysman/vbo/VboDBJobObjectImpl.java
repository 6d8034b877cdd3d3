package oracle.sysman.vbo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of the server objects that run as a job on an agent. The job settings live in the
 * current attributes, which are a VboDBJobObjectAttributes; their getters need init level 1
 * (always reached for an object being created). For a job, the object is passed on as bytes
 * (serializeObjectForJob) and set up again from them (initObjectForJob). Configurations kept in
 * the repository are read on a repository session from the object server (m_repositorySession).
 * <p>
 * The TCL scripts the subclasses generate call the procedure debugPuts; generateMasterTCL puts its
 * definition before a script: it prints its message in debug mode and does nothing otherwise.
 */
public abstract class VboDBJobObjectImpl extends VboDBObjectImpl implements VboDBJobObjectOperations
{
	/**
	 * The init level every job attribute getter and setter needs; below it checkInit throws
	 * VboInsufficientInitException.
	 */
	private static final int JOB_INIT = 1;

	/**
	 * Session on the repository (where job configurations are kept), taken from the object
	 * server when first needed and given back on clean-up.
	 */
	protected VdbAutoCommitSession m_repositorySession = null;

	/**
	 * Held on this object, not in the attributes, so serializeObjectForJob does not carry it into
	 * the job's bytes.
	 */
	private boolean m_tclModeDebug = false;

	private boolean m_descriptionFieldChanged = false;

	private boolean m_directExecuteMode = false;

	public VboDBJobObjectImpl()
	{
	}

	/**
	 * Creates the object for an object server, which getDBServer then returns.
	 */
	public VboDBJobObjectImpl(VboDBServerTemp server)
	{
		setDBServer(server);
	}

	/**
	 * Gives the repository session back to the object server, then cleans up as any object.
	 */
	public void cleanUp()
	{
		// The session is given back only while a server is known. The field is cleared either way,
		// so a second cleanUp gives nothing back twice.
		if (m_repositorySession != null && getDBServer() != null)
			getDBServer().releaseRepositorySession(m_repositorySession);
		m_repositorySession = null;
		// Runs after the repository session is given back; the base clean-up then handles the
		// object's own session.
		super.cleanUp();
	}

	private VboDBJobObjectAttributes job()
	{
		// Throws ClassCastException unless the current attributes are a VboDBJobObjectAttributes.
		return (VboDBJobObjectAttributes) getCurrent();
	}

	private VboDBJobObjectAttributes checkedJob() throws VboInsufficientInitException
	{
		checkInit(JOB_INIT);
		return job();
	}

	/**
	 * Marks every init level as reached, so that an object set up from a job's bytes, or only
	 * for generating a job, does not read its data source.
	 */
	protected void setInitParameters()
	{
		// Overrides the levels the base class would set. Without it, such an object would still
		// need its data source read before the job getters work.
		setInit(ALL_INIT);
	}

	public String getJobName() throws VboInsufficientInitException
	{
		return checkedJob().jobName;
	}

	public void setJobName(String value) throws VboInsufficientInitException
	{
		checkedJob().jobName = value;
	}

	public String getJobDescription() throws VboInsufficientInitException
	{
		return checkedJob().jobDescription;
	}

	public void setJobDescription(String value) throws VboInsufficientInitException
	{
		checkedJob().jobDescription = value;
	}

	public String[] getTargets() throws VboInsufficientInitException
	{
		// The array itself is returned, so changes the caller makes to it go into the attributes.
		return checkedJob().targets;
	}

	public void setTargets(String[] value) throws VboInsufficientInitException
	{
		checkedJob().targets = value;
	}

	public int getCommitMode() throws VboInsufficientInitException
	{
		return checkedJob().commitMode;
	}

	public void setCommitMode(int value) throws VboInsufficientInitException
	{
		checkedJob().commitMode = value;
	}

	public String getScript() throws VboInsufficientInitException
	{
		return checkedJob().script;
	}

	public void setScript(String value) throws VboInsufficientInitException
	{
		checkedJob().script = value;
	}

	public String[] getInputFileData() throws VboInsufficientInitException
	{
		return checkedJob().inputFileData;
	}

	public void setInputFileData(String[] value) throws VboInsufficientInitException
	{
		checkedJob().inputFileData = value;
	}

	public String getParameters() throws VboInsufficientInitException
	{
		return checkedJob().parameters;
	}

	public void setParameters(String value) throws VboInsufficientInitException
	{
		checkedJob().parameters = value;
	}

	public String getScheduleToken() throws VboInsufficientInitException
	{
		return checkedJob().scheduleToken;
	}

	public void setScheduleToken(String value) throws VboInsufficientInitException
	{
		checkedJob().scheduleToken = value;
	}

	public String[] getTargetTypes() throws VboInsufficientInitException
	{
		return checkedJob().targetTypes;
	}

	public void setTargetTypes(String[] value) throws VboInsufficientInitException
	{
		checkedJob().targetTypes = value;
	}

	public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
	{
		return checkedJob().allTargetsOfTypeDatabase;
	}

	public void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException
	{
		checkedJob().allTargetsOfTypeDatabase = targets;
	}

	/**
	 * True unless the introduction page of that wizard page was turned off.
	 */
	public boolean isShowIntroPage(String context, String page) throws VboInsufficientInitException
	{
		// The key joins both names with a slash, e.g. context "backup" and page "start" give
		// "backup/start". Only hidden pages are stored, so a missing key means shown.
		return !checkedJob().hiddenIntroPages.containsKey(context + "/" + page);
	}

	public void setShowIntroPage(String context, String page, boolean show) throws VboInsufficientInitException
	{
		// Only the key's presence counts; the stored value is never read.
		if (show)
			checkedJob().hiddenIntroPages.remove(context + "/" + page);
		else
			checkedJob().hiddenIntroPages.put(context + "/" + page, Boolean.TRUE);
	}

	public boolean isTclModeDebug()
	{
		return m_tclModeDebug;
	}

	public void setTclModeDebug(boolean value)
	{
		m_tclModeDebug = value;
	}

	public boolean isDescriptionFieldChanged()
	{
		return m_descriptionFieldChanged;
	}

	public void setDescriptionFieldChanged(boolean value)
	{
		m_descriptionFieldChanged = value;
	}

	public boolean getDirectExecuteMode()
	{
		return m_directExecuteMode;
	}

	public void setDirectExecuteMode(boolean value)
	{
		m_directExecuteMode = value;
	}

	/**
	 * Returns the TCL definition of the procedure debugPuts: in debug mode it prints its message,
	 * otherwise it does nothing.
	 */
	public String getTclForDebugPuts()
	{
		// When not in debug mode the body is empty rather than left out, so scripts that call
		// debugPuts still run.
		if (m_tclModeDebug)
			return "proc debugPuts {msg} {\n  puts $msg\n}\n";
		return "proc debugPuts {msg} {\n}\n";
	}

	/**
	 * Returns the script to run as the job: the definition of debugPuts, then the script.
	 */
	protected String generateMasterTCL(String script)
	{
		// The definition goes first because TCL runs its top-level commands in order, and a
		// procedure must be defined before it is called.
		return getTclForDebugPuts() + script;
	}

	/**
	 * Returns the current attributes as bytes, for a job.
	 */
	public byte[] serializeObjectForJob()
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			// Only the current attributes are written. The original attributes, the init levels
			// and this object's flags (debug mode, direct execute) are not.
			out.writeObject(getCurrent());
			out.close();
			return bytes.toByteArray();
		}
		catch (IOException e)
		{
			VxxtTRACE.out("VboDBJobObjectImpl.serializeObjectForJob: " + e);
			// On failure an empty array comes back instead of an exception. initObjectForJob fails
			// to read it, traces the error and leaves the object as it was.
			return new byte[0];
		}
	}

	/**
	 * Sets the object up from the bytes serializeObjectForJob gave: they become the current and
	 * the original attributes, and every init level counts as reached.
	 */
	public void initObjectForJob(byte[] data)
	{
		try
		{
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
			// Any VboAttributesObject is accepted here; the job getters later need a
			// VboDBJobObjectAttributes.
			VboAttributesObject attributes = (VboAttributesObject) in.readObject();
			in.close();
			// Current, then original, then init levels. A failure before setInitParameters leaves
			// the init levels unchanged.
			setCurrent(attributes);
			setOriginal((VboAttributesObject) attributes.clone());
			setInitParameters();
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VboDBJobObjectImpl.initObjectForJob: " + e);
		}
	}
}
