package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 * Holds the propagation schedules of a queue.
 */
public class VbosQScheduleList
	extends Vector
	implements Cloneable
{
	//
	// clone() - Override clone method, copies the list of schedules
	//
	public Object clone()
	{
		VbosQScheduleList retvec = new VbosQScheduleList();
		// The copy is a new list holding the same VbosQSchedule objects, so editing a schedule
		// through one list changes it in the other.
		for (int i = 0; i < size(); i++)
			retvec.addElement(elementAt(i));
		return retvec;
	}

	//
	// partialClone() - Copy taken for a partial clone of the queue attributes; a schedule
	// carries nothing that a partial copy leaves out, so this is the same as clone()
	//
	public Object partialClone()
	{
		return clone();
	}

	static final long serialVersionUID = -6045418283651102393L;
}
