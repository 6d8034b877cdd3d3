package oracle.sysman.vbo.vboi;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes of the resource plan schedule: whether it is enabled and its jobs
 * (VboiResourcePlanJob), each switching to a plan at a minute of the day.
 */
public class VboiResourcePlanScheduleAttributes extends VboAttributesObject
{
	static final long serialVersionUID = 7215543001829386731L;

	boolean enabled = true;
	Vector jobs = new Vector();

	/**
	 * A copy whose job list is a list of its own.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		VboiResourcePlanScheduleAttributes copy = (VboiResourcePlanScheduleAttributes) super.clone();
		// The job list is cloned so that adding or removing jobs on the copy leaves the original
		// list as it was. Vector.clone is shallow, so the job objects themselves are shared.
		copy.jobs = (Vector) jobs.clone();
		return copy;
	}
}
