package oracle.sysman.vto.vtos;

import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;

/**
 * The factory of the where-clause components of the data browser and the log viewer: one shared
 * instance.
 */
public class VtosDBConstraintCompFactory extends ConstraintCompFactory
{
	private static ConstraintCompFactory s_factory;

	public VtosDBConstraintCompFactory()
	{
	}

	/**
	 * The shared factory.
	 */
	public static synchronized ConstraintCompFactory getConstraintCompFactory()
	{
		// The instance is made on first use; the lock makes concurrent first calls share one
		// instance.
		if (s_factory == null)
			s_factory = new VtosDBConstraintCompFactory();
		return s_factory;
	}
}
