/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.constraintComponent.ConstraintComponent (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.constraintComponent;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;

/**
 * A component editing one comparison of a condition.
 */
public interface ConstraintComponent
{
	/** Shows the descriptor and the comparison (either may be null). */
	public void initState(DataDescriptor descriptor, DataConstraint constraint);

	/** Returns the comparison as edited, or null when incomplete. */
	public DataConstraint getDataConstraint();
}
