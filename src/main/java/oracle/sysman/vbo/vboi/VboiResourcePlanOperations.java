package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;

/**
 * Operations of VboiResourcePlan, implemented by the server object that a _tie_VboiResourcePlan
 * wraps: the plan's details (GENERAL_INIT), its directives (DIRECTIVES_INIT), and making it the
 * instance's active plan.
 */
public interface VboiResourcePlanOperations
	extends VboDBObjectOperations
{
	/**
	 * This count comes from the plan details (GENERAL_INIT), not from the length of the directives
	 * list (DIRECTIVES_INIT).
	 */
	public long getDirectiveCount() throws VboInsufficientInitException;
	public String getCpuMethod() throws VboInsufficientInitException;
	public String getMaxActiveSessTargetMethod() throws VboInsufficientInitException;
	public String getParallelDegreeLimitMethod() throws VboInsufficientInitException;
	public String getDescription() throws VboInsufficientInitException;
	/** false while the plan has changes pending */
	public boolean getStatus() throws VboInsufficientInitException;
	public boolean isMandatory() throws VboInsufficientInitException;
	public boolean isActive() throws VboInsufficientInitException;
	public VboiResourcePlanDirective[] getDirectives() throws VboInsufficientInitException;
	/**
	 * Also marks the object as active once the statement succeeds; the plan details are not read
	 * again.
	 */
	public void activate() throws VboDataSourceUpdateException;
}
