package oracle.sysman.vdg;

import java.util.Hashtable;

/**
 * One lock per agent, so that only one thread of the gateway works on an agent's state at a time.
 */
public class VdgAgentLockManager
{
	private static VdgAgentLockManager instance_ = new VdgAgentLockManager();

	private Hashtable locked_ = new Hashtable();

	public static VdgAgentLockManager instance()
	{
		return instance_;
	}

	/** Waits until no other thread holds the agent's lock, then takes it. */
	public synchronized void lock(String agentName) throws InterruptedException
	{
		// Names that differ only in case share one lock.
		String key = agentName.toLowerCase();
		// The holding thread may lock again without waiting; locks are not counted, so one unlock
		// frees it.
		while (locked_.containsKey(key) && locked_.get(key) != Thread.currentThread())
			wait();
		locked_.put(key, Thread.currentThread());
	}

	public synchronized void unlock(String agentName)
	{
		locked_.remove(agentName.toLowerCase());
		notifyAll();
	}
}
