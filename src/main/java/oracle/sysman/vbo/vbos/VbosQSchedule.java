package oracle.sysman.vbo.vbos;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosQSchedule: a propagation schedule of a queue.
 */
public final class VbosQSchedule
	implements Serializable
{

	/** The database link the messages are propagated to (empty for the local database). */
	public String destination = "";
	/**
	 * Times and latency are kept as the text read or entered, and they start empty, not null.
	 * scheduled starts false, so a new schedule is unscheduled until set.
	 */
	public String startTime = "";
	public String duration = "";
	public String nextTime = "";
	public String latency = "";
	/** Whether the propagation to the destination is scheduled. */
	public boolean scheduled;

	public VbosQSchedule()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosQScheduleHelper.insert(_a, this);
		return _a.toString();
	}
}
