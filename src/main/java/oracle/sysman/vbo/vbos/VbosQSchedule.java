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
