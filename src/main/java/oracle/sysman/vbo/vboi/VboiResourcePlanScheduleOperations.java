/*
 * Declares the schedule's operations: adding, changing and removing a job, turning the schedule on
 * or off, and listing its jobs as VboiResourcePlanJob values. Each operation is declared to throw
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;

/**
 * Operations of VboiResourcePlanSchedule, implemented by the server object that a
 * _tie_VboiResourcePlanSchedule wraps.
 */
public interface VboiResourcePlanScheduleOperations
	extends VboDBObjectOperations
{
	public void addJob(VboiResourcePlanJob job) throws VboInsufficientInitException;

	public void changeJob(VboiResourcePlanJob job) throws VboInsufficientInitException;

	public void removeJob(VboiResourcePlanJob job) throws VboInsufficientInitException;

	public void enable(boolean enabled) throws VboInsufficientInitException;

	public VboiResourcePlanJob[] getJobs() throws VboInsufficientInitException;
}
