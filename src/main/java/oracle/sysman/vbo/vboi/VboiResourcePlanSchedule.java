package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;

/**
 * The resource manager's plan schedule: jobs that switch the active resource plan each day.
 */
public interface VboiResourcePlanSchedule
	extends VboDBObject, VboiResourcePlanScheduleOperations
{
	/** Init level of the general information. */
	public static final int GENERAL_INIT = 1;

	/** Init level of the jobs. */
	public static final int JOBS_INIT = 2;
}
