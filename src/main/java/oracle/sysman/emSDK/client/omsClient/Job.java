package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;

/**
 * A job being put together for submission to the management server. In commit mode, commit()
 * submits it; release() drops it.
 */
public class Job
{
	private ManagementServerStandIn m_server;
	private String m_owner;
	private String m_name = null;
	private String m_targetType = null;
	private Object m_schedule = null;
	/**
	 * Both arrays start empty, not null, so the target loops need no null checks. setTargets keeps
	 * that rule for null, but setTasks does not.
	 */
	private Task[] m_tasks = new Task[0];
	private Target[] m_targets = new Target[0];
	/**
	 * The targets the job was cancelled on. contains() relies on Target's equals.
	 */
	private java.util.Vector m_cancelled = new java.util.Vector();
	private TaskDependencies m_dependencies = null;
	private boolean m_commitMode = false;
	private boolean m_committed = false;
	private boolean m_released = false;
	/**
	 * Stays 0 until commit stores the id the server gave.
	 */
	private int m_id = 0;

	/**
	 * Package-private: callers get jobs from JobManager.createNewJob().
	 */
	Job(ManagementServerStandIn server, String owner)
	{
		m_server = server;
		m_owner = owner;
	}

	private void checkModifiable() throws AttrNotModifyableException
	{
		// Once committed or released, every setter that calls this refuses changes.
		if (m_committed || m_released)
			throw new AttrNotModifyableException("job " + m_name + " can't be changed any more");
	}

	/** Sets the name of the job. */
	public void setName(String name) throws AttrNotModifyableException, BadAttributeException
	{
		checkModifiable();
		if (name == null || name.length() == 0)
			throw new BadAttributeException("empty job name");
		m_name = name;
	}

	/** Returns the name of the job. */
	public String getName()
	{
		return m_name;
	}

	/** Returns the owner of the job. */
	public String getOwner()
	{
		return m_owner;
	}

	/** Sets the type of the job's targets. */
	public void setTargetType(String type) throws AttrNotModifyableException, AuthorizationException
	{
		checkModifiable();
		m_targetType = type;
	}

	/** Returns the type of the job's targets. */
	public String getTargetType()
	{
		return m_targetType;
	}

	/** Sets the targets the job runs on; a submitted job's targets can't be changed. */
	public void setTargets(Target[] targets) throws NotYetSupportedException, AuthorizationException
	{
		// Same rule as checkModifiable, but reported as NotYetSupportedException.
		if (m_committed || m_released)
			throw new NotYetSupportedException("the targets of job " + m_name + " can't be changed any more");
		// Null becomes no targets. The caller's array is kept, not copied, so later changes to it
		// show here.
		m_targets = targets == null ? new Target[0] : targets;
	}

	/** Returns the targets the job runs on. */
	public Target[] getTargets()
	{
		return m_targets;
	}

	/**
	 * Returns the owner's preferred credential of the node of the first target (of the target itself when it is
	 * not a known target), which the job runs with; null when the job has no target or none is set.
	 */
	public PreferredCredential getOverridingNodeCreds() throws BadParameterException, SecureCommException, InternalException
	{
		if (m_targets.length == 0)
			return null;
		TargetManager targets = m_server.getTargetManager();
		// For a known target, the credential of its node is used. An unknown target is taken to be
		// the node itself.
		Target target = targets.getTargetInfo(m_targets[0]) == null ? m_targets[0] : targets.getNode(m_targets[0]);
		return m_server.getUser(m_owner).getPreferredCredential(target);
	}

	/** Sets the tasks the job runs, in order. */
	public void setTasks(Task[] tasks) throws AttrNotModifyableException, AuthorizationException,
		SecureCommException
	{
		checkModifiable();
		// Null is accepted here; getTasks then gives null.
		m_tasks = tasks;
	}

	/** Returns the tasks of the job. */
	public Task[] getTasks()
	{
		return m_tasks;
	}

	/** Sets when the job runs; a submitted job's schedule can't be changed. */
	public void setSchedule(Schedule schedule) throws AuthorizationException, NotYetSupportedException
	{
		// Same rule as checkModifiable, but reported as AuthorizationException.
		if (m_committed || m_released)
			throw new AuthorizationException("the schedule of job " + m_name + " can't be changed any more");
		m_schedule = schedule;
	}

	/** Sets when the job runs, as the job system's schedule. */
	public void setSchedule(EMSchedule schedule) throws AttrNotModifyableException
	{
		checkModifiable();
		// Both overloads share m_schedule, so getSchedule() callers must check which kind they
		// got.
		m_schedule = schedule;
	}

	/** Returns the schedule. */
	public Object getSchedule()
	{
		return m_schedule;
	}

	/** Sets how the job's tasks depend on each other. */
	public void setTaskDependencies(TaskDependencies deps) throws AttrNotModifyableException,
		AuthorizationException
	{
		checkModifiable();
		m_dependencies = deps;
	}

	/** Sets whether commit() submits the job. */
	public void setCommitMode(boolean commit)
	{
		// Not blocked after commit or release; commit() checks those states first.
		m_commitMode = commit;
	}

	/**
	 * Submits the job to the management server (in commit mode). The owner needs a preferred
	 * credential for each target the job runs on, or for the node that target is on.
	 */
	public void commit() throws BadAttributeException, InternalException, AuthorizationException,
		PreferredCredentialsNotSetException
	{
		// State is checked before mode, attributes and credentials, so a second commit fails even
		// in commit mode.
		if (m_committed || m_released)
			throw new InternalException("job " + m_name + " was submitted or dropped");
		if (!m_commitMode)
			throw new InternalException("job " + m_name + " is not in commit mode");
		if (m_name == null || m_schedule == null)
			throw new BadAttributeException("job needs a name and a schedule");
		// Every target is checked before anything is submitted. The first target without a
		// credential stops the commit, and nothing is sent.
		for (int i = 0; i < m_targets.length; i++)
		{
			try
			{
				User owner = m_server.getUser(m_owner);
				TargetManager targets = m_server.getTargetManager();
				// A credential on the target itself is enough. Otherwise the target must be known
				// and its node must have one, so an unknown target with no credential of its own
				// fails.
				if (owner.getPreferredCredential(m_targets[i]) == null && (targets.getTargetInfo(m_targets[i]) == null
					|| owner.getPreferredCredential(targets.getNode(m_targets[i])) == null))
					throw new PreferredCredentialsNotSetException("no preferred credentials of " + m_owner + " for " + m_targets[i]);
			}
			catch (OmsClientException e)
			{
				// The credentials failure goes out as is. Any other client error becomes an
				// InternalException with only its message.
				if (e instanceof PreferredCredentialsNotSetException)
					throw (PreferredCredentialsNotSetException) e;
				throw new InternalException(e.getMessage());
			}
		}
		// The id is stored before the state flips. If submitJob throws, the job stays uncommitted
		// and commit can be tried again.
		m_id = m_server.submitJob(this);
		m_committed = true;
	}

	/** True once the job was submitted. */
	public boolean isCommitted()
	{
		return m_committed;
	}

	/** Returns the id the server gave the submitted job, 0 before. */
	public int getID()
	{
		return m_id;
	}

	/** True when the submitted job is active on the target (not cancelled there). */
	public synchronized boolean isActiveOn(Target target)
	{
		// False before commit, whatever was cancelled.
		return m_committed && !m_cancelled.contains(target);
	}

	/** Cancels the submitted job on the target. */
	synchronized void cancelOn(Target target)
	{
		// Cancelling twice on the same target records it once.
		if (!m_cancelled.contains(target))
			m_cancelled.addElement(target);
	}

	/** Drops the job. */
	public void release()
	{
		// This only blocks later changes and commits. isActiveOn ignores it, so a committed job
		// that is released still counts as active.
		m_released = true;
	}
}
