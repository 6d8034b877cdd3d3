/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.constraintComponent.ConstraintCompFactory (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.constraintComponent;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.DataDescProviderImpl;

/**
 * Makes the components that edit comparisons.
 */
public class ConstraintCompFactory
{
	/** Creates a factory. */
	public ConstraintCompFactory()
	{
	}

	/**
	 * Returns a component editing the comparison of the descriptor, choosing among the
	 * provider's descriptors (only the descriptor when there is no provider).
	 */
	public ConstraintComponent createConstraintComponent(DataDescriptorProvider provider,
		DataDescriptor descriptor, DataConstraint constraint)
	{
		if (provider == null && descriptor != null)
			provider = new DataDescProviderImpl(new DataDescriptor[] { descriptor });
		MultiDescriptorComponent c = new MultiDescriptorComponent(provider);
		c.initState(descriptor, constraint);
		return c;
	}
}
