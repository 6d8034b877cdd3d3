package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;

/**
 * A resource plan of the resource manager, with its directives.
 */
public interface VboiResourcePlan
	extends VboDBObject, VboiResourcePlanOperations
{
	/** Init level of the plan's details. */
	public static final int GENERAL_INIT = 1;
	/** Init level of the plan's directives. */
	public static final int DIRECTIVES_INIT = 2;
}
