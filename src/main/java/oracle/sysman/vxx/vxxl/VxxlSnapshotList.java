package oracle.sysman.vxx.vxxl;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;

/**
 * A list of the snapshots of a refresh group, in the order they were added. Two snapshots are
 * the same one when schema and name are equal.
 */
public class VxxlSnapshotList
{
	/**
	 * Vector keeps insertion order and synchronizes each call.
	 */
	private Vector m_snapshots = new Vector();

	/**
	 * Makes a snapshot entry from its owner, name, broken flag, next refresh date and job.
	 */
	public static VbolSnapshot createSnapshot(String schema, String name, boolean broken,
	                                          String nextDate, String job)
	{
		return new VbolSnapshot(schema, name, broken, nextDate, job);
	}

	/**
	 * Adds a snapshot at the end of the list.
	 */
	public void addSnapshot(VbolSnapshot snapshot)
	{
		// Duplicates are not refused here; isSnapshotInList is the check for them.
		m_snapshots.addElement(snapshot);
	}

	/**
	 * Tells whether a snapshot with the same schema and name is in the list.
	 */
	public boolean isSnapshotInList(VbolSnapshot snapshot)
	{
		Enumeration e = m_snapshots.elements();
		while (e.hasMoreElements())
		{
			VbolSnapshot s = (VbolSnapshot)e.nextElement();
			// Only schema and name count, compared with equals, so case matters. The broken flag,
			// next date and job are ignored.
			if (s.schema.equals(snapshot.schema) && s.name.equals(snapshot.name))
				return true;
		}
		return false;
	}

	/**
	 * Returns the snapshots of the list, in the order they were added.
	 */
	public Enumeration elements()
	{
		return m_snapshots.elements();
	}
}
