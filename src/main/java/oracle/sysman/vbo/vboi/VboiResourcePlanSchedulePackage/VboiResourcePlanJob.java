package oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VboiResourcePlanJob: a job that switches to a resource plan each day at a minute of the day.
 */
public final class VboiResourcePlanJob implements Serializable
{
	public int jobNumber;
	public String planName;
	public String logUser;
	/**
	 * A minute of the day runs from 0 to 1439; for example, 90 is 01:30.
	 */
	public int when;
	public boolean enabled;
	public boolean broken;

	public VboiResourcePlanJob()
	{
	}

	public VboiResourcePlanJob(int _jobNumber, String _planName, String _logUser, int _when, boolean _enabled, boolean _broken)
	{
		jobNumber = _jobNumber;
		planName = _planName;
		logUser = _logUser;
		when = _when;
		enabled = _enabled;
		broken = _broken;
	}

	public String toString()
	{
		// The text comes from the Any's rendering, using the helper's TypeCode and the singleton
		// ORB from ORB.init().
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VboiResourcePlanJobHelper.insert(_a, this);
		return _a.toString();
	}
}
