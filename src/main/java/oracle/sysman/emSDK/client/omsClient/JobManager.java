package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;

/**
 * The jobs of the session user on the management server.
 */
public class JobManager
{
	private ManagementServerStandIn m_server;
	private String m_user;

	JobManager(ManagementServerStandIn server, String user)
	{
		m_server = server;
		m_user = user;
	}

	/**
	 * Returns the ids of the submitted jobs of the given name and owner.
	 */
	public ObjectID[] getIDs(NameID name) throws InternalException, BadParameterException
	{
		// A null owner matches any owner. The name must match exactly, while the owner is compared
		// without case.
		if (name == null || name.name == null)
			throw new BadParameterException("no job name");
		Vector jobs = m_server.getJobs();
		Vector ids = new Vector();
		for (int i = 0; i < jobs.size(); i++)
		{
			Job job = (Job) jobs.elementAt(i);
			if (job.getName().equals(name.name) && (name.owner == null || name.owner.equalsIgnoreCase(job.getOwner())))
				ids.addElement(new ObjectID(job.getID()));
		}
		ObjectID[] result = new ObjectID[ids.size()];
		ids.copyInto(result);
		return result;
	}

	/**
	 * Returns the active jobs of the session user, one per target.
	 */
	public ActiveJobsResultEnumeration getActiveJobs() throws AuthorizationException, InternalException
	{
		Vector jobs = m_server.getJobs();
		Vector active = new Vector();
		for (int i = 0; i < jobs.size(); i++)
		{
			Job job = (Job) jobs.elementAt(i);
			// Only the session user's jobs, with the owner compared without case.
			if (!job.getOwner().equalsIgnoreCase(m_user))
				continue;
			Target[] targets = job.getTargets();
			// One entry per target the job is still active on, so cancelled targets are skipped.
			// Each entry is reported in the SUBMITTED state.
			for (int j = 0; j < targets.length; j++)
				if (job.isActiveOn(targets[j]))
					active.addElement(new ActiveJobInfo(new InstanceID(new ObjectID(job.getID()), targets[j]), job.getName(), JobNotification.SUBMITTED));
		}
		return new ActiveJobsResultEnumeration(active);
	}

	/**
	 * Returns the jobs of the job library (jobs kept to be submitted again); this management
	 * server keeps none.
	 */
	public LibraryResultEnumeration getJobLibrary() throws AuthorizationException, InternalException
	{
		// Always an empty enumeration.
		return new LibraryResultEnumeration(new Vector());
	}

	/**
	 * Cancels the jobs on their targets.
	 */
	public void cancelActiveJobs(InstanceID[] ids) throws AuthorizationException, InternalException
	{
		// Stops at the first unknown id with InternalException; targets cancelled before it stay
		// cancelled.
		for (int i = 0; i < ids.length; i++)
			findJob(ids[i].getObjectID()).cancelOn(ids[i].getTarget());
	}

	/**
	 * Removes executions from the job history (the job no longer shows on those targets).
	 */
	public void removeExecutionsFromHistory(ExecutionID[] ids) throws AuthorizationException, InternalException
	{
		// The execution number is ignored, so this works as cancelling the job on that target.
		for (int i = 0; i < ids.length; i++)
			findJob(ids[i].getObjectID()).cancelOn(ids[i].getTarget());
	}

	/**
	 * Returns the output of an execution: jobs are recorded, not run on agents, so there is none
	 * yet.
	 */
	public String getJobOutput(ExecutionID id) throws AuthorizationException, InternalException
	{
		// Called only so that an unknown job throws InternalException.
		findJob(id.getObjectID());
		return "";
	}

	private Job findJob(ObjectID id) throws InternalException
	{
		Vector jobs = m_server.getJobs();
		for (int i = 0; i < jobs.size(); i++)
			if (((Job) jobs.elementAt(i)).getID() == id.getID())
				return (Job) jobs.elementAt(i);
		throw new InternalException("no job " + id.getID());
	}

	/**
	 * Returns a new job of the session user, to be filled and committed.
	 */
	public Job createNewJob() throws AuthorizationException, InternalException
	{
		// The job belongs to the session user given to this manager.
		return new Job(m_server, m_user);
	}
}
